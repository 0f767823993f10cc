package unnamed;

@Experimental
@SinceVersion(version = "1.3")
public abstract class Quantity {

    public abstract double getValue();

    public final boolean isTrue() {
        return ValueOps.isTrue(getValue());
    }

    public final boolean isFalse() {
        // Always the negation of isTrue, so the two never agree for any value.
        return !ValueOps.isTrue(getValue());
    }

    /**
     * Converts [scale] to an offset and applies it through {@link #withOffset(double)}.
     */
    @ApiMethod
    public Quantity withScale(double scale) {
        // Goes through withOffset, so a subclass overriding withOffset also changes what withScale
        // returns.
        return withOffset(ValueOps.toOffset(scale));
    }

    /**
     * Wraps this quantity together with the given [offset].
     */
    @ApiMethod
    public Quantity withOffset(double offset) {
        return new OffsetQuantity(this, offset, null);
    }

}
