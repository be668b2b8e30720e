/*
 * Tests the messaging service's handling of incoming data messages. Each message becomes a
 * notification whose tap opens MainActivity, with the page to show in the FromPush extra.
 * MainActivity must load that page both at launch and when the tap arrives as a new intent.
 * Messages carrying the _ab key must produce no notification at all.
 */
package com.dalnorio.kfccolonelsclub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.dalnorio.kfccolonelsclub.service.KfcSAFirebaseMessagingService;
import com.dalnorio.kfccolonelsclub.util.Constants;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import registrationserver.RegistrationServer;

@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest {
    /**
     * Created through Robolectric's service lifecycle, and used by every test in the class.
     */
    private final KfcSAFirebaseMessagingService service = Robolectric.setupService(KfcSAFirebaseMessagingService.class);
    private final NotificationManager notifications = service.getSystemService(NotificationManager.class);

    @After
    public void tearDown() {
        TestSupport.tearDown();
    }

    private Notification receive(RemoteMessage.Builder message) {
        service.onMessageReceived(message.build());
        // Reads id 0 only. A second receive in the same test sees the newer notification, so
        // messages are posted under that same id.
        return shadowOf(notifications).getNotification(0);
    }

    private static Intent tapIntent(Notification notification) {
        // The PendingIntent's saved Intent is what a tap on the notification would deliver.
        return shadowOf(notification.contentIntent).getSavedIntent();
    }

    @Test
    public void messageBecomesANotificationThatOpensItsPage() {
        // A local file URI lets the image load without a network. The img_url value is what yields
        // the big picture checked below.
        String picture = new File("src/main/res/drawable/app_icon.png").toURI().toString();
        Notification notification = receive(new RemoteMessage.Builder("app")
                .addData("title", "Fresh deal").addData("body", "Two for one today")
                .addData("returnURL", "menu#deals").addData("img_url", picture));

        assertEquals("Fresh deal", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Two for one today", notification.extras.getString(Notification.EXTRA_TEXT));
        assertNotNull(notification.extras.get(Notification.EXTRA_PICTURE));
        Intent tap = tapIntent(notification);
        assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("menu#deals", tap.getStringExtra("FromPush"));

        // Without returnURL, the tap falls back to Constants.NOTIFICATIONS.
        notification = receive(new RemoteMessage.Builder("app").addData("title", "News").addData("body", "Hello"));
        assertEquals(Constants.NOTIFICATIONS, tapIntent(notification).getStringExtra("FromPush"));
    }

    @Test
    public void notificationTapLandsOnThePushPageAtLaunchAndWhileRunning() throws Exception {
        RegistrationServer server = RegistrationStandIn.start();
        try {
            // Stores firstrun as false so launching from the tap takes the path of an app that has
            // already run.
            service.getSharedPreferences("com.kfc.canada", Context.MODE_PRIVATE).edit().putBoolean("firstrun", false).commit();
            Intent tap = tapIntent(receive(new RemoteMessage.Builder("app").addData("title", "Lunch deal")
                    .addData("body", "Two pieces today").addData("returnURL", "menu#deals")));
            MainActivity main = TestSupport.launchMain(tap);
            // A null previous URL means any first loaded URL is accepted.
            String launched = TestSupport.awaitNewUrl(main.view, null);
            assertEquals("menu#deals", TestSupport.appUrlJson(launched).get("ReturnURL").getAsString());

            Intent second = tapIntent(receive(new RemoteMessage.Builder("app").addData("title", "News")));
            // Delivered as a new intent to the running activity. The reload must move to the
            // notifications page.
            TestSupport.controllerOf(main).newIntent(second);
            String reloaded = TestSupport.awaitNewUrl(main.view, launched);
            assertEquals(Constants.NOTIFICATIONS, TestSupport.appUrlJson(reloaded).get("ReturnURL").getAsString());
        } finally {
            RegistrationStandIn.stop(server);
        }
    }

    @Test
    public void brazeMessagesAreLeftToBraze() {
        // Even with a title present, a message carrying _ab is skipped entirely.
        service.onMessageReceived(new RemoteMessage.Builder("app").addData("_ab", "true").addData("title", "B").build());
        assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());
    }
}
