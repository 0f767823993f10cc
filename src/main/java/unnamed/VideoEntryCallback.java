package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Optional;

import io.reactivex.FlowableEmitter;

/**
 * Answer to the cast model's lookup of the entry the receiver plays: emits the entry (empty on
 * failure) and completes the emitter.
 */
public class VideoEntryCallback implements PageCallback<VideoEntry> {

    @NonNull
    private final MediaPlayer castDataModel;
    @NonNull
    private final FlowableEmitter<Optional<VideoEntry>> emitter;

    public VideoEntryCallback(@NonNull MediaPlayer castDataModel, @NonNull FlowableEmitter<Optional<VideoEntry>> emitter) {
        this.castDataModel = castDataModel;
        this.emitter = emitter;
    }

    @Override
    public void onSuccess(@Nullable VideoEntry entry, int statusCode) {
        emitter.onNext(Optional.ofNullable(entry));
        emitter.onComplete();
    }

    @Override
    public void onError(@Nullable VideoEntry entry, int statusCode, @Nullable Throwable error) {
        emitter.onNext(Optional.empty());
        emitter.onComplete();
    }
}
