package unnamed;

/** How often a contract's lambda is called in place. */
public enum CallKind {
    UNKNOWN
}
