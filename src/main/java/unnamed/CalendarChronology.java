/*
 * Month arithmetic for a twelve-month calendar whose February has 28 or 29 days. The static block
 * builds cumulative month-start offsets once from the fixed month-length tables. The lookup
 * methods pick the leap or common table with isLeapYear. getMonthOfYear, getYearDifference and
 * setYear work on millis measured from getYearMillis(year), and treat the end of the first 59 days
 * as the point where leap and common years diverge.
 */
package unnamed;

public abstract class CalendarChronology extends BaseChronology {

    public static final long serialVersionUID = 538276888268L;

    /**
     * End of the first 59 days (31 + 28). In a leap year, millis at or past it fall on Feb 29 or
     * later; in a common year, on Mar 1 or later.
     */
    public static final long MILLIS_59_DAYS = 59 * 86400000L;

    public static final int[] DAYS_IN_MONTH =  {
        31,28,31,30,31,30,31,31,30,31,30,31    };

    public static final int[] DAYS_IN_MONTH_LEAP =  {
        31,29,31,30,31,30,31,31,30,31,30,31    };

    public static final long[] MONTH_START_MILLIS = new long[12];

    public static final long[] MONTH_START_MILLIS_LEAP = new long[12];

    static {
        long lastMillis = 0L;
        long lastMillisLeap = 0L;
        // Index 0 keeps its default 0, so eleven steps fill indices 1 to 11. For example, index 2
        // becomes (31+28) × 86,400,000 = 5,097,600,000 ms, or 60 days in the leap table.
        for (int i = 0; i < 11; i++) {
            lastMillis += (DAYS_IN_MONTH[i] * 86400000L);
            MONTH_START_MILLIS[i + 1] = lastMillis;
            lastMillisLeap += (DAYS_IN_MONTH_LEAP[i] * 86400000L);
            MONTH_START_MILLIS_LEAP[i + 1] = lastMillisLeap;
        }
    }

    public CalendarChronology(Zone zone, Object param, int minDaysInFirstWeek) {
        super(zone, param, minDaysInFirstWeek);
    }

    @Override
    public int getDaysInYearMonth(int year, int month) {
        // month is 1-based; a value outside 1 to 12 throws ArrayIndexOutOfBoundsException.
        return isLeapYear(year) ? DAYS_IN_MONTH_LEAP[month - 1] : DAYS_IN_MONTH[month - 1];
    }

    @Override
    public int getMonthOfYear(long instant, int year) {
        instant -= getYearMillis(year);
        // Millis into the year divided by 1024, compared against precomputed month bounds
        int doy0 = (int) (instant >> 10);
        // Each bound is a month start in millis shifted right by 10, e.g. 31 days = 2,678,400,000
        // >> 10 = 2,615,625 for February. At most four comparisons pick the month, and values
        // below the February bound fall through to 1.
        if (isLeapYear(year)) {
            if (doy0 >= 15356250) {
                if (doy0 < 23118750) {
                    if (doy0 < 17971875) {
                        return 7;
                    }
                    if (doy0 < 20587500) {
                        return 8;
                    }
                    return 9;
                }
                if (doy0 < 25734375) {
                    return 10;
                }
                if (doy0 < 28265625) {
                    return 11;
                }
                return 12;
            }
            if (doy0 >= 7678125) {
                if (doy0 < 10209375) {
                    return 4;
                }
                if (doy0 < 12825000) {
                    return 5;
                }
                return 6;
            }
            if (doy0 >= 2615625) {
                if (doy0 < 5062500) {
                    return 2;
                }
                return 3;
            }
        } else {
            if (doy0 >= 15271875) {
                if (doy0 < 23034375) {
                    if (doy0 < 17887500) {
                        return 7;
                    }
                    if (doy0 < 20503125) {
                        return 8;
                    }
                    return 9;
                }
                if (doy0 < 25650000) {
                    return 10;
                }
                if (doy0 < 28181250) {
                    return 11;
                }
                return 12;
            }
            if (doy0 >= 7593750) {
                if (doy0 < 10125000) {
                    return 4;
                }
                if (doy0 < 12740625) {
                    return 5;
                }
                return 6;
            }
            if (doy0 >= 2615625) {
                if (doy0 < 4978125) {
                    return 2;
                }
                return 3;
            }
        }
        return 1;
    }

    @Override
    public long getYearMonthMillis(int year, int month) {
        // Gives an offset from the year start, not an absolute instant; e.g. month 3 in a leap
        // year gives 60 days.
        return isLeapYear(year) ? MONTH_START_MILLIS_LEAP[month - 1] : MONTH_START_MILLIS[month - 1];
    }

    @Override
    public long getYearDifference(long instant1, long instant2) {
        int year1 = getYear(instant1);
        int year2 = getYear(instant2);

        long millis1 = instant1 - getYearMillis(year1);
        long millis2 = instant2 - getYearMillis(year2);

        // Past day 59 a leap year runs one day ahead, so the leap side is cut back a day. For Mar
        // 1 of a common year1 against Mar 1 of a leap year2 one year earlier, millis2 drops from
        // 60 to 59 days, equals millis1, and diff stays 1 instead of 0.
        if (millis2 >= MILLIS_59_DAYS) {
            if (isLeapYear(year2)) {
                if (!isLeapYear(year1)) {
                    millis2 -= 86400000L;
                }
            }
            else {
                if (millis1 >= MILLIS_59_DAYS && isLeapYear(year1)) {
                    millis1 -= 86400000L;
                }
            }
        }
        int  diff = year1 - year2;
        // The last year is not complete until instant1's point in its year reaches instant2's.
        if (millis1 < millis2) {
            diff--;
        }
        return diff;
    }

    @Override
    public boolean isLeapDay(long instant) {

        return (dayOfMonth().get(instant) == 29) && monthOfYear().isLeap(instant);
    }

    @Override
    public long setYear(long instant, int year) {
        int thisYear = getYear(instant);
        int thisDoy = getDayOfYear(instant, thisYear);
        int millisOfDay = getMillisOfDay(instant);
        // Days 1 to 59 match in both kinds of year. Day 60 (Feb 29) of a leap year becomes 59 (Feb
        // 28) in a common target, and day 60 (Mar 1) of a common year becomes 61 in a leap target.
        if (thisDoy > 59) {
            if (isLeapYear(thisYear)) {
                if (!isLeapYear(year)) {
                    thisDoy--;
                }
            }
            else {
                if (isLeapYear(year)) {
                    thisDoy++;
                }
            }
        }
        instant = getYearMonthDayMillis(year, 1, thisDoy);
        instant += millisOfDay;
        return instant;
    }

    @Override
    public int getDaysInMonthMax(int month) {
        return DAYS_IN_MONTH_LEAP[month - 1];
    }

    @Override
    public int getDaysInMonthMaxForSet(long instant, int dayOfMonth) {
        // Days 1 to 28 exist in every month, so no lookup is needed; other values, even invalid
        // ones, defer to getDaysInMonthMaxForInstant.
        if (dayOfMonth > 28 || dayOfMonth < 1) {
            return getDaysInMonthMaxForInstant(instant);
        }
        return 28;
    }
}
