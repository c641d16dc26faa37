package unnamed;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.FixedSizeDrawable;

/**
 * Glide view target for ImageView that converts each resource to a Drawable through the subclass
 * and shows it. When the view's layout params give an explicit positive size, the drawable is
 * wrapped so that it reports that fixed size.
 */
public abstract class ImageViewTarget<T> extends ViewTarget<T> {

    public ImageViewTarget(ImageView view) {
        super(view);
    }

    /**
     * @deprecated 已经开始不推荐使用
     */
    @Deprecated
    public ImageViewTarget(ImageView view, boolean waitForLayout) {
        super(view, waitForLayout);
    }

    @Override
    public void setResource(@Nullable T resource) {
        ImageView view = (ImageView) this.view;
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        Drawable drawable = toDrawable(resource);
        Drawable sizeDrawable;
        // A size of 200 by 100 wraps the drawable at 200x100; MATCH_PARENT (-1) or WRAP_CONTENT
        // (-2) are not positive, so the drawable is used as is.
        if (layoutParams != null && layoutParams.width > 0 && layoutParams.height > 0) {
            sizeDrawable = new FixedSizeDrawable(drawable, layoutParams.width, layoutParams.height);
        } else {
            sizeDrawable = drawable;
        }
        view.setImageDrawable(sizeDrawable);
    }

    /**
     * Subclasses turn T into the Drawable to display; a null resource is passed through, as
     * setResource accepts null.
     */
    public abstract Drawable toDrawable(T resource);
}
