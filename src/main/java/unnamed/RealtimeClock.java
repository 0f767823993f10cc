/*
 * Supplies ClockType readings from SystemClock.elapsedRealtime, in milliseconds since boot
 * including deep sleep.
 */
package unnamed;

import android.os.SystemClock;

public class RealtimeClock implements ClockType {
    @Override
    public long elapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }
}
