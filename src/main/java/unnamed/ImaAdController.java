/*
 * Drives Google IMA ad requests and playback for a host player that does the real video rendering.
 * create() wires in the container, the UI player listener, the ad listener and the config, and the
 * SDK loader is built lazily by initSdk. startContent and requestIfDue decide whether a request is
 * due. requestAds builds the tag URL and arms a 10 s timeout on messageHandler, and the SDK
 * answers through onAdsManagerLoaded and onAdEvent. Errors, timeouts, empty loads and duplicate
 * ads go through recoverFromError or retry, which move adIndex and retryCount toward maxRetries
 * until finishPlayback reports onAdsComplete.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.ads.interactivemedia.v3.api.Ad;
import com.google.ads.interactivemedia.v3.api.AdDisplayContainer;
import com.google.ads.interactivemedia.v3.api.AdErrorEvent;
import com.google.ads.interactivemedia.v3.api.AdEvent;
import com.google.ads.interactivemedia.v3.api.AdPodInfo;
import com.google.ads.interactivemedia.v3.api.AdsLoader;
import com.google.ads.interactivemedia.v3.api.AdsManager;
import com.google.ads.interactivemedia.v3.api.AdsManagerLoadedEvent;
import com.google.ads.interactivemedia.v3.api.AdsRenderingSettings;
import com.google.ads.interactivemedia.v3.api.AdsRequest;
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory;
import com.google.ads.interactivemedia.v3.api.UniversalAdId;
import com.google.ads.interactivemedia.v3.api.player.AdMediaInfo;
import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer;
import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer.VideoAdPlayerCallback;
import com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Registered as error and loaded listener on the AdsLoader, and as error and event listener on
 * every AdsManager it accepts.
 */
public class ImaAdController implements AdController, AdErrorEvent.AdErrorListener, AdsLoader.AdsLoadedListener,
                                        AdEvent.AdEventListener
{
	/**
	 * Delay of MSG_REQUEST_TIMEOUT after each sent request; if nothing clears it, AdHandler calls
	 * recoverFromError unless adInfo reports playing.
	 */
	public static final int REQUEST_TIMEOUT_MS = 10000;
	// Extracts the click-through url from the ad description
	public static final Pattern CLICK_THROUGH_PATTERN = Pattern.compile("clickThroughUrl=([^, ]*)(, |])");
	// Container with references to video player and ad UI ViewGroup.
	private AdDisplayContainer displayContainer;
	// Factory class for creating SDK objects.
	private ImaSdkFactory sdkFactory;
	// The AdsLoader instance exposes the requestAds method.
	private AdsLoader adsLoader;
	// AdsManager exposes methods to control ad playback and listen to ad events.
	private AdsManager adsManager;
	// Playback state
	@NonNull
	private AdInfo2 adInfo = new AdInfo2();
	// Ads remaining (based on network and fallback ad networks)
	private int maxRetries = 2;
	// Re-request count
	private int retryCount = 0;
	// Waiting state to start after opening
	private boolean pendingStart = false;
	// Minimum time until next ad request.
	private long nextRequestTime = 0L;
	// Tracking state
	private boolean requesting = false;
	/**
	 * Follows PAUSED and RESUMED events and is taken from adInfo.isAdPlaying at STARTED;
	 * isAdPlaying returns it.
	 */
	private boolean playing = false;
	/**
	 * Becomes true once requestAds sends a request, and while it is true further requestAds calls
	 * return early; retry, resetState, an empty LOADED and recoverFromError (when an ad listener
	 * exists) clear it.
	 */
	private boolean adRequested = false;
	/**
	 * Set by release2; once true, onAdsManagerLoaded tears down any newly loaded manager instead
	 * of using it, and nothing here resets it.
	 */
	private boolean released = false;
	// Ad Index
	private int adIndex = 0;
	// View group
	private ViewGroup adContainer;
	/**
	 * The actual player; when null, the VideoAdPlayer load, play and pause calls do nothing and
	 * progress reports VIDEO_TIME_NOT_READY.
	 */
	private AdController.AdPlayerListener uiListener;
	/**
	 * True while a request or retry is in flight, so CONTENT_RESUME_REQUESTED and SKIPPED are
	 * ignored then; notifyEnded and the final branch of recoverFromError clear it.
	 */
	private boolean loadingAd = false;
	@Nullable
	private AdController.AdListener adListener;
	/**
	 * Start position from startContent, fed to AdTagBuilder.build and replayed with contentId when
	 * a pending start is resumed in onAdsManagerLoaded.
	 */
	private long timeOffset;

	@Nullable
	private AdConfig adConfig;
	@Nullable
	private String contentId = null;
	/**
	 * Optional outside listeners added to each AdsManager in onAdsManagerLoaded before this
	 * controller's own; changing them affects only managers loaded afterward.
	 */
	private AdErrorEvent.AdErrorListener errorListener = null;
	private AdEvent.AdEventListener eventListener = null;
	// Duplicate ad check
	private ArrayList<String> playedAdIds = new ArrayList<>(maxRetries);
	/**
	 * Callbacks
	 */
	private final ArrayList<VideoAdPlayerCallback> callbacks = new ArrayList<>(1);

	/**
	 * Each value maps in dispatchEvent to the same-named VideoAdPlayerCallback method.
	 */
	public enum PlayerEvent
	{
		ON_END, ON_ERROR, ON_PLAY, ON_PAUSE, ON_RESUME
	}

	/**
	 * Set by loadAd and passed to progress callbacks and to ON_END and ON_ERROR dispatches.
	 */
	@Nullable
	private AdMediaInfo currentMedia = null;
	/**
	 * Created in initSdk once an activity is available; it runs the 250 ms progress ticker.
	 */
	private Handler handler;

	/**
	 * Progress ticker
	 */
	private final Runnable progressRunnable = new Runnable()
	{

		@Override
		public void run()
		{
			// Each tick asks adPlayer.getAdProgress once per callback, which also refreshes
			// adInfo's remaining seconds.
			for(VideoAdPlayerCallback callback : callbacks)
			{
				VideoProgressUpdate videoProgressUpdate = adPlayer.getAdProgress();
				callback.onAdProgress(currentMedia, videoProgressUpdate);
			}
			// The runnable reposts itself only while progressTicking is true, so clearTickerFlag
			// stops it at the next tick rather than removing the posted runnable.
			if(progressTicking)
			{
				handler.postDelayed(this, 250L);
			}
		}
	};

	/**
	 * Guards scheduleProgressUpdates so only one self-reposting chain is started at a time.
	 */
	private boolean progressTicking;

	/**
	 * Video player over-ride
	 */
	private VideoAdPlayer adPlayer = new VideoAdPlayer()
	{

		// The SDK registers its callbacks here; add, remove and dispatchEvent all lock the same
		// list.
		@Override
		public void addCallback(VideoAdPlayerCallback videoAdPlayerCallback)
		{
			synchronized(callbacks)
			{
				callbacks.add(videoAdPlayerCallback);
			}
		}

		@Override
		public VideoProgressUpdate getAdProgress()
		{
			// Without a manager, a fixed 30 s of 30 s is reported.
			if(adsManager == null)
			{
				return new VideoProgressUpdate(30000, 30000);
			}
			if(uiListener == null || !adInfo.isPlaying())
			{
				return VideoProgressUpdate.VIDEO_TIME_NOT_READY;
			}

			// Player values are treated as seconds and scaled to milliseconds, e.g. position 12.5
			// and duration 30.0 give VideoProgressUpdate(12500, 30000) and remaining seconds (int)
			// 17.5 = 17.
			float currentPosition = (float) uiListener.getPlayerPosition();
			float duration = uiListener.getPlayerDuration();
			if(adListener != null)
			{
				adInfo.setRemainingSeconds((int) (duration - currentPosition));
			}
			// A zero or negative duration means the player has not yet reported a length.
			if(duration > 0)
			{
				return new VideoProgressUpdate((int) (currentPosition * 1000), (int) (duration * 1000));
			}
			else
			{
				return VideoProgressUpdate.VIDEO_TIME_NOT_READY;
			}
		}

		@Override
		public int getVolume()
		{
			// Returns the music stream volume index from the activity's AudioManager, or 100 when
			// the activity has been collected or the service is missing.
			Activity activity = activityRef.get();
			if(activity != null)
			{
				AudioManager audioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
				if(audioManager != null)
				{
					return audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
				}
			}
			return 100;
		}

		@Override
		public void loadAd(AdMediaInfo adMediaInfo, AdPodInfo adPodInfo)
		{
			// Records the media, sets the title to the URL's last path segment (for a URL ending
			// in "/clip.mp4", "clip.mp4") and hands the URL to the player at once.
			if(uiListener != null)
			{
				currentMedia = adMediaInfo;
				getPlaybackState().setTitle(Uri.parse(adMediaInfo.getUrl()).getLastPathSegment());
				uiListener.playAd(adMediaInfo.getUrl());
			}
		}

		@Override
		public void pauseAd(AdMediaInfo adMediaInfo)
		{

			// Stops the ticker first so no progress is pushed after the pause is reported.
			clearTickerFlag();
			if(uiListener != null)
			{
				uiListener.pauseAdPlayback(true);
				dispatchEvent(PlayerEvent.ON_PAUSE, adMediaInfo);
			}
		}

		@Override
		public void playAd(AdMediaInfo adMediaInfo)
		{
			if(uiListener != null)
			{
				// Starts the ticker before resuming the player and reports onResume, not onPlay.
				scheduleProgressUpdates();
				uiListener.resumeAdPlayback(true);
				dispatchEvent(PlayerEvent.ON_RESUME, adMediaInfo);
			}
		}

		@Override
		public void release()
		{
			// Release only stops the ticker; the player itself is not told to stop.
			clearTickerFlag();
		}

		@Override
		public void removeCallback(VideoAdPlayerCallback videoAdPlayerCallback)
		{
			synchronized(callbacks)
			{
				callbacks.remove(videoAdPlayerCallback);
			}
		}

		@Override
		public void stopAd(AdMediaInfo adMediaInfo)
		{
			clearTickerFlag();
		}
	};
	/**
	 * Weak reference to activity.
	 */
	@NonNull
	private WeakReference<Activity> activityRef;
	/**
	 * Carries the timeout and retry messages; AdHandler reaches this controller through a weak
	 * reference.
	 */
	@NonNull
	private AdController.WeakHandler messageHandler = new AdHandler(this);

	/**
	 * At construction adConfig is still null, so initSdk only creates the handler and returns
	 * false; the SDK loader is built later, when requestAds or startContent finds it missing.
	 */
	public ImaAdController(@NonNull Activity activity)
	{
		activityRef = new WeakReference<>(activity);
		initSdk();
	}

	public static boolean isImaOrVast(@NonNull MediaFileEntry.NetworkType networkType)
	{
		switch(networkType)
		{
			case IMA:
			case VAST:
				return true;
			default:
		}
		return false;
	}

	/**
	 * Factory method
	 */
	@NonNull
	public synchronized static AdController create(@Nullable AdConfig adConfig, @NonNull Activity activity, @NonNull ViewGroup adContainer, @NonNull AdController.AdPlayerListener uiListener,
	                                               @NonNull AdController.AdListener adListener)
	{
		// Fields are assigned after the constructor has run initSdk, which is why SDK setup is
		// deferred.
		ImaAdController adController = new ImaAdController(activity);
		adController.adContainer = adContainer;
		adController.uiListener = uiListener;
		adController.adListener = adListener;
		adController.adConfig = adConfig;
		return adController;
	}


	/**
	 * Try a re-request after an error occurs.
	 */
	private void recoverFromError()
	{
		// Pending timeout and retry messages are dropped so a stale one cannot start a second
		// recovery.
		messageHandler.removeMessages(AdHandler.MSG_REQUEST_TIMEOUT);
		messageHandler.removeMessages(AdHandler.MSG_RETRY_REQUEST);
		if(isLoggingEnabled())
		{
			Log.w("GoogleIMA", "Failed to handle Ad: " + (adIndex + 1) + " of " + maxRetries + ". Attempt: " + retryCount);
		}
		// When adInfo is not active, recovery stops here with messages already cleared, so nothing
		// is retried.
		if(!adInfo.isActive())
		{
			return;
		}
		if(adListener != null)
		{
			adRequested = false;
		}
		if(adsManager != null)
		{
			adsManager.destroy();
			adsManager = null;
		}
		// Each adIndex gets one re-request. With maxRetries 2, index 0 fails (retryCount 0→1,
		// retry in 150 ms), fails again (retryCount 0, adIndex 1, retry()), then index 1 repeats
		// this, and at adIndex 2 retry() calls finishPlayback.
		if((adIndex < maxRetries) && (retryCount < 1))
		{
			loadingAd = true;
			++retryCount;
			// Reset the config when no fallback network is set
			if(adConfig != null && adConfig.getFallbackNetwork() == null)
			{
				adConfig.reset();
			}
			// AdHandler handles this by destroying any manager, calling contentComplete and then
			// requestAds.
			messageHandler.sendEmptyMessageDelayed(AdHandler.MSG_RETRY_REQUEST, 150L);
		}
		else
		{
			if(retryCount >= 1)
			{
				retryCount = 0;
				adIndex++;
			}
			loadingAd = false;
			retry();
		}
	}

	/**
	 * Returns true only when an activity, adConfig and successful SDK object creation all exist;
	 * every other path leaves adsLoader null, and a missing activity ends the ad session.
	 */
	private boolean initSdk()
	{
		Activity activity = null;
		if(activityRef != null)
		{
			activity = activityRef.get();
		}
		if(activity == null)
		{
			if(adListener != null)
			{
				resetState(false);
				adListener.onAdsComplete();
			}
			return false;
		}
		if(handler == null)
		{
			handler = new Handler();
		}
		if(adConfig != null)
		{
			// The retry limit is reloaded from the config on each successful init.
			maxRetries = adConfig.getMaxRetries();

			// Create the SDK objects.
			sdkFactory = ImaSdkFactory.getInstance();
			// Any exception from container or loader creation falls through to the failure path
			// below.
			try
			{
				// Create an ads loader used to request ads.
				displayContainer = ImaSdkFactory.createAdDisplayContainer(adContainer, adPlayer);
				adsLoader = sdkFactory.createAdsLoader(activity, sdkFactory.createImaSdkSettings(), displayContainer);
				adsLoader.addAdErrorListener(this);
				adsLoader.addAdsLoadedListener(this);
				return true;
			}
			catch(Exception ignored)
			{
			}
		}
		adsLoader = null;
		// Callers set pendingStart before calling, so a failed init reports completion once and
		// clears the flag.
		if(pendingStart)
		{
			// Only report if we have something to start
			pendingStart = false;
			if(adListener != null)
			{
				resetState(false);
				adListener.onAdsComplete();
			}
		}
		return false;
	}

	/**
	 * Releases the ads manager and the ads loader.
	 */
	private void releaseManagers()
	{
		// The manager's break is discarded and destroyed first, then the loader's listeners are
		// detached so later SDK callbacks no longer reach this controller.
		if(adsManager != null)
		{
			adsManager.discardAdBreak();
			adsManager.destroy();
			adsManager = null;
		}
		if(adsLoader != null)
		{
			adsLoader.removeAdsLoadedListener(this);
			adsLoader.removeAdErrorListener(this);
			adsLoader.contentComplete();
			adsLoader = null;
		}
		if(adsManager != null)
		{
			adsManager.discardAdBreak();
			adsManager.destroy();
			adsManager = null;
		}
	}

	/**
	 * Synchronized so two callers cannot both see the ticker stopped and post two chains.
	 */
	private synchronized void scheduleProgressUpdates()
	{
		if(!progressTicking)
		{
			progressTicking = true;
			handler.postDelayed(progressRunnable, 250L);
		}
	}

	private void clearTickerFlag()
	{
		progressTicking = false;
	}

	/**
	 * Joins universal ad id values with "-" and drops the trailing one, e.g. ids "A" and "B" give
	 * "A-B"; without universal ids the plain ad id is used.
	 */
	public static String getAdIdString(@NonNull Ad ad)
	{
		int l;
		UniversalAdId[] adIds = ad.getUniversalAdIds();
		if(adIds == null || adIds.length == 0)
		{
			return ad.getAdId();
		}
		else
		{
			StringBuilder sb = new StringBuilder();
			// Multiple ad id's concatenated by -
			for(UniversalAdId adId : adIds)
			{
				sb.append(adId.getAdIdValue());
				sb.append("-");
			}
			l = sb.length();
			if(l < 1)
			{
				return ad.getAdId();
			}
			else
			{
				return sb.subSequence(0, l - 1).toString();
			}
		}
	}

	/**
	 * Clears request state and any manager; only when an ad listener exists does it reset
	 * retryCount and either finish (adIndex at or past maxRetries) or schedule a re-request 150 ms
	 * later.
	 */
	public void retry()
	{
		adRequested = false;
		messageHandler.removeMessages(AdHandler.MSG_REQUEST_TIMEOUT);
		messageHandler.removeMessages(AdHandler.MSG_RETRY_REQUEST);
		if(adsManager != null)
		{
			adsManager.destroy();
			adsManager = null;
		}
		adInfo.setAdRequested(false);
		adInfo.setLoading(false);
		if(adListener != null)
		{
			// Retry again after a set period
			retryCount = 0;
			if(adIndex >= maxRetries)
			{
				// Halt requests
				finishPlayback();
			}
			else
			{
				loadingAd = true;
				messageHandler.sendEmptyMessageDelayed(AdHandler.MSG_RETRY_REQUEST, 150L);
			}
		}
	}

	/**
	 * Reset after playing content
	 */
	public void finishPlayback()
	{
		// resetState(false) stamps the current time as lastRequestTime, so requestIfDue refuses
		// new requests for the next 60 s.
		if(adConfig != null)
		{
			adConfig.reset();
		}
		resetState(false);
		if(adListener != null)
		{
			adListener.onAdsComplete();
		}
	}

	public void requestAds()
	{
		Activity activity = null;
		if(activityRef != null)
		{
			activity = activityRef.get();
		}
		// With the activity gone, the session ends through onAdsComplete instead of requesting.
		if(activity == null)
		{
			if(adListener != null)
			{
				resetState(false);
				adListener.onAdsComplete();
			}
			return;
		}
		// pendingStart is set so that a failed initSdk reports completion to the listener.
		if(adsLoader == null || sdkFactory == null || adConfig == null)
		{
			// Re-init SDK
			pendingStart = true;
			if(!initSdk())
			{
				return;
			}
			pendingStart = false;
		}
		try
		{
			if(adListener != null)
			{
				// loadingAd is set even when the call then returns because a request is already
				// outstanding.
				loadingAd = true;
				// Skip if an ad was already requested
				if(adRequested)
				{
					return;
				}
				requesting = true;
				// The stale click-through URL is cleared before the new ad is known.
				adInfo.setClickThroughUrl(null);
				// Set requesting to prevent further requests
				adInfo.setRequesting(true);
				// Discard current ad break
				if(adsManager != null)
				{
					adsManager.destroy();
					adsManager = null;
				}
				AdsRequest request = sdkFactory.createAdsRequest();
				String adTagUrl;
				if(adConfig != null)
				{
					// The primary network is preferred and the fallback used only when there is
					// none; no URL at all ends the session.
					MediaFileEntry networkEntry = adConfig.getPrimaryNetwork();
					if(networkEntry == null)
					{
						networkEntry = adConfig.getFallbackNetwork();
					}
					adTagUrl = networkEntry != null ? networkEntry.getUrl() : null;
					if(adTagUrl == null)
					{
						finishPlayback();
						return;
					}

					// Formatted ad tag
					adTagUrl = AdTagBuilder.build(activity, adTagUrl, contentId, null, timeOffset);
					// Marked before sending so a second requestAds during the SDK round trip
					// returns early.
					adRequested = true; // Mark requested
					if(isLoggingEnabled())
					{
						Log.d("GoogleIMA", "Requesting Ad: (" + (adIndex + 1) + ") " + adTagUrl);
					}
					getPlaybackState().setLoading(false);
					request.setAdTagUrl(adTagUrl);
					// The answer arrives asynchronously through onAdsManagerLoaded or onAdError.
					adsLoader.requestAds(request);
					// The timeout is cleared by STARTED, onContentProgress, recovery and reset.
					// release2 and a LOADED event with no current ad clear it as well.
					// Otherwise it triggers recoverFromError after 10 s.
					messageHandler.sendEmptyMessageDelayed(AdHandler.MSG_REQUEST_TIMEOUT, REQUEST_TIMEOUT_MS);
				}
				else
				{
					finishPlayback();
				}
			}
		}
		catch(Exception e)
		{
			// Any failure while building or sending the request is reported to callbacks as the
			// end of the current media.
			e.printStackTrace();
			notifyEnded();
		}
	}

	/**
	 * Returns true when the ad flow takes over (a request in flight, newly sent, or handed to
	 * resumeAd) and false when no request is due or possible.
	 */
	public boolean requestIfDue(@Nullable String contentId, long startPosition)
	{
		if(adsLoader != null && adConfig != null)
		{
			pendingStart = false;
			if(adListener != null)
			{
				// Skip if already requesting an ad
				if(requesting)
				{
					return true;
				}
				// Minimum time in milliseconds between ad requests.
				final long checkInterval = 60000L;
				final long currentTime = ServerConfig.getCurrentDate().getTime();
				// Requests are at least 60 s apart: lastRequestTime 100000 at current time 130000
				// is above 70000, so it returns false.
				if(adInfo.getLastRequestTime() > (currentTime - checkInterval))
				{
					return false;
				}
				// Can we request ads?
				if(adConfig.isEnabled())
				{
					// When nextRequestTime is still ahead, the listener's resumeAd is called
					// instead of requesting.
					if(nextRequestTime <= currentTime)
					{
						requestAds();
					}
					else
					{
						adListener.resumeAd();
					}
					return true;
				}
			}
		}
		return false;
	}

	public void setListeners(@Nullable AdErrorEvent.AdErrorListener onAdError, @Nullable AdEvent.AdEventListener onAdEvent)
	{
		this.errorListener = onAdError;
		this.eventListener = onAdEvent;
	}

	/**
	 * Callbacks are invoked while the list's lock is held, so they should not add or remove
	 * callbacks on another thread and wait for it.
	 */
	public void dispatchEvent(PlayerEvent event, AdMediaInfo adMediaInfo)
	{
		synchronized(callbacks)
		{
			for(VideoAdPlayerCallback callback : callbacks)
			{
				// Notify listeners
				switch(event)
				{
					case ON_END:
						callback.onEnded(adMediaInfo);
						break;
					case ON_ERROR:
						callback.onError(adMediaInfo);
						break;
					case ON_PLAY:
						callback.onPlay(adMediaInfo);
						break;
					case ON_RESUME:
						callback.onResume(adMediaInfo);
						break;
					case ON_PAUSE:
						callback.onPause(adMediaInfo);
						break;
				}
			}
		}
	}

	/**
	 * Setting released makes any manager that loads afterward be torn down in onAdsManagerLoaded.
	 */
	@Override
	public void release2()
	{
		messageHandler.removeMessages(AdHandler.MSG_REQUEST_TIMEOUT);
		messageHandler.removeMessages(AdHandler.MSG_RETRY_REQUEST);
		released = true;
		adInfo.setRequesting(false);
		releaseManagers();
		requesting = false;
	}

	@Override
	public boolean isRequesting()
	{
		return requesting;
	}

	@Override
	public boolean supportsFormat(@NonNull MediaFileEntry.NetworkType networkType)
	{
		return isImaOrVast(networkType);
	}

	/**
	 * fromError true stores lastRequestTime 0 so the next requestIfDue is not held by the 60 s
	 * spacing, and false stamps the current time.
	 */
	@Override
	public void resetState(boolean fromError)
	{
		messageHandler.removeMessages(AdHandler.MSG_REQUEST_TIMEOUT);
		messageHandler.removeMessages(AdHandler.MSG_RETRY_REQUEST);
		retryCount = 0;
		adIndex = 0;
		releaseManagers();
		if(playedAdIds != null)
		{
			playedAdIds.clear();
		}
		requesting = false;
		adRequested = false;
		playing = false;
		adInfo.setAdRequested(false);
		adInfo.setRequesting(false);
		adInfo.setAdActive(false);
		adInfo.setLastRequestTime(fromError ? 0L : ServerConfig.getCurrentDate().getTime());
		adInfo.setRemainingSeconds(0);
	}

	@Override
	public void resume()
	{
		if(adsManager != null)
		{
			adsManager.resume();
		}
	}

	@Override
	public void pause()
	{
		if(adsManager != null)
		{
			adsManager.pause();
		}
	}

	@Override
	public boolean startContent(@Nullable String contentId, long startPosition)
	{
		// Offset and id are stored before any check so that a later pending-start replay uses
		// them.
		timeOffset = startPosition;
		this.contentId = contentId;
		if(adConfig == null || !adConfig.isEnabled())
		{
			return false;
		}
		// Prevent concurrent request
		if(requesting || pendingStart)
		{
			return true;
		}
		if(adsLoader == null || adConfig == null)
		{
			// Re-init SDK
			pendingStart = true;
			// pendingStart stays true after a successful init; requestIfDue clears it once the
			// loader and config exist.
			if(!initSdk())
			{
				return false;
			}
		}
		return requestIfDue(contentId, startPosition);
	}

	@Override
	public void onContentProgress(boolean playbackStarted)
	{
		// Content progress means the request has answered, so the timeout is cancelled, progress
		// is pushed at once and the ticker started.
		getPlaybackState().setLoading(true);
		messageHandler.removeMessages(AdHandler.MSG_REQUEST_TIMEOUT);
		// Notify listeners of progress
		for(VideoAdPlayerCallback callback : callbacks)
		{
			callback.onAdProgress(currentMedia, adPlayer.getAdProgress());
		}
		scheduleProgressUpdates();
	}

	@Override
	public void notifyError()
	{
		dispatchEvent(PlayerEvent.ON_ERROR, currentMedia);
	}

	@Override
	public boolean isAdPlaying()
	{
		return playing;
	}

	@Override
	public void playLoadedAd()
	{
		// Start ad playback
		if(adsManager != null)
		{
			// Parse click-through-url when required
			final Matcher matcher = ImaAdController.CLICK_THROUGH_PATTERN.matcher(adsManager.getCurrentAd().toString());
			// The ad's text form is searched for the click-through value, e.g.
			// "clickThroughUrl=abc, " captures "abc"; the value ends at a comma and space or a
			// ']'.
			if(matcher.find() && matcher.groupCount() > 0)
			{
				adInfo.setClickThroughUrl(matcher.group(1));

			}
			else
			{
				adInfo.setClickThroughUrl(null);
			}
			adsManager.start();
		}
	}

	@Override
	public void setAdListener(@Nullable AdListener adListener)
	{
		this.adListener = adListener;
	}

	@Override
	public void notifyEnded()
	{
		// Clearing loadingAd lets later CONTENT_RESUME_REQUESTED or SKIPPED events trigger retry
		// again.
		loadingAd = false;
		adInfo.setClickThroughUrl(null);
		dispatchEvent(PlayerEvent.ON_END, currentMedia);
	}

	@Override
	public AdInfo2 getPlaybackState()
	{
		return adInfo;
	}

	@Override
	public void onAdError(AdErrorEvent adErrorEvent)
	{
		if(isLoggingEnabled())
		{
			Log.w("GoogleIMA", "[onAdError]: " + adErrorEvent.getError().getErrorType() + ", " + adErrorEvent.getError().getMessage());
		}
		// Loader and manager errors both take the same path as a timeout.
		recoverFromError();
	}

	@Override
	public void onAdEvent(AdEvent adEvent)
	{
		if(isLoggingEnabled())
		{
			Log.w("GoogleIMA", "Received Ad Event: " + adEvent.getType());
		}
		switch(adEvent.getType())
		{
			case LOADED:
				// -1 remaining seconds marks a freshly loaded ad before any progress.
				adInfo.setRemainingSeconds(-1);
				if(playedAdIds == null)
				{
					playedAdIds = new ArrayList<>(maxRetries);
				}
				// A load with no current ad counts as a failed attempt with the same accounting as
				// recoverFromError, but re-requests immediately instead of after 150 ms.
				if(adsManager == null || adsManager.getCurrentAd() == null)
				{
					if(adsManager != null)
					{
						adsManager.destroy();
						adsManager = null;
					}
					// Check retries
					if(retryCount < 1)
					{
						retryCount++;
					}
					else
					{
						retryCount = 0;
						adIndex++;
					}
					if(adsLoader != null)
					{
						adsLoader.contentComplete();
					}
					adRequested = false;
					messageHandler.removeMessages(AdHandler.MSG_REQUEST_TIMEOUT);
					requestAds();
				}
				else
				{
					String adId = getAdIdString(adsManager.getCurrentAd());
					// An id of "0" bypasses the duplicate check; any other id already in
					// playedAdIds is rejected.
					if(playedAdIds.indexOf(adId) < 0 || "0".equals(adId))
					{
						if(adListener != null)
						{
							// While a request is active the ad starts at once; otherwise the
							// listener decides via resumeAd.
							if(requesting)
							{
								playLoadedAd();
							}
							else
							{
								adListener.resumeAd();
							}
						}
					}
					else
					{
						if(isLoggingEnabled())
						{
							Log.w("GoogleIMA", "Played Ad Ids: " + playedAdIds.toString());
							Log.w("GoogleIMA", "Duplicate Ad id found: " + adId);
						}
						// Exit
						adsManager.destroy();
						adsManager = null;
						// A duplicate is destroyed and handled like an error, so the next attempt
						// or network is tried.
						recoverFromError();
					}
				}
				break;
			case STARTED:
				messageHandler.removeMessages(AdHandler.MSG_REQUEST_TIMEOUT);
				String adId = adEvent.getAd() != null ? getAdIdString(adEvent.getAd()) : null;
				// The id, or null when the event carries no ad, is recorded so a later LOADED of
				// the same ad is rejected.
				playedAdIds.add(adId);
				// Persist state
				playing = adInfo.isAdPlaying();
				adInfo.setAdRequested(adRequested);
				adInfo.setLoading(true);
				adInfo.setStarted(false);
				// If the host says it is not playing, the ad is paused right after it starts.
				if(!playing)
				{ // Pause if not currently playing
					if(adsManager != null)
					{
						adsManager.pause();
					}
				}
				break;
			case PAUSED:
				playing = false;
				adInfo.setAdRequested(adRequested);
				adInfo.setPaused(true);
				break;
			case RESUMED: // Resumed
				playing = true;
				adInfo.setAdRequested(adRequested);
				adInfo.setPaused(false);
				break;
			case CONTENT_RESUME_REQUESTED:
			case SKIPPED:
				// Don't report if the ad is currently being loaded
				if(!loadingAd && requesting)
				{
					if(adConfig != null)
					{
						adConfig.onSkipped();
					}
					retry();
				}
				break;
			case COMPLETED:
				// A finished ad advances adIndex toward maxRetries, so the next retry may finish
				// playback.
				++adIndex;
				break;
			default:
				break;
		}
	}

	@Override
	public void onAdsManagerLoaded(AdsManagerLoadedEvent adsManagerLoadedEvent)
	{
		// Without a factory or after release2, a late manager is torn down instead of used.
		if(sdkFactory == null || released)
		{
			release2();
		}
		else
		{
			// Get the ads manager.
			AdsRenderingSettings adsRenderingSettings = sdkFactory.createAdsRenderingSettings();
			adsManager = adsManagerLoadedEvent.getAdsManager();

			if(errorListener != null)
			{ // Use custom listener
				adsManager.addAdErrorListener(errorListener);
			}
			if(eventListener != null)
			{
				adsManager.addAdEventListener(eventListener);
			}
			// Add internal listeners
			adsManager.addAdErrorListener(this);
			adsManager.addAdEventListener(this);

			// Playback
			adsRenderingSettings.setBitrateKbps(getPlaybackState().getBitrateKbps());


			// Initialize the ads manager.
			adsManager.init(adsRenderingSettings);
			// A start that waited for SDK setup is replayed with the stored id and offset.
			if(pendingStart)
			{
				startContent(contentId, timeOffset);
			}
		}
	}

	@Override
	public boolean isContentReady()
	{
		return getPlaybackState().isPlaying();
	}

	@Override
	public void setUiListener(@Nullable AdController.AdPlayerListener uiListener)
	{
		this.uiListener = uiListener;
	}

	// Debug logging switch
	public static boolean isLoggingEnabled()
	{
		return false;
	}

	/**
	 * Handler for ad request timeouts and retries.
	 */
	public static class AdHandler extends AdController.WeakHandler<ImaAdController>
	{
		/**
		 * what codes for the two messages AdHandler handles.
		 */
		public static final int MSG_REQUEST_TIMEOUT = 1;
		public static final int MSG_RETRY_REQUEST = 0;

		public AdHandler(@NonNull ImaAdController controller)
		{
			super(controller);
		}

		/*
		 * (non-Javadoc)
		 *
		 * @see android.os.Handler#handleMessage(android.os.Message)
		 */
		@Override
		public void handleMessage(@NonNull Message msg)
		{
			// When the controller has been collected, the message is ignored.
			ImaAdController controller = get();
			if(null != controller)
			{
				switch(msg.what)
				{
					case MSG_REQUEST_TIMEOUT:
						// A timeout is ignored while adInfo reports playback, and otherwise runs
						// the same recovery as an SDK error.
						if(!controller.adInfo.isPlaying())
						{
							if(isLoggingEnabled())
							{
								Log.w("GoogleIMA", "Ad Request Timed Out");
							}
							controller.recoverFromError();
						}
						break;
					case MSG_RETRY_REQUEST:
						// The old manager is destroyed and contentComplete called before a fresh
						// request, so the new request starts from a clean break.
						if(controller.adsManager != null)
						{ // Clear manager
							controller.adsManager.destroy();
							controller.adsManager = null;
						}
						if(controller.adsLoader != null)
						{
							controller.adsLoader.contentComplete();
						}
						controller.requestAds();
						break;
				}
			}
			super.handleMessage(msg);
		}
	}
}
