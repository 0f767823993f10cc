/*
 * Reads and assembles IEEE 754 double bit patterns: masks for the sign, exponent and 52-bit
 * mantissa, exponent range tests built on Math.getExponent, and a BigInteger-to-double conversion
 * that rounds half to even by hand.
 */
package unnamed;

import java.math.BigInteger;

@Internal
public final class DoubleBits {
   public static final int MANTISSA_BITS = 52;
   public static final long MANTISSA_MASK = 4503599627370495L;
   public static final long IMPLICIT_BIT = 4503599627370496L;
   public static final int EXPONENT_BIAS = 1023;
   @TestVisible
   public static final long ONE_BITS = 4607182418800017408L;
   public static final long SIGN_MASK = Long.MIN_VALUE;
   public static final long EXPONENT_MASK = 9218868437227405312L;

   // Keeps the mantissa and sets the exponent to zero, giving a value in [1, 2)
   public static double scaleToUnitRange(double x) {
      // Example: 6.0 is 1.5 times 2^2, so the result is 1.5.
      return Double.longBitsToDouble(4607182418800017408L | Double.doubleToRawLongBits(x) & 4503599627370495L);
   }

   public static boolean isFiniteExponent(double x) {
      // Math.getExponent gives 1024 for NaN and infinities, so only those fail.
      return Math.getExponent(x) <= 1023;
   }

   public static boolean isNormalExponent(double x) {
      // Zero and subnormals report -1023 and fail.
      return Math.getExponent(x) >= -1022;
   }

   public static long significand(double x) {
      Preconditions2.checkArgumentMessage(isFiniteExponent(x), "not a normal value");
      int exponent = Math.getExponent(x);
      long bits = Double.doubleToRawLongBits(x);
      bits &= 4503599627370495L;
      // Subnormals have no implicit bit and report exponent -1023, so their mantissa is shifted
      // left once instead; 1.0 yields 2^52. The sign is dropped.
      return exponent == -1023 ? bits << 1 : bits | 4503599627370496L;
   }

   public static double nextDown(double d) {
      return -Math.nextUp(-d);
   }

   public static double clampToNonNegative(double d) {
      Preconditions2.checkArgument(!Double.isNaN(d));
      // Math.max treats -0.0 as below 0.0, so -0.0 becomes 0.0.
      return Math.max(d, 0.0D);
   }

   public static double toDouble(BigInteger x) {
      BigInteger absX = x.abs();
      int exponent = absX.bitLength() - 1;
      // Magnitudes below 2^63 fit a long, and the long-to-double cast already rounds.
      if (exponent < 63) {
         return (double)x.longValue();
      }
      if (exponent > 1023) {
         return (double)x.signum() * Double.POSITIVE_INFINITY;
      }

      int shift = exponent - 52 - 1;
      // Keeps 54 bits: the implicit bit, 52 fraction bits and one rounding bit, while
      // getLowestSetBit tells whether any lower bit breaks a tie. Example: 2^63 + 2^10 gives shift
      // 10, round bit 1, an even fraction and no lower bits, so it rounds down to 2^63.
      long twiceMantissa = absX.shiftRight(shift).longValue();
      long fraction = twiceMantissa >> 1 & 4503599627370495L;
      // Round half to even; a carry out of the mantissa moves into the exponent
      boolean increment = (twiceMantissa & 1L) != 0L && ((fraction & 1L) != 0L || absX.getLowestSetBit() < shift);
      long rounded = increment ? fraction + 1L : fraction;
      return Double.longBitsToDouble(((long)(exponent + 1023) << 52) + rounded | (long)x.signum() & Long.MIN_VALUE);
   }
}
