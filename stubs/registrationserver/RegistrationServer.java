/*
 * Stand-in for the app's registration server (/api/v1/mobileapp/), which can't be had here.
 * A small HTTP server on 127.0.0.1 that stores the Firebase token sent for each device and answers
 * the biometric status held for a device. Statuses are set with setBiometricStatus.
 * Start it alone with: mvn -q compile exec:java -Dexec.mainClass=registrationserver.RegistrationServer -Dexec.args=PORT
 */
package registrationserver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class RegistrationServer {
    public static final String API_PATH = "/api/v1/mobileapp/";

    private final HttpServer server;
    private final Gson gson = new Gson();
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> biometricStatuses = new ConcurrentHashMap<>();

    private RegistrationServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext(API_PATH + "SetFirebaseRegistrationId", this::setFirebaseRegistrationId);
        server.createContext(API_PATH + "GetBiometricStatus", this::getBiometricStatus);
        server.start();
    }

    /** Starts a server on 127.0.0.1; port 0 takes a free one. */
    public static RegistrationServer start(int port) throws IOException {
        return new RegistrationServer(port);
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** The last token that the device registered, or null. */
    public String getToken(String deviceId) {
        return tokens.get(deviceId);
    }

    public void setBiometricStatus(String deviceId, String showBiometric, String isAuthPassed, String returnUrl) {
        biometricStatuses.put(deviceId, biometricStatus(showBiometric, isAuthPassed, returnUrl));
    }

    private static JsonObject biometricStatus(String showBiometric, String isAuthPassed, String returnUrl) {
        JsonObject status = new JsonObject();
        status.addProperty("ShowBiometric", showBiometric);
        status.addProperty("isAuthPassed", isAuthPassed);
        status.addProperty("ReturnURL", returnUrl);
        return status;
    }

    private void setFirebaseRegistrationId(HttpExchange exchange) throws IOException {
        if (!"POST".equals(exchange.getRequestMethod())) {
            respond(exchange, 405, "");
            return;
        }
        JsonObject registration = gson.fromJson(
                new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8), JsonObject.class);
        if (registration == null || !registration.has("DeviceId") || !registration.has("Token")) {
            respond(exchange, 400, "");
            return;
        }
        tokens.put(registration.get("DeviceId").getAsString(), registration.get("Token").getAsString());
        respond(exchange, 200, "true");
    }

    private void getBiometricStatus(HttpExchange exchange) throws IOException {
        String deviceId = queryParameter(exchange.getRequestURI().getRawQuery(), "deviceId");
        JsonObject status = deviceId == null ? null : biometricStatuses.get(deviceId);
        if (status == null) {
            status = biometricStatus("false", "false", "");
        }
        respond(exchange, 200, gson.toJson(status));
    }

    private static String queryParameter(String query, String name) throws IOException {
        if (query == null) {
            return null;
        }
        for (String pair : query.split("&")) {
            int equals = pair.indexOf('=');
            if (equals > 0 && pair.substring(0, equals).equals(name)) {
                return URLDecoder.decode(pair.substring(equals + 1), "UTF-8");
            }
        }
        return null;
    }

    private static void respond(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        RegistrationServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Registration stand-in listening on 127.0.0.1:" + server.getPort() + API_PATH);
    }
}
