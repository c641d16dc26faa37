/*
 * The single entry point for showing ads: showAd starts PictureVideoPlayActivity from the given
 * activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.valratra.im.uikit.internal.picture.PictureVideoPlayActivity;

/** The ad entry: opens the ad screen. */
public final class AdDisplayController {
    public static final AdDisplayController INSTANCE = new AdDisplayController();

    private AdDisplayController() {}

    /**
     * Started from an activity context, so the intent needs no new-task flag.
     */
    public void showAd(Activity activity) {
        activity.startActivity(new Intent(activity, PictureVideoPlayActivity.class));
    }
}
