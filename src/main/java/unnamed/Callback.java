/*
 * Receives the events of a Call2: start, a result, completion and failure.
 */
package unnamed;

public interface Callback<T> {

    void onStart(Call2<T> call2);

    void onResponse(Call2<T> call2, T result);

    void onComplete();

    void onFailure(Call2<T> call2, Throwable throwable);
}
