/*
 * Supplies items of type T as a hog, along with a count.
 */
package unnamed;

public interface ItemSource<T> {
    hog<T> getItems();
    int getCount();
}
