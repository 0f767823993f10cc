/*
 * Runnable adapter that, when run, invokes the static deferred-action method of PlanActions on the
 * owner captured at construction.
 */
package unnamed;

/**
 * Runnable that calls {@link PlanActions#performDeferredAction} with its owner.
 *
 */
public final class DeferredRunnable implements Runnable {
    public final PlanActions owner;

    public DeferredRunnable(PlanActions owner) {
        this.owner=owner;
    }

    public static Runnable create(PlanActions owner) {
        return new DeferredRunnable(owner);
    }

    @Override
    public void run() {
        PlanActions.performDeferredAction(owner);
    }
}
