/*
 * Gives the app's activities a shared progress dialog, a connectivity receiver and a location
 * check. onCreate builds the dialog into the static progressDialog field and registers a
 * NetworkChangeReceiver for connectivity broadcasts. onDestroy unregisters that same instance, so
 * the two calls must stay paired. Subclasses supply isConnected. enableGPSAutoMatically either
 * requests fine location or, once it is held, sends the user to the location settings when
 * location is off.
 */
package com.dalnorio.kfccolonelsclub;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.provider.Settings;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.location.LocationManagerCompat;

import com.dalnorio.kfccolonelsclub.service.NetworkChangeReceiver;

/**
 * Parent of MainActivity: the shared progress dialog, the location request and the connectivity
 * receiver, which lives as long as the activity.
 */
public abstract class BaseActivity extends AppCompatActivity {
    private static final int LOCATION_PERMISSION_REQUEST = 1;

    /**
     * Static, so code outside the activity reaches it as BaseActivity.progressDialog. Each
     * onCreate replaces it with a dialog bound to the newest activity.
     */
    public static ProgressDialog progressDialog;

    private NetworkChangeReceiver networkChangeReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        progressDialog = new ProgressDialog(this);
        networkChangeReceiver = new NetworkChangeReceiver();
        // The networkChangeReceiver field must keep this same instance until onDestroy, because
        // unregisterReceiver only accepts a receiver that is registered and throws
        // IllegalArgumentException otherwise.
        registerReceiver(networkChangeReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(networkChangeReceiver);
        super.onDestroy();
    }

    public abstract boolean isConnected();

    /**
     * Asks for the location permission when it is missing; with it granted and location switched
     * off, opens the system's location settings.
     */
    public void enableGPSAutoMatically() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            // The user's answer comes back later through onRequestPermissionsResult under
            // LOCATION_PERMISSION_REQUEST. This method does not wait for it, so the
            // location-enabled check only runs on a call made after permission is held.
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, LOCATION_PERMISSION_REQUEST);
        } else {
            LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            if (!LocationManagerCompat.isLocationEnabled(locationManager)) {
                startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
            }
        }
    }
}
