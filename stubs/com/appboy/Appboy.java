/*
 * Stand-in for the Braze SDK's old com.appboy API, which no registry serves in this form.
 * It keeps the current user id and the push token in memory and sends nothing anywhere.
 */
package com.appboy;

import android.content.Context;

public class Appboy {
    private static Appboy instance;

    private String currentUserId;
    private String pushToken;

    public static synchronized Appboy getInstance(Context context) {
        if (instance == null) {
            instance = new Appboy();
        }
        return instance;
    }

    /** Forgets the user and the push token, as signing out does. */
    public static synchronized void wipeData(Context context) {
        if (instance != null) {
            instance.currentUserId = null;
            instance.pushToken = null;
        }
    }

    public void changeUser(String userId) {
        currentUserId = userId;
    }

    public void registerAppboyPushMessages(String token) {
        pushToken = token;
    }

    public String getCurrentUserId() {
        return currentUserId;
    }

    public String getPushToken() {
        return pushToken;
    }
}
