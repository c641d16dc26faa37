package unnamed;

/** Empty marker class. */
public final class ReservedMarkerB2 {
}
