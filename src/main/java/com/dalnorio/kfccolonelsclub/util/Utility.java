/*
 * Static helpers: the device id, a formatted current time, the fixed version text, two
 * back-to-back time windows, launching a Custom Tab, and serving the bundled Bootstrap stylesheet
 * to a WebView. The window checks read System.currentTimeMillis on every call, so their answer
 * follows the device clock rather than any stored state.
 */
package com.dalnorio.kfccolonelsclub.util;

import android.content.Context;
import android.net.Uri;
import android.provider.Settings;
import android.webkit.WebResourceResponse;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import com.dalnorio.kfccolonelsclub.MainActivity;
import com.dalnorio.kfccolonelsclub.R;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Utility {

    /** The app's versionName; AndroidManifest.xml declares the same value. */
    private static final String APP_VERSION = "1.0.0";

    /** First advertising window: 2027-01-01T00:00Z (inclusive) to 2027-01-15T00:00Z (exclusive). */
    private static final long FIRST_PHASE_START = 1798761600000L;
    private static final long FIRST_PHASE_END = 1799971200000L;
    /** Second advertising window, right after the first: up to 2027-02-01T00:00Z (exclusive). */
    private static final long SECOND_PHASE_START = FIRST_PHASE_END;
    private static final long SECOND_PHASE_END = 1801440000000L;

    private static final String BOOTSTRAP_CSS_ASSET = "bootstrap.min.css";

    public static String getDeviceId(Context context) {
        // Read fresh on each call. WebService sends this same value as DeviceId.
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getCurrentTimeStamp() {
        // Locale.US keeps ASCII digits whatever the user's locale. The time zone is the device's
        // default.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(System.currentTimeMillis()));
    }

    public static String getAppVersion() {
        return APP_VERSION;
    }

    public static boolean isTimeStampBetween() {
        return isNowBetween(FIRST_PHASE_START, FIRST_PHASE_END);
    }

    public static boolean isTimeStampBetweenSecondPhase() {
        return isNowBetween(SECOND_PHASE_START, SECOND_PHASE_END);
    }

    private static boolean isNowBetween(long start, long end) {
        long now = System.currentTimeMillis();
        // Start is inclusive and end is exclusive. A now equal to FIRST_PHASE_END makes
        // isTimeStampBetween false and isTimeStampBetweenSecondPhase true, because
        // SECOND_PHASE_START is that same instant. The two windows therefore neither overlap nor
        // leave a gap.
        return now >= start && now < end;
    }

    /**
     * Opens the URL in a Custom Tab and remembers it, so that MainActivity loads the checkout
     * breadcrumb when the user comes back.
     */
    public static void openCustomChromTab(String url, Context context, MainActivity activity) {
        // context only supplies the toolbar color; the tab is launched from activity.
        CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder()
                .setToolbarColor(ContextCompat.getColor(context, R.color.colorPrimary))
                .build();
        // Set before the launch so the flag is already true when the activity comes back to the
        // foreground after the tab.
        Constants.ISFROMCHROMETAB = true;
        customTabsIntent.launchUrl(activity, Uri.parse(url));
    }

    /** The bundled Bootstrap stylesheet, or null when the asset can't be opened. */
    public static WebResourceResponse getCssWebResourceResponseFromAsset(Context context) {
        try {
            // Opens a new asset stream on every call, so each intercepted request gets its own
            // unread stream.
            return new WebResourceResponse("text/css", "UTF-8", context.getAssets().open(BOOTSTRAP_CSS_ASSET));
        } catch (IOException e) {
            // A null result passed back from shouldInterceptRequest lets the WebView fetch the URL
            // from the network itself.
            e.printStackTrace();
            return null;
        }
    }
}
