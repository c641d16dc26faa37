/*
 * Static helpers that null-check the map and then delegate to its two-argument remove or to
 * getOrDefault.
 */
package unnamed;

import kotlin.SinceKotlin;
import kotlin.internal.InlineOnly;
import kotlin.jvm.internal.TypeIntrinsics;

import java.util.Map;

public final class MapUtils {
    @InlineOnly
    @SinceKotlin(version = "1.2")
    public static final <K, V> boolean removeEntry(Map<? extends K, ? extends V> map, K key, V value) {
        Preconditions.checkNotNullParameter(map, "<this>");
        // asMutableMap casts the map so remove can run; it returns true only when key was mapped
        // to value and that entry was removed.
        return TypeIntrinsics.asMutableMap(map).remove(key, value);
    }


    @InlineOnly
    @SinceKotlin(version = "1.2")
    public static final <K, V> V getOrDefaultValue(Map<? extends K, ? extends V> map, K key, V value) {
        Preconditions.checkNotNullParameter(map, "<this>");
        return (V) ((Map) map).getOrDefault(key, value);
    }

}
