package unnamed;

/** A contract effect: the function returns normally. */
public interface ReturnsEffect {}
