package unnamed;

/**
 * No playable stream or download was found for the video instances of an entry.
 */
public class InvalidInstanceException extends Exception {

    public InvalidInstanceException(String message) {
        super(message);
    }
}
