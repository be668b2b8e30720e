/*
 * Robolectric tests of where the splash screen sends the user. They cover the welcome screen on a
 * fresh install, the main screen once welcome was visited, the advertising screen during either
 * time window, and no start at all from a splash that was recreated or backed out of. Each routing
 * launches SplashActivity, waits up to six seconds for the next started activity and checks that
 * the splash is finishing. State carries between the steps of one test through PrefManager's
 * stored flags. TestSupport.tearDown runs after every test.
 */
package com.dalnorio.kfccolonelsclub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.dalnorio.kfccolonelsclub.util.PrefManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * Launch routing from the launcher screen. Also the README's start: it prints each screen that
 * opened and what its WebView loaded.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchRoutingTest {
    /**
     * These must stay inside the matching Utility window bounds. If those bounds move, these
     * instants have to move with them.
     */
    private static final long IN_FIRST_WINDOW = 1799000000000L;  // 2027-01-03
    private static final long IN_SECOND_WINDOW = 1800000000000L; // 2027-01-15
    private static final long AFTER_WINDOWS = 1802000000000L;    // 2027-02-07

    /**
     * Uses the same preferences the app reads, so flags written by the splash are visible here and
     * flags set here steer the next routing.
     */
    private final PrefManager prefs = new PrefManager(RuntimeEnvironment.getApplication());

    @After
    public void tearDown() {
        TestSupport.tearDown();
    }

    private Intent routeFromSplash() throws InterruptedException {
        SplashActivity splash = TestSupport.launch(SplashActivity.class, new Intent());
        Intent next = TestSupport.awaitNextStarted(splash, 6000);
        // Routing must also finish the splash, so Back can't return to it.
        assertTrue(splash.isFinishing());
        return next;
    }

    @Test
    public void freshInstallOpensWelcomeThenMainOnceWelcomeWasVisited() throws InterruptedException {
        TestSupport.startProviders();

        Intent next = routeFromSplash();
        assertEquals(WelcomeViewActivity.class.getName(), next.getComponent().getClassName());
        // Routing to welcome clears the first-launch flag, so a second routing can't take the
        // fresh-install path again.
        assertFalse(prefs.isFirstTimeLaunch());
        WelcomeViewActivity welcome = TestSupport.launch(WelcomeViewActivity.class, next);
        System.out.println("Opened " + welcome.getClass().getSimpleName() + ", WebView loaded "
                + TestSupport.loadedUrl(welcome.welcomeView));

        // Marking welcome as visited is what switches the next routing to MainActivity.
        prefs.setWelcomeScreenVisited(true);
        next = routeFromSplash();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = TestSupport.launch(MainActivity.class, next);
        TestSupport.sendConnectivityChange(main); // Android hands a new receiver the sticky connectivity state
        System.out.println("Opened " + main.getClass().getSimpleName() + ", WebView loaded "
                + TestSupport.loadedUrl(main.view));
    }

    @Test
    public void splashRecreatedOrLeftBeforeItsDelayRoutesOnlyFromTheLiveScreen() throws InterruptedException {
        // After the recreate, the wait and one more settled second, no further start may be
        // pending on the live instance. This shows a recreated splash routes at most once.
        ActivityController<SplashActivity> rotated = TestSupport.controllerOf(TestSupport.launch(SplashActivity.class, new Intent()));
        rotated.recreate();
        TestSupport.awaitNextStarted(rotated.get(), 6000);
        TestSupport.settle(1000);
        assertNull(shadowOf(rotated.get()).getNextStartedActivity());

        SplashActivity left = TestSupport.launch(SplashActivity.class, new Intent());
        // Backing out before the delay ends must cancel the pending route, so four seconds later
        // nothing has been started.
        left.onBackPressed();
        TestSupport.settle(4000);
        assertNull(shadowOf(left).getNextStartedActivity());
    }

    @Test
    @Config(instrumentedPackages = "com.dalnorio.kfccolonelsclub.util") // its clock reads follow the device clock
    public void advertisingWindowsRouteToTheirPhase() throws InterruptedException {
        // The clock is moved before each routing because the window checks read the time on every
        // call, not once per process.
        TestSupport.setClock(IN_FIRST_WINDOW);
        Intent next = routeFromSplash();
        assertEquals(AdvertisingActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(next.getBooleanExtra("IsSecondPhase", true));
        assertTrue(next.getBooleanExtra("IsFirstLaunch", false));

        TestSupport.setClock(IN_SECOND_WINDOW);
        next = routeFromSplash();
        assertEquals(AdvertisingActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("IsSecondPhase", false));

        // Past both windows, routing falls back to the welcome screen.
        TestSupport.setClock(AFTER_WINDOWS);
        next = routeFromSplash();
        assertEquals(WelcomeViewActivity.class.getName(), next.getComponent().getClassName());
    }
}
