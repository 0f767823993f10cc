package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Optional;

import io.reactivex.FlowableEmitter;

/**
 * Answer to the presenter's refetch of a stale video instance (id, quality height): emits the
 * fresh instance and completes; a failure is reported and emits no instance.
 */
public class VideoInstanceCallback implements PageCallback<VideoInstance> {

    @NonNull
    private final VideoPlayerPresenter presenter;
    public final long instanceId;
    public final int height;
    @NonNull
    private final FlowableEmitter<Optional<VideoInstance>> emitter;

    public VideoInstanceCallback(@NonNull VideoPlayerPresenter presenter, long instanceId, int height,
            @NonNull FlowableEmitter<Optional<VideoInstance>> emitter) {
        this.presenter = presenter;
        this.instanceId = instanceId;
        this.height = height;
        this.emitter = emitter;
    }

    @Override
    public void onSuccess(@Nullable VideoInstance instance, int statusCode) {
        emitter.onNext(Optional.ofNullable(instance));
        emitter.onComplete();
    }

    @Override
    public void onError(@Nullable VideoInstance instance, int statusCode, @Nullable Throwable error) {
        presenter.reportError(error != null ? error : new ClientException("Video instance request failed: " + instanceId, null));
        emitter.onNext(Optional.empty());
        emitter.onComplete();
    }
}
