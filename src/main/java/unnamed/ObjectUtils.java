package unnamed;

/**
 * Static utility methods pertaining to {@code Object} instances.
 */
public final class ObjectUtils extends ObjectUtilsBase {

    /**
     * True if both are the same reference, including both null; otherwise uses one.equals(two).
     */
    public static boolean equalsNullSafe(@Nullable Object one,
                                         @Nullable Object two) {
        return one == two || (one != null && one.equals(two));
    }
}
