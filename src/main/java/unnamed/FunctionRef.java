package unnamed;

/** A function value returning R. */
public interface FunctionRef<R> {}
