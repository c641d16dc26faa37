/*
 * Configures a LottieAnimationView to loop a decoded animation forever from its first frame. It
 * shrinks the view to scale 0.8 on both axes and sets no image assets folder. INSTANCE is handed
 * out as a Function1. Its untyped invoke casts the argument, runs the typed invoke, and returns
 * Unit.INSTANCE.
 */
package unnamed;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;

import java.nio.charset.StandardCharsets;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

final class SmallAnimationConfigurer extends Lambda implements Function1 {
    public static final SmallAnimationConfigurer INSTANCE = new SmallAnimationConfigurer();

    public SmallAnimationConfigurer() {
        super(1);
    }

    // XORs data in place with the repeating key; the class name length terms cancel out
    private static byte[] xorWithKey(byte[] data, byte[] key) {
        int dataLength = data.length;
        int keyLength = key.length;

        for(int dataIndex = 0, keyIndex = 0; dataIndex < SmallAnimationConfigurer.class.getName().length() + dataLength - SmallAnimationConfigurer.class.getName().length(); ++dataIndex, ++keyIndex) {
            // Wraps the key index so the key repeats: 3 data bytes and a 2-byte key use indices
            // 0,1,0. An empty key throws unless the data is empty too.
            if (keyIndex >= keyLength) {
                keyIndex = 0;
            }

            data[dataIndex] = (byte)(data[dataIndex] ^ key[keyIndex]);
        }

        return data;
    }

    public static String decode(byte[] data, byte[] key) {
        // The argument array is overwritten by the XOR before it is read as UTF-8.
        byte[] decrypted = xorWithKey(data, key);
        return new String(decrypted, StandardCharsets.UTF_8);
    }

    public final void invoke(@NotNull LottieAnimationView animationView) {
        // The null check precedes all view calls, so a null view changes nothing.
        Preconditions.checkParameterNotNull(animationView, decode(new byte[]{}, new byte[]{}));
        animationView.setAnimation(decode(new byte[]{}, new byte[]{}));
        // RESTART with INFINITE plays the animation from the start again on every loop.
        animationView.setRepeatMode(LottieDrawable.RESTART);
        animationView.setRepeatCount(LottieDrawable.INFINITE);
        // Equal 0.8 factors shrink the view uniformly to four fifths of its size.
        animationView.setScaleX(0.8F);
        animationView.setScaleY(0.8F);
    }

    @Override
    public Object invoke(Object value) {
        // A wrong argument type raises ClassCastException here.
        this.invoke((LottieAnimationView) value);
        return Unit.INSTANCE;
    }
}
