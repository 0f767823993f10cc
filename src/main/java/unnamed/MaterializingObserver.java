/*
 * Turns each callback from the upstream source into a value for the downstream. Every item, the
 * completion and an error are wrapped through aie and passed to downstream.b, so this class never
 * calls onComplete or onError downstream.
 */
package unnamed;

@bje
public final class MaterializingObserver<T> implements nie<T>, vhe<T>, fhe, hje {

    public final nie<? super aie<T>> downstream;

    public hje subscription;

    public MaterializingObserver(nie<? super aie<T>> downstream) {
        this.downstream = downstream;
    }

    @Override
    public void a() {
        subscription.a();
    }

    @Override
    public void b(T t) {
        downstream.b(aie.c(t));
    }

    @Override
    public boolean f() {
        return subscription.f();
    }

    @Override
    public void h(hje d) {
        // The handle is stored and this observer is announced downstream only when rke.r accepts
        // it.
        if (rke.r(subscription, d)) {
            subscription = d;

            downstream.h(this);
        }
    }

    @Override
    public void onComplete() {
        downstream.b(aie.a());
    }

    @Override
    public void onError(Throwable e) {
        downstream.b(aie.b(e));
    }

}
