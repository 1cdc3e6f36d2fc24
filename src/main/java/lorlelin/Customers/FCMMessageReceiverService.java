/*
 * Listens for incoming Firebase Cloud Messaging messages. When a message carries a notification
 * part, it shows that part's body as a local notification that plays the default sound. Tapping
 * the notification opens MainActivity and removes it.
 */
package lorlelin.Customers;

import lorlelin.Customers.view.activity.MainActivity;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

/**
 * This is a listener service for INCOMING FCM messages.
 */
public class FCMMessageReceiverService extends FirebaseMessagingService {
    public FCMMessageReceiverService() {
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Data-only messages have no notification part and are ignored.
        if (remoteMessage.getNotification() != null) {
            sendNotification(remoteMessage.getNotification().getBody());
        }
    }

    private void sendNotification(String messageBody) {


        NotificationCompat.Builder mBuilder =
                new NotificationCompat.Builder(this)
                        .setSmallIcon(R.drawable.icon)
                        .setContentText(messageBody)
                        .setAutoCancel(true);
        mBuilder.setDefaults(Notification.DEFAULT_SOUND);

        // Creates an Intent for the Activity
        Intent intent = new Intent(this, MainActivity.class);
        // Request code 0 with FLAG_CANCEL_CURRENT replaces any earlier matching pending intent, so
        // the tap target is always rebuilt.
        PendingIntent pi = PendingIntent.getActivity(this, 0,
                intent, PendingIntent.FLAG_CANCEL_CURRENT);
        mBuilder.setContentIntent(pi);


        NotificationManager mNotificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // ID 0 is reused, so each new message replaces the previous notification.
        mNotificationManager.notify(0, mBuilder.build());
    }


}
