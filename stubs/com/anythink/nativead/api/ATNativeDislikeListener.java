/* Stand-in for the AnyThink ad SDK's native-ad close-button listener (com.anythink.nativead.api.ATNativeDislikeListener), not served. */
package com.anythink.nativead.api;

import com.anythink.core.api.ATAdInfo;

public abstract class ATNativeDislikeListener {
    public abstract void onAdCloseButtonClick(ATNativeAdView view, ATAdInfo adInfo);
}
