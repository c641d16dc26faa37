package unnamed;

import kotlin.Unit;
import androidx.annotation.NonNull;

/**
 * A sink of {@code (D, E)} pairs with a value, accepted via {@link #accept}.
 */
public interface TripleSink<D, E, V> extends ValueSource<D, E, V>, KeySource<V> {
  @NonNull
  TripleSinkChannel<D, E, V> channel();

  /** Accepts the given {@code (D, E)} pair with its value. */
  void accept(D d, E e, V value);

  /**
   * Acts both as the key channel for V and a triple result sink yielding Unit.
   */
  interface TripleSinkChannel<D, E, V>
      extends KeySource.Channel<V>, TripleResultSink<D, E, V, Unit> {}
}
