package com.dalnorio.kfccolonelsclub.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.dalnorio.kfccolonelsclub.MainActivity;
import com.dalnorio.kfccolonelsclub.R;
import com.dalnorio.kfccolonelsclub.util.Constants;
import com.dalnorio.kfccolonelsclub.util.NetworkUtil;

/**
 * Keeps the shared network flags in Constants in step with connectivity and switches MainActivity
 * between its offline and loaded views. The context must be a MainActivity, or the cast fails.
 */
public class NetworkChangeReceiver extends BroadcastReceiver {
    boolean isFirstTime = true;

    @Override
    public void onReceive(@NonNull final Context context, final Intent intent) {

        String status = NetworkUtil.getConnectivityStatusString(context);
        // Acts only when the status string differs from the one last recorded.
        if (!status.equals(Constants.NETWORK_STATUS)) {   //check if previous state is checked against new one or not.
            if (status.equals(context.getString(R.string.no_internet))) {
                Constants.NETWORK_AVAILABLE = false;
                Constants.NETWORK_STATUS = status;
                ((MainActivity) context).showOfflineView();
                isFirstTime = true;
            } else {

                Constants.NETWORK_AVAILABLE = true;
                Constants.NETWORK_STATUS = status;
                // loadScreen runs on the first connected status, and on the first one after the
                // offline view. A change between connected states leaves the current view.
                if (isFirstTime) {
                    ((MainActivity) context).loadScreen();
                }
                isFirstTime = false;

            }
        }


    }
}
