/*
 * Contract that runs a callback for a context, optionally on the calling thread, and handles f_2
 * events with metrics.
 */
package com.datadog.android.core.internal.persistence;

import com.datadog.android.api.context.b_2;

public interface q {
    void f(b_2 context, boolean runInCurrentThread, kotlin.jvm.functions.l_2 callback);
    e_2 e();
    void c(f_2 events, com.datadog.android.core.internal.metrics.g_2 metrics, boolean batchesNotified);
    void b();
}
