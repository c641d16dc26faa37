package unnamed;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.FixedSizeDrawable;

/** Glide's FixedSizeDrawable: draws the wrapped drawable scaled to the given size. */
public class SizedDrawable extends FixedSizeDrawable {
    public SizedDrawable(Drawable wrapped, int width, int height) {
        super(wrapped, width, height);
    }
}
