/*
 * Runs one scenario, chosen by system properties, against the same components JobsTest exercises,
 * and prints what follows instead of asserting. The properties are checked in a fixed order,
 * alarm, then fcm, then title, so the first one set wins and later ones are ignored. With none
 * set, the launcher's intent is opened. Opened screens go through show, and posted notifications
 * through printNotification, which look up the same ids JobsTest asserts on.
 */
package lorlelin.Customers;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.google.firebase.messaging.RemoteMessage;
import com.onesignal.OSNotificationPayload;
import com.onesignal.OSNotificationReceivedResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start example: plays Android's launcher, AlarmManager and the FCM and OneSignal push
 * services under Robolectric. Run it with: mvn -q test -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false
 * and no input, -Dalarm [-Dname=X], -Dfcm=TEXT, or -Dtitle=T -Dbody=B.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    /**
     * A new application per run, so no saved name or notification exists unless this run creates
     * it.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void start() throws Exception {
        if (System.getProperty("alarm") != null) {
            // The name is stored before the alarm fires so the receiver reads it, and without it
            // the guest text is shown.
            if (System.getProperty("name") != null) {
                app.getSharedPreferences("Bimeh_Market", Context.MODE_PRIVATE).edit()
                        .putString("Full_name", System.getProperty("name")).commit();
            }
            new AlarmReceiver().onReceive(app, new Intent(app, AlarmReceiver.class));
            // The alarm notification is posted under id 4 and the FCM one under id 0, matching the
            // ids JobsTest reads.
            printNotification(4);
        } else if (System.getProperty("fcm") != null) {
            Bundle message = new Bundle();
            message.putString("gcm.n.e", "1");
            message.putString("gcm.notification.body", System.getProperty("fcm"));
            Robolectric.buildService(FCMMessageReceiverService.class).create().get()
                    .onMessageReceived(new RemoteMessage(message));
            printNotification(0);
        } else if (System.getProperty("title") != null) {
            OSNotificationReceivedResult push = new OSNotificationReceivedResult();
            push.payload = new OSNotificationPayload();
            push.payload.title = System.getProperty("title");
            // The body is null when no body property is given.
            push.payload.body = System.getProperty("body");
            Robolectric.buildService(NotificationExtenderBareBonesExample.class).create().get()
                    .onNotificationProcessing(push);
            // Takes and removes the first activity the extender started, or null when the title
            // matched nothing.
            Intent opened = shadowOf(app).getNextStartedActivity();
            if (opened == null) {
                System.out.println("nothing opened");
            } else if (opened.getComponent() == null) {
                System.out.println("opened address: " + opened.getData());
            } else {
                System.out.println("opened " + opened.getComponent().getShortClassName()
                        + " with txt: " + opened.getStringExtra("txt"));
                // Builds the started screen with the same intent, so it receives the same "txt"
                // extra.
                show(opened);
            }
        } else {
            show(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        }
    }

    /**
     * The intent must name a component whose class exists and extends Activity, as Class.forName
     * and asSubclass throw otherwise.
     */
    private void show(Intent intent) throws Exception {
        Activity screen = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        System.out.println("screen: " + screen.getClass().getName());
        // Null when the screen has no view with this id, so screens without it print nothing here.
        TextView text = screen.findViewById(R.id.txt);
        if (text != null) System.out.println("shows: " + text.getText());
        // Shows an activity the screen started during setup, such as Telegram opened by Run_teleg.
        Intent next = shadowOf(app).getNextStartedActivity();
        if (next != null) System.out.println("opens: " + next.getData() + " in " + next.getPackage());
        if (screen.isFinishing()) System.out.println("then closes");
    }

    /**
     * getNotification returns null when nothing was posted under this id, as when FCM gets an
     * empty body.
     */
    private void printNotification(int id) {
        Notification n = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getNotification(id);
        if (n == null) System.out.println("no notification");
        else System.out.println("notification " + id + ": " + n.extras.getCharSequence(Notification.EXTRA_TITLE)
                + " / " + n.extras.getCharSequence(Notification.EXTRA_TEXT));
    }
}
