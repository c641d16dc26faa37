/*
 * Holds mutable layout settings for one ImageViewerConfig owner: size, margins, padding, colour or
 * gradient, gravity, weight, visibility and child configs. Callers set the public fields directly,
 * and the getters only read them back.
 */
package unnamed;

import androidx.annotation.ColorInt;

import java.util.ArrayList;
import java.util.List;

public class LayoutConfig {
  public static final int UNSET = -1;
  public static final int NONE = 0;
  public ImageViewerConfig owner;

  public int width;
  public int height;
  @ColorInt public int color;
  public int leftMargin;
  public int topMargin = NONE;
  public int padding;
  public boolean visible;
  public @ColorInt int[] gradientColors = null;
  public final List<ImageViewerConfig> children = new ArrayList<>();
  public int gravity;
  public int weight = NONE;

  /**
   * Starts at UNSET (-1), while weight and topMargin start at NONE (0).
   */
  public int index = UNSET;

  public LayoutConfig() {}

  public int getLeftMargin() {
    return leftMargin;
  }

  public int getWeight() {
    return weight;
  }

  public int getHeight() {
    return height;
  }

  public int getTopMargin() {
    return topMargin;
  }
}
