/*
 * Contract for handing over a single processor from the processor package.
 */
package com.datadog.android.sessionreplay.internal;

public interface c_2 {
    void a(com.datadog.android.sessionreplay.internal.processor.b_2 processor);
}
