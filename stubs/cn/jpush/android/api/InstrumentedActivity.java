/*
 * Stand-in for the push SDK's base activity (cn.jpush.android.api.InstrumentedActivity), which is not served.
 * It only gives the screens that extend it an AppCompat activity, so that setSupportActionBar works.
 */
package cn.jpush.android.api;

import androidx.appcompat.app.AppCompatActivity;

public class InstrumentedActivity extends AppCompatActivity {
}
