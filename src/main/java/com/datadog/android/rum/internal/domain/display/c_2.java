package com.datadog.android.rum.internal.domain.display;

// No-op implementation that always reports the default state.
public final class c_2 implements com.datadog.android.rum.internal.domain.c_2 {
    @Override public b_2 getState() {
        // A new state object is built on every call, so callers never share an instance.
        return new b_2(null, 1, null);
    }

    /**
     * This intentionally does nothing.
     */
    @Override public void b() {
    }
}
