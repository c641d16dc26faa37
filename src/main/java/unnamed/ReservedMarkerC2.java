package unnamed;

/** Empty marker class. */
public final class ReservedMarkerC2 {
}
