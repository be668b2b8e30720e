/*
 * Bridges JavaScript in a WebView page to native code. Each @JavascriptInterface method takes one
 * string from the page and does one of four things: stores it, forwards it to Appboy or AppsFlyer,
 * opens a URL outside the page, or updates the cart badge in the host MainActivity's toolbar. Page
 * calls arrive off the UI thread. Methods that touch views, or that write the username preference,
 * therefore start a throwaway thread that pauses 100 ms and then posts the work to the UI thread.
 * The JSON callbacks parse product fields and map them onto AppsFlyer af_* event keys; malformed
 * JSON is printed and that event is skipped. Shared state lives in static Constants flags.
 */
package com.dalnorio.kfccolonelsclub.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.appboy.Appboy;
import com.appsflyer.AppsFlyerLib;
import com.dalnorio.kfccolonelsclub.MainActivity;
import com.dalnorio.kfccolonelsclub.R;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class WebAppInterface {

    /**
     * Minimum gap between rating prompts in onOrderConfirmation: 180 days in milliseconds, so it
     * can be added directly to a System.currentTimeMillis() timestamp.
     */
    private static final long DAYS_UNTIL_PROMPT = 180 * DateUtils.DAY_IN_MILLIS;
    Context mContext;
    MainActivity mActivity;

    public WebAppInterface(Context c, Activity activity) {
        mContext = c;
        // The cast requires the activity to be a MainActivity; any other Activity throws
        // ClassCastException here at construction rather than at first use.
        mActivity = (MainActivity) activity;
    }

    @JavascriptInterface
    public void showToast(String toast) {
        // The sign-out label is written into Constants.USER_STATUS at once on the calling thread,
        // before the delayed preference write below.
        Constants.USER_STATUS = mActivity.getString(R.string.sign_out);
        Thread thread = new Thread() {
            @Override
            public void run() {
                try {
                    synchronized (this) {
                        // Waits on this Thread object's own monitor, so it acts as a 100 ms pause
                        // before the work is posted to the UI thread.
                        wait(100);
                    }
                    mActivity.runOnUiThread(new Runnable() {
                        public void run() {
                            SharedPreferences sharedPref = mActivity.getPreferences(Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = sharedPref.edit();
                            // The page's argument is stored under the key named by
                            // R.string.username in this activity's private preferences; commit
                            // writes synchronously on the UI thread.
                            editor.putString(mActivity.getString(R.string.username), toast);
                            editor.commit();
                        }
                    });
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        };
        thread.start();
    }


    @JavascriptInterface
    public void mobileAuthentication(String mobileinput) {
        mActivity.Authenticate(mobileinput, false);
    }

    @JavascriptInterface
    public void userId(String appluserid) {

        // Switches the Appboy user to the id sent by the page, so later Appboy data is attributed
        // to that id.
        Appboy.getInstance(mContext).changeUser(appluserid);

    }

    @JavascriptInterface
    public void AppSignOut(String data) {
        // Sign-out from the page clears local Appboy data; the data argument is ignored.
        Appboy.wipeData(mContext);
    }


    @JavascriptInterface
    public void Openpdf(String url) {
        // The page sends a site-relative path, which is appended after the fixed base with its
        // trailing slash. The resulting VIEW intent lets the system pick a handler, such as a
        // browser.
        String finalurl = "https://www.kfc.ca/" + url;

        Intent browserIntent = new Intent(Intent.ACTION_VIEW);
        browserIntent.setData(Uri.parse(finalurl));
        mActivity.startActivity(browserIntent);

    }

    @JavascriptInterface
    public void onCouponClicked(String url) {
        // Same URL building and VIEW intent as Openpdf, exposed to the page as a separate entry
        // point.
        String finalurl = "https://www.kfc.ca/" + url;

        Intent browserIntent = new Intent(Intent.ACTION_VIEW);
        browserIntent.setData(Uri.parse(finalurl));
        mActivity.startActivity(browserIntent);

    }


    @JavascriptInterface
    public void OpenGoogleMap(String data) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(data));
        // Marking the intent BROWSABLE and clearing any component and selector leaves the target
        // app to be chosen only by the system's intent resolution for the page-supplied URI.
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        intent.setComponent(null);
        intent.setSelector(null);
        mActivity.startActivity(intent);
    }

    @JavascriptInterface
    public void onItemAdded(String data) {

        // Vibration happens on every call, even when data is null, empty or not valid JSON.
        mActivity.onVibrate();
        if (data != null && !data.isEmpty()) {
            JSONObject jObj;
            try {

                jObj = new JSONObject(data);

                // Every field is read with a throwing getter, so one missing or mistyped key
                // aborts the whole event; the content id key here is spelled ContentID.
                int Quantity = jObj.getInt("Quantity");
                String Currency = jObj.getString("Currency");
                double price = jObj.getDouble("Price");
                String ContenttType = jObj.getString("ContentType");
                String ContentId = jObj.getString("ContentID");
                String Content = jObj.getString("Content");

                Map<String, Object> eventValue = new HashMap<String, Object>();
                eventValue.put("af_price", price);
                eventValue.put("af_content_type", ContenttType);
                eventValue.put("af_content_id", ContentId);
                eventValue.put("af_content", Content);
                eventValue.put("af_currency", Currency);
                eventValue.put("af_quantity", Quantity);
                // Logged as AppsFlyer's add-to-cart event; price, quantity and currency keep their
                // parsed Java types in the map.
                AppsFlyerLib.getInstance().trackEvent(mContext, "af_add_to_cart", eventValue);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }


    @JavascriptInterface
    public void onOrderConfirmation(String data) {

        SharedPreferences prefs = mActivity.getSharedPreferences("apprater", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = prefs.edit();
        // Zero means no prompt has been recorded yet, because getLong falls back to 0 when the key
        // is absent.
        Long date_firstLaunch = prefs.getLong("date_firstlaunch", 0);
        // The rating dialog shows on the first order, then again only once 180 days have passed
        // since the last prompt, and each prompt resets the stored time. For example, with a
        // prompt stored on day 0, an order on day 179 shows nothing and an order on day 180
        // prompts again.
        if (date_firstLaunch == 0) {
            mActivity.ratingDialog();
            edit.putLong("date_firstlaunch", System.currentTimeMillis());
        } else if (System.currentTimeMillis() >= date_firstLaunch +
                DAYS_UNTIL_PROMPT) {

            mActivity.ratingDialog();
            edit.putLong("date_firstlaunch", System.currentTimeMillis());
        }
        // The commit runs before the JSON is parsed, so the rating timing is saved even if the
        // purchase event fails.
        edit.commit();

        if (data != null && !data.isEmpty()) {
            JSONObject jObj;
            try {

                jObj = new JSONObject(data);
                String OrderId = jObj.getString("OrderId");
                double Revenue = jObj.getDouble("Revenue");
                double Price = jObj.getDouble("Price");
                int Quantity = jObj.getInt("Quantity");
                String Currency = jObj.getString("Currency");
                String ContentType = jObj.getString("ContentType");
                // This callback reads ContentId, while onItemAdded and onCheckoutInitiation read
                // ContentID; the page has to send each spelling to the matching call.
                String ContentId = jObj.getString("ContentId");
                String Content = jObj.getString("Content");


                Map<String, Object> eventValue = new HashMap<String, Object>();
                eventValue.put("af_revenue", Revenue);
                eventValue.put("af_content_type", ContentType);
                eventValue.put("af_content_id", ContentId);
                eventValue.put("af_content", Content);
                eventValue.put("af_price", Price);
                eventValue.put("af_quantity", Quantity);
                eventValue.put("af_currency", Currency);
                eventValue.put("af_order_id", OrderId);

                // Recorded as AppsFlyer's purchase event, carrying af_revenue and af_order_id on
                // top of the fields the cart events send.
                AppsFlyerLib.getInstance().trackEvent(mContext, "af_purchase", eventValue);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @JavascriptInterface
    public void onRegistrationConfirmation(String data) {

        Log.d("Registration confirmed", data);
    }

    @JavascriptInterface
    public void OpenPaymentPage(String url) {

        // Unlike Openpdf, this base has no trailing slash, so the page must send a path that
        // starts with a slash.
        String finalurl = "https://www.kfc.ca" + url;

        // Hands the URL to Utility.openCustomChromTab instead of firing a VIEW intent as the other
        // link methods do.
        Utility.openCustomChromTab(finalurl, mContext, mActivity);
    }


    @JavascriptInterface
    public void onCheckoutInitiation(String data) {

        if (data != null && !data.isEmpty()) {
            JSONObject jObj;
            try {

                jObj = new JSONObject(data);

                double Price = jObj.getDouble("Price");
                int Quantity = jObj.getInt("Quantity");
                String Currency = jObj.getString("Currency");
                String Content = jObj.getString("Content");
                String ContentType = jObj.getString("ContentType");
                String ContentID = jObj.getString("ContentID");
                // PaymentInfo goes into the event as the string it arrives as; it is not converted
                // to a boolean.
                String PaymentInfo = jObj.getString("PaymentInfo");

                Map<String, Object> eventValue = new HashMap<String, Object>();
                eventValue.put("af_price", Price);
                eventValue.put("af_content_type", ContentType);
                eventValue.put("af_content_id", ContentID);
                eventValue.put("af_content", Content);
                eventValue.put("af_quantity", Quantity);
                eventValue.put("af_payment_info_available", PaymentInfo);
                eventValue.put("af_currency", Currency);

                AppsFlyerLib.getInstance().trackEvent(mContext, "af_initiated_checkout", eventValue);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }

    @JavascriptInterface
    public void useMyLocation(String latlong) {

        // The latlong argument is ignored; location handling is delegated to
        // MainActivity.enableGPSAutoMatically.
        mActivity.enableGPSAutoMatically();
    }


    @JavascriptInterface
    public void getCartCount(@Nullable String cartValues) {
        // Input is "count;price"; the price is shown in dollars with two decimals
        final String[] values = {"0", "0"};
        // Null, empty or semicolon-free input falls through to a count of 0 and a price of $0.00.
        if (cartValues != null && !cartValues.equals("") && cartValues.contains(";")) {
            String[] cartVals = cartValues.split(";");

            values[0] = cartVals[0];
            String cartPrice = cartVals[1];
            // A single decimal digit is padded and a whole number gets .00: 7.5 becomes $7.50, 12
            // becomes $12.00 and 4.25 stays $4.25. The count part is passed through as text.
            if (cartPrice.matches(".*\\.\\d")) cartPrice += "0";
            cartPrice = "$" + (cartPrice.contains(".") ? cartPrice : cartPrice + ".00");
            values[1] = cartPrice;
        } else {
            values[0] = "0";
            values[1] = "$0.00";
        }

        // Views may be touched only on the UI thread and page calls arrive on another thread, so
        // the toolbar update is posted there after a 100 ms pause.
        Thread thread = new Thread() {
            @Override
            public void run() {
                try {
                    synchronized (this) {
                        wait(100);
                    }
                    mActivity.runOnUiThread(new Runnable() {
                        public void run() {

                            // While Constants.IS_SHOW_CART is false the toolbar is left untouched,
                            // even though the values were already computed.
                            if (Constants.IS_SHOW_CART) {
                                mActivity.toolbar.findViewById(R.id.price).setVisibility(View.VISIBLE);
                                ((TextView) (mActivity.toolbar.findViewById(R.id.price))).setText(values[1]);
                                mActivity.toolbar.findViewById(R.id.cartVal).setVisibility(View.VISIBLE);
                                ((TextView) (mActivity.toolbar.findViewById(R.id.cartVal))).setText(values[0]);
                                // Only a count of exactly the string 0 gets the white badge with
                                // black text; any other count gets the red badge with white text.
                                if (values[0].equals("0")) {
                                    mActivity.toolbar.findViewById(R.id.cartVal).setBackground(mContext.getResources().getDrawable(R.drawable.cart_white));
                                    ((TextView) (mActivity.toolbar.findViewById(R.id.cartVal))).setTextColor(mContext.getResources().getColor(android.R.color.black));
                                } else {
                                    mActivity.toolbar.findViewById(R.id.cartVal).setBackground(mContext.getResources().getDrawable(R.drawable.cart_red));
                                    ((TextView) (mActivity.toolbar.findViewById(R.id.cartVal))).setTextColor(mContext.getResources().getColor(android.R.color.white));
                                }
                            }
                        }
                    });
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        };
        thread.start();
    }


    @JavascriptInterface
    public void showhidecart(final String val) {
        Thread thread = new Thread() {
            @Override
            public void run() {
                try {
                    synchronized (this) {
                        wait(100);
                    }
                    mActivity.runOnUiThread(new Runnable() {
                        public void run() {
                            // Only Hide or Show, in any letter case, act; any other value leaves
                            // both the views and the flag unchanged. getCartCount does not check
                            // HIDE_CART_FOR_PAYMENT, so a later cart update makes the views
                            // visible again.
                            if (val.equalsIgnoreCase("Hide")) {
                                //Hide Cart Icon
                                Constants.HIDE_CART_FOR_PAYMENT = true;
                                mActivity.toolbar.findViewById(R.id.price).setVisibility(View.GONE);
                                mActivity.toolbar.findViewById(R.id.cartVal).setVisibility(View.GONE);
                            } else if (val.equalsIgnoreCase("Show")) {
                                //show cart Icon
                                Constants.HIDE_CART_FOR_PAYMENT = false;
                                mActivity.toolbar.findViewById(R.id.price).setVisibility(View.VISIBLE);
                                mActivity.toolbar.findViewById(R.id.cartVal).setVisibility(View.VISIBLE);
                            }

                        }
                    });
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        };
        thread.start();
    }

    @JavascriptInterface
    public void OpenColonelAndCoLink(String url) {
    }

    @JavascriptInterface
    public void NavigateToDeal(final String serial) {
        Thread thread = new Thread() {
            @Override
            public void run() {
                try {
                    synchronized (this) {
                        wait(100);
                    }
                    mActivity.runOnUiThread(new Runnable() {
                        public void run() {
                        }
                    });
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        };
        thread.start();
    }
}
