/*
 * A typed flag that converts raw stored values to Double. Doubles and Floats pass through and
 * strings are parsed. Anything else, or an unparseable string, is logged and becomes null.
 */
package unnamed;

import android.util.Log;

public final class PhenotypeDoubleFlag extends PhenotypeFlag {

    public PhenotypeDoubleFlag(PhenotypeFlagFactory factory, String pkg, Double defaultValue, boolean override) {
        super(factory, pkg, defaultValue, override, null);
    }

    private final Double coerceDouble(Object value) {
        if (value instanceof Double) {
            return (Double)value;
        } else if (value instanceof Float) {
            return (double)(Float)value;
        } else {
            if (value instanceof String) {
                try {
                    // A numeric string such as "2.5" parses to 2.5. A malformed string drops
                    // through to the log-and-null path.
                    return Double.parseDouble((String)value);
                } catch (NumberFormatException ignored) {
                    // do nothing
                }
            }

            String flagName = super.getFlagName();
            String valueString = String.valueOf(value);
            // The capacity of 27 covers the fixed text around the name and value: 25 characters
            // before the name plus the two-character separator.
            Log.e("PhenotypeFlag", (new StringBuilder(27 + String.valueOf(flagName).length() + String.valueOf(valueString).length())).append("Invalid double value for ").append(flagName).append(": ").append(valueString).toString());
            return null;
        }
    }
    @Override
    public final Object convert(Object v) { return coerceDouble(v); }
}
