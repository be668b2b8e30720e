/*
 * Shows a full-screen promotional image for three seconds, then routes on to the welcome page or
 * the main screen. onCreate reads two booleans from the launching intent, swaps the visible image
 * when the second-phase flag is set, and hands off to loadNavigation. loadNavigation's background
 * thread sleeps and then picks the next activity. Each route marks the advertisement as seen in
 * PrefManager before starting the next screen and finishing this one.
 */
package com.dalnorio.kfccolonelsclub;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.dalnorio.kfccolonelsclub.util.Constants;
import com.dalnorio.kfccolonelsclub.util.PrefManager;

public class AdvertisingActivity extends AppCompatActivity {
    private PrefManager prefManager;
    private boolean isFirstLaunch;
    private boolean isSecondPhase;
    ImageView imgFirst, imgSecond;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_advertising);
        imgFirst = this.findViewById(R.id.imgVwFirst);
        imgSecond = this.findViewById(R.id.imgVwSecond);
        prefManager = new PrefManager(getApplicationContext());
        // Both keys are read from the launching intent's extras, and SplashActivity puts both
        // whenever it starts this screen.
        isFirstLaunch = getIntent().getExtras().getBoolean("IsFirstLaunch");
        isSecondPhase = getIntent().getExtras().getBoolean("IsSecondPhase");
        if (isSecondPhase) {
            imgFirst.setVisibility(View.GONE);
            imgSecond.setVisibility(View.VISIBLE);
        }
        loadNavigation();
    }

    public void loadNavigation() {
        Thread background = new Thread(new Runnable() {
            public void run() {
                try {
                    // Thread will sleep for 3 seconds
                    Thread.sleep(3 * 1000);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // This runs inside finally, so an interrupted sleep still navigates, only
                    // earlier. A first launch clears the first-launch flag here because
                    // SplashActivity leaves it set when it routes through this screen.
                    if (isFirstLaunch) {
                        prefManager.setFirstTimeLaunch(false);
                        prefManager.setAdvertisementVisited(true);
                        Constants.IS_URL_ALREADY_LOADED = true;
                        startActivity(new Intent(AdvertisingActivity.this, WelcomeViewActivity.class));
                        finish();
                    } else {
                        // Returning users who already passed the welcome page go straight to
                        // MainActivity without setting the URL-loaded flag, and everyone else sees
                        // the welcome page.
                        if (prefManager.isWelcomeScreenVisited()) {
                            prefManager.setAdvertisementVisited(true);
                            startActivity(new Intent(AdvertisingActivity.this, MainActivity.class));
                            finish();
                        } else {
                            Constants.IS_URL_ALREADY_LOADED = true;
                            prefManager.setAdvertisementVisited(true);
                            startActivity(new Intent(AdvertisingActivity.this, WelcomeViewActivity.class));
                            finish();
                        }
                    }
                }
            }
        });
        background.start();
    }
}
