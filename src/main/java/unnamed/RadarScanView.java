/*
 * A FrameLayout that spins the image in its inflated layout using two ValueAnimators that share
 * one rotation field. The rotate animator repeats forever and adds half a step each frame. Each
 * start of the pulse animator lasts 3000 ms. When it ends, it restarts while scanning is true;
 * otherwise it reports onScanStop and starts the rotate animator. startScan and stopScan only
 * toggle the flag and start the pulse, so a stop takes effect when the current pulse run ends.
 * Detaching cancels both animators.
 */
package unnamed;

import androidx.annotation.Nullable;

import androidx.annotation.NonNull;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.sysavel.efssnyypva.R;

import java.nio.charset.StandardCharsets;

public final class RadarScanView extends FrameLayout {

    /**
     * Field initializers run right after super(), so the layout is already inflated when each
     * constructor body looks up scan_image.
     */
    private final View contentView = LayoutInflater.from(getContext()).inflate(R.layout.view_radar_scan,
            this, true);
    @NonNull
    private ValueAnimator rotateAnimator;
    @NonNull
    private ValueAnimator pulseAnimator;
    @Nullable
    private ScanListener scanListener;
    /**
     * Degrees applied to the image. Both update listeners add to it, so while both animators run
     * their increments add up.
     */
    private float rotation;
    /**
     * Read only by applyPulseStep, so it changes speed only while the pulse animator runs.
     */
    private boolean fastSpin;
    /**
     * Checked by the pulse end listener to decide between restarting the pulse and reporting a
     * stop.
     */
    private boolean scanning;

    /**
     * All three constructors build the same two animators. Only the superclass call differs.
     */
    public RadarScanView(@NonNull Context context) {
        super(context);

        Preconditions.checkNotNullParameter(context,decodeString(new byte[]{},new byte[]{}));
        ImageView imageView = contentView.findViewById(R.id.scan_image);
        rotateAnimator = ValueAnimator.ofFloat(0f, 1f);
        Preconditions.checkNotNullExpressionValue(rotateAnimator,decodeString(new byte[]{},new byte[]{}));

        rotateAnimator.setDuration(6000);
        // The animated value is ignored; with an infinite repeat, this animator exists just to
        // produce a frame callback forever.
        rotateAnimator.setRepeatCount(ValueAnimator.INFINITE);
        rotateAnimator.setInterpolator(new LinearInterpolator());
        rotateAnimator.addUpdateListener(animation -> applySpinStep(this, 6.0012f,
                imageView, animation));

        pulseAnimator = ValueAnimator.ofFloat(0f, 1f);
        Preconditions.checkNotNullExpressionValue(pulseAnimator,decodeString(new byte[]{},new byte[]{}));
        pulseAnimator.setDuration(3000);
        pulseAnimator.setInterpolator(new LinearInterpolator());
        pulseAnimator.addUpdateListener(animation -> applyPulseStep(this, 6.0012f,
                imageView, animation));
        pulseAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(@Nullable Animator animation) {
                // The pulse loops by restarting itself from its own end callback, for as long as
                // scanning stays true.
                if (isScanning(RadarScanView.this))
                    getPulseAnimator(RadarScanView.this).start();
                else {
                    getPulseAnimator(RadarScanView.this).cancel();
                    invalidate();
                    ScanListener listener = getScanListener(RadarScanView.this);
                    if (listener != null) {
                        listener.onScanStop();
                    }
                    getRotateAnimator(RadarScanView.this).start();
                }
            }
        });
    }

    public RadarScanView(@NonNull Context context,
                         @Nullable AttributeSet attrs) {
        super(context, attrs);

        Preconditions.checkNotNullParameter(context,decodeString(new byte[]{},new byte[]{}));
        ImageView imageView = contentView.findViewById(R.id.scan_image);
        rotateAnimator = ValueAnimator.ofFloat(0f, 1f);
        Preconditions.checkNotNullExpressionValue(rotateAnimator,decodeString(new byte[]{},new byte[]{}));

        rotateAnimator.setDuration(6000);
        rotateAnimator.setRepeatCount(ValueAnimator.INFINITE);
        rotateAnimator.setInterpolator(new LinearInterpolator());
        rotateAnimator.addUpdateListener(animation -> applySpinStep(this, 6.0012f,
                imageView, animation));

        pulseAnimator = ValueAnimator.ofFloat(0f, 1f);
        Preconditions.checkNotNullExpressionValue(pulseAnimator,decodeString(new byte[]{},new byte[]{}));
        pulseAnimator.setDuration(3000);
        pulseAnimator.setInterpolator(new LinearInterpolator());
        pulseAnimator.addUpdateListener(animation -> applyPulseStep(this, 6.0012f,
                imageView, animation));
        pulseAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(@Nullable Animator animation) {
                if (isScanning(RadarScanView.this))
                    getPulseAnimator(RadarScanView.this).start();
                else {
                    getPulseAnimator(RadarScanView.this).cancel();
                    invalidate();
                    ScanListener listener = getScanListener(RadarScanView.this);
                    if (listener != null) {
                        listener.onScanStop();
                    }
                    getRotateAnimator(RadarScanView.this).start();
                }
            }
        });
    }

    public RadarScanView(@NonNull Context context,
                         @Nullable AttributeSet attrs,
                         int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        Preconditions.checkNotNullParameter(context,decodeString(new byte[]{},new byte[]{}));
        ImageView imageView =contentView.findViewById(R.id.scan_image);
        rotateAnimator = ValueAnimator.ofFloat(0f, 1f);
        Preconditions.checkNotNullExpressionValue(rotateAnimator,decodeString(new byte[]{},new byte[]{}));

        rotateAnimator.setDuration(6000);
        rotateAnimator.setRepeatCount(ValueAnimator.INFINITE);
        rotateAnimator.setInterpolator(new LinearInterpolator());
        rotateAnimator.addUpdateListener(animation -> applySpinStep(this, 6.0012f,
                imageView, animation));

        pulseAnimator = ValueAnimator.ofFloat(0f, 1f);
        Preconditions.checkNotNullExpressionValue(pulseAnimator,decodeString(new byte[]{},new byte[]{}));
        pulseAnimator.setDuration(3000);
        pulseAnimator.setInterpolator(new LinearInterpolator());
        pulseAnimator.addUpdateListener(animation -> applyPulseStep(this, 6.0012f,
                imageView, animation));
        pulseAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(@Nullable Animator animation) {
                if (isScanning(RadarScanView.this))
                    getPulseAnimator(RadarScanView.this).start();
                else {
                    getPulseAnimator(RadarScanView.this).cancel();
                    invalidate();
                    ScanListener listener = getScanListener(RadarScanView.this);
                    if (listener != null) {
                        listener.onScanStop();
                    }
                    getRotateAnimator(RadarScanView.this).start();
                }
            }
        });
    }

    // XORs the first array in place with the second one, repeating the second as needed.
    private static byte[] xorBytes(byte[] a, byte[] b) {
        int a_length = a.length;
        int b_length = b.length;
        // The bound adds and then subtracts the same class-name length, so it equals a.length. The
        // index j wraps back to 0, so with a of length 5 and b of length 2, j runs 0,1,0,1,0. An
        // empty b with a non-empty a throws ArrayIndexOutOfBoundsException.
        for (int i = 0, j = 0; i < a_length
                + RadarScanView.class.getName().length() - RadarScanView.class.getName().length(); i++, j++) {
            if (j >= b_length) {
                j = 0;
            }
            a[i] = (byte) (a[i] ^ b[j]);
        }
        return a;
    }

    public static final ScanListener getScanListener(
            RadarScanView receiver) {
        return receiver.scanListener;
    }

    /**
     * Each frame adds step/2, which is 3.0006 degrees for the 6.0012 passed in, so at 60 frames
     * per second it turns about 180 degrees per second.
     */
    private static final void applySpinStep(RadarScanView receiver, float step,
                                            ImageView imageView, ValueAnimator animation) {
        Preconditions.checkNotNullParameter(receiver,
                decodeString(new byte[]{}, new byte[]{}));
        receiver.rotation += step / 2;
        // Keeps rotation in [0,360), because increments are always positive. For example, 358.5 +
        // 3.0006 = 361.5006 becomes 1.5006.
        receiver.rotation %= 360;
        if (imageView != null) {
            imageView.setRotation(receiver.rotation);
        }
    }

    public static final ValueAnimator getRotateAnimator(
            RadarScanView receiver) {
        return receiver.rotateAnimator;
    }

    public static final boolean isScanning(
            RadarScanView receiver) {
        return receiver.scanning;
    }

    public static final ValueAnimator getPulseAnimator(
            RadarScanView receiver) {
        return receiver.pulseAnimator;
    }

    private static final void applyPulseStep(RadarScanView receiver, float step,
                                             ImageView imageView, ValueAnimator animation) {
        Preconditions.checkNotNullParameter(receiver,
                decodeString(new byte[]{},
                        new byte[]{}));
        // The fast mode doubles the per-frame increment to the full 6.0012 degrees. Otherwise the
        // increment is 3.0006.
        receiver.rotation += receiver.fastSpin ? step : step / 2;
        receiver.rotation %= 360;
        if (imageView != null) {
            imageView.setRotation(receiver.rotation);
        }
    }

    /**
     * The first array is overwritten in place by xorBytes, and the result is read as UTF-8.
     */
    public static String decodeString(byte[] first, byte[] second) {
        byte[] decoded = xorBytes(first, second);
        return new String(decoded, StandardCharsets.UTF_8);
    }

    /**
     * This does not cancel anything. onScanStop fires from the pulse end listener, up to 3000 ms
     * later.
     */
    public final void stopScan() {
        scanning = false;
    }

    public final void startScan() {
        // The flag is set before the running check. A startScan that follows stopScan during the
        // same pulse run therefore cancels the pending stop without a second onScanStart.
        scanning = true;
        if (pulseAnimator.isRunning()) return;
        pulseAnimator.start();
        if (scanListener != null) {
            scanListener.onScanStart();
        }
    }

    /**
     * Only the first argument is stored. The rotate animator is started once and left running.
     */
    public final void startPulse(boolean fast, boolean start) {
        fastSpin = fast;
        if (!rotateAnimator.isRunning()) {
            rotateAnimator.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clearing the flag first matters. If the pulse is running, cancel calls its end listener,
        // which then takes the stop branch and restarts the rotate animator. The following
        // rotateAnimator.cancel stops it again.
        scanning = false;
        pulseAnimator.cancel();
        rotateAnimator.cancel();
    }

    public final void setScanListener(@Nullable ScanListener scanListener) {
        this.scanListener = scanListener;
    }

    /**
     * onScanStart comes from startScan when a new pulse begins. onScanStop comes from the pulse
     * end listener once scanning is false.
     */
    public interface ScanListener {

        void onScanStop();

        void onScanStart();
    }

}
