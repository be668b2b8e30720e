/*
 * Turns the active network into a status text, reading ConnectivityManager afresh on every call
 * with nothing cached. Wi-Fi and mobile get fixed English texts, while the offline text comes from
 * resources.
 */
package com.dalnorio.kfccolonelsclub.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.dalnorio.kfccolonelsclub.R;

public class NetworkUtil {

    /** The no_internet text when nothing is connected, else a text naming the connection's type. */
    public static String getConnectivityStatusString(Context context) {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        // A missing network and one that exists but is not yet connected both count as offline.
        if (activeNetwork == null || !activeNetwork.isConnected()) {
            return context.getString(R.string.no_internet);
        }
        if (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI) {
            return "Wi-Fi enabled";
        }
        if (activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE) {
            return "Mobile data enabled";
        }
        // Any other connection type is named by its getTypeName value followed by " enabled".
        return activeNetwork.getTypeName() + " enabled";
    }
}
