/*
 * Stand-in for the push SDK's pop-up screen (cn.jpush.android.ui.PopWinActivity), which is not served.
 * A plain activity, so that the home screen's pop-up entry has a screen to open.
 */
package cn.jpush.android.ui;

import android.app.Activity;

public class PopWinActivity extends Activity {
}
