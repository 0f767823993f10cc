/*
 * Turns Joda-style instants, partials and durations into localized text, using Android's DateUtils
 * or the library's plural and string resources. Instants and partials first become epoch millis
 * through toMillisAtStartOfDay or toMillisAtStartOfDayPartial. Those millis then go to formatRange
 * or DateUtils.formatDateTime with FLAG_UTC forced on. formatRelativeTimeWithFlags builds
 * "ago"/"in" phrases by testing the Minutes, Hours, Days and Weeks counts of a period in turn, and
 * falls back to a plain date. formatRelativeDateTime chooses between that phrase and
 * formatTimeOrDate. Partial variants turn the partial into an instant with X2 and reuse the
 * instant methods, and every member is static, so no state is shared beyond the constant fields.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.text.format.DateUtils;

import java.util.Calendar;
import java.util.TimeZone;

import net.danlew.android.joda.R;

/**
 * A formatter with methods that mirror {@code android.text.format.DateUtils}.
 */
public class AndroidDateFormatter {

    /**
     * Each FLAG_ constant is the DateUtils value itself, so masks built from these constants pass
     * to DateUtils unchanged and can be mixed with raw DateUtils flags.
     */
    public static final int FLAG_SHOW_TIME = DateUtils.FORMAT_SHOW_TIME;

    public static final int FLAG_SHOW_WEEKDAY = DateUtils.FORMAT_SHOW_WEEKDAY;

    public static final int FLAG_SHOW_DATE = DateUtils.FORMAT_SHOW_DATE;

    public static final int FLAG_NO_YEAR = DateUtils.FORMAT_NO_YEAR;

    public static final int FLAG_SHOW_YEAR = DateUtils.FORMAT_SHOW_YEAR;

    public static final int FLAG_NO_MONTH_DAY = DateUtils.FORMAT_NO_MONTH_DAY;

    public static final int FLAG_ABBREV_MONTH = DateUtils.FORMAT_ABBREV_MONTH;

    public static final int FLAG_ABBREV_WEEKDAY = DateUtils.FORMAT_ABBREV_WEEKDAY;

    public static final int FLAG_NUMERIC_DATE = DateUtils.FORMAT_NUMERIC_DATE;

    public static final int FLAG_ABBREV_RELATIVE = DateUtils.FORMAT_ABBREV_RELATIVE;

    public static final int FLAG_UTC = DateUtils.FORMAT_UTC;

    public static final int FLAG_NO_NOON = DateUtils.FORMAT_NO_NOON;

    public static final int FLAG_NO_MIDNIGHT = DateUtils.FORMAT_NO_MIDNIGHT;

    public static final int FLAG_ABBREV_TIME = DateUtils.FORMAT_ABBREV_TIME;

    public static final int FLAG_ABBREV_ALL = DateUtils.FORMAT_ABBREV_ALL;

    /**
     * A DateTime at 0 ms in zone DateTimeZone.a_4; toMillisAtStartOfDayPartial passes it to X2 for
     * every partial it converts.
     */
    public static final DateTime EPOCH_INSTANT = new DateTime(0L, DateTimeZone.a_4);

    /**
     * Widens the end by one second unless start equals end. For example, 0 and 60000 become 0 and
     * 61000, while 5000 and 5000 stay as given, so a single instant is never turned into a
     * one-second range.
     */
    public static String formatRange(Context context, long millisStart, long millisEnd, int flags) {
        // only add a second to the end if it isn't the same as the start
        long corrMillisEnd = millisStart == millisEnd ? millisEnd : millisEnd + 1000L;
        // FLAG_UTC is OR'd in here, so DateUtils reads the millis in UTC rather than the device's
        // default zone, and a caller cannot turn it off.
        flags |= FLAG_UTC;
        return DateUtils.formatDateRange(context, millisStart, corrMillisEnd, flags);
    }

    public static String formatInstantRange(Context context, ReadableInstant instantStart, ReadableInstant instantEnd,
                                            int flags) {
        // Both ends go through the same toMillisAtStartOfDay conversion, then take formatRange's
        // one-second widening and forced UTC.
        return formatRange(context, toMillisAtStartOfDay(instantStart), toMillisAtStartOfDay(instantEnd),
                flags);
    }

    public static String formatPartialRange(Context context, ReadablePartial partialStart,
                                            ReadablePartial partialEnd, int flags) {
        return formatRange(context, toMillisAtStartOfDayPartial(partialStart),
                toMillisAtStartOfDayPartial(partialEnd), flags);
    }

    /**
     * Single-instant form of formatInstantRange: the same conversion and forced UTC, but
     * DateUtils.formatDateTime is called and no end widening applies.
     */
    public static String formatInstant(Context context, ReadableInstant instant, int flags) {
        long millis = toMillisAtStartOfDay(instant);
        flags |= FLAG_UTC;
        return DateUtils.formatDateTime(context, millis, flags);
    }

    public static String formatPartial(Context context, ReadablePartial partial, int flags) {
        long millis = toMillisAtStartOfDayPartial(partial);
        flags |= FLAG_UTC;
        return DateUtils.formatDateTime(context, millis, flags);
    }

    public static CharSequence formatDuration(Context context, ReadableDuration duration) {
        Resources res = context.getResources();
        Duration standardDuration = duration.v0();

        // Reads three counts from duration.v0() and uses the first nonzero one. y() selects the
        // hours plural, then z() selects minutes, then B() selects seconds, and B() is used even
        // when it is 0. Each count serves as both the plural quantity and the format argument of
        // getQuantityString.
        int hours = (int) standardDuration.y();
        if (hours != 0) {
            return res.getQuantityString(R.plurals.joda_time_android_duration_hours, hours, hours);
        }

        int minutes = (int) standardDuration.z();
        if (minutes != 0) {
            return res.getQuantityString(R.plurals.joda_time_android_duration_minutes, minutes, minutes);
        }

        int seconds = (int) standardDuration.B();
        return res.getQuantityString(R.plurals.joda_time_android_duration_seconds, seconds, seconds);
    }

    public static String formatElapsedTimeInto(StringBuilder recycle, ReadableDuration elapsedTime) {
        // DateUtils.formatElapsedTime takes elapsed seconds, so the value from v0().Y().N() is
        // what gets formatted as seconds; recycle is the builder the caller lets DateUtils reuse.
        return DateUtils.formatElapsedTime(recycle, elapsedTime.v0().Y().N());
    }

    public static String formatElapsedTime(ReadableDuration elapsedTime) {
        // Passes null as the builder, so no caller buffer is reused.
        return formatElapsedTimeInto(null, elapsedTime);
    }

    /**
     * Returns a CharSequence that describes the given date relatively in a localized string.
     *
     * @param context The current context for accessing locale information.
     * @param time    The instant that the message describes
     */
    public static CharSequence formatRelativeDateTime(Context context, ReadableInstant time,
                                                      ReferenceInstant now, int flags) {
        Resources res = context.getResources();
        MidnightInstant currentMidnight = DateTime.V0(time.u4()).E2(0);
        DateTime pastMidnight = new DateTime(time).E2(0);
        // isPast only picks the argument order of the Duration below; the same two DateTimes are
        // used in both branches.
        final boolean isPast = !currentMidnight.b0(pastMidnight);
        final ReadableInterval pastInterval = (isPast ? new Duration(pastMidnight, currentMidnight)
                : new Duration(currentMidnight, pastMidnight));

        // Days-based default threshold; when now is null it is used unchanged.
        ReadableInterval displayDuration = Days.c.t().R(pastMidnight);

        // Clamp the transition duration between one day and one week
        if (now != null) {
            // With now given, the threshold is rebuilt from now with R when isPast holds and with
            // P otherwise, then weighed against a Weeks-based cutoff.
            final ReadableInterval displayInterval;
            if (isPast) {
                displayInterval = now.t().R(currentMidnight);
            } else {
                displayInterval = now.t().P(currentMidnight);
            }

            Duration cutoff = Weeks.c.t().R(pastMidnight);
            // When I2 holds against the cutoff, the cutoff wins. Otherwise displayInterval
            // replaces the Days-based default, unless w1 holds against that default, in which case
            // the default is kept.
            if (displayInterval.I2(cutoff)) {
                displayDuration = cutoff;
            } else if (!displayInterval.w1(displayDuration)) {
                displayDuration = displayInterval;
            }
        }

        // Time-only text of the instant in UTC; both templates below take it as their second
        // argument.
        String dateString = formatInstantRange(context, time, time, FLAG_SHOW_TIME);

        final String result;
        CharSequence relativeString;
        // When I2 holds, the output is formatTimeOrDate text without a preposition, placed in the
        // date_time template. Otherwise it is the relative phrase built with the caller's flags,
        // placed in the relative_time template.
        if (pastInterval.I2(displayDuration)) {
            relativeString = formatTimeOrDate(context, time, false);
            result = res.getString(R.string.joda_time_android_date_time, relativeString, dateString);
        } else {
            relativeString = formatRelativeTimeWithFlags(context, time, flags);
            result = res.getString(R.string.joda_time_android_relative_time, relativeString, dateString);
        }

        return result;
    }

    public static CharSequence formatRelativeDateTimePartial(Context context, ReadablePartial partial,
                                                             ReferenceInstant now, int flags) {
        // Throws IllegalArgumentException if the partial lacks either checked field type; this
        // check runs before X2 is applied.
        if (!partial.A0(DateTimeFieldType.J())
                || !partial.A0(DateTimeFieldType.P())) {
            throw new IllegalArgumentException("getRelativeDateTimeString() must be passed a ReadablePartial that"
                    + " supports time, otherwise it makes no sense");
        }

        return formatRelativeDateTime(context, partial.X2(DateTime.S0()), now, flags);
    }

    public static CharSequence formatRelativeTime(Context context, ReadableInstant when) {
        // None of these default flags is ABBREV_RELATIVE or ABBREV_ALL, so the long plural forms
        // are chosen; the flags only shape the plain-date fallback.
        return formatRelativeTimeWithFlags(context, when, FLAG_ABBREV_MONTH | FLAG_SHOW_DATE | FLAG_SHOW_YEAR);
    }

    /**
     * Returns a CharSequence that describes the given instant relative to the current time.
     *
     * @param context The current context for accessing locale information.
     * @param when    The instant that the message describes
     * @param flags   a bit mask of formatting options, such as
     *                {@link android.text.format.DateUtils#FORMAT_NUMERIC_DATE}
     */
    public static CharSequence formatRelativeTimeWithFlags(Context context, ReadableInstant when, int flags) {
        // Either abbreviation bit selects the abbrev_ plurals. For example, passing
        // FLAG_ABBREV_ALL alone sets abbrevRelative, while FLAG_NUMERIC_DATE alone does not.
        final boolean abbrevRelative = (flags & (FLAG_ABBREV_RELATIVE | FLAG_ABBREV_ALL)) != 0;

        MidnightInstant currentMidnight = DateTime.V0(when.u4()).E2(0);
        DateTime pastMidnight = new DateTime(when).E2(0);
        final boolean isPast = !currentMidnight.b0(pastMidnight);
        final Period period = (isPast ? new Period(pastMidnight, currentMidnight)
                : new Period(currentMidnight, pastMidnight));

        // Checks run in a fixed order: Minutes, then Hours, then Days, then Weeks. The first check
        // that passes picks one of four plural resources, by direction (isPast) and abbreviation.
        // The count shown comes from the unit object built one step before the passing check.
        Minutes minutes = Minutes.g0(period);
        if (minutes.R(Minutes.c)) {
            long seconds = Seconds.s0(period).N();

            int template;
            if (isPast) {
                if (abbrevRelative) {
                    template = R.plurals.joda_time_android_abbrev_num_seconds_ago;
                } else {
                    template = R.plurals.joda_time_android_num_seconds_ago;
                }
            } else {
                if (abbrevRelative) {
                    template = R.plurals.joda_time_android_abbrev_in_num_seconds;
                } else {
                    template = R.plurals.joda_time_android_in_num_seconds;
                }
            }

            // getQuantityString without format arguments returns the raw pattern. String.format
            // then fills it with the long count; the int cast only selects the plural form.
            String value = context.getResources().getQuantityString(template, (int) seconds);
            String formatted = String.format(value, seconds);
            return formatted;
        } else {
            Hours hours = Hours.W(period);
            if (hours.Z(Hours.c)) {
                // The count comes from the Minutes object made before the first check.
                long m = minutes.N();

                int template;
                if (isPast) {
                    if (abbrevRelative) {
                        template = R.plurals.joda_time_android_abbrev_num_minutes_ago;
                    } else {
                        template = R.plurals.joda_time_android_num_minutes_ago;
                    }
                } else {
                    if (abbrevRelative) {
                        template = R.plurals.joda_time_android_abbrev_in_num_minutes;
                    } else {
                        template = R.plurals.joda_time_android_in_num_minutes;
                    }
                }

                String value = context.getResources().getQuantityString(template, (int) m);
                String formatted = String.format(value, m);
                return formatted;
            } else {
                Days days = Days.R(period);
                if (days.Z(Days.c)) {
                    // The count comes from the Hours object made in the previous branch.
                    long h = hours.N();

                    int template;
                    if (isPast) {
                        if (abbrevRelative) {
                            template = R.plurals.joda_time_android_abbrev_num_hours_ago;
                        } else {
                            template = R.plurals.joda_time_android_num_hours_ago;
                        }
                    } else {
                        if (abbrevRelative) {
                            template = R.plurals.joda_time_android_abbrev_in_num_hours;
                        } else {
                            template = R.plurals.joda_time_android_in_num_hours;
                        }
                    }

                    String value = context.getResources().getQuantityString(template, (int) h);
                    String formatted = String.format(value, h);
                    return formatted;
                } else {

                    Weeks weeks = Weeks.J0(period);
                    // If the Weeks check fails, the method returns a plain date from
                    // formatInstantRange with the caller's flags, which formatRange widens with
                    // FLAG_UTC.
                    if (weeks.R(Weeks.c)) {
                        long d = days.W();

                        int template;
                        if (isPast) {
                            if (abbrevRelative) {
                                template = R.plurals.joda_time_android_abbrev_num_days_ago;
                            } else {
                                template = R.plurals.joda_time_android_num_days_ago;
                            }
                        } else {
                            if (abbrevRelative) {
                                template = R.plurals.joda_time_android_abbrev_in_num_days;
                            } else {
                                template = R.plurals.joda_time_android_in_num_days;
                            }
                        }

                        String value = context.getResources().getQuantityString(template, (int) d);
                        String formatted = String.format(value, d);
                        return formatted;
                    } else {
                        // Fall back to formatting the date itself
                        return formatInstantRange(context, when, when, flags);
                    }
                }
            }
        }

    }

    /**
     * There are three cases. When days.W() is 0, only the time is shown, with the time
     * preposition. A date in a different calendar year gives a numeric date with year. Otherwise the
     * abbreviated month and day are shown with no year. Both date cases use the date preposition.
     */
    public static CharSequence formatTimeOrDate(Context context, ReadableInstant when,
                                                boolean withPreposition) {
        CharSequence result;
        int prepositionId;
        LocalDate currentDate = LocalDate.O();
        LocalDate whenDate = new LocalDate(when);

        // The day gap between LocalDate.O() and the instant's LocalDate picks the case; only the
        // year test goes through yearOf.
        Days days = Days.O(currentDate, whenDate);
        if (days.W() == 0) {
            result = formatInstantRange(context, when, when, FLAG_SHOW_TIME);
            prepositionId = R.string.joda_time_android_preposition_for_time;
        } else if (yearOf(currentDate) != yearOf(whenDate)) {
            int flags = FLAG_NUMERIC_DATE | FLAG_SHOW_DATE | FLAG_SHOW_YEAR;
            result = formatInstantRange(context, when, when, flags);
            prepositionId = R.string.joda_time_android_preposition_for_date;
        } else {
            int flags = FLAG_ABBREV_MONTH | FLAG_SHOW_DATE;
            result = formatInstantRange(context, when, when, flags);
            prepositionId = R.string.joda_time_android_preposition_for_date;
        }

        if (withPreposition) {
            // The chosen preposition resource is formatted with the time or date text as its
            // argument.
            result = context.getString(prepositionId, result);
        }

        return result;
    }

    /**
     * Reads the year from the partial's millis with a UTC Calendar, created fresh on each call so
     * no Calendar is shared between threads.
     */
    private static int yearOf(LocalDate date) {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar.setTimeInMillis(toMillisAtStartOfDayPartial(date));
        return calendar.get(Calendar.YEAR);
    }

    public static CharSequence formatRelativeTimePartial(Context context, ReadablePartial partial) {
        // Each partial variant applies X2 with DateTime.S0() and hands the resulting instant to
        // the matching instant method.
        return formatRelativeTime(context, partial.X2(DateTime.S0()));
    }

    public static CharSequence formatRelativeTimePartialWithFlags(Context context, ReadablePartial partial, int flags) {
        return formatRelativeTimeWithFlags(context, partial.X2(DateTime.S0()), flags);
    }

    public static CharSequence formatTimeOrDatePartial(Context context, ReadablePartial when, boolean withPreposition) {
        return formatTimeOrDate(context, when.X2(DateTime.S0()),
                withPreposition);
    }

    public static boolean isToday(ReadableInstant when) {
        LocalDate currentDate = LocalDate.O();
        LocalDate whenDate = new LocalDate(when);
        // A compareTo result of 0 means the two LocalDates are equal, so only the date matters,
        // not the time.
        return currentDate.compareTo(whenDate) == 0;
    }

    public static boolean isTodayPartial(ReadablePartial when) {
        // All three checked field types are required; a partial missing any of them throws before
        // conversion.
        if (!when.A0(DateTimeFieldType.A())
                || !when.A0(DateTimeFieldType.R())
                || !when.A0(DateTimeFieldType.Z())) {
            throw new IllegalArgumentException("isToday() must be passed a ReadablePartial that"
                    + " supports day of month, month of year and year.");
        }

        final LocalDate whenDate;
        // A LocalDate is used as it is; any other partial is converted with the LocalDate
        // constructor.
        if (when instanceof LocalDate) {
            whenDate = (LocalDate) when;
        } else {
            whenDate = new LocalDate(when);
        }

        LocalDate currentDate = LocalDate.O();
        return currentDate.compareTo(whenDate) == 0;
    }

    public static long toMillisAtStartOfDay(ReadableInstant instant) {
        // A DateTime argument is reused directly; any other instant is wrapped, and then j3 with
        // zone a_4 gives the value whose s() is returned.
        DateTime asDateTime = (instant instanceof DateTime) ? (DateTime) instant : new DateTime(instant);
        return asDateTime.j3(DateTimeZone.a_4).s();
    }

    public static long toMillisAtStartOfDayPartial(ReadablePartial partial) {
        // Every partial is applied through X2 to the same EPOCH_INSTANT, so the result depends
        // only on the partial.
        return partial.X2(EPOCH_INSTANT).s();
    }

}
