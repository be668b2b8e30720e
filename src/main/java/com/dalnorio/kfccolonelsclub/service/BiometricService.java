/*
 * Fetches a response body with an HTTP GET on a background thread and hands it back through a
 * callback. showBiometric opens the connection wrapped by Firebase Performance and reads the body
 * with ConvertInputStreamToString. It then closes the stream and connection and calls
 * WebCallListener.onCallComplete with the text, or with null on an IOException.
 */
package com.dalnorio.kfccolonelsclub.service;

import android.content.Context;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.dalnorio.kfccolonelsclub.models.BiometricData;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public class BiometricService {

    private String deviceId;
    Context context;
    BiometricData data;

    public BiometricService(Context context) {
        this.context = context;
    }


    /**
     * Sends a GET to url on a new background thread and passes the body to callListener on that
     * same thread, not the UI thread. If an IOException occurs the listener gets null.
     */
    public static void showBiometric( final String url, final WebCallListener callListener) {

        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {

                try {
                    URL url1 = new URL(url);
                    // Firebase Performance's instrument wraps the connection so the request's
                    // timing is recorded; the rest of the code uses it as an ordinary
                    // HttpURLConnection.
                    HttpURLConnection urlConnection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url1.openConnection());
                    urlConnection.setRequestMethod("GET");
                    urlConnection.connect();
                    // For error status codes such as 404, getInputStream throws an IOException, so
                    // those responses go to the catch and the listener gets null.
                    InputStream inputStream = urlConnection.getInputStream();
                    String response = ConvertInputStreamToString(inputStream);
                    inputStream.close();
                    urlConnection.disconnect();
                    callListener.onCallComplete(response);

                } catch (IOException e) {
                    e.printStackTrace();
                    callListener.onCallComplete(null);
                }

            }
        });

        thread.start();

    }

    /**
     * Reads the stream line by line and joins the lines with no separator, so lines "a" and "b"
     * come back as "ab". It returns null if reading fails partway, and leaves closing the stream
     * to the caller.
     */
    private static String ConvertInputStreamToString(InputStream inputStream) {

        String result = null;

        try {
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
            StringBuilder stringBuilder = new StringBuilder();
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                stringBuilder.append(line);
            }
            result = stringBuilder.toString();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return result;
    }



    /**
     * Callback for showBiometric: response is the body text, or null when the request or the read
     * failed.
     */
    public interface WebCallListener {

        void onCallComplete(String response);

    }
}
