/*
 * Lists two validity states, each carrying its wire string, and maps strings back to constants
 * through a table filled in a static block. toString returns the wire string, so its output
 * round-trips through fromValue.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public enum ValidityState {
    Valid("Valid"),

    Invalid("Invalid"),;

    public String value;

    ValidityState(String value) {
        this.value = value;
    }

    public static final Map<String, ValidityState> byValue = new HashMap<>();
    static {
        byValue.put("Valid", ValidityState.Valid);
        byValue.put("Invalid", ValidityState.Invalid);
    }

    /**
     * The lookup is case-sensitive, so "valid" fails the second check with an exception, while
     * null or empty input fails the first check.
     */
    public static ValidityState fromValue(String value) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException("Value cannot be null or empty!");
        }
        if(!byValue.containsKey(value)) {
            throw new IllegalArgumentException("Cannot create enum from " + value + " value!");
        }
        return byValue.get(value);
    }

    @Override
    public String toString() {
        return this.value;
    }
}
