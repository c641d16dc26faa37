/*
 * Keeps the view it writes into and a waitForLayout flag, which the one-argument constructor sets
 * to false; subclasses supply setResource.
 */
package unnamed;

import android.view.View;

/** A target that shows its resource in a view. */
public abstract class ViewTarget<T> implements Target2<T> {
    public final View view;
    public final boolean waitForLayout;

    public ViewTarget(View view) {
        this(view, false);
    }

    @Deprecated
    public ViewTarget(View view, boolean waitForLayout) {
        this.view = view;
        this.waitForLayout = waitForLayout;
    }
}
