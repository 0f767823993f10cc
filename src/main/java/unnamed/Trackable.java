package unnamed;

/**
 * Marks an analytics provider that records tracked events.
 */
public interface Trackable {
}
