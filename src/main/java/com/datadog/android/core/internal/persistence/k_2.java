/*
 * Single-method callback that accepts any object and returns nothing.
 */
package com.datadog.android.core.internal.persistence;

public interface k_2 {
    void a(Object object);
}
