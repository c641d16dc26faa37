package unnamed;

/** A declaration that can carry annotations. */
public interface AnnotatedItem {}
