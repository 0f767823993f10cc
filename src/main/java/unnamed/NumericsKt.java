/*
 * Static helpers that each delegate to one JDK method on Float, Double, Integer or Long. They give
 * bit-level views of floating-point values and common bit operations on ints and longs. None of
 * them keeps state, and the receiver parameter is the value being operated on.
 */
package unnamed;

public class NumericsKt extends NumericsBase {
	@Inline
    @SinceVersion(
        version = "1.2"
    )
    public static final int floatToBits(float $receiver) {
        // floatToIntBits maps every NaN to one canonical pattern, so all NaNs give equal results.
        // The raw variants below keep a NaN's exact bits.
        return Float.floatToIntBits($receiver);
    }

	@Inline
    @SinceVersion(
        version = "1.2"
    )
    public static final long doubleToBits(double $receiver) {
        return Double.doubleToLongBits($receiver);
    }

	@Inline
    @SinceVersion(
        version = "1.2"
    )
    public static final int floatToRawBits(float $receiver) {
        // Unlike floatToBits, NaNs with different bit patterns stay distinct here. For any non-NaN
        // input the two give the same result.
        return Float.floatToRawIntBits($receiver);
    }

	@Inline
    @SinceVersion(
        version = "1.2"
    )
    public static final long doubleToRawBits(double $receiver) {
        return Double.doubleToRawLongBits($receiver);
    }

	@Inline
    @SinceVersion(
        version = "1.2"
    )
    public static final float intBitsToFloat(@NotNull FloatCompanion $receiver, int bits) {
        return Float.intBitsToFloat(bits);
    }

	@Inline
    @SinceVersion(
        version = "1.2"
    )
    public static final double longBitsToDouble(@NotNull DoubleCompanion $receiver, long bits) {
        return Double.longBitsToDouble(bits);
    }

	@Inline
    public static final boolean isNaNFloat(float $receiver) {
        return Float.isNaN($receiver);
    }

	@Inline
    public static final boolean isNaNDouble(double $receiver) {
        return Double.isNaN($receiver);
    }

	@Inline
    public static final boolean isInfiniteFloat(float $receiver) {
        return Float.isInfinite($receiver);
    }

	@Inline
    public static final boolean isInfiniteDouble(double $receiver) {
        return Double.isInfinite($receiver);
    }

	@Inline
    public static final boolean isFiniteFloat(float $receiver) {
        // True only for ordinary numbers: NaN, positive infinity and negative infinity all give
        // false.
        return !Float.isInfinite($receiver) && !Float.isNaN($receiver);
    }

	@Inline
    public static final boolean isFiniteDouble(double $receiver) {
        return !Double.isInfinite($receiver) && !Double.isNaN($receiver);
    }

	@Inline
    @SinceVersion(
        version = "1.3"
    )
    @ExperimentalApi
    public static final int countOneBitsInt(int $receiver) {
        // Counts set bits: 11 (binary 1011) gives 3. Negative values count their two's-complement
        // bits, so -1 gives 32.
        return Integer.bitCount($receiver);
    }

	@Inline
    @SinceVersion(
        version = "1.3"
    )
    @ExperimentalApi
    public static final int countOneBitsLong(long $receiver) {
        return Long.bitCount($receiver);
    }

	@Inline
    @SinceVersion(
        version = "1.3"
    )
    @ExperimentalApi
    public static final int countLeadingZeroBitsInt(int $receiver) {
        // Zero gives the full width, 32 here and 64 in the long form. Example: 1 gives 31.
        return Integer.numberOfLeadingZeros($receiver);
    }

	@Inline
    @SinceVersion(
        version = "1.3"
    )
    @ExperimentalApi
    public static final int countLeadingZeroBitsLong(long $receiver) {
        return Long.numberOfLeadingZeros($receiver);
    }

	@Inline
    @SinceVersion(
        version = "1.3"
    )
    @ExperimentalApi
    public static final int countTrailingZeroBitsInt(int $receiver) {
        // 8 (binary 1000) gives 3, and 0 gives 32.
        return Integer.numberOfTrailingZeros($receiver);
    }

	@Inline
    @SinceVersion(
        version = "1.3"
    )
    @ExperimentalApi
    public static final int countTrailingZeroBitsLong(long $receiver) {
        return Long.numberOfTrailingZeros($receiver);
    }

	@Inline
    @SinceVersion(
        version = "1.3"
    )
    @ExperimentalApi
    public static final int rotateLeftInt(int $receiver, int bitCount) {
        // Only the low five bits of bitCount are used (six for longs). So rotating by 33 is the
        // same as rotating by 1, and a negative count rotates the other way. Example: 0x80000001
        // rotated left by 1 gives 3.
        return Integer.rotateLeft($receiver, bitCount);
    }

	@Inline
    @SinceVersion(
        version = "1.3"
    )
    @ExperimentalApi
    public static final long rotateLeftLong(long $receiver, int bitCount) {
        return Long.rotateLeft($receiver, bitCount);
    }

	@Inline
    @SinceVersion(
        version = "1.3"
    )
    @ExperimentalApi
    public static final int rotateRightInt(int $receiver, int bitCount) {
        return Integer.rotateRight($receiver, bitCount);
    }

	@Inline
    @SinceVersion(
        version = "1.3"
    )
    @ExperimentalApi
    public static final long rotateRightLong(long $receiver, int bitCount) {
        return Long.rotateRight($receiver, bitCount);
    }

	@Inline
    @SinceVersion(
        version = "1.3"
    )
    @ExperimentalApi
    public static final int highestOneBitInt(int $receiver) {
        // Keeps only the highest set bit: 10 gives 8, 0 gives 0, and any negative value gives
        // Integer.MIN_VALUE.
        return Integer.highestOneBit($receiver);
    }

	@Inline
    @SinceVersion(
        version = "1.3"
    )
    @ExperimentalApi
    public static final long highestOneBitLong(long $receiver) {
        return Long.highestOneBit($receiver);
    }

	@Inline
    @SinceVersion(
        version = "1.3"
    )
    @ExperimentalApi
    public static final int lowestOneBitInt(int $receiver) {
        // Keeps only the lowest set bit: 12 gives 4, and 0 gives 0.
        return Integer.lowestOneBit($receiver);
    }

	@Inline
    @SinceVersion(
        version = "1.3"
    )
    @ExperimentalApi
    public static final long lowestOneBitLong(long $receiver) {
        return Long.lowestOneBit($receiver);
    }
}
