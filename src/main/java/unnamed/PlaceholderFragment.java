/*
 * A BaseFragment subclass that adds no members or overrides.
 */
package unnamed;

public final class PlaceholderFragment extends BaseFragment {
}
