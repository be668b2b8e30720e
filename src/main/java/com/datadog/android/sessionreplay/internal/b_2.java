/*
 * Activity lifecycle callbacks that can also return a list through e().
 */
package com.datadog.android.sessionreplay.internal;

import android.app.Application;

import java.util.List;

public interface b_2 extends Application.ActivityLifecycleCallbacks {
    List e();
}
