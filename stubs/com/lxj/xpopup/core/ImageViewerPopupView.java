// Stand-in for XPopup's image viewer pop-up (com.lxj.xpopup, not served): the view that pages through images.
package com.lxj.xpopup.core;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

/**
 * Empty here: it holds no pager and shows no images, unlike XPopup's viewer.
 */
public class ImageViewerPopupView extends FrameLayout {
    public ImageViewerPopupView(@NonNull Context context) {
        super(context);
    }
}
