/*
 * Stores a few launch flags and one token string in a private SharedPreferences file. The
 * constructor opens the file and a single shared Editor. Each setter writes through that Editor
 * and calls commit, which writes synchronously on the calling thread. Each getter reads with a
 * default for keys never stored.
 */
package com.dalnorio.kfccolonelsclub.util;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefManager {

    SharedPreferences pref;

    SharedPreferences.Editor editor;

    Context _context;

    int PRIVATE_MODE = Context.MODE_PRIVATE;

    private static final String PREF_NAME = "KFC-Canada-Welcome";

    private static final String IS_FIRST_TIME_LAUNCH = "IsFirstTimeLaunch";
    private static final String IS_WELCOME_SCREEN_VISITED = "IsWelcomeScreenVisited";

    private static final String IS_ADVERTISEMENT_VISITED = "IsAdvertisementVisited";

    // Firebase Data Fields
    private static final String IS_FIREBASE_TOKEN_VAL = "IsFirebaseTokenVal";

    public PrefManager(Context context) {
        this._context = context;
        pref = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
    }

    public void setFirstTimeLaunch(boolean isFirstTime) {
        editor.putBoolean(IS_FIRST_TIME_LAUNCH, isFirstTime);
        editor.commit();
    }

    public void setWelcomeScreenVisited(boolean decision) {
        editor.putBoolean(IS_WELCOME_SCREEN_VISITED, decision);
        editor.commit();
    }

    public boolean isFirstTimeLaunch() {
        // Defaults to true, so a fresh install counts as a first launch until
        // setFirstTimeLaunch(false) has been stored.
        return pref.getBoolean(IS_FIRST_TIME_LAUNCH, true);
    }

    public boolean isWelcomeScreenVisited() {
        return pref.getBoolean(IS_WELCOME_SCREEN_VISITED, false);
    }


    public void setAdvertisementVisited(boolean decision) {
        editor.putBoolean(IS_ADVERTISEMENT_VISITED, decision);
        editor.commit();
    }

    public boolean isAdvertisementVisited() {
        return pref.getBoolean(IS_ADVERTISEMENT_VISITED, false);
    }

    public void setFirebaseTokenValue(String value) {
        editor.putString(IS_FIREBASE_TOKEN_VAL, value);
        editor.commit();
    }

    public String getFirebasTokenValue() {
        // Returns an empty string, not null, when no token has been stored yet.
        return pref.getString(IS_FIREBASE_TOKEN_VAL, "");
    }
}
