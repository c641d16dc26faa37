/*
 * Stand-in for CameraX's preview view (androidx.camera.view.PreviewView), which is not served.
 * A plain view whose surface provider records the camera whose stream it shows.
 */
package androidx.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.camera.core.Camera;
import androidx.camera.core.Preview;

public class PreviewView extends FrameLayout {
    private Camera camera;

    public PreviewView(Context context) {
        super(context);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only records the camera; CameraX's PreviewView draws the stream on a surface.
     */
    public Preview.SurfaceProvider getPreviewSurfaceProvider() {
        return camera -> this.camera = camera;
    }

    /** The camera streaming to this view, or null. */
    public Camera getCamera() {
        return camera;
    }
}
