/*
 * Thin subclass that passes its string straight to StringValue's constructor.
 */
package unnamed;

public class NamedString extends StringValue
{
    @CrashReporter()
    public NamedString (final String value)
    {
        super(value);
    }
}
