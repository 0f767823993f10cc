/*
 * Serializable two-value tuple with component accessors, copying, and value-based equality and
 * hashing over both slots, either of which may be null.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class Pair2<A, B> implements Serializable {
    public final A first;
    public final B second;

    public Pair2(A first, B second) {
        this.first = first;
        this.second = second;
    }

    public final A getFirst() {
        return this.first;
    }

    public final B getSecond() {
        return this.second;
    }

    @Override
    @NonNull
    public String toString() {
        return "(" + this.first + ", " + this.second + ")";
    }

    // Copies the pair, keeping the original value for each bit set in the mask.
    public static Pair2 copyDefault(Pair2 pair, Object first, Object second, int mask, Object unused) {
        if ((mask & 1) != 0) {
            first = pair.first;
        }

        if ((mask & 2) != 0) {
            second = pair.second;
        }

        return pair.copy(first, second);
    }

    public final A component1() {
        return this.first;
    }

    public final B component2() {
        return this.second;
    }

    @NonNull
    public final Pair2<A, B> copy(A first, B second) {
        return new Pair2<>(first, second);
    }


    @Override
    public boolean equals(@NonNull Object other) {
        if (this != other) {
            if (other instanceof Pair2) {
                Pair2 pair = (Pair2) other;
                // Intrinsics.areEqual compares null-safely, so two pairs holding null in the same
                // slot count as equal there.
                if (Intrinsics.areEqual(this.first, pair.first) && Intrinsics.areEqual(this.second, pair.second)) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        A first = this.first;
        int secondHash = 0;
        // Null slots hash as 0; a first hash of 2 and a second hash of 5 give 2 * 31 + 5 = 67.
        int firstHash = (first != null ? first.hashCode() : 0) * 31;
        B second = this.second;
        if (second != null) {
            secondHash = second.hashCode();
        }

        return firstHash + secondHash;
    }
}
