/*
 * A callback that receives a result together with the request that produced it.
 */
package unnamed;

public interface ResultListener2 {
    void onResult(ResultRequest request, ResultResponse result);
}
