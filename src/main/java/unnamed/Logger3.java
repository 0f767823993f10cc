/*
 * A shared on/off logger: getInstance lazily creates one instance under the class lock, and log
 * hands messages to LogBackend.write only after setEnabled(true), since enabled starts false.
 */
package unnamed;

public final class Logger3 {

    public boolean enabled = false;
    public LogBackend logBackend = LogBackend.getDefault();

    public static Logger3 instance;

    @ForTesting
    public Logger3(LogBackend backend) {
    }

    public static synchronized Logger3 getInstance() {
        if (instance == null) {
            instance = new Logger3();
        }
        return instance;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public final void log(String message) {
        if (enabled) {
            LogBackend.write(message);
        }
    }

    public Logger3() {
        this(null);
    }
}
