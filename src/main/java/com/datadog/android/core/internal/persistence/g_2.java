/*
 * Single-method callback that receives one long value and returns nothing.
 */
package com.datadog.android.core.internal.persistence;

public interface g_2 {
    void a(long deleted);
}
