/*
 * Exercises several image-loading pieces on Robolectric: equality and hashing of Options, and a
 * ModelLoaderRegistry that chains factories into a MultiModelLoader. It also covers a ModelCache
 * keyed by model and size, an AttributeStrategy bitmap pool and BitmapBytesEncoder. The
 * loader-factory helper builds loaders whose fetchers either return the tag plus the model or
 * throw. A test can therefore see which loader in a chain produced the result.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import androidx.core.util.Pools;

import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.signature.ObjectKey;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ImageLoadingPiecesTest {
    /**
     * A memory option whose default is 90, so removing it from an Options makes get return 90
     * again.
     */
    private static final Option<Integer> QUALITY = Option.memory("quality", 90);

    @Test
    public void optionsAreEqualAndHashAlikeOnlyWithTheSameValues() {
        Options first = new Options().put(QUALITY, 50);
        Options second = new Options().put(QUALITY, 50);
        assertEquals(first, second);
        assertEquals(first.hashCode(), second.hashCode());

        second.put(QUALITY, 60);
        assertNotEquals(first, second);
        // Changing the value must change the hash as well, not only equality.
        assertNotEquals(first.hashCode(), second.hashCode());

        second.remove(QUALITY);
        assertEquals(90, (int) second.get(QUALITY));
        // After the remove and putAll, second holds the same value as first, so the two hashes
        // agree again.
        second.putAll(first);
        assertEquals(first.hashCode(), second.hashCode());
    }

    /** Loads the model's text, or fails when fails is set. */
    static ModelLoaderFactory<String, String> loaderFactory(String tag, boolean fails) {
        // The factory ignores its argument and builds a new loader on each call; empty models are
        // declined through handles.
        return registry -> new ModelLoader<String, String>() {
            @Override
            public LoadResult<String> build(String model, int width, int height, Options options) {
                // The fetcher runs only when called, so a failing loader throws its IOException on
                // call, not on build.
                return new LoadResult<>(new ObjectKey(model), () -> {
                    if (fails) throw new IOException(tag);
                    return tag + ":" + model;
                });
            }

            @Override
            public boolean handles(String model) {
                return !model.isEmpty();
            }
        };
    }

    @Test
    public void registryBuildsTheLoadersOfAModelAndFallsBackAmongThem() throws Exception {
        ModelLoaderRegistry registry = new ModelLoaderRegistry(new Pools.SimplePool<>(2));
        registry.append(String.class, String.class, loaderFactory("second", false));
        // Prepend puts the failing "first" loader ahead of "second", so the chain must fall back
        // past the IOException to reach "second:cat".
        registry.prepend(String.class, String.class, loaderFactory("first", true));

        ModelLoader<String, String> built = registry.build(String.class, String.class);
        assertTrue(built instanceof MultiModelLoader);
        assertEquals("second:cat", built.build("cat", 1, 1, new Options()).fetcher.call());
        // No loader handles an empty model, so the combined loader returns null.
        assertNull(built.build("", 1, 1, new Options()));
        assertEquals(2, registry.getModelLoaders(String.class).size());
        // Building must leave no entry marked as in use.
        assertTrue(registry.entriesInUse.isEmpty());

        // Replace drops both earlier factories, so only the new loader answers.
        registry.replace(String.class, String.class, loaderFactory("only", false));
        assertEquals("only:cat", registry.build(String.class, String.class).build("cat", 1, 1, new Options()).fetcher.call());
        // With no factory registered for Integer models, build throws NotFoundException.
        assertThrows(LoadExceptions.NotFoundException.class, () -> registry.build(Integer.class, String.class));
    }

    @Test
    public void modelCacheKeepsValuesBySizeAndEvictsTheOldest() {
        // With capacity 2, reading cat at 10x10 at the next step makes the 20x20 entry the least
        // recently used. Adding dog then evicts 20x20 while 10x10 stays.
        ModelCache<String, List<String>> cache = new ModelCache<>(2);
        List<String> small = List.of("small");
        cache.put("cat", 10, 10, small);
        cache.put("cat", 20, 20, List.of("large"));
        assertSame(small, cache.get("cat", 10, 10));
        // Size is part of the key, so 10x20 matches neither stored entry.
        assertNull(cache.get("cat", 10, 20));

        cache.put("dog", 10, 10, List.of("dog"));
        assertNull(cache.get("cat", 20, 20));
        assertSame(small, cache.get("cat", 10, 10));
    }

    @Test
    public void attributeStrategyGivesBackBitmapsOfTheSameSizeAndConfig() {
        AttributeStrategy strategy = new AttributeStrategy();
        Bitmap older = Bitmap.createBitmap(10, 20, Bitmap.Config.ARGB_8888);
        Bitmap newer = Bitmap.createBitmap(10, 20, Bitmap.Config.ARGB_8888);
        Bitmap other = Bitmap.createBitmap(10, 20, Bitmap.Config.RGB_565);
        strategy.put(older);
        strategy.put(other);
        strategy.put(newer);

        // Width and height must match in order, so 20x10 does not match the 10x20 bitmaps.
        assertNull(strategy.get(20, 10, Bitmap.Config.ARGB_8888));
        // Of two matching bitmaps, the one put last comes back first.
        assertSame(newer, strategy.get(10, 20, Bitmap.Config.ARGB_8888));
        assertEquals("[10x20], RGB_565", strategy.formatBitmap(other));
        // The RGB_565 group was used longest ago.
        assertSame(other, strategy.removeLast());
        // The get above touched the ARGB_8888 group, so it is removed after RGB_565; only the
        // older bitmap is left in it.
        assertSame(older, strategy.removeLast());
        assertNull(strategy.removeLast());
    }

    @Test
    public void bitmapBytesEncoderCompressesTheBitmap() {
        // A 4x3 solid red bitmap, so any pixel can be checked after the PNG round trip.
        Bitmap bitmap = Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        Resource<byte[]> bytes = new BitmapBytesEncoder(Bitmap.CompressFormat.PNG, 100)
                .encode(new BitmapDecoder().decode(bitmap, 4, 3, new Options()), new Options());

        byte[] png = bytes.get();
        // A PNG file starts with byte 0x89 followed by the letters PNG.
        assertArrayEquals(new byte[]{(byte) 0x89, 'P', 'N', 'G'}, Arrays.copyOf(png, 4));
        Bitmap decoded = BitmapFactory.decodeByteArray(png, 0, png.length);
        assertEquals(4, decoded.getWidth());
        // PNG is lossless, so the pixel is still exactly red.
        assertEquals(Color.RED, decoded.getPixel(2, 1));
    }
}
