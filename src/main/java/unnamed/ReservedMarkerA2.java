package unnamed;

/** Empty marker class. */
public final class ReservedMarkerA2 {
}
