/*
 * Wraps the queue endpoints of QueueService and keeps the stored PlaylistVideoEntries, keyed by
 * the full path of "myqueue", in step with them. fetchQueue sends clearQueue() and, on success,
 * deletes that stored entry before reporting; refreshQueue and loadQueuePage hand a local query
 * and a remote call to ApiClient.
 */
package unnamed;

import androidx.annotation.Nullable;

import io.realm.RealmObject;
import io.realm.Realm;
public class QueueHelper extends ApiClient {

  /**
   * Created once when the class loads, from ApiClient's REST client.
   */
  public static final QueueService queueApi =
      ApiClient.getRestClient().create(QueueService.class);

  public static void fetchQueue(@Nullable final PageCallback<PlaylistVideoEntries> callback) {
    ApiClient.fetchModel(
        null,
        queueApi.clearQueue(),
        new PageCallback<Void>() {
          @Override
          public void onError(@Nullable Void item, int index, @Nullable Throwable error) {

            // On failure the caller gets whatever queue is stored locally, together with the
            // error.
            if (callback != null) {
              PlaylistVideoEntries queue =
                  (PlaylistVideoEntries) ApiClient.findByStringField(
                      PlaylistVideoEntries.class, "url", ApiClient.getFullPath("myqueue"));
              callback.onError(queue, index, error);
            }
          }

          @Override
          public void onSuccess(@Nullable Void item, int index) {
            // The realm is closed once the transaction returns.
            try (Realm realm = ApiClient.openRealm()) {
              realm.executeTransaction(
                  realmThread -> {
                    RealmObject queue =
                        (PlaylistVideoEntries) ApiClient.findByStringField(
                            PlaylistVideoEntries.class, "url", ApiClient.getFullPath("myqueue"));
                    // Deleted only when a stored queue is still valid.
                    if (queue != null && queue.isValid()) {
                      queue.deleteFromRealm();
                    }
                  });
            }

            if (callback != null) {
              // Runs after the try block has closed the realm; the item is null because no queue
              // is returned.
              callback.onSuccess(null, index);
            }
          }
        });
  }

  public static void refreshQueue(@Nullable final PageCallback<PlaylistVideoEntries> callback) {
    // Unlike loadQueuePage, keys the query on the full path of "myqueue" rather than on a given
    // url.
    ApiClient.fetchCollection(
        ApiClient.queryByField(
            PlaylistVideoEntries.class, "url", ApiClient.getFullPath("myqueue")),
        queueApi.getQueue(),
        callback);
  }

  /** A further page of the queue, merged into the stored one. */
  public static void loadQueuePage(
      String url, int page, int limit, @Nullable final PageCallback<PlaylistVideoEntries> callback) {
    ApiClient.fetchModel(
        ApiClient.queryByField(PlaylistVideoEntries.class, "url", url),
        queueApi.getQueuePage(url, page, limit),
        callback);
  }
}
