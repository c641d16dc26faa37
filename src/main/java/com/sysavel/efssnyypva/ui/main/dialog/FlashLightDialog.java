/*
 * A full-screen dialog that shows the back camera's preview and turns its torch on. When the view
 * is created, a close button is wired to dismiss the dialog and startCamera asks CameraX for the
 * process camera provider. When that future completes, bindCameraAndEnableTorch runs on the main
 * thread, binds a preview to this fragment's lifecycle and keeps the camera's control in
 * cameraControl so the torch can be enabled. The decodeString and xorBytes helpers build the
 * message strings passed to the Preconditions checks.
 */
package com.sysavel.efssnyypva.ui.main.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.google.common.util.concurrent.ListenableFuture;
import com.sysavel.efssnyypva.R;

import java.nio.charset.StandardCharsets;

import unnamed.Preconditions;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FlashLightDialog extends DialogFragment {

    /**
     * Stays null until a camera has been bound; it is written only inside the provider listener,
     * which runs on the main thread.
     */
    @Nullable
    private CameraControl cameraControl;

    private final void startCamera(View view) {
        PreviewView previewView = view.findViewById(R.id.iiIiI111iiiIiii);

        // The provider is obtained asynchronously, so binding is deferred to the listener below
        // rather than done here.
        ListenableFuture cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext());
        Preconditions.checkNotNullValue(cameraProviderFuture, decodeString(new byte[]{}, new byte[]{}));
        // The listener runs on the main executor because CameraX expects bindToLifecycle to be
        // called on the main thread.
        cameraProviderFuture.addListener(() -> {
                        bindCameraAndEnableTorch(cameraProviderFuture, this, previewView);
                }, ContextCompat.getMainExecutor(this.getContext()));
    }

    /**
     * Each data byte is XORed in place with the key repeated cyclically, and the same array is
     * returned. For example, with 5 data bytes and a 2-byte key, the key indices used are 0, 1, 0,
     * 1, 0. The key must be non-empty whenever data is non-empty, or key[0] is out of bounds.
     */
    private static byte[] xorBytes(byte[] data, byte[] key) {
        int dataLength = data.length;
        int keyLength = key.length;
        int index = 0;
        int keyIndex = 0;
        // The two class-name lengths cancel, so the loop runs exactly dataLength times.
        while (index < dataLength + FlashLightDialog.class.getName().length() - FlashLightDialog.class.getName().length()) {
            if (keyIndex >= keyLength) {
                keyIndex = 0;
            }
            data[index] = (byte) (data[index] ^ key[keyIndex]);
            ++index;
            ++keyIndex;
        }
        return data;
    }

    private static final void dismissDialog(FlashLightDialog dialog, View view) {
        Preconditions.checkNotNull(dialog, decodeString(new byte[]{}, new byte[]{}));
        dialog.dismiss();
    }

    private static final void bindCameraAndEnableTorch(ListenableFuture cameraProviderFuture, FlashLightDialog dialog, PreviewView previewView) {
        try {
            Preconditions.checkNotNull(cameraProviderFuture, decodeString(new byte[]{}, new byte[]{}));
            Preconditions.checkNotNull(dialog, decodeString(new byte[]{}, new byte[]{}));

            // The listener fires only after the future has completed, so get() returns without
            // blocking; a failed future throws here and reaches the outer catch.
            Object providerResult = cameraProviderFuture.get();
            Preconditions.checkNotNullValue(providerResult, decodeString(new byte[]{}, new byte[]{}));
            ProcessCameraProvider processCameraProvider = (ProcessCameraProvider) providerResult;
            Preview preview = new Preview.Builder().build();
            preview.setSurfaceProvider(previewView.getPreviewSurfaceProvider());
            Preconditions.checkNotNullValue(preview, decodeString(new byte[]{}, new byte[]{}));
            CameraSelector cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA;
            Preconditions.checkNotNullValue(cameraSelector, decodeString(new byte[]{}, new byte[]{}));
            try {
                // The provider is shared across the process, so this releases every use case bound
                // earlier before the back camera is bound again.
                processCameraProvider.unbindAll();
                // Binding to the dialog fragment ties the camera to its lifecycle, so the camera
                // is released when the fragment is destroyed.
                Camera camera = processCameraProvider.bindToLifecycle(dialog, cameraSelector, preview);
                Preconditions.checkNotNullValue(camera, decodeString(new byte[]{}, new byte[]{}));
                dialog.cameraControl = camera.getCameraControl();
                decodeString(new byte[]{}, new byte[]{});
                new StringBuilder().append(decodeString(new byte[]{}, new byte[]{})).append(dialog);

                if (dialog.cameraControl != null) {
                    dialog.cameraControl.enableTorch(true);
                }
            } catch (Exception ex) {
            }
        } catch (Throwable thrown) {
            // Checked exceptions from get() are rethrown as they are; the throw inside sneakyThrow
            // never returns, and the returned type only lets this line be written as a throw.
            throw sneakyThrow(thrown);
        }
    }

    public static String decodeString(byte[] data, byte[] key) {
        byte[] optimizedBytes = xorBytes(data, key);
        return new String(optimizedBytes, StandardCharsets.UTF_8);
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Preconditions.checkNotNull(inflater, decodeString(new byte[]{}, new byte[]{}));
        // The window is reached through the fragment's dialog, so every step below is skipped when
        // no dialog or window exists.
        Dialog dialog = this.getDialog();
        Window window = null;
        if (dialog != null) {
            window = dialog.getWindow();
        }
        if (window != null) {
            window.setBackgroundDrawableResource(R.color.nmnNnnNnNmnnNnNnN);
        }
        if (window != null) {
            View decorView = window.getDecorView();
            if (decorView != null) {
                // With the decor padding removed, the content can reach the window edges.
                decorView.setPadding(0, 0, 0, 0);
            }
        }
        WindowManager.LayoutParams layoutParams = null;
        if (window != null) {
            // The attributes object returned by the window is edited in place to centre the dialog
            // and make it fill both dimensions.
            layoutParams = window.getAttributes();
        }
        if (layoutParams != null) {
            layoutParams.gravity = Gravity.CENTER;
        }
        if (layoutParams != null) {
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        }
        if (layoutParams != null) {
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        }
        // attachToRoot is false because the DialogFragment adds the returned view itself.
        return inflater.inflate(R.layout.nnNmnnnnmnnNnN, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        Preconditions.checkNotNull(view, decodeString(new byte[]{}, new byte[]{}));
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.oOOOOooOooOoOoOoOo).setOnClickListener(clicked -> {
                dismissDialog(this, clicked);
        });
        // The camera starts only after inflation, because the preview view must already exist to
        // be found.
        startCamera(view);
    }

    // Rethrows checked exceptions (e.g. from Future.get) without wrapping them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original throwable is thrown
        // unchanged and not wrapped.
        throw (T) thrown;
    }
}
