/*
 * Declares three constant choices with no fields or behaviour attached.
 */
package unnamed;

public enum BufferOverflowPolicy {
    ERROR,

    DROP_OLDEST,

    DROP_LATEST
}
