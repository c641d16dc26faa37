/*
 * Stand-in for CameraX's preview use case (androidx.camera.core.Preview), which is not served.
 * Bound to a camera, it hands that camera's stream to its surface provider; unbound, it stops it (null).
 */
package androidx.camera.core;

public final class Preview {
    private SurfaceProvider surfaceProvider;
    private Camera camera;

    private Preview() {
    }

    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
        this.surfaceProvider = surfaceProvider;
        if (surfaceProvider != null && camera != null) {
            surfaceProvider.onSurfaceRequested(camera);
        }
    }

    /** Called by the camera provider when it binds (a camera) or unbinds (null) this preview. */
    public void attach(Camera camera) {
        this.camera = camera;
        if (surfaceProvider != null) {
            surfaceProvider.onSurfaceRequested(camera);
        }
    }

    /**
     * CameraX's SurfaceProvider gets a SurfaceRequest to fill with a surface; this one gets the
     * Camera, or null.
     */
    public interface SurfaceProvider {
        /** The camera whose stream is to be shown, or null when the stream stops. */
        void onSurfaceRequested(Camera camera);
    }

    public static final class Builder {
        public Preview build() {
            return new Preview();
        }
    }
}
