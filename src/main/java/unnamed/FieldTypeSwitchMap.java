/*
 * Maps each listed fx7 constant to a fixed case number from 1 to 18, so code can branch on an fx7
 * value by a stable number instead of relying on its ordinal position. The array is sized to the
 * constants that exist at run time. Each slot is filled in its own guarded block, so a constant
 * absent at run time leaves its slot at 0 while the others are still set.
 */
package unnamed;

public final class FieldTypeSwitchMap {
    /**
     * Indexed by ordinal: whatever ordinal STRING has, that slot holds 15; constants not listed,
     * if any, keep 0.
     */
    public static final int[] $SwitchMap$unnamed$fx7 = new int[fx7.values().length];

    static {
        // One try per constant, so a NoSuchFieldError for a single missing constant is swallowed
        // and skips only that entry.
        try {
            $SwitchMap$unnamed$fx7[fx7.DOUBLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$fx7[fx7.FLOAT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$fx7[fx7.INT64.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$fx7[fx7.UINT64.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$fx7[fx7.INT32.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$fx7[fx7.FIXED64.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$fx7[fx7.FIXED32.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$fx7[fx7.BOOL.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$fx7[fx7.BYTES.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$fx7[fx7.UINT32.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$fx7[fx7.SFIXED32.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$fx7[fx7.SFIXED64.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$fx7[fx7.SINT32.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$fx7[fx7.SINT64.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$fx7[fx7.STRING.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$fx7[fx7.GROUP.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$fx7[fx7.MESSAGE.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$fx7[fx7.ENUM.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
    }
}
