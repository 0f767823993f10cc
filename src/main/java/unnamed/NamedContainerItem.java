package unnamed;

/**
 * An item that belongs to an {@link ItemContainer}.
 */
public interface NamedContainerItem extends PlaybackStatsBase {

  /**
   * Returns the container this item is in.
   */
  ItemContainer getContainer();

  /**
   * Returns the name of this item.
   */
  String getName();
}
