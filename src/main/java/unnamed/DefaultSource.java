/*
 * Concrete Source subclass that adds nothing beyond what Source defines.
 */
package unnamed;

public final class DefaultSource extends Source {

}
