/*
 * Registers under the runtime-version key and, from b(), returns kq8.k applied to a fixed
 * constant, ignoring the parameters passed in; c() always returns true.
 */
package unnamed;

import java.util.Map;

/**
 * Function that returns the runtime version number.
 */
public class RuntimeVersionSource extends em8 {

    public static final String RUNTIME_VERSION_STRING = zu6.RUNTIME_VERSION.toString();

    public RuntimeVersionSource() {
        super(RUNTIME_VERSION_STRING);
    }

    @Override
    public final boolean c() {
        return true;
    }

    @Override
    public final vy6 b(Map<String, vy6> additionalParams) {
        return kq8.k(65833898L);
    }
}
