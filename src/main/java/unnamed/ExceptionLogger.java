/*
 * A shared FailureCallback that passes every exception it receives to EventSender.onError.
 */
package unnamed;

public final class ExceptionLogger implements FailureCallback {
    public final static ExceptionLogger INSTANCE = new ExceptionLogger();

    public static FailureCallback getInstance() {
        return INSTANCE;
    }

    @Override
    public void onFailure(Exception exc) {
        EventSender.onError(exc);
    }
}
