/*
 * Listener given one list of added items and one list of removed items.
 */
package com.datadog.android.sessionreplay.internal.recorder.callback;

import java.util.List;

public interface f_2 {
    void c(List added);
    void d(List removed);
}
