/*
 * Captures a manager, request, mode and action so that RequestManager.runRequest can be called
 * later by whatever runs this Runnable. All four are fixed at construction.
 */
package unnamed;

public final class DelayedRunnable implements Runnable {

    public final RequestManager manager;
    public final Request request;
    public final int mode;
    public final Runnable action;


    public DelayedRunnable(RequestManager manager,
                           Request request,
                           int mode,
                           Runnable action) {
        this.manager = manager;
        this.request = request;
        this.mode = mode;
        this.action = action;
    }

    public static Runnable create(RequestManager manager, Request request, int mode, Runnable action) {
        return new DelayedRunnable(manager,  request, mode, action);
    }

    @Override
    public void run() {
        // Each run passes the same four values, so repeated runs repeat the same request.
        RequestManager.runRequest(manager, request, mode, action);
    }
}
