package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Answer to the presenter's fetch of a video entry that was not stored: the entry becomes the
 * presenter's video, a failure is reported as the presenter's error.
 */
public class ShowCallback implements PageCallback<VideoEntry> {

    @NonNull
    private final VideoPlayerPresenter presenter;

    public ShowCallback(@NonNull VideoPlayerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(@Nullable VideoEntry entry, int statusCode) {
        if (entry != null) {
            presenter.setVideo(entry);
        }
    }

    @Override
    public void onError(@Nullable VideoEntry entry, int statusCode, @Nullable Throwable error) {
        presenter.reportError(error != null ? error : new ClientException("Video entry request failed: " + statusCode, null));
    }
}
