/*
 * Declares an empty screen that inherits all behaviour from AppCompatActivity unchanged.
 */
package lorlelin.Customers.view.activity;

import android.support.v7.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {
}
