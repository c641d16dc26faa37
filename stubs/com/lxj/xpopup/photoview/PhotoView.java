// Stand-in for XPopup's PhotoView (com.lxj.xpopup, not served): the image view one image of the viewer shows in.
package com.lxj.xpopup.photoview;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * A plain image view with no pinch zoom or panning, unlike XPopup's PhotoView.
 */
public class PhotoView extends AppCompatImageView {
    public PhotoView(Context context) {
        super(context);
    }
}
