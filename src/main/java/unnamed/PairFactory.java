package unnamed;

import kotlin.Pair;

/** A pair of two values (Kotlin's `to`). */
public final class PairFactory {
    private PairFactory() {
    }

    public static <A, B> Pair<A, B> createPair(A first, B second) {
        return new Pair<>(first, second);
    }
}
