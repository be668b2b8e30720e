/*
 * Central store of app-wide values: fixed URLs and URL fragments for the web content and the
 * registration API, geofence settings, a landmark table, and mutable static flags used as shared
 * state. A change made by one class is seen by every other class in the same process. For example,
 * NETWORK_STATUS is written by the network receiver and compared on the next broadcast.
 */
package com.dalnorio.kfccolonelsclub.util;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.model.LatLng;

import java.util.HashMap;

public class Constants {

    public static final String PACKAGE_NAME = "com.kfc.canada";
    public static final String GEOFENCES_ADDED_KEY = PACKAGE_NAME + ".GEOFENCES_ADDED_KEY";

    public static final String APP_BASE_URL = "https://app-registration.example";
    public static final String TOKEN_URL = "https://app-registration.example/api/v1/mobileapp/SetFirebaseRegistrationId";

    public static final String LOG_TAG = "APP_CA";
    /**
     * Fragments to be appended to a base URL; the trailing "=" expects a URL value to follow.
     */
    public static final String SignOutUrl = "/LoginState/AppSignOut?appurl=";
    public static final String GetBiometricURL = "https://app-registration.example/api/v1/mobileapp/GetBiometricStatus?deviceId=";
    public static final String Resource_URL_BootstrapCss = "https://www.restaurant.example/Content/OnlineOrderingStyles/bootstrap.min.css";
    public static final String NavigateToMobileApp = "?appurl=";
    public static final String RedirectURLFromCustomChromeTab = "https://www.restaurant.example/BreadcrumbCheckout/Index";

    /**
     * Mutable shared flags. CustomWebViewClient rewrites IS_SHOW_CART and reads
     * HIDE_CART_FOR_PAYMENT on every page start.
     */
    public static boolean IS_URL_ALREADY_LOADED = false;
    public static boolean ISFROMCHROMETAB = false;
    public static boolean IS_SHOW_CART = true;
    public static boolean HIDE_CART_FOR_PAYMENT = false;
    public static boolean IS_FROM_ON_CREATE = false;
    public static boolean IS_NETWORK_ACCESS = false;
    /**
     * Starts true; NetworkChangeReceiver sets it each time the reported connectivity status string
     * changes.
     */
    public static boolean NETWORK_AVAILABLE = true;

    public static String NOTIFICATION_COUNT = "0";
    public static String SHORTCUT_URL = "";

    public static String BIOMETRIC_TOKEN_URL = "";

    /**
     * Last connectivity status seen; starting empty means the first non-empty status report is
     * treated as a change.
     */
    public static String NETWORK_STATUS = "";

    /**
     * HOME, MENU, MYACCOUNT, FindAKFCUrl and DEALS are relative fragments, unlike the absolute
     * URLs below. CustomWebViewClient matches page URLs ending in /menu#for-one and /menu#deals
     * with its own literals, not these constants.
     */
    public static final String HOME = "home";
    public static final String MENU = "menu#for-one";
    public static final String MYACCOUNT = "myaccount";
    public static final String CARTURL = "https://www.restaurant.example/menu/my-cart";

    public static final String BASE_URL = "https://www.restaurant.example";

    public static final String FindAKFCUrl = "find-a-kfc";
    public static final String DEALS = "menu#deals";
    public static final String ORDER_TRACKER = "https://www.restaurant.example/ordertracker";
    public static final String NOTIFICATIONS = "https://www.restaurant.example/myaccount";
    public static final String LOGIN = "https://www.restaurant.example/login";
    public static final String URL_SIGNIN = "https://www.restaurant.example/login";
    public static final String URL_FOR_SHARING = "https://www.restaurant.example/menu/for-sharing";
    public static final String URL_FOR_STORE = "https://www.restaurant.example/store-selection";

    private static final long GEOFENCE_EXPIRATION_IN_HOURS = 12;
    /**
     * 12 × 60 × 60 × 1000 = 43,200,000 ms. The product is computed in long because the hours
     * operand is a long.
     */
    public static final long GEOFENCE_EXPIRATION_IN_MILLISECONDS = GEOFENCE_EXPIRATION_IN_HOURS * 60 * 60 * 1000;

    public static final float GEOFENCE_RADIUS_IN_METERS = 1609;

    @NonNull
    public static String USER_STATUS = "SIGN IN";

    /**
     * Map of named landmarks used for geofencing.
     */
    public static final HashMap<String, LatLng> AREA_LANDMARKS = new HashMap<>();

    static {
        AREA_LANDMARKS.put("Main Office", new LatLng(43.8141789, -79.5483952));

        AREA_LANDMARKS.put("Alex Home", new LatLng(43.6641424, -79.4251249));

        AREA_LANDMARKS.put("Sam Home", new LatLng(43.67848, -79.47663));

        AREA_LANDMARKS.put("Robin Home", new LatLng(22.6350, 88.4392));
    }

}
