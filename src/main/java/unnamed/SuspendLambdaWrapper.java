/*
 * Adapts a FoldOperation whose second argument is a Continuation so it can be called with a
 * Continuation4. Each invoke converts the continuation through ContinuationWrapper.toContinuation
 * and returns the inner result unchanged.
 */
package unnamed;

public final class SuspendLambdaWrapper<T1, R> implements FoldOperation<T1, Continuation4<? super R>, Object> {
   @NotNull
   public final FoldOperation<T1, Continuation<? super R>, Object> function;

   public SuspendLambdaWrapper(@NotNull FoldOperation<? super T1, ? super Continuation<? super R>, ? extends Object> function) {
      Intrinsics.checkParameterIsNotNull(function, "function");
      // The unchecked cast drops the wildcards; the check above has already rejected a null
      // function.
      this.function = (FoldOperation<T1, Continuation<? super R>, Object>) (FoldOperation) function;
   }

   @NotNull
   public final FoldOperation<T1, Continuation<? super R>, Object> getFunction() {
      return this.function;
   }

   @Override
   @NonNullParameter
   public Object invoke(T1 p1, @NotNull Continuation4<? super R> $continuation) {
      Intrinsics.checkParameterIsNotNull($continuation, "continuation");

      return this.function.invoke(p1, ContinuationWrapper.toContinuation($continuation));
   }
}
