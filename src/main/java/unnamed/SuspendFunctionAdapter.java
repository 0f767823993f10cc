/*
 * Adapts a function that takes a Continuation into one that takes a LegacyContinuation. On each
 * invoke it wraps the incoming continuation with ContinuationWrapper and returns whatever the
 * wrapped function returns.
 */
package unnamed;

public final class SuspendFunctionAdapter<R> implements SuspendFunction<LegacyContinuation<? super R>, Object> {

    @NotNull
    public final SuspendFunction<Continuation <? super R>,Object> function;

    @NotNull
    public final SuspendFunction <Continuation<? super R>,Object> getFunction() {
        SuspendFunction <Continuation<? super R>,Object>  function = this.function;
        return function;
    }

    public SuspendFunctionAdapter(@NotNull SuspendFunction <? super Continuation <? super R>,?>  function) {
        Intrinsics . checkParameterIsNotNull ( function ,"function" );
        // An unchecked cast fixes the wildcard types; no runtime check happens, so a mismatch
        // appears only when invoke runs.
        this.function = (SuspendFunction <Continuation < ? super R>,Object> )function;
    }

    @Override
    @NullableValue
    public Object invoke (@NotNull LegacyContinuation<? super R> continuation) {
        // A null continuation fails here, before any wrapping or call.
        Intrinsics.checkParameterIsNotNull ( continuation ,"continuation" );
        // Converts the incoming continuation to the type the wrapped function expects.
        return this.function.invoke(ContinuationWrapper.wrap(continuation));
    }
}
