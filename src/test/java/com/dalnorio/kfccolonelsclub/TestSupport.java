/*
 * Helpers shared by the Robolectric tests. launch records each ActivityController so that tearDown
 * can walk those activities back down their lifecycle. startProviders sets up two manifest
 * providers once, until tearDown clears its flag. The waiting helpers mix real sleeps with
 * main-looper idling, because app work runs on background threads that post their results to the
 * main thread. tearDown also resets the static Constants fields and the Firebase instances, so
 * every test must call it in its @After.
 */
package com.dalnorio.kfccolonelsclub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.webkit.WebView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.dalnorio.kfccolonelsclub.util.Constants;
import com.facebook.internal.FacebookInitProvider;
import com.google.firebase.FirebaseApp;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowSystemClock;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Base64;
import java.util.ArrayList;
import java.util.List;

/** Plays the host's part around the tests: providers, launches, clean-up of shared state. */
final class TestSupport {
    static final String PACKAGE = "com.dalnorio.kfccolonelsclub";
    /**
     * Every activity launched through launch or launchMain, in launch order. tearDown closes them
     * and then empties the list.
     */
    private static final List<ActivityController<?>> launched = new ArrayList<>();
    /**
     * tearDown resets this flag, so the first launchMain of every test sets the providers up
     * again.
     */
    private static boolean providersStarted;

    private TestSupport() {
    }

    /** The content providers that Android starts from the manifest, once a process, before any activity. */
    static void startProviders() {
        if (providersStarted) {
            return;
        }
        providersStarted = true;
        Robolectric.setupContentProvider(FacebookInitProvider.class, PACKAGE + ".FacebookInitProvider");
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class, PACKAGE + ".lifecycle-process");
    }

    static <T extends Activity> T launch(Class<T> activityClass, Intent intent) {
        // setup runs create, start, postCreate, resume and visible, so the returned activity is
        // already resumed.
        ActivityController<T> controller = Robolectric.buildActivity(activityClass, intent).setup();
        launched.add(controller);
        return controller.get();
    }

    static <T extends Activity> ActivityController<T> controllerOf(T activity) {
        // Matches by identity. An activity built outside launch gives IllegalArgumentException.
        for (ActivityController<?> controller : launched) {
            if (controller.get() == activity) {
                @SuppressWarnings("unchecked")
                ActivityController<T> found = (ActivityController<T>) controller;
                return found;
            }
        }
        throw new IllegalArgumentException("not launched here");
    }

    static MainActivity launchMain(Intent intent) {
        startProviders();
        return launch(MainActivity.class, intent);
    }

    /** Waits (real time, the screens sleep on their own threads) for the activity's next start. */
    static Intent awaitNextStarted(Activity activity, long timeoutMillis) throws InterruptedException {
        // Each 50 ms step idles the main looper before checking, so intents started from posted
        // work are recorded. For example, 6000 ms allows up to 120 checks.
        for (long waited = 0; waited < timeoutMillis; waited += 50) {
            idleMain();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no activity started within " + timeoutMillis + " ms");
    }

    /** Lets the app's short-lived threads finish, then runs what they posted to the main thread. */
    static void settle(long millis) throws InterruptedException {
        // The sleep comes before the idle so that work posted by background threads during the
        // sleep runs now and does not wait for a later idle.
        Thread.sleep(millis);
        idleMain();
    }

    static void idleMain() {
        // Runs the tasks on the main looper that are already due. It does not move the clock
        // forward.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String loadedUrl(WebView webView) {
        String url = shadowOf(webView).getLastLoadedUrl();
        // Fails the test here, so callers such as appUrlJson never parse a null.
        assertNotNull("nothing loaded", url);
        return url;
    }

    /** Waits (real time) until the WebView loads a URL other than the previous one. */
    static String awaitNewUrl(WebView webView, String previous) throws InterruptedException {
        for (int waited = 0; waited < 5000; waited += 50) {
            idleMain();
            String url = shadowOf(webView).getLastLoadedUrl();
            // Passing null as previous accepts the first URL that is loaded at all.
            if (url != null && !url.equals(previous)) {
                return url;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("the WebView loaded nothing new");
    }

    /** The DeviceData JSON carried Base64-encoded in the loaded URL's appurl parameter, read as the server reads it. */
    static JsonObject appUrlJson(String url) {
        // A missing appurl parameter gives null, and the decoder then throws NullPointerException.
        // The basic decoder also rejects the URL-safe characters '-' and '_' and line breaks, so
        // the value must be standard, unwrapped Base64.
        String encoded = Uri.parse(url).getQueryParameter("appurl");
        String json = new String(Base64.getDecoder().decode(encoded), StandardCharsets.UTF_8);
        return JsonParser.parseString(json).getAsJsonObject();
    }

    static ConnectivityManager connectivity() {
        return RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
    }

    /**
     * Delivers CONNECTIVITY_ACTION to the receivers that the activity registered, with the activity
     * as their context, as Android does (Robolectric would hand them its ContextImpl).
     */
    static void sendConnectivityChange(Activity activity) {
        Intent intent = new Intent(ConnectivityManager.CONNECTIVITY_ACTION);
        int delivered = 0;
        // Only receivers registered on this activity's base context are matched. Exactly one must
        // take the broadcast, or the assertion fails.
        for (ShadowApplication.Wrapper registered : shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers()) {
            if (registered.getContext() == activity.getBaseContext()
                    && registered.getIntentFilter().hasAction(intent.getAction())) {
                registered.getBroadcastReceiver().onReceive(activity, intent);
                delivered++;
            }
        }
        assertEquals("receivers registered for connectivity", 1, delivered);
        // Runs whatever the receiver posted to the main thread.
        idleMain();
    }

    /**
     * Moves the device clock forward to the instant. In an instrumented package System.currentTimeMillis
     * reads Robolectric's clock, which is SystemClock.uptimeMillis.
     */
    static void setClock(long epochMillis) {
        // Advances by the gap between the target and the current uptime. For example, with an
        // uptime of 100 and epochMillis of 1000100, the clock moves forward by 1000000 ms.
        ShadowSystemClock.advanceBy(Duration.ofMillis(epochMillis - SystemClock.uptimeMillis()));
    }

    static void tearDown() {
        for (ActivityController<?> controller : launched) {
            // each step once, as Android does: ProcessLifecycleOwner counts them for the whole JVM
            Lifecycle.State state = ((LifecycleOwner) controller.get()).getLifecycle().getCurrentState();
            // The state is read once, before any step, so a resumed activity gets pause, stop and
            // destroy, while one that was only created gets destroy alone.
            if (state.isAtLeast(Lifecycle.State.RESUMED)) {
                controller.pause();
            }
            if (state.isAtLeast(Lifecycle.State.STARTED)) {
                controller.stop();
            }
            if (state.isAtLeast(Lifecycle.State.CREATED)) {
                controller.destroy();
            }
        }
        launched.clear();
        providersStarted = false;
        // Advances the main looper by one second and runs the delayed work that becomes due, such
        // as runnables the closed activities left behind.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // FirebaseApp instances are static and would otherwise carry over into the next test.
        FirebaseApp.clearInstancesForTest();
        // These static Constants fields are written by the app. Each is set back to a fixed
        // starting value, so no test sees state left by another.
        Constants.IS_URL_ALREADY_LOADED = false;
        Constants.ISFROMCHROMETAB = false;
        Constants.IS_SHOW_CART = true;
        Constants.HIDE_CART_FOR_PAYMENT = false;
        Constants.IS_FROM_ON_CREATE = false;
        Constants.NETWORK_AVAILABLE = true;
        Constants.NETWORK_STATUS = "";
        Constants.SHORTCUT_URL = "";
        Constants.BIOMETRIC_TOKEN_URL = "";
    }
}
