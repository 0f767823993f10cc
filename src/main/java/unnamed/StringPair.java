/*
 * Holds two strings through a mutable Builder: setFirst and setSecond fill it fluently, build
 * wraps it in a StringPair, and the getters read the builder's fields through static accessors.
 * The pair keeps a reference to the builder, so later setter calls on that builder change the
 * pair's values.
 */
package unnamed;

public class StringPair {
    public final Builder builder;

    public StringPair(Builder builder) {
        this.builder = builder;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public String getSecond() {
        return StringPair.Builder.getSecond(builder);
    }

    public String getFirst() {
        return StringPair.Builder.getFirst(builder);
    }

    public static class Builder {
        public String first;
        public String second;

        public static String getFirst(Builder builder) {
            return builder.first;
        }

        public static String getSecond(Builder builder) {
            return builder.second;
        }

        public StringPair build() {
            return new StringPair(this);
        }

        public Builder setSecond(String second) {
            this.second = second;
            return this;
        }

        public Builder setFirst(String first) {
            this.first = first;
            return this;
        }
    }
}
