/*
 * Callback contract for a load request: its start, completion and failure each receive the
 * LoadRequest.
 */
package unnamed;

public interface LoadCallback2 {

    public void onComplete(LoadRequest request);
    public void onStart(LoadRequest request);
    public void onError(LoadRequest request,Exception exception);
}
