/*
 * Wraps a PlanActions so it can be posted as a Runnable; each run passes the stored actions to
 * PlanActions.execute.
 */
package unnamed;

public final class CallbackRunnable implements Runnable {
    public final PlanActions actions;

    public CallbackRunnable(PlanActions actions) {
        this.actions = actions;
    }

    public static Runnable create(PlanActions item) {
        return new CallbackRunnable(item);
    }

    @Override
    public void run() {
        PlanActions.execute(this.actions);
    }
}
