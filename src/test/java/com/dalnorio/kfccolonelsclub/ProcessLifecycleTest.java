/*
 * Checks that Constants.IS_FROM_ON_CREATE is set when the splash is created and cleared once the
 * whole app goes to the background. The one-second idle after stop is needed because the
 * background signal arrives after a delay, so a check made straight after stop would still see
 * true.
 */
package com.dalnorio.kfccolonelsclub;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.dalnorio.kfccolonelsclub.util.Constants;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ProcessLifecycleTest {

    @After
    public void tearDown() {
        TestSupport.tearDown();
    }

    @Test
    public void fromOnCreateHoldsUntilTheAppGoesToTheBackground() {
        TestSupport.startProviders();
        SplashActivity splash = TestSupport.launch(SplashActivity.class, new Intent());
        assertTrue(Constants.IS_FROM_ON_CREATE);

        TestSupport.controllerOf(splash).pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(Constants.IS_FROM_ON_CREATE);
    }
}
