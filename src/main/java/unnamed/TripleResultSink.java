package unnamed;

/** Takes (D, E, V) triples and yields R. */
public interface TripleResultSink<D, E, V, R> {}
