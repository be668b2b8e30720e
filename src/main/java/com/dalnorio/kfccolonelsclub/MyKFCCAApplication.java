package com.dalnorio.kfccolonelsclub;

import android.app.Application;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.appboy.Appboy;
import com.appboy.AppboyLifecycleCallbackListener;
import com.appboy.support.AppboyLogger;
import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;
import com.google.firebase.FirebaseApp;
import com.google.firebase.iid.FirebaseInstanceId;
import com.dalnorio.kfccolonelsclub.util.Constants;

import java.util.Map;

/**
 * Process-wide setup for AppsFlyer, Firebase and Braze. It also observes the whole process
 * lifecycle, so Constants.IS_FROM_ON_CREATE reflects whether the app has gone to the background
 * since the process started.
 */
public class MyKFCCAApplication extends Application implements LifecycleObserver {
    private static final String AF_DEV_KEY = "YOUR_APPSFLYER_DEV_KEY";
    private String TAG = "MyKFCCAApplication";
    @Override
    public void onCreate() {
        super.onCreate();
        // The listener only logs. Attribution results do not change any app state.
        AppsFlyerConversionListener conversionListener = new AppsFlyerConversionListener() {

            @Override
            public void onConversionDataSuccess(Map<String, Object> conversionData) {
                for (String attrName : conversionData.keySet())
                    Log.d("LOG_TAG", "attribute: " + attrName + " = " + conversionData.get(attrName));
            }

            @Override
            public void onConversionDataFail(String errorMessage) {
                Log.d("LOG_TAG", "error getting conversion data: " + errorMessage);
            }

            @Override
            public void onAppOpenAttribution(Map<String, String> attributionData) {
                for (String attrName : attributionData.keySet()) {
                    Log.d("LOG_TAG", "attribute: " + attrName + " = " + attributionData.get(attrName));
                }
            }

            @Override
            public void onAttributionFailure(String errorMessage) {
                Log.d("LOG_TAG", "error onAttributionFailure : " + errorMessage);
            }
        };

        // Init the Dev Key, Conversion Listener, and Context
        AppsFlyerLib.getInstance().init(AF_DEV_KEY, conversionListener, this);

        // Call startTracking function
        AppsFlyerLib.getInstance().startTracking(this);
        /**
         * This line used for initialize the Firebase in the project.
         */
        FirebaseApp.initializeApp(this);

        /**
         * This line used for Observe changes in the application
         */
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);

        /**
         * Register the Braze activity lifecycle callbacks
         */
        registerActivityLifecycleCallbacks(new AppboyLifecycleCallbackListener(true, false));

        /**
         * This line need to declare for enable logs in the Braze
         */
        AppboyLogger.setLogLevel(Log.VERBOSE);

        /**
         * Fetch the Firebase token for the sender ID and register it with Braze.
         */
        // FirebaseInstanceId.getToken blocks on network I/O, so the fetch runs on its own thread.
        // Any exception from the fetch or the Braze registration is logged and then ignored.
        final Thread thread = new Thread(new Runnable() {
            public void run() {
                String token = null;
                try {
                    token = FirebaseInstanceId.getInstance().getToken("YOUR_FCM_SENDER_ID", "FCM");
                    Log.i(TAG, "Registering firebase token in Application class.");
                    Appboy.getInstance(MyKFCCAApplication.this).registerAppboyPushMessages(token);
                } catch (Exception e) {
                    Log.e(TAG, "Exception while registering Firebase token with Braze.", e);
                }
            }
        });
        thread.start();
    }


    /**
     * ProcessLifecycleOwner sends ON_CREATE only once per process, so this sets the flag a single
     * time.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void created() {
        Log.d("KFC CA LifeCycle", "ON_CREATE");
        Constants.IS_FROM_ON_CREATE = true;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void started() {
        Log.d("KFC CA LifeCycle", "ON_START");
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void resumed() {
        Log.d("KFC CA LifeCycle", "ON_RESUME");
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void paused() {
        Log.d("KFC CA LifeCycle", "ON_PAUSE");
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void stopped() {
        Log.d("KFC CA LifeCycle", "ON_STOP");
        // Cleared when the whole app moves to the background, so the flag stays true only until
        // the first time every activity has stopped.
        Constants.IS_FROM_ON_CREATE = false;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void destroyed() {
        Log.d("KFC CA LifeCycle", "ON_DESTROY");
    }
}
