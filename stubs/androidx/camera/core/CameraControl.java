/*
 * Stand-in for CameraX's camera control (androidx.camera.core.CameraControl), which is not served.
 * It records the torch state of its camera.
 */
package androidx.camera.core;

public final class CameraControl {
    private boolean torchEnabled;

    CameraControl() {
    }

    /**
     * Void here; CameraX returns a ListenableFuture.
     */
    public void enableTorch(boolean torch) {
        torchEnabled = torch;
    }

    public boolean isTorchEnabled() {
        return torchEnabled;
    }
}
