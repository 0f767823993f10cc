/*
 * Implements Identifiable for PageVisibilityState with an empty body, adding no members.
 */
package unnamed;

public final class ProviderFactory2 implements Identifiable<PageVisibilityState> {
}
