/*
 * Bridges a login-and-barcode flow of RPCManager to JavaScript under the name RakutenNativeModule.
 * show stores the JS callback statically, registers the result listener and starts the login
 * intent with request code 1234; when that request's result arrives while logged in, the listener
 * fetches an uncached barcode number and passes the callback a JSON string keyed barcodeNumber.
 * logOut acts only when a session is active.
 */
package com.melvadex.kfcindiadroid.nativemodules;

import android.app.Activity;
import android.content.Intent;

import com.melvadex.kfcindiadroid.MainActivity;
import com.melvadex.kfcindiadroid.ActivityResultListener;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

import jp.co.valvilio.pointpartner.partnersdk.RPCBarcodeListener;
import jp.co.valvilio.pointpartner.partnersdk.RPCManager;
import jp.co.valvilio.pointpartner.partnersdk.RPCNotLoggedInException;

import org.json.JSONException;
import org.json.JSONObject;

public class RakutenModule extends ReactContextBaseJavaModule {
    /**
     * Static, so all instances share it and the most recently constructed module's context is the
     * one show registers the listener on.
     */
    private static ReactApplicationContext reactContext;

    private static final int BARCODE_REQUEST_CODE = 1234;

    /**
     * Field initializers run after super(reactContext), so this holds the same context passed to
     * the constructor.
     */
    ReactApplicationContext context = getReactApplicationContext();

    /**
     * Static and replaced by each show call; the success handler invokes whichever callback was
     * stored last.
     */
    static Callback rakutenCallBack;

    public RakutenModule(ReactApplicationContext reactContext) {
        super(reactContext);
        RakutenModule.reactContext = reactContext;
    }

    public static ReactApplicationContext getReactContext() {
        return reactContext;
    }


    @ReactMethod
    private void logOut() {
        if (RPCManager.INSTANCE.isLoggedIn()) {
            RPCManager.INSTANCE.logout();
        }
    }


    @Override
    public String getName() {
        return "RakutenNativeModule";
    }

    @ReactMethod
    public void show(Callback callBack) {
        rakutenCallBack = callBack;

        reactContext.addActivityEventListener(mActivityEventListener);

        // A new intent carrying only a flag has no extras, so getExtras() supplies null as the
        // options argument below.
        Intent activiyIntent = new Intent(context, MainActivity.class);
        activiyIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        Intent loginIntent = RPCManager.INSTANCE.newLoginIntent(context);
        context.startActivityForResult(loginIntent, BARCODE_REQUEST_CODE, activiyIntent.getExtras());
    }


    private final ActivityResultListener mActivityEventListener = new ActivityResultListener() {

        @Override
        public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
            super.onActivityResult(activity, requestCode, resultCode, data);
            // resultCode is not checked: any result for 1234 proceeds when the SDK reports a
            // login, and other request codes are ignored.
            if (requestCode == BARCODE_REQUEST_CODE && RPCManager.INSTANCE.isLoggedIn()) {

                try {
                    RPCManager.INSTANCE.getCurrentBarcodeNumberWithoutCache(new RPCBarcodeListener() {
                        @Override
                        public void onSuccess(String barcodeNumber) {
                            JSONObject returnCinemaCart = new JSONObject();
                            try {
                                returnCinemaCart.put("barcodeNumber", barcodeNumber);
                                rakutenCallBack.invoke(returnCinemaCart.toString());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError() {
                        }
                    });
                } catch (RPCNotLoggedInException e) {
                    e.printStackTrace();
                }
            }
        }
    };
}
