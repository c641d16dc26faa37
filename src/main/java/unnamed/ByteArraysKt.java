/*
 * Kotlin-style helpers for byte arrays: one returns the varargs array it is given, and the other
 * fills a new array by calling an index-to-value function.
 */
package unnamed;

import kotlin.ExperimentalUnsignedTypes;
import kotlin.SinceKotlin;
import kotlin.internal.InlineOnly;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ByteArraysKt {

   @ExperimentalUnsignedTypes
   @InlineOnly
   @SinceKotlin(
      version = "1.3"
   )
   public static final byte[] byteArrayOf(byte... elements) {
      Intrinsics.checkNotNullParameter(elements, "elements");
      // The caller's own array object is returned, so later writes through either reference show
      // in both.
      return elements;
   }

   @ExperimentalUnsignedTypes
   @InlineOnly
   @SinceKotlin(
      version = "1.3"
   )
   public static final byte[] byteArrayInit(int length, Function1<? super Integer, ByteValue> init) {
      Intrinsics.checkNotNullParameter(init, "init");
      // A negative length throws NegativeArraySizeException here, and a zero length yields an
      // empty array without ever calling init.
      byte[] result = new byte[length];

      for (int index = 0; index < length; ++index) {
         // init runs once per index in ascending order, and toByte() narrows each result.
         result[index] = init.invoke(index).toByte();
      }

      return ByteArrayUtils.wrap(result);
   }
}
