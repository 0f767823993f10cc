/*
 * Marker interface with no members, typed by a ComponentBase subtype.
 */
package unnamed;

public interface Identifiable<T extends ComponentBase>
{
}
