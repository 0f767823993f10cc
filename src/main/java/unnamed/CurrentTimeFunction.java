package unnamed;

import java.util.Map;

public final class CurrentTimeFunction extends em8 {

    public static final String TIME_KEY = zu6.TIME.toString();

    public CurrentTimeFunction() {
        super(TIME_KEY);
    }

    // Evaluates to the current time in milliseconds.
    @Override
    public final vy6 b(Map<String, vy6> map) {
        // Wall-clock milliseconds since the epoch; this can move backwards if the system clock is
        // reset.
        return kq8.k(System.currentTimeMillis());
    }

    // The value changes on every call, so it is never cached.
    @Override
    public final boolean c() {
        return false;
    }
}
