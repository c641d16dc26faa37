package unnamed;

/** Gives values V for (D, E) pairs. */
public interface ValueSource<D, E, V> {}
