/*
 * Declares a final subclass of zqf with no members of its own.
 */
package unnamed;

public final class PassthroughSubject extends zqf {
}
