package unnamed;

@Compatible
public interface FutureCallback<V> {
  void onSuccess(@RuntimeMarker V value);
  void onFailure(Throwable throwable);
}
