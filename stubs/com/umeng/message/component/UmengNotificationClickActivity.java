/*
 * Stand-in for the push SDK's notification-click screen (com.umeng.message.component.UmengNotificationClickActivity),
 * which is not served. A plain activity: the about screen only opens it.
 */
package com.umeng.message.component;

import android.app.Activity;

public class UmengNotificationClickActivity extends Activity {
}
