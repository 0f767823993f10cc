/*
 * Represents a span held by BaseDuration; each factory and arithmetic method returns either a new
 * Duration or an existing one rather than changing this one. Zero-count factories and operations
 * that leave the value unchanged return a shared instance instead of allocating: divide or
 * multiply by 1, add zero or null, and withMillis of the same value. The getters divide s() by a
 * fixed per-unit constant, truncating toward zero.
 */
package unnamed;

import java.io.Serializable;
import java.math.RoundingMode;

import org.joda.convert.FromString;

public final class Duration extends BaseDuration implements ReadableDuration, Serializable {

   public static final long serialVersionUID = 2471658376918L;

   /** Constant representing zero millis. */
   public static final Duration ZERO = new Duration(0L);

   @FromString
   public static Duration parse(String str) {
       return new Duration(str);
   }

   /**
    * A zero count returns the shared ZERO constant, and each ofStandard factory below does the
    * same; any other value allocates.
    */
   public static Duration ofMillis(long millis) {
       if (millis == 0) {
           return ZERO;
       }
       return new Duration(millis);
   }

   public static Duration ofStandardSeconds(long seconds) {
       if (seconds == 0) {
           return ZERO;
       }
       return new Duration(FieldUtils.i(seconds, 1000));
   }

   public static Duration ofStandardMinutes(long minutes) {
       if (minutes == 0) {
           return ZERO;
       }
       return new Duration(FieldUtils.i(minutes, 60000));
   }

   public static Duration ofStandardHours(long hours) {
       if (hours == 0) {
           return ZERO;
       }
       return new Duration(FieldUtils.i(hours, 3600000));
   }

   public static Duration ofStandardDays(long days) {
       if (days == 0) {
           return ZERO;
       }
       // 86400000 is 24 × 3600000, the hours factor above, and 3600000 is in turn 60 × 60000.
       return new Duration(FieldUtils.i(days, 86400000));
   }

   public Duration(long millis) {
       super(millis);
   }

   public Duration(long startMillis, long endMillis) {
       super(startMillis, endMillis);
   }

   public Duration(ReadableInstant start, ReadableInstant end) {
       super(start, end);
   }

   public Duration(Object obj) {
       super(obj);
   }

   /**
    * Long division truncates toward zero. If s() returns 90000000 the result is 1, and for
    * -90000000 it is -1, not -2.
    */
   public long getStandardDays() {
       return s() / 86400000;
   }

   public long getStandardHours() {
       return s() / 3600000;
   }

   public long getStandardMinutes() {
       return s() / 60000;
   }

   public long getSeconds() {
       return s() / 1000;
   }

   /**
    * Only a divisor of 1 short-cuts to this. Any other divisor, including 0, is handed to
    * FieldUtils.f.
    */
   public Duration dividedBy(long divisor) {
       if (divisor == 1) {
           return this;
       }
       return new Duration(FieldUtils.f(s(), divisor));
   }

   public Duration multipliedBy(long multiplicand) {
       if (multiplicand == 1) {
           return this;
       }
       return new Duration(FieldUtils.j(s(), multiplicand));
   }

   public Duration dividedByRounded(long divisor, RoundingMode roundingMode) {
       if (divisor == 1) {
           return this;
       }
       return new Duration(FieldUtils.g(s(), divisor, roundingMode));
   }

   @Override
   public Duration v0() {
       return this;
   }

   public Days toDays() {
       return Days.M(FieldUtils.n(getStandardDays()));
   }

   public Hours toHours() {
       return Hours.O(FieldUtils.n(getStandardHours()));
   }

   public Minutes toMinutes() {
       return Minutes.Y(FieldUtils.n(getStandardMinutes()));
   }

   public Seconds toSeconds() {
       return Seconds.m0(FieldUtils.n(getSeconds()));
   }

   /**
    * For Long.MIN_VALUE, negated throws ArithmeticException, so abs throws too.
    */
   public Duration abs() {
       if (s() < 0) {
           return negated();
       }
       return this;
   }

   public Duration minusMillis(long amount) {
       return addMillis(amount, -1);
   }

   /**
    * A null argument counts as no change and returns this. Otherwise the other duration's s() goes
    * to addMillis with scalar -1.
    */
   public Duration minusDuration(ReadableDuration readableDuration) {
       if (readableDuration == null) {
           return this;
       }
       return addMillis(readableDuration.s(), -1);
   }

   /**
    * In two's-complement long arithmetic, -Long.MIN_VALUE wraps back to Long.MIN_VALUE, so that
    * one value is rejected rather than returned unchanged.
    */
   public Duration negated() {
       if (s() == Long.MIN_VALUE) {
           throw new ArithmeticException("Negation of this duration would overflow");
       }
       return new Duration(-s());
   }

   public Duration plusMillis(long amount) {
       return addMillis(amount, 1);
   }

   public Duration plusDuration(ReadableDuration readableDuration) {
       if (readableDuration == null) {
           return this;
       }
       return addMillis(readableDuration.s(), 1);
   }

   // Adds amount multiplied by scalar to this duration's millis.
   public Duration addMillis(long amount, int scalar) {
       // With a zero amount or a zero scalar the sum cannot change, so this is returned without
       // calling FieldUtils.
       if (amount == 0 || scalar == 0) {
           return this;
       }
       return new Duration(FieldUtils.e(s(), FieldUtils.i(amount, scalar)));
   }

   public Duration addScaled(ReadableDuration readableDuration, int scalar) {
       if (readableDuration == null || scalar == 0) {
           return this;
       }
       return addMillis(readableDuration.s(), scalar);
   }

   public Duration withMillis(long millis) {
       if (millis == s()) {
           return this;
       }
       return new Duration(millis);
   }
}
