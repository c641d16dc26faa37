package unnamed;

/** Base of a builder of T whose calls return the builder type B. */
public class BaseBuilder<T, B extends BaseBuilder<T, B>> {}
