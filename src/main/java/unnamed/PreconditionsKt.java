/*
 * Guard helpers that throw when a condition or non-null expectation fails. The require family
 * throws IllegalArgumentException and the check family IllegalStateException; each returns
 * normally, or hands back the non-null value, otherwise. Variants taking lazyMessage consult it
 * only on failure, so building the message costs nothing when the condition holds, and its
 * result's toString becomes the exception text.
 */
package unnamed;

public class PreconditionsKt extends iof {

    @InlineOnly
    public static final void require(boolean z) {
        if (!z) {
            // Without a supplier the message is fixed; require2-style callers get "Failed
            // requirement." and null checks get "Required value was null.".
            String lazyMessage = "Failed requirement.";
            throw new IllegalArgumentException(lazyMessage.toString());
        }
    }

    @InlineOnly
    public static final void require(boolean value, zyf<? extends Object> lazyMessage) {
        if (!value) {
            Object message = lazyMessage.i();
            throw new IllegalArgumentException(message.toString());
        }
    }

    @InlineOnly
    public final static <T> T requireNotNull(T value) {
        if (value == null) {
            String lazyMessage = "Required value was null.";
            throw new IllegalArgumentException(lazyMessage.toString());
        } else {
            return value;
        }
    }

    @InlineOnly
    public final static <T> T requireNotNull(T value, zyf<? extends Object> lazyMessage) {
        if (value == null) {
            Object message = lazyMessage.i();
            throw new IllegalArgumentException(message.toString());
        } else {
            return value;
        }
    }

    @InlineOnly
    public static final void check2(boolean z) {
        if (!z) {
            String lazyMessage = "Check failed.";
            throw new IllegalStateException(lazyMessage.toString());
        }
    }

    @InlineOnly
    public static final void check(boolean value, zyf<? extends Object> lazyMessage) {
        if (!value) {
            Object message = lazyMessage.i();
            throw new IllegalStateException(message.toString());
        }
    }

    @InlineOnly
    public static final <T> T checkNotNull(T value) {
        if (value == null) {
            String lazyMessage = "Required value was null.";
            throw new IllegalStateException(lazyMessage.toString());
        } else {
            return value;
        }
    }

    @InlineOnly
    public static final <T> T checkNotNull(T value, zyf<? extends Object> lazyMessage) {
        if (value == null) {
            Object message = lazyMessage.i();
            throw new IllegalStateException(message.toString());
        } else {
            return value;
        }
    }

    /**
     * Never returns normally; the Void return type lets a call stand where an expression is
     * required.
     */
    @InlineOnly
    public static final Void error(Object message) {
        throw new IllegalStateException(message.toString());
    }
}
