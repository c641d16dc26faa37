/*
 * An empty static method for places that need a do-nothing action.
 */
package unnamed;

public final class NoOps {
   public static void noOp() {
   }
}
