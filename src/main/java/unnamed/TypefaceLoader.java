package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.content.Context;
import androidx.core.provider.FontRequest;
import androidx.core.provider.FontsContractCompat;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Build;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Locale;

/**
 * Fonts are resolved by name, first from the asset fontName.ttf and then from the Google Play
 * Services font provider. Nothing here removes entries from fontCache.
 */
public class TypefaceLoader {
    public static final String FONT_EXTENSION = "ttf";

    /**
     * A null is stored when both sources fail. Because get then returns null again, that font is
     * looked up anew on every call.
     */
    public static HashMap<String, Typeface> fontCache = new HashMap<>();

    /**
     * Loads a {@link Typeface} from the assets, or from the Google fonts
     * provider if the asset could not be loaded.
     *
     * @param context Android environment context
     * @param fontName The name of the font.
     * @return The loaded {@link Typeface}
     */
    @Nullable
    public static Typeface loadTypeface(
            @NonNull Context context,
            @NonNull String fontName) {
        // A font named "Roboto" is looked for as the asset "Roboto.ttf".
        Typeface typeface = loadAssetTypeface(
                context.getAssets(),
                fontName,
                FONT_EXTENSION);

        if (typeface == null) {
            // Only reached when the asset could not be read.
            typeface = loadGoogleFont(context, fontName);
        }

        return typeface;
    }

    /**
     * Gets a {@link Typeface} from the cache if it exists, otherwise loads the
     * font and stores it in the cache.
     *
     * This method will block if the font is not yet stored into the cache.
     *
     * @param context Android environment context.
     * @param fontName The name of the font to load.
     * @return The loaded {@link Typeface}.
     */
    public static Typeface getCachedTypeface(
            @NonNull Context context,
            @NonNull String fontName) {
        Typeface result = fontCache.get(fontName);
        if (result == null) {
            result = TypefaceLoader.loadTypeface(context, fontName);
            fontCache.put(fontName, result);
        }

        return result;
    }

    /**
     * Applies a typeface to a subset of characters in a string
     *
     * @param context Android environment context
     * @param text Text to be transformed, given as a CharSequence.
     * @param typeface The target typeface to transform to
     * @param forceDistinct Not used.
     * @param start Starting index, inclusive
     * @param end Ending index, exclusive
     * @return A transformed CharSequence with the desired typface applied
     */
    public static CharSequence applyTypefaceToRange(
            @NonNull Context context,
            @Nullable CharSequence text,
            @NonNull Typeface typeface,
            boolean forceDistinct,
            int start, int end) {
        // Null text gives null. Where isTypefaceSupported is false, a plain String is returned, so
        // spans already on the text are dropped.
        if (text == null) return null;

        // Do not process if the font set is incompatible due to a bug
        if (!isTypefaceSupported()) return text.toString();

        CharSequence result;

        // A SpannableString passed in gets the span in place and is returned. Any other
        // CharSequence is copied first so that setSpan is available.
        if (!(text instanceof SpannableString)) {
            result = new SpannableString(text);
        }
        else {
            result = text;
        }

        // When end is below start, start is added to it: start 5 with end 2 gives the range 5 to
        // 7.
        if (end < start) end += start;

        ((SpannableString) result).setSpan(new TypefaceSpan(typeface), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return result;
    }

    public static CharSequence applyTypefaceToSubstring(
            @NonNull Context context,
            @NonNull String fontName,
            @Nullable CharSequence text,
            @Nullable String substring) {
        int start = -1;
        int end = 0;

        if (text != null && substring != null && substring.length() > 0) {
            int matchCount = 0;
            // The first occurrence wins. For "ab" in "aab", the mismatch at index 1 steps back,
            // and the match then starts at 1.
            for (int i = 0; i < text.length(); i++) {
                char c = text.charAt(i);
                if (text.charAt(i) == substring.charAt(matchCount)) {
                    matchCount++;
                    if (matchCount >= substring.length()) {
                        start = i - (matchCount - 1);
                        break;
                    }
                }
                else {
                    // Restart the search one character after the last partial match began
                    i -= matchCount;
                    matchCount = 0;
                }
            }
        }

        // -1 for start indicates it could not be found; an empty range is
        // used then, so the typeface does not change.
        if (start >= 0) end = start + substring.length();
        else start = 0;

        // A null text or substring takes the not-found path. Null text then comes back as null
        // from applyTypefaceToRange.
        return applyTypefaceCached(context, fontName, text, false, start, end);
    }

    /**
     * Applies a font to the whole string
     *
     * @param context Android environment context
     * @param text Text to apply the font to
     * @param fontName Name of the font to apply
     * @return The modified string
     */
    public static CharSequence applyTypefaceToText(
            @NonNull Context context,
            @NonNull String fontName,
            CharSequence text,
            boolean forceDistinct) {
        if (text == null) return null;

        return applyTypefaceCached(context, fontName, text, forceDistinct, 0, text.length());
    }

    public static CharSequence applyTypefaceCached(
            @NonNull Context context,
            @NonNull String fontName,
            CharSequence text,
            boolean forceDistinct,
            int start, int end) {
        Typeface typeface = fontCache.get(fontName);
        if (typeface == null) {
            typeface = loadTypeface(context, fontName);
            fontCache.put(fontName, typeface);
        }

        return applyTypefaceToRange(
                context,
                text,
                typeface,
                forceDistinct,
                start, end);
    }

    /**
     * Checks for a known typeface issue of LG devices on API level 16.
     *
     * @return True if the typeface is supported, otherwise false
     */
    public static boolean isTypefaceSupported() {
        // Locale.US keeps the upper-casing independent of the device locale, so "lg" always
        // becomes "LG".
        String upperCaseManufacturer = Build.MANUFACTURER.toUpperCase(Locale.US);
        String upperCaseModel = Build.MODEL.toUpperCase(Locale.US);

        String[] lgBlacklist = { "LG" };

        // Only API 16 is checked. On it, any manufacturer or model containing "LG" is refused.
        if (android.os.Build.VERSION.SDK_INT == 16) {
            for (int i = 0; i < lgBlacklist.length; i++) {
                String judged = lgBlacklist[i];
                if (upperCaseManufacturer.contains(judged) || upperCaseModel.contains(judged)) return false;
            }
        }

        return true;
    }

    /**
     * Requires that the Google Play Services font provider is installed
     * on the device. If the font is available, will load the font
     */
    @Nullable
    public static Typeface loadGoogleFont(
            @NonNull Context context,
            @NonNull String fontName) {
        FontRequest request = new FontRequest(
                "com.google.android.gms.fonts",
                "com.google.android.gms",
                fontName,
                R.array.com_google_android_gms_fonts_certs);
        try {
            // fetchFonts blocks the calling thread until the provider answers.
            FontsContractCompat.FontFamilyResult result = FontsContractCompat.fetchFonts(
                    context, null, request);
            // 0 is FontFamilyResult.STATUS_OK. Any other status, and either caught exception, ends
            // in null.
            if (result.getStatusCode() == 0) {
                return FontsContractCompat.buildTypeface(context, null, result.getFonts());
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (NullPointerException ex) {
            ex.printStackTrace();
        }

        return null;
    }

    /**
     * Loads the typeface from the asset named fontName.fontExtension
     */
    @Nullable
    public static Typeface loadAssetTypeface(
            @NonNull AssetManager assets,
            @NonNull String fontName,
            @NonNull String fontExtension) {
        try {
            // Any failure, including a missing asset, yields null.
            return Typeface.createFromAsset(assets, fontName + "." + fontExtension);
        }
        catch (Exception ignore) {
            // Do nothing if the font doesn't exist
        }

        return null;
    }

    /**
     * Applies the specified font to the given {@link TextView}.
     * @param view The TextView to apply the font to
     * @param fontName Name of the font to load.
     */
    public static void applyTypefaceToView(@NonNull TextView view, @NonNull String fontName) {
        Typeface typeface = fontCache.get(fontName);
        if (typeface == null) {
            typeface = loadTypeface(view.getContext(), fontName);
            fontCache.put(fontName, typeface);
        }

        Typeface previousTypeface = view.getTypeface();

        if (previousTypeface != null) {
            // Keeps the bold or italic style the view already had.
            view.setTypeface(typeface, previousTypeface.getStyle());
        }
        else {
            view.setTypeface(typeface);
        }
    }

    /**
     * Span that draws and measures the text it covers with the given
     * {@link Typeface}, with subpixel text positioning enabled.
     */
    public static class TypefaceSpan extends MetricAffectingSpan {
        public Typeface typeface;

        public TypefaceSpan(Typeface typeface) {
            this.typeface = typeface;
        }

        /**
         * Drawing and measuring both set the typeface, so the laid-out width matches the drawn
         * glyphs.
         */
        @Override
        public void updateDrawState(TextPaint paint) {
            paint.setTypeface(typeface);
            paint.setFlags(paint.getFlags() | Paint.SUBPIXEL_TEXT_FLAG);
        }

        @Override
        public void updateMeasureState(TextPaint paint) {
            paint.setTypeface(typeface);
            paint.setFlags(paint.getFlags() | Paint.SUBPIXEL_TEXT_FLAG);
        }
    }
}
