package unnamed;

public final class ByteArraysKt {

   @ExperimentalMarker
   @InlineOnly
   @VersionMarker(
      version = "1.3"
   )
   public static final byte[] byteArrayOf(byte... elements) {
      Intrinsics.checkNotNullParameter(elements, "elements");
      return elements;
   }

   @ExperimentalMarker
   @InlineOnly
   @VersionMarker(
      version = "1.3"
   )
   public static final byte[] byteArrayInit(int length, Function1Like<? super Integer, ByteValue> init) {
      Intrinsics.checkNotNullParameter(init, "init");
      byte[] result = new byte[length];

      for (int index = 0; index < length; ++index) {
         result[index] = init.invoke(index).toByte();
      }

      return ByteArrayUtils.wrap(result);
   }
}
