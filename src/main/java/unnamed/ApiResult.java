/*
 * Holds the outcome of one call as a response, an error, or through the public constructor any mix
 * of the two. The factory methods reject null and fill exactly one field. hasError only checks
 * whether error is set.
 */
package unnamed;

public final class ApiResult<T> {

    @MaybeNull
    public final Response<T> response;
    @MaybeNull
    public final Throwable error;

    public ApiResult(@MaybeNull Response<T> response, @MaybeNull Throwable error) {
        this.response = response;
        this.error = error;
    }

    public static <T> ApiResult<T> ofError(Throwable error) {
        if (error == null) throw new NullPointerException("error == null");
        return new ApiResult<>(null, error);
    }

    public static <T> ApiResult<T> ofResponse(Response<T> response) {
        if (response == null) throw new NullPointerException("response == null");
        return new ApiResult<>(response, null);
    }

    @MaybeNull
    public Throwable getError() {
        return error;
    }

    public boolean hasError() {
        return error != null;
    }

    @MaybeNull
    public Response<T> getResponse() {
        return response;
    }
}
