package unnamed;

public class AssertionsKt {

    /**
     * Throws [AssertionError] if the [value] is false and assertions are enabled, otherwise does nothing.
     */
    @Inline
    public static final void check(boolean value) {
        // When _Assertions.ENABLED is false, the condition the caller computed is never checked.
        if (_Assertions.ENABLED) {
            if (!value) {
                throw new AssertionError("Assertion failed");
            }
        }
    }

    /**
     * Throws [AssertionError] calculated by [lazyMessage] if the [value] is false
     * and assertions are enabled, otherwise does nothing.
     */
    @Inline
    public static final void checkLazy(boolean value, LazyMessage<? extends Object> lazyMessage) {
        if (_Assertions.ENABLED) {
            if (!value) {
                // The message is only built on failure, so passing checks cost nothing extra.
                Object message = lazyMessage.invoke();
                throw new AssertionError(message);
            }
        }
    }
}
