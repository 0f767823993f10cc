/*
 * A Runnable that captures a PlanActions target and a flag and, when run, passes both to the
 * static PlanActions.runPending.
 */
package unnamed;

public final class PendingCall implements Runnable {
    public final PlanActions target;
    public final boolean enabled;

    public PendingCall(PlanActions target, boolean enabled) {
        this.target = target;
        this.enabled = enabled;
    }

    public static Runnable create(PlanActions target, boolean enabled) {
        return new PendingCall(target, enabled);
    }

    @Override
    public void run() {
        PlanActions.runPending(target, enabled);
    }
}
