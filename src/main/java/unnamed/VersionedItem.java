/*
 * Declares a self-comparable item's options, state, priority, emptiness and validity, plus hooks
 * to filter requests and combine values.
 */
package unnamed;

public interface VersionedItem<T extends VersionedItem<T>> extends Comparable<T> {

    ys6 getOptions();

    bt6 getState();

    int getPriority();

    MutableRequest applyFilter(MutableRequest request, ProtoMessageOrBuilder allItems);

    boolean isEmpty();

    gr6 combine(gr6 o, gr6 underlying);

    boolean isValid();
}
