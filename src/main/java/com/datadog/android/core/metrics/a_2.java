/*
 * Named levels, each holding one fixed rate from 100 down to 0.001, read through e().
 */
package com.datadog.android.core.metrics;

public enum a_2 {
    ALL(100.0f),
    HIGH(10.0f),
    MEDIUM(1.0f),
    LOW(0.1f),
    REDUCED(0.01f),
    RARE(0.001f);

    private final float rate;

    a_2(float rate) {
        this.rate = rate;
    }

    public final float e() {
        return rate;
    }
}
