/*
 * Coroutine context element that carries one Interceptor. Lookup, removal, folding, combining and
 * the key all defer to ContextElementBase.DefaultImpls and ContextElementBase.Key. Only
 * continuation interception has its own logic: the incoming continuation is wrapped, handed to the
 * held interceptor, and the interceptor's result is unwrapped before it is returned.
 */
package unnamed;

public final class InterceptingContext implements ContextElementBase {
   @NotNull public final Interceptor interceptor;

   public InterceptingContext(@NotNull Interceptor interceptor) {
      super();
      this.interceptor = interceptor;
   }

   @Override
   @MaybeNull
   public <E extends CoroutineContext.Element> E get(@NotNull CoroutineContext.Key<E> key) {
      return ContextElementBase.DefaultImpls.get(this, key);
   }

   @Override
   @NotNull
   public CoroutineContext minusKey(@NotNull CoroutineContext.Key<?> key) {
      return ContextElementBase.DefaultImpls.minusKey(this, key);
   }

   @Override
   @NotNull
   public <T> Continuation<T> interceptContinuation(@NotNull Continuation<? super T> continuation) {
      // The wrap and unwrap calls convert between continuation types on each side of the
      // interceptor, so the interceptor only ever sees the wrapped form.
      return ContinuationWrapper.unwrap(this.interceptor.interceptContinuation(ContinuationWrapper.wrap(continuation)));
   }

   @Override
   public <R> R fold(R initial, @NotNull Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
      return ContextElementBase.DefaultImpls.fold(this, initial, operation);
   }

   @Override
   @NotNull
   public CoroutineContext.Key<?> getKey() {
      return ContextElementBase.Key;
   }

   @Override
   @NotNull
   public CoroutineContext plus(@NotNull CoroutineContext context) {
      return ContextElementBase.DefaultImpls.plus(this, context);
   }

   @NotNull
   public final Interceptor getInterceptor() {
      return this.interceptor;
   }

}
