/*
 * Plain mutable holder of viewer settings, with four mode constants from 0 to 3 for the mode field
 * and no validation of any value.
 */
package unnamed;

import androidx.annotation.ColorInt;

public class ImageViewerConfig {
    public static final int MODE_NONE = 0;
    public static final int MODE_ONE = 1;
    public static final int MODE_TWO = 2;
    public static final int MODE_THREE = 3;

    public int duration;

    public int index;

    @ColorInt
    public int[] colors;

    public int mode;

    public boolean isFullScreen;

    public int y;
    public int x;
    public int height;

    public int isCentered;

    public boolean isVisible;

    public int resourceId;

}
