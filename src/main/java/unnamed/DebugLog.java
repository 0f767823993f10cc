/*
 * Passes a tagged message to the logger from LogManager only while the static enabled flag is true
 * and a logger is available.
 */
package unnamed;

public class DebugLog {
    public static Boolean enabled = false;
    public static void log(String tag, String msg){
        Logger4 logger = LogManager.getLogger();
        if (enabled) {
            if (logger != null) {
                logger.log(tag, msg);
            }
        }
    }
}
