/*
 * Turns each incoming Firebase Cloud Messaging message into a notification. Messages the Appboy
 * SDK recognises are left to that SDK. For the rest, onMessageReceived reads title, body, image
 * URL and return URL from the data payload and downloads the image if one is given. It then builds
 * a big-picture notification whose tap opens MainActivity with a FromPush extra. A notification
 * payload's title and body take precedence over the data values.
 */
package com.dalnorio.kfccolonelsclub.service;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.appboy.AppboyFirebaseMessagingService;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.dalnorio.kfccolonelsclub.MainActivity;
import com.dalnorio.kfccolonelsclub.R;
import com.dalnorio.kfccolonelsclub.util.Constants;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class KfcSAFirebaseMessagingService extends FirebaseMessagingService {

    public KfcSAFirebaseMessagingService() {
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {

        super.onMessageReceived(message);

        // handleBrazeRemoteMessage returns true when it has taken the message, so the else branch
        // is skipped and no second notification is posted.
        if (AppboyFirebaseMessagingService.handleBrazeRemoteMessage(this, message)) {
            // Braze notification will be posted to notification bar by the SDK.

        } else {

            // These empty defaults stay in place when the data payload is empty; a key missing
            // from a non-empty payload gives null instead.
            String title = "";
            String msg = "";
            String imgUrl = "";
            String returnURL = "";

            Bitmap myBitmap = null;

            if (message.getData().size() > 0) {
                // The image is downloaded synchronously; onMessageReceived runs off the main
                // thread, so this does not block the UI, but a slow download delays the
                // notification.
                imgUrl = message.getData().get("img_url");
                try {
                    if(imgUrl != null && !imgUrl.equals("")) {
                        URL url = new URL(imgUrl);
                        InputStream picture = FirebasePerfUrlConnection.openStream(url);
                        // decodeStream returns null for data it cannot decode, which leaves
                        // myBitmap null and the notification without a picture.
                        myBitmap = BitmapFactory.decodeStream(picture);
                        picture.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }

                title = message.getData().get("title");
                msg = message.getData().get("body");
                returnURL = message.getData().get("returnURL");

            }

            NotificationCompat.BigPictureStyle bigPictureStyle = new NotificationCompat.BigPictureStyle();
            bigPictureStyle.setSummaryText(msg);

            if (myBitmap != null)
                bigPictureStyle.bigPicture(myBitmap);

            Intent myIntent = new Intent(this, MainActivity.class);
            myIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

            // A missing or empty returnURL falls back to Constants.NOTIFICATIONS, so MainActivity
            // always receives a FromPush value.
            if (returnURL != null && !returnURL.equals("") && !returnURL.equals(null)) {
                myIntent.putExtra("FromPush", returnURL);
            } else {
                myIntent.putExtra("FromPush", Constants.NOTIFICATIONS);
            }
            // FLAG_ONE_SHOT lets this pending intent fire only once; FLAG_UPDATE_CURRENT gives it
            // this message's returnURL; FLAG_IMMUTABLE is required from Android 12 on.
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0,
                    myIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

            Uri defaultSoundUri= RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this);

            // On API 21 and later the builder also gets the default channel id from resources;
            // older versions get the same options without a channel.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                notificationBuilder.setSmallIcon(R.drawable.app_icon)
                        .setAutoCancel(true)
                        .setSound(defaultSoundUri)
                        .setContentIntent(pendingIntent)
                        .setChannelId(getString(R.string.default_notification_channel_id));
            } else {
                notificationBuilder.setSmallIcon(R.drawable.app_icon)
                        .setAutoCancel(true)
                        .setSound(defaultSoundUri)
                        .setContentIntent(pendingIntent);
            }

            notificationBuilder.setContentTitle(title);
            notificationBuilder.setContentText(msg);

            // When a notification payload is present, its title and body replace the data-payload
            // values set just above, even if one of them is null.
            if (message != null && message.getNotification() != null) {
                notificationBuilder.setContentTitle(message.getNotification().getTitle());
                notificationBuilder.setContentText(message.getNotification().getBody());
            }
            if (myBitmap != null)
                notificationBuilder.setLargeIcon(myBitmap);

            // The style is applied even with no bitmap; in that case only its summary text, the
            // message body, is set.
            notificationBuilder.setStyle(bigPictureStyle);
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

            // With the fixed id 0, each new notification from this service replaces the previous
            // one rather than stacking.
            notificationManager.notify(0 /* ID of notification */, notificationBuilder.build());
        }

    }

}
