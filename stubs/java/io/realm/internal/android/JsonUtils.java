/* Stand-in for Realm Java's io.realm.internal.android.JsonUtils: dates in the JSON that the proxies import. */
package io.realm.internal.android;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.OffsetDateTime;
import java.time.format.DateTimeParseException;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class JsonUtils {
    private static final Pattern JSON_DATE = Pattern.compile("/Date\\((-?\\d+)(?:[+-]\\d{4})?\\)/");

    private JsonUtils() {
    }

    /** Reads epoch milliseconds, "/Date(ms)/" or an ISO 8601 date; null and "" give null. */
    public static Date stringToDate(String date) {
        if (date == null || date.length() == 0) {
            return null;
        }
        Matcher matcher = JSON_DATE.matcher(date);
        if (matcher.find()) {
            return new Date(Long.parseLong(matcher.group(1)));
        }
        try {
            return new Date(Long.parseLong(date));
        } catch (NumberFormatException ignored) {
            // not a number: an ISO 8601 date
        }
        try {
            return Date.from(OffsetDateTime.parse(date).toInstant());
        } catch (DateTimeParseException ignored) {
            // no offset given: read as UTC
        }
        String[] patterns = {"yyyy-MM-dd'T'HH:mm:ss.SSS", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd"};
        for (String pattern : patterns) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            try {
                return format.parse(date);
            } catch (ParseException ignored) {
                // try the next form
            }
        }
        throw new IllegalArgumentException("Unparseable date: " + date);
    }
}
