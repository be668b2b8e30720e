/*
 * Runs MainActivity's web view around page loads. Each page start shows the shared progress dialog
 * and shows or hides the toolbar cart count and price by URL. Each page finish scrolls to the top
 * and dismisses the dialog. Requests for one bootstrap stylesheet URL are answered from a bundled
 * asset instead of the network.
 */
package com.dalnorio.kfccolonelsclub.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.dalnorio.kfccolonelsclub.BaseActivity;
import com.dalnorio.kfccolonelsclub.MainActivity;
import com.dalnorio.kfccolonelsclub.R;

public class CustomWebViewClient extends WebViewClient {

    Context context;
    MainActivity mActivity;
    int i = 0;

    /**
     * The context must be a MainActivity; any other context fails the cast with a
     * ClassCastException when this client is constructed.
     */
    public CustomWebViewClient(Context context) {
        this.context = context;
        mActivity = ((MainActivity) context);
    }

    @Override
    public void onPageStarted(WebView view, @NonNull String url, Bitmap bitmap) {
        super.onPageStarted(view, url, bitmap);

        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The dialog is shown only while the activity is not finishing, so it is never
                // opened over a closing screen.
                if (BaseActivity.progressDialog != null && !mActivity.isFinishing()) {
                    BaseActivity.progressDialog.show();
                }
            }
        });

        if (i == 0) {
            i++;
        }

        // This is an exact string match, so the cart URL with a query string or trailing slash
        // takes the else branch and shows the cart.
        if (url.equals("https://www.restaurant.example/menu/my-cart")) {
            Constants.IS_SHOW_CART = false;
            TextView cartVal = mActivity.toolbar.findViewById(R.id.cartVal);
            TextView price = mActivity.toolbar.findViewById(R.id.price);

            cartVal.setVisibility(View.GONE);
            price.setVisibility(View.GONE);

        } else {
            Constants.IS_SHOW_CART = true;

            // This class only ever clears HIDE_CART_FOR_PAYMENT. While it is true, every page
            // start hides the cart until a URL ending in /menu#for-one or /menu#deals, or the
            // exact login URL, starts loading. Example: with the flag true, the order tracker page
            // hides the cart; then a page ending in /menu#deals clears the flag and shows it.
            if (url.endsWith("/menu#for-one")) {
                Constants.HIDE_CART_FOR_PAYMENT = false;
            } else if (url.endsWith("/menu#deals")) {
                Constants.HIDE_CART_FOR_PAYMENT = false;
            } else if (url.equals("https://www.restaurant.example/login")) {
                Constants.HIDE_CART_FOR_PAYMENT = false;
            }

            if (Constants.HIDE_CART_FOR_PAYMENT) {
                Constants.IS_SHOW_CART = false;
                TextView cartVal = mActivity.toolbar.findViewById(R.id.cartVal);
                TextView price = mActivity.toolbar.findViewById(R.id.price);

                cartVal.setVisibility(View.GONE);
                price.setVisibility(View.GONE);
            } else {

                Constants.IS_SHOW_CART = true;
                TextView cartVal = mActivity.toolbar.findViewById(R.id.cartVal);
                TextView price = mActivity.toolbar.findViewById(R.id.price);

                cartVal.setVisibility(View.VISIBLE);
                price.setVisibility(View.VISIBLE);

            }

        }



    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webview, String url) {

        // Returning false lets the WebView load every navigation itself instead of handing it to
        // another app.
        return false;

    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public WebResourceResponse shouldInterceptRequest(WebView view, @NonNull WebResourceRequest request) {

        // Only an exact match with Resource_URL_BootstrapCss is served locally. Every other
        // request, including other stylesheets, is left to the default handling.
        if (request.getUrl().toString().equals(Constants.Resource_URL_BootstrapCss)) {
            if (request.getUrl().toString().contains(".css")) {
                /* Create CSS WebResourceResponse from local resources */
                return Utility.getCssWebResourceResponseFromAsset(context);
            }

        }

        return super.shouldInterceptRequest(view, request);
    }

    @Override
    public void onPageFinished(@NonNull WebView view, String url) {
        super.onPageFinished(view, url);

        // Resets the scroll so each loaded page starts at the top.
        view.scrollTo(0, 0);

        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (BaseActivity.progressDialog != null) {
                    // The dialog is dismissed only if it is showing and the activity is not
                    // finishing, so a dialog that is not open, or one on a closing screen, is left
                    // alone.
                    if (BaseActivity.progressDialog.isShowing() && !mActivity.isFinishing()) {
                        BaseActivity.progressDialog.dismiss();
                    }
                }
            }
        });

    }

    @Override
    public void onUnhandledKeyEvent(WebView view, KeyEvent event) {

        event.getKeyCode();

    }

}
