/*
 * Converts each primitive numeric type to a long holding the bits of an unsigned 64-bit value.
 * Integer types are widened with a plain cast, so negative inputs are sign-extended.
 * Floating-point inputs go to UnsignedConversions.fromDouble, with a float widened to double
 * first.
 */
package unnamed;

public final class ULongKt {
   @ExperimentalUnsignedTypes
   @SinceKotlin(
      version = "1.3"
   )
   @Inline
   public static final long toULong(byte $this$toULong) {
      // For example, byte -1 becomes -1L, whose bits read as 18446744073709551615 when treated as
      // unsigned.
      return (long)$this$toULong;
   }

   @ExperimentalUnsignedTypes
   @SinceKotlin(
      version = "1.3"
   )
   @Inline
   public static final long toULong(short $this$toULong) {
      return (long)$this$toULong;
   }

   @ExperimentalUnsignedTypes
   @SinceKotlin(
      version = "1.3"
   )
   @Inline
   public static final long toULong(int $this$toULong) {
      return (long)$this$toULong;
   }

   @ExperimentalUnsignedTypes
   @SinceKotlin(
      version = "1.3"
   )
   @Inline
   public static final long toULong(long $this$toULong) {
      return $this$toULong;
   }

   @ExperimentalUnsignedTypes
   @SinceKotlin(
      version = "1.3"
   )
   @Inline
   public static final long toULong(double $this$toULong) {
      return UnsignedConversions.fromDouble($this$toULong);
   }

   @ExperimentalUnsignedTypes
   @SinceKotlin(
      version = "1.3"
   )
   @Inline
   public static final long toULong(float $this$toULong) {
      return UnsignedConversions.fromDouble($this$toULong);
   }
}
