/*
 * Holds the executors and item callback that an asynchronous list diff runs with, and builds them
 * through a nested builder. The builder takes the diff callback up front and accepts optional
 * executors through chained setters. build() fills a missing background executor with one pool
 * shared process-wide, created on first need under a static lock. The main-thread executor is
 * passed through as given and may stay null.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class AsyncDifferConfig<T> {
    @Nullable
    public final Executor mainThreadExecutor;
    @NonNull
    public final Executor backgroundThreadExecutor;
    @NonNull
    public final DiffUtil.ItemCallback<T> diffCallback;

    public AsyncDifferConfig(
            @Nullable Executor mainThreadExecutor,
            @NonNull Executor backgroundThreadExecutor,
            @NonNull DiffUtil.ItemCallback<T> diffCallback) {
        this.mainThreadExecutor = mainThreadExecutor;
        this.backgroundThreadExecutor = backgroundThreadExecutor;
        this.diffCallback = diffCallback;
    }

    @Nullable
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public Executor getMainThreadExecutor() {
        return mainThreadExecutor;
    }

    @NonNull
    public Executor getBackgroundThreadExecutor() {
        return backgroundThreadExecutor;
    }

    @NonNull
    public DiffUtil.ItemCallback<T> getDiffCallback() {
        return diffCallback;
    }

    @SuppressWarnings("unused")
    public static final class Builder<T> {
        /**
         * Shared by every builder, whatever its type argument, so repeated builds that set no
         * background executor reuse one two-thread pool instead of each starting new threads.
         */
        public static Executor sDefaultExecutor;
        public static final Object sExecutorLock = new Object();

        @Nullable
        public Executor mainThreadExecutor;
        public Executor backgroundThreadExecutor;
        public final DiffUtil.ItemCallback<T> diffCallback;

        public Builder(@NonNull DiffUtil.ItemCallback<T> diffCallback) {
            this.diffCallback = diffCallback;
        }

        @RestrictTo(RestrictTo.Scope.LIBRARY)
        @NonNull
        public Builder<T> setMainThreadExecutor(Executor executor) {
            this.mainThreadExecutor = executor;
            return this;
        }

        @NonNull
        public Builder<T> setBackgroundThreadExecutor(Executor executor) {
            this.backgroundThreadExecutor = executor;
            return this;
        }

        /**
         * Only the background executor is defaulted; a main-thread executor never set reaches the
         * config as null.
         */
        @NonNull
        public AsyncDifferConfig<T> build() {
            if (backgroundThreadExecutor == null) {
                synchronized (sExecutorLock) {
                    // Checked again inside the lock, so builds racing on first use create at most
                    // one pool.
                    if (sDefaultExecutor == null) {
                        sDefaultExecutor = Executors.newFixedThreadPool(2);
                    }
                }
                // The builder keeps the shared pool afterwards, so calling build() again on it
                // does not repeat the lookup.
                backgroundThreadExecutor = sDefaultExecutor;
            }

            return new AsyncDifferConfig<>(
                    mainThreadExecutor,
                    backgroundThreadExecutor,
                    diffCallback);
        }
    }
}
