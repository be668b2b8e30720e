/*
 * Robolectric tests of MainActivity's WebView behavior. They cover deep links becoming a landing
 * URL with a JSON appurl payload, the JavaScript bridge opening payment in a Custom Tab, the
 * WebViewClient serving the bundled stylesheet, connectivity broadcasts switching between the
 * offline page and the site, and page starts toggling the toolbar cart. A RegistrationServer is
 * started before each test and stopped after TestSupport.tearDown. Many checks read static
 * Constants flags the app sets, so the tests rely on those being reset between runs.
 */
package com.dalnorio.kfccolonelsclub;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebViewClient;

import com.dalnorio.kfccolonelsclub.util.Constants;
import com.dalnorio.kfccolonelsclub.util.WebAppInterface;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import registrationserver.RegistrationServer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private RegistrationServer server;

    @Before
    public void setUp() throws IOException {
        server = RegistrationStandIn.start();
    }

    @After
    public void tearDown() {
        TestSupport.tearDown();
        RegistrationStandIn.stop(server);
    }

    /**
     * Builds the intent a link tap delivers: the VIEW action with the link as its data.
     */
    static Intent deepLink(String link) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(link));
    }

    @Test
    public void firstRunFromDeepLinkLoadsItsLandingPageAndRegistersTheApp() throws Exception {
        // The link's path becomes ReturnURL with its last slash turned into '#'. So /menu/deals
        // becomes menu#deals, while a one-segment path such as /find-a-kfc stays as it is.
        MainActivity main = TestSupport.launchMain(deepLink("mykfccaapp://www.kfc.ca/menu/deals"));

        String url = TestSupport.loadedUrl(main.view);
        // The site is opened with the device details in the appurl query parameter, and appUrlJson
        // parses that payload back into JSON.
        assertTrue(url, url.startsWith("https://www.kfc.ca?appurl="));
        JsonObject device = TestSupport.appUrlJson(url);
        assertEquals("menu#deals", device.get("ReturnURL").getAsString());
        assertTrue(device.get("isFirstRun").getAsBoolean());
        assertEquals("Android", device.get("DeviceType").getAsString());
        // The payload's AppVersion is compared with the installed versionName, so the two must be
        // changed together.
        assertEquals(main.getPackageManager().getPackageInfo(main.getPackageName(), 0).versionName,
                device.get("AppVersion").getAsString());
        assertEquals(View.VISIBLE, main.view.getVisibility());

        List<String> shortcutIds = new ArrayList<>();
        for (ShortcutInfo shortcut : main.getSystemService(ShortcutManager.class).getDynamicShortcuts()) {
            shortcutIds.add(shortcut.getId());
        }
        Collections.sort(shortcutIds);
        // Sorted because getDynamicShortcuts promises no order. Exactly these four ids must be
        // registered.
        assertEquals(List.of("account", "deals", "find_a_KFC", "menu"), shortcutIds);
        assertNotNull(main.getSystemService(NotificationManager.class)
                .getNotificationChannel(main.getString(R.string.default_notification_channel_id)));
        // The only permission asked for at startup is fine location.
        assertArrayEquals(new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                shadowOf(main).getLastRequestedPermission().requestedPermissions);

        // A second link arrives on the running activity. awaitNewUrl waits for a URL other than
        // the first, and isFirstRun is now false.
        main.onNewIntent(deepLink("mykfccaapp://www.kfc.ca/find-a-kfc"));
        url = TestSupport.awaitNewUrl(main.view, url);
        JsonObject later = TestSupport.appUrlJson(url);
        assertEquals("find-a-kfc", later.get("ReturnURL").getAsString());
        assertFalse(later.get("isFirstRun").getAsBoolean());
    }

    @Test
    public void returnFromThePaymentTabLoadsTheCheckoutBreadcrumb() {
        MainActivity main = TestSupport.launchMain(new Intent());
        // Fetches the object MainActivity registered under the JavaScript name Android, the same
        // object page scripts call.
        WebAppInterface bridge = (WebAppInterface) shadowOf(main.view).getJavascriptInterface("Android");

        // The relative path is appended to the site's base, as the asserted tab URL shows.
        bridge.OpenPaymentPage("/checkout");
        Intent tab = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, tab.getAction());
        assertEquals("https://www.kfc.ca/checkout", tab.getDataString());
        // The session extra marks the intent as a Custom Tab rather than a plain browser view.
        assertTrue(tab.hasExtra("android.support.customtabs.extra.SESSION"));
        assertTrue(Constants.ISFROMCHROMETAB);

        // Returning from the tab restarts and resumes the activity. That is when the set flag
        // makes it load the breadcrumb page, and the flag is cleared again.
        TestSupport.controllerOf(main).pause().stop().restart().resume();
        assertEquals("https://www.kfc.ca/BreadcrumbCheckout/Index", TestSupport.loadedUrl(main.view));
        assertFalse(Constants.ISFROMCHROMETAB);
    }

    @Test
    public void bundledStylesheetIsServedForTheBootstrapUrlOnly() throws IOException {
        MainActivity main = TestSupport.launchMain(new Intent());
        WebViewClient client = shadowOf(main.view).getWebViewClient();

        // Only the exact Bootstrap URL is intercepted. The served bytes must equal the bundled
        // asset, and the size check rules out an empty asset.
        WebResourceResponse css = client.shouldInterceptRequest(main.view, request(Constants.Resource_URL_BootstrapCss));
        assertEquals("text/css", css.getMimeType());
        try (InputStream served = css.getData(); InputStream bundled = main.getAssets().open("bootstrap.min.css")) {
            byte[] expected = bundled.readAllBytes();
            assertTrue(expected.length > 10000);
            assertArrayEquals(expected, served.readAllBytes());
        }
        // Other stylesheets from the same site get null, so the WebView loads them itself.
        assertNull(client.shouldInterceptRequest(main.view, request(Constants.BASE_URL + "/Content/site.css")));
    }

    /**
     * A GET with no headers; only the URL varies between calls.
     */
    private static WebResourceRequest request(String url) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return false; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }

    @Test
    public void connectivityChangesSwitchBetweenOfflinePageAndSite() throws InterruptedException {
        ConnectivityManager connectivity = TestSupport.connectivity();
        // The shadow's active network is what both NetworkUtil and the receiver read. Setting it
        // and then sending a broadcast simulates a real connectivity change.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        MainActivity main = TestSupport.launchMain(new Intent());
        TestSupport.sendConnectivityChange(main); // the sticky state handed to a new receiver: offline
        assertFalse(Constants.NETWORK_AVAILABLE);

        // A connected Wi-Fi network, whose type makes NetworkUtil report the Wi-Fi text checked at
        // the end.
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        shadowOf(connectivity).setActiveNetworkInfo(wifi);
        TestSupport.sendConnectivityChange(main);
        // Going online from an offline start loads the site with its appurl payload.
        assertTrue(TestSupport.loadedUrl(main.view).startsWith("https://www.kfc.ca?appurl="));
        assertTrue(Constants.NETWORK_AVAILABLE);

        shadowOf(connectivity).setActiveNetworkInfo(null);
        TestSupport.sendConnectivityChange(main);
        // Offline shows inline HTML with the asset folder as base, so its offlinebg.png reference
        // resolves to a bundled file. A toast with the no_internet text accompanies it.
        ShadowWebView.LoadDataWithBaseURL offline = shadowOf(main.view).getLastLoadDataWithBaseURL();
        assertEquals("file:///android_asset/", offline.baseUrl);
        assertTrue(offline.data.contains("offlinebg.png"));
        assertEquals(main.getString(R.string.no_internet), ShadowToast.getTextOfLatestToast());
        assertFalse(Constants.NETWORK_AVAILABLE);

        // Captured so awaitNewUrl can wait for a URL other than the offline page. On reconnect the
        // site reloads at ReturnURL home.
        String before = TestSupport.loadedUrl(main.view);
        shadowOf(connectivity).setActiveNetworkInfo(wifi);
        TestSupport.sendConnectivityChange(main);
        assertTrue(Constants.NETWORK_AVAILABLE);
        assertEquals("Wi-Fi enabled", Constants.NETWORK_STATUS);
        assertEquals("home", TestSupport.appUrlJson(TestSupport.awaitNewUrl(main.view, before)).get("ReturnURL").getAsString());
    }

    @Test
    public void pageHandlingHidesTheCartWhereNeededAndGrantsGeolocationToTheSiteOnly() {
        MainActivity main = TestSupport.launchMain(new Intent());
        WebViewClient client = shadowOf(main.view).getWebViewClient();
        View cart = main.toolbar.findViewById(R.id.cartVal);
        View price = main.toolbar.findViewById(R.id.price);

        // The cart page hides the toolbar's cart and price and shows the shared progress dialog.
        // idleMain lets posted UI work run before the checks.
        client.onPageStarted(main.view, Constants.CARTURL, null);
        TestSupport.idleMain();
        assertEquals(View.GONE, cart.getVisibility());
        assertEquals(View.GONE, price.getVisibility());
        assertTrue(BaseActivity.progressDialog.isShowing());

        client.onPageStarted(main.view, Constants.BASE_URL + "/menu", null);
        assertEquals(View.VISIBLE, cart.getVisibility());
        assertTrue(Constants.IS_SHOW_CART);

        // HIDE_CART_FOR_PAYMENT hides the cart even on a menu page. It stays set until a deals or
        // menu page starts, which clears it and shows the price again.
        Constants.HIDE_CART_FOR_PAYMENT = true;
        client.onPageStarted(main.view, Constants.BASE_URL + "/menu", null);
        assertEquals(View.GONE, cart.getVisibility());
        client.onPageStarted(main.view, Constants.BASE_URL + "/" + Constants.DEALS, null);
        assertFalse(Constants.HIDE_CART_FOR_PAYMENT);
        assertEquals(View.VISIBLE, price.getVisibility());

        Constants.HIDE_CART_FOR_PAYMENT = true;
        client.onPageStarted(main.view, Constants.BASE_URL + "/" + Constants.MENU, null);
        assertFalse(Constants.HIDE_CART_FOR_PAYMENT);

        // A finished page closes the shared progress dialog.
        client.onPageFinished(main.view, Constants.DEALS);
        TestSupport.idleMain();
        assertFalse(BaseActivity.progressDialog.isShowing());

        WebChromeClient chrome = shadowOf(main.view).getWebChromeClient();
        boolean[] granted = new boolean[1];
        // Geolocation is granted and remembered only for the site's own origin. Another origin, or
        // a null one, is refused.
        chrome.onGeolocationPermissionsShowPrompt(Constants.BASE_URL, (origin, allow, retain) -> granted[0] = allow && retain);
        assertTrue(granted[0]);
        chrome.onGeolocationPermissionsShowPrompt("https://other.example", (origin, allow, retain) -> granted[0] = allow);
        assertFalse(granted[0]);
        // Reset to true so the null-origin case must actively deny. A callback that never ran
        // would leave it true and fail the check.
        granted[0] = true;
        chrome.onGeolocationPermissionsShowPrompt(null, (origin, allow, retain) -> granted[0] = allow);
        assertFalse(granted[0]);
    }
}
