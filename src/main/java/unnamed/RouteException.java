package unnamed;

/**
 * Thrown when a route cannot be built. Unchecked: Router.launchRoute lets it reach the caller.
 */
public class RouteException extends RuntimeException {
    public RouteException(String message) {
        super(message);
    }
}
