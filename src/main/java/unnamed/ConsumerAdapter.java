/*
 * Adapts an ApiCall to a SuccessListener: wrap builds the adapter, and onSuccess passes the stored
 * target and the value to ApiCall.execute.
 */
package unnamed;

/**
 * Forwards each success value to an {@link ApiCall}.
 */
public final class ConsumerAdapter implements SuccessListener {
    public final ApiCall target;

    public ConsumerAdapter(ApiCall target) {
        this.target = target;
    }

    public static SuccessListener wrap(ApiCall target) {
        return new ConsumerAdapter(target);
    }

    @Override
    public void onSuccess(Object value) {
        // A value that is not an ApiResponse throws ClassCastException at this cast.
        ApiCall.execute(target, (ApiResponse) value);
    }
}
