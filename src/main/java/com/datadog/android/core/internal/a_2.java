/*
 * Contract for inserting and reading maps per event type, plus a context.
 */
package com.datadog.android.core.internal;

import com.datadog.android.api.context.b_2;

import java.util.Map;

public interface a_2 {
    void a(String eventType, Map insert);
    Map c(String eventType);
    b_2 getContext();
}
