/*
 * Holds a long position that can be set, read and reset.
 */
package unnamed;

public interface PositionTracker {
    void setPosition(long position);
    long getPosition();
    void reset();
}
