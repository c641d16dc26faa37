/*
 * Static helper that builds the ad's text views inside a container and registers them with the
 * SDK's prepare info.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.anythink.core.api.IATThirdPartyMaterial;
import com.anythink.nativead.api.ATNativePrepareInfo;

import java.util.Arrays;

/** Fills the self-rendered view of a native ad with its material and names those views to the SDK. */
public final class NativeAdRenderer {
    private NativeAdRenderer() {
    }

    public static void render(Activity activity, IATThirdPartyMaterial material, View view, ATNativePrepareInfo prepareInfo) {
        // The view must be a ViewGroup, or the cast throws ClassCastException.
        ViewGroup group = (ViewGroup) view;
        // Clearing first keeps repeated renders from stacking views; a null material leaves the
        // container empty and prepareInfo untouched.
        group.removeAllViews();
        if (material == null) {
            return;
        }
        TextView title = new TextView(activity);
        title.setText(material.getTitle());
        TextView description = new TextView(activity);
        description.setText(material.getDescriptionText());
        TextView callToAction = new TextView(activity);
        callToAction.setText(material.getCallToActionText());
        group.addView(title);
        group.addView(description);
        group.addView(callToAction);
        prepareInfo.setTitleView(title);
        prepareInfo.setDescView(description);
        prepareInfo.setCtaView(callToAction);
        // All three text views are registered as clickable.
        prepareInfo.setClickViewList(Arrays.asList(title, description, callToAction));
    }
}
