/*
 * Reports whether something is connected, paused or finished.
 */
package unnamed;

public interface StatusQueryable {
    boolean isConnected();

    boolean isPaused();

    boolean isFinished();
}
