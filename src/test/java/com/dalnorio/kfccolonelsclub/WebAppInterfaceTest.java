/*
 * Tests the JavaScript bridge that MainActivity registers on its WebView under the name Android,
 * by calling the bridge's methods directly rather than from a page. Each test launches a fresh
 * MainActivity while the AppsFlyer shadow records tracked events, and tearDown resets the
 * activities and Constants. The tests check the toolbar cart views, the stored user name and
 * Appboy user id, view intents for links, tracked commerce events, location-permission routing,
 * the biometric prompt and the rating dialog.
 */
package com.dalnorio.kfccolonelsclub;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Vibrator;
import android.provider.Settings;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import com.appboy.Appboy;
import com.dalnorio.kfccolonelsclub.util.Constants;
import com.dalnorio.kfccolonelsclub.util.RatingDialog;
import com.dalnorio.kfccolonelsclub.util.WebAppInterface;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

/**
 * instrumentedPackages makes Robolectric load com.appsflyer through its instrumenting class
 * loader. Without it, ShadowAppsFlyerLibCore would not replace AppsFlyerLibCore's methods.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowAppsFlyerLibCore.class, instrumentedPackages = "com.appsflyer")
public class WebAppInterfaceTest {
    private MainActivity main;
    private WebAppInterface bridge;

    @Before
    public void setUp() {
        // The lists are cleared before the launch, so index 0 in
        // commerceEventsAreTrackedWithTheirValues is the first event this test tracks.
        ShadowAppsFlyerLibCore.eventNames.clear();
        ShadowAppsFlyerLibCore.eventValues.clear();
        main = TestSupport.launchMain(new Intent());
        // This is the object registered with the WebView, so its methods act on this activity's
        // views.
        bridge = (WebAppInterface) shadowOf(main.view).getJavascriptInterface("Android");
    }

    @After
    public void tearDown() {
        TestSupport.tearDown();
    }

    private TextView toolbarText(int id) {
        return main.toolbar.findViewById(id);
    }

    @Test
    public void cartBadgeShowsCountAndPriceAndHidesForPayment() throws InterruptedException {
        // The argument is count;price. For example, 2;15.5 shows 2 and $15.50 on the red badge,
        // and an empty string shows 0 and $0.00 on the white badge. Each settle gives the posted
        // UI update time to run.
        bridge.getCartCount("2;15.5");
        TestSupport.settle(500);
        assertEquals("2", toolbarText(R.id.cartVal).getText().toString());
        assertEquals("$15.50", toolbarText(R.id.price).getText().toString());
        assertEquals(R.drawable.cart_red, shadowOf(toolbarText(R.id.cartVal).getBackground()).getCreatedFromResId());

        bridge.getCartCount("");
        TestSupport.settle(500);
        assertEquals("0", toolbarText(R.id.cartVal).getText().toString());
        assertEquals("$0.00", toolbarText(R.id.price).getText().toString());
        assertEquals(R.drawable.cart_white, shadowOf(toolbarText(R.id.cartVal).getBackground()).getCreatedFromResId());

        // Hide sets HIDE_CART_FOR_PAYMENT and hides both toolbar texts. tearDown sets the flag
        // back to false.
        bridge.showhidecart("Hide");
        TestSupport.settle(500);
        assertTrue(Constants.HIDE_CART_FOR_PAYMENT);
        assertEquals(View.GONE, toolbarText(R.id.cartVal).getVisibility());
        assertEquals(View.GONE, toolbarText(R.id.price).getVisibility());
    }

    @Test
    public void userNameAndBrazeUserFollowSignInAndSignOut() throws InterruptedException {
        // showToast saves the name under R.string.username in the activity's own preferences and
        // sets USER_STATUS to the sign-out label.
        bridge.showToast("Jane");
        TestSupport.settle(500);
        assertEquals("Jane", main.getPreferences(Context.MODE_PRIVATE).getString(main.getString(R.string.username), null));
        assertEquals(main.getString(R.string.sign_out), Constants.USER_STATUS);

        // userId changes the Appboy user at once, with no settle needed, and AppSignOut clears it
        // again.
        bridge.userId("user-7");
        assertEquals("user-7", Appboy.getInstance(main).getCurrentUserId());
        bridge.AppSignOut("");
        assertNull(Appboy.getInstance(main).getCurrentUserId());
    }

    @Test
    public void linksOpenInViewIntents() {
        // Relative paths are joined to the site's base URL, and each result becomes the data of
        // the next started activity.
        bridge.Openpdf("files/nutrition.pdf");
        assertEquals("https://www.kfc.ca/files/nutrition.pdf", shadowOf(main).getNextStartedActivity().getDataString());
        bridge.onCouponClicked("coupons/42");
        assertEquals("https://www.kfc.ca/coupons/42", shadowOf(main).getNextStartedActivity().getDataString());
        // A geo URI is passed through unchanged as the data of an ACTION_VIEW intent.
        bridge.OpenGoogleMap("geo:43.65,-79.38");
        Intent map = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, map.getAction());
        assertEquals("geo:43.65,-79.38", map.getDataString());
    }

    @Test
    public void commerceEventsAreTrackedWithTheirValues() {
        // Adding an item also vibrates for 200 ms, which is read back from Robolectric's Vibrator
        // shadow.
        bridge.onItemAdded("{\"Quantity\":2,\"Currency\":\"CAD\",\"Price\":9.99,\"ContentType\":\"meal\","
                + "\"ContentID\":\"m1\",\"Content\":\"Bucket\"}");
        assertEquals(200, shadowOf(main.getSystemService(Vibrator.class)).getMilliseconds());
        bridge.onCheckoutInitiation("{\"Price\":19.98,\"Quantity\":2,\"Currency\":\"CAD\",\"Content\":\"Bucket\","
                + "\"ContentType\":\"meal\",\"ContentID\":\"m1\",\"PaymentInfo\":\"true\"}");
        bridge.onOrderConfirmation("{\"OrderId\":\"o-9\",\"Revenue\":22.5,\"Price\":19.98,\"Quantity\":2,"
                + "\"Currency\":\"CAD\",\"ContentType\":\"meal\",\"ContentId\":\"m1\",\"Content\":\"Bucket\"}");

        // Each valid JSON gives one event, in call order, with its fields mapped to af_ keys.
        // Numbers keep their JSON type, so the values are Double 9.99 and Integer 2, which is what
        // these Object comparisons require.
        assertEquals(java.util.List.of("af_add_to_cart", "af_initiated_checkout", "af_purchase"), ShadowAppsFlyerLibCore.eventNames);
        Map<String, Object> added = ShadowAppsFlyerLibCore.eventValues.get(0);
        assertEquals(9.99, added.get("af_price"));
        assertEquals(2, added.get("af_quantity"));
        assertEquals("m1", added.get("af_content_id"));
        assertEquals("true", ShadowAppsFlyerLibCore.eventValues.get(1).get("af_payment_info_available"));
        Map<String, Object> purchase = ShadowAppsFlyerLibCore.eventValues.get(2);
        assertEquals("o-9", purchase.get("af_order_id"));
        assertEquals(22.5, purchase.get("af_revenue"));

        // Malformed JSON, an object that holds only Price, and an array each track nothing, so the
        // count stays at 3.
        bridge.onItemAdded("{not json");
        bridge.onCheckoutInitiation("{\"Price\":1}");
        bridge.onOrderConfirmation("[]");
        assertEquals(3, ShadowAppsFlyerLibCore.eventNames.size());
    }

    @Test
    public void useMyLocationAsksForPermissionThenOpensSettingsWhileLocationIsOff() {
        // This is the request left by onCreate, possibly null. The identity check shows that
        // useMyLocation made a new request.
        Object onCreateRequest = shadowOf(main).getLastRequestedPermission();
        bridge.useMyLocation("");
        assertNotSame(onCreateRequest, shadowOf(main).getLastRequestedPermission());
        assertArrayEquals(new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                shadowOf(main).getLastRequestedPermission().requestedPermissions);

        // Once fine location is granted but location is off, the second call opens the location
        // source settings instead of asking again.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(main.getSystemService(LocationManager.class)).setLocationEnabled(false);
        bridge.useMyLocation("");
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(main).getNextStartedActivity().getAction());
    }

    @Test
    public void biometricRequestFromThePageShowsThePrompt() {
        // The URL loaded at launch, kept to show that the request only opens the prompt and loads
        // nothing.
        String loaded = shadowOf(main.view).getLastLoadedUrl();
        bridge.mobileAuthentication("menu#deals");
        // The prompt's fragment is added through a transaction on the main looper, so idleMain
        // must run before the fragment can be found.
        TestSupport.idleMain();
        assertEquals("menu#deals", Constants.BIOMETRIC_TOKEN_URL);
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag("androidx.biometric.BiometricFragment"));
        assertEquals(loaded, shadowOf(main.view).getLastLoadedUrl());
    }

    @Test
    public void firstOrderShowsTheRatingDialogAndNotAgainWithin180Days() {
        // The first order shows a RatingDialog and stores a non-zero date_firstlaunch in the
        // apprater preferences.
        bridge.onOrderConfirmation("");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof RatingDialog);
        assertTrue(dialog.isShowing());
        assertNotEquals(0L, main.getSharedPreferences("apprater", 0).getLong("date_firstlaunch", 0));

        dialog.dismiss();
        // Within 180 days of that date no new dialog is made, so the latest dialog is still the
        // dismissed one.
        bridge.onOrderConfirmation("");
        assertEquals(dialog, ShadowDialog.getLatestDialog());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void anyRatingOpensTheStorePageAndClosesTheDialog() throws InterruptedException {
        // A top rating and a bottom rating take the same path.
        for (float stars : new float[]{5, 1}) {
            main.ratingDialog();
            Dialog dialog = ShadowDialog.getLatestDialog();
            ((RatingBar) dialog.findViewById(R.id.rating_dialog_bar)).setRating(stars);
            Intent store = shadowOf(main).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, store.getAction());
            assertEquals("market://details?id=" + TestSupport.PACKAGE, store.getDataString());
            assertTrue(dialog.isShowing());
            TestSupport.settle(2000);
            assertFalse(dialog.isShowing());
        }
    }
}
