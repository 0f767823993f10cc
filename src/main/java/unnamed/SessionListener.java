package unnamed;

/**
 * Listener for session start/end events.
 */
public interface SessionListener {

    /**
     * Called with an event that describes a change to the current session.
     */
    void onSessionChanged(SessionEvent sessionEvent);

    /**
     * Invoked when a new user session has started.
     */
    void onSessionStart();

    /**
     * Invoked when a user session has ended
     */
    void onSessionEnd();
}
