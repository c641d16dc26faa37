package unnamed;

/** Base of DerivedMarker. */
public class BaseMarker {}
