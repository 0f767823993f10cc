package unnamed;

/**
 * Keys the app is configured with. CLIENT_SECRET fills the Facebook app id slot of the builder.
 */
public final class ApiKeys {
    public static final String CLIENT_SECRET = "YOUR_FACEBOOK_APP_ID";

    private ApiKeys() {
    }
}
