/*
 * Opens the Telegram app on the username passed in the "txt" extra, then closes itself.
 */
package lorlelin.Customers;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class Run_teleg extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_run_teleg);
       Intent intent = getIntent();
        try {
            Intent telegram = new Intent(Intent.ACTION_VIEW);
            // If the extra is missing, concatenation puts the word "null" into the link.
            telegram.setData(Uri.parse("tg://resolve?domain="+intent.getStringExtra("txt")));
            telegram.setPackage("org.telegram.messenger");
            telegram.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(telegram);
            finish();
        } catch (Exception e) {
            finish();
        }



    }





}
