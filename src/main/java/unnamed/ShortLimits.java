package unnamed;

/**
 * 0xffff is 65535, the largest value an unsigned 16-bit number holds.
 */
public final class ShortLimits
{
    /**
     * {@link Short#MAX_VALUE} but unsigned.
     */
    public static final int MAX_UNSIGNED_SHORT = 0xffff;
}
