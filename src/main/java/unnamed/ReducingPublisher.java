/*
 * Each subscriber asks upstream for every item and folds the items one at a time into a single
 * accumulated value. That value is emitted when upstream completes. The done flag marks the
 * terminal state, so any signal after an error, completion or dispose is dropped. fuseToFlowable
 * offers the same reduction as a Flowable for fused operator chains.
 */
package unnamed;

/**
 * Reduces the values of a {@link Flowable} to a single value that is emitted through a {@link Maybe};
 * completes empty when the source emits no values.
 *
 * @param <T> the type of the values
 */
public final class ReducingPublisher<T> extends Maybe<T>
		implements FuseToFlowable<T>, HasUpstreamPublisher<T> {

	public final Flowable<T> source;

	public final BiFunction<T, T, T> reducer;

	public ReducingPublisher(Flowable<T> source, BiFunction<T, T, T> reducer) {
		this.source = source;
		this.reducer = reducer;
	}

	@Override
	public void subscribeActual(MaybeObserver<? super T> downstream) {
		// Each subscription gets its own ReduceSubscriber, so accumulated values are never shared
		// between observers.
		source.subscribe(new ReduceSubscriber<>(downstream, reducer));
	}

	@Override
	public Flowable<T> fuseToFlowable() {
		// Fused chains get the Flowable form of the same reduction, passed through the assembly
		// hook like any newly built operator.
		return RxJavaPlugins.onAssembly(new FlowableReduce<>(source, reducer));
	}

	@Override
	public Publisher<T> source() {
		return source;
	}

	public static final class ReduceSubscriber<T> implements FlowableSubscriber<T>, Disposable {

		public final MaybeObserver<? super T> downstream;

		public final BiFunction<T, T, T> reducer;

		public Subscription upstream;

		public T value;

		public boolean done;

		public ReduceSubscriber(MaybeObserver<? super T> downstream, BiFunction<T, T, T> reducer) {
			this.downstream = downstream;
			this.reducer = reducer;
		}

		@Override
		public void dispose() {
			// Marking done after cancelling makes later onNext and onComplete calls no-ops and
			// sends any later error to the global handler.
			upstream.cancel();
			done = true;
		}

		@Override
		public boolean isDisposed() {
			return done;
		}

		@Override
		public void onSubscribe(Subscription s) {
			if (SubscriptionHelper.validate(this.upstream, s)) {
				this.upstream = s;
				downstream.onSubscribe(this);
				// Requests without limit, because only the final folded value matters and there is
				// nothing to hold back.
				s.request(Long.MAX_VALUE);
			}
		}

		@Override
		public void onNext(T v) {
			T local = this.value;
			if (done) {
				return;
			}
			// The first item is stored as is; from then on each item is folded in. With a sum
			// reducer and items 1, 2, 3 the value goes 1, then 3, then 6.
			if (local == null) {
				this.value = v;
			} else {
				try {
					// A null result from the reducer is treated as an error. A throwing reducer
					// cancels upstream, then onError sets done and informs downstream.
					local = ObjectHelper.requireNonNull(reducer.apply(local, v), "The reducer returned a null value");
					this.value = local;
				} catch (Throwable ex) {
					Exceptions.throwIfFatal(ex);
					upstream.cancel();
					onError(ex);
				}
			}
		}

		@Override
		public void onError(Throwable t) {
			if (done) {
				// Downstream has already terminated, so a late error goes to the RxJavaPlugins
				// handler instead.
				RxJavaPlugins.onError(t);
				return;
			}
			done = true;
			downstream.onError(t);
		}

		@Override
		public void onComplete() {
			if (done) {
				return;
			}
			done = true;
			T local = value;
			// A null value means no item arrived, so the Maybe completes empty instead of
			// succeeding.
			if (local != null) {
				downstream.onSuccess(local);
			} else {
				downstream.onComplete();
			}
		}
	}
}
