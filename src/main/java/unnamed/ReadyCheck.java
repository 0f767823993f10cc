/*
 * Single-method contract that reports whether an implementer is ready.
 */
package unnamed;

public interface ReadyCheck {

    boolean isReady();

}
