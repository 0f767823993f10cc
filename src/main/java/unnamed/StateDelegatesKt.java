package unnamed;

public class StateDelegatesKt extends StateDelegatesKtBase {

    /**
     * Returns the current value of the given state, so that it can serve as a property delegate.
     */
    @InlineOnly
    public static final <T> T delegateGetValue(@NotNull ValueState<? extends T> receiver, Object thisRef, KProperty<?> property) {
        // thisRef and property are ignored; the value comes only from the receiver.
        Intrinsics.q(receiver, "$this$getValue");
        return receiver.getValue();
    }

    /**
     * Creates a state holding the given value.
     */
    @NotNull
    public static final <T> ValueState<T> createState(T value) {
        // Each call creates a new, unshared state.
        return new SimpleValueState<>(value);
    }
}
