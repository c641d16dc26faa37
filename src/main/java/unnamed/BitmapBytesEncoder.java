/*
 * Turns a bitmap resource into a byte-array resource by compressing the bitmap into an in-memory
 * stream with a fixed format and quality, then releasing the source resource.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Resource;
import androidx.annotation.Nullable;

import java.io.ByteArrayOutputStream;

public class BitmapBytesEncoder implements Encoder<Bitmap,byte[]> {
  public final Bitmap.CompressFormat compressFormat;
  public final int quality;

  public BitmapBytesEncoder() {
    this(Bitmap.CompressFormat.JPEG, 100);
  }

  public BitmapBytesEncoder(@NonNull Bitmap.CompressFormat format, int quality) {
    compressFormat = format;
    this.quality = quality;
  }

  @Override
  @Nullable
  public
  Resource<byte[]> encode(@NonNull Resource<Bitmap> resource, @NonNull Options options) {
      ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
      resource.get().compress(compressFormat, quality, outputStream);
      // The source resource is recycled once its bytes are written, so the caller must not use it
      // after encode returns.
      resource.recycle();
      return new SimpleResource<>(outputStream.toByteArray());
  }
}
