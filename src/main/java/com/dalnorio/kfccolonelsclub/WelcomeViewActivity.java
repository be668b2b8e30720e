/*
 * Hosts the localized welcome page in a full-screen WebView loaded from bundled assets. The view's
 * cache and history are cleared, and it is given DOM storage, JavaScript and geolocation. A
 * WelcomeAppInterface is exposed to page scripts as the Android object before one of two HTML
 * files is picked from the device locale.
 */
package com.dalnorio.kfccolonelsclub;

import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.dalnorio.kfccolonelsclub.util.WelcomeAppInterface;

import java.util.Locale;

public class WelcomeViewActivity extends AppCompatActivity {
    public WebView welcomeView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_welcome_view);

        welcomeView = findViewById(R.id.welcomeView);
        welcomeView.clearCache(true);
        welcomeView.clearHistory();
        welcomeView.getSettings().setDomStorageEnabled(true);
        // Enable Javascript
        welcomeView.getSettings().setJavaScriptEnabled(true);
        // Registered before loadUrl so the object is available to the first page the view loads.
        welcomeView.addJavascriptInterface(new WelcomeAppInterface(this, this), "Android");
        welcomeView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        welcomeView.getSettings().setGeolocationEnabled(true);

        welcomeView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            welcomeView.setLayerType(WebView.LAYER_TYPE_HARDWARE, null);
        } else {
            welcomeView.setLayerType(WebView.LAYER_TYPE_SOFTWARE, null);
        }

        // The display name comes out in the device's display language, so a French locale such as
        // fr_CA yields "français (Canada)" and gets the French page. A locale such as en_CA yields
        // "English (Canada)" and gets the English one.
        String currentLanguage = Locale.getDefault().getDisplayName();
        if (currentLanguage != null) {
            if (currentLanguage.contains("fran\u00e7ais")) {
                // Load WebView with the URL
                welcomeView.loadUrl("file:///android_asset/index-fr-anroid.html");
            } else {
                // Load WebView with the URL
                welcomeView.loadUrl("file:///android_asset/index-en-anroid.html");
            }
        }
    }
}
