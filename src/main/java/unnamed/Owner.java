package unnamed;

/** What declares a property: a class or a package. */
public interface Owner {}
