/*
 * Adds up progress counts and forwards them to the listener's progress callback. It reports once
 * reportInterval units have passed since the last report, or once the total reaches the pending
 * amount. The callback runs directly when there is no handler, or is posted to the handler
 * otherwise.
 */
package unnamed;

import android.os.Handler;

public class ThrottledProgressReporter {
    public final ProgressTracker listener;
    public final Handler handler;
    /**
     * Read once at construction and measured in the same units as the counts.
     */
    public final long reportInterval;
    public long total;
    public long pending;
    public long lastReported;

    public ThrottledProgressReporter(Handler handler, ProgressTracker listener) {
        this.listener = listener;
        this.handler = handler;
        this.reportInterval = SdkSettings.getProgressThreshold();
    }

    /**
     * Example: interval 100, pending 1000, lastReported 0. Adding 50 gives no report; adding 70
     * more gives 120 and reports, and the next report comes at 220 or at 1000.
     */
    public void accumulate(long count) {
        this.total += count;
        // Report once a full interval has passed since the last report, or when the expected amount is reached
        if (this.total >= this.lastReported + this.reportInterval || this.total >= this.pending) {
            this.dispatch();
        }
    }

    public void addPending(long newPending) {
        this.pending += newPending;
    }

    public long getPending() {
        return this.pending;
    }

    public long getTotal() {
        return this.total;
    }

    public void dispatch() {
        // Nothing is sent unless the total has grown since the last report.
        if (this.total > this.lastReported) {
            ProgressTracker.Callback baseCallback = this.listener.getCallback();
            // The values are copied into finals so a posted runnable reports the numbers as they
            // were at dispatch time.
            final long pendingVal = this.pending;
            if (pendingVal > 0L && baseCallback instanceof ProgressTracker.ProgressCallback) {
                final ProgressTracker.ProgressCallback callback = (ProgressTracker.ProgressCallback)baseCallback;
                final long totalVal = this.total;
                Handler handler = this.handler;
                if(handler == null) {
                    callback.onProgress(totalVal, pendingVal);
                } else {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if(CrashGuard.isTracked(this)) {
                                return;
                            }

                            try {
                                callback.onProgress(totalVal, pendingVal);
                            } catch (Throwable throwable) {
                                CrashGuard.reportException(throwable, this);
                            }
                        }
                    });
                }
                // Updated only when a report was actually sent, so a skipped dispatch is retried
                // on the next accumulate.
                this.lastReported = this.total;
            }
        }
    }
}
