package unnamed;

/** Base of the read-only collections: the queries come from the iterator and the size. */
public abstract class CollectionBase<E> extends java.util.AbstractCollection<E> {}
