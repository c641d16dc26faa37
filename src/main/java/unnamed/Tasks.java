/*
 * Offers noOp, a static method that does nothing when called.
 */
package unnamed;

public final class Tasks {
  public static void noOp() {}
}
