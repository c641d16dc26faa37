package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.valratra.im.uikit.internal.picture.PictureVideoPlayActivity;

/** The ad entry: opens the ad screen. */
public final class AdManager2 {
    public static final AdManager2 INSTANCE = new AdManager2();

    private AdManager2() {}

    public void showAd(Activity activity) {
        activity.startActivity(new Intent(activity, PictureVideoPlayActivity.class));
    }
}
