/*
 * Provides one InstanceProvider, created when the class initializes and shared by every caller.
 */
package unnamed;

public final class SharedInstanceHolder implements InstanceProvider {
	public static final InstanceProvider INSTANCE = new SharedInstanceHolder();
}
