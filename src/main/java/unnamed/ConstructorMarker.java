package unnamed;

/** Marker parameter that keeps a synthetic constructor apart from the public ones; never instantiated. */
public final class ConstructorMarker {
    private ConstructorMarker() {}
}
