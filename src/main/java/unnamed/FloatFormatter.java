package unnamed;

/**
 * Both the interface and its method are deprecated.
 */
@Deprecated
public interface FloatFormatter {

    /**
     * Returns the formatted string for the specified float.
     *
     * @param value             the original float to format
     * @param viewPortHandler   the context the value is formatted for
     *
     */
    @Deprecated
    String format(float value, FormatContext viewPortHandler);
}
