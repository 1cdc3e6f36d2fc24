package lorlelin.Customers;

import android.content.Intent;
import android.net.Uri;

import com.onesignal.NotificationExtenderService;
import com.onesignal.OSNotificationReceivedResult;

/**
 * Opens a screen, a Telegram link or a web page depending on the title of an incoming notification
 */
public class NotificationExtenderBareBonesExample extends NotificationExtenderService {

    @Override
    protected boolean onNotificationProcessing(OSNotificationReceivedResult receivedResult) {
        // Titles are matched exactly and case-sensitively; a null title opens nothing.
        if ("Po".equals(receivedResult.payload.title)) {
            Intent intent = new Intent(this, Share_code.class);
            intent.putExtra("txt", receivedResult.payload.body);
            // A service context can only start an activity with FLAG_ACTIVITY_NEW_TASK.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }else if("Te".equals(receivedResult.payload.title)) {
            // Only this branch swallows launch failures; the other two let them propagate.
            try {
                Intent intent = new Intent(this, Run_teleg.class);
                intent.putExtra("txt", receivedResult.payload.body);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            } catch (Exception e) {

            }
        }else if("Pa".equals(receivedResult.payload.title)) {
            Uri webpage = Uri.parse("https://"+receivedResult.payload.body);
            Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
        // Returning true marks the notification as handled, so OneSignal does not display it.
        return true;
    }
}
