/*
 * Stand-in for Firebase Performance's URL instrumentation (firebase-perf is not served by the registry).
 * It measures nothing: connections and streams are handed on unchanged.
 */
package com.google.firebase.perf.network;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class FirebasePerfUrlConnection {

    public static Object instrument(Object connection) {
        return connection;
    }

    public static InputStream openStream(URL url) throws IOException {
        return url.openStream();
    }
}
