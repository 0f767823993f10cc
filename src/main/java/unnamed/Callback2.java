/*
 * A single callback that takes no arguments and returns nothing, for code that only needs to be
 * notified.
 */
package unnamed;

public interface Callback2 {
    void invoke();
}
