/*
 * Stand-in for CameraX's process camera provider (androidx.camera.lifecycle.ProcessCameraProvider), which is not served.
 * One provider per process, handed out through a future that is already complete; it keeps one camera per
 * selector (the device's cameras) and binds previews to them.
 */
package androidx.camera.lifecycle;

import android.content.Context;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.Preview;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public final class ProcessCameraProvider {
    private static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();

    private final Map<CameraSelector, Camera> cameras = new HashMap<>();
    private final List<Preview> bound = new ArrayList<>();

    private ProcessCameraProvider() {
    }

    /**
     * Always already done here; in CameraX the future completes after camera initialization.
     */
    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        return new CompletedFuture<>(INSTANCE);
    }

    /**
     * The lifecycle owner is ignored, so previews stay bound until unbindAll; CameraX ties the
     * binding to that lifecycle and unbinds when it is destroyed.
     */
    public Camera bindToLifecycle(LifecycleOwner lifecycleOwner, CameraSelector cameraSelector, Preview... useCases) {
        Camera camera = cameras.get(cameraSelector);
        if (camera == null) {
            camera = new Camera(cameraSelector);
            cameras.put(cameraSelector, camera);
        }
        for (Preview preview : useCases) {
            bound.add(preview);
            preview.attach(camera);
        }
        return camera;
    }

    public void unbindAll() {
        for (Preview preview : bound) {
            preview.attach(null);
        }
        bound.clear();
    }

    private static final class CompletedFuture<V> implements ListenableFuture<V> {
        private final V value;

        CompletedFuture(V value) {
            this.value = value;
        }

        @Override
        public void addListener(Runnable listener, Executor executor) {
            executor.execute(listener);
        }

        @Override
        public boolean cancel(boolean mayInterruptIfRunning) {
            return false;
        }

        @Override
        public boolean isCancelled() {
            return false;
        }

        @Override
        public boolean isDone() {
            return true;
        }

        @Override
        public V get() {
            return value;
        }

        @Override
        public V get(long timeout, TimeUnit unit) {
            return value;
        }
    }
}
