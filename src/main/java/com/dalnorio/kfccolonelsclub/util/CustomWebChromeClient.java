/*
 * Answers WebView geolocation prompts without asking the user. Location is granted and remembered
 * only for origins whose scheme and host match Constants.BASE_URL; any other origin is refused and
 * not remembered.
 */
package com.dalnorio.kfccolonelsclub.util;

import android.content.Context;
import android.net.Uri;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;

import androidx.annotation.NonNull;

public class CustomWebChromeClient extends WebChromeClient {
    Context context;

    public CustomWebChromeClient(Context context) {
        this.context = context;
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, @NonNull GeolocationPermissions.Callback callback) {
        boolean allow = isAppOrigin(origin);
        callback.invoke(origin, allow, allow);
    }

    /**
     * Port and path are ignored, so the same scheme and host on another port still match; a null
     * origin is refused.
     */
    private static boolean isAppOrigin(String origin) {
        if (origin == null) {
            return false;
        }
        Uri originUri = Uri.parse(origin);
        Uri baseUri = Uri.parse(Constants.BASE_URL);
        return baseUri.getScheme().equalsIgnoreCase(originUri.getScheme())
                && baseUri.getHost().equalsIgnoreCase(originUri.getHost());
    }
}
