/*
 * Lets the welcome page end onboarding: mobileAuthentication saves the first-launch and
 * welcome-visited flags through PrefManager and moves on to MainActivity.
 */
package com.dalnorio.kfccolonelsclub.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.webkit.JavascriptInterface;

import com.dalnorio.kfccolonelsclub.MainActivity;
import com.dalnorio.kfccolonelsclub.WelcomeViewActivity;

public class WelcomeAppInterface {

    Context mContext;
    WelcomeViewActivity welcomeActivity;
    private PrefManager prefManager;

    public WelcomeAppInterface(Context c, Activity activity) {
        mContext = c;
        // The cast requires a WelcomeViewActivity; any other Activity fails here at construction.
        welcomeActivity = (WelcomeViewActivity) activity;
        prefManager = new PrefManager(mContext);
    }

    @JavascriptInterface
    public void mobileAuthentication(String mobileinput) {
        prefManager.setFirstTimeLaunch(false);
        prefManager.setWelcomeScreenVisited(true);

        Intent intent = new Intent(welcomeActivity, MainActivity.class);
        welcomeActivity.startActivity(intent);
        // finish removes the welcome screen from the back stack; the mobileinput argument is
        // unused.
        welcomeActivity.finish();
    }


}
