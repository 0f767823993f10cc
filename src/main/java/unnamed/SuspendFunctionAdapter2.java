/*
 * Adapts a three-argument function that takes a Continuation into one that takes a Continuation4.
 * Each call wraps the incoming continuation with ContinuationWrapper.wrap and delegates to the
 * stored function. Before use, both the function and each continuation are passed to Intrinsics.q
 * with their parameter names.
 */
package unnamed;

public final class SuspendFunctionAdapter2<T1, T2, R> implements SuspendFunction3<T1, T2, Continuation4<? super R>, Object> {
	@NotNull
	public final SuspendFunction3<T1, T2, Continuation<? super R>, Object> function;

	public SuspendFunctionAdapter2(@NotNull SuspendFunction3<? super T1, ? super T2, ? super Continuation<? super R>, ? extends Object> function) {
		Intrinsics.q(function, "function");
		// The raw cast narrows the wildcard parameter types to the field's exact type parameters.
		this.function = (SuspendFunction3)function;
	}

	@NotNull
	public final SuspendFunction3<T1, T2, Continuation<? super R>, Object> getFunction() {
		return this.function;
	}

	@Override
	@MaybeNull
	public Object invoke(T1 p1, T2 p2, @NotNull Continuation4<? super R> continuation) {
		Intrinsics.q(continuation, "continuation");
		return this.function.invoke(p1, p2, ContinuationWrapper.wrap(continuation));
	}
}
