/*
 * Lets an Activity's content draw under a transparent status bar and places colored overlay views
 * over that area of its content view. The status bar height is read once, at class load, through
 * the current activity held by App.holder, and every overlay is sized to that height. Instances
 * come from Builder.attach, and each setter returns the instance so calls can be chained. Overlays
 * are found again by identity tags, so repeated calls recolor one view instead of stacking new
 * ones, and removeOverlay takes both away.
 */
package unnamed;

import androidx.annotation.NonNull;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.ColorInt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.sysavel.efssnyypva.init.App;

import java.nio.charset.StandardCharsets;

public final class StatusBarHelper {
    /*
    * 全屏工具类 用于沉侵式状态栏
    * */
    private static final int DIM_ALPHA = 44;
    @NonNull
    public static final StatusBarHelper.Builder INSTANCE = new StatusBarHelper.Builder(null);
    @NonNull
    private static final Object TAG_STATUS_DIM = new Object();
    @NonNull
    private static final Object TAG_NAV_DIM = new Object();
    private static int statusBarHeight;
    @NonNull
    private final Activity activity;

    static {

        // Runs once at class load and needs a current activity at that moment. A getIdentifier
        // lookup that finds nothing returns 0, which leaves the height at 0 and makes every
        // overlay zero pixels tall.
        Resources res = App.holder.getCurrentActivity().getResources();

        String resName = decodeString(new byte[]{}, new byte[]{});
        String resType = decodeString(new byte[]{}, new byte[]{});
        String resPackage = decodeString(new byte[]{}, new byte[]{});

        int resId = res.getIdentifier(resName, resType, resPackage);
        statusBarHeight = resId > 0 ? res.getDimensionPixelOffset(resId) : 0;
    }

    private StatusBarHelper(Activity activity) {
        this.activity = activity;
    }

    public StatusBarHelper(Activity activity, DefaultConstructorMarker marker) {
        this(activity);
    }

    // 异或加密字节数组
    private static byte[] xorBytes(byte[] input, byte[] key) {
        int size = input.length;
        int keySize = key.length;
        int i = 0;
        int keyIndex = 0;
        // The class name length is added and then subtracted, so total equals input.length. The
        // key repeats cyclically and input is changed in place; for example, input {1, 2, 3} with
        // key {7, 1} becomes {6, 3, 4}. A non-empty input with an empty key throws
        // ArrayIndexOutOfBoundsException.
        int total = StatusBarHelper.class.getName().length() + size - StatusBarHelper.class.getName().length();
        while (i < total) {
            if (keyIndex >= keySize) keyIndex = 0;
            input[i] = (byte) (input[i] ^ key[keyIndex]);
            i += 1;
            keyIndex += 1;
        }
        return input;
    }

    // 解密字符串
    public static String decodeString(byte[] input, byte[] key) {
        byte[] output = xorBytes(input, key);
        return new String(output, StandardCharsets.UTF_8);
    }

    public static final int getStatusBarHeight() {
        return statusBarHeight;
    }

    @NonNull
    public final StatusBarHelper setOverlayColor(@ColorInt int color) {
        ViewGroup contentView = this.activity.findViewById(android.R.id.content);
        if (contentView == null) {
            return this;
        } else {
            // Reuses the overlay tagged TAG_NAV_DIM if present; a new one, at full width and
            // status bar height, is added only on the first call.
            View overlay = contentView.findViewWithTag(TAG_NAV_DIM);
            if (overlay == null) {
                overlay = new View(contentView.getContext());
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight);
                overlay.setLayoutParams(params);
                overlay.setTag(TAG_NAV_DIM);
                contentView.addView(overlay);
            }

            overlay.setBackgroundColor(color);
            return this;
        }
    }

    @NonNull
    public final StatusBarHelper dimStatusBar() {
        ViewGroup contentView = this.activity.findViewById(android.R.id.content);
        if (contentView == null) {
            return this;
        } else {
            View statusOverlay = contentView.findViewWithTag(TAG_STATUS_DIM);
            if (statusOverlay == null) {
                statusOverlay = new View(contentView.getContext());
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight);
                statusOverlay.setLayoutParams(params);
                statusOverlay.setTag(TAG_STATUS_DIM);
                contentView.addView(statusOverlay);
            }

            // This view is separate from the overlay that setOverlayColor creates, so both can
            // exist at once; each later call only resets the color.
            statusOverlay.setBackgroundColor(Color.argb(DIM_ALPHA, 0, 0, 0));
            return this;
        }
    }

    @NonNull
    public final StatusBarHelper makeTransparent() {
        Window window = this.activity.getWindow();
        // These layout flags let content extend beneath the status bar, the area the overlays
        // cover, before the bar itself is made transparent.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
        return this;
    }

    public final void removeOverlay() {
        ViewGroup contentView = this.activity.findViewById(android.R.id.content);
        if (contentView != null) {
            // Each overlay is removed on its own and a missing one is skipped, so calling this
            // when none were added does nothing.
            View overlay = contentView.findViewWithTag(TAG_STATUS_DIM);
            if (overlay != null) {
                contentView.removeView(overlay);
            }
            View colorOverlay = contentView.findViewWithTag(TAG_NAV_DIM);
            if (colorOverlay != null) {
                contentView.removeView(colorOverlay);
            }
        }

    }

    public static final class Builder {
        /**
         * Always reports true.
         */
        public final boolean isEnabled() {
            return true;
        }

        @NonNull
        public final StatusBarHelper attach(@NonNull Activity activity) {
            // A null activity is rejected before construction; the message text comes from
            // decodeString.
            Preconditions.checkNotNull(activity,
                    decodeString(new byte[]{},
                            new byte[]{}));
            return new StatusBarHelper(activity);
        }

        public final int getHeight() {
            return StatusBarHelper.getStatusBarHeight();
        }

        // 异或加密字节数组
        private static byte[] xorBytes(byte[] input,byte[] key){
            int size = input.length;
            int i = 0;
            int keyIndex = 0;
            // Same cyclic in-place XOR as the outer xorBytes; total again reduces to input.length.
            int total = size+StatusBarHelper.Builder.class.getName().length()-StatusBarHelper.Builder.class.getName().length();
            int keySize = key.length;
            while (i<total){
                if (keyIndex>=keySize) keyIndex = 0;
                input[i] = (byte)(input[i] ^ key[keyIndex]);
                i+=1;
                keyIndex+=1;
            }
            return input;
        }
        // 解密字符串
        public static String decodeString(byte [] input,byte [] key){
            byte [] output = xorBytes(input,key);
            return new String(output,StandardCharsets.UTF_8);
        }

        private Builder() {
        }

        public Builder(DefaultConstructorMarker marker) {
            this();
        }
    }
}
