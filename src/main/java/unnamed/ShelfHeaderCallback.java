package unnamed;

/**
 * The one callback object that every section row's binding receives as its "callback" variable.
 */
public final class ShelfHeaderCallback {
    private static final ShelfHeaderCallback INSTANCE = new ShelfHeaderCallback();

    private ShelfHeaderCallback() {
    }

    public static ShelfHeaderCallback getInstance() {
        return INSTANCE;
    }
}
