/*
 * Enumerates page visibility states, each tied to a fixed number from 0 to 4 that getNumber
 * returns. The static PARSER and getDescriptor expose shared helpers for the enum.
 */
package unnamed;

public enum PageVisibilityState implements ComponentBase {
    VISIBILITY_STATE_UNKNOWN(0),
    VISIBLE(1),
    HIDDEN(2),
    PRERENDER(3),
    UNLOADED(4);

    public final int value;
    public static final Identifiable<PageVisibilityState> PARSER = new ProviderFactory2();

    private PageVisibilityState(int value) {
        this.value = value;
    }

    public static EnumDescriptor getDescriptor () {
        return SharedInstanceHolder.INSTANCE;
    }

    @Override
    public final int getNumber() {
        return this.value;
    }

    @Override
    public final String toString() {
        // Produces something like "<...PageVisibilityState@1b6d3586 number=1 name=VISIBLE>",
        // combining the identity hash in hex with the number and name, so the result differs
        // between runs.
        return "<" + PageVisibilityState.class.getName() + "@" + Integer.toHexString(System.identityHashCode(this)) + " number=" + this.getNumber() + " name=" + this.name() + ">";
    }

}
