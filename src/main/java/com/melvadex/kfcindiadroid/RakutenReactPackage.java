/*
 * Registers a single RakutenModule with React Native for the given context and contributes no view
 * managers.
 */
package com.melvadex.kfcindiadroid;

import com.melvadex.kfcindiadroid.nativemodules.RakutenModule;
import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.ReactApplicationContext;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RakutenReactPackage implements ReactPackage {

    @Override
    public List createNativeModules(
                            ReactApplicationContext reactContext) {
        // A fresh list and module on each call; each new RakutenModule also overwrites that
        // class's static context.
        List modules = new ArrayList<>();

        modules.add(new RakutenModule(reactContext));
        return modules;
    }

    @Override
    public List createViewManagers(ReactApplicationContext reactContext) {
        return Collections.emptyList();
    }

}
