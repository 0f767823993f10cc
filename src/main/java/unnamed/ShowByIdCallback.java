package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Optional;

import io.reactivex.FlowableEmitter;

/**
 * Answer to the presenter's fetch of the show of the playing entry: emits the show (empty on
 * failure) and completes the emitter.
 */
public class ShowByIdCallback implements PageCallback<TvShow> {

    @NonNull
    private final VideoPlayerPresenter presenter;
    @NonNull
    private final FlowableEmitter<Optional<TvShow>> emitter;

    public ShowByIdCallback(@NonNull VideoPlayerPresenter presenter, @NonNull FlowableEmitter<Optional<TvShow>> emitter) {
        this.presenter = presenter;
        this.emitter = emitter;
    }

    @Override
    public void onSuccess(@Nullable TvShow show, int statusCode) {
        emitter.onNext(Optional.ofNullable(show));
        emitter.onComplete();
    }

    @Override
    public void onError(@Nullable TvShow show, int statusCode, @Nullable Throwable error) {
        emitter.onNext(Optional.empty());
        emitter.onComplete();
    }
}
