/*
 * Hosts the app's web front end in a single WebView and decides which page it opens with. Launch
 * and new intents (deep links, launcher shortcuts, push extras) are reduced to a route string
 * stored in Constants.SHORTCUT_URL. loadScreen then either loads that route directly on a first
 * run, or asks BiometricService whether to put the page behind a BiometricPrompt. Every load goes
 * through getLoadingUrl, which packs device data, the route and the current isAuthenticated flag
 * into one query parameter, so the flag must be set before a load is issued. The activity also
 * registers the messaging token, a notification channel and dynamic shortcuts, and can show a
 * rating dialog.
 */
package com.dalnorio.kfccolonelsclub;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Icon;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;

import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.appbar.AppBarLayout;
import com.google.firebase.FirebaseApp;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.google.gson.Gson;
import com.dalnorio.kfccolonelsclub.models.BiometricData;
import com.dalnorio.kfccolonelsclub.models.DeviceData;
import com.dalnorio.kfccolonelsclub.service.BiometricService;
import com.dalnorio.kfccolonelsclub.service.WebService;
import com.dalnorio.kfccolonelsclub.util.Constants;
import com.dalnorio.kfccolonelsclub.util.CustomWebChromeClient;
import com.dalnorio.kfccolonelsclub.util.CustomWebViewClient;
import com.dalnorio.kfccolonelsclub.util.MenuModel;
import com.dalnorio.kfccolonelsclub.util.PrefManager;
import com.dalnorio.kfccolonelsclub.util.RatingDialog;
import com.dalnorio.kfccolonelsclub.util.Utility;
import com.dalnorio.kfccolonelsclub.util.WebAppInterface;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executor;

public class MainActivity extends BaseActivity {
    public WebView view;
    @NonNull
    private String TAG = "MainActivity";
    Bundle bundle;
    Vibrator vibrator;
    public Intent starterIntent;
    private BiometricManager biometricManager;
    private BiometricPrompt biometricPrompt;
    private Executor executor;
    private BiometricPrompt.PromptInfo promptInfo;
    public Toolbar toolbar;
    public LinearLayout ll_biometric_bg;
    /**
     * Status endpoint queried in loadScreen; its query string carries this device's id from
     * Utility.getDeviceId, fixed once in onCreate.
     */
    private String biometricURL;
    private BiometricData data;
    private Gson gsonData;
    /**
     * Copied into every payload by getLoadingUrl as authPassed; it stays false until a biometric
     * success, or a server response with isAuthPassed "true", sets it.
     */
    private boolean isAuthenticated;
    /**
     * Route derived from the launch intent; empty means none, and it becomes "home" when copied
     * into Constants.SHORTCUT_URL.
     */
    private String shortcutURL = "";
    private String returnUrlFromBraze = "";
    private String returnUrlFromPush = "";
    private String newIntentURL;
    String returnUrlLink = "";
    String returnUrlFromDeepLink = "";

    @NonNull
    public static List<MenuModel> headerList = new ArrayList<>();
    @NonNull
    public static HashMap<MenuModel, List<MenuModel>> childList = new HashMap<>();

    @SuppressLint("NewApi")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        view = findViewById(R.id.webview);
        ll_biometric_bg = findViewById(R.id.ll_biometric);

        // Animates the status bar from its current colour to the accent colour; ofArgb drives the
        // window's statusBarColor property through setStatusBarColor, interpolating in ARGB space.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            int colorFrom = getWindow().getStatusBarColor();
            int colorTo = ContextCompat.getColor(this, R.color.colorAccent);
            ObjectAnimator.ofArgb(getWindow(), "statusBarColor", colorFrom, colorTo).start();
        }

        // Cache and history are wiped on every creation, so the first load never comes from an
        // earlier cache and back navigation stays within the current session.
        view.clearCache(true);
        view.clearHistory();

        view.getSettings().setDomStorageEnabled(true);
        view.getSettings().setJavaScriptEnabled(true);
        view.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        // Page scripts reach WebAppInterface as the global object "Android"; only the methods it
        // exposes to JavaScript are callable from the page.
        view.addJavascriptInterface(new WebAppInterface(this, this), "Android");
        view.getSettings().setGeolocationEnabled(true);
        view.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);


        //webViewClientClient defines functionalities related to loading of the pages and content.
        view.setWebViewClient(new CustomWebViewClient(this));
        view.setWebChromeClient(new CustomWebChromeClient(this));


        //to enable GPS Locations
        view.getSettings().setGeolocationDatabasePath(getFilesDir().getPath());

        //to track events from FaceBook SDK
        AppEventsLogger.augmentWebView(view, this);

        // Hardware layer on API 19+, software layer below
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            view.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        } else {
            view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        bundle = new Bundle();

        // Kept in a public field; only its action, data string and the "FromPush" extra are read
        // below.
        starterIntent = getIntent();
        if (starterIntent != null) {
            if (starterIntent.getAction() != null) {
                String action = starterIntent.getAction();
                returnUrlLink = starterIntent.getDataString();
                if (returnUrlLink != null) {
                    if (returnUrlLink != "") {
                        // Custom-scheme links are turned into a route: the scheme text becomes
                        // https, the site prefix is removed, the leading character is dropped and
                        // every slash becomes '#'. For example, a link whose rewritten form is the
                        // prefix followed by "/menu/deals" ends up as "menu#deals". If the prefix
                        // is absent after the swap, shortcutURL keeps its earlier value.
                        if (returnUrlLink.contains("mykfccaapp")) {
                            returnUrlLink = returnUrlLink.replace("mykfccaapp", "https");
                            if (returnUrlLink.contains("https://www.kfc.ca")) {
                                returnUrlLink = returnUrlLink.replace("https://www.kfc.ca", "");
                                if (returnUrlLink != null) {
                                    if (returnUrlLink != "") {
                                        if (returnUrlLink.length() > 0) {
                                            // substring(1) drops the first character (the slash in
                                            // the example above); an empty remainder is excluded
                                            // by the length check, so this cannot throw.
                                            returnUrlLink = returnUrlLink.substring(1);
                                            shortcutURL = returnUrlLink.replace("/", "#");
                                        }
                                    }
                                }
                            }
                        } else {
                            // Data strings without the custom scheme are used verbatim; the
                            // launcher shortcuts below carry relative URIs such as "menu#deals",
                            // which arrive here unchanged and already in route form.
                            shortcutURL = starterIntent.getDataString();
                        }
                    }
                }
                if (action.equalsIgnoreCase(Intent.ACTION_VIEW)) {
                    returnUrlFromBraze = starterIntent.getData().toString();
                } else if (action.equalsIgnoreCase("com.google.firebase.MESSAGING_EVENT")) {
                    returnUrlFromPush = starterIntent.getStringExtra("FromPush");
                }
            }
        }

        // Read again whatever the action, so this replaces the value taken in the messaging-event
        // branch; a non-empty push route wins over any deep-link route.
        returnUrlFromPush = starterIntent.getStringExtra("FromPush");
        if (returnUrlFromPush != null && !returnUrlFromPush.equals("")) {
            shortcutURL = returnUrlFromPush;
        }

        //Initialize Haptic Feedback
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

        //Initialize BiometricManager
        biometricManager = BiometricManager.from(this);

        // Biometric API Endpoint
        biometricURL = "https://kfccanada-app-registration.melvadex.com/api/v1/mobileapp/GetBiometricStatus?deviceId=" + Utility.getDeviceId(getApplicationContext());
        // Both are reused by the loadScreen callback to parse the biometric status response.
        data = new BiometricData();
        gsonData = new Gson();

        enableGPSAutoMatically();

        // An absent route falls back to "home"; Constants.SHORTCUT_URL is what loadScreen and its
        // callbacks read, so it must be set before loadScreen runs.
        if (shortcutURL != null && !shortcutURL.equals("") && !shortcutURL.equals(null)) {
            Constants.SHORTCUT_URL = shortcutURL;
        } else {
            Constants.SHORTCUT_URL = "home";
        }

        // Runs before Firebase and the toolbar are set up, so the first request does not wait for
        // them.
        loadScreen();

        //Initialize Firebase Notification
        FirebaseApp.initializeApp(this);
        // The token is fetched asynchronously; the listener fires later on completion, and a
        // failed task returns without sending anything.
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
                    @Override
                    public void onComplete(@NonNull Task<InstanceIdResult> task) {

                        if (!task.isSuccessful()) {
                            return;
                        }

                        WebService webService = new WebService(getApplicationContext());
                        // The result is read only after the success check, since getResult on a
                        // failed task throws; the token is then sent to the server through
                        // WebService.
                        String token = task.getResult().getToken();

                        // Fall back to the stored token when none was returned
                        if (token != null) {
                            webService.sendRegistrationToServer(token);
                        } else {
                            String firebaseToken = new PrefManager(MainActivity.this).getFirebasTokenValue();
                            webService.sendRegistrationToServer(firebaseToken);
                        }
                    }
                });

        // Runs on every creation; the channel id comes from a string resource, so repeated calls
        // target the same channel.
        createNotificationChannel();

        //To set the Toolbar and remove the margin for Statingbar.
        toolbar = findViewById(R.id.toolbar);

        AppBarLayout appbarlayout = findViewById(R.id.appbarLayout);
        appbarlayout.setPadding(0, 0, 0, 0); //remove margin
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false); //remove the Actionbar title



        try {
            // Dynamic shortcuts need API 25 (N_MR1). Each one fires an ACTION_VIEW intent at this
            // activity whose data is a relative route, handled in onCreate or onNewIntent by the
            // verbatim branch. Any exception here is printed and startup continues.
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                ShortcutManager shortcutManager = getSystemService(ShortcutManager.class);
                //To view Menu screen
                ShortcutInfo MenuScreen = new ShortcutInfo.Builder(this, "menu")
                        .setShortLabel(getString(R.string.menu))
                        .setLongLabel(getString(R.string.menu))
                        .setIcon(Icon.createWithResource(this, R.drawable.menu))
                        .setIntent(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("menu#for-one"), this, MainActivity.class)).build();

                ShortcutInfo DealsScreen = new ShortcutInfo.Builder(this, "deals")
                        .setShortLabel(getString(R.string.deals))
                        .setLongLabel(getString(R.string.deals))
                        .setIcon(Icon.createWithResource(this, R.drawable.deals))
                        .setIntent(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("menu#deals"), this, MainActivity.class)).build();

                ShortcutInfo FindScreen = new ShortcutInfo.Builder(this, "find_a_KFC")
                        .setShortLabel(getString(R.string.find_KFC))
                        .setLongLabel(getString(R.string.find_KFC))
                        .setIcon(Icon.createWithResource(this, R.drawable.trackicon))
                        .setIntent(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("find-a-kfc"), this, MainActivity.class)).build();

                //To view my account screen
                ShortcutInfo shortcutAccount = new ShortcutInfo.Builder(this, "account")
                        .setShortLabel(getString(R.string.account))
                        .setLongLabel(getString(R.string.account))
                        .setIcon(Icon.createWithResource(this, R.drawable.account))
                        .setIntent(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("myaccount"), this, MainActivity.class)).build();
                // Each shortcut is added in its own call with a fixed id, so every launch reuses
                // the same four ids.
                shortcutManager.addDynamicShortcuts(Arrays.asList(shortcutAccount));
                shortcutManager.addDynamicShortcuts(Arrays.asList(FindScreen));
                shortcutManager.addDynamicShortcuts(Arrays.asList(DealsScreen));
                shortcutManager.addDynamicShortcuts(Arrays.asList(MenuScreen));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }


    }

    @Override
    public void onStart() {
        super.onStart();

        // When Constants.ISFROMCHROMETAB is set, the flag is cleared first so the checkout page is
        // requested only once. That load uses a fixed address and bypasses getLoadingUrl and the
        // biometric check.
        if (Constants.ISFROMCHROMETAB) {
            Constants.ISFROMCHROMETAB = false;
            progressDialog.show();
            view.loadUrl("https://www.kfc.ca/BreadcrumbCheckout/Index");
        }
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        try {
            if (intent != null) {
                // Same check as onStart; whichever of the two runs first consumes the flag, so the
                // checkout page is requested once.
                if (Constants.ISFROMCHROMETAB) {
                    Constants.ISFROMCHROMETAB = false;
                    progressDialog.show();
                    view.loadUrl("https://www.kfc.ca/BreadcrumbCheckout/Index");

                } else {
                    // Reset for every new intent so a route from an earlier intent never carries
                    // over; the parsing below mirrors onCreate but writes into newIntentURL.
                    newIntentURL = "";

                    returnUrlFromDeepLink = intent.getDataString();

                    if (returnUrlFromDeepLink != null) {
                        if (returnUrlFromDeepLink != "") {
                            if (returnUrlFromDeepLink.contains("mykfccaapp")) {
                                returnUrlFromDeepLink = returnUrlFromDeepLink.replace("mykfccaapp", "https");
                                if (returnUrlFromDeepLink.contains("https://www.kfc.ca")) {
                                    returnUrlFromDeepLink = returnUrlFromDeepLink.replace("https://www.kfc.ca", "");
                                    if (returnUrlFromDeepLink != null) {
                                        if (returnUrlFromDeepLink != "") {
                                            if (returnUrlFromDeepLink.length() > 0) {
                                                returnUrlFromDeepLink = returnUrlFromDeepLink.substring(1);
                                                newIntentURL = returnUrlFromDeepLink.replace("/", "#");
                                            }
                                        }
                                    }
                                }
                            } else {
                                newIntentURL = intent.getDataString();
                            }
                        }
                    }
                    // As in onCreate, a non-empty "FromPush" extra overrides any deep-link route.
                    returnUrlFromPush = intent.getStringExtra("FromPush");
                    if (returnUrlFromPush != null && !returnUrlFromPush.equals("")) {
                        newIntentURL = returnUrlFromPush;
                    }
                    //Load the Landing Page
                    if (newIntentURL != null && !newIntentURL.equals("") && !newIntentURL.equals(null)) {
                        // The chosen route, or "home", replaces the stored one, and loadScreen
                        // reruns the full first-run or biometric decision for it.
                        Constants.SHORTCUT_URL = newIntentURL;
                    } else {
                        Constants.SHORTCUT_URL = "home";
                    }
                    loadScreen();
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * Loads the home route as a first run and marks the network available; within this class, only
     * this method sets NETWORK_AVAILABLE back to true.
     */
    public void showOnlineView() {
        view.loadUrl(getLoadingUrl("home", true));
        Constants.NETWORK_AVAILABLE = true;
    }

    /**
     * Reveals the WebView and shows a bundled offline image from the app's assets.
     * NETWORK_AVAILABLE becomes false, so loadScreen keeps choosing this path until showOnlineView
     * runs.
     */
    public void showOfflineView() {
        toggleVisisbility();
        Toast.makeText(this, getString(R.string.no_internet), Toast.LENGTH_LONG).show();
        view.loadDataWithBaseURL("file:///android_asset/", "<img src='offlinebg.png' />", "text/html", "utf-8", null);
        Constants.NETWORK_AVAILABLE = false;
    }

    // Authenticate the User Based on Biometric Confirmation
    public void Authenticate(String launchurl, boolean isFirstRun) {
        // The target route is stored in a static field, so the callbacks below read it when they
        // fire, not when they are created; isFirstRun is captured from the parameter.
        Constants.BIOMETRIC_TOKEN_URL = launchurl;
        // The main executor makes every callback run on the UI thread, which WebView.loadUrl
        // requires.
        executor = ContextCompat.getMainExecutor(this);
        // A new prompt and callback are built on each call; success and error both end by loading
        // the same route and differ only in the isAuthenticated value the payload carries.
        biometricPrompt = new BiometricPrompt(this, executor, new BiometricPrompt.AuthenticationCallback() {
            @Override
            public void onAuthenticationError(int errorCode, @NonNull CharSequence errString) {
                super.onAuthenticationError(errorCode, errString);

                // Whatever ended the prompt (cancel, lockout, timeout), the page loads unauthenticated.
                isAuthenticated = false;
                toggleVisisbility();
                if (!Constants.BIOMETRIC_TOKEN_URL.equals("")) {
                    view.loadUrl(getLoadingUrl(Constants.BIOMETRIC_TOKEN_URL, isFirstRun));
                } else {
                    view.loadUrl(getLoadingUrl("home", isFirstRun));
                }
            }

            @Override
            public void onAuthenticationSucceeded(@NonNull BiometricPrompt.AuthenticationResult result) {
                super.onAuthenticationSucceeded(result);
                isAuthenticated = true;
                toggleVisisbility();
                if (!Constants.BIOMETRIC_TOKEN_URL.equals("")) {
                    view.loadUrl(getLoadingUrl(Constants.BIOMETRIC_TOKEN_URL, isFirstRun));
                } else {
                    view.loadUrl(getLoadingUrl("home", isFirstRun));
                }
            }

            @Override
            public void onAuthenticationFailed() {
                super.onAuthenticationFailed();
                // A single unrecognised attempt leaves the prompt open for another try; only the
                // flag is cleared and nothing is loaded.
                isAuthenticated = false;
            }
        });


        // Confirmation is required after a passive biometric such as a face match. The negative
        // button text is mandatory when device credentials are not allowed; pressing it reports an
        // error, which loads the page unauthenticated.
        promptInfo = new BiometricPrompt.PromptInfo.Builder()
                .setTitle(getString(R.string.prompt_title))
                .setConfirmationRequired(true)
                .setNegativeButtonText(getString(R.string.prompt_negative))
                .build();

        // Uses the same no-argument canAuthenticate check as isBiometricEnrolled, so the payload's
        // biometricAvailable agrees with the branch taken here.
        switch (biometricManager.canAuthenticate()) {
            case BiometricManager.BIOMETRIC_SUCCESS:
                // Biometric Authentication is functioning properly, show the prompt.
                biometricPrompt.authenticate(promptInfo);
                break;
            case BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE:
            case BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED:
            case BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE:
                // Biometrics unusable: load the page without authentication.
                try {
                    isAuthenticated = false;
                    if (!Constants.BIOMETRIC_TOKEN_URL.equals("")) {
                        toggleVisisbility();
                        // The route branch defers the load with view.post while the home branch
                        // loads at once; either way isAuthenticated is already false when
                        // getLoadingUrl reads it.
                        view.post(new Runnable() {
                            @Override
                            public void run() {
                                view.loadUrl(getLoadingUrl(Constants.BIOMETRIC_TOKEN_URL, isFirstRun));
                            }
                        });
                    } else {
                        toggleVisisbility();
                        view.loadUrl(getLoadingUrl("home", isFirstRun));
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                break;
        }
    }

    /**
     * Loads the stored route, or "home" when it is empty, flagged as a repeat run; isAuthenticated
     * must already be set because getLoadingUrl reads it.
     */
    private void loadUrlPostAuth() {

        if (!Constants.SHORTCUT_URL.equals("")) {
            view.loadUrl(getLoadingUrl(Constants.SHORTCUT_URL, false));
        } else {
            view.loadUrl(getLoadingUrl("home", false));
        }
    }

    /**
     * Builds the launch URL: a DeviceData object is filled in, serialised to JSON with Gson,
     * Base64-encoded without line breaks and URI-encoded as the appurl query parameter. Uri.encode
     * matters because Base64 output can contain '+', '/' and '=', which would otherwise be read as
     * query syntax.
     */
    private String getLoadingUrl(String landingUrl, boolean isFirstRun) {
        Gson gson = new Gson();
        DeviceData deviceData = new DeviceData();
        deviceData.setDeviceId(Utility.getDeviceId(MainActivity.this));
        deviceData.setCurrentTimeStamp(Utility.getCurrentTimeStamp());
        deviceData.setDeviceType("Android");
        deviceData.setAppVersion(Utility.getAppVersion());
        // getDisplayName renders the locale in the default locale's language, so a French default
        // locale yields a name containing "français" and the page gets "fra"; every other locale
        // gets "eng".
        String text = Locale.getDefault().getDisplayName();
        if (text != null) {
            if (text.contains("français")) {
                deviceData.setDeviceLang("fra");
            } else {
                deviceData.setDeviceLang("eng");
            }
        }
        // Reads the field at call time, so callers set isAuthenticated first; the timestamp is
        // also taken per call, so two URLs for the same route differ.
        deviceData.setAuthPassed(isAuthenticated);
        deviceData.setReturnURL(landingUrl);
        deviceData.setFirstRun(isFirstRun);
        deviceData.setBiometricAvailable(isBiometricEnrolled());
        String json = gson.toJson(deviceData);
        byte[] bytes = json.getBytes();
        String encodedString = Base64.encodeToString(bytes, Base64.NO_WRAP);
        // Every load, shortcuts included, starts at the site root and carries the route inside the
        // payload rather than in the path.
        return "https://www.kfc.ca?appurl=" + Uri.encode(encodedString);
    }

    @Override
    public boolean isConnected() {
        // True only when an active network exists and reports itself connected; no active network
        // gives false.
        ConnectivityManager connManager =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connManager.getActiveNetworkInfo();
        return (networkInfo != null && networkInfo.isConnected());
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back first walks the WebView's history. Only when there is none is the key left to the
        // default handling, which ends in onBackPressed and finish.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && view.canGoBack()) {
            view.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    private void createNotificationChannel() {
        // Create the NotificationChannel, but only on API 26+ because
        // the NotificationChannel class is not available on older versions
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = getString(R.string.channel_name);
            String description = getString(R.string.channel_description);
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            // The id comes from a string resource, so notifications posted with the same id land
            // in this channel.
            NotificationChannel channel = new NotificationChannel(getString(R.string.default_notification_channel_id), name, importance);
            channel.setDescription(description);
            // Register the channel with the system; you can't change the importance
            // or other notification behaviors after this
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
    }

    /**
     * One 200 ms buzz at default strength; the vibrator is fetched in onCreate, so this must not
     * run before that.
     */
    public void onVibrate() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(200, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            //deprecated in API 26
            vibrator.vibrate(200);
        }
    }

    /**
     * Despite the name, it only ever hides the biometric panel and shows the WebView;
     * runOnUiThread lets callers on any thread use it.
     */
    public void toggleVisisbility() {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ll_biometric_bg.setVisibility(View.GONE);
                view.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * True only when canAuthenticate reports BIOMETRIC_SUCCESS; no hardware, unavailable hardware
     * or nothing enrolled all give false.
     */
    public boolean isBiometricEnrolled() {
        if (biometricManager.canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Called from onCreate and onNewIntent after Constants.SHORTCUT_URL is set. Offline goes to
     * showOfflineView, a first run loads directly without biometrics, and later runs ask the
     * server whether to prompt.
     */
    public void loadScreen() {
        //if the device is online.
        if (isConnected() && Constants.NETWORK_AVAILABLE) {

            // The "firstrun" flag lives in this private preferences file and defaults to true when
            // absent, so a fresh install takes the first-run branch.
            final SharedPreferences mPreferences = this.getSharedPreferences(
                    "com.kfc.canada", this.MODE_PRIVATE);

            // first time task
            if (mPreferences.getBoolean("firstrun", true)) {
                isAuthenticated = false;
                toggleVisisbility();
                // When IS_URL_ALREADY_LOADED is set, the flag is cleared and nothing is loaded;
                // "firstrun" stays true, so the next loadScreen takes this branch again.
                if (Constants.IS_URL_ALREADY_LOADED) {
                    Constants.IS_URL_ALREADY_LOADED = false;
                } else {
                    // commit writes synchronously, so the flag is stored before the first load
                    // starts, and any later loadScreen, even in this session, takes the biometric
                    // path.
                    mPreferences.edit().putBoolean("firstrun", false).commit();
                    if (!Constants.SHORTCUT_URL.equals("")) {
                        if (Constants.IS_URL_ALREADY_LOADED) {
                            Constants.IS_URL_ALREADY_LOADED = false;
                        } else {
                            view.loadUrl(getLoadingUrl(Constants.SHORTCUT_URL, true));
                            // Clearing the route after use means a later loadUrlPostAuth or
                            // Authenticate call falls back to "home".
                            Constants.SHORTCUT_URL = "";
                        }
                    } else {
                        showOnlineView();
                        Constants.SHORTCUT_URL = "";
                    }
                }
            } else {
                // non first-run
                try {
                    Constants.IS_URL_ALREADY_LOADED = false;
                    // The status request goes through BiometricService and answers via
                    // onCallComplete; UI work inside is wrapped in runOnUiThread or view.post, so
                    // it holds whichever thread delivers the answer.
                    BiometricService.showBiometric(biometricURL, new BiometricService.WebCallListener() {
                        @Override
                        public void onCallComplete(String callCompleteResponse) {
                            if (callCompleteResponse != null) {
                                try {
                                    // Parsed into the shared data field; any exception from
                                    // parsing or from the string comparisons below is caught and
                                    // printed.
                                    data = gsonData.fromJson(callCompleteResponse, BiometricData.class);
                                    if (data != null) {
                                        // When the server asks for a prompt, the WebView is hidden
                                        // behind the biometric panel, and Authenticate loads the
                                        // route once the prompt ends.
                                        if (data.getShowBiometric().equals("true")) {
                                            // show the biometric screen and prompt
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    view.setVisibility(View.GONE);
                                                    ll_biometric_bg.setVisibility(View.VISIBLE);
                                                    if (!Constants.SHORTCUT_URL.equals("")) {
                                                        Authenticate(Constants.SHORTCUT_URL, false);
                                                    } else {
                                                        Authenticate("home", false);
                                                    }
                                                }
                                            });
                                        } else {

                                            // With no prompt, the server's isAuthPassed alone
                                            // decides the flag; only the exact string "true"
                                            // counts, so "TRUE" or "1" leave it false.
                                            if (data.getIsAuthPassed().equals("true")) {
                                                isAuthenticated = true;
                                            } else {
                                                isAuthenticated = false;
                                            }
                                            toggleVisisbility();
                                            // Posted so loadUrlPostAuth runs on the UI thread
                                            // after isAuthenticated has been set.
                                            view.post(new Runnable() {
                                                @Override
                                                public void run() {
                                                    loadUrlPostAuth();
                                                }
                                            });

                                        }
                                    }
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                            } else {
                                // A null response only reveals the WebView; no URL is loaded on
                                // this path.
                                toggleVisisbility();
                            }
                        }
                    });
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

            }
        } else {
            showOfflineView();
        }
    }

    public void ratingDialog() {
        // The market: scheme opens the store listing for this app's own package name.
        String playStoreUrl = "market://details?id=" + this.getPackageName();
        String title = getResources().getString(R.string.rating_dialog_experience);
        final RatingDialog ratingDialog = new RatingDialog.Builder(this).title(title)
                .titleTextColor(R.color.black)
                .positiveButtonTextColor(R.color.accent)
                .negativeButtonTextColor(R.color.grey_500)
                .formTitle("Submit Feedback")
                .formHint("Tell us where we can improve")
                .ratingBarColor(R.color.yellow)
                .playstoreUrl(playStoreUrl).onThresholdCleared(new RatingDialog.Builder.RatingThresholdClearedListener() {
                    @Override
                    public void onThresholdCleared(final RatingDialog ratingDialog, float rating, boolean thresholdCleared) {
                        // open the Play Store, then dismiss the dialog after a second
                        ratingDialog.openPlaystore(MainActivity.this);
                        // A background thread waits one second, then dismisses the dialog; the
                        // dismiss sits in finally, so it runs even if the sleep is interrupted.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    Thread.sleep(1000);
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                } finally {
                                    ratingDialog.dismiss();
                                }
                            }
                        }).start();

                    }
                }).onThresholdFailed(new RatingDialog.Builder.RatingThresholdFailedListener() {
                    @Override
                    public void onThresholdFailed(final RatingDialog ratingDialog, float rating, boolean thresholdCleared) {
                        // open the Play Store, then dismiss the dialog after a second
                        ratingDialog.openPlaystore(MainActivity.this);
                        // Same as the cleared case, so a rating below the threshold also leads to
                        // the store.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    Thread.sleep(1000);
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                } finally {
                                    ratingDialog.dismiss();
                                }
                            }
                        }).start();

                    }
                }).onRatingChanged(new RatingDialog.Builder.RatingDialogListener() {
                    @Override
                    public void onRatingSelected(float rating, boolean thresholdCleared) {

                    }
                }).onRatingBarFormSumbit(new RatingDialog.Builder.RatingDialogFormListener() {
                    @Override
                    public void onFormSubmitted(String feedback) {
                        // The submitted text is not passed on anywhere in this class; only a toast
                        // confirms it.
                        Toast.makeText(MainActivity.this, "Feedback submitted", Toast.LENGTH_SHORT).show();
                    }
                }).build();
        ratingDialog.show();
        // Neither back nor an outside touch cancels the dialog, so it closes only through its own
        // buttons or the delayed dismiss.
        ratingDialog.setCancelable(false);
        ratingDialog.setCanceledOnTouchOutside(false);


    }


}
