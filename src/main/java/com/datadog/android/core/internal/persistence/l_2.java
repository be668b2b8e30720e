/*
 * Single-method function that maps one object to another object.
 */
package com.datadog.android.core.internal.persistence;

public interface l_2 {
    Object a(Object value);
}
