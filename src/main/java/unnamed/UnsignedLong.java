/*
 * An immutable unsigned 64-bit number kept as the raw bits of a signed long, so values at or above
 * 2^63 are stored as negative longs. plus, minus and times use plain long arithmetic and wrap
 * modulo 2^64. Division, remainder, comparison, parsing and text go through UnsignedLongMath. The
 * BigInteger, double and float conversions add 2^63 back when the sign bit is set.
 */
package unnamed;

import java.io.Serializable;
import java.math.BigInteger;

@PortableType(serializable = true)
public final class UnsignedLong extends Number implements Comparable<UnsignedLong>, Serializable {

  public final long value;
  public static final long MAX_SIGNED_VALUE = Long.MAX_VALUE;

  public static final UnsignedLong ZERO = new UnsignedLong(0L);

  public static final UnsignedLong ONE = new UnsignedLong(1L);

  /**
   * All 64 bits set, which represents 2^64 − 1.
   */
  public static final UnsignedLong MAX_VALUE = new UnsignedLong(-1L);

  public UnsignedLong(long value) {
    this.value = value;
  }

  public static UnsignedLong ofBits(long bits) {

    return new UnsignedLong(bits);
  }

  @Throws
  public static UnsignedLong valueOf(long value) {
    // Unlike ofBits, which takes any bit pattern, valueOf rejects negative longs: valueOf(-1)
    // fails, while ofBits(-1) yields 2^64 − 1.
    Preconditions2.checkArgument(value >= 0, "value (%s) is outside the range for an unsigned long value", value);
    return ofBits(value);
  }

  @Throws
  public static UnsignedLong parseUnsigned(String s) {

    return parseUnsignedWithRadix(s, 10);
  }

  @Throws
  public static UnsignedLong parseUnsignedWithRadix(String s, int radix) {

    return ofBits(UnsignedLongMath.parseUnsignedLong(s, radix));
  }

  @Throws
  public static UnsignedLong fromBigInteger(BigInteger value) {

    Preconditions2.checkNotNull(value);
    // Accepts exactly 0 to 2^64 − 1; longValue then keeps the low 64 bits, so 2^64 − 1 becomes the
    // long -1.
    Preconditions2.checkArgument(
        value.signum() >= 0 && value.bitLength() <= Long.SIZE,
        "value (%s) is outside the range for an unsigned long value",
        value);
    return ofBits(value.longValue());
  }

  public BigInteger toBigInteger() {

    // Clears the sign bit, then sets bit 63 for negative longs; e.g. -1 becomes 2^63 − 1 plus bit
    // 63, which is 2^64 − 1.
    BigInteger val = BigInteger.valueOf(value & Long.MAX_VALUE);
    return (value >= 0) ? val : val.setBit(63);
  }

  @Override
  public int compareTo(UnsignedLong other) {

    Preconditions2.checkNotNull(other);
    // Unsigned ordering, so MAX_VALUE ranks above ONE even though -1 < 1 as signed longs.
    return UnsignedLongMath.compare(value, other.value);
  }

  public UnsignedLong dividedBy(UnsignedLong other) {

    // Unsigned division: MAX_VALUE divided by 2 gives 2^63 − 1, where signed -1 / 2 would give 0.
    return ofBits(UnsignedLongMath.divide(value, Preconditions2.checkNotNull(other).value));
  }

  @Override
  public double doubleValue() {

    double d = value & Long.MAX_VALUE;
    // Adds 2^63 back for values with the top bit set; e.g. -1 maps to about 1.8446744073709552E19,
    // rounded to double precision.
    return (value < 0) ? d + Long.MAX_VALUE + 1.0 : d;
  }

  @Override
  public boolean equals(@RuntimeMarker Object obj) {

    if (obj instanceof UnsignedLong) {
      UnsignedLong other = (UnsignedLong) obj;
      // Equality compares raw bits only, so it agrees with compareTo returning 0.
      return value == other.value;
    }
    return false;
  }

  public UnsignedLong minus(UnsignedLong val) {

    // Wraps on underflow: ZERO.minus(ONE) equals MAX_VALUE.
    return ofBits(value - Preconditions2.checkNotNull(val).value);
  }

  @Override
  public float floatValue() {

    float f = value & Long.MAX_VALUE;
    return (value < 0) ? f + (Long.MAX_VALUE + 1.0f) : f;
  }

  public UnsignedLong remainder(UnsignedLong other) {

    return ofBits(UnsignedLongMath.remainder(value, Preconditions2.checkNotNull(other).value));
  }

  @Override
  public int hashCode() {

    return LongUtils.hashCode(value);
  }

  @Override
  public int intValue() {

    // Keeps only the low 32 bits, so large values are truncated.
    return (int) value;
  }

  public UnsignedLong plus(UnsignedLong o) {

    return ofBits(value + Preconditions2.checkNotNull(o).value);
  }

  @Override
  public long longValue() {

    // Returns the raw bits, so values of 2^63 and above come out negative.
    return value;
  }

  public UnsignedLong times(UnsignedLong val) {

    return ofBits(value * Preconditions2.checkNotNull(val).value);
  }

  public String toStringWithRadix(int radix) {

    return UnsignedLongMath.toString(value, radix);
  }

  @Override
  public String toString() {

    return UnsignedLongMath.toString(value);
  }
}
