/*
 * Holds one static method that does nothing when called.
 */
package unnamed;

public final class EmptyFunctionsKt {
    public static void doNothing() {
    }
}
