/*
 * Plays content and ads through one ExoPlayer instance and mirrors its state into an AdViewModel,
 * a MediaSessionCompat and a SampleBuffer of statistics. Callers run onCreateView (context,
 * binding, surface), then setPlaybackConfig (config that load, createPlayer and the data source
 * factory read), then setPresenter, then load. load resolves a local or remote URL, builds a DASH
 * or progressive source, and starts playback directly or after a metered-network prompt. Ads
 * borrow the same player: AdController callbacks pause content, playAd prepares the ad, and
 * onAdsComplete reloads the content. Two main-thread Rx tickers sample statistics every 500 ms and
 * push position each second.
 */
package unnamed;

import io.realm.RealmObject;
import io.realm.Realm;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.media.AudioManager;
import android.media.MediaCodec;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.annotation.SuppressLint;

import androidx.annotation.FloatRange;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.upstream.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.RenderersFactory;
import com.google.android.exoplayer2.SeekParameters;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.analytics.AnalyticsCollector;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager;
import com.google.android.exoplayer2.drm.DrmSession;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.drm.FrameworkMediaDrm;
import com.google.android.exoplayer2.drm.HttpMediaDrmCallback;
import com.google.android.exoplayer2.drm.UnsupportedDrmException;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.mp4.FragmentedMp4Extractor;
import com.google.android.exoplayer2.extractor.mp4.Mp4Extractor;
import com.google.android.exoplayer2.mediacodec.MediaCodecRenderer;
import com.google.android.exoplayer2.offline.FilteringManifestParser;
import com.google.android.exoplayer2.offline.StreamKey;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.dash.DefaultDashChunkSource;
import com.google.android.exoplayer2.source.dash.manifest.DashManifestParser;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.DefaultAllocator;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.upstream.TransferListener;
import com.google.android.exoplayer2.util.Clock;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.VideoListener;
import java.util.Optional;

import com.mux.stats.sdk.core.model.CustomerPlayerData;
import com.mux.stats.sdk.core.model.CustomerVideoData;
import com.mux.stats.sdk.muxstats.MuxStatsExoPlayer;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;

import java.lang.ref.WeakReference;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

/**
 * The player, track selector, bandwidth meter and data source factory are created lazily and then
 * reused. suspend and release null the player, and the next load or playAd builds a new one around
 * the cached selector and meter, so selector parameters set earlier carry over.
 */
public class ExoPlayerVideoRenderer
		implements VideoPlayer, AdController.AdPlayerListener, AdController.AdListener {

	public static final String TAG = "ExoPlayerRenderer";
	public static final String PROGRESSIVE = "progressive";
	public static final String DASH = "dash";
	public static final String HLS = "hls";
	public static final int MIN_BUFFER_MS = 25000;
	public static final String USER_AGENT = "CalneRia_Android-ExoPlayer";
	public static final NumberFormat ONE_DECIMAL_FORMAT = new DecimalFormat();

	@Nullable
	public VideoInstance videoInstance;
	@Nullable
	public DefaultBandwidthMeter bandwidthMeter;
	/**
	 * Despite its name, this counts bytes read over the network since the last 500 ms stats tick.
	 * onBytesTransferred adds to it, and the ticker reads and zeroes it, both inside synchronized
	 * (TAG).
	 */
	public long adElapsedMs;
	/**
	 * Counts network transfers that have started but not yet ended: onTransferStart increments it
	 * and onTransferEnd decrements it, never below zero. load sets it back to 0, and the stats
	 * ticker treats any positive value as an active download.
	 */
	public int pendingAdCount;
	@Nullable
	public DataSource.Factory dataSourceFactory;
	public PlaybackConfig mediaSourceConfig;
	public CustomerPlayerData analyticsSession;
	public CustomerVideoData analyticsEvent;
	public MuxStatsExoPlayer analyticsTracker;
	public String audioLanguage;
	@Nullable
	public AdController adPlayer;
	public VolumeController volumeController;
	public Disposable qualitySubscription;
	public Disposable positionSubscription;
	public Disposable progressSubscription;
	public String lastUrl;
	public String currentUrl;
	public String contentId;
	@Nullable
	public Context context;
	public String adStreamType;
	public String streamType;
	@Nullable
	public VideoPlayerPresenter currentMediaState;
	@Nullable
	public VideoRendererExoplayerBinding binding;
	/**
	 * Set by stop() and cleared by load and playAd. onPlayerError drops errors while it is set, so
	 * stopping does not surface a late failure from the stopped stream.
	 */
	public boolean stopped;
	@Nullable
	public ExoTrackSelection.Factory trackSelectionFactory;
	@Nullable
	public DefaultTrackSelector trackSelector;
	@Nullable
	public DrmSessionManager drmSessionManager;
	public VideoQualitySupport videoQualitySupport;
	@Nullable
	public SimpleExoPlayer player;
	/**
	 * Id of the last entry handed to load; 0 means none. load compares against it to choose
	 * between resuming in place and starting fresh. unload, reset and the Ended state clear it.
	 */
	public long lastEntryId;
	public long lastInstanceId;
	/**
	 * Each emission re-fires progressTicker through combineLatest, so seekTo triggers an immediate
	 * position push. The default empty value lets the first interval tick pass without waiting for
	 * an action.
	 */
	public BehaviorSubject<Optional<Void>> actionSubject = BehaviorSubject.createDefault(Optional.empty());
	/**
	 * Emits the latest one-second tick count whenever either the interval ticks or actionSubject
	 * fires. Only startPositionTicker subscribes, on the main thread.
	 */
	public Flowable<Long> progressTicker = Flowable.combineLatest(
			Flowable.interval(1L, TimeUnit.SECONDS).onBackpressureLatest(),
			actionSubject.toFlowable(BackpressureStrategy.LATEST),
			(tick, action) -> tick
	);
	public final PlaybackStateCompat.Builder playbackStateBuilder = new PlaybackStateCompat.Builder();
	public final MediaMetadataCompat.Builder metadataBuilder = new MediaMetadataCompat.Builder();
	public SampleBuffer playbackStats = new SampleBuffer();
	@NonNull
	public AdViewModel playbackCallbacks = new AdViewModel();
	/**
	 * Built with the no-argument Handler constructor, so its looper belongs to the thread that
	 * constructed this renderer. runOnMainThread treats that thread as the main thread.
	 */
	@NonNull
	public Handler mainHandler = new Handler();
	/**
	 * Set while load shows a metered-network prompt. While it is set, a repeated load of the same
	 * instance returns early instead of rebuilding the source. The ad prompt's onResult clears it.
	 */
	public boolean awaitingAdLoad = false;
	/**
	 * Marks an ad that still has to play: playAd sets it when it has to prompt first, and suspend
	 * sets it when an ad request was pending. resume checks it to restart the ad, and
	 * onAdsComplete clears it.
	 */
	public boolean adWasPlaying = false;
	public boolean sessionReady = true;
	/**
	 * One-shot gate for resumeAd. When false, the next resumeAd call skips playLoadedAd and sets
	 * the gate back to true. onAdsComplete sets it to false; resume and suspend set it to true.
	 */
	public boolean resumeAllowed = true;
	/**
	 * The user's play or pause intent. It is kept even while no player exists, and load applies it
	 * to a newly built player.
	 */
	public boolean playWhenReady = true;
	/**
	 * Content position in seconds, used when no player exists. stop sets it to -1, suspend and
	 * startAd save the player's content position here, and load seeks to it only when it exceeds 1
	 * s.
	 */
	public float resumePosition = 0.0F;
	public float adResumePosition = 0.0F;
	/**
	 * Set by onAdsComplete before it calls load, so load skips its early return for an unchanged
	 * instance and rebuilds the source.
	 */
	public boolean retryingOnFail = false;
	@NonNull
	public PlayerEventListener playerEventListener = new PlayerEventListener(this);
	/**
	 * -1 means automatic quality; otherwise it is a target height in pixels. The viewport width is
	 * derived as height × 16/9, for example 720 → (int) (720 × 1.7777778) = 1280.
	 */
	public int selectedVideoLevel = -1;
	/**
	 * Integer.MAX_VALUE leaves the track selector's viewport unbounded until the first layout. The
	 * layout listener then stores the measured size, clamped to at least 640×360.
	 */
	public int viewWidth = Integer.MAX_VALUE;
	public int viewHeight = Integer.MAX_VALUE;
	@NonNull
	public MediaSessionCompat mediaSession;

	static {
		ONE_DECIMAL_FORMAT.setMinimumFractionDigits(1);
		ONE_DECIMAL_FORMAT.setMaximumFractionDigits(1);
	}

	/**
	 * Both tickers start here, before any view or player exists. The position ticker filters out
	 * ticks while player is null, and the stats ticker has a no-player branch.
	 */
	public ExoPlayerVideoRenderer(@NonNull MediaSessionCompat mediaSession) {
		this.mediaSession = mediaSession;

		startProgressTicker();
		startPositionTicker();
	}

	/**
	 * Runs procedure on the main thread
	 * If already running on the main thread execute immediately
	 * Otherwise post a Runnable using the Handler
	 */
	private void runOnMainThread(@NonNull Runnable runnable) {
		if (Thread.currentThread() == mainHandler.getLooper().getThread()) {
			runnable.run();
		} else {
			mainHandler.post(runnable);
		}
	}

	/**
	 * Despite its name, this copies the config's offset and advanced-data flag into playbackStats.
	 * It returns without effect when setPlaybackConfig has not run yet, as in an onCreateView that
	 * comes first.
	 */
	private void updateBufferedPosition() {
		PlaybackConfig config = mediaSourceConfig;
		if (config == null) {
			return;
		}
		playbackStats.setOffset(config.getOffset());
		// the settings' "advanced data" choice shows the stats overlay, which draws only an enabled buffer
		playbackStats.setEnabled(config.isAdvancedDataShown());
	}

	/**
	 * Publishes the session state from the view model, never from the player's own state. While an
	 * ad plays, only play and stop or pause are offered, so controllers cannot seek or skip inside
	 * an ad. For content, the position falls back to resumePosition in milliseconds, for example
	 * 12.5 s → 12500 ms. Skip actions are added only when the presenter reports a neighbour.
	 */
	private void updatePlaybackState() {
		AdInfo2 playerSettings = playbackCallbacks.getAdInfo();
		if (playerSettings != null && playerSettings.isAdPlaying()) {
			playbackStateBuilder.setState(playerSettings.isBuffering() ? PlaybackStateCompat.STATE_BUFFERING
					: playerSettings.isPlaying() ? PlaybackStateCompat.STATE_PLAYING
					: PlaybackStateCompat.STATE_PAUSED,
					player != null ? player.getCurrentPosition() : 0L, 1.0F)
					.setActions(!playerSettings.isPlaying()
							? PlaybackStateCompat.ACTION_PLAY | PlaybackStateCompat.ACTION_STOP
							: PlaybackStateCompat.ACTION_PAUSE);
		} else {
			playbackStateBuilder.setState(
					playbackCallbacks.isBuffering() ? PlaybackStateCompat.STATE_BUFFERING
							: playbackCallbacks.isPlaying() ? PlaybackStateCompat.STATE_PLAYING
							: PlaybackStateCompat.STATE_PAUSED,
					player != null ? player.getCurrentPosition() : (long) (resumePosition * 1000.0F),
					1.0F
			).setActions((!playbackCallbacks.isPlaying() ? PlaybackStateCompat.ACTION_PLAY
					: PlaybackStateCompat.ACTION_PAUSE)
					| PlaybackStateCompat.ACTION_REWIND
					| PlaybackStateCompat.ACTION_FAST_FORWARD
					| PlaybackStateCompat.ACTION_SEEK_TO
					| PlaybackStateCompat.ACTION_STOP
					| (currentMediaState != null && currentMediaState.hasNext()
							? PlaybackStateCompat.ACTION_SKIP_TO_NEXT : 0L)
					| (currentMediaState != null && currentMediaState.hasPrevious()
							? PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS : 0L));
		}
		mediaSession.setPlaybackState(playbackStateBuilder.build());
	}

	/**
	 * Runs only while the media session is active and a presenter with a video is set. Entries
	 * whose type id is 1 get the title "description - caption"; others get the description alone.
	 * The artwork URI is taken from getVideoTitle() and the icon URI from getLanguage(). The
	 * duration is published in milliseconds, for example 95.5 s → 95500.
	 */
	private void updateMediaMetadata() {
		if (currentMediaState != null && mediaSession.isActive()) {
			VideoEntry videoEntry = currentMediaState.getVideo();
			if (videoEntry == null) {
				return;
			}
			String title;
			if (1L == videoEntry.getVideoEntryType().getId()) {
				title = currentMediaState.getDescription() + " - " + currentMediaState.getCaption();
			} else {
				title = currentMediaState.getDescription();
			}
			String displayIconPath = currentMediaState.getLanguage();
			String displayImagePath = currentMediaState.getVideoTitle();
			metadataBuilder.putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE, title)
					.putString(MediaMetadataCompat.METADATA_KEY_TITLE, title)
					.putString(MediaMetadataCompat.METADATA_KEY_ART_URI, displayImagePath)
					.putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON_URI, displayIconPath)
					.putLong(MediaMetadataCompat.METADATA_KEY_DURATION, (long) getDuration() * 1000L);
			if (displayImagePath != null) {
				Context localContext = context;
				// Artwork is fetched only on a TV whose context is an Activity that is not
				// destroyed. Before API 17, isDestroyed does not exist, so the check is skipped
				// there. In the Glide case, metadata is published from the listener once the
				// 320×320 bitmap loads or fails, and the early return keeps the null-art publish
				// below from overwriting it.
				if (localContext instanceof Activity && DeviceUtils.isTelevision(localContext)
						&& (Build.VERSION.SDK_INT < 17 || !((Activity) context).isDestroyed())) {
					Glide.with(context).asBitmap().load(Uri.parse(displayImagePath)).listener(new RequestListener<Bitmap>() {
						@Override
						public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
							metadataBuilder.putBitmap(MediaMetadataCompat.METADATA_KEY_ART, null);
							mediaSession.setMetadata(metadataBuilder.build());
							// Returning false lets Glide go on with its normal handling after this
							// listener has run.
							return false;
						}

						@Override
						public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, com.bumptech.glide.load.DataSource dataSource,
								boolean isFirstResource) {
							metadataBuilder.putBitmap(MediaMetadataCompat.METADATA_KEY_ART, resource);
							mediaSession.setMetadata(metadataBuilder.build());
							return false;
						}
					}).submit(320, 320);
					return;
				}
			}
			metadataBuilder.putBitmap(MediaMetadataCompat.METADATA_KEY_ART, null);
			mediaSession.setMetadata(metadataBuilder.build());
		}
	}

	/**
	 * Maps the config's scale mode onto the content frame's resize mode. Any mode other than SCALE
	 * and FILL falls to 0. It needs both a config and a binding, so calls made before onCreateView
	 * or setPlaybackConfig do nothing.
	 */
	private void applyResizeMode() {
		PlaybackConfig config = mediaSourceConfig;
		if (config != null && binding != null) {
			VideoPlayer.ScaleMode scaleMode = config.getScaleMode();
			switch (scaleMode) {
				case SCALE:
					binding.contentFrame.setResizeMode(4);
					break;
				case FILL:
					binding.contentFrame.setResizeMode(3);
					break;
				default:
					binding.contentFrame.setResizeMode(0);
					break;
			}
		}
	}

	@MainThread
	@NonNull
	private MediaSource createDashSource(@NonNull Context context, @NonNull Uri uri, @Nullable VideoInstance instance) {
		// The chunk source and the manifest loader share one data source factory, so both go
		// through the same offline or online wrapper and both feed the bandwidth meter.
		DataSource.Factory factory = getDataSourceFactory(context, getBandwidthMeter(context));
		DashMediaSource.Factory sourceFactory = new DashMediaSource.Factory(new DefaultDashChunkSource.Factory(factory), factory);
		if (drmSessionManager != null) {
			sourceFactory.setDrmSessionManager(drmSessionManager);
		}
		// The parser keeps only the stream keys returned by resolveSubtitleFormats; when that list
		// is null, FilteringManifestParser leaves the manifest as parsed.
		return sourceFactory
				.setManifestParser(new FilteringManifestParser<>(new DashManifestParser(), resolveSubtitleFormats(context, uri, instance)))
				.createMediaSource(uri);
	}

	/**
	 * Built once and cached, so the offline or online choice comes from mediaSourceConfig at the
	 * first call and later config changes don't rebuild it. On a TV, or without AppComponentProvider,
	 * a plain HTTP factory is used.
	 */
	@MainThread
	@NonNull
	private DataSource.Factory getDataSourceFactory(@NonNull Context context, @Nullable DefaultBandwidthMeter bandwidthMeter) {
		if (dataSourceFactory == null) {
			Context appContext = context.getApplicationContext();
			if (appContext instanceof AppComponentProvider && !DeviceUtils.isTelevision(appContext)) {
				AppGraph appGraph = ((AppComponentProvider) appContext).getAppComponent();
				// Both branches wrap a fresh HTTP factory that carries the bandwidth meter, so
				// reads that reach the network still update the meter and the transfer counters.
				if (mediaSourceConfig.isOfflineEnabled()) {
					dataSourceFactory = appGraph.createOfflineDataSourceFactory(
							createHttpDataSourceFactory(context, bandwidthMeter));
				} else {
					dataSourceFactory = appGraph.createOnlineDataSourceFactory(
							createHttpDataSourceFactory(context, bandwidthMeter));
				}
			} else {
				dataSourceFactory = createHttpDataSourceFactory(context, bandwidthMeter);
			}
		}
		return dataSourceFactory;
	}

	@MainThread
	@NonNull
	private DefaultLoadControl createLoadControl() {
		// Trims memory on reset and allocates in 64 KiB segments.
		DefaultAllocator allocator = new DefaultAllocator(true, 65536);
		// Arguments are min buffer, max buffer, buffer before playback starts, and buffer after a
		// rebuffer, in ms. Equal min and max keep roughly 25 s loaded; playback starts at 2.5 s
		// and resumes after a stall at 5 s.
		return new DefaultLoadControl.Builder().setBufferDurationsMs(25000, 25000, 2500, 5000)
				.setAllocator(allocator)
				.build();
	}

	/**
	 * Returns null when Util.SDK_INT is below 18, and createPlayer then builds the player without a DRM
	 * session manager.
	 */
	@Nullable
	@MainThread
	private DrmSessionManager createDrmSession(@NonNull Context context, @Nullable DefaultBandwidthMeter bandwidthMeter, UUID uuid, String licenseUrl,
			String[] licenseProps) throws UnsupportedDrmException {
		if (Util.SDK_INT < 18) {
			return null;
		}
		HttpMediaDrmCallback callback = new HttpMediaDrmCallback(licenseUrl, createHttpDataSourceFactory(context, bandwidthMeter));
		if (licenseProps != null) {
			// request properties come as key/value pairs
			for (int i = 0; i < licenseProps.length - 1; i += 2) {
				callback.setKeyRequestProperty(licenseProps[i], licenseProps[i + 1]);
			}
		}
		// May throw UnsupportedDrmException; createPlayer catches it and carries on without DRM.
		return new DefaultDrmSessionManager(uuid, FrameworkMediaDrm.newInstance(uuid), callback, null);
	}

	@MainThread
	@NonNull
	private HttpDataSource.Factory createHttpDataSourceFactory(@NonNull Context context, @Nullable DefaultBandwidthMeter meter) {
		// Every factory built here, the DRM license callback's included, forwards each transfer
		// event to the bandwidth meter first. It then updates the shared counters only for network
		// transfers, so reads that are not network reads are neither counted nor timed.
		return new DefaultHttpDataSource.Factory().setUserAgent(USER_AGENT).setTransferListener(new TransferListener() {
			@Override
			public void onTransferEnd(DataSource source, DataSpec dataSpec, boolean isNetwork) {
				if (meter != null) {
					meter.onTransferEnd(source, dataSpec, isNetwork);
				}
				if (isNetwork) {
					synchronized (TAG) {
						// The floor at zero covers an end event for a transfer that started before
						// load reset the count to 0.
						if (pendingAdCount > 0) {
							pendingAdCount--;
						}
					}
				}
			}

			@Override
			public void onBytesTransferred(DataSource source, DataSpec dataSpec, boolean isNetwork, int bytesTransferred) {
				if (meter != null) {
					meter.onBytesTransferred(source, dataSpec, isNetwork, bytesTransferred);
				}
				if (!isNetwork) {
					return;
				}
				synchronized (TAG) {
					adElapsedMs += bytesTransferred;
				}
			}

			@Override
			public void onTransferStart(DataSource source, DataSpec dataSpec, boolean isNetwork) {
				if (meter != null) {
					meter.onTransferStart(source, dataSpec, isNetwork);
				}
				if (isNetwork) {
					synchronized (TAG) {
						pendingAdCount++;
					}
				}
			}

			@Override
			public void onTransferInitializing(DataSource source, DataSpec dataSpec, boolean isNetwork) {
				if (meter != null) {
					meter.onTransferInitializing(source, dataSpec, isNetwork);
				}
			}
		});
	}

	/**
	 * Creates a prepared loadable Media Source from a url of a stream or playlist path
	 */
	@MainThread
	@NonNull
	private MediaSource createMediaSource(@NonNull Context context, @NonNull Uri uri, @NonNull VideoInstance instance, @NonNull String type) {
		// Only "MPEG-DASH" gets a DASH source. "MP4" and every other name, HLS included, get a
		// progressive source limited to the MP4 extractors.
		switch (type) {
			case "MPEG-DASH":
				return createDashSource(context, uri, instance);
			case "MP4":
			default:
				return createProgressiveSource(context, uri, instance);
		}
	}

	@MainThread
	@NonNull
	private MediaSource createProgressiveSource(@NonNull Context context, @NonNull Uri uri, @Nullable VideoInstance instance) {
		// The DRM manager is set only if createPlayer found one; sources built before any player
		// exists get none.
		ProgressiveMediaSource.Factory sourceFactory = new ProgressiveMediaSource.Factory(
				getDataSourceFactory(context, getBandwidthMeter(context)),
				new ExtractorsProvider()
		);
		if (drmSessionManager != null) {
			sourceFactory.setDrmSessionManager(drmSessionManager);
		}
		return sourceFactory.createMediaSource(uri);
	}

	@MainThread
	@NonNull
	private RenderersFactory createRenderersFactory(@NonNull Context context) {
		// Decoder fallback lets a failed decoder initialisation try the next candidate. Extension
		// renderers are allowed but ranked after the built-in ones.
		return new DefaultRenderersFactory(context).setEnableDecoderFallback(true).setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_ON);
	}

	@MainThread
	@NonNull
	private DefaultTrackSelector getTrackSelector(boolean isAd) {
		// The selector is built once, so these flags stay for the renderer's lifetime. Later
		// viewport changes from applyVideoLevel and the layout listener go through
		// buildUponParameters, which keeps these flags.
		if (trackSelector == null) {
			DefaultTrackSelector selector = new DefaultTrackSelector(getTrackSelectionFactory());
			trackSelector = selector;
			DefaultTrackSelector.ParametersBuilder builder = selector.buildUponParameters();
			// With a chosen level, the viewport is the 16:9 box for that height, for example 1080
			// → 1920×1080. With auto, it is the measured view size, which is still
			// Integer.MAX_VALUE before the first layout.
			selector.setParameters(builder.setViewportSize(selectedVideoLevel > 0 ? (int) (selectedVideoLevel * 1.7777778F) : viewWidth,
					selectedVideoLevel <= 0 ? viewHeight : selectedVideoLevel,
					false)
					.setExceedVideoConstraintsIfNecessary(true)
					.setAllowVideoMixedMimeTypeAdaptiveness(true)
					.setAllowVideoNonSeamlessAdaptiveness(true)
					.setExceedAudioConstraintsIfNecessary(true)
					.setAllowAudioMixedMimeTypeAdaptiveness(true)
					.setAllowAudioMixedSampleRateAdaptiveness(true)
					.setAllowAudioMixedChannelCountAdaptiveness(true));
			// Created alongside the selector and sharing it, so quality queries see the same
			// parameters.
			videoQualitySupport = new VideoQualitySupport(trackSelector);
		}
		return trackSelector;
	}

	@MainThread
	@NonNull
	private final DefaultBandwidthMeter getBandwidthMeter(@NonNull Context context) {
		// One meter serves the player, every HTTP factory and the stats ticker, so its estimate
		// reflects all of their traffic.
		if (bandwidthMeter == null) {
			bandwidthMeter = new DefaultBandwidthMeter.Builder(context).build();
		}
		return bandwidthMeter;
	}

	@Nullable
	private List<StreamKey> getDefaultSubtitles(@NonNull Context context, @NonNull Uri containerUri) {
		Context appContext = context.getApplicationContext();
		if (appContext instanceof AppComponentProvider) {
			OfflineDownloadTracker downloadTracker = ((AppComponentProvider) appContext).getAppComponent().getDownloadTracker();
			if (downloadTracker != null) {
				return downloadTracker.getStreamKeys(containerUri);
			}
		}
		return null;
	}

	@Nullable
	private List<StreamKey> resolveSubtitleFormats(@NonNull Context context, @NonNull Uri containerUri, @Nullable VideoInstance instance) {
		if (!mediaSourceConfig.isOfflineEnabled()) {
			return null;
		}
		if (instance != null) {
			VideoDownload download = VideoDownload.findByVideoInstanceId(instance.getId());
			playbackCallbacks.setOffline(download != null);
			if (download != null) {
				List<String> formatStrings = download.getStreamKeys();
				if (formatStrings.size() > 0) {
					List<StreamKey> formats = new ArrayList<>();
					for (String format : formatStrings) {
						// Each stored key has the form "period.group.track", for example "0.1.2" →
						// StreamKey(0, 1, 2). A part missing or not numeric throws out of
						// createDashSource.
						String[] props = format.split("\\.");
						formats.add(new StreamKey(Integer.parseInt(props[0]),
								Integer.parseInt(props[1]),
								Integer.parseInt(props[2])));
					}
					return formats;
				}
			}
		}
		// Reached when there is no instance, no download, or a download with an empty key list.
		return getDefaultSubtitles(context, containerUri);
	}

	// samples player statistics every half second
	private void startProgressTicker() {
		// Guard against a second subscription. suspend nulls the field so load can start sampling
		// again.
		if (progressSubscription != null) {
			return;
		}
		progressSubscription = Flowable.interval(500L, TimeUnit.MILLISECONDS).onBackpressureLatest().onBackpressureLatest().observeOn(AndroidSchedulers.mainThread()).subscribe(tick -> {
			float bufferedSeconds = playbackStats.getLastPitch();
			float bandwidth = playbackStats.getLastValue();
			float throughput;
			int activeTransfers;
			synchronized (TAG) {
				// Bytes counted over 500 ms are doubled to a per-second rate and divided by 1000.
				// For example, 250000 bytes → 250 × 2 = 500 thousand bytes per second.
				throughput = adElapsedMs / 1000.0F * 2.0F;
				activeTransfers = pendingAdCount;
				adElapsedMs = 0L;
			}
			DefaultBandwidthMeter meter = bandwidthMeter;
			// The meter's estimate is in bits per second and is shown in kbit/s, for example
			// 4500000 → 4500. Before any meter exists, the last stored value is repeated.
			float bandwidthEstimate = meter != null ? meter.getBitrateEstimate() / 1000.0F : bandwidth;
			boolean playing = playbackCallbacks.isPlaying();
			boolean buffering = playbackCallbacks.isBuffering();
			AdInfo2 settings = playbackCallbacks.getAdInfo();
			// An ad branch, a content branch and a no-player branch fill the same fields. They
			// differ in the title, the stream type label and how buffered seconds are smoothed.
			if (settings != null && settings.isAdPlaying()) {
				if (player != null) {
					playbackStats.setTitle(settings.getContentId());
					DecoderCounters counters = player.getVideoDecoderCounters();
					if (counters != null) {
						playbackStats.setDroppedFrames(counters.droppedBufferCount);
						playbackStats.setWidth(counters.renderedOutputBufferCount);
					}
					bufferedSeconds = player.getTotalBufferedDuration() / 1000.0F;
					// Limits the ad buffer reading to one step of 60 s from the previous sample.
					// For example, a last value of 10 s and a reading of 100 s store 70 s; a drop
					// of more than 60 s is also replaced by last + 60.
					if (Math.abs(bufferedSeconds - playbackStats.getLastPitch()) > 60.0F) {
						bufferedSeconds = playbackStats.getLastPitch() + 60.0F;
					}
					Format videoFormat = player.getVideoFormat();
					if (videoFormat != null) {
						playbackStats.setLabel(videoFormat.width + "\u00d7" + videoFormat.height);
						float frameRate = videoFormat.frameRate;
						// -1 is the library's Format.NO_VALUE; it is shown as 0 rather than passed
						// on.
						if (frameRate == -1.0F) {
							playbackStats.setOffset(0.0F);
						} else {
							playbackStats.setOffset(frameRate);
						}
						String codecs = videoFormat.codecs;
						if (codecs != null) {
							playbackStats.setScript(codecs);
						} else {
							String mimeType = videoFormat.sampleMimeType;
							if (mimeType != null) {
								playbackStats.setScript(mimeType.replace("video/", ""));
							}
						}
					}
					Format audioFormat = player.getAudioFormat();
					if (audioFormat != null) {
						playbackStats.setRegion(audioFormat.language);
						int channels = audioFormat.channelCount;
						// An unknown channel count (-1) is reported as stereo.
						playbackStats.setChannelCount(channels == -1 ? 2 : channels);
						String codecs = audioFormat.codecs;
						if (codecs != null) {
							playbackStats.setLanguage(codecs);
						} else {
							String mimeType = audioFormat.sampleMimeType;
							if (mimeType != null) {
								playbackStats.setLanguage(mimeType.replace("audio/", ""));
							}
						}
					}
				}
				playbackStats.setDescription(adStreamType);
			} else if (player != null) {
				playbackStats.setTitle(contentId);
				bufferedSeconds = player.getTotalBufferedDuration() / 1000.0F;
				DecoderCounters counters = player.getVideoDecoderCounters();
				if (counters != null) {
					playbackStats.setDroppedFrames(counters.droppedBufferCount);
					playbackStats.setWidth(counters.renderedOutputBufferCount);
				}
				// At the start of a sample run, when the last value is 0, a content reading above
				// 70 s is replaced by 0, so the first point does not jump.
				if (playbackStats.getLastPitch() == 0.0F && bufferedSeconds > 70.0F) {
					bufferedSeconds = playbackStats.getLastPitch();
				}
				Format videoFormat = player.getVideoFormat();
				if (videoFormat != null) {
					playbackStats.setLabel(videoFormat.width + "\u00d7" + videoFormat.height);
					float frameRate = videoFormat.frameRate;
					if (frameRate == -1.0F) {
						playbackStats.setOffset(0.0F);
					} else {
						playbackStats.setOffset(frameRate);
					}
					String codecs = videoFormat.codecs;
					if (codecs != null) {
						playbackStats.setScript(codecs);
					} else {
						String mimeType = videoFormat.sampleMimeType;
						if (mimeType != null) {
							playbackStats.setScript(mimeType.replace("video/", ""));
						}
					}
				}
				Format audioFormat = player.getAudioFormat();
				if (audioFormat != null) {
					// Audio tagged "und" is labelled with the content's language code that load
					// stored in audioLanguage.
					playbackStats.setRegion("und".equals(audioFormat.language) ? audioLanguage : audioFormat.language);
					int channels = audioFormat.channelCount;
					playbackStats.setChannelCount(channels == -1 ? 2 : channels);
					String codecs = audioFormat.codecs;
					if (codecs != null) {
						playbackStats.setLanguage(codecs);
					} else {
						String mimeType = audioFormat.sampleMimeType;
						if (mimeType != null) {
							playbackStats.setLanguage(mimeType.replace("audio/", ""));
						}
					}
				}
				playbackStats.setDescription(streamType);
			} else {
				playbackStats.setTitle("");
				playbackStats.setDescription(null);
				playbackStats.setLabel(null);
				playbackStats.setScript(null);
				playbackStats.setChannelCount(2);
				playbackStats.setLanguage(null);
				playbackStats.setRegion(null);
				playbackStats.setDroppedFrames(0);
				playbackStats.setWidth(0);
				bufferedSeconds = 0.0F;
			}
			// The first flag is true while any network transfer is open, according to
			// pendingAdCount as read above.
			playbackStats.addSample(activeTransfers > 0, bandwidthEstimate, bufferedSeconds, throughput, playing, buffering);
		}, e -> ErrorLogger.log(e, ExoPlayerVideoRenderer.class.getCanonicalName()));
	}

	private void startPositionTicker() {
		if (positionSubscription != null) {
			return;
		}
		// Pushes position, duration and buffered percentage into the view model and then refreshes
		// the media session, once per second and right after each seekTo.
		positionSubscription = progressTicker.observeOn(AndroidSchedulers.mainThread()).onBackpressureLatest().filter(tick -> player != null).subscribe(tick -> {
			playbackCallbacks.setPosition(getPosition());
			playbackCallbacks.setDuration(getDuration());
			playbackCallbacks.setBufferedPercent(getBufferedPercentage());
			updatePlaybackState();
		}, e -> ErrorLogger.log(e, ExoPlayerVideoRenderer.class.getCanonicalName()));
	}

	/**
	 * Everything runs on the main thread. The steps are: resolve the source URL, preferring a
	 * local download when offline mode is on; work out where to resume; create the player if
	 * needed; build the media source; update analytics; then start through PlaybackStarter,
	 * directly or behind a metered prompt. Missing URL, quality or format each end in a view-model
	 * error without touching the player.
	 */
	@Override
	@MainThread
	public void load(@NonNull VideoEntry videoEntry, @NonNull ContentEntry content, @NonNull VideoInstance instance) {
		runOnMainThread(() -> {
			Language language = content.getLanguage();
			if (language != null) {
				audioLanguage = language.getCode();
			} else {
				audioLanguage = null;
			}
			videoInstance = instance;
			String sourceUrl = instance.getHttpUrl();
			VideoDownload download;
			// Looks first for a download of this exact instance, then for any valid download of
			// the content. With a download, both the URL and the instance switch to the stored
			// copy; copyFromRealm detaches it, so it stays usable after try-with-resources closes
			// the realm.
			if (mediaSourceConfig.isOfflineEnabled()) {
				download = VideoDownload.findByVideoInstanceId(videoInstance.getId());
				if (download == null) {
					download = VideoDownload.findValidByVideo(content);
				}
				if (download != null) {
					sourceUrl = download.getLocalUrl();
					try (Realm realm = AppGraph.getInstance().getTracker()) {
						VideoInstance storedInstance = (VideoInstance) realm.where(VideoInstance.class)
								.equalTo("id", download.getInstanceId())
								.findFirst();
						if (storedInstance != null) {
							videoInstance = realm.copyFromRealm(storedInstance);
						}
					}
				}
			} else {
				download = null;
			}
			playbackCallbacks.setOffline(download != null);
			contentId = PlaybackUtils.formatVideoIds(videoEntry.getId(), content.getId(), videoInstance.getId());
			startProgressTicker();
			startPositionTicker();
			stopped = false;
			updateMediaMetadata();
			AdController localAdPlayer = adPlayer;
			// While an ad plays, only metadata is refreshed; onAdsComplete calls load again
			// afterwards.
			if (localAdPlayer != null && localAdPlayer.isAdPlaying()) {
				return;
			}
			// The same instance with the player ready (3) or buffering (2), the same numbers
			// onPlayerStateChanged maps to Ready and Buffering, or a pending metered prompt, means
			// there is nothing to rebuild. retryingOnFail bypasses this check.
			if (lastInstanceId == videoInstance.getId() && !retryingOnFail) {
				SimpleExoPlayer localPlayer = player;
				if (localPlayer != null && (localPlayer.getPlaybackState() == 3 || player.getPlaybackState() == 2 || awaitingAdLoad)) {
					return;
				}
			}
			boolean sameInstance = lastInstanceId == videoInstance.getId();
			boolean hasProgress;
			// For the same entry, a positive resumePosition is kept; otherwise the current
			// position is taken, so a quality switch continues where playback was. A new entry
			// starts from saved progress, or from 0 if that progress is complete or missing.
			if (videoEntry.getId() == lastEntryId) {
				if (resumePosition <= 0.0F) {
					resumePosition = getPosition();
				}
				hasProgress = true;
			} else {
				SampleBuffer sampleBuffer = getSampleBuffer();
				if (sampleBuffer != null) {
					sampleBuffer.mark();
				}
				// Offline with a local file, the download's own position is used, and a watched
				// download restarts at 0.
				if (!DeviceUtils.isConnected() && download != null) {
					resumePosition = !download.isWatched() ? download.getPosition() : 0.0F;
					hasProgress = true;
				} else {
					VideoProgress progress = videoEntry.getPlaybackPosition();
					if (progress == null) {
						resumePosition = 0.0F;
						hasProgress = false;
					} else {
						resumePosition = !progress.isComplete() ? progress.getPosition() : 0.0F;
						hasProgress = true;
					}
				}
				HashMap<String, Object> properties = new HashMap<>();
				properties.put("slug", videoEntry.getSlug());
				properties.put("category", "Video Player");
				// "Video Resumed" is sent when the new entry starts past 0 s, otherwise "Video
				// Started".
				Analytics2.trackEvent(resumePosition > 0.0F ? "Video Resumed" : "Video Started", properties);
			}
			// Recorded before the checks below, so a load that stops on a missing URL or quality
			// still counts as the last one for the next call.
			lastEntryId = videoEntry.getId();
			lastInstanceId = videoInstance.getId();
			Context appContext = getContext();
			if (appContext != null && binding != null) {
				if (sourceUrl == null) {
					playbackCallbacks.setError(new VideoPlayer.PlayerException(402661376,
							new RuntimeException("No Url to load video from")));
					return;
				}
				VideoQuality quality = videoInstance.getVideoQuality();
				if (quality == null) {
					playbackCallbacks.setError(new VideoPlayer.PlayerException(402669568,
							new RuntimeException("No Video Quality to play")));
					return;
				}
				VideoFormat videoFormat = quality.getVideoFormat();
				if (videoFormat == null) {
					playbackCallbacks.setError(new VideoPlayer.PlayerException(402677760,
							new RuntimeException("No Video Formats to play")));
					return;
				}
				// The player is built once and reused across loads. An analytics tracker bound to
				// an earlier player is released first, so a new one is created against this player
				// further down.
				if (player == null) {
					MuxStatsExoPlayer tracker = analyticsTracker;
					if (tracker != null) {
						tracker.release();
						analyticsTracker = null;
					}
					(player = createPlayer(appContext, playerEventListener, false)).setVideoSurfaceView(binding.videoSurface);
				}
				String formatName = videoFormat.getName();
				// A format name that is not listed leaves streamType as it was from the previous
				// load.
				switch (formatName) {
					case "MPEG-DASH":
						streamType = DASH;
						break;
					case "HLS":
						streamType = HLS;
						break;
					case "MP4":
						streamType = PROGRESSIVE;
						break;
					default:
						break;
				}
				MediaSource mediaSource = createMediaSource(appContext, Uri.parse(sourceUrl), videoInstance, formatName);
				currentUrl = sourceUrl;
				playbackCallbacks.getAdInfo();
				setKeepScreenOn(true);
				// For a new instance, stop(true) resets the player's position and state. For the
				// same instance, stop(false) keeps them, which helps the resume seek below.
				player.stop(!sameInstance);
				// Analytics run only when setPlaybackConfig created a session. For a type-1 entry
				// with show "Show", name "Pilot" and type name "Episode", the title is "Show -
				// Pilot - Episode". Entries of any type except 2 get " Season n" added to the
				// series when they have a season. The duration goes from seconds to ms.
				if (analyticsSession != null) {
					if (analyticsEvent == null) {
						analyticsEvent = new CustomerVideoData();
					}
					analyticsEvent.setVideoId(String.valueOf(videoEntry.getId()));
					String title = videoEntry.getShowTitle();
					String displayTitle = (videoEntry.getVideoEntryType().getId() == 1L
							? title + " - " + videoEntry.getName()
							: title) + " - " + videoEntry.getVideoEntryType().getName();
					analyticsEvent.setVideoTitle(displayTitle);
					String seriesTitle = videoEntry.getShowTitle();
					if (videoEntry.getVideoEntryType().getId() != 2L) {
						Season season = videoEntry.getSeason();
						if (season != null) {
							seriesTitle = seriesTitle + " Season " + season.getSeasonNumber();
						}
					}
					analyticsEvent.setVideoSeries(seriesTitle);
					analyticsEvent.setVideoIsLive(Boolean.FALSE);
					analyticsEvent.setVideoContentType(videoEntry.getVideoEntryType().getName().toLowerCase());
					if (language != null) {
						analyticsEvent.setVideoLanguageCode(language.getCode());
						analyticsEvent.setVideoVariantName(language.getName());
					}
					analyticsEvent.setVideoDuration((long) (videoEntry.getDuration() * 1000));
					analyticsEvent.setVideoCdn("Cloudfront");
					analyticsEvent.setVideoSourceUrl(sourceUrl);
					analyticsEvent.setVideoStreamType("on-demand");
					analyticsEvent.setVideoVariantId(String.valueOf(videoInstance.getId()));
					analyticsEvent.setVideoEncodingVariant(videoFormat.getName());
					MuxStatsExoPlayer tracker = analyticsTracker;
					// The tracker is created once per player and later only given the new video
					// data.
					if (tracker == null) {
						analyticsTracker = new MuxStatsExoPlayer(getContext(), player, "exoplayer", analyticsSession,
								analyticsEvent);
					} else {
						tracker.updateCustomerData(null, analyticsEvent);
					}
					Activity activity = ComponentResolver.findActivity(context);
					if (activity != null) {
						Point point = new Point();
						activity.getWindowManager().getDefaultDisplay().getSize(point);
						analyticsTracker.setScreenSize(point.x, point.y);
					}
					analyticsTracker.setPlayerView(binding.videoSurface);
				}
				// Content waits while an ad break's request is out: a pre-roll starts before the
				// player exists, so startAd had nothing to pause. onAdsComplete loads it again.
				player.setPlayWhenReady(playWhenReady && (localAdPlayer == null || !localAdPlayer.isRequesting()));
				// For this resume seek, NEXT_SYNC lands on the next sync frame; seekTo switches to
				// PREVIOUS_SYNC for user seeks.
				player.setSeekParameters(SeekParameters.NEXT_SYNC);
				float position = resumePosition;
				// Positions of 1 s or less start from the beginning. For example, 0.8 → no seek,
				// and 42.5 → seekTo(42500).
				if (position > 1.0F) {
					player.seekTo((long) (position * 1000.0F));
				}
				pendingAdCount = 0;
				Context localContext = context;
				// Without a context, no prompt can be shown, so the player view is closed instead.
				if (localContext == null) {
					playbackCallbacks.close();
					return;
				}
				PlaybackStarter playbackStarter = new PlaybackStarter(this, localContext, DeviceUtils.isMetered(),
						DeviceUtils.isRoaming(), mediaSource, hasProgress, sameInstance);
				// on a metered connection ask before streaming unless already allowed
				if (download == null && (DeviceUtils.isMetered() || DeviceUtils.isRoaming())
						&& !mediaSourceConfig.isMeteredPlaybackAllowed()) {
					awaitingAdLoad = true;
					playbackCallbacks.setNetworkPrompt(playbackStarter);
				} else {
					playbackStarter.onResult(0);
				}
			}
		});
	}

	/**
	 * lastUrl is kept so the prompt's onResult and resume can call playAd again with the same ad.
	 * Ad media always goes through a progressive source without instance data, and adStreamType is
	 * fixed to PROGRESSIVE.
	 */
	@Override
	public void playAd(@NonNull String url) {
		lastUrl = url;
		boolean hasPosition = false;
		stopped = false;
		if (adPlayer == null) {
			return;
		}
		Context localContext = getContext();
		if (localContext == null) {
			return;
		}
		// The shared player now shows ad media: its events go to the ad until the break is reset.
		adPlayer.getPlaybackState().setAdActive(true);
		// Plays at once when the network is neither metered nor roaming, or when the config
		// already allows metered play; otherwise it asks first.
		if (!DeviceUtils.isMetered() && !DeviceUtils.isRoaming() || mediaSourceConfig.isMeteredPlaybackAllowed()) {
			adWasPlaying = false;
			if (player == null) {
				player = createPlayer(localContext, playerEventListener, true);
			}
			VideoRendererExoplayerBinding localBinding = binding;
			if (localBinding != null) {
				player.setVideoSurfaceView(localBinding.videoSurface);
				SampleBuffer sampleBuffer = getSampleBuffer();
				if (sampleBuffer != null) {
					sampleBuffer.mark();
				}
				adStreamType = PROGRESSIVE;
				sessionReady = true;
				player.setSeekParameters(SeekParameters.NEXT_SYNC);
				// A saved ad position above 1 s is restored. The seek comes before prepare, and
				// prepare is then told not to reset the position, so the ad continues from there.
				float position = adResumePosition;
				if (position > 1.0F) {
					player.seekTo((long) (position * 1000.0F));
					hasPosition = true;
				}
				player.prepare(createProgressiveSource(localContext, Uri.parse(url), null), !hasPosition, true);
			} else {
				// Without a binding there is no surface to show the ad on, so the ad controller is
				// told it failed.
				adPlayer.notifyError();
			}
			return;
		}
		adWasPlaying = true;
		playbackCallbacks.setNetworkPrompt(
				new VideoPlayer.MeteredNetworkAlert(localContext, DeviceUtils.isMetered(), DeviceUtils.isRoaming()) {
					@Override
					public void onResult(int which) {
						playbackCallbacks.setNetworkPrompt(null);
						awaitingAdLoad = false;
						if (context == null) {
							playbackCallbacks.close();
							return;
						}
						// Positive allows metered play from now on, neutral allows it once, and
						// negative closes the player. Any other value retries without changing the
						// config.
						if (which == DialogInterface.BUTTON_POSITIVE) {
							mediaSourceConfig.setAlwaysAllowMetered(true);
						} else if (which == DialogInterface.BUTTON_NEUTRAL) {
							mediaSourceConfig.setAllowMeteredOnce(true);
						} else if (which == DialogInterface.BUTTON_NEGATIVE) {
							playbackCallbacks.close();
							return;
						}
						runOnMainThread(() -> {
							// The retry happens only while the ad is still pending; onAdsComplete
							// or a successful playAd clears the flag first.
							if (adWasPlaying) {
								playAd(lastUrl);
							}
						});
					}
				}
		);
	}

	@Override
	public float getPlayerPosition() {
		SimpleExoPlayer localPlayer = player;
		// Player position in seconds, for example 12345 ms → 12.345; 0 without a player.
		return localPlayer != null ? localPlayer.getCurrentPosition() / 1000.0F : 0.0F;
	}

	@Override
	public void resumeAd() {
		AdController localAdPlayer = adPlayer;
		if (localAdPlayer != null) {
			// A false gate absorbs this one call and re-arms, so the ad is not resumed right after
			// onAdsComplete.
			if (resumeAllowed) {
				localAdPlayer.playLoadedAd();
			} else {
				resumeAllowed = true;
			}
		}
	}

	public void setKeepScreenOn(boolean keepScreenOn) {
		View view = getView();
		if (view != null) {
			runOnMainThread(() -> view.setKeepScreenOn(keepScreenOn));
		}
	}

	@MainThread
	public void applyVideoLevel(int videoLevel) {
		selectedVideoLevel = videoLevel <= 0 ? -1 : videoLevel;
		if (RealmRxUtils.isValidValue(videoInstance) && currentMediaState != null) {
			VideoQuality quality = videoInstance.getVideoQuality();
			if (quality == null) {
				return;
			}
			VideoFormat format = quality.getVideoFormat();
			if (format != null && ("MPEG-DASH".equals(format.getName()) || "HLS".equals(format.getName()))) {
				if (player == null) {
					return;
				}
				DefaultTrackSelector selector = trackSelector;
				if (selector == null) {
					return;
				}
				DefaultTrackSelector.ParametersBuilder builder = selector.buildUponParameters();
				selector.setParameters(builder.setViewportSize(selectedVideoLevel > 0 ? (int) (selectedVideoLevel * 1.7777778F) : viewWidth,
						selectedVideoLevel <= 0 ? viewHeight : selectedVideoLevel,
						false));
				MappingTrackSelector.MappedTrackInfo mappedTrackInfo = trackSelector.getCurrentMappedTrackInfo();
				if (mappedTrackInfo != null) {
					List<VideoLevel> levels = playbackCallbacks.getVideoLevels();
					if (levels != null && levels.size() > 0) {
						// Forced overrides are applied only when the requested height is listed
						// but marked unsupported; otherwise the viewport limit alone steers
						// adaptive selection.
						boolean fallbackDisable = false;
						for (VideoLevel level : levels) {
							if (level.height == videoLevel && !level.supported) {
								ErrorLogger.warn("Selected videoLevel that isn't reported as supported: " + level.toString());
								fallbackDisable = true;
							}
						}
						if (fallbackDisable) {
							for (int rendererIndex = 0; rendererIndex < mappedTrackInfo.getRendererCount(); rendererIndex++) {
								TrackGroupArray trackGroups = mappedTrackInfo.getTrackGroups(rendererIndex);
								// only video renderers with tracks
								if (trackGroups.length != 0 && player.getRendererType(rendererIndex) == 2) {
									if (videoLevel == -1) {
										DefaultTrackSelector localSelector = trackSelector;
										localSelector.setParameters(localSelector.buildUponParameters().setRendererDisabled(rendererIndex, false).clearSelectionOverride(rendererIndex, trackGroups));
									} else {
										for (int groupIndex = 0; groupIndex < trackGroups.length; groupIndex++) {
											TrackGroup trackGroup = trackGroups.get(groupIndex);
											// Finds the highest track height at or under the
											// requested one. For example, heights 360, 720 and
											// 1080 with a request of 720 give maxHeight 720.
											int maxHeight = 0;
											int maxBitrate = 0;
											for (int trackIndex = 0; trackIndex < trackGroup.length; trackIndex++) {
												Format track = trackGroup.getFormat(trackIndex);
												int height = track.height;
												if (height <= videoLevel && maxHeight < height) {
													maxBitrate = track.bitrate;
													maxHeight = height;
												} else if (maxHeight == track.height) {
													int bitrate = track.bitrate;
													if (maxBitrate < bitrate) {
														maxBitrate = bitrate;
													}
												}
											}
											ArrayList<Integer> indexList = new ArrayList<>();
											for (int trackIndex = 0; trackIndex < trackGroup.length; trackIndex++) {
												// Keeps every track at or below maxHeight. When
												// nothing qualifies, the first track is kept so the
												// override is never empty; for example, a group of
												// only 1080 with a request of 720 keeps track 0.
												if (trackGroup.getFormat(trackIndex).height <= maxHeight || indexList.size() == 0) {
													indexList.add(trackIndex);
												}
											}
											int[] tracks = new int[indexList.size()];
											for (int trackIndex = 0; trackIndex < indexList.size(); trackIndex++) {
												tracks[trackIndex] = indexList.get(trackIndex);
											}
											DefaultTrackSelector.SelectionOverride override = new DefaultTrackSelector.SelectionOverride(groupIndex, tracks);
											DefaultTrackSelector localSelector = trackSelector;
											localSelector.setParameters(localSelector.buildUponParameters().setRendererDisabled(rendererIndex, false).setSelectionOverride(rendererIndex, trackGroups, override));
										}
									}
								}
							}
						}
					}
				}
			}
			playbackCallbacks.setVideoLevels(getVideoLevels());
		}
	}

	/**
	 * While an ad plays, the request goes to the ad controller. Otherwise the intent is stored
	 * even without a player, so the next load starts playing.
	 */
	@Override
	public void play() {
		runOnMainThread(() -> {
			playWhenReady = true;
			AdController localAdPlayer = adPlayer;
			if (localAdPlayer != null && localAdPlayer.isAdPlaying()) {
				adPlayer.resume();
				return;
			}
			SimpleExoPlayer localPlayer = player;
			if (localPlayer != null) {
				localPlayer.setPlayWhenReady(true);
			}
			applyResizeMode();
			updateBufferedPosition();
		});
	}

	@Override
	public void release() {
		// Subscriptions are disposed but their fields stay set, so the start methods' null guards
		// will not start them again on this instance.
		if (qualitySubscription != null) {
			qualitySubscription.dispose();
		}
		if (positionSubscription != null) {
			positionSubscription.dispose();
		}
		if (progressSubscription != null) {
			progressSubscription.dispose();
		}
		if (adPlayer != null) {
			adPlayer.release2();
		}

		playbackCallbacks.release();

		if (player != null) {
			// stop() runs first, setting stopped and Idle, then the listener is detached so the
			// release produces no further callbacks.
			stop();

			if (player != null) {
				player.removeListener(playerEventListener);
				player.release();
				player = null;
			}
		}

		if (analyticsTracker != null) {
			analyticsTracker.release();
			analyticsTracker = null;
		}
	}

	@Override
	public void setVolumePercent(@FloatRange(from = 0.0, to = 1.0) float percent) {
		if (volumeController != null) {
			volumeController.setVolumePercent(percent);
		}
	}

	@Override
	@FloatRange(from = 0.0, to = 1.0)
	public float getVolumeStep() {
		// Despite its name, this returns one volume step as a fraction of the music stream's
		// maximum. For example, a maximum of 15 gives 1/15 ≈ 0.067.
		return volumeController.getBufferedPercent();
	}

	@Override
	@NonNull
	public View onCreateView(@NonNull Context context, @NonNull ViewGroup parent) {
		// The context stored here is what load, playAd and the metadata code use; they do nothing,
		// or close the view, while it is null.
		this.context = context;
		volumeController = new VolumeController(context);

		binding = (VideoRendererExoplayerBinding) DataBindingUtil.inflate(LayoutInflater.from(context),
				R.layout.calneria_video_renderer_exoplayer,
				parent,
				false);
		binding.setVariable(CodeTable.viewModel, playbackCallbacks);
		applyResizeMode();
		updateBufferedPosition();

		binding.contentFrame.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
			// Sizes are clamped to at least 640×360. The viewport is reset only when the height
			// changes by 360 px or more against the previous layout, for example 360 → 1080, so
			// small resizes do not restart track selection.
			viewWidth = Math.max(right - left, 640);
			viewHeight = Math.max(bottom - top, 360);
			if (trackSelector != null && mainHandler.getLooper().getThread().isAlive()
					&& Math.abs(oldBottom - oldTop - viewHeight) >= 360) {
				DefaultTrackSelector selector = trackSelector;
				DefaultTrackSelector.ParametersBuilder builder = selector.buildUponParameters();
				selector.setParameters(builder.setViewportSize(selectedVideoLevel > 0 ? (int) (selectedVideoLevel * 1.7777778F) : viewWidth,
						selectedVideoLevel <= 0 ? viewHeight : selectedVideoLevel,
						false));
			}
		});

		// An ad controller from an earlier view is released; setPlaybackConfig builds a new one
		// tied to this binding's ad container.
		if (adPlayer != null) {
			adPlayer.release2();
			adPlayer = null;
		}

		// A player that survived a view recreation is moved onto the new surface.
		if (player != null) {
			player.setVideoSurfaceView(binding.videoSurface);
		}
		View view = binding.getRoot();
		view.setFitsSystemWindows(true);
		return view;
	}

	@Override
	public void setPlaybackConfig(@NonNull PlaybackConfig sourceConfig) {
		// Analytics are enabled only when both the flag and a key are present; otherwise an
		// earlier session is dropped.
		mediaSourceConfig = sourceConfig;
		if (sourceConfig.isAnalyticsEnabled() && mediaSourceConfig.getAnalyticsKey() != null) {
			(analyticsSession = new CustomerPlayerData()).setEnvironmentKey(mediaSourceConfig.getAnalyticsKey());
			analyticsSession.setPlayerName(mediaSourceConfig.getAnalyticsPlayerName());
		} else {
			analyticsSession = null;
		}
		Activity activity = ComponentResolver.findActivity(context);
		// The ad controller can be created only once onCreateView has set a context inside an
		// Activity and a binding. Calling this earlier leaves adPlayer null, and ads are then
		// skipped.
		if (activity != null && binding != null) {
			applyResizeMode();
			AdController controller = adPlayer = ImaAdController.create(mediaSourceConfig.getAdConfig(), activity,
					binding.adContainer, this, this);
			playbackCallbacks.setAdInfo(controller.getPlaybackState());
		}
		updateBufferedPosition();
	}

	@Override
	public void setPresenter(@NonNull VideoPlayerPresenter videoPlayerPresenter) {
		currentMediaState = videoPlayerPresenter;
		// Subscribes only once. A later presenter replaces currentMediaState, but level changes
		// still come from the first presenter's stream.
		if (qualitySubscription == null) {
			qualitySubscription = videoPlayerPresenter.getVideoLevelChanges()
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(this::applyVideoLevel,
							e -> ErrorLogger.log(e, ExoPlayerVideoRenderer.class.getCanonicalName()));
		}
	}

	@Override
	public void toggleMute() {
		// Despite its name, clearState flips the music stream between muted and unmuted.
		volumeController.clearState();
	}

	@Override
	public float getDuration() {
		SimpleExoPlayer localPlayer = player;
		// The player's duration is used only when it is positive; otherwise the entry's stored
		// duration in seconds, or 0 when there is no presenter or video.
		if (localPlayer != null && localPlayer.getDuration() > 0L) {
			return player.getDuration() / 1000.0F;
		}
		VideoPlayerPresenter presenter = currentMediaState;
		if (presenter == null) {
			return 0.0F;
		}
		VideoEntry entry = presenter.getVideo();
		if (entry == null) {
			return 0.0F;
		}
		return entry.getDuration();
	}

	@Override
	@Nullable
	public View getView() {
		ViewDataBinding localBinding = binding;
		return localBinding != null ? localBinding.getRoot() : null;
	}

	@Override
	@Nullable
	public ViewGroup getAdLayout() {
		return binding != null ? binding.adContainer : null;
	}

	@Override
	@FloatRange(from = 0.0, to = 1.0)
	public float getVolume() {
		return volumeController.getVolume();
	}

	@Override
	public float getPosition() {
		SimpleExoPlayer localPlayer = player;
		// Without a player, this returns resumePosition, which is -1 after stop().
		return localPlayer != null ? localPlayer.getCurrentPosition() / 1000.0F : resumePosition;
	}

	@Override
	@FloatRange(from = 0.0, to = 100.0)
	public float getBufferedPercentage() {
		SimpleExoPlayer localPlayer = player;
		return localPlayer != null ? localPlayer.getBufferedPercentage() : 0.0F;
	}

	@Override
	@Nullable
	public Context getContext() {
		return context;
	}

	@MainThread
	@NonNull
	public SimpleExoPlayer createPlayer(@NonNull Context context, PlayerEventListener listener, boolean isAd) {
		DefaultBandwidthMeter meter = getBandwidthMeter(context);
		// DRM is set up only when the config supplies a UUID. An unsupported scheme, or an SDK
		// below 18, leaves the player without DRM instead of failing.
		PlaybackConfig.DrmProvider drmConfig = mediaSourceConfig.getDrmConfig();
		DrmSessionManager drmSessionManager;
		if (drmConfig != null) {
			UUID uuid = drmConfig.getUuid();
			if (uuid != null) {
				String licenseUrl = drmConfig.getLicenseUrl();
				String[] properties = drmConfig.getExtraKeys();
				try {
					drmSessionManager = createDrmSession(context, meter, uuid, licenseUrl, properties);
				} catch (UnsupportedDrmException e) {
					e.printStackTrace();
					drmSessionManager = null;
				}
			} else {
				drmSessionManager = null;
			}
		} else {
			drmSessionManager = null;
		}
		// The DRM session manager is handed to the media source factories, which take it in 2.14.
		this.drmSessionManager = drmSessionManager;
		SimpleExoPlayer localPlayer = new SimpleExoPlayer.Builder(context, createRenderersFactory(context))
				.setTrackSelector(getTrackSelector(isAd))
				.setLoadControl(createLoadControl())
				.setBandwidthMeter(meter)
				.setAnalyticsCollector(createRenderersOptions(isAd))
				.setLooper(Util.getCurrentOrMainLooper())
				.build();
		localPlayer.addListener(listener);
		localPlayer.addVideoListener(listener);
		return localPlayer;
	}

	@Override
	public boolean unload() {
		if (player != null) {
			// While an ad plays, the shared player is left alone. The cleared ids make the next
			// load treat the entry as new, with fresh resume logic and analytics.
			if (adPlayer == null || !adPlayer.isAdPlaying()) {
				player.stop();
				player.seekTo(0L);
			}
		}

		lastEntryId = 0L;
		lastInstanceId = 0L;
		videoInstance = null;

		return false;
	}

	@Override
	public void resume(@NonNull Context context) {
		// On the ad path, an ad that was playing is prepared again but held paused, while
		// playWhenReady stays true for afterwards. An ad that had not started yet is requested
		// again through startAd. If startAd declines, the ad state is reset and resume recurses
		// into the content path, provided the controller no longer reports an ad playing.
		if (adPlayer != null && (adPlayer.isAdPlaying() || adWasPlaying)) {
			resumeAllowed = true;
			playWhenReady = true;
			if (adPlayer.isAdPlaying() && lastUrl != null) {
				AdInfo2 settings = getPlaybackCallbacks().getAdInfo();
				if (settings != null) {
					settings.setPlayWhenReady(false);
				}
				playAd(lastUrl);
				if (player != null) {
					player.setPlayWhenReady(false);
					playWhenReady = true;
				}
			} else {
				VideoPlayerPresenter presenter = currentMediaState;
				if (!startAd(presenter != null ? String.valueOf(presenter.getVideoId()) : null, lastEntryId)) {
					adPlayer.resetState(false);
					adWasPlaying = false;
					resume(context);
					return;
				}
			}
		} else {
			VideoPlayerPresenter presenter = currentMediaState;
			// Content is reloaded only when suspend saved a positive position; after stop() it is
			// -1 and nothing reloads. A valid local download's URL takes precedence, and a missing
			// URL or content entry gives error code 0.
			if (presenter != null && resumePosition > 0.0F) {
				VideoEntry entry = presenter.getVideo();
				VideoInstance instance = currentMediaState.getVideoInstance();
				if (entry != null && instance != null) {
					String url = instance.getHttpUrl();
					ContentEntry contentEntry = currentMediaState.getEntry();
					if (contentEntry != null) {
						VideoDownload download = VideoDownload.findValidByVideo(contentEntry);
						if (download != null) {
							url = download.getLocalUrl();
						}
					}
					if (url != null && contentEntry != null) {
						load(entry, contentEntry, instance);
					} else {
						playbackCallbacks.setError(new VideoPlayer.PlayerException(0, null));
					}
				}
			}
		}
		updatePlaybackState();
	}

	@Override
	@NonNull
	public AdViewModel getPlaybackCallbacks() {
		return playbackCallbacks;
	}

	@Override
	@Nullable
	public SampleBuffer getSampleBuffer() {
		return playbackStats;
	}

	@Override
	public void suspend() {
		// Disposes and nulls both tickers so load can restart them. It saves the position in
		// seconds into the ad or content slot, then fully releases the player and its analytics
		// tracker; the next load or playAd builds a new one.
		runOnMainThread(() -> {
			if (positionSubscription != null) {
				positionSubscription.dispose();
				positionSubscription = null;
			}
			if (progressSubscription != null) {
				progressSubscription.dispose();
				progressSubscription = null;
			}
			if (player != null) {
				playWhenReady = false;
				if (adPlayer != null && adPlayer.isAdPlaying()) {
					adResumePosition = player.getContentPosition() / 1000.0F;
					pause();
				} else {
					resumePosition = player.getContentPosition() / 1000.0F;
					pause();
				}
				player.stop(true);
				player.removeListener(playerEventListener);
				player.release();
				player = null;

				if (analyticsTracker != null) {
					analyticsTracker.release();
					analyticsTracker = null;
				}

				playbackCallbacks.setState(VideoPlayer.PlaybackState.Idle);
			}
			// An ad request still pending at suspend is reset, and adWasPlaying is set so resume
			// starts the ad again instead of the content.
			if (adPlayer != null && adPlayer.isAdPlaying() && adPlayer.isRequesting()) {
				adPlayer.resetState(true);
				AdInfo2 settings = getPlaybackCallbacks().getAdInfo();
				if (settings != null) {
					settings.setPlayWhenReady(false);
				}
				adWasPlaying = true;
				resumeAllowed = true;
			}
			updatePlaybackState();
		});
	}

	@NonNull
	public AnalyticsCollector createRenderersOptions(boolean isAd) {
		// Each player gets its own collector on the default clock; isAd does not change it.
		return new AnalyticsCollector(Clock.DEFAULT);
	}

	@Override
	public void resumeAdPlayback(boolean forced) {
		if (player != null && adPlayer != null && adPlayer.isAdPlaying()) {
			player.setPlayWhenReady(true);
		}
	}

	@MainThread
	@NonNull
	public ExoTrackSelection.Factory getTrackSelectionFactory() {
		if (trackSelectionFactory == null) {
			// Adaptive selection lets the player switch between tracks allowed by the viewport and
			// selector parameters.
			trackSelectionFactory = new AdaptiveTrackSelection.Factory();
		}
		return trackSelectionFactory;
	}

	@Override
	public void pause() {
		runOnMainThread(() -> {
			// While an ad plays, the pause goes to the ad controller, and the content player keeps
			// its own setting.
			playWhenReady = false;
			if (adPlayer != null && adPlayer.isAdPlaying()) {
				adPlayer.pause();
				return;
			}
			SimpleExoPlayer localPlayer = player;
			if (localPlayer != null) {
				localPlayer.setPlayWhenReady(false);
			}
		});
	}

	@Override
	public float getPlayerDuration() {
		SimpleExoPlayer localPlayer = player;
		// Raw player duration converted to seconds, with no fallback to the entry's duration,
		// unlike getDuration.
		return localPlayer != null ? localPlayer.getDuration() / 1000.0F : 0.0F;
	}

	@Override
	@MainThread
	@NonNull
	public List<VideoLevel> getVideoLevels() {
		List<VideoLevel> levels = new ArrayList<>();
		Context context = getContext();
		RealmObject instanceObject = videoInstance;
		// An invalid or missing instance, or no presenter or context, yields an empty list.
		if (instanceObject != null && instanceObject.isValid() && currentMediaState != null && context != null) {
			VideoQuality quality = videoInstance.getVideoQuality();
			if (quality == null) {
				return levels;
			}
			VideoFormat format = quality.getVideoFormat();
			if (format != null && ("MPEG-DASH".equals(format.getName()) || "HLS".equals(format.getName()))) {
				if (player == null) {
					return levels;
				}
				MappingTrackSelector selector = trackSelector;
				if (selector == null) {
					return levels;
				}
				MappingTrackSelector.MappedTrackInfo mappedTrackInfo = selector.getCurrentMappedTrackInfo();
				// Before tracks are mapped, only a selected auto level is offered, labelled with
				// the bandwidth estimate in Mbit/s. For example, 4500000 bit/s → "4.5".
				if (mappedTrackInfo == null) {
					levels.add(new VideoLevel.Builder().setId(-1L)
							.setSelected(true)
							.setAdaptive(true)
							.setBitrate(-1)
							.setWidth(-1)
							.setHeight(-1)
							.setLabel(context.getString(R.string.calneria_view_player_controls_quality_auto_mb,
									NumberFormat.getNumberInstance().format(getBandwidthMeter(context).getBitrateEstimate() / 1E06F)))
							.setAllowed(true)
							.setSupported(true)
							.build());
					return levels;
				}
				for (int rendererIndex = 0; rendererIndex < mappedTrackInfo.getRendererCount(); rendererIndex++) {
					TrackGroupArray trackGroups = mappedTrackInfo.getTrackGroups(rendererIndex);
					// only video renderers with tracks
					if (trackGroups.length != 0 && player.getRendererType(rendererIndex) == 2) {
						// Each video renderer with tracks adds an auto entry, selected when the
						// presenter's level is 0 or less, plus one entry per track. A track is
						// selected when its height equals the chosen level and is supported when
						// its support value is 4.
						levels.add(new VideoLevel.Builder().setId(-1L)
								.setSelected(currentMediaState.getSelectedVideoLevel() <= 0)
								.setAdaptive(true)
								.setBitrate(-1)
								.setWidth(-1)
								.setHeight(-1)
								.setLabel(context.getString(R.string.calneria_view_player_controls_quality_auto_mb,
										NumberFormat.getNumberInstance().format(getBandwidthMeter(context).getBitrateEstimate() / 1E06F)))
								.setAllowed(true)
								.setSupported(true)
								.build());
						for (int groupIndex = 0; groupIndex < trackGroups.length; groupIndex++) {
							TrackGroup trackGroup = trackGroups.get(groupIndex);
							for (int trackIndex = 0; trackIndex < trackGroup.length; trackIndex++) {
								Format track = trackGroup.getFormat(trackIndex);
								int formatSupport = mappedTrackInfo.getTrackSupport(rendererIndex, groupIndex, trackIndex);
								levels.add(new VideoLevel.Builder().setId(trackIndex)
										.setSelected(currentMediaState.getSelectedVideoLevel() > 0
												&& track.height == currentMediaState.getSelectedVideoLevel())
										.setAdaptive(true)
										.setBitrate(track.bitrate / 1000)
										.setWidth(track.width)
										.setHeight(track.height)
										.setLabel(context.getString(R.string.calneria_view_player_controls_auto_quality_height,
												Integer.toString(track.height)))
										.setAllowed(true)
										.setSupported(formatSupport == 4)
										.build());
							}
						}
					}
				}
			} else {
				// For progressive formats, each instance is its own quality level. Null instances
				// and instances without quality are skipped, and so are instances without their
				// own download when offline mode is on and the content is downloaded. DASH and HLS
				// instances are skipped too.
				List<VideoInstance> instances = currentMediaState.getEntries();
				List<Permission> permissionList = mediaSourceConfig.getPermissions();
				boolean isDownloaded = currentMediaState.getEntry() != null && VideoDownload.findValidByVideo(currentMediaState.getEntry()) != null;
				if (instances != null && permissionList != null) {
					int index = 0;
					for (VideoInstance instance : instances) {
						if (instance == null) {
							continue;
						}
						VideoQuality instanceQuality = instance.getVideoQuality();
						if (instanceQuality == null || mediaSourceConfig.isOfflineEnabled() && isDownloaded
								&& VideoDownload.findByVideoInstanceId(instance.getId()) == null) {
							continue;
						}
						VideoFormat instanceFormat = instanceQuality.getVideoFormat();
						if (instanceFormat != null && ("MPEG-DASH".equals(instanceFormat.getName())
								|| "HLS".equals(instanceFormat.getName()))) {
							continue;
						}
						boolean isSupported = false;
						// A level is allowed only when a "watchVideoQualityType" permission names
						// the same quality type.
						for (Permission perm : permissionList) {
							if ("watchVideoQualityType".equals(perm.getValue())
									&& instanceQuality.getVideoQualityType().equals(perm.getVideoQualityType())) {
								isSupported = true;
								break;
							}
						}
						int height;
						try {
							// The height comes from the digits in the quality name, for example
							// "1080p" → 1080. A name without digits is logged and gets -1.
							height = Integer.parseInt(instance.getVideoQuality().getName().replaceAll("\\D", ""));
						} catch (NumberFormatException e) {
							ErrorLogger.log("Attempting to get height from \"" + instance.getVideoQuality().getName()
									+ "\" (" + instance.getVideoQuality().getId() + ")", e);
							height = -1;
						}
						levels.add(new VideoLevel.Builder().setId(index++)
								.setSelected(videoInstance.getId() == instance.getId())
								.setAdaptive(false)
								.setBitrate(instance.getBitrate())
								.setWidth(0)
								.setHeight(height)
								.setLabel(instanceQuality.getName())
								.setAllowed(isSupported)
								.setSupported(true)
								.build());
					}
				}
			}
			// auto (-1) first, then by height, bitrate and support, all descending
			Collections.sort(levels, (lhs, rhs) -> {
				// For example, auto, 720 at 3000 and 1080 at 5000 sort as auto, 1080, 720. Equal
				// heights put the higher bitrate first, then supported before unsupported.
				if (lhs.height == -1 || rhs.height == -1) {
					if (lhs.height <= -1 && rhs.height <= -1) {
						return 0;
					}
					if (rhs.height > -1) {
						return -1;
					}
					if (lhs.height > -1) {
						return 1;
					}
				}
				if (lhs.height < rhs.height) {
					return 1;
				}
				if (lhs.height > rhs.height) {
					return -1;
				}
				if (lhs.bitrate < rhs.bitrate) {
					return 1;
				}
				if (lhs.bitrate > rhs.bitrate) {
					return -1;
				}
				if (lhs.supported && !rhs.supported) {
					return -1;
				}
				if (!lhs.supported && rhs.supported) {
					return 1;
				}
				return 0;
			});
			// keep a single level per height
			Iterator<VideoLevel> iterator = levels.iterator();
			// After sorting, equal heights sit next to each other, so the first one kept is the
			// best bitrate and support for that height. The per-renderer auto entries collapse
			// into one.
			VideoLevel last = null;
			while (iterator.hasNext()) {
				VideoLevel entry = iterator.next();
				if (last != null && last.height == entry.height) {
					iterator.remove();
				}
				last = entry;
			}
		}
		return levels;
	}

	@Override
	public void stop() {
		runOnMainThread(() -> {
			stopped = true;
			SimpleExoPlayer localPlayer = player;
			if (localPlayer != null) {
				localPlayer.stop();
				// -1 keeps resume from reloading and makes any later load re-read the position.
				resumePosition = -1.0F;
				playbackCallbacks.setState(VideoPlayer.PlaybackState.Idle);
			}
		});
	}

	@Override
	public void togglePlayback() {
		runOnMainThread(() -> {
			if (adPlayer != null && adPlayer.isAdPlaying()) {
				// During an ad, isContentReady decides the direction: true pauses the ad and false
				// resumes it.
				if (adPlayer.isContentReady()) {
					playWhenReady = false;
					adPlayer.pause();
				} else {
					playWhenReady = true;
					adPlayer.resume();
				}
				return;
			}
			SimpleExoPlayer localPlayer = player;
			if (localPlayer != null) {
				boolean shouldPlay = playWhenReady = !localPlayer.getPlayWhenReady();
				player.setPlayWhenReady(shouldPlay);
			} else {
				// Without a player, only the stored intent flips, for load to apply later.
				playWhenReady ^= true;
			}
			applyResizeMode();
			updateBufferedPosition();
		});
	}

	@Override
	public void pauseAdPlayback(boolean forced) {
		if (player != null && adPlayer != null && adPlayer.isAdPlaying()) {
			player.setPlayWhenReady(false);
		}
	}

	@Override
	public boolean reset() {
		if (player != null) {
			if (adPlayer == null || !adPlayer.isAdPlaying()) {
				player.stop();
				player.seekTo(0L);
			}
		}

		lastEntryId = 0L;
		lastInstanceId = 0L;
		videoInstance = null;

		return false;
	}

	@Override
	public void cancelAd() {
		AdController localAdPlayer = adPlayer;
		if (localAdPlayer != null) {
			adResumePosition = 0.0F;
			localAdPlayer.resetState(false);
		}
	}

	@Override
	public boolean startAd(@Nullable String sourceUrl, long elapsedMs) {
		setKeepScreenOn(true);
		Context localContext = getContext();
		AdInfo2 settings = playbackCallbacks.getAdInfo();
		if (settings != null) {
			if (localContext != null) {
				// Flag values are chosen by roaming state, and the roaming value is also used when
				// no context is set.
				settings.setFlags(!DeviceUtils.isRoaming() ? 768 : 256);
			} else {
				settings.setFlags(256);
			}
		}
		// On success, the session is marked as showing an ad. The content position is saved and
		// the content paused, while playWhenReady stays true so onAdsComplete resumes playback.
		// Returns whether the controller started an ad.
		if (adPlayer != null && adPlayer.startContent(sourceUrl, elapsedMs)) {
			adResumePosition = 0.0F;

			metadataBuilder.putLong(MediaMetadataCompat.METADATA_KEY_ADVERTISEMENT, 1L);
			mediaSession.setMetadata(metadataBuilder.build());

			if (player != null) {
				resumePosition = player.getContentPosition() / 1000.0F;
				player.setPlayWhenReady(false);
				playWhenReady = true;
			}

			return true;
		}
		return false;
	}

	@Override
	public void seekTo(float positionSeconds) {
		runOnMainThread(() -> {
			SimpleExoPlayer localPlayer = player;
			if (localPlayer != null) {
				// PREVIOUS_SYNC makes user seeks land on the sync frame at or before the target. A
				// seek without a player is stored for the next load.
				localPlayer.setSeekParameters(SeekParameters.PREVIOUS_SYNC);
				player.seekTo((long) (positionSeconds * 1000.0F));
			} else {
				resumePosition = positionSeconds;
			}
			actionSubject.onNext(Optional.empty());
		});
	}

	@Override
	public void onAdsComplete() {
		adWasPlaying = false;
		setKeepScreenOn(playWhenReady);
		metadataBuilder.putLong(MediaMetadataCompat.METADATA_KEY_ADVERTISEMENT, 0L);
		mediaSession.setMetadata(metadataBuilder.build());
		// A false gate makes the next resumeAd call a no-op, so a late resume request cannot
		// restart the finished ad.
		resumeAllowed = false;

		applyResizeMode();

		VideoEntry entry = currentMediaState.getVideo();
		String errMsg = String.format("VideoEntry (%s) or VideoInstance (%s) is null", entry, videoInstance);

		// A valid local download's URL takes precedence over the instance URL. lastEntryId of 0
		// means the content was unloaded, so nothing is revived.
		if (entry != null && videoInstance != null) {
			// ask for fresh content urls
			String sourceUrl = videoInstance.getHttpUrl();
			ContentEntry contentEntry = currentMediaState.getEntry();
			if (contentEntry != null) {
				VideoDownload download = VideoDownload.findValidByVideo(contentEntry);
				if (download != null) {
					sourceUrl = download.getLocalUrl();
				}
			}

			// revive previous player
			if (((!sessionReady && player != null)
					|| (sourceUrl != null && contentEntry != null))
					&& lastEntryId != 0L) {
				// A player whose session is not ready just resumes with the stored intent.
				// Otherwise load runs again with retryingOnFail set, so it rebuilds the source
				// even for the same instance.
				if (!sessionReady && player != null) {
					player.setPlayWhenReady(playWhenReady);
				} else {
					retryingOnFail = true;
					load(entry, contentEntry, videoInstance);
				}

				return;
			}
			errMsg = "Url expired or content was unloaded";
		}

		playbackCallbacks.setError(new VideoPlayer.PlayerException(0, new RuntimeException(errMsg)));
	}

	/**
	 * Next and previous move the playlist; the renderer itself has nothing to skip to.
	 */
	@Override
	public boolean onNextRequested() {
		return false;
	}

	@Override
	public boolean onPreviousRequested() {
		return false;
	}

	/** The url playing, "" before the first load: the presenter's instance choice needs a value. */
	@Override
	@NonNull
	public String getCurrentUrl() {
		return currentUrl != null ? currentUrl : "";
	}

	@Override
	@NonNull
	public String getStreamFormat() {
		// Reports "MPEG-DASH" whatever is loaded; the per-load value is in streamType.
		return "MPEG-DASH";
	}

	public static class ExtractorsProvider implements ExtractorsFactory {

		public ExtractorsProvider() {
		}

		@Override
		public Extractor[] createExtractors() {
			// These are the only container formats offered to progressive sources, MP4 first and
			// then fragmented MP4.
			return new Extractor[]{
					new Mp4Extractor(),
					new FragmentedMp4Extractor()
			};
		}
	}

	public static class VolumeController implements VideoPlayer.PlayerControls {

		@NonNull
		public WeakReference<Context> context;

		public VolumeController(@NonNull Context localContext) {
			context = new WeakReference<>(localContext.getApplicationContext());
		}

		@Nullable
		public static AudioManager getAudioManager(@NonNull Context context) {
			return (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
		}

		@Override
		public void setVolumePercent(@FloatRange(from = 0.0, to = 1.0) float percent) {
			Context realContext = context.get();
			if (realContext == null) {
				return;
			}
			AudioManager audioManager = getAudioManager(realContext);
			// The percent is clamped to [0, 1] and scaled to the stream's maximum with truncation.
			// For example, 0.5 with a maximum of 15 sets volume 7.
			final float volume = percent < 0
					? 0f
					: (percent > 1
					? 1f
					: percent);
			if (audioManager != null) {
				int maxAudio = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
				int newVolume = (int) (maxAudio * volume);

				audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, newVolume, 0);
			}
		}

		@Override
		public float getBufferedPercent() {
			Context localContext = context.get();
			if (localContext == null) {
				return 0f;
			}
			AudioManager audioManager = getAudioManager(localContext);
			return audioManager != null
					? 1f / audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
					: 0f;
		}

		@Override
		public void clearState() {
			Context localContext = context.get();
			if (localContext == null) {
				return;
			}
			AudioManager audioManager = getAudioManager(localContext);
			if (audioManager != null) {
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
					// From Android M on, a stream that is not muted gets muted. Before M, any
					// non-zero volume counts as unmuted and gets muted.
					setMuted(!audioManager.isStreamMute(AudioManager.STREAM_MUSIC));
				} else {
					setMuted(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) != 0);
				}
			}
		}

		@Override
		@SuppressLint("Range")
		@FloatRange(from = 0.0, to = 1.0)
		public float getVolume() {
			Context localContext = context.get();
			if (localContext == null) {
				return -1f;
			}
			AudioManager audioManager = getAudioManager(localContext);
			if (audioManager != null) {
				int maxAudio = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
				// Current over maximum plus 0.005. For example, 7/15 ≈ 0.4667 → 0.4717. It returns
				// -1 when the context is gone and 1 when no AudioManager is available.
				return (float) audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) / maxAudio * 1.0F + 0.005F;
			}
			return 1f;
		}

		@Override
		public void setMuted(boolean mute) {
			Context localContext = context.get();
			if (localContext == null) {
				return;
			}
			AudioManager audioManager = getAudioManager(localContext);
			if (audioManager != null) {
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
					audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC,
							mute ? AudioManager.ADJUST_MUTE : AudioManager.ADJUST_UNMUTE,
							0);
				} else {
					audioManager.setStreamMute(AudioManager.STREAM_MUSIC, mute);
				}
			}
		}
	}

	/**
	 * Receives player and video events and forwards them to the renderer, which it holds through a
	 * weak reference, so the listener does not keep a released renderer alive. playWhenReady and
	 * state cache the last reported values for onLoadingChanged.
	 */
	public static class PlayerEventListener implements Player.EventListener, VideoListener {

		public boolean playWhenReady = true;
		public boolean preparing = false;
		public VideoPlayer.PlaybackState state = VideoPlayer.PlaybackState.Idle;
		@NonNull
		public WeakReference<ExoPlayerVideoRenderer> host;

		public PlayerEventListener(@NonNull ExoPlayerVideoRenderer host) {
			this.host = new WeakReference<>(host);
		}

		// maps the playback failure to a player error code
		@Override
		public void onPlayerError(ExoPlaybackException error) {
			ExoPlayerVideoRenderer renderer = getHost();
			if (renderer == null) {
				return;
			}
			// Errors are handled on the main thread and dropped once the renderer is gone or
			// stop() has set stopped.
			renderer.runOnMainThread(() -> {
				ExoPlayerVideoRenderer host = getHost();
				AdViewModel callbacks = getCallbacks();
				if (callbacks == null || host.stopped) {
					return;
				}
				int errorCode;
				Throwable e;
				switch (error.type) {
					// Type 0 carries a source exception, according to the getter used. HTTP
					// failures refine the code by exception type and add a response-code or
					// content-type field; any status not listed gets 0x580.
					case 0:
						errorCode = 67108864;
						e = error.getSourceException();
						if (e instanceof HttpDataSource.HttpDataSourceException) {
							errorCode = 68157440;
							switch (((HttpDataSource.HttpDataSourceException) e).type) {
								case 1:
									errorCode = 68165632;
									break;
								case 2:
									errorCode = 68173824;
									break;
								case 3:
									errorCode = 68182016;
									break;
								default:
									break;
							}
							if (e instanceof HttpDataSource.InvalidResponseCodeException) {
								int responseCode = ((HttpDataSource.InvalidResponseCodeException) e).responseCode;
								switch (responseCode) {
									case 400:
										errorCode |= 0x80;
										break;
									case 403:
										errorCode |= 0x100;
										break;
									case 404:
										errorCode |= 0x180;
										break;
									case 410:
										errorCode |= 0x200;
										break;
									case 414:
										errorCode |= 0x280;
										break;
									case 416:
										errorCode |= 0x300;
										break;
									case 500:
										errorCode |= 0x380;
										break;
									case 502:
										errorCode |= 0x400;
										break;
									case 503:
										errorCode |= 0x480;
										break;
									case 504:
										errorCode |= 0x500;
										break;
									default:
										errorCode |= 0x580;
										break;
								}
							} else if (e instanceof HttpDataSource.InvalidContentTypeException) {
								errorCode |= 0x600;
							}

							if (e.getCause() != null) {
								// Unwrapping the cause lets the checks below see a
								// SocketTimeoutException or UnknownHostException wrapped by the
								// HTTP exception. For example, a timeout adds 2.
								e = e.getCause();
							}
						}

						if (e instanceof SocketTimeoutException) {
							errorCode |= 2;
						} else if (e instanceof UnknownHostException) {
							errorCode |= 4;
						}
						break;
					case 1:
						// Type 1 carries a renderer exception. DRM session failures, each
						// MediaCodec crypto error code, and decoder initialisation failures get
						// their own codes; decoders are split by video or audio MIME type.
						errorCode = 134217728;
						e = error.getRendererException();
						if (e instanceof DrmSession.DrmSessionException) {
							errorCode = 136314880;
						} else if (e instanceof MediaCodec.CryptoException) {
							switch (((MediaCodec.CryptoException) e).getErrorCode()) {
								case 1:
									errorCode = 137371648;
									break;
								case 2:
									errorCode = 137379840;
									break;
								case 3:
									errorCode = 137388032;
									break;
								case 4:
									errorCode = 137396224;
									break;
								case 5:
									errorCode = 137404416;
									break;
								case 6:
									errorCode = 137412608;
									break;
								case 7:
									errorCode = 137420800;
									break;
								case 8:
									errorCode = 137428992;
									break;
								case 9:
									errorCode = 137437184;
									break;
								default:
									errorCode = 137363456;
									break;
							}
						} else if (e instanceof MediaCodecRenderer.DecoderInitializationException) {
							MediaCodecRenderer.DecoderInitializationException decoderError = (MediaCodecRenderer.DecoderInitializationException) e;
							errorCode = 138412032;
							String mimeType = decoderError.mimeType;
							if (mimeType != null && mimeType.startsWith("video")) {
								errorCode = 138428416;
							} else {
								String audioMimeType = decoderError.mimeType;
								if (audioMimeType != null && audioMimeType.startsWith("audio")) {
									errorCode = 138420224;
								}
							}
							if (decoderError.codecInfo == null) {
								errorCode |= 0x80;
							}
							if (decoderError.secureDecoderRequired) {
								errorCode |= 0x80;
							}
							if (decoderError.fallbackDecoderInitializationException != null) {
								errorCode |= 0x22;
							}
						}
						break;
					case 3:
						errorCode = 335544320;
						e = error;
						break;
					case 4:
						errorCode = 268435456;
						e = error.getCause();
						break;
					default:
						errorCode = 201326592;
						e = error.getUnexpectedException();
						break;
				}

				ErrorLogger.log("Playback Error: " + e.getMessage(), e);

				// During an ad, the failure goes to the ad controller and the content error state
				// is left untouched.
				AdInfo2 playerSettings = callbacks.getAdInfo();
				if (playerSettings != null && playerSettings.isAdPlaying()) {
					ErrorLogger.log("Ad Error: " + error.getMessage(), error);
					if (host.adPlayer != null && host.adPlayer.isAdPlaying()) {
						host.adPlayer.notifyError();
					}
				} else {
					callbacks.setError(new VideoPlayer.PlayerException(errorCode, e));
				}
			});
		}

		@Nullable
		public ExoPlayerVideoRenderer getHost() {
			return host.get();
		}

		@Override
		public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
			this.playWhenReady = playWhenReady;

			// 1 to 4 map to Idle, Buffering, Ready and Ended; any other value keeps the previous
			// state.
			switch (playbackState) {
				case 1:
					state = VideoPlayer.PlaybackState.Idle;
					break;
				case 2:
					state = VideoPlayer.PlaybackState.Buffering;
					break;
				case 3:
					state = VideoPlayer.PlaybackState.Ready;
					break;
				case 4:
					state = VideoPlayer.PlaybackState.Ended;
					break;
				default:
					break;
			}

			updateState(playWhenReady, preparing
					? VideoPlayer.PlaybackState.Preparing
					: state);
		}

		@Override
		public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
			ExoPlayerVideoRenderer renderer = getHost();
			if (renderer != null && renderer.binding != null) {
				// Width over height times the pixel aspect ratio. For example, 1440×1080 at 1.3333
				// gives about 1.7778.
				renderer.binding.contentFrame.setAspectRatio((float) width / height * pixelWidthHeightRatio);
				renderer.applyResizeMode();
			}
		}

		@Override
		public void onLoadingChanged(boolean isLoading) {
			// Preparing is reported only while loading starts from Idle; loading in any other
			// state reports the stored state.
			preparing = isLoading && state == VideoPlayer.PlaybackState.Idle;
			updateState(playWhenReady, preparing
					? VideoPlayer.PlaybackState.Preparing
					: state);
		}

		@Nullable
		public AdViewModel getCallbacks() {
			ExoPlayerVideoRenderer renderer = getHost();
			if (renderer != null) {
				return renderer.playbackCallbacks;
			}
			return null;
		}

		public void updateState(boolean playWhenReady, VideoPlayer.PlaybackState playbackState) {
			ExoPlayerVideoRenderer renderer = getHost();
			if (renderer == null) {
				return;
			}
			renderer.runOnMainThread(() -> {
				ExoPlayerVideoRenderer host = getHost();
				AdViewModel callbacks = getCallbacks();
				AdInfo2 playerSettings;
				if (host != null && callbacks != null) {
					playerSettings = callbacks.getAdInfo();
					// While ad info reports an ad playing, only the ad's loading and play flags
					// change, and the method returns before content state is touched. Ready
					// reports ad progress, and Ended stops and rewinds the player, clears the ad
					// position and tells the controller.
					if (playerSettings != null && playerSettings.isAdPlaying()) {
						AdInfo2 adSettings = callbacks.getAdInfo();
						adSettings.setPlayWhenReady(playWhenReady);
						host.setKeepScreenOn(playWhenReady);
						switch (playbackState) {
							case Idle:
								adSettings.setLoading(true);
								return;
							case Ready:
								adSettings.setLoading(false);
								if (host.adPlayer != null) {
									host.adPlayer.onContentProgress(true);
								}
								return;
							case Buffering:
								adSettings.setLoading(true);
								return;
							case Ended:
								adSettings.setLoading(false);
								host.adResumePosition = 0.0F;
								if (host.player != null) {
									host.player.stop(true);
									host.player.seekTo(0L);
								}
								if (host.adPlayer != null) {
									host.adPlayer.notifyEnded();
								}
								return;
							default:
								return;
						}
					}
				} else {
					playerSettings = null;
				}
				AdViewModel localCallbacks = getCallbacks();
				if (localCallbacks != null) {
					localCallbacks.setPlayWhenReady(playWhenReady);
					// On the content path, the screen-on flag follows playWhenReady only when ad
					// info exists and no ad is playing.
					if (host != null && playerSettings != null && !playerSettings.isAdPlaying()) {
						host.setKeepScreenOn(playWhenReady);
					}
					switch (playbackState) {
						case Idle:
							localCallbacks.setState(VideoPlayer.PlaybackState.Idle);
							localCallbacks.setLoading(false);
							break;
						case Ready:
							localCallbacks.setState(VideoPlayer.PlaybackState.Ready);
							localCallbacks.setLoading(false);
							if (host != null) {
								// Ready, Buffering and Preparing reapply the chosen quality, so
								// overrides take effect once tracks are mapped.
								host.applyVideoLevel(host.selectedVideoLevel);
							}
							break;
						case Buffering:
							localCallbacks.setLoading(true);
							if (host != null) {
								host.applyVideoLevel(host.selectedVideoLevel);
							}
							break;
						case Ended:
							// After content ends, the player is rewound and the last ids cleared,
							// so the next load starts fresh.
							if (host != null && host.player != null) {
								host.player.stop();
								host.player.seekTo(0L);
								host.lastEntryId = 0L;
								host.lastInstanceId = 0L;
								host.videoInstance = null;
							}
							localCallbacks.setState(VideoPlayer.PlaybackState.Ended);
							localCallbacks.setLoading(false);
							break;
						case Preparing:
							localCallbacks.setState(VideoPlayer.PlaybackState.Preparing);
							localCallbacks.setLoading(true);
							if (host != null) {
								host.applyVideoLevel(host.selectedVideoLevel);
							}
							break;
						default:
							break;
					}
				}
			});
		}

		/**
		 * These callbacks are required by the interfaces and do nothing here.
		 */
		@Override
		public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
		}

		@Override
		public void onPositionDiscontinuity(int reason) {
		}

		@Override
		public void onRepeatModeChanged(int repeatMode) {
		}

		@Override
		public void onSeekProcessed() {
		}

		@Override
		public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
		}

		@Override
		public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {
		}

		@Override
		public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
		}

		@Override
		public void onRenderedFirstFrame() {
		}

		@Override
		public void onSurfaceSizeChanged(int width, int height) {
		}
	}
}
