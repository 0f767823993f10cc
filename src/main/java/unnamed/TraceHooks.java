/*
 * Static create, layout and dispatch hooks on a Target3, all with empty bodies.
 */
package unnamed;

public final class TraceHooks {

    public static void onCreate(Target3 target3) {
    }

    public static void onLayout(Target3 target3, int l, int t) {
    }

    public static void onDispatch(Target3 target3, int l, int t, int oldl, float oldt) {
    }
}
