/*
 * Declares a leveled logging contract in which only error and fatal also take a Throwable.
 */
package unnamed;

@CrashReporter
@Keep2
public interface Logger2 {

    /**
     * The level is a bare int, and this interface defines no constants or range for it.
     */
    void setLevel(int level);

    void debug(String msg);

    void info(String msg);

    void error(String msg, Throwable t);

    void warn(String msg);

    void fatal(String msg, Throwable t);

    void verbose(String msg);

    void trace(String msg);
}
