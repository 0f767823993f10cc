/*
 * Immutable pairing of an int index with a value of type T. Equality and hashing both use the two
 * fields, and copy builds a new pair rather than changing this one.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class IndexedValue<T> {
    public final int index;
    public final T value;

    public IndexedValue(int index, T value) {
        this.index = index;
        this.value = value;
    }

    public final int component1() {
        return this.index;
    }

    public final T component2() {
        return this.value;
    }

    @NonNull
    public final IndexedValue<T> copy(int index, T value) {
        return new IndexedValue<T>(index, value);
    }

    /**
     * Bit 1 of mask takes the index from indexedValue and bit 2 takes its value, and the argument
     * passed for that field is then ignored. For example, mask 3 returns a pair equal to the
     * original, and mask 0 uses both arguments.
     */
    public static IndexedValue copy$default(IndexedValue indexedValue, int index, Object value, int mask, Object method) {
        if ((mask & 1) != 0) {
            index = indexedValue.index;
        }

        if ((mask & 2) != 0) {
            value = indexedValue.value;
        }

        return indexedValue.copy(index, value);
    }

    @Override
    @NonNull
    public String toString() {
        return "IndexedValue(index=" + this.index + ", value=" + this.value + ")";
    }

    @Override
    public int hashCode() {
        int result = this.index;
        T value = this.value;
        // Combines index and value so that equal pairs hash alike. For example, index 2 with a
        // null value gives 2 * 31 + 0 = 62.
        return result * 31 + (value != null ? value.hashCode() : 0);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof IndexedValue) {
                IndexedValue that = (IndexedValue)other;
                // Intrinsics.areEqual counts two null values as equal and otherwise uses the
                // value's equals.
                if (this.index == that.index && Intrinsics.areEqual(this.value, that.value)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public final int getIndex() {
        return this.index;
    }

    public final T getValue() {
        return this.value;
    }
}
