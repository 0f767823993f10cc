/*
 * Reports through ASSERTIONS_ENABLED whether Java assertions are enabled for this class. doNothing
 * does nothing.
 */
package unnamed;

@InternalApi
public final class Assertions {

    public static final Assertions INSTANCE = new Assertions();

    @ExposedField
    public static final boolean ASSERTIONS_ENABLED = Assertions.class.desiredAssertionStatus();

    @InternalApi
    public static void doNothing() { }
}
