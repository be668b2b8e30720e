/*
 * Contract of five operations that take no arguments and return nothing.
 */
package com.datadog.android.sessionreplay.internal.recorder;

public interface j_2 {
    void a();
    void b();
    void e();
    void f();
    void g();
}
