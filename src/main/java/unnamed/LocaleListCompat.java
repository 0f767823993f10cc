package unnamed;

import android.os.Build;
import android.os.LocaleList;

import java.util.Locale;

/**
 * Helper for accessing features in {@link android.os.LocaleList}.
 *
 * <p>LocaleListCompat represents an ordered list of {@link Locale} objects.
 * Create a LocaleListCompat from one or more Locale objects, or from a string of comma-separated
 * language tags.</p>
 */
public final class LocaleListCompat {
    // Shared empty list
    public static final LocaleListCompat b = LocaleListCompat.create();
    /**
     * Platform LocaleList wrapper on API 24 and above, LocaleListCompatWrapper below. All queries
     * delegate to it.
     */
    public LocaleListInterface mImpl;

    public LocaleListCompat(LocaleListInterface impl) {
        mImpl = impl;
    }

    /**
     * Create a new LocaleList.
     *
     * @param list of Locale items for the list.
     */
    @NonNull
    public static LocaleListCompat create(@NonNull Locale... list) {
        // LocaleList exists from API 24; earlier versions use the compat wrapper.
        if (Build.VERSION.SDK_INT >= 24) {
            return wrap(new LocaleList(list));
        } else {
            return new LocaleListCompat(new LocaleListCompatWrapper(list));
        }
    }

    // Parses a tag separated by '-' or '_' into language, country and variant
    public static Locale b(String str) {

        Locale resultLocale = null;

        // '-' takes precedence over '_'. "en-US" gives language "en" and country "US", "de_CH_x"
        // gives three parts, and "en-US_x" splits only on '-', so "US_x" becomes the country. A
        // tag with neither separator becomes a language-only Locale.
        if (str.contains("-")) {
            String[] args;
            args = str.split("-", -1);
            if (args.length > 2)
                resultLocale = new Locale(args[0], args[1], args[2]);
            else if (args.length > 1)
                resultLocale = new Locale(args[0], args[1]);
            else if (args.length == 1)
                resultLocale = new Locale(args[0]);
        } else if (!str.contains("_")) {
            resultLocale = new Locale(str);
        } else {
            String[] args;
            args = str.split("_", -1);
            if (args.length > 2)
                resultLocale = new Locale(args[0], args[1], args[2]);
            else if (args.length > 1)
                resultLocale = new Locale(args[0], args[1]);
            else if (args.length == 1)
                resultLocale = new Locale(args[0]);
        }

        if (resultLocale != null) {
            return resultLocale;
        } else {
            throw new IllegalArgumentException("Can not parse language tag: [" + str + "]");
        }
    }

    /**
     * Create a new LocaleList, or return the empty list for a null or empty string.
     *
     * @param list of Locales as a comma-separated list of language tags.
     */
    @NonNull
    public static LocaleListCompat c(@Nullable String list) {
        if (list == null || list.isEmpty()) {
            return getEmptyLocaleList();
        }
        // Limit -1 keeps empty entries, so "en,,fr" gives three locales.
        String[] strings = list.split(",", -1);
        Locale[] localeArray = new Locale[strings.length];
        for (int i = 0; i < localeArray.length; i++) {
            // Locale.forLanguageTag needs API 21. Below that the local parser is used, which also
            // accepts '_'.
            if (Build.VERSION.SDK_INT >= 21) {
                localeArray[i] = Locale.forLanguageTag(strings[i]);
            } else {
                localeArray[i] = b(strings[i]);
            }
        }
        return create(localeArray);
    }

    /**
     * Returns the empty list.
     */
    @NonNull
    public static LocaleListCompat getEmptyLocaleList() {
        // Always the same shared instance, built once when the class loads.
        return b;
    }

    /**
     * Returns a new LocaleListCompat backed by the given {@link android.os.LocaleList}.
     */
    @RequiresApi(24)
    @NonNull
    public static LocaleListCompat wrap(@NonNull LocaleList locales) {
        return new LocaleListCompat(new LocaleListPlatformWrapper(locales));
    }

    /**
     * Returns a new LocaleListCompat based on the given object.
     *
     * <p>The Object passed must be an instance of {@link android.os.LocaleList}.</p>
     *
     * @param localeList {@link android.os.LocaleList} object to wrap.
     */
    @Deprecated
    @RequiresApi(24)
    public static LocaleListCompat o(Object localeList) {
        // An argument that is not a LocaleList fails the cast with ClassCastException.
        return wrap((LocaleList) localeList);
    }

    @Size(min = 1)
    @NonNull
    public static LocaleListCompat getDefault() {
        if (Build.VERSION.SDK_INT >= 24) {
            return wrap(LocaleList.getDefault());
        } else {
            // Before API 24 the default is a one-element list holding Locale.getDefault.
            return create(Locale.getDefault());
        }
    }

    @Size(min = 1)
    @NonNull
    public static LocaleListCompat getAdjustedDefault() {
        if (Build.VERSION.SDK_INT >= 24) {
            return wrap(LocaleList.getAdjustedDefault());
        } else {
            // Same fallback as getDefault; no adjustment is applied below API 24.
            return create(Locale.getDefault());
        }
    }

    /**
     * Retrieve a {@link Locale} from the list.
     *
     * @param index to fetch.
     * @return the {@link Locale} at the given index.
     */
    public Locale get(int index) {
        return mImpl.get(index);
    }

    /**
     * Returns true if the list is empty.
     */
    public boolean isEmpty() {
        return mImpl.isEmpty();
    }

    /**
     * Return the size of the list.
     */
    @IntRange(from = 0)
    public int size() {
        return mImpl.size();
    }

    /**
     * Searches the list for the specified Locale and returns the index of the first occurrence.
     *
     * @param locale to search for.
     * @return the index of the Locale or -1 if not found.
     */
    @IntRange(from = -1)
    public int indexOf(Locale locale) {
        return mImpl.indexOf(locale);
    }

    /**
     * Returns true if two LocaleList objects have the same content.
     */
    @Override
    public boolean equals(Object other) {
        if (other instanceof LocaleListCompat) {
            // Equality and hashing delegate to the implementation, so two lists compare by what
            // the wrapped lists hold.
            return mImpl.equals(((LocaleListCompat) other).mImpl);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return mImpl.hashCode();
    }

    /**
     * Returns the locales in this list as a comma-separated list of language tags.
     */
    @NonNull
    public String toLanguageTags() {
        return mImpl.toLanguageTags();
    }

    @Override
    public String toString() {
        return mImpl.toString();
    }

    /**
     * Searches the list for a supported Locale and returns the first match, or null.
     *
     * @param supportedLocales Locales supported by the application.
     * @return the first matched locale or <code>null</code> if none of the supportedLocales match.
     */
    @Nullable
    public Locale getFirstMatch(@NonNull String[] supportedLocales) {
        return mImpl.getFirstMatch(supportedLocales);
    }

    /**
     * Returns the locale list object held by the underlying implementation.
     */
    @Nullable
    public Object unwrap() {
        return mImpl.getLocaleList();
    }

}
