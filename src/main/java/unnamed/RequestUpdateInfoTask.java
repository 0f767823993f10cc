package unnamed;

import android.os.RemoteException;

/** A task that requests update info for a package. */
public final class RequestUpdateInfoTask extends BaseTask {

    /** The currently active client. */
    public final UpdateClient client;

    /** The app's package name. */
    public final String packageName;

    /** The callback to notify on updates. */
    public final UpdateCallback callback;

    /**
     * Creates the task.
     *
     * @param client the active update client
     * @param notifier callback to notify on success/failure
     * @param packageName the app's package name
     * @param callback the callback to notify on update
     */
    public RequestUpdateInfoTask(
            UpdateClient client,
            UpdateCallback notifier,
            String packageName,
            UpdateCallback callback) {
        // The notifier goes to BaseTask. The callback is kept separately and receives this task's
        // update results and errors.
        super(notifier);
        this.client = client;
        this.packageName = packageName;
        this.callback = callback;
    }

    @Override
    public final void run() {
        try {
            // The callback is wrapped together with the client and package name before being
            // passed to the remote service.
            client
                    .connection
                    .getService()
                    .requestUpdateInfo(
                            UpdateClient.getAccount(client),
                            UpdateClient.getRequestKey(client, packageName),
                            new UpdateResultCallback(client, callback, packageName));
        } catch (RemoteException e) {
            // A RemoteException is logged, then reported to the callback as a RuntimeException.
            // run itself does not rethrow it, but other exceptions still propagate.
            UpdateClient.getLogger().error(e, "requestUpdateInfo(%s)", packageName);
            callback.onError(new RuntimeException(e));
        }
    }
}
