/*
 * Contract for items drawn onto a Canvas through a Matrix with alpha, reporting their bounds.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

public interface Paintable extends NamedDependency {
    void draw(Canvas canvas, Matrix matrix, int alpha);

    void transformBounds(RectF rectF, Matrix matrix, boolean applyMatrix);
}
