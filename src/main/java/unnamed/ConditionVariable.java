/*
 * A gate kept on this object's monitor: block and blockFor wait until open sets the flag and calls
 * notifyAll, and close clears it so later waits block again.
 */
package unnamed;

import android.os.SystemClock;

public final class ConditionVariable {

    public boolean isOpen;

    public synchronized void block() throws InterruptedException {
        while (!isOpen) {
            wait();
        }
    }

    public synchronized boolean blockFor(long timeoutMs) throws InterruptedException {
        long now = SystemClock.elapsedRealtime();
        long end = now + timeoutMs;
        // Recomputes the remaining time with elapsedRealtime after each wake, so early wakeups
        // wait again; a timeout of zero or less returns the current state at once.
        while (!isOpen && now < end) {
            wait(end - now);
            now = SystemClock.elapsedRealtime();
        }
        return isOpen;
    }

    public synchronized boolean close() {
        boolean wasOpen = isOpen;
        isOpen = false;
        return wasOpen;
    }

    public synchronized boolean open() {
        if (isOpen) {
            return false;
        }
        isOpen = true;
        notifyAll();
        return true;
    }
}
