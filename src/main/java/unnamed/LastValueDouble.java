/*
 * Holds one final double, returns it from the overridden c(), and compares, hashes and prints by
 * that value.
 */
package unnamed;

public final class LastValueDouble extends hce.d {
    public final double value;

    public LastValueDouble(double value) {
        this.value = value;
    }

    @Override
    public double c() {
        return value;
    }

    @Override
    public boolean equals(Object that) {
        if (that == this) {
            return true;
        }
        if (that instanceof hce.d) {
            hce.d thatLastValueData = (hce.d) that;
            // Compares bit patterns, so NaN equals NaN and 0.0 differs from -0.0; any hce.d is
            // compared through its c().
            return (Double.doubleToLongBits(this.value) == Double.doubleToLongBits(thatLastValueData.c()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        // The compound assignment narrows the folded 64 bits to int; for 0.0 the folded bits are
        // 0, giving 1000003.
        h$ ^= (Double.doubleToLongBits(value) >>> 32) ^ Double.doubleToLongBits(value);
        return h$;
    }

    @Override
    public String toString() {
        return "LastValueDataDouble{"
                + "lastValue=" + value
                + "}";
    }
}
