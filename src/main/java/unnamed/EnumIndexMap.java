/*
 * Builds a table from each ut7.e value to a switch case number from 1 to 7, stored at index value
 * minus one.
 */
package unnamed;

/**
 * Maps the constants of {@code ut7.e} to the case numbers of a switch over them.
 */
public final class EnumIndexMap {

    /**
     * The table is as long as ut7.e.a(), and any slot not filled below stays 0, which matches no
     * case.
     */
    public static final int[] $SwitchMap = new int[ut7.e.a().length];

    static {
        // Each entry has its own guard, so a NoSuchFieldError on one field leaves only that slot
        // at 0.
        try {
            $SwitchMap[ut7.e.d - 1] = 1;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            $SwitchMap[ut7.e.e - 1] = 2;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            $SwitchMap[ut7.e.c - 1] = 3;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            $SwitchMap[ut7.e.f - 1] = 4;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            $SwitchMap[ut7.e.g - 1] = 5;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            $SwitchMap[ut7.e.a - 1] = 6;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            $SwitchMap[ut7.e.b - 1] = 7;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
