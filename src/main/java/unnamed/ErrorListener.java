/*
 * Callback receiving an error together with the invocation record it arose from.
 */
package unnamed;

public interface ErrorListener {

    void onError(Throwable error, InvocationRecord invocation);
}
