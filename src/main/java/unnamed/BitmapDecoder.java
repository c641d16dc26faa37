/*
 * Wraps an already decoded Bitmap as a Glide Resource without changing it: handles accepts every
 * source, decode ignores the requested width, height and options, and BitmapResource reports its
 * size through Util.getBitmapByteSize.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.Util;

public final class BitmapDecoder implements ResourceDecoder<Bitmap, Bitmap> {
  @Override
  public boolean handles(@NonNull Bitmap source, @NonNull Options options) {
    return true;
  }

  @Override
  public Resource<Bitmap> decode(
      @NonNull Bitmap source, int width, int height, @NonNull Options options) {
    return new BitmapResource(source);
  }

  public static final class BitmapResource implements Resource<Bitmap> {
    public final Bitmap bitmap;

    public BitmapResource(@NonNull Bitmap bitmap) {
      this.bitmap = bitmap;
    }

    @NonNull
    @Override
    public Class<Bitmap> getResourceClass() {
      return Bitmap.class;
    }

    @Override
    public int getSize() {
      return Util.getBitmapByteSize(bitmap);
    }

    @NonNull
    @Override
    public Bitmap get() {
      return bitmap;
    }

    /**
     * The bitmap is left untouched, so whoever supplied it keeps responsibility for recycling it.
     */
    @Override
    public void recycle() {
      // Do nothing.
    }
  }
}
