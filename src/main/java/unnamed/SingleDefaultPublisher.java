/*
 * Turns a Publisher into a Single that succeeds with the last item received. If no item arrived it
 * succeeds with the default value, and if the default is null as well it fails with
 * NoSuchElementException. The subscriber stores SubscriptionHelper.CANCELLED in upstream as both
 * its terminal marker and its disposed flag.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class SingleDefaultPublisher<T> extends Single<T> {

	public final Publisher<T> source;

	public final T defaultValue;

	public SingleDefaultPublisher(Publisher<T> source, T defaultValue) {
		this.source = source;
		this.defaultValue = defaultValue;
	}

	@Override
	public void subscribeActual(SingleObserver<? super T> observer) {
		source.subscribe(new SingleDefaultSubscriber<>(observer, defaultValue));
	}

	public static final class SingleDefaultSubscriber<T> implements FlowableSubscriber<T>, Disposable {

		public final SingleObserver<? super T> downstream;

		public final T defaultValue;

		public Subscription upstream;

		public T value;

		public SingleDefaultSubscriber(SingleObserver<? super T> observer, T defaultValue) {
			this.downstream = observer;
			this.defaultValue = defaultValue;
		}

		@Override
		public void dispose() {
			upstream.cancel();
			// Replacing upstream with the sentinel is what makes isDisposed report true
			// afterwards.
			upstream = SubscriptionHelper.CANCELLED;
		}

		@Override
		public boolean isDisposed() {
			return upstream == SubscriptionHelper.CANCELLED;
		}

		@Override
		public void onSubscribe(Subscription s) {
			if (SubscriptionHelper.validate(this.upstream, s)) {
				this.upstream = s;
				downstream.onSubscribe(this);
				// Requests every item, because the last one can only be known once the source
				// completes.
				s.request(Long.MAX_VALUE);
			}
		}

		@Override
		public void onNext(T value) {
			// Each item overwrites the previous one, so only the latest is kept; items a, b, c
			// leave c.
			this.value = value;
		}

		@Override
		public void onError(Throwable t) {
			upstream = SubscriptionHelper.CANCELLED;
			// Drops the held item, since an error means no item will be emitted.
			value = null;
			downstream.onError(t);
		}

		@Override
		public void onComplete() {
			upstream = SubscriptionHelper.CANCELLED;
			T local = this.value;
			// Example: an empty source with default 0 succeeds with 0; an empty source with a null
			// default fails with NoSuchElementException.
			if (local != null) {
				this.value = null;
				downstream.onSuccess(local);
			}
			else {
				local = this.defaultValue;
				if (local != null) {
					downstream.onSuccess(local);
				}
				else {
					downstream.onError(new NoSuchElementException());
				}
			}
		}
	}
}
