package unnamed;

/**
 * A stored model with a numeric id: shows, video entries, subscriptions, downloads and accounts.
 * The API client re-reads such a model from storage by this id.
 */
public interface AccountBase {
    long getId();
}
