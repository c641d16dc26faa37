package unnamed;

/** Where a Writable writes itself. */
public interface Output {}
