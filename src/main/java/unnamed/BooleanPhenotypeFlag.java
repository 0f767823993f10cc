/*
 * Turns a raw flag value into a Boolean: Boolean values pass through, strings matching the true or
 * false pattern map to that constant, and anything else is logged as an error and becomes null.
 */
package unnamed;

import android.util.Log;

public final class BooleanPhenotypeFlag extends PhenotypeFlag {
	public BooleanPhenotypeFlag(FlagStore flagStore, String str, Boolean bool, boolean z) {
		super(flagStore, str, bool, z, null);
	}

	@Override
	public final Object convert(Object obj) {
		if (obj instanceof Boolean) {
			return (Boolean) obj;
		}
		String str;
		if (obj instanceof String) {
			str = (String) obj;
			if (BooleanPatterns.TRUE_PATTERN.matcher(str).matches()) {
				return Boolean.TRUE;
			}
			if (BooleanPatterns.FALSE_PATTERN.matcher(str).matches()) {
				return Boolean.FALSE;
			}
		}
		String flagName = super.getFlagName();
		str = String.valueOf(obj);
		// Sized to fit the whole message: 28 literal characters ("Invalid boolean value for " plus
		// ": ") plus the flag name and the value text.
		StringBuilder sb = new StringBuilder((28 + String.valueOf(flagName).length()) + String.valueOf(str).length());
		sb.append("Invalid boolean value for ");
		sb.append(flagName);
		sb.append(": ");
		sb.append(str);
		Log.e("PhenotypeFlag", sb.toString());
		return null;
	}
}
