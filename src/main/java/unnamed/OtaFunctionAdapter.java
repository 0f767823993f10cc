package unnamed;

/**
 * Adapter to allow an {@link ApiCall} callback to become an
 * {@link Continuation3} implementation.
 */
public final class OtaFunctionAdapter implements Continuation3 {
    public final ApiCall source;

    public OtaFunctionAdapter(ApiCall callback) {
        this.source = callback;
    }

    public static Continuation3 wrap(ApiCall callback) {
        return new OtaFunctionAdapter(callback);
    }

    @Override
    public Task2 apply(Object input) throws Exception {
        // The input is cast to Void, so only null passes; any other object throws
        // ClassCastException here.
        return ApiCall.continueWithVoid(source, (Void) input);
    }
}
