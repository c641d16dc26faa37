/*
 * Stand-in for CameraX's camera (androidx.camera.core.Camera), which is not served:
 * one camera of the device, with its control.
 */
package androidx.camera.core;

/**
 * In CameraX, Camera is an interface, not a class.
 */
public final class Camera {
    private final CameraSelector cameraSelector;
    private final CameraControl cameraControl = new CameraControl();

    public Camera(CameraSelector cameraSelector) {
        this.cameraSelector = cameraSelector;
    }

    public CameraSelector getCameraSelector() {
        return cameraSelector;
    }

    public CameraControl getCameraControl() {
        return cameraControl;
    }
}
