/*
 * Shows an ad's app-download progress in one TextView. Each ATAppDownloadListener callback checks
 * its non-null parameters, fetches the current Activity from AdManager, and posts a matching
 * static show method to that Activity's UI thread, which sets the view's text. The view is
 * supplied once at construction and is shared by all six callbacks, none of which replace it.
 * Every message and check label comes from decodeString, which XORs a data array against a
 * repeating key and reads the result as UTF-8.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

import android.app.Activity;
import android.widget.TextView;

import com.anythink.core.api.ATAdInfo;
import com.anythink.dlopt.api.ATAppDownloadListener;

import java.nio.charset.StandardCharsets;

/**
 * App download delegate
 */
public final class DownloadStatusListener implements ATAppDownloadListener {

    @Override
    public void onDownloadFail(@NotNull ATAdInfo adInfo, long totalBytes,
                               long currBytes, @NotNull String fileName, @NotNull String appName) {
        // The checks run in parameter order, so when several arguments are null the first one
        // reported is adInfo.
        Preconditions.checkParameterNotNull(adInfo, decodeString(new byte[] {}, new byte[] {}));
        Preconditions.checkParameterNotNull(fileName, decodeString(new byte[] {}, new byte[] {}));
        Preconditions.checkParameterNotNull(appName, decodeString(new byte[] {}, new byte[] {}));
        // The Activity is looked up on every callback rather than stored, so the post goes to
        // whichever Activity AdManager holds at that moment.
        Activity activity = AdManager.getActivity();
        if (activity == null) {
            Preconditions.throwUninitialized(decodeString(new byte[] {}, new byte[] {}));
            activity = null;
        }
        // Android views may only be touched on the UI thread, so the text change is posted with
        // runOnUiThread instead of being made directly. The lambda reads the instance field
        // statusView and hands it to the static helper.
        activity.runOnUiThread(() -> showFailed(statusView));
    }

    @Override
    public void onDownloadFinish(@NotNull ATAdInfo adInfo, long totalBytes,
                                 @NotNull String fileName, @NotNull String appName) {
        Preconditions.checkParameterNotNull(adInfo, decodeString(new byte[] {}, new byte[] {}));
        Preconditions.checkParameterNotNull(fileName, decodeString(new byte[] {}, new byte[] {}));
        Preconditions.checkParameterNotNull(appName, decodeString(new byte[] {}, new byte[] {}));
        Activity activity = AdManager.getActivity();
        if (activity == null) {
            Preconditions.throwUninitialized(decodeString(new byte[] {}, new byte[] {}));
            activity = null;
        }
        // This is the same lookup-and-post sequence as onDownloadFail, and only the helper
        // differs, so a change to one callback's flow usually belongs in all six.
        activity.runOnUiThread(() -> showFinished(statusView));
    }

    @Override
    public void onDownloadPause(@NotNull ATAdInfo adInfo, long totalBytes,
                                long currBytes, @NotNull String fileName, @NotNull String appName) {
        Preconditions.checkParameterNotNull(adInfo, decodeString(new byte[] {}, new byte[] {}));
        Preconditions.checkParameterNotNull(fileName, decodeString(new byte[] {}, new byte[] {}));
        Preconditions.checkParameterNotNull(appName, decodeString(new byte[] {}, new byte[] {}));
        Activity activity = AdManager.getActivity();
        if (activity == null) {
            Preconditions.throwUninitialized(decodeString(new byte[] {}, new byte[] {}));
            activity = null;
        }
        // The pause case posts showPaused in the same way, with no shared state beyond the view.
        activity.runOnUiThread(() -> showPaused(statusView));
    }

    @Override
    public void onDownloadStart(@NotNull ATAdInfo adInfo, long totalBytes,
                                long currBytes, @NotNull String fileName, @NotNull String appName) {
        Preconditions.checkParameterNotNull(adInfo, decodeString(new byte[] {}, new byte[] {}));
        Preconditions.checkParameterNotNull(fileName, decodeString(new byte[] {}, new byte[] {}));
        Preconditions.checkParameterNotNull(appName, decodeString(new byte[] {}, new byte[] {}));
        Activity activity = AdManager.getActivity();
        if (activity == null) {
            Preconditions.throwUninitialized(decodeString(new byte[] {}, new byte[] {}));
            activity = null;
        }
        // Start reports go through the same path and post showStarted.
        activity.runOnUiThread(() -> showStarted(statusView));
    }

    @Override
    public void onDownloadUpdate(@NotNull ATAdInfo adInfo, long totalBytes,
                                 long currBytes, @NotNull String fileName, @NotNull String appName) {
        Preconditions.checkParameterNotNull(adInfo, decodeString(new byte[] {}, new byte[] {}));
        Preconditions.checkParameterNotNull(fileName, decodeString(new byte[] {}, new byte[] {}));
        Preconditions.checkParameterNotNull(appName, decodeString(new byte[] {}, new byte[] {}));
        Activity activity = AdManager.getActivity();
        if (activity == null) {
            Preconditions.throwUninitialized(decodeString(new byte[] {}, new byte[] {}));
            activity = null;
        }
        // This runs for each progress report, and each call posts a new Runnable, so frequent
        // updates queue that many text changes on the UI thread in arrival order.
        activity.runOnUiThread(() -> showUpdated(statusView));
    }

    @Override
    public void onInstalled(@NotNull ATAdInfo adInfo, @NotNull String fileName,
                            @NotNull String appName) {
        Preconditions.checkParameterNotNull(adInfo, decodeString(new byte[] {}, new byte[] {}));
        Preconditions.checkParameterNotNull(fileName, decodeString(new byte[] {}, new byte[] {}));
        Preconditions.checkParameterNotNull(appName, decodeString(new byte[] {}, new byte[] {}));
        Activity activity = AdManager.getActivity();
        if (activity == null) {
            Preconditions.throwUninitialized(decodeString(new byte[] {}, new byte[] {}));
            activity = null;
        }
        // Installation is the only callback without byte counts, but it follows the same check,
        // lookup and post steps.
        activity.runOnUiThread(() -> showInstalled(statusView));
    }

    /**
     * The field is final and set only by the constructor, and the posted lambdas read it when they
     * run on the UI thread.
     */
    final TextView statusView;

    /**
     * Constructs delegate
     *
     * @param statusView Status text view
     */
    public DownloadStatusListener(TextView statusView) {
        this.statusView = statusView;
    }

    /**
     * The static helpers take the view as an argument and check it again, because the constructor
     * stores whatever it is given without checking.
     */
    private static final void showFailed(TextView statusView) {
        Preconditions.checkParameterNotNull(statusView, decodeString(new byte[] {}, new byte[] {}));
        statusView.setText(decodeString(new byte[] {}, new byte[] {}));
    }

    private static final void showFinished(TextView statusView) {
        Preconditions.checkParameterNotNull(statusView, decodeString(new byte[] {}, new byte[] {}));
        statusView.setText(decodeString(new byte[] {}, new byte[] {}));
    }

    private static final void showInstalled(TextView statusView) {
        Preconditions.checkParameterNotNull(statusView, decodeString(new byte[] {}, new byte[] {}));
        statusView.setText(decodeString(new byte[] {}, new byte[] {}));
    }

    private static final void showPaused(TextView statusView) {
        Preconditions.checkParameterNotNull(statusView, decodeString(new byte[] {}, new byte[] {}));
        statusView.setText(decodeString(new byte[] {}, new byte[] {}));
    }

    private static final void showStarted(TextView statusView) {
        Preconditions.checkParameterNotNull(statusView, decodeString(new byte[] {}, new byte[] {}));
        statusView.setText(decodeString(new byte[] {}, new byte[] {}));
    }

    private static final void showUpdated(TextView statusView) {
        Preconditions.checkParameterNotNull(statusView, decodeString(new byte[] {}, new byte[] {}));
        statusView.setText(decodeString(new byte[] {}, new byte[] {}));
    }

    /**
     * XORs str1 in place with str2 repeated cyclically and returns that same array, so the
     * caller's input is overwritten. The loop bound adds and then subtracts the same class-name
     * length, which leaves it equal to str1's length. For example, with lengths 5 and 2 the key
     * indices run 0,1,0,1,0. A non-empty str1 needs a non-empty str2, or str2[0] throws
     * ArrayIndexOutOfBoundsException, while an empty str1 returns at once.
     */
    private static byte[] xorBytes(byte[] str1, byte[] str2) {
        int str1Length = str1.length;
        int str2Length = str2.length;

        for (int str1Index = 0, repeatedIndex = 0; str1Index < str1Length + DownloadStatusListener.class
                .getName().length() - DownloadStatusListener.class.getName().length(); str1Index++) {
            // 키 배열 끝에 닿으면 처음부터 다시 사용
            if (repeatedIndex >= str2Length)
                repeatedIndex = 0;
            str1[str1Index] = (byte) (str1[str1Index] ^ str2[repeatedIndex++]);
        }

        return str1;
    }

    /**
     * The first argument is the data that gets altered and the second is the key, matching
     * xorBytes's order. String(byte[], Charset) replaces malformed UTF-8 sequences with
     * replacement characters rather than throwing.
     */
    public static String decodeString(byte[] xor, byte[] str) {
        final byte[] xorResult = xorBytes(xor, str);
        return new String(xorResult, StandardCharsets.UTF_8);
    }

}
