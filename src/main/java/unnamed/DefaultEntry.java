/*
 * Concrete, final subclass of BaseEntry that adds no members.
 */
package unnamed;

public final class DefaultEntry extends BaseEntry {}
