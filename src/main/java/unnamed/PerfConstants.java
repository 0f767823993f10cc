/*
 * Constants initialized once through static methods that return fixed values: a name, a version
 * string and a false flag.
 */
package unnamed;

public interface PerfConstants {
    String sdkName = resolveSdkName();
    String sdkVersion = resolveSdkVersion();
    boolean defaultFlag = resolveDefaultFlag();

    static String resolveSdkName() {
        return "FIREPERF";
    }

    static String resolveSdkVersion() {
        return "19.0.7";
    }

    static boolean resolveDefaultFlag() {
        return false;
    }
}
