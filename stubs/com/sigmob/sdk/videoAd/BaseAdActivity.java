/*
 * Stand-in for the Sigmob ad SDK's video-ad screen (com.sigmob.sdk.videoAd.BaseAdActivity), which is not served.
 * A plain activity; Companion.start opens it.
 */
package com.sigmob.sdk.videoAd;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class BaseAdActivity extends Activity {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public void start(Context context) {
            context.startActivity(new Intent(context, BaseAdActivity.class));
        }
    }
}
