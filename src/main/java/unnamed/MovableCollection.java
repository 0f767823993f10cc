package unnamed;

/**
 * A pageable collection whose items the user may reorder (a queue); a collection section moves a
 * dragged row only over such a collection.
 */
public interface MovableCollection {
}
