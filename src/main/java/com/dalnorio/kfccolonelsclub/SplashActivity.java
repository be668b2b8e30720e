/*
 * Splash screen that waits three seconds on a background thread and then decides where the user
 * goes next. Two promotional time windows, checked through Utility, send the user to
 * AdvertisingActivity with the phase as an extra. Outside them, PrefManager's first-launch and
 * welcome-visited flags choose between WelcomeViewActivity and MainActivity. Every route except
 * the one to MainActivity sets Constants.IS_URL_ALREADY_LOADED, and every route that starts a
 * screen then finishes the splash.
 */
package com.dalnorio.kfccolonelsclub;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.dalnorio.kfccolonelsclub.util.Constants;
import com.dalnorio.kfccolonelsclub.util.PrefManager;
import com.dalnorio.kfccolonelsclub.util.Utility;

public class SplashActivity extends AppCompatActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_splash);
        Thread background = new Thread(new Runnable() {
            public void run() {
                try {
                    // Thread will sleep for 3 seconds
                    Thread.sleep(3 * 1000);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // After 3 seconds pick the next screen
                    PrefManager prefManager = new PrefManager(getApplicationContext());
                    if (isFinishing() || isDestroyed()) {
                        // Left (back) or recreated (rotation) during the delay: only the live screen routes.
                    } else if (Utility.isTimeStampBetween()) {
                        // The first window is tested before the second, so if both windows match
                        // at once the first-phase image is shown.
                        Constants.IS_URL_ALREADY_LOADED = true;
                        Intent i = new Intent(SplashActivity.this, AdvertisingActivity.class);
                        // The first-launch flag is passed along rather than cleared here, and
                        // AdvertisingActivity clears it when it receives true.
                        i.putExtra("IsFirstLaunch", prefManager.isFirstTimeLaunch());
                        i.putExtra("IsSecondPhase", false);
                        startActivity(i);
                        finish();
                    } else if (Utility.isTimeStampBetweenSecondPhase()) {
                        Constants.IS_URL_ALREADY_LOADED = true;
                        Intent i = new Intent(SplashActivity.this, AdvertisingActivity.class);
                        i.putExtra("IsFirstLaunch", prefManager.isFirstTimeLaunch());
                        i.putExtra("IsSecondPhase", true);
                        startActivity(i);
                        finish();
                    } else {
                        // Outside both windows a first launch is handled here, so the flag is
                        // cleared before moving on, and the next start goes straight to the
                        // welcome-visited check.
                        if (prefManager.isFirstTimeLaunch()) {
                            prefManager.setFirstTimeLaunch(false);
                            Constants.IS_URL_ALREADY_LOADED = true;
                            startActivity(new Intent(SplashActivity.this, WelcomeViewActivity.class));
                            finish();
                        } else {
                            // Only a user who has already seen the welcome page reaches
                            // MainActivity, and that path leaves the URL-loaded flag as it was.
                            if (prefManager.isWelcomeScreenVisited()) {
                                startActivity(new Intent(SplashActivity.this, MainActivity.class));
                                finish();
                            } else {
                                Constants.IS_URL_ALREADY_LOADED = true;
                                startActivity(new Intent(SplashActivity.this, WelcomeViewActivity.class));
                                finish();
                            }
                        }
                    }
                }
            }
        });
        background.start();
    }
}
