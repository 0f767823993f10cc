package unnamed;

public class QueueHelper extends CalneriaClient {

  /**
   * Created once, at class load, from the realm config.
   */
  public static final yxb queueApi =
      CalneriaClient.getRealmConfig().g(yxb.class);

  public static void fetchQueue(@a1 final PageCallback<PlaylistVideoEntries> callback) {
    CalneriaClient.fetchModel(
        null,
        queueApi.a(),
        new PageCallback<Void>() {
          @Override
          public void onFailure(@a1 Void item, int index, @a1 Throwable error) {

            if (callback != null) {
              PlaylistVideoEntries queue =
                  (PlaylistVideoEntries) CalneriaClient.findByStringField(
                      PlaylistVideoEntries.class, "url", CalneriaClient.getFullPath("myqueue"));
              callback.onFailure(queue, index, error);
            }
          }

          @Override
          public void onSuccess(@a1 Void item, int index) {
            // The realm is closed once O0 returns.
            try (dcf realm = CalneriaClient.openRealm()) {
              realm.O0(
                  realmThread -> {
                    ncf queue =
                        (PlaylistVideoEntries) CalneriaClient.findByStringField(
                            PlaylistVideoEntries.class, "url", CalneriaClient.getFullPath("myqueue"));
                    // Eb() runs only on a stored queue for which J0() is true.
                    if (queue != null && queue.J0()) {
                      queue.Eb();
                    }
                  });
            }

            // Called after the realm is closed. The item passed is always null.
            if (callback != null) {
              callback.onSuccess(null, index);
            }
          }
        });
  }

  public static void refreshQueue(@a1 final PageCallback<PlaylistVideoEntries> callback) {
    // Refreshes the same stored entry, matched on its full "myqueue" url.
    CalneriaClient.fetchCollection(
        CalneriaClient.queryByField(
            PlaylistVideoEntries.class, "url", CalneriaClient.getFullPath("myqueue")),
        queueApi.b(),
        callback);
  }
}
