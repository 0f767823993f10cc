/*
 * Passes on only the items that satisfy a predicate. subscribeActual picks a conditional wrapper
 * when the downstream can itself accept or reject items, and a plain one otherwise. Both wrappers
 * test items in tryOnNext and request one replacement from upstream when onNext drops an item. In
 * fused mode the filtering moves into poll, which keeps pulling until an item passes or the queue
 * is empty.
 */
package unnamed;

public final class FlowableFilter<T> extends UpstreamObservable<T, T> {

	public final Predicate<? super T> predicate;

	public FlowableFilter(Observable<T> source, Predicate<? super T> predicate) {
		super(source);
		this.predicate = predicate;
	}

	@Override
	public void subscribeActual(StreamSubscriber<? super T> s) {
		if (s instanceof ConditionalSubscriber) {
			source.subscribe(new FilterConditionalSubscriber<T>((ConditionalSubscriber)s, predicate));
		} else {
			source.subscribe(new FilterSubscriber<T>(s, predicate));
		}
	}

	public static final class FilterSubscriber<T>
	extends BasicFuseableSubscriber<T, T>
	implements ConditionalSubscriber<T> {

		public final Predicate<? super T> predicate;

		public FilterSubscriber(StreamSubscriber<? super T> actual, Predicate<? super T> predicate) {
			super(actual);
			this.predicate = predicate;
		}

		/**
		 * A rejected item leaves one unit of downstream demand unmet, so one more item is
		 * requested from upstream.
		 */
		@Override
		public void onNext(T t) {
			if (!tryOnNext(t))
        upstream.request(1);
		}

		@Override
		public boolean tryOnNext(T t) {
			if (done) {
				return false;
			}

			// fused mode: only signal that items are available
			if (sourceMode != 0) {
				downstream.onNext(null);
				return true;
			}

            boolean b;

            // A throwing predicate ends the stream through fail and reports true, so onNext asks
            // for no replacement.
            try {
            	b = predicate.test(t);
            } catch (Throwable ex) {
                fail(ex);
                return true;
            }
            if (b) {
                downstream.onNext(t);
            }
            return b;
		}

		@Override
		@MaybeNull
		public T poll() throws Exception {
			QueueSubscription<T> qs = this.qs;
			Predicate<? super T> f = predicate;

			// Rejected items are skipped rather than returned, so poll yields only passing values;
			// null means the queue has nothing right now.
			for (;;) {
				T t = qs.poll();
				if (t == null) {
					return null;
				}

				if (f.test(t)) {
					return t;
				}

				// async fused mode: replace the dropped item
				if (sourceMode == 2) {
					qs.request(1);
				}
			}
		}

		@Override
		public int requestFusion(int mode) {
			return transitiveBoundaryFusion(mode);
		}
	}

	/**
	 * Variant for a conditional downstream: an item counts as consumed only if it passes the
	 * predicate and the downstream also accepts it.
	 */
	public static final class FilterConditionalSubscriber<T> extends BasicFuseableConditionalSubscriber<T, T> {

		public final Predicate<? super T> predicate;

		public FilterConditionalSubscriber(ConditionalSubscriber<? super T> actual, Predicate<? super T> predicate) {
			super(actual);
			this.predicate = predicate;
		}

		@Override
		public void onNext(T t) {
			if (!tryOnNext(t))
        upstream.request(1);
		}

		@Override
		public boolean tryOnNext(T t) {
			if (done) {
				return false;
			}

			// fused mode: only signal that items are available
			if (sourceMode != 0) {
				return downstream.tryOnNext(null);
			}

			boolean b;

			try {
				b = predicate.test(t);
			} catch (Throwable e) {
				fail(e);
				return true;
			}

			// The downstream is offered t only when it passed; false from either side makes onNext
			// request a replacement.
			return b && downstream.tryOnNext(t);
		}

		@Override
		@MaybeNull
		public T poll() throws Exception {
			QueueSubscription<T> qs = this.qs;
			Predicate<? super T> f = predicate;

			for (;;) {
				T t = qs.poll();
				if (t == null) {
					return null;
				}

				if (f.test(t)) {
					return t;
				}

				// async fused mode: replace the dropped item
				if (sourceMode == 2) {
					qs.request(1);
				}
			}
		}

		@Override
		public int requestFusion(int mode) {
			return transitiveBoundaryFusion(mode);
		}
	}
}
