package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Properties for events and other related event data.
 *
 */
@ValueType
public abstract class AnalyticsProperties {

    /**
     * The put methods store every value in one string map as its text form. putInt("count", 42)
     * stores "42", and getInt parses it back.
     */
    @ValueType.Builder
    public static abstract class Builder {

        public final Builder putInt(final String name, final int value) {
            getMap().put(name, String.valueOf(value));
            return this;
        }

        public final Builder putLong(final String name, final long value) {
            getMap().put(name, String.valueOf(value));
            return this;
        }

        /**
         * A null value reads back through the getters exactly like an absent key.
         */
        public final Builder putString(final String name, final String value) {
            getMap().put(name, value);
            return this;
        }

        public abstract Builder setName(String name);

        public abstract Builder setTimestamp(long timestamp);

        public abstract Builder setPayload(Payload payload);

        public abstract Builder setSessionId(final Integer sessionId);

        public abstract Builder setMap(
                Map<String, String> map);

        public abstract Map<String, String> getMap();

        public abstract Builder setSequence(final long sequence);

        public abstract AnalyticsProperties build();
    }

    /**
     * Parse attributes as a String
     *
     * @return String value
     */
    public final String getString(final String key) {
        final String result = getMap().get(key);
        // An absent key yields an empty string, never null.
        return result != null ? result : "";
    }

    /**
     * Parse attributes as a Int
     *
     * @return int value
     */
    public final int getInt(final String key) {
        final String result = getMap().get(key);
        // An absent key yields 0. A stored value that is not a decimal int, such as one written by
        // putLong with a value above Integer.MAX_VALUE, makes Integer.valueOf throw
        // NumberFormatException.
        return result != null ? Integer.valueOf(result) : 0;
    }

    /**
     * Parse attributes as a Long
     *
     * @return long value
     */
    public final long getLong(final String key) {
        final String result = getMap().get(key);
        // An absent key yields 0. A non-numeric stored value makes Long.valueOf throw
        // NumberFormatException.
        return result != null ? Long.valueOf(result) : 0;
    }

    /**
     * Unprocessed attribute map.
     *
     * @return unprocessed map of attributes passed. Key-Value pairs represented as a String
     */
    public final Map<String, String> getAttributes() {
        // This is a read-only view, not a copy. Changes to the backing map still show through it.
        return Collections.unmodifiableMap(getMap());
    }

    /**
     * Parse attributes as a String and return a provided default value if not present.
     *
     * @param key          attribute key
     * @param defaultValue The default value to return if the attribute is missing.
     * @return String value
     */
    public final String getStringOrDefault(final String key, final String defaultValue) {
        final String result = getMap().get(key);
        return result != null ? result : defaultValue;
    }

    public abstract String getName();

    public abstract long getTimestamp();

    public abstract Payload getPayload();

    @Nullable
    public abstract Integer getSessionId();

    public abstract long getSequence();

    /**
     * Returns the payload as bytes.
     *
     * @return {@code byte[]} of the payload.
     * @see #getPayload() To get the payload as a {@link Payload} instead of bytes.
     */
    @Deprecated
    public byte[] toBytes() {
        return getPayload().toByteArray();
    }

    public abstract Map<String, String> getMap();

    public Builder toBuilder() {
        // The map is copied into a new HashMap, so puts on the returned builder leave this
        // instance's attributes unchanged.
        return new AutoValue_AnalyticsProperties.Builder()
                .setName(getName())
                .setSessionId(getSessionId())
                .setPayload(getPayload())
                .setTimestamp(getTimestamp())
                .setSequence(getSequence())
                .setMap(new HashMap<>(getMap()));
    }

    /**
     * @return Builder Builder instance to create {@link AnalyticsProperties}
     * @see AnalyticsProperties.Builder
     */
    public static Builder newBuilder() {
        // Starts with an empty mutable map so that the put methods work before setMap is ever
        // called.
        return new AutoValue_AnalyticsProperties.Builder().setMap(new HashMap<String, String>());
    }

}
