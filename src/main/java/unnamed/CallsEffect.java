package unnamed;

/** A contract effect: the lambda is called in place. */
public interface CallsEffect {}
