package unnamed;

import kotlin.jvm.internal.PrimitiveSpreadBuilder;

public final class CharArrayBuilder extends PrimitiveSpreadBuilder<char[]> {
   @NonNull2
   public final char[] buffer;

   public CharArrayBuilder(int initialCapacity) {
      super(initialCapacity);
      this.buffer = new char[initialCapacity];
   }

   @Override
   public int getSize(@NonNull2 char[] array) {
      Preconditions.checkNotNullParameter(array, "<this>");
      return array.length;
   }

   @NonNull2
   public final char[] toCharArray() {
      char[] values = this.buffer;
      char[] result = new char[this.size()];
      return toArray(values, result);
   }

   public final void append(char value) {
      char[] values = this.buffer;
      int position = this.getPosition();
      this.setPosition(position + 1);
      values[position] = value;
   }
}
