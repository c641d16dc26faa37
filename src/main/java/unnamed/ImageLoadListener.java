/*
 * Reacts to load events of a subsampling image view that is paired with a progress bar. A
 * successful load hides the progress bar and picks the minimum scale type, start-aligned or
 * centre-inside, while a failed main-image load shows the placeholder resource instead. Preview,
 * tile and readiness events are ignored.
 */
package unnamed;

import android.view.View;
import android.widget.ProgressBar;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

public class ImageLoadListener implements SubsamplingScaleImageView.OnImageEventListener {
    public final SubsamplingScaleImageView imageView;


    public final int placeholderResId;
    public final ProgressBar progressBar;
    /**
     * True selects SCALE_TYPE_START in onImageLoaded; false selects SCALE_TYPE_CENTER_INSIDE.
     */
    public final boolean alignToStart;

    public ImageLoadListener(SubsamplingScaleImageView imageView,ProgressBar progressBar, int placeholderResId, boolean alignToStart) {
        this.imageView = imageView;
        this.progressBar =progressBar;
        this.placeholderResId = placeholderResId;

        this.alignToStart = alignToStart;
    }

    @Override
    public void onReady() {

    }

    @Override
    public void onImageLoaded() {
        this.progressBar.setVisibility(View.INVISIBLE);
        this.imageView.setMinimumScaleType(this.alignToStart? SubsamplingScaleImageView.SCALE_TYPE_START : SubsamplingScaleImageView.SCALE_TYPE_CENTER_INSIDE);
    }

    @Override
    public void onPreviewLoadError(Exception e) {

    }

    @Override
    public void onImageLoadError(Exception e) {
        // Replaces the failed image with the placeholder drawable resource before the spinner is
        // hidden, so the view is never left blank.
        this.imageView.setImage(ImageSource.resource(this.placeholderResId));
        this.progressBar.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onTileLoadError(Exception e) {

    }

    @Override
    public void onPreviewReleased() {

    }
}
