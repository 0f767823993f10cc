package unnamed;

import java.util.HashMap;
import java.util.Map;

@qc9
@Compatible
public final class Escapers {
    public static final Escaper IDENTITY = new CharEscaper() {
        @Override
        public char[] escape(char c) {
            return null;
        }

        @Override
        public String escape(String str) {
            return Preconditions2.checkNotNull(str);
        }
    };

    public static UnicodeEscaper asUnicodeEscaper(Escaper escaper) {
        Preconditions2.checkNotNull(escaper);
        if (escaper instanceof UnicodeEscaper) {
            return (UnicodeEscaper) escaper;
        } else if (escaper instanceof CharEscaper) {
            return codePointEscaper((CharEscaper) escaper);
        }
        throw new IllegalArgumentException("Cannot create a UnicodeEscaper from: " + escaper.getClass().getName());
    }

    public static Builder builder() {
        return new Builder();
    }

    public static String charsToString(char[] chars) {
        return chars == null ? null : new String(chars);
    }

    public static String escapeChar(CharEscaper charEscaper, char c) {
        return charsToString(charEscaper.escape(c));
    }

    public static String escapeCodePoint(UnicodeEscaper unicodeEscaper, int i) {
        return charsToString(unicodeEscaper.escape(i));
    }

    public static Escaper identity() {
        return IDENTITY;
    }

    public static UnicodeEscaper codePointEscaper(final CharEscaper charEscaper) {
        return new UnicodeEscaper() {
            @Override
            public char[] escape(int i) {
                if (i < 65536) {
                    return charEscaper.escape((char) i);
                }
                // Supplementary code point: escape the high and low surrogates separately
                char[] surrogates = new char[2];
                Character.toChars(i, surrogates, 0);
                char[] highChars = charEscaper.escape(surrogates[0]);
                char[] lowChars = charEscaper.escape(surrogates[1]);
                if (highChars == null && lowChars == null) {
                    return null;
                }
                int lowLength;
                int length = highChars != null ? highChars.length : 1;
                if (lowChars != null) {
                    lowLength = lowChars.length;
                } else {
                    lowLength = 1;
                }
                char[] result = new char[(length + lowLength)];
                int j = 0;
                if (highChars != null) {
                    for (int k = 0; k < highChars.length; k++) {
                        result[k] = highChars[k];
                    }
                } else {
                    result[0] = surrogates[0];
                }
                if (lowChars != null) {
                    while (j < lowChars.length) {
                        result[length + j] = lowChars[j];
                        j++;
                    }
                } else {
                    result[length] = surrogates[1];
                }
                return result;
            }
        };
    }

    @qc9
    public static final class Builder {
        public char safeMax;
        public char safeMin;
        public String replacement;
        public final Map<Character, String> replacements;

        public Builder() {
            this.replacements = new HashMap();
            this.safeMin = '\u0000';
            this.safeMax = 65535;
            this.replacement = null;
        }

        @IgnorableResult
        public Builder addMapping(char c, String str) {
            Preconditions2.checkNotNull(str);
            this.replacements.put(Character.valueOf(c), str);
            return this;
        }

        public Escaper build() {
            return new ArrayBasedCharEscaper(this.replacements, this.safeMin, this.safeMax) {
                private final char[] replacementChars;

                {
                    char[] toCharArray = replacement != null ? replacement.toCharArray() : null;
                    this.replacementChars = toCharArray;
                }

                @Override
                public char[] escapeUnsafe(char c) {
                    return this.replacementChars;
                }
            };
        }

        @IgnorableResult
        public Builder setSafeRange(char min, char max) {
            this.safeMin = min;
            this.safeMax = max;
            return this;
        }

        @IgnorableResult
        public Builder setReplacement(@RuntimeMarker String str) {
            this.replacement = str;
            return this;
        }
    }
}
