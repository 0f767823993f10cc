package unnamed;

public class ProgressApi extends CalneriaClient {

    public static final ProgressService api = getRealmConfig().create(ProgressService.class);

    /**
     * The result is not stored locally because the query is null. The playlist may be null.
     */
    public static void getProgress(long user, @Nullable Long playlist,
                                   @Nullable PageCallback<VideoEntryView> callback) {
        fetchModel(null, api.fetchProgress(user, playlist), callback);
    }

    /**
     * The response is written into the stored VideoEntryView with this id. The position may be
     * null.
     */
    public static void saveProgress(long id, long playlistId, @Nullable Long position,
                                    @Nullable PageCallback<VideoEntryView> callback) {
        fetchModel(CalneriaClient.queryById(VideoEntryView.class, id), api.updateProgress(id, playlistId, position), callback);
    }
}
