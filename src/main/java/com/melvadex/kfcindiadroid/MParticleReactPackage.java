/*
 * Registers one native module, a new MParticleModule bound to the given React context, with React
 * Native, and supplies no view managers.
 */
package com.melvadex.kfcindiadroid;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.ReactApplicationContext;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MParticleReactPackage implements ReactPackage {

    @Override
    public List createNativeModules(
            ReactApplicationContext reactContext) {
        List modules = new ArrayList<>();

        modules.add(new MParticleModule(reactContext));
        return modules;
    }

    @Override
    public List createViewManagers(ReactApplicationContext reactContext) {
        // An immutable empty list, so this package adds no UI components.
        return Collections.emptyList();
    }

}
