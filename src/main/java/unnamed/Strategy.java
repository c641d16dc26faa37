/*
 * The contract a bitmap pool delegates to: put files a bitmap, get returns one that fits the size
 * and config or null, and removeLast hands back a stored bitmap or null.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

/** How a bitmap pool files its bitmaps and finds one to reuse. */
public interface Strategy {
    void put(Bitmap bitmap);

    @Nullable
    Bitmap get(int width, int height, Bitmap.Config config);

    String formatKey(int width, int height, Bitmap.Config config);

    String formatBitmap(Bitmap bitmap);

    int getSize(Bitmap bitmap);

    @Nullable
    Bitmap removeLast();
}
