/*
 * Shows the text passed in the "txt" extra, using Calligraphy fonts. The screen closes when the
 * btt_reg button or Back is pressed.
 */
package lorlelin.Customers;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class Share_code extends AppCompatActivity {
    TextView textView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_code);
        textView = findViewById(R.id.txt);
        Intent intent = getIntent();
        // If the extra is absent, setText(null) leaves the view empty.
        textView.setText(intent.getStringExtra("txt"));
        findViewById(R.id.btt_reg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


    }
    @Override
    protected void attachBaseContext(Context newBase) {
        // The context is wrapped before the layout is inflated, so Calligraphy can apply its fonts
        // to the inflated views.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }
    @Override
    public void onBackPressed() {
        // This only finishes the activity, with no other back handling.
        finish();
    }
}
