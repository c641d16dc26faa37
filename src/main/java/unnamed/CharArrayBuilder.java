/*
 * Collects chars one at a time into a buffer sized once in the constructor, then copies them out
 * through the Kotlin spread-builder base class, which tracks the write position.
 */
package unnamed;

import kotlin.jvm.internal.PrimitiveSpreadBuilder;
import androidx.annotation.NonNull;

public final class CharArrayBuilder extends PrimitiveSpreadBuilder<char[]> {
   @NonNull
   public final char[] buffer;

   public CharArrayBuilder(int initialCapacity) {
      super(initialCapacity);
      this.buffer = new char[initialCapacity];
   }

   @Override
   public int getSize(@NonNull char[] array) {
      Preconditions.checkNotNullParameter(array, "<this>");
      return array.length;
   }

   @NonNull
   public final char[] toCharArray() {
      // A new array of size() chars is filled by the base-class toArray, with buffer as the source
      // of values.
      return toArray(this.buffer, new char[this.size()]);
   }

   public final void append(char value) {
      // The buffer never grows, so initialCapacity bounds how many chars can be appended.
      int position = this.getPosition();
      this.setPosition(position + 1);
      this.buffer[position] = value;
   }
}
