/*
 * Sends the device's push token to the registration endpoint. sendRegistrationToServer first saves
 * the token through PrefManager and builds the JSON body on the calling thread. It then starts a
 * new thread that POSTs the body to Constants.TOKEN_URL over a connection wrapped by Firebase
 * Performance. Nothing is returned or called back, so callers can't learn whether the send worked.
 */
package com.dalnorio.kfccolonelsclub.service;

import android.content.Context;

import com.dalnorio.kfccolonelsclub.util.Constants;
import com.dalnorio.kfccolonelsclub.util.PrefManager;
import com.dalnorio.kfccolonelsclub.util.Utility;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Registers the device's Firebase token with the registration server.
 */
public class WebService {

    Context context;

    public WebService(Context context) {
        this.context = context;
    }

    /**
     * Keeps the token for later runs, then POSTs the device id and the token on a background
     * thread. A failure is only logged.
     */
    public void sendRegistrationToServer(final String token) {
        new PrefManager(context).setFirebaseTokenValue(token);
        Map<String, String> registration = new HashMap<>();
        registration.put("DeviceId", Utility.getDeviceId(context));
        registration.put("Token", token);
        // Built before the thread starts, so the worker only touches the final bytes. The JSON
        // object has the keys DeviceId and Token, in whatever order the HashMap yields them.
        final byte[] body = new Gson().toJson(registration).getBytes(StandardCharsets.UTF_8);

        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    URL url = new URL(Constants.TOKEN_URL);
                    HttpURLConnection urlConnection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                    urlConnection.setRequestMethod("POST");
                    urlConnection.setDoOutput(true);
                    urlConnection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                    OutputStream outputStream = urlConnection.getOutputStream();
                    outputStream.write(body);
                    outputStream.close();
                    // Reading the response code makes the request complete and waits for the
                    // reply. The status itself is not checked, so only an IOException reaches the
                    // catch.
                    urlConnection.getResponseCode();
                    urlConnection.disconnect();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
        thread.start();
    }
}
