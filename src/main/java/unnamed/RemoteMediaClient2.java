/*
 * Controls media playback on a Cast receiver through a CastChannel. Every control method wraps its
 * arguments in a request object, hands it to GoogleApi.enqueue and returns the PendingResult.
 * Requests built on SeekStatusCallback run their execute step under the shared lock while
 * QueueCallbackHandler holds the caller's GoogleApi, which sendMessage needs in order to send
 * anything. Incoming receiver messages pass from onMessageReceived into the channel. The static
 * bridges let request and listener classes outside reach the lock, the channel, the callbacks, the
 * queue lookup and the four optional listeners. The status getters read the channel under the same
 * lock.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.common.api.Status;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

@Deprecated
@SuppressLint("MissingRemoteException")
public class RemoteMediaClient2
implements CastRemoteApi.Listener {
    public static final int ERROR_INVALID_REQUEST = 2101;
    /**
     * The status code doExecute reports when the GoogleApi has been collected, or when execute
     * throws anything other than IllegalArgumentException.
     */
    public static final int ERROR_MISSING_REMOTE = 2100;
    public static final int ERROR_NOT_CONNECTED = 2102;
    public static final int ERROR_TIMEOUT = 2103;
    public static final int IDLE_REASON_NONE = 0;
    public static final String NAMESPACE = CastChannel.NAMESPACE;
    public static final int STATE_NONE = 0;
    public static final int STATE_PAUSED = 2;
    public static final int STATE_PLAYING = 1;
    public final CastChannel channel;
    /**
     * Shared monitor: the state getters and SeekStatusCallback.doExecute synchronize on it, and
     * lockOf exposes it to request classes outside; getNamespace and onMessageReceived do not take
     * it.
     */
    public final Object lock = new Object();
    /**
     * Each listener may be null at any time; the notify methods copy the field to a local and
     * check it before calling.
     */
    public PreloadListener preloadListener;
    public QueueListener queueListener;
    public MetadataListener metadataListener;
    public StatusListener statusListener;
    /**
     * Created and registered with the channel in the constructor and never replaced; doExecute
     * sets its client before a request runs and clears it afterwards.
     */
    public final QueueCallbackHandler statusCallbacks;

    public RemoteMediaClient2() {
        this(new CastChannel(null));
    }

    @CrashReporter
    public RemoteMediaClient2(CastChannel castChannel) {
        this.channel = castChannel;
        this.channel.setListener(new ChannelListener(this));
        this.statusCallbacks = new QueueCallbackHandler();
        this.channel.register(this.statusCallbacks);
    }

    // Static bridges used by the request and listener classes outside this class.
    public static int queueIndexOf(RemoteMediaClient2 client, int itemId) {
        // Delegates to the private scan below; -1 means no match or no status.
        return client.indexOfItemId(itemId);
    }

    public static void dispatchStatusUpdated(RemoteMediaClient2 client) {
        client.notifyStatusListener();
    }

    public static void dispatchMetadataUpdated(RemoteMediaClient2 client) {
        client.notifyMetadataListener();
    }

    public static void dispatchQueueUpdated(RemoteMediaClient2 client) {
        client.notifyQueueListener();
    }

    public static void dispatchPreloadUpdated(RemoteMediaClient2 client) {
        client.notifyPreloadListener();
    }

    public static Object lockOf(RemoteMediaClient2 client) {
        return client.lock;
    }

    public static CastChannel channelOf(RemoteMediaClient2 client) {
        return client.channel;
    }

    public static QueueCallbackHandler callbacksOf(RemoteMediaClient2 client) {
        return client.statusCallbacks;
    }

    /**
     * Linear scan of the current queue for the first item with the given id. For example, with
     * queue item ids 7, 9 and 12, itemId 9 returns 1, while itemId 5 or a null media status
     * returns -1. The status is read once under the lock, but the scan itself runs outside it.
     */
    private final int indexOfItemId(int itemId) {
        MediaStatusInfo mediaStatusInfo = this.getMediaStatus();
        if (mediaStatusInfo == null) {
            return -1;
        }
        for (int i = 0; i < mediaStatusInfo.getQueueItemCount(); ++i) {
            if (mediaStatusInfo.getQueueItem(i).getItemId() != itemId) continue;
            return i;
        }
        return -1;
    }

    private final void notifyMetadataListener() {
        // Reading the field once into a local keeps the null check and the call on the same
        // object, even if the setter replaces the listener in between.
        MetadataListener listener = this.metadataListener;
        if (listener != null) {
            listener.onMetadataUpdated();
        }
    }

    private final void notifyPreloadListener() {
        PreloadListener listener = this.preloadListener;
        if (listener != null) {
            listener.onPreloadUpdated();
        }
    }

    private final void notifyQueueListener() {
        QueueListener listener = this.queueListener;
        if (listener != null) {
            listener.onQueueUpdated();
        }
    }

    private final void notifyStatusListener() {
        StatusListener listener = this.statusListener;
        if (listener != null) {
            listener.onStatusUpdated();
        }
    }

    public long getApproximateStreamPosition() {
        // Each getter holds the lock only for its single channel read, so two getters called in a
        // row can see state from different updates.
        Object object = this.lock;
        synchronized (object) {
            return this.channel.getStreamPosition();
        }
    }

    public MediaInfo getMediaInfo() {
        Object object = this.lock;
        synchronized (object) {
            return this.channel.getMediaInfo();
        }
    }

    public MediaStatusInfo getMediaStatus() {
        Object object = this.lock;
        synchronized (object) {
            return this.channel.getMediaStatus();
        }
    }

    public String getNamespace() {
        return this.channel.getNamespace();
    }

    public long getStreamDuration() {
        Object object = this.lock;
        synchronized (object) {
            return this.channel.getStreamDuration();
        }
    }

    public PendingResult<ResultBase> load(GoogleApi googleApi, MediaInfo mediaInfo) {
        // load and the loadWith overloads all go through loadMedia, passing -1 for a position they
        // do not take and null for omitted active track ids and custom data.
        return this.loadMedia(googleApi, mediaInfo, true, -1L, null, null);
    }

    public PendingResult<ResultBase> loadMedia(GoogleApi googleApi, MediaInfo mediaInfo, boolean autoplay, long position, long[] activeTrackIds, JSONObject customData) {
        // Only builds and enqueues the request; it runs later when googleApi executes it, and its
        // ResultBase arrives through the returned PendingResult.
        return googleApi.enqueue(new LoadMediaRequest(this, googleApi, mediaInfo, autoplay, position, activeTrackIds, customData));
    }

    @Override
    public void onMessageReceived(CastDevice castDevice, String namespace, String message) {
        // The device and namespace arguments are ignored; only the message text is handed to the
        // channel for parsing.
        this.channel.handleMessage(message);
    }

    public PendingResult<ResultBase> queueInsertItem(GoogleApi googleApi, MediaStatus item, JSONObject customData) throws IllegalArgumentException {
        // Wraps the item in a one-element array and goes through queueUpdateItems with index 0, so
        // it builds a QueueUpdateItemsRequest.
        return this.queueUpdateItems(googleApi, new MediaStatus[]{item}, 0, customData);
    }

    public PendingResult<ResultBase> queueInsertItemAt(GoogleApi googleApi, MediaStatus item, int insertBeforeItemId, long position, JSONObject customData) {
        return googleApi.enqueue(new QueueInsertItemAtRequest(this, googleApi, item, insertBeforeItemId, position, customData));
    }

    public PendingResult<ResultBase> queueInsertItemBefore(GoogleApi googleApi, MediaStatus item, int insertBeforeItemId, JSONObject customData) {
        // Same as queueInsertItemAt with position -1.
        return this.queueInsertItemAt(googleApi, item, insertBeforeItemId, -1L, customData);
    }

    public PendingResult<ResultBase> queueInsertItems(GoogleApi googleApi, MediaStatus[] items, int startIndex, int mode, JSONObject customData) throws IllegalArgumentException {
        // Delegates to queueReplaceItems with position -1.
        return this.queueReplaceItems(googleApi, items, startIndex, mode, -1L, customData);
    }

    public PendingResult<ResultBase> queueJumpToItem(GoogleApi googleApi, int itemId, JSONObject customData) {
        // Jumping is queueSetCurrentItem with position -1.
        return this.queueSetCurrentItem(googleApi, itemId, -1L, customData);
    }

    public PendingResult<ResultBase> queueLoadItems(GoogleApi googleApi, MediaStatus[] items, JSONObject customData) {
        return googleApi.enqueue(new QueueLoadItemsRequest(this, googleApi, items, customData));
    }

    public PendingResult<ResultBase> queueMoveItem(GoogleApi googleApi, int itemId, int newIndex, JSONObject customData) {
        return googleApi.enqueue(new QueueMoveItemRequest(this, googleApi, itemId, newIndex, customData));
    }

    public PendingResult<ResultBase> queueRemoveItem(GoogleApi googleApi, int itemId, JSONObject customData) {
        return googleApi.enqueue(new QueueRemoveItemRequest(this, googleApi, itemId, customData));
    }

    public PendingResult<ResultBase> queueRemoveItems(GoogleApi googleApi, int[] itemIds, JSONObject customData) throws IllegalArgumentException {
        return googleApi.enqueue(new QueueRemoveItemsRequest(this, googleApi, itemIds, customData));
    }

    public PendingResult<ResultBase> queueReorderItems(GoogleApi googleApi, int[] itemIds, int insertBeforeItemId, JSONObject customData) throws IllegalArgumentException {
        return googleApi.enqueue(new QueueReorderItemsRequest(this, googleApi, itemIds, insertBeforeItemId, customData));
    }

    public PendingResult<ResultBase> queueReplaceItems(GoogleApi googleApi, MediaStatus[] items, int startIndex, int mode, long position, JSONObject customData) throws IllegalArgumentException {
        return googleApi.enqueue(new QueueReplaceItemsRequest(this, googleApi, items, startIndex, mode, position, customData));
    }

    public PendingResult<ResultBase> queueSetCurrentItem(GoogleApi googleApi, int itemId, long position, JSONObject customData) {
        return googleApi.enqueue(new QueueSetCurrentItemRequest(this, googleApi, itemId, position, customData));
    }

    public PendingResult<ResultBase> queueUpdateItems(GoogleApi googleApi, MediaStatus[] items, int index, JSONObject customData) throws IllegalArgumentException {
        return googleApi.enqueue(new QueueUpdateItemsRequest(this, googleApi, items, index, customData));
    }

    public PendingResult<ResultBase> loadWithAutoplay(GoogleApi googleApi, MediaInfo mediaInfo, boolean autoplay) {
        return this.loadMedia(googleApi, mediaInfo, autoplay, -1L, null, null);
    }

    public PendingResult<ResultBase> loadWithOptions(GoogleApi googleApi, MediaInfo mediaInfo, boolean autoplay, long position, JSONObject customData) {
        return this.loadMedia(googleApi, mediaInfo, autoplay, position, null, customData);
    }

    public PendingResult<ResultBase> loadWithStartTime(GoogleApi googleApi, MediaInfo mediaInfo, boolean autoplay, long position) {
        return this.loadMedia(googleApi, mediaInfo, autoplay, position, null, null);
    }

    public PendingResult<ResultBase> pause(GoogleApi googleApi) {
        // Each command without options, like pause here, forwards null custom data to its
        // WithOptions variant.
        return this.pauseWithOptions(googleApi, null);
    }

    public PendingResult<ResultBase> pauseWithOptions(GoogleApi googleApi, JSONObject customData) {
        return googleApi.enqueue(new PauseRequest(this, googleApi, customData));
    }

    public PendingResult<ResultBase> play(GoogleApi googleApi) {
        return this.playWithOptions(googleApi, null);
    }

    public PendingResult<ResultBase> playWithOptions(GoogleApi googleApi, JSONObject customData) {
        return googleApi.enqueue(new PlayRequest(this, googleApi, customData));
    }

    public PendingResult<ResultBase> queueGetItemIds(GoogleApi googleApi, JSONObject customData) {
        return googleApi.enqueue(new QueueGetItemIdsRequest(this, googleApi, customData));
    }

    public PendingResult<ResultBase> queueGetStatus(GoogleApi googleApi) {
        return googleApi.enqueue(new QueueGetStatusRequest(this, googleApi));
    }

    public PendingResult<ResultBase> queueRefresh(GoogleApi googleApi, JSONObject customData) {
        return googleApi.enqueue(new QueueRefreshRequest(this, googleApi, customData));
    }

    public PendingResult<ResultBase> queueSetRepeatMode(GoogleApi googleApi, int repeatMode, JSONObject customData) {
        return googleApi.enqueue(new QueueSetRepeatModeRequest(this, googleApi, repeatMode, customData));
    }

    public PendingResult<ResultBase> seekTo(GoogleApi googleApi, long position) {
        // Passes resumeState 0 and no custom data to seekWithOptions.
        return this.seekWithOptions(googleApi, position, 0, null);
    }

    public PendingResult<ResultBase> seekWithOptions(GoogleApi googleApi, long position, int resumeState, JSONObject customData) {
        return googleApi.enqueue(new SeekWithOptionsRequest(this, googleApi, position, resumeState, customData));
    }

    public PendingResult<ResultBase> seekWithResume(GoogleApi googleApi, long position, int resumeState) {
        return this.seekWithOptions(googleApi, position, resumeState, null);
    }

    public PendingResult<ResultBase> setActiveTracks(GoogleApi googleApi, long[] trackIds) {
        return googleApi.enqueue(new SetActiveTracksRequest(this, googleApi, trackIds));
    }

    /**
     * Replaces any earlier listener; passing null stops these notifications because the notify
     * method skips a null listener.
     */
    public void setMetadataListener(MetadataListener metadataListener) {
        this.metadataListener = metadataListener;
    }

    public PendingResult<ResultBase> setMuted(GoogleApi googleApi, boolean muted) {
        return this.setMutedWithOptions(googleApi, muted, null);
    }

    public PendingResult<ResultBase> setMutedWithOptions(GoogleApi googleApi, boolean muted, JSONObject customData) {
        return googleApi.enqueue(new SetMutedRequest(this, googleApi, muted, customData));
    }

    public PendingResult<ResultBase> setPlaybackRate(GoogleApi googleApi, PlaybackRate playbackRate) {
        return googleApi.enqueue(new SetPlaybackRateRequest(this, googleApi, playbackRate));
    }

    public void setPreloadListener(PreloadListener preloadListener) {
        this.preloadListener = preloadListener;
    }

    public void setQueueListener(QueueListener queueListener) {
        this.queueListener = queueListener;
    }

    public void setStatusListener(StatusListener statusListener) {
        this.statusListener = statusListener;
    }

    public PendingResult<ResultBase> setVolume(GoogleApi googleApi, double volume) throws IllegalArgumentException {
        return this.setVolumeWithOptions(googleApi, volume, null);
    }

    public PendingResult<ResultBase> setVolumeWithOptions(GoogleApi googleApi, double volume, JSONObject customData) throws IllegalArgumentException {
        return googleApi.enqueue(new SetVolumeRequest(this, googleApi, volume, customData));
    }

    public PendingResult<ResultBase> stop(GoogleApi googleApi) {
        return this.stopWithOptions(googleApi, null);
    }

    public PendingResult<ResultBase> stopWithOptions(GoogleApi googleApi, JSONObject customData) {
        return googleApi.enqueue(new StopRequest(this, googleApi, customData));
    }

    /**
     * Result that pairs a Status with a JSON payload and returns both as given.
     */
    public static final class SuccessResult
    implements ResultBase {
        public final Status status;
        public final JSONObject jsonObject;

        public SuccessResult(Status status, JSONObject jsonObject) {
            this.status = status;
            this.jsonObject = jsonObject;
        }

        @Override
        public final JSONObject getJsonObject() {
            return this.jsonObject;
        }

        @Override
        public final Status getStatus() {
            return this.status;
        }
    }

    /**
     * Each listener is a single callback with no arguments, fired through the dispatch bridges by
     * code outside this class.
     */
    @Deprecated
    public static interface PreloadListener {
        public void onPreloadUpdated();
    }

    @Deprecated
    public static interface QueueListener {
        public void onQueueUpdated();
    }

    @Deprecated
    public static interface MetadataListener {
        public void onMetadataUpdated();
    }

    @Deprecated
    public static interface StatusListener {
        public void onStatusUpdated();
    }

    /**
     * Result type of every request method here: the ApiInterface status plus a JSON object.
     */
    @Deprecated
    public static interface ResultBase
    extends ApiInterface {
        public JSONObject getJsonObject();
    }

    /**
     * Base for request objects. It holds the GoogleApi only through a WeakReference, so an
     * enqueued request does not keep the client reachable. It is an inner class so that doExecute
     * can use this client's lock and statusCallbacks.
     */
    @CrashReporter
    public abstract class SeekStatusCallback
    extends ApiMethod {
        public final WeakReference<GoogleApi> clientRef;
        public ResultHandler handler;

        public SeekStatusCallback(GoogleApi googleApi) {
            super(googleApi);
            this.clientRef = new WeakReference<GoogleApi>(googleApi);
            // The ClientHandler receives both this request and the enclosing client.
            this.handler = new ClientHandler(this, RemoteMediaClient2.this);
        }

        @Override
        public ApiInterface createFailedResult(Status status) {
            // Failures become a FailedResult bound to this request and the given status.
            return new FailedResult(this, status);
        }

        @Override
        public void doExecute(ApiImpl.ApiClient apiClient) throws RemoteException {
            // The cast assumes the executing client is a CastClient; any other ApiClient throws
            // ClassCastException here, before the lock is taken.
            CastClient castClient = (CastClient)apiClient;
            Object object = RemoteMediaClient2.this.lock;
            // The whole check, setClient and execute sequence runs under the lock, so two
            // doExecute calls cannot overwrite each other's client in statusCallbacks midway.
            synchronized (object) {
                // If the GoogleApi has been collected since the request was built, the request
                // fails with 2100 and execute is never called.
                GoogleApi googleApi = this.clientRef.get();
                if (googleApi == null) {
                    this.setResult((ResultBase)this.createFailedResult(new Status(2100)));
                    return;
                }
                // Must come before execute: sendMessage throws IllegalStateException when no
                // client is set, so any message sent during execute depends on this.
                RemoteMediaClient2.this.statusCallbacks.setClient(googleApi);
                try {
                    this.execute(castClient);
                }
                catch (IllegalArgumentException illegalArgumentException) {
                    // IllegalArgumentException is not turned into a failed result; the client is
                    // cleared and the exception propagates to doExecute's caller.
                    RemoteMediaClient2.this.statusCallbacks.setClient(null);
                    throw illegalArgumentException;
                }
                catch (Throwable throwable) {
                    // Any other throwable, including CastRequestException, becomes a failed result
                    // with 2100, and control then falls through to clear the client.
                    this.setResult((ResultBase)this.createFailedResult(new Status(2100)));
                }
                // Together with the IllegalArgumentException branch, this means no path that set
                // the client leaves it set.
                RemoteMediaClient2.this.statusCallbacks.setClient(null);
                return;
            }
        }

        /**
         * Subclasses send their command here; the lock, the client and the failure mapping come
         * from doExecute.
         */
        public abstract void execute(CastClient castClient) throws CastRequestException;
    }

    /**
     * Channel callbacks shared by all requests: a request id counter, and a sender that needs the
     * client doExecute sets.
     */
    public final class QueueCallbackHandler
    implements CastCallbacks {
        public GoogleApi client;
        public long requestId = 0L;

        @Override
        public final long nextRequestId() {
            // Pre-increment, so the first id is 1, then 2 and so on; the starting value 0 is not
            // handed out.
            return this.requestId += 1L;
        }

        @Override
        public final void sendMessage(String namespace, String message, long messageRequestId, String destination) {
            // Local copy, so the null check and the send use the same client even if setClient
            // runs in between.
            GoogleApi currentClient = this.client;
            if (currentClient == null) {
                throw new IllegalStateException("No GoogleApiClient available");
            }
            // Sends through CastRemoteApi.messaging and attaches a SendMessageCallback carrying
            // messageRequestId to handle the send result; the destination argument is not used.
            CastRemoteApi.messaging.sendMessage(currentClient, namespace, message).setResultCallback(new SendMessageCallback(this, messageRequestId));
        }

        public final void setClient(GoogleApi googleApi) {
            this.client = googleApi;
        }
    }

}
