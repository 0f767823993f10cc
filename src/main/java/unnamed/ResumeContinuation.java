/*
 * Adapts a standard Continuation to the experimental continuation interface. resume and
 * resumeWithException each hand a value, or a failure built by ResultKt.createFailure, to the
 * wrapped continuation's resumeWith through Result.b. The context is converted once at
 * construction and returned unchanged from then on.
 */
package unnamed;

public final class ResumeContinuation<T> implements ExperimentalContinuation<T> {
    @NotNull
    public final Continuation<T> continuation;
    @NotNull
    public final CoroutineContext context;

    public ResumeContinuation(@NotNull Continuation<? super T> continuation) {
        Intrinsics.q(continuation, "continuation");
        this.continuation = (Continuation<T>) continuation;
        // Converted once here, so getContext always returns this experimental view of the wrapped
        // continuation's context.
        this.context = ContinuationWrapper.toExperimentalContext(continuation.getContext());
    }

    @Override
    public void resume(T value) {
        Continuation<T> continuation = this.continuation;
        Result.Companion companion = Result.Companion;
        continuation.resumeWith(Result.b(value));
    }

    @NotNull
    public final Continuation<T> getContinuation() {
        return this.continuation;
    }

    @Override
    public void resumeWithException(@NotNull Throwable exception) {
        Intrinsics.q(exception, "exception");
        Continuation<T> continuation = this.continuation;
        Result.Companion companion = Result.Companion;
        continuation.resumeWith(Result.b(ResultKt.createFailure(exception)));
    }

    @Override
    @NotNull
    public CoroutineContext getContext() {
        return this.context;
    }
}
