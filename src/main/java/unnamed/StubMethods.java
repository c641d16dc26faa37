/*
 * Provides a single static method that takes no arguments and does nothing.
 */
package unnamed;

public final class StubMethods {
    public static void noOp() {}
}
