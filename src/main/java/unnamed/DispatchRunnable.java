/*
 * Adapts a Dispatcher to Runnable, so running it on any executor or thread calls the target's
 * dispatch method.
 */
package unnamed;

public final class DispatchRunnable implements Runnable {
    public final Dispatcher target;

    public DispatchRunnable(Dispatcher target) {
        this.target = target;
    }

    public static Runnable create(Dispatcher target) {
        return new DispatchRunnable(target);
    }

    @Override
    public final void run() {
        this.target.dispatch();
    }
}
