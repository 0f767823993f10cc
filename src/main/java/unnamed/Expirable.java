package unnamed;

/**
 * A stored model that goes stale; ApiClient refetches it once it has expired.
 */
public interface Expirable {
    boolean isExpired();
}
