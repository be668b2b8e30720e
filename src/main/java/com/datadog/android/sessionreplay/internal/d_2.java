/*
 * Factory contract that builds a j_2 recorder from resources, the storage d_2 and c_2 arguments,
 * and the running Application.
 */
package com.datadog.android.sessionreplay.internal;

import android.app.Application;

import com.datadog.android.sessionreplay.internal.recorder.j_2;

public interface d_2 {

    j_2 a(
            com.datadog.android.sessionreplay.internal.resources.a_2 resources,
            com.datadog.android.sessionreplay.internal.storage.d_2 options,
            com.datadog.android.sessionreplay.internal.storage.c_2 seg,
            Application application);
}
