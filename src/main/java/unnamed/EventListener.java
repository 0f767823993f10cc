/*
 * Receives one encoded event together with a FailureCallback.
 */
package unnamed;

public interface EventListener {
    void onEvent(EncodedEvent encodedEvent, FailureCallback failureCallback);
}
