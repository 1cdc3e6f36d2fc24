/*
 * Posts a reminder notification each time this receiver gets a broadcast. The text starts with the
 * name saved under "Full_name" in the private "Bimeh_Market" preferences, or a fixed guest label
 * if none is saved. Tapping the notification opens MainActivity and dismisses it.
 */
package lorlelin.Customers;

import lorlelin.Customers.view.activity.MainActivity;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v7.app.NotificationCompat;

public class AlarmReceiver extends BroadcastReceiver {
    // Notification
    private static final int MY_NOTIFICATION_ID = 4;
    NotificationManager nfm;
    Notification ntf;
    public SharedPreferences shp;
    @Override
    public void onReceive(Context context, Intent intent) {
        Intent myIntent = new Intent(context, MainActivity.class);
        // FLAG_CANCEL_CURRENT drops any matching pending intent with request code 0 and builds a
        // new one.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, myIntent,
                PendingIntent.FLAG_CANCEL_CURRENT);
        shp = context.getSharedPreferences("Bimeh_Market", Context.MODE_PRIVATE);
        ntf = new NotificationCompat.Builder(context)
                .setContentTitle("روز شمار پاسارگاد")
                .setContentText( shp.getString("Full_name"," کاربر مهمان ")+" امروز قرار ملاقات داشتی یادت نره ")
                .setWhen(System.currentTimeMillis())
                .setContentIntent(pendingIntent)
                .setDefaults(Notification.DEFAULT_SOUND)
                .setAutoCancel(true)
                .setSmallIcon(R.drawable.icon)
                .build();
        nfm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The ID is the same on every call, so at most one such reminder is shown at a time.
        nfm.notify(MY_NOTIFICATION_ID,ntf );


    }
}
