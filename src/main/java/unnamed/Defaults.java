/*
 * Holds fixed integer defaults: a flag of 1, a limit of 2 and a two-element code array.
 */
package unnamed;

public final class Defaults {
    public static final int DEFAULT_FLAG = 1;
    public static final int DEFAULT_LIMIT;
    public static final int[] DEFAULT_CODES;

    static {
        DEFAULT_LIMIT = 2;
        DEFAULT_CODES = new int[]{1, 2};
    }
}
