package unnamed;

/** The value of a block that returns nothing. */
public enum UnitValue {
    VALUE
}
