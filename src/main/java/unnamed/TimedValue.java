/*
 * Holds an immutable value paired with a double duration, with equality, hashing and copying based
 * on both fields.
 */
package unnamed;

@i8g
@qof(version = "1.3")
public final class TimedValue<T> {
    public final double duration;
    public final T value;

    public TimedValue(T value, double duration) {
        this.value = value;
        this.duration = duration;
    }

    /**
     * Takes an untyped value and an unused marker, and delegates with an unchecked cast.
     */
    public TimedValue(Object obj, double d, DefaultConstructorMarker marker) {
        this((T) obj, d);
    }

    public final T component1() {
        return this.value;
    }

    public final double component2() {
        return this.duration;
    }

    // Bit 0 of the mask keeps the current value, bit 1 keeps the current duration.
    public static TimedValue copy$default(TimedValue timedValue, Object obj, double d, int i, Object obj2) {
        // Example: mask 2 with obj x gives copy(x, timedValue.duration); mask 3 returns an equal
        // copy of timedValue.
        if ((i & 1) != 0) {
            obj = timedValue.value;
        }
        if ((i & 2) != 0) {
            d = timedValue.duration;
        }
        return timedValue.copy(obj, d);
    }

    public final T getValue() {
        return this.value;
    }

    public final double getDuration() {
        return this.duration;
    }

    @shg
    public final TimedValue<T> copy(T value, double duration) {
        return new TimedValue<>(value, duration);
    }

    @Override
    public boolean equals(@thg Object other) {
        if (this != other) {
            if (other instanceof TimedValue) {
                TimedValue timedValue = (TimedValue) other;
                // Double.compare counts NaN as equal to NaN and 0.0 as different from -0.0, which
                // matches the bit pattern used in hashCode.
                return Intrinsics.areEqual(this.value, timedValue.value) && Double.compare(this.duration, timedValue.duration) == 0;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        T t = this.value;
        long durationBits = Double.doubleToLongBits(this.duration);
        // Multiplies the value's hash by 31, then adds the duration's 64-bit pattern folded into
        // an int by XOR of its two halves.
        return ((t == null ? 0 : t.hashCode()) * 31) + (int) (durationBits ^ (durationBits >>> 32));
    }

    @Override
    @shg
    public String toString() {
        return "TimedValue(value=" + this.value + ", duration=" + c8g.x0(this.duration) + ')';
    }
}
