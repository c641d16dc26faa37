package unnamed;

/** Marks a collection or iterator that can't be changed through itself. */
public interface ReadOnlyMarker {}
