/*
 * Tests the app's push-token registration and its later-launch flow against a RegistrationServer
 * running on this machine, which RegistrationStandIn's https routing reaches. setUp fixes the
 * ANDROID_ID and starts a new server for every test. tearDown first lets TestSupport close the
 * launched activities and reset shared Constants, then stops the server. One test checks that a
 * token is saved locally and posted for the device, and that a failed post leaves the server's
 * copy alone. The others store biometric flags on the server for the device, launch MainActivity
 * as a non-first run, and read the DeviceData JSON from the URL the WebView loads.
 */
package com.dalnorio.kfccolonelsclub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.hardware.biometrics.BiometricManager;
import android.provider.Settings;
import android.view.View;

import androidx.biometric.BiometricPrompt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.dalnorio.kfccolonelsclub.service.WebService;
import com.dalnorio.kfccolonelsclub.util.Constants;
import com.dalnorio.kfccolonelsclub.util.PrefManager;
import com.dalnorio.kfccolonelsclub.util.Utility;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;

import java.lang.reflect.Method;

import registrationserver.RegistrationServer;

@RunWith(RobolectricTestRunner.class)
public class RegistrationServerFlowTest {
    /**
     * The Robolectric application, used here for the ANDROID_ID, PrefManager, WebService and
     * SharedPreferences calls.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private RegistrationServer server;

    @Before
    public void setUp() throws Exception {
        // The ANDROID_ID is fixed before the server starts or any app code runs, so every read of
        // it in a test sees the same value.
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        server = RegistrationStandIn.start();
    }

    @After
    public void tearDown() {
        TestSupport.tearDown();
        RegistrationStandIn.stop(server);
    }

    @Test
    public void tokenIsKeptAndSentForThisDevice() throws InterruptedException {
        // The test expects the preference to be written by the time sendRegistrationToServer
        // returns, but the post reaches the server later, so the server's copy is polled every 50
        // ms for up to 5000 ms.
        String deviceId = Utility.getDeviceId(context);
        new WebService(context).sendRegistrationToServer("tok-1");
        assertEquals("tok-1", new PrefManager(context).getFirebasTokenValue());
        for (int waited = 0; server.getToken(deviceId) == null && waited < 5000; waited += 50) {
            Thread.sleep(50);
        }
        assertEquals("tok-1", server.getToken(deviceId));

        // With the port property cleared, RegistrationStandIn refuses every https connection, so
        // the second send fails. After 300 ms the new token is saved locally while the server
        // still holds tok-1.
        RegistrationStandIn.stop(server);
        new WebService(context).sendRegistrationToServer("tok-2");
        Thread.sleep(300);
        assertEquals("tok-2", new PrefManager(context).getFirebasTokenValue());
        assertEquals("tok-1", server.getToken(deviceId));
    }

    /**
     * Marks the app as already run by setting firstrun to false in the app's named preferences
     * file. It then stores the two biometric flags and an empty third value on the server for this
     * device, and launches MainActivity with an empty Intent.
     */
    private MainActivity laterRun(String showBiometric, String isAuthPassed) {
        context.getSharedPreferences("com.kfc.canada", Context.MODE_PRIVATE).edit().putBoolean("firstrun", false).commit();
        server.setBiometricStatus(Utility.getDeviceId(context), showBiometric, isAuthPassed, "");
        return TestSupport.launchMain(new Intent());
    }

    @Test
    public void laterRunLoadsWithTheAuthFlagTheServerGave() throws InterruptedException {
        MainActivity main = laterRun("false", "true");
        JsonObject device = TestSupport.appUrlJson(TestSupport.awaitNewUrl(main.view, null));
        assertEquals(View.VISIBLE, main.view.getVisibility());
        assertEquals(View.GONE, main.ll_biometric_bg.getVisibility());
        assertTrue(device.get("isAuthPassed").getAsBoolean());
        assertFalse(device.get("isFirstRun").getAsBoolean());
        assertEquals("home", device.get("ReturnURL").getAsString());
    }

    /** The callback that the prompt hands its result to: BiometricPrompt keeps it in the activity's view model. */
    private static BiometricPrompt.AuthenticationCallback promptCallback(MainActivity main) throws ReflectiveOperationException {
        // The class is loaded by name and getClientCallback is made accessible through reflection,
        // so the method is reached whatever its access level. ViewModelProvider(main) returns the
        // model held for this activity, which is the one the prompt used.
        Class<? extends ViewModel> model = Class.forName("androidx.biometric.BiometricViewModel").asSubclass(ViewModel.class);
        Method callback = model.getDeclaredMethod("getClientCallback");
        callback.setAccessible(true);
        return (BiometricPrompt.AuthenticationCallback) callback.invoke(new ViewModelProvider(main).get(model));
    }

    @Test
    public void biometricRequestPromptsOrLoadsUnauthenticatedWhenBiometricsAreUnusable() throws Exception {
        // Polls until BIOMETRIC_TOKEN_URL reads home, sleeping 50 ms and then running main-thread
        // work on each step, for up to 5000 ms. The assertions after the loop therefore see the
        // prompt's state and not the state at launch.
        MainActivity prompted = laterRun("true", "true");
        for (int waited = 0; !"home".equals(Constants.BIOMETRIC_TOKEN_URL) && waited < 5000; waited += 50) {
            TestSupport.settle(50);
        }
        assertEquals(View.GONE, prompted.view.getVisibility());
        assertEquals(View.VISIBLE, prompted.ll_biometric_bg.getVisibility());
        // While the prompt is up, nothing has been loaded into the WebView.
        assertNull(shadowOf(prompted.view).getLastLoadedUrl());
        // ERROR_LOCKOUT, delivered through the prompt's own callback, makes the activity show the
        // WebView and load it with isAuthPassed false, even though the server said true.
        promptCallback(prompted).onAuthenticationError(BiometricPrompt.ERROR_LOCKOUT, "Too many attempts");
        assertEquals(View.VISIBLE, prompted.view.getVisibility());
        assertFalse(TestSupport.appUrlJson(TestSupport.loadedUrl(prompted.view)).get("isAuthPassed").getAsBoolean());

        // Robolectric's BiometricManager shadow is told that nothing can authenticate. The second
        // launch then skips the prompt and loads at once, with both isAuthPassed and
        // biometricAvailable false.
        ShadowBiometricManager biometrics = Shadow.extract(context.getSystemService(BiometricManager.class));
        biometrics.setCanAuthenticate(false);
        MainActivity unusable = laterRun("true", "true");
        JsonObject device = TestSupport.appUrlJson(TestSupport.awaitNewUrl(unusable.view, null));
        assertEquals(View.VISIBLE, unusable.view.getVisibility());
        assertFalse(device.get("isAuthPassed").getAsBoolean());
        assertFalse(device.get("biometricAvailable").getAsBoolean());
    }
}
