/*
 * A Robolectric shadow that replaces AppsFlyerLibCore.trackEvent by appending to two static,
 * index-aligned lists that the tests read back.
 */
package com.dalnorio.kfccolonelsclub;

import android.content.Context;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Records the AppsFlyer events that the app tracks (the SDK sends nothing on the JVM). */
@Implements(className = "com.appsflyer.AppsFlyerLibCore")
public class ShadowAppsFlyerLibCore {
    static final List<String> eventNames = new ArrayList<>();
    static final List<Map<String, Object>> eventValues = new ArrayList<>();

    @Implementation
    protected void trackEvent(Context context, String eventName, Map<String, Object> values) {
        // Nothing resets these lists between tests, so their users clear them before each one.
        eventNames.add(eventName);
        eventValues.add(values);
    }
}
