/* Stand-in for the AnyThink ad SDK's extended native-ad view description (com.anythink.nativead.api.ATNativePrepareExInfo), not served. */
package com.anythink.nativead.api;

public class ATNativePrepareExInfo extends ATNativePrepareInfo {
}
