/*
 * Stand-in for the Braze SDK's push handling (old com.appboy API, not served by any registry).
 * It recognises a Braze message by its marker and, unlike the real SDK, posts no notification for it.
 */
package com.appboy;

import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;

public class AppboyFirebaseMessagingService {

    /** True when the message carries Braze's marker (data "_ab" = "true"): Braze owns it. */
    public static boolean handleBrazeRemoteMessage(Context context, RemoteMessage remoteMessage) {
        // Ignores context, which the real SDK uses to notify.
        return remoteMessage != null && "true".equals(remoteMessage.getData().get("_ab"));
    }
}
