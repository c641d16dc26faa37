/*
 * Contract for image viewer popups: build a page view for one position, load an image source into
 * a photo view with an optional progress view, and locate the cached file for a source.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.photoview.PhotoView;

import java.io.File;

public interface ImageLoader {

    View createItemView(int position, @NonNull Object imageUrl, @NonNull ImageViewerPopupView popupView, @NonNull PhotoView photoView, @NonNull ProgressBar progressBar);

    void loadInto(@NonNull Object imageUrl, @NonNull PhotoView target, @Nullable ImageView progressView);

    File getCacheFile(@NonNull Context context, @NonNull Object imageUrl);

}
