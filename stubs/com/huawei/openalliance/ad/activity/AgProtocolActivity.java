/*
 * Stand-in for the Huawei ad SDK's agreement screen (com.huawei.openalliance.ad.activity.AgProtocolActivity), which is not served.
 * A plain activity, so that the home screen's agreement entry has a screen to open.
 */
package com.huawei.openalliance.ad.activity;

import android.app.Activity;

public class AgProtocolActivity extends Activity {
}
