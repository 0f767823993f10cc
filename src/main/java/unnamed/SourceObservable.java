/*
 * Adapts a MessageConsumer into an observable. Each subscription wraps the downstream observer in
 * a DisposingObserver and subscribes that wrapper upstream. The wrapper passes completion and
 * errors through, marks itself disposed on either terminal event, and gives itself to the
 * downstream once the upstream subscribes.
 */
package unnamed;

public final class SourceObservable<T> extends BaseObservable<T> implements UpstreamSource {
	public final MessageConsumer upstream;

	public SourceObservable(MessageConsumer source) {
		this.upstream = source;
	}

	@Override
	public void subscribeActual(DownstreamObserver<? super T> observer) {
		this.upstream.subscribe(new DisposingObserver<>(observer));
	}

	@Override
	public MessageConsumer source() {
		return this.upstream;
	}

	public static final class DisposingObserver<T> implements Message2, Disposable {
		public final DownstreamObserver<? super T> downstream;
		/**
		 * Null until onSubscribe accepts a disposable; replaced by DisposableHelper.DISPOSED after
		 * a terminal event or a call to a().
		 */
		public Disposable upstreamDisposable;

		public DisposingObserver(DownstreamObserver<? super T> downstream) {
			this.downstream = downstream;
		}

		@Override
		public void onComplete() {
			// The DISPOSED marker is set before downstream is notified, so a later call from
			// downstream sees the terminal state.
			this.upstreamDisposable = DisposableHelper.DISPOSED;
			this.downstream.onComplete();
		}

		@Override
		public void onError(Throwable error) {
			this.upstreamDisposable = DisposableHelper.DISPOSED;
			this.downstream.onError(error);
		}

		@Override
		public void a() {
			// Depends on onSubscribe having run first; until then this field is null.
			this.upstreamDisposable.a();
			this.upstreamDisposable = DisposableHelper.DISPOSED;
		}

		@Override
		public boolean f() {
			return this.upstreamDisposable.f();
		}

		@Override
		public void onSubscribe(Disposable disposable) {
			// The disposable is stored, and downstream receives this wrapper, only when
			// DisposableHelper.r returns true.
			if (DisposableHelper.r(this.upstreamDisposable, disposable)) {
				this.upstreamDisposable = disposable;
				this.downstream.onSubscribe(this);
			}
		}
	}
}
