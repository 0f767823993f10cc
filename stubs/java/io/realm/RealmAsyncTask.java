/* Stand-in for Realm Java's io.realm.RealmAsyncTask: a running asynchronous transaction. */
package io.realm;

import java.util.concurrent.Future;

public class RealmAsyncTask {
    private final Future<?> pending;

    RealmAsyncTask(Future<?> pending) {
        this.pending = pending;
    }

    public void cancel() {
        pending.cancel(true);
    }

    public boolean isCancelled() {
        return pending.isCancelled();
    }
}
