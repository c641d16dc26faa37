/*
 * Turns app-download callbacks from the ad SDK's ATAppDownloadListener into status text on one
 * TextView that is given at construction. Each callback follows the same path: it checks its
 * object arguments, gets the current Activity from AdManager, and posts the matching private show
 * method to that Activity's UI thread, where it sets the view's text. AdManager must already hold
 * an Activity when any callback arrives. Every message string is built at run time by xorToString
 * from two byte arrays.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

import android.app.Activity;
import android.widget.TextView;

import com.anythink.core.api.ATAdInfo;
import com.anythink.dlopt.api.ATAppDownloadListener;

import java.nio.charset.StandardCharsets;

public final class DownloadStatusUpdater implements ATAppDownloadListener {

    /**
     * The single view that every callback writes to. It is captured once and never reassigned, so
     * all download stages for this listener overwrite the same text.
     */
    final TextView view;

    /**
     * The view is stored as given and is first used inside a UI-thread runnable, not here.
     */
    public DownloadStatusUpdater(TextView textView) {
        view = textView;
    }

    /**
     * Each show method has the same shape: check the view, then replace its whole text with one
     * fixed message. They are only reached from runnables posted with runOnUiThread, because
     * Android allows a view to be changed only on the UI thread.
     */
    private static final void showUpdateMessage(TextView textView) {
        Preconditions.checkParameterNotNull(textView, xorToString(new byte[]{}, new byte[]{}));
        textView.setText(xorToString(new byte[]{}, new byte[]{}));
    }

    private static final void showFailMessage(TextView textView) {
        Preconditions.checkParameterNotNull(textView, xorToString(new byte[]{}, new byte[]{}));
        textView.setText(xorToString(new byte[]{}, new byte[]{}));
    }

    /**
     * Builds the text by combining the two arrays with xorBytes and decoding the bytes as UTF-8.
     * The first array is changed and returned by xorBytes, so callers pass a new array literal on
     * each call.
     */
    public static String xorToString(byte[] array1, byte[] array2) {
        byte[] xorArray = xorBytes(array1, array2);
        return new String(xorArray, StandardCharsets.UTF_8);
    }

    private static final void showStartMessage(TextView textView) {
        Preconditions.checkParameterNotNull(textView, xorToString(new byte[]{}, new byte[]{}));
        textView.setText(xorToString(new byte[]{}, new byte[]{}));
    }

    private static final void showFinishMessage(TextView textView) {
        Preconditions.checkParameterNotNull(textView, xorToString(new byte[]{}, new byte[]{}));
        textView.setText(xorToString(new byte[]{}, new byte[]{}));
    }

    private static final void showPauseMessage(TextView textView) {
        Preconditions.checkParameterNotNull(textView, xorToString(new byte[]{}, new byte[]{}));
        textView.setText(xorToString(new byte[]{}, new byte[]{}));
    }

    // XORs the first array in place with the second one, repeated as needed
    private static byte[] xorBytes(byte[] array1, byte[] array2) {
        // The result is the caller's first array itself, not a copy.
        byte[] key = array1;
        int length2 = 0;
        // The class-name length is added and then subtracted, so the loop runs once for each byte
        // of the first array. The second array must be non-empty whenever the first is, or
        // indexing it fails.
        for (int intOne = 0; intOne < DownloadStatusUpdater.class.getName().length() + key.length - DownloadStatusUpdater.class.getName().length(); intOne++) {
            // Wraps the key index so a short second array repeats. With 5 data bytes and 2 key
            // bytes, the key indexes used are 0, 1, 0, 1, 0.
            if (length2 >= array2.length) {
                length2 = 0;
            }
            // Byte-wise XOR: for example, data byte 5 with key byte 3 gives 6. Applying the same
            // key again restores the original byte.
            key[intOne] = (byte)(key[intOne] ^ array2[length2]);
            length2++;
        }
        return key;
    }

    private static final void showInstalledMessage(TextView textView) {
        Preconditions.checkParameterNotNull(textView, xorToString(new byte[]{}, new byte[]{}));
        textView.setText(xorToString(new byte[]{}, new byte[]{}));
    }

    /**
     * Download-failure callback. The byte counts are accepted but not shown; only the fixed
     * failure message reaches the view.
     */
    @Override
    public void onDownloadFail(@NotNull ATAdInfo adInfo, long totalBytes, long currBytes, @NotNull String fileName, @NotNull String appName) {
        Preconditions.checkParameterNotNull(adInfo, xorToString(new byte[]{}, new byte[]{}));
        Preconditions.checkParameterNotNull(fileName, xorToString(new byte[]{}, new byte[]{}));
        Preconditions.checkParameterNotNull(appName, xorToString(new byte[]{}, new byte[]{}));
        // The Activity comes from shared AdManager state instead of a field, so a callback always
        // uses whichever Activity AdManager holds at that moment.
        Activity activity = AdManager.getActivity();
        if (activity == null) {
            // throws when the activity has not been set yet
            Preconditions.throwUninitialized(xorToString(new byte[]{}, new byte[]{}));
            activity = null;
        }
        // The lambda reads the view field when it runs on the UI thread, not when it is posted.
        activity.runOnUiThread(() -> {
            showFailMessage(view);
        });
    }

    @Override
    public void onDownloadFinish(@NotNull ATAdInfo adInfo, long totalBytes, @NotNull String fileName, @NotNull String appName) {
        Preconditions.checkParameterNotNull(adInfo, xorToString(new byte[]{}, new byte[]{}));
        Preconditions.checkParameterNotNull(fileName, xorToString(new byte[]{}, new byte[]{}));
        Preconditions.checkParameterNotNull(appName, xorToString(new byte[]{}, new byte[]{}));
        Activity activity = AdManager.getActivity();
        if (activity == null) {
            Preconditions.throwUninitialized(xorToString(new byte[]{}, new byte[]{}));
            activity = null;
        }
        activity.runOnUiThread(() -> {
            showFinishMessage(view);
        });
    }

    @Override
    public void onDownloadPause(@NotNull ATAdInfo adInfo, long totalBytes, long currBytes, @NotNull String fileName, @NotNull String appName) {
        Preconditions.checkParameterNotNull(adInfo, xorToString(new byte[]{}, new byte[]{}));
        Preconditions.checkParameterNotNull(fileName, xorToString(new byte[]{}, new byte[]{}));
        Preconditions.checkParameterNotNull(appName, xorToString(new byte[]{}, new byte[]{}));
        Activity activity = AdManager.getActivity();
        if (activity == null) {
            Preconditions.throwUninitialized(xorToString(new byte[]{}, new byte[]{}));
            activity = null;
        }
        activity.runOnUiThread(() -> {
            showPauseMessage(view);
        });
    }

    @Override
    public void onDownloadStart(@NotNull ATAdInfo adInfo, long totalBytes, long currBytes, @NotNull String fileName, @NotNull String appName) {
        Preconditions.checkParameterNotNull(adInfo, xorToString(new byte[]{}, new byte[]{}));
        Preconditions.checkParameterNotNull(fileName, xorToString(new byte[]{}, new byte[]{}));
        Preconditions.checkParameterNotNull(appName, xorToString(new byte[]{}, new byte[]{}));
        Activity activity = AdManager.getActivity();
        if (activity == null) {
            Preconditions.throwUninitialized(xorToString(new byte[]{}, new byte[]{}));
            activity = null;
        }
        activity.runOnUiThread(() -> {
            showStartMessage(view);
        });
    }

    /**
     * Update callbacks may arrive many times during one download. Each one sets the same fixed
     * text rather than a progress value, because totalBytes and currBytes are not used.
     */
    @Override
    public void onDownloadUpdate(@NotNull ATAdInfo adInfo, long totalBytes, long currBytes, @NotNull String fileName, @NotNull String appName) {
        Preconditions.checkParameterNotNull(adInfo, xorToString(new byte[]{}, new byte[]{}));
        Preconditions.checkParameterNotNull(fileName, xorToString(new byte[]{}, new byte[]{}));
        Preconditions.checkParameterNotNull(appName, xorToString(new byte[]{}, new byte[]{}));
        Activity activity = AdManager.getActivity();
        if (activity == null) {
            Preconditions.throwUninitialized(xorToString(new byte[]{}, new byte[]{}));
            activity = null;
        }
        activity.runOnUiThread(() -> {
            showUpdateMessage(view);
        });
    }

    /**
     * Install callback. It carries no byte counts but otherwise uses the same check, Activity
     * lookup and UI-thread hop as the download callbacks.
     */
    @Override
    public void onInstalled(@NotNull ATAdInfo adInfo, @NotNull String fileName, @NotNull String appName) {
        Preconditions.checkParameterNotNull(adInfo, xorToString(new byte[]{}, new byte[]{}));
        Preconditions.checkParameterNotNull(fileName, xorToString(new byte[]{}, new byte[]{}));
        Preconditions.checkParameterNotNull(appName, xorToString(new byte[]{}, new byte[]{}));
        Activity activity = AdManager.getActivity();
        if (activity == null) {
            Preconditions.throwUninitialized(xorToString(new byte[]{}, new byte[]{}));
            activity = null;
        }
        activity.runOnUiThread(() -> {
            showInstalledMessage(view);
        });
    }
}
