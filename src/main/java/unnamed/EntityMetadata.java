package unnamed;

/**
 * Marker type of the models; it declares no members.
 */
public interface EntityMetadata {
}
