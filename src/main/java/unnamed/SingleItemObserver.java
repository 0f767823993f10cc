package unnamed;

public class SingleItemObserver extends ModelCallback<VideoEntry> {

  public final ShowViewModel presenter;

  public final nhe observer;

  public SingleItemObserver(ShowViewModel presenter, nhe observer) {
    this.presenter = presenter;
    this.observer = observer;
  }

  @Override
  public void onItem(@a1 VideoEntry video, int total) {
    observer.onNext(el3.j(video));
    observer.onComplete();
  }
}
