/*
 * Runnable that, when run, passes the payload of the request it was built with to the dispatcher's
 * dispatch().
 */
package unnamed;

public final class DispatchRunnable2 implements Runnable {
    public final TaskDispatcher dispatcher;
    public final DispatchRequest request;

    public DispatchRunnable2(TaskDispatcher dispatcher, DispatchRequest request) {
        this.dispatcher = dispatcher;
        this.request = request;
    }

    @Override
    public final void run() {
        dispatcher.dispatch(request.payload);
    }
}
