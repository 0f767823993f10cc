/*
 * Builds int arrays: intArrayOf returns its varargs array as is, and generateIntArray fills n
 * slots by calling init with each index from 0 upward and unwrapping each result with toInt.
 */
package unnamed;

public final class IntArraysKt {
    @ApiMarker
    @SinceVersion(version = "1.3")
    @Inline
    public static final int[] intArrayOf(int... elements) {
        return elements;
    }

    @ApiMarker
    @SinceVersion(version = "1.3")
    @Inline
    public static final int[] generateIntArray(int n, SingleArgFunction<? super Integer, UnsignedInt> init) {
        int index = 0;
        int[] values = new int[n];
        while (index < n) {
            values[index] = init.invoke(index).toInt();
            index++;
        }
        return UnsignedIntArray.create(values);
    }
}
