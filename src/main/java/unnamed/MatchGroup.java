/*
 * Immutable pair of matched text and its index range, in Kotlin data-class style, with equality
 * and hashing by value, component accessors and copy. Both fields are null-checked on construction
 * and in copy.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;

import androidx.annotation.Nullable;

import androidx.annotation.NonNull;

public final class MatchGroup {
   @NonNull
   public final String value;
   @NonNull
   public final IntRange range;

   public MatchGroup(@NonNull String value, @NonNull IntRange range) {
      Intrinsics.checkNotNullParameter(value, "value");
      Intrinsics.checkNotNullParameter(range, "range");
      this.value = value;
      this.range = range;
   }

   // Arguments whose bit is set in mask are taken from the given instance.
   public static MatchGroup copy$default(MatchGroup group, String value, IntRange range, int mask, Object marker) {
      // Bit 1 keeps the group's value and bit 2 keeps its range: mask 3 copies both from group,
      // and mask 0 uses both arguments as given.
      if ((mask & 1) != 0) {
         value = group.value;
      }

      if ((mask & 2) != 0) {
         range = group.range;
      }

      // Going through copy keeps the null checks on whichever arguments are supplied.
      return group.copy(value, range);
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MatchGroup)) {
         return false;
      } else {
         MatchGroup group = (MatchGroup)other;
         // Range is compared only when the values already match.
         if (!Intrinsics.areEqual(this.value, group.value)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.range, group.range);
         }
      }
   }

   @Override
   public int hashCode() {
      // Value hash times 31 plus range hash, consistent with equals comparing both fields.
      return this.value.hashCode() * 31 + this.range.hashCode();
   }

   @NonNull
   public final IntRange getRange() {
      return this.range;
   }

   @NonNull
   public final IntRange component2() {
      return this.range;
   }

   @NonNull
   public final String component1() {
      return this.value;
   }

   @NonNull
   public final String getValue() {
      return this.value;
   }

   @NonNull
   public final MatchGroup copy(@NonNull String value, @NonNull IntRange range) {
      Intrinsics.checkNotNullParameter(value, "value");
      Intrinsics.checkNotNullParameter(range, "range");
      return new MatchGroup(value, range);
   }

   @Override
   @NonNull
   public String toString() {
      return "MatchGroup(value=" + this.value + ", range=" + this.range + ')';
   }
}
