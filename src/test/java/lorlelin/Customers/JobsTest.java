/*
 * Drives the app's alarm receiver, FCM service, OneSignal extender and activities under
 * Robolectric, then checks what they post or start. Posted notifications are read back from the
 * shadow NotificationManager by id, and started activities from the application shadow's queue.
 * Both live in the per-test application, so each test starts with no notifications, preferences or
 * queued intents. The helpers build a fresh service for every message, so no test relies on
 * service state left over from an earlier call.
 */
package lorlelin.Customers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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
import org.robolectric.shadows.ShadowNotificationManager;

import lorlelin.Customers.view.activity.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class JobsTest {
    /**
     * Robolectric supplies a new application for each test, so saved preferences and posted
     * notifications never carry over between tests.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Records every notification posted through the system service, keyed by notification id, for
     * the assertions below.
     */
    private final ShadowNotificationManager notifications =
            shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));

    /**
     * Throws if no notification was posted under the looked-up id, since getNotification then
     * returns null.
     */
    private static String text(Notification n) {
        return n.extras.getCharSequence(Notification.EXTRA_TEXT).toString();
    }

    /**
     * Checks the component of the intent wrapped in the notification's content PendingIntent,
     * which is the screen a tap would open.
     */
    private static void assertOpensMain(Notification n) {
        assertEquals(MainActivity.class.getName(),
                shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void reminderGreetsTheGuestThenTheSavedName() {
        // No Full_name is saved yet, so the receiver falls back to the guest text, posted under id
        // 4.
        new AlarmReceiver().onReceive(app, new Intent());
        assertEquals(" کاربر مهمان  امروز قرار ملاقات داشتی یادت نره ", text(notifications.getNotification(4)));

        // commit writes synchronously, so the name is stored before the second alarm reads it.
        app.getSharedPreferences("Bimeh_Market", Context.MODE_PRIVATE).edit().putString("Full_name", "Sara").commit();
        new AlarmReceiver().onReceive(app, new Intent());
        Notification n = notifications.getNotification(4);
        // Still one notification, so the second alarm replaced the first under the same id instead
        // of adding another.
        assertEquals(1, notifications.size());
        assertEquals("روز شمار پاسارگاد", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Sara امروز قرار ملاقات داشتی یادت نره ", text(n));
        assertOpensMain(n);
    }

    /**
     * Builds and creates a fresh service for each message, then hands it the bundle wrapped as a
     * RemoteMessage.
     */
    private void receiveFcm(Bundle message) {
        Robolectric.buildService(FCMMessageReceiverService.class).create().get()
                .onMessageReceived(new RemoteMessage(message));
    }

    @Test
    public void fcmNotificationIsShownAndADataMessageIsNot() {
        // A bundle with only data keys has no notification part, so nothing may be posted.
        Bundle data = new Bundle();
        data.putString("key", "value");
        receiveFcm(data);
        assertEquals(0, notifications.size());

        Bundle message = new Bundle();
        // These keys give the RemoteMessage a notification part with this body, which the service
        // posts under id 0.
        message.putString("gcm.n.e", "1");
        message.putString("gcm.notification.body", "Meeting at 10");
        receiveFcm(message);
        Notification n = notifications.getNotification(0);
        assertEquals("Meeting at 10", text(n));
        assertOpensMain(n);
    }

    private Intent push(String title) {
        // Every push carries the fixed body "body", so only the title varies between calls.
        OSNotificationReceivedResult result = new OSNotificationReceivedResult();
        result.payload = new OSNotificationPayload();
        result.payload.title = title;
        result.payload.body = "body";
        // Processing must return true for every title, matched or not.
        assertTrue(Robolectric.buildService(NotificationExtenderBareBonesExample.class).create().get()
                .onNotificationProcessing(result));
        // Returns null when the title matched nothing and no activity was started.
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void pushTitleChoosesWhatOpens() {
        Intent po = push("Po");
        assertEquals(Share_code.class.getName(), po.getComponent().getClassName());
        assertEquals("body", po.getStringExtra("txt"));
        Intent te = push("Te");
        assertEquals(Run_teleg.class.getName(), te.getComponent().getClassName());
        assertEquals("body", te.getStringExtra("txt"));
        Intent pa = push("Pa");
        assertEquals(Intent.ACTION_VIEW, pa.getAction());
        assertEquals("https://body", pa.getDataString());
        // Matching is case-sensitive, and a missing title opens nothing rather than throwing.
        assertNull(push("po"));
        assertNull(push(null));
    }

    @Test
    public void shareCodeShowsTheTextAndClosesByButtonOrBack() {
        // setup runs create, start and resume, so the text is already bound from the "txt" extra.
        Share_code screen = Robolectric.buildActivity(Share_code.class,
                new Intent(app, Share_code.class).putExtra("txt", "A1B2")).setup().get();
        assertEquals("A1B2", ((TextView) screen.findViewById(R.id.txt)).getText().toString());
        screen.findViewById(R.id.btt_reg).performClick();
        assertTrue(screen.isFinishing());

        // Built without any extra, the screen must still set up, and back alone closes it.
        Share_code other = Robolectric.buildActivity(Share_code.class).setup().get();
        other.onBackPressed();
        assertTrue(other.isFinishing());
    }

    @Test
    public void runTelegOpensTheChannelInTelegramThenCloses() {
        Run_teleg screen = Robolectric.buildActivity(Run_teleg.class,
                new Intent(app, Run_teleg.class).putExtra("txt", "mychannel")).setup().get();
        // Telegram is started during setup, with the channel name from "txt" placed in a tg
        // resolve link.
        Intent telegram = shadowOf(app).getNextStartedActivity();
        assertEquals("tg://resolve?domain=mychannel", telegram.getDataString());
        assertEquals("org.telegram.messenger", telegram.getPackage());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void runTelegWithoutTelegramJustCloses() {
        // Makes startActivity throw when no installed activity can handle the intent, as when
        // Telegram is absent, so the screen must survive that and still close.
        shadowOf(app).checkActivities(true);
        Run_teleg screen = Robolectric.buildActivity(Run_teleg.class).setup().get();
        assertNull(shadowOf(app).getNextStartedActivity());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void launcherOpensMainActivity() {
        // Resolved from the manifest's launcher entry, so this checks the declared entry point.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        // A non-null window shows the activity completed setup without throwing.
        assertTrue(Robolectric.buildActivity(MainActivity.class, launch).setup().get().getWindow() != null);
    }
}
