package unnamed;

public final class FunctionTypesKt {
    // Reinterprets a suspending function as a plain function that takes the continuation.
    @SinceKotlin(version = "1.2")
    @uwf
    public static final <R> Function1<Continuation<? super R>, Object> asFunction(Function1<? super Continuation<? super R>, ? extends Object> suspendFunction) {
        // A plain cast. The returned object is the argument itself, not a wrapper.
        return (Function1) suspendFunction;
    }
}
