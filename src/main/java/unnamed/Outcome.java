package unnamed;

/** The result a continuation is resumed with: a success is passed as the value itself. */
public final class Outcome {
    private Outcome() {}

    public static final Factory FACTORY = new Factory();

    public static Object of(Object value) {
        return value;
    }

    public static final class Factory {
        private Factory() {}
    }
}
