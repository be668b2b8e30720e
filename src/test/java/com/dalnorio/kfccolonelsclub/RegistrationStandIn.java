/*
 * Sends the app's https registration calls to a local RegistrationServer during tests. start
 * launches a server and publishes its port, and stop withdraws the port so that later requests
 * fail like a dead network. The handler reads the property at every connection, so it always
 * follows the current test's server.
 */
package com.dalnorio.kfccolonelsclub;

import java.io.IOException;
import java.net.ConnectException;
import java.net.InetAddress;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;

import registrationserver.RegistrationServer;

/**
 * Points the app's registration URLs at the stand-in server on this machine: https requests for
 * the registration API go to its port, every other https request is refused. The handler factory
 * is installed once per JVM; the port is read from a system property, so each test's server counts.
 */
final class RegistrationStandIn {
    private static final String PORT_PROPERTY = "registration.standin.port";
    private static final String INSTALLED_PROPERTY = "registration.standin.installed";

    private RegistrationStandIn() {
    }

    static RegistrationServer start() throws IOException {
        // The port is read back from the server and not chosen here, so the property names
        // whatever port this server actually got.
        RegistrationServer server = RegistrationServer.start(0);
        System.setProperty(PORT_PROPERTY, String.valueOf(server.getPort()));
        installOnce();
        return server;
    }

    /** Refuses every https request, registration included (a stopped server). */
    static void stop(RegistrationServer server) {
        installOnce();
        System.clearProperty(PORT_PROPERTY);
        if (server != null) {
            server.stop();
        }
    }

    /**
     * URL.setURLStreamHandlerFactory throws an Error if it is called twice in one JVM. The marker
     * is therefore kept in a system property, which is JVM-wide, and not in a static field.
     */
    private static synchronized void installOnce() {
        if (System.getProperty(INSTALLED_PROPERTY) == null) {
            // Returning null for any other protocol leaves it with the JVM's default handler. Only
            // https URLs created after this call get ToStandIn.
            URL.setURLStreamHandlerFactory(protocol -> "https".equals(protocol) ? new ToStandIn() : null);
            System.setProperty(INSTALLED_PROPERTY, "true");
        }
    }

    private static final class ToStandIn extends URLStreamHandler {
        @Override
        protected URLConnection openConnection(URL url) throws IOException {
            String port = System.getProperty(PORT_PROPERTY);
            // A request is refused when no server is running or when its path lies outside
            // RegistrationServer.API_PATH, and the ConnectException looks to the app like an
            // ordinary network failure.
            if (port == null || !url.getPath().startsWith(RegistrationServer.API_PATH)) {
                throw new ConnectException("no network in tests: " + url);
            }
            // Rewrites the request to plain http on the loopback address and the current port.
            // getFile keeps the path and query, and the original host is dropped.
            return new URL("http", InetAddress.getLoopbackAddress().getHostAddress(),
                    Integer.parseInt(port), url.getFile()).openConnection();
        }
    }
}
