/*
 * A singleton of display and drawing helpers. It caches the system display density and width,
 * scales bitmaps with a matrix, replays tokenized path commands onto an android Path, and renders
 * drawables into bitmaps. Both drawableToBitmap overloads and loadVectorBitmap go through
 * renderDrawable, which applies a pixel-count limit. Message and token strings come from decode,
 * which XORs a byte array with a repeating key.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

import androidx.annotation.Nullable;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import java.nio.charset.StandardCharsets;

public final class GraphicsUtils {
   @NotNull
   public static final GraphicsUtils INSTANCE = new GraphicsUtils();
   /**
    * The value -1 marks a field not yet read. Each getter fills its field from the system display
    * metrics on the first call and never refreshes it, so later display changes are not seen.
    */
   private static float cachedDensity = -1.0F;
   private static int cachedScreenWidth = -1;

   private GraphicsUtils() {
   }

   public final float getDensity() {
      if (cachedDensity == -1.0F) {
         cachedDensity = Resources.getSystem().getDisplayMetrics().density;
      }

      return cachedDensity;
   }

   public final int getScreenWidth() {
      if (cachedScreenWidth == -1) {
         cachedScreenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
      }

      return cachedScreenWidth;
   }

   public final float dpToPx(float dp) {
      return dp * this.getDensity();
   }

   @NotNull
   public final Bitmap scaleBitmap(@NotNull Bitmap bitmap, int targetWidth, int targetHeight) {
      int srcW = bitmap.getWidth();
      int srcH = bitmap.getHeight();
      // Non-positive sizes are clamped to 1 so the scale divisions below never divide by zero.
      if (srcW <= 0) {
         srcW = 1;
      }
      if (srcH <= 0) {
         srcH = 1;
      }
      Matrix matrix = new Matrix();
      // Example: a 200x100 source scaled to 100x100 gives scaleX 0.5 and scaleY 1.0, so the width
      // halves and the height stays the same; the final true argument enables filtering.
      float scaleX = (float)targetWidth / (float)srcW;
      float scaleY = (float)targetHeight / (float)srcH;
      matrix.postScale(scaleX, scaleY);
      return Bitmap.createBitmap(bitmap, 0, 0, srcW, srcH, matrix, true);
   }

   public final void appendSvgPath(@NotNull String svgData, @NotNull Path path) {
      try {
         PathTokenizer tokenizer = new PathTokenizer(decode(new byte[]{}, new byte[]{}));
         String[] tokens = tokenizer.tokenize(svgData, 0).toArray(new String[0]);
         // Tokens are consumed in order, and each branch moves next past its own numbers before
         // assigning it back to i.
         int i = 0;

         // Each command token is followed by its coordinates
         while(i < tokens.length) {
            int next = i + 1;
            String command = tokens[i];
            // The hash switch narrows down the candidate command and equals confirms it; a hash
            // match with a different string falls through to the exception.
            switch(command.hashCode()) {
            case 67:
               if (command.equals(decode(new byte[]{}, new byte[]{}))) {
                  // The cubic branch reads six numbers, two control points and then the end point;
                  // the line and move branches read two numbers and the close branch none.
                  float cubicX1 = Float.parseFloat(tokens[next++]);
                  float cubicY1 = Float.parseFloat(tokens[next++]);
                  float cubicX2 = Float.parseFloat(tokens[next++]);
                  float cubicY2 = Float.parseFloat(tokens[next++]);
                  float cubicX = Float.parseFloat(tokens[next++]);
                  float cubicY = Float.parseFloat(tokens[next++]);
                  path.cubicTo(cubicX1, cubicY1, cubicX2, cubicY2, cubicX, cubicY);
                  i = next;
                  continue;
               }
               break;
            case 76:
               if (command.equals(decode(new byte[]{}, new byte[]{}))) {
                  float lineX = Float.parseFloat(tokens[next++]);
                  float lineY = Float.parseFloat(tokens[next++]);
                  path.lineTo(lineX, lineY);
                  i = next;
                  continue;
               }
               break;
            case 77:
               if (command.equals(decode(new byte[]{}, new byte[]{}))) {
                  float moveX = Float.parseFloat(tokens[next++]);
                  float moveY = Float.parseFloat(tokens[next++]);
                  path.moveTo(moveX, moveY);
                  i = next;
                  continue;
               }
               break;
            case 90:
               if (command.equals(decode(new byte[]{}, new byte[]{}))) {
                  path.close();
                  i = next;
                  continue;
               }
               break;
            }

            // Unrecognized command
            throw new RuntimeException(decode(new byte[]{}, new byte[]{}) + command + "]");
         }
      } catch (IndexOutOfBoundsException e) {
         // A command followed by too few numbers shows up as an index error and is rethrown here
         // with its cause. A malformed number's NumberFormatException is not caught and escapes
         // unchanged.
         throw new RuntimeException(decode(new byte[]{}, new byte[]{}), e);
      }
   }

   @Nullable
   public final Bitmap drawableToBitmap(@NotNull Drawable drawable) {
      return drawableToBitmap(drawable, Bitmap.Config.ARGB_8888);
   }

   @Nullable
   @Hidden
   public static final Bitmap drawableToBitmap(@NotNull Drawable drawable, @NotNull Bitmap.Config config) {
      return renderDrawable(drawable, config, true);
   }

   @Nullable
   @Hidden
   public static final Bitmap loadVectorBitmap(@NotNull Context ctx, int drawableResId) {
      VectorDrawableCompat drawable;
      // Any failure while creating the vector drawable, such as a missing resource, becomes a null
      // result instead of an exception.
      try {
         Resources resources = ctx.getResources();
         drawable = VectorDrawableCompat.create(resources, drawableResId, null);
      } catch (Exception e) {
         return null;
      }

      return drawable == null ? null : drawableToBitmap(drawable, Bitmap.Config.ARGB_8888);
   }

   @Hidden
   private static final Bitmap renderDrawable(Drawable drawable, Bitmap.Config config, boolean checkSize) {
      // A BitmapDrawable that holds a bitmap returns that same bitmap object, and the requested
      // config is ignored.
      if (drawable instanceof BitmapDrawable) {
         Bitmap existing = ((BitmapDrawable)drawable).getBitmap();
         if (existing != null) {
            return existing;
         }
      }

      int intrinsicWidth = drawable.getIntrinsicWidth();
      int intrinsicHeight = drawable.getIntrinsicHeight();
      // Drawables over 1,587,600 intrinsic pixels are rejected before allocation. For example,
      // 1000x1000 passes, while 1300x1300 (1,690,000 pixels) throws.
      if (checkSize && intrinsicWidth * intrinsicHeight > 1587600) {
         throw new OutOfMemoryError(decode(new byte[]{}, new byte[]{}));
      } else {
         // Drawables without an intrinsic size report -1, so each missing dimension falls back to
         // 1 pixel.
         int w = intrinsicWidth > 0 ? intrinsicWidth : 1;
         int h = intrinsicHeight > 0 ? intrinsicHeight : 1;
         Bitmap bitmap = Bitmap.createBitmap(w, h, config);
         Canvas canvas = new Canvas(bitmap);
         // The bounds match the canvas, so the drawable is stretched to fill the whole new bitmap.
         drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
         drawable.draw(canvas);
         return bitmap;
      }
   }

   // XORs the data in place with the repeating key
   private static byte[] xor(byte[] data, byte[] key) {
      int length = data.length;
      int keyLength = key.length;
      int i = 0;
      int k = 0;
      // The two class-name lengths cancel, so the loop runs once per data byte and wraps k back to
      // 0 after each pass through the key.
      while (i < GraphicsUtils.class.getName().length() + length - GraphicsUtils.class.getName().length()) {
         if (k >= keyLength) {
            k = 0;
         }
         data[i] ^= key[k];
         i++;
         k++;
      }
      return data;
   }

   public static String decode(byte[] data, byte[] key) {
      // The XOR result is read as UTF-8, and the data array passed in is modified by this call.
      byte[] decoded = xor(data, key);
      return new String(decoded, StandardCharsets.UTF_8);
   }
}
