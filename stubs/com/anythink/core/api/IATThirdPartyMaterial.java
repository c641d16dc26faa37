/*
 * Stand-in for the AnyThink ad SDK's self-render material of a native ad
 * (com.anythink.core.api.IATThirdPartyMaterial), not served.
 */
package com.anythink.core.api;

public interface IATThirdPartyMaterial {
    /** 1: the ad downloads an app; 0: it opens a page. */
    int getNativeAdInteractionType();

    String getTitle();

    String getDescriptionText();

    String getCallToActionText();
}
