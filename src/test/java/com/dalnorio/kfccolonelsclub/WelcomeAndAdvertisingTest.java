/*
 * Tests the two screens that come before MainActivity. The welcome page picks its asset by default
 * locale, and its bridge moves on to MainActivity. The advertising screen picks its image by its
 * phase extra and routes onward by itself after a delay. The PrefManager flags these screens set,
 * checked through prefs, decide where each one routes, and tearDown restores the locale and the
 * shared state.
 */
package com.dalnorio.kfccolonelsclub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.dalnorio.kfccolonelsclub.util.PrefManager;
import com.dalnorio.kfccolonelsclub.util.WelcomeAppInterface;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class WelcomeAndAdvertisingTest {
    /**
     * The default locale captured when the test object is built. It is put back after each test,
     * because Locale.setDefault is JVM-wide.
     */
    private final Locale locale = Locale.getDefault();
    private final PrefManager prefs = new PrefManager(RuntimeEnvironment.getApplication());

    @After
    public void tearDown() {
        Locale.setDefault(locale);
        TestSupport.tearDown();
    }

    @Test
    public void welcomePageFollowsTheLanguageAndItsButtonOpensTheMainScreen() {
        // CANADA_FRENCH selects the -fr- asset and CANADA the -en- one; each launch reads the
        // default locale at creation.
        Locale.setDefault(Locale.CANADA_FRENCH);
        WelcomeViewActivity french = TestSupport.launch(WelcomeViewActivity.class, new Intent());
        assertEquals("file:///android_asset/index-fr-anroid.html", TestSupport.loadedUrl(french.welcomeView));

        Locale.setDefault(Locale.CANADA);
        WelcomeViewActivity english = TestSupport.launch(WelcomeViewActivity.class, new Intent());
        assertEquals("file:///android_asset/index-en-anroid.html", TestSupport.loadedUrl(english.welcomeView));

        WelcomeAppInterface bridge = (WelcomeAppInterface) shadowOf(english.welcomeView).getJavascriptInterface("Android");
        // mobileAuthentication on the welcome bridge marks the welcome screen visited, clears the
        // first-launch flag, starts MainActivity and finishes this activity.
        bridge.mobileAuthentication("");
        assertTrue(prefs.isWelcomeScreenVisited());
        assertFalse(prefs.isFirstTimeLaunch());
        assertEquals(MainActivity.class.getName(), shadowOf(english).getNextStartedActivity().getComponent().getClassName());
        assertTrue(english.isFinishing());
    }

    /**
     * Builds the launch intent with the two boolean extras that AdvertisingActivity reads.
     */
    private static Intent advertising(boolean firstLaunch, boolean secondPhase) {
        return new Intent(RuntimeEnvironment.getApplication(), AdvertisingActivity.class)
                .putExtra("IsFirstLaunch", firstLaunch)
                .putExtra("IsSecondPhase", secondPhase);
    }

    @Test
    public void advertisementShowsItsPhaseThenRoutesAndIsRecorded() throws InterruptedException {
        // The first phase shows imgFirst. The screen moves on from its own thread, so
        // awaitNextStarted waits up to 6000 ms of real time.
        AdvertisingActivity first = TestSupport.launch(AdvertisingActivity.class, advertising(true, false));
        assertEquals(View.VISIBLE, first.imgFirst.getVisibility());
        assertEquals(View.GONE, first.imgSecond.getVisibility());
        Intent next = TestSupport.awaitNextStarted(first, 6000);
        assertEquals(WelcomeViewActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(prefs.isFirstTimeLaunch());
        assertTrue(prefs.isAdvertisementVisited());

        // The welcome screen is marked visited before the second launch, which then routes to
        // MainActivity rather than to the welcome page.
        prefs.setWelcomeScreenVisited(true);
        AdvertisingActivity second = TestSupport.launch(AdvertisingActivity.class, advertising(false, true));
        assertEquals(View.GONE, second.imgFirst.getVisibility());
        assertEquals(View.VISIBLE, second.imgSecond.getVisibility());
        next = TestSupport.awaitNextStarted(second, 6000);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(second.isFinishing());
    }
}
