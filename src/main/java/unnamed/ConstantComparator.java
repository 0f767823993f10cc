/*
 * A Weigher whose compare ignores both arguments and always returns 1.
 */
package unnamed;

public final class ConstantComparator implements Weigher {

    public ConstantComparator(WeigherFactory ignored) {}

    @Override
    public final int compare(Object o, Object first) {
        return 1;
    }
}
