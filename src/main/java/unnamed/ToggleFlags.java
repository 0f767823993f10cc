/*
 * Enumerates flags whose values are single bits of a long and decodes a bit mask into the set of
 * flags whose bits are present in it.
 */
package unnamed;

import java.util.EnumSet;

/**
 * Bit flags that can be combined into a mask.
 */
public enum ToggleFlags {
    None(0),
    Enabled(1L << 0L),
    RequireConfirm(1L << 1L);

    public static final EnumSet<ToggleFlags> ALL_VALUES = EnumSet.allOf(ToggleFlags.class);

    public final long mValue;
    ToggleFlags(long value) {
        mValue = value;
    }

    public static EnumSet<ToggleFlags> fromMask(long maskValue) {
        EnumSet<ToggleFlags> maskedFlags = EnumSet.noneOf(ToggleFlags.class);

        // None has the value 0, so it never matches a mask. For example, mask 3 yields Enabled and
        // RequireConfirm, while mask 0 yields an empty set.
        for (ToggleFlags flag : ALL_VALUES) {
            if ((flag.getValue() & maskValue) != 0) {
                maskedFlags.add(flag);
            }
        }

        return maskedFlags;
    }

    public long getValue() {
        return mValue;
    }
}
