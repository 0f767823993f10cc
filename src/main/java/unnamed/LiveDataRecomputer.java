package unnamed;

import androidx.lifecycle.LiveData;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Holds a LiveData whose value is recomputed on a worker executor after invalidation while
 * observers are active, or when observers become active.
 */
@LibraryGroup(LibraryGroup.Scope.LIBRARY_GROUP_PREFIX)
public abstract class LiveDataRecomputer<T> {
    public final Executor fetchExecutor;

    public final LiveData<T> liveData;

    // Flag indicating there is a refresh enqueued/running and there will be a new value
    public final AtomicBoolean pending = new AtomicBoolean(true);

    /**
     * Acts as a lock so compute runs on only one thread at a time. Other threads skip instead of
     * waiting.
     */
    public final AtomicBoolean computing = new AtomicBoolean(false);

    @Nullable2
    public final Runnable refreshRunnable = new Runnable() {
        @SuppressWarnings("unchecked")
        @OnWorkerThread
        @Override
        public void run() {
            boolean computed;
            do {
                computed = false;
                // compute can happen only in 1 thread but no reason to lock others.
                if (computing.compareAndSet(false, true)) {
                    // as long as it is invalid, keep computing.
                    T value = null;
                    try {
                        // Invalidations that arrive during compute are handled by looping again.
                        // For example, two invalidations during one compute cause one more compute
                        // and then a single post.
                        while (pending.compareAndSet(true, false)) {
                            computed = true;
                            value = compute();
                        }
                        if (computed) {
                            // postValue delivers on the main thread. If several posts happen
                            // before it runs, only the last one is delivered.
                            liveData.postValue(value);
                        }
                    } finally {
                        // release compute lock
                        computing.set(false);
                    }
                }
                // check invalid after releasing compute lock to avoid the following scenario.
                // Thread A runs compute()
                // Thread A checks invalid, it is false
                // Main thread sets invalid to true
                // Thread B runs, fails to acquire compute lock and skips
                // Thread A releases compute lock
                // We've left invalid in set state. The check below recovers.
            } while (computed && pending.get());
        }
    };

    @Nullable2
    public final Runnable invalidationRunnable = new Runnable() {
        @SuppressWarnings("WeakerAccess")
        @OnMainThread
        @Override
        public void run() {
            boolean isActive = liveData.hasActiveObservers();
            // Pending is set even without active observers, so the next onActive recomputes. A
            // refresh is enqueued only on the false-to-true change, so repeated invalidations
            // enqueue it once.
            if (pending.compareAndSet(false, true)) {
                if (isActive) {
                    fetchExecutor.execute(refreshRunnable);
                }
            }
        }
    };


    public LiveDataRecomputer() {
        this(TaskExecutors.getIoExecutor());
    }

    public LiveDataRecomputer(@NonNull2 Executor fetchExecutor) {
        this.fetchExecutor = fetchExecutor;
        liveData = new LiveData<T>() {
            @Override
            public void onActive() {
                // Every activation schedules a refresh. If nothing is pending, the refresh returns
                // without computing.
                fetchExecutor.execute(refreshRunnable);
            }
        };
    }

    /**
     * The LiveData managed by this object. Values are not assigned to it directly; they are
     * produced by {@link #compute()} and posted into it.
     *
     * @return LiveData instance managed by this object.
     */
    @NonNull2
    public LiveData<T> getLiveData() {
        return liveData;
    }

    /**
     * Computes a value.
     */
    @OnWorkerThread
    public abstract T compute();

    /**
     * Invalidates the LiveData.
     * <p>
     * When there are active observers, this will trigger a call to {@link #compute()}.
     */
    public void invalidate() {
        // Runs on the main thread so that hasActiveObservers is read there.
        TaskExecutors.getInstance().executeOnMainThread(invalidationRunnable);
    }
}
