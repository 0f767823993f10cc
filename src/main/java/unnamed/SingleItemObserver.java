/*
 * Bridges one model callback to a Flowable emitter: each result is emitted once as an Optional,
 * empty when the video is null, and the stream then completes; total is not passed on.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.util.Optional;

import io.reactivex.FlowableEmitter;

public class SingleItemObserver extends ModelCallback<VideoEntry> {

  public final ShowViewModel presenter;

  public final FlowableEmitter<Optional<VideoEntry>> observer;

  public SingleItemObserver(ShowViewModel presenter, FlowableEmitter<Optional<VideoEntry>> observer) {
    this.presenter = presenter;
    this.observer = observer;
  }

  @Override
  public void onResult(@Nullable VideoEntry video, int total) {
    observer.onNext(Optional.ofNullable(video));
    observer.onComplete();
  }
}
