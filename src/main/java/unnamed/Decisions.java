/*
 * Holds two distinct Sentinel objects, NO_DECISION and RETRY_ATOMIC, a getter for NO_DECISION, and
 * two static methods with empty bodies.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class Decisions {
   public static void discard() {
   }

   public static void retryAtomic() {
   }

   public static final Object getNoDecision() {
      return NO_DECISION;
   }

   public static final Object NO_DECISION = new Sentinel("NO_DECISION");
   @NotNull
   @MarkerAnnotation
   public static final Object RETRY_ATOMIC = new Sentinel("RETRY_ATOMIC");
}
