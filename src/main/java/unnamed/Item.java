package unnamed;

/** An item a Callback reports as selected or updated. */
public interface Item {}
