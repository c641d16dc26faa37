/*
 * Resolves color resources through a context and converts density-independent pixels to pixels
 * using the system display metrics.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;

public class UiUtils {
    @ColorInt
    public static int getColor(@NonNull Context context, @ColorRes int resourceId) {
        return context.getColor(resourceId);
    }

    public static int dpToPx(float dp) {
        // The cast truncates toward zero: at density 2.0, 1.5 dp gives 3, but 0.3 dp gives 0.6 and
        // returns 0.
        return (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }
}
