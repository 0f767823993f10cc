/*
 * A full-screen player activity that reads routing extras from its intent, asks PlaybackUtils to
 * load the video, and binds the resulting playlist to the PlayerView with a playback config and an
 * optional start position. It maps keyboard, remote and gamepad keys to playback, seeking, volume
 * and dialog actions. Its lifecycle callbacks manage picture-in-picture, multi-window,
 * visible-behind on TVs and audio focus. Load, network, DRM and player failures all end in
 * showErrorDialog. onCreate must create the binding with initPlayer before it calls handleIntent,
 * because nearly every later callback dereferences binding, and onDestroy disposes the
 * subscriptions and the playback session.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.PictureInPictureParams;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.SoundEffectConstants;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.databinding.DataBindingUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import com.calneria.videoplayer.views.PlayerView;

import java.util.HashMap;
import java.util.Set;

/**
 * The end, fullscreen and PiP listeners are registered in initPlayer, and the playback listener is
 * added in onCreate and removed in onDestroy.
 */
public abstract class VideoPlayerActivity2 extends BaseRoutingActivity implements PlayerView.EndListener, PlayerView.CanEnterFullScreenListener, PlayerView.RequestPiPListener, PlaybackUtils.PlaybackListener
{
	/**
	 * Result codes set in onVideoChanged before finishing; onCreate separately sets 103 when a
	 * cast session turns active.
	 */
	private static final int RESULT_LOGIN   = 101;
	private static final int RESULT_PREMIUM = 102;

	/**
	 * After the base handling, the activity finishes only if the support button of an error dialog
	 * set closeOnDismiss and a route was actually chosen.
	 */
	@Override
	public void onClick(@Nullable final DialogInterface dialog, @Nullable final RouteData data)
	{
		super.onClick(dialog, data);

		if (this.closeOnDismiss && data != null)
		{
			finish();
		}
	}

	/**
	 * Gives page callbacks in this activity a shared failure path, so subclasses only supply
	 * onSuccess.
	 */
	public abstract class ErrorCallback<Model> implements PageCallback<Model>
	{
		@Override
		public void onError(@Nullable final Model model, final int errorCode, @Nullable final Throwable error)
		{
			VideoPlayerActivity2.this.showConnectionError(errorCode, error);
		}
	}

	/**
	 * The switch reads event.getKeyCode(), while the step and shift checks compare against the
	 * keyCode argument. Handled keys return true, and unmatched keys or cases that break go to the
	 * base class.
	 */
	@Override
	public boolean onKeyDown(final int keyCode, final KeyEvent event)
	{
		switch (event.getKeyCode())
		{
			case KeyEvent.KEYCODE_M:
			case KeyEvent.KEYCODE_MUTE:
				this.binding.playerView.toggleMute();
				return true;
			case KeyEvent.KEYCODE_N:
			case KeyEvent.KEYCODE_MEDIA_STEP_FORWARD:
				// Step forward only for the step key itself or with shift held
				if (keyCode != KeyEvent.KEYCODE_MEDIA_STEP_FORWARD && !event.isShiftPressed())
				{
					this.binding.playerView.playNext();
				}
				else
				{
					this.binding.playerView.fastForward();
				}

				return true;
			// Mirrors the N case: plain P pauses if playing, while the step-back key or shift+P
			// rewinds.
			case KeyEvent.KEYCODE_P:
			case KeyEvent.KEYCODE_MEDIA_STEP_BACKWARD:
				if (keyCode != KeyEvent.KEYCODE_MEDIA_STEP_BACKWARD && !event.isShiftPressed())
				{
					this.binding.playerView.pauseIfPlaying();
				}
				else
				{
					this.binding.playerView.rewind();
				}

				return true;
			case KeyEvent.KEYCODE_SPACE:
			case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
				this.binding.playerView.togglePlayPause();
				return true;
			// PiP is entered only on N and later, with the feature present, a loaded config that
			// allows it and not already in PiP; otherwise the key falls to the base class.
			case KeyEvent.KEYCODE_WINDOW:
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N &&
					this.pictureInPictureSupported &&
					this.config != null &&
					this.config.canEnterPip() &&
					!this.isInPictureInPictureMode())
				{
					this.enterPictureInPictureMode();
					return true;
				}
				break;
			// Caption, Y and yellow keys open the quality dialog; audio-track, X and green keys
			// open the audio dialog.
			case KeyEvent.KEYCODE_CAPTIONS:
			case KeyEvent.KEYCODE_BUTTON_Y:
			case KeyEvent.KEYCODE_PROG_YELLOW:
				this.binding.playerView.getControls().showQualityDialog(this);
				return true;
			case KeyEvent.KEYCODE_MEDIA_AUDIO_TRACK:
			case KeyEvent.KEYCODE_BUTTON_X:
			case KeyEvent.KEYCODE_PROG_GREEN:
				this.binding.playerView.getControls().showAudioDialog(this);
				return true;
			case KeyEvent.KEYCODE_MEDIA_PLAY:
				this.binding.playerView.play();
				return true;
			case KeyEvent.KEYCODE_MEDIA_PAUSE:
				this.binding.playerView.pause();
				return true;
			// Ctrl+Up raises the volume by 0.1 per press. Plain Up toggles the controls, and the
			// key is consumed only on a TV where they had been hidden.
			case KeyEvent.KEYCODE_DPAD_UP:
				if (event.isCtrlPressed())
				{
					this.binding.playerView.setVolume(this.binding.playerView.getVolume() + 0.1f);

					return true;
				}
				if (this.togglePlayback())
				{
					return true;
				}

				break;
			// Inside this case the key-code test is always false, so on a TV the controls are
			// toggled only when visible. Ctrl+Down then lowers the volume by 0.1, and plain Down
			// still reaches the base class.
			case KeyEvent.KEYCODE_DPAD_DOWN:
				if (DeviceUtils.isTelevision(this))
				{
					final boolean controlsVisible = this.binding.playerView.isControlsVisible();

					if (event.getKeyCode() != KeyEvent.KEYCODE_DPAD_DOWN || controlsVisible)
					{
						this.binding.playerView.toggleControls();
					}
				}

				if (event.isCtrlPressed())
				{
					this.binding.playerView.setVolume(this.binding.playerView.getVolume() - 0.1f);
					return true;
				}

				break;
			case KeyEvent.KEYCODE_DPAD_LEFT:
				// Any exception from the renderer is printed, and the key falls back to the plain
				// rewind or control handling below.
				try
				{
					final VideoPlayer renderer = this.binding.playerView.getRenderer();

					if (renderer != null)
					{
						// Seek offsets from renderer.getPosition(): Shift 5, Alt 10, Alt+Ctrl 300 (60
						// * 5), Ctrl 60; the right arrow mirrors these upward.
						if (event.isShiftPressed())
						{
							this.binding.playerView.seekTo(renderer.getPosition() - 5);
							return true;
						}
						else if (event.isAltPressed())
						{
							if (event.isCtrlPressed())
							{
								this.binding.playerView.seekTo(renderer.getPosition() - (60 * 5));
								return true;
							}

							this.binding.playerView.seekTo(renderer.getPosition() - 10);
							return true;
						}
						else if (event.isCtrlPressed())
						{
							this.binding.playerView.seekTo(renderer.getPosition() - 60);
							return true;
						}
					}
				}
				catch (final Exception e)
				{
					e.printStackTrace();
				}

				// Plain Left, or any Left with no renderer, rewinds when the controls are hidden;
				// with controls shown it toggles them and still passes the key on.
				if (!this.binding.playerView.isControlsVisible())
				{
					this.binding.playerView.rewind();
					return true;
				}

				this.binding.playerView.toggleControls();
				break;
			// Mirrors the left case: from 100, Shift gives 105, Alt 110, Ctrl 160 and Alt+Ctrl
			// 400, and unmodified presses fast-forward while the controls are hidden.
			case KeyEvent.KEYCODE_DPAD_RIGHT:
				try
				{
					final VideoPlayer renderer = this.binding.playerView.getRenderer();

					if (renderer != null)
					{
						if (event.isShiftPressed())
						{
							this.binding.playerView.seekTo(renderer.getPosition() + 5);
							return true;
						}
						else if (event.isAltPressed())
						{
							if (event.isCtrlPressed())
							{
								this.binding.playerView.seekTo(renderer.getPosition() + (60 * 5));
								return true;
							}

							this.binding.playerView.seekTo(renderer.getPosition() + 10);
							return true;
						}
						else if (event.isCtrlPressed())
						{
							this.binding.playerView.seekTo(renderer.getPosition() + 60);
							return true;
						}
					}
				}
				catch (final Exception e)
				{
					e.printStackTrace();
				}

				if (!this.binding.playerView.isControlsVisible())
				{
					this.binding.playerView.fastForward();
					return true;
				}

				this.binding.playerView.toggleControls();
				break;
			case KeyEvent.KEYCODE_MEDIA_NEXT:
				this.binding.playerView.playNext();
				return true;
			// The previous-track key only pauses and does not move back in the playlist.
			case KeyEvent.KEYCODE_MEDIA_PREVIOUS:
				this.binding.playerView.pauseIfPlaying();
				return true;
			case KeyEvent.KEYCODE_MEDIA_REWIND:
			case KeyEvent.KEYCODE_MEDIA_SKIP_BACKWARD:
				this.binding.playerView.rewind();
				return true;
			case KeyEvent.KEYCODE_MEDIA_FAST_FORWARD:
			case KeyEvent.KEYCODE_MEDIA_SKIP_FORWARD:
				this.binding.playerView.fastForward();
				return true;
			default:
				break;
		}

		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Toggles the control overlay, not playback. On a TV it returns true with a navigation sound
	 * only when the controls were hidden before the toggle; elsewhere it returns false so the key
	 * keeps propagating.
	 */
	private boolean togglePlayback()
	{
		if (DeviceUtils.isTelevision(this))
		{
			final boolean controlsVisible = this.binding.playerView.isControlsVisible();
			this.binding.playerView.toggleControls();

			if (!controlsVisible)
			{
				this.binding.getRoot().playSoundEffect(SoundEffectConstants.NAVIGATION_UP);
				return true;
			}
		}
		else
		{
			this.binding.playerView.toggleControls();
		}

		return false;
	}

	/**
	 * On a TV this hides the controls and returns true with a navigation-down sound if they had
	 * been showing. Elsewhere it toggles them through togglePlayback, drops that result and
	 * returns false.
	 */
	private boolean pausePlayback()
	{
		if (DeviceUtils.isTelevision(this))
		{
			final boolean controlsVisible = this.binding.playerView.isControlsVisible();
			this.binding.playerView.dismissControls();

			if (controlsVisible)
			{
				this.binding.getRoot().playSoundEffect(SoundEffectConstants.NAVIGATION_DOWN);
				return true;
			}
		}
		else
		{
			this.togglePlayback();
		}

		return false;
	}

	/**
	 * Ending playback goes through the overridden finish, which also releases the player and may
	 * bring the launcher forward.
	 */
	@Override
	public void onPlaybackFinished()
	{
		this.finish();
	}

	/**
	 * A null or unknown reason keeps whatever result is already set, RESULT_CANCELED from onCreate
	 * unless changed; the activity finishes in every case.
	 */
	@Override
	public void onVideoChanged(@Nullable final String reason)
	{
		if (reason != null)
		{
			switch (reason)
			{
				case "login_requested":
					this.setResult(RESULT_LOGIN);
					break;
				case "premium_requested":
					this.setResult(RESULT_PREMIUM);
					break;
				default:
					break;
			}
		}

		this.finish();
	}

	/**
	 * Only TVs from Lollipop up to, but not including, Oreo use visible-behind; onUserLeaveHint
	 * excludes exactly this range from automatic PiP.
	 */
	public boolean isVisibleBehindSupported()
	{
		return DeviceUtils.isTelevision(this) &&
			   Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP &&
			   Build.VERSION.SDK_INT < Build.VERSION_CODES.O;
	}

	/**
	 * Set when PiP closes while the controls are not CLOSED, so onStop removes the task; onResume
	 * clears it.
	 */
	public boolean                     pictureInPictureExited;
	/**
	 * Set by the support button in the error dialog, so the next onClick with a route finishes the
	 * activity.
	 */
	public boolean                     closeOnDismiss;
	/**
	 * Inflated once by initPlayer; most callbacks use it without a null check, so it must exist
	 * before they run.
	 */
	public ViewVideoPlayerBinding      binding;
	/**
	 * Holds the cast-session subscription made in onCreate and is disposed in onDestroy.
	 */
	public Disposable                  purchaseSubscription;
	/**
	 * Subscription to the current playlist's videos; it is replaced in each onPlaylistReady and
	 * disposed in onDestroy.
	 */
	public Disposable                  playlistSubscription;
	/**
	 * Built by createConfig, which takes its player as the config; onDestroy unsubscribes it.
	 */
	public PlayerPrefs.PlayerViewModel playbackSession;
	/**
	 * Null until the first playlist is ready, and PiP checks treat null as not allowed; later
	 * playlists reuse it.
	 */
	public PlaybackConfig              config;
	public boolean                     destroyed;
	public boolean                     pictureInPictureSupported = false;
	/**
	 * Read from the subtitles extra and passed to the view model when createConfig builds the
	 * session.
	 */
	public String                      subtitlesUrl             = null;
	/**
	 * Start position read from the t extra; -1 means none, and onPlaylistReady applies it once and
	 * then resets it.
	 */
	public int                         seekPosition             = -1;

	@Override
	public void onPictureInPictureModeChanged(final boolean isInPictureInPicture)
	{
		super.onPictureInPictureModeChanged(isInPictureInPicture);

		this.updatePictureInPicture(isInPictureInPicture);
	}

	@Nullable
	@Override
	public Fragment getCurrentFragment()
	{
		return null;
	}

	/**
	 * A null intent, missing extras or a missing route name all make handleRoute return false, so
	 * the no-video error is shown.
	 */
	@Override
	public void handleIntent(final Intent intent)
	{
		if (this.handleRoute(intent))
		{
			return;
		}

		this.showNoVideoError();
	}

	/**
	 * Returns true when the intent is consumed, either by a non-player or feedback route, by a
	 * repeat intent, or by a load that PlaybackUtils accepts. Player routes first store the
	 * subtitles and t extras.
	 */
	public boolean handleRoute(@Nullable final Intent intent)
	{
		if (ViewFactory.getCastDataModel(this).isSessionActive())
		{
			this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
		}

		if (intent != null)
		{
			final Bundle data = intent.getExtras();

			if (data != null)
			{
				// The explicit name extra wins. Otherwise the name is resolved from the activity's
				// current intent, which can differ from the intent passed in.
				String routeId = data.getString("com.calneria.routing.Router:name");

				if (routeId == null)
				{
					final RouteData routeData = this.resolveRoute(this.getIntent());
					if (routeData != null)
					{
						routeId = routeData.routeName;
					}
				}

				if (routeId != null)
				{
					switch (routeId)
					{
						// A feedback route opens an alternate screen, pushes the route only if
						// that screen opened, and loads no video.
						case "Feedback_sendFeedback":
							final RouteData feedback = this.resolveRoute(this.getIntent());

							if (this.getFragmentFactory().openAlternateScreen(this, feedback, this::openRoute) != null)
							{
								this.pushRoute(feedback);
							}

							return true;
						case "VideoPlayer_view":
						case "VideoPlayer_playlist":
							break;
						// Any other named route counts as handled without loading anything.
						default:
							return true;
					}
				}
				else
				{
					// With no route name the method still reads subtitles and position, then
					// returns false so handleIntent shows the no-video error.
					ErrorLogger.log("Route for VideoPlayer was unhandled", new RuntimeException(data.toString()));
				}

				if (data.containsKey("subtitles"))
				{
					this.subtitlesUrl = data.getString("subtitles");
				}

				if (data.containsKey("t"))
				{
					// The position may arrive as an Integer or a String; a non-numeric String
					// is ignored.
					final Object value = data.get("t");

					// For example, t set to 90 or "90" gives 90, while "1m30" fails to parse and
					// leaves seekPosition unchanged.
					if (value instanceof Integer)
					{
						this.seekPosition = (Integer) value;
					}
					else if (value instanceof String)
					{
						try
						{
							this.seekPosition = Integer.parseInt((String) value);
						}
						catch (final NumberFormatException ignored)
						{
						}
					}
				}

				if (routeId != null)
				{
					// onCreate passes the activity's own intent, so it skips the repeat check and
					// always loads. For another intent, a current intent without data counts as an
					// empty path.
					final Uri newData = intent.getData();
					final Uri intData = this.getIntent().getData();

					// A new intent without a path, or for the same path, is already being handled
					if (intent != this.getIntent() &&
						(newData == null ||
						 newData.getPath() == null ||
						 newData.getPath().equals(intData != null ? intData.getPath() : "")))
					{
						return true;
					}

					// The load is asynchronous: PlaylistCallback later calls loadVideo with the
					// result, and this returns whatever PlaybackUtils reports now.
					return PlaybackUtils.loadVideo(data, new PlaylistCallback(this, routeId, data));
				}
			}
		}

		return false;
	}

	/**
	 * Results claimed by ActivityResultHandler stop here. An exception from it is swallowed, and
	 * the result then goes to the base class.
	 */
	@Override
	public void onActivityResult(final int requestCode, final int resultCode, final Intent data)
	{
		try
		{
			if (ActivityResultHandler.handleResult(requestCode, resultCode, data))
			{
				return;
			}
		}
		catch (final Exception ignored)
		{
		}

		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onCreate(final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		// Callers see a cancel unless onVideoChanged or the cast subscription sets another code.
		this.setResult(Activity.RESULT_CANCELED);

		// After recreation, the intent stored in onSaveInstanceState replaces the launch intent,
		// so the last routed video is reloaded.
		if (savedInstanceState != null)
		{
			final Intent bundleIntent = savedInstanceState.getParcelable("intent");

			if (bundleIntent != null)
			{
				this.setIntent(bundleIntent);
			}
		}

		final Intent intent = this.getIntent();
		// A stop action closes the player before any setup or listener registration.
		if (intent != null && "CalneriaVideoPlayerActivity:ACTION_STOP".equals(intent.getAction()))
		{
			this.finish();
			return;
		}

		if (!DeviceUtils.isTelevision(this) && DeviceUtils.isConnected())
		{
			AccountApi.fetchUser(null);
		}

		if (this.getPackageManager().hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE))
		{
			this.pictureInPictureSupported = true;
		}

		// Setup below runs only while no binding exists yet.
		if (this.binding != null)
		{
			return;
		}

		this.initPlayer();
		PlaybackUtils.requestAudioFocus(this);
		PlaybackUtils.addListener(this);

		// distinctUntilChanged drops repeated values. The first switch to an active cast session
		// sets result 103 and finishes, and errors are only logged.
		this.purchaseSubscription = ViewFactory.getCastDataModel(this).observeSessionActive()
			.distinctUntilChanged()
			.subscribe(isPlaying -> {
				if (!isPlaying)
				{
					return;
				}

				this.setResult(103);
				this.finish();
			}, error -> ErrorLogger.log(error, this.getClass().getCanonicalName()));

		// Routing comes last because loading and error dialogs need the binding and listeners in
		// place.
		this.handleIntent(intent);
	}

	@Override
	public void onDestroy()
	{
		// Setting the flag first makes a playlist that arrives afterwards return early in
		// onPlaylistReady.
		this.destroyed = true;
		if (this.binding != null)
		{
			this.binding.playerView.release();
		}
		PlaybackUtils.releaseAudioFocus(this);
		PlaybackUtils.removeListener(this);

		if (this.purchaseSubscription != null)
		{
			this.purchaseSubscription.dispose();
			this.purchaseSubscription = null;
		}
		if (this.playlistSubscription != null)
		{
			this.playlistSubscription.dispose();
			this.playlistSubscription = null;
		}
		if (this.playbackSession != null)
		{
			this.playbackSession.unsubscribe();
			this.playbackSession = null;
		}

		super.onDestroy();
	}

	@Override
	public void onDetachedFromWindow()
	{
		super.onDetachedFromWindow();
	}

	/**
	 * Stop actions finish at once. Otherwise this override does not call handleIntent; it only
	 * stores the intent for later use.
	 */
	@Override
	public void onNewIntent(final Intent intent)
	{
		if (intent != null && "CalneriaVideoPlayerActivity:ACTION_STOP".equals(intent.getAction()))
		{
			this.finish();
			return;
		}

		super.onNewIntent(intent);

		this.setIntent(intent);
	}

	@Override
	public void onPause()
	{
		try
		{
			// Audio focus is released only when the player fills its window, is not kept visible
			// behind and no cast session is active. requestVisibleBehind(true) also makes the
			// request, so a playing TV video keeps focus. Exceptions are logged and the pause
			// continues.
			if ((Build.VERSION.SDK_INT < Build.VERSION_CODES.N ||
				 (!this.isInMultiWindowMode() && !this.isInPictureInPictureMode())) &&
				!this.requestVisibleBehind(true) &&
				!ViewFactory.getCastDataModel(this).isSessionActive() &&
				(Build.VERSION.SDK_INT < Build.VERSION_CODES.N || !this.isInPictureInPictureMode()))
			{
				PlaybackUtils.releaseAudioFocus(this);
			}
		}
		catch (final Exception e)
		{
			ErrorLogger.log(e);
		}

		super.onPause();
	}

	@Override
	public void onMultiWindowModeChanged(final boolean isInMultiWindowMode)
	{
		super.onMultiWindowModeChanged(isInMultiWindowMode);

		this.updateMultiWindow(isInMultiWindowMode);
	}

	@Override
	public void onResume()
	{
		super.onResume();

		// Clears the PiP-exit flag, so returning to the full activity does not remove the task on
		// the next onStop.
		this.pictureInPictureExited = false;

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
		{
			try
			{
				this.updateMultiWindow(this.isInMultiWindowMode());
				this.updatePictureInPicture(this.isInPictureInPictureMode());
			}
			catch (final Exception e)
			{
				ErrorLogger.log(e);
			}
		}

		final VideoPlayer renderer = this.binding.playerView.getRenderer();
		// A renderer whose playback state is Idle is attached again when the activity resumes.
		if (renderer != null && renderer.getPlaybackCallbacks().getState() == VideoPlayer.PlaybackState.Idle)
		{
			this.binding.playerView.attachRenderer();
		}
	}

	@Override
	public void onSaveInstanceState(@NonNull final Bundle savedInstanceState)
	{
		// The saved intent is the latest one set by onPlaylistReady, so recreation restores the
		// video that was last playing.
		savedInstanceState.putParcelable("intent", this.getIntent());

		super.onSaveInstanceState(savedInstanceState);
	}

	@Override
	public void onStop()
	{
		// Local playback pauses unless a cast session is active.
		if (!ViewFactory.getCastDataModel(this).isSessionActive())
		{
			this.binding.playerView.pausePlayback();
		}

		// After the user leaves PiP with the controls not CLOSED, the whole task is removed
		// instead of only stopping.
		if (this.pictureInPictureExited &&
			Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
		{
			this.finishAndRemoveTask();
		}

		super.onStop();
	}

	@Override
	public void onUserLeaveHint()
	{
		// Because && binds tighter than ||, the first group allows a missing binding, missing
		// controls, or controls CLOSED while playing. TVs in the visible-behind range are
		// excluded, and PiP must be supported and allowed by config. Entry here passes isPlaying
		// true and does not move to the launcher.
		if ((this.binding == null ||
			 this.binding.playerView.getControls() == null ||
			 this.binding.playerView.getControls().getLayout().getPlaybackState() == VideoControls.PlaybackState.CLOSED &&
			 this.binding.playerView.isPlaying()) &&
			(!DeviceUtils.isTelevision(this) ||
			 Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP ||
			 Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) &&
			this.pictureInPictureSupported &&
			this.config != null &&
			this.config.canEnterPip()
			)
		{
			this.enterPictureInPicture(this.binding.playerView, true, false);
		}

		super.onUserLeaveHint();
	}

	@Override
	public void onVisibleBehindCanceled()
	{
		// When the system revokes visible-behind, playback pauses before the base handling.
		this.binding.playerView.pausePlayback();
		super.onVisibleBehindCanceled();
	}

	/**
	 * Retry and support buttons are added only on request; title, message and cancel text are
	 * always set. Cancelling finishes the activity, the neutral button opens feedback and sets
	 * closeOnDismiss, and any other button refreshes the video. An IllegalStateException from
	 * show, such as after state is saved, is ignored and no dialog appears.
	 */
	private void showErrorDialog(final String message, final boolean supportsRetry, final boolean supportsSupport)
	{
		final UpgradeDialog dialog = new UpgradeDialog();
		dialog.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.CalneriaTheme_DialogTheme_Dark);

		final Bundle args = new Bundle();
		args.putString("AlertModal:KEY_ALERT_TITLE", this.getString(R.string.calneria_videoplayer_error_title));
		args.putString("AlertModal:KEY_ALERT_MESSAGE", message);
		if (supportsRetry)
		{
			args.putString("AlertModal:KEY_ALERT_OK_TEXT", this.getString(R.string.calneria_modal_dialog_retry));
		}

		if (supportsSupport)
		{
			args.putString("AlertModal:KEY_ALERT_NEUTRAL_TEXT", this.getString(R.string.calneria_modal_dialog_support));
		}

		args.putString("AlertModal:KEY_ALERT_CANCEL_TEXT", this.getString(R.string.calneria_modal_dialog_cancel));

		dialog.setArguments(args);
		dialog.setOnCancelListener(alertModal -> this.finish());
		dialog.setOnClickListener((alertModal, which) -> {
			alertModal.dismiss();

			if (which != DialogInterface.BUTTON_NEUTRAL)
			{
				this.binding.playerView.refreshVideoInstance();
			}
			else
			{
				this.binding.playerView.getControls().sendFeedback(this);
				this.closeOnDismiss = true;
			}
		});

		try
		{
			dialog.show(this.getSupportFragmentManager(), "alert");
		}
		catch (final IllegalStateException ignored)
		{
		}
	}

	private void showErrorAlert(final String message)
	{
		// Generic player errors offer both retry and support.
		this.showErrorDialog(message, true, true);
	}

	/**
	 * Does nothing below API 21. On Q and later it brings forward the first app task whose base
	 * intent has the launcher category. Otherwise, or when no task matches, it starts the
	 * configured home activity as a MAIN/LAUNCHER intent.
	 */
	public void returnToLauncher()
	{
		if (Build.VERSION.SDK_INT >= 21)
		{
			final ActivityManager am = (ActivityManager) this.getSystemService(Context.ACTIVITY_SERVICE);

			if (am != null)
			{
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
				{
					for (final ActivityManager.AppTask t : am.getAppTasks())
					{
						final Intent intent = t.getTaskInfo().baseIntent;
						final Set<String> categories = intent.getCategories();

						if (categories != null)
						{
							if (categories.contains(Intent.CATEGORY_LAUNCHER))
							{
								t.moveToFront();
								return;
							}
						}
					}
				}
			}

			final Intent intent = new Intent(this, this.getConfig2().getHomeActivity());
			intent.setAction(Intent.ACTION_MAIN);
			intent.addCategory(Intent.CATEGORY_LAUNCHER);

			this.startActivity(intent);
		}
	}

	@Override
	public void onWindowFocusChanged(final boolean hasFocus)
	{
		if (hasFocus)
		{
			// Regaining window focus requests audio focus again, which onPause may have released.
			PlaybackUtils.requestAudioFocus(this);
		}

		super.onWindowFocusChanged(hasFocus);
	}

	@Override
	public boolean requestVisibleBehind(final boolean isVisibleBehind)
	{
		// The base is asked only when visible-behind is supported and the video is playing;
		// otherwise this reports false without calling it.
		return this.isVisibleBehindSupported() && this.binding.playerView.isPlaying() && super.requestVisibleBehind(isVisibleBehind);
	}

	/**
	 * Playback end, cast start, stop actions and cancelled error dialogs all exit through here.
	 * The player is released, and the whole task is removed when PiP is supported. On N and later,
	 * outside PiP, the launcher task is then brought forward.
	 */
	@Override
	public void finish()
	{
		if (this.binding != null)
		{
			this.binding.playerView.release();
		}

		if (this.pictureInPictureSupported &&
			Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
		{
			this.finishAndRemoveTask();
		}
		else
		{
			super.finish();
		}

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N &&
			!this.isInPictureInPictureMode())
		{
			this.returnToLauncher();
		}
	}

	@Override
	public void finishActivity(final int requestCode)
	{
		// Releases the player before the base finishes the child activity started with
		// requestCode.
		this.binding.playerView.release();

		super.finishActivity(requestCode);
	}

	@Override
	public boolean onRequestEnterPiP(@NonNull final PlayerView player, final boolean isPlaying)
	{
		// PiP requested by the player itself also moves to the launcher, unlike the leave-hint
		// path.
		return this.enterPictureInPicture(player, isPlaying, true);
	}

	@Override
	public void onCanEnterFullScreenChanged(@NonNull final PlayerView player, final boolean canEnterFullscreen)
	{
		// In PiP or multi-window, the player is kept out of fullscreen whatever it requests.
		if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) &&
			(this.isInPictureInPictureMode() || this.isInMultiWindowMode()))
		{
			player.setFullscreen(false);
		}
		else
		{
			player.setFullscreen(canEnterFullscreen);
		}
	}

	/**
	 * The layout is inflated only when binding is null. A repeated call just re-registers the
	 * listeners and sets fullscreen again.
	 */
	public void initPlayer()
	{
		if (this.binding == null)
		{
			this.binding = DataBindingUtil.setContentView(this, R.layout.calneria_view_video_player);
		}

		this.binding.playerView.setOnEndListener(this);
		this.binding.playerView.setOnCanEnterFullScreenListener(this);
		this.binding.playerView.setFullscreen(true);
		this.binding.playerView.setOnRequestEnterPiPListener(this);
	}

	public void showConnectionError(final int errorCode, @Nullable final Throwable error)
	{
		final String message = this.getString(R.string.calneria_videoplayer_network_connection_error);
		// Retry is offered only for a non-zero code; showNoVideoError passes 0 when offline, so
		// only the message and cancel appear.
		this.showErrorDialog(message, errorCode != 0, false);

		// With no throwable, a new exception is logged so the entry still carries a stack trace.
		final Throwable stack = error == null ? new RuntimeException("Error").fillInStackTrace() : error;
		ErrorLogger.log("Connection Error: " + errorCode, stack);
	}

	public void showNoVideoError()
	{
		// Offline, the missing video is reported as a connection error without retry. Online, it
		// is logged and shown with neither retry nor support.
		if (DeviceUtils.isConnected())
		{
			ErrorLogger.log("No VideoEntry", new RuntimeException());

			final String message = this.getString(R.string.calneria_videoplayer_no_video_error);
			this.showErrorDialog(message, false, false);
		}
		else
		{
			this.showConnectionError(0, null);
		}
	}

	/**
	 * A null video shows the no-video error. The call is ignored when the player already holds a
	 * playlist with the same video id; a different playlist is stopped and cleared first.
	 * PlaybackUtils then reports back through onPlaylistReady or onVideoLoadError.
	 */
	public void loadVideo(@NonNull final String routeName, @NonNull final Bundle arguments, @Nullable final VideoEntry video)
	{
		if (video == null)
		{
			this.showNoVideoError();
		}
		else
		{
			if (this.binding != null)
			{
				final VideoPlayerPresenter playlist = this.binding.playerView.getPlaylist();

				if (playlist != null)
				{
					if (playlist.getVideoId() == video.getId())
					{
						return;
					}

					this.binding.playerView.stopPlayback();
					this.binding.playerView.setPlaylist(null);
				}
			}

			PlaybackUtils.startPlayback(this, routeName, arguments, video, this::onPlaylistReady, this::onVideoLoadError);
		}
	}

	/**
	 * Returns the flag set in onDestroy instead of the framework state.
	 */
	@Override
	public boolean isDestroyed()
	{
		return this.destroyed;
	}

	/**
	 * Any earlier video subscription is disposed before the destroyed check. The first playlist
	 * builds the config from its arguments, and later ones reuse it. For example, with t=90 the
	 * player seeks to 90 once and seekPosition returns to -1.
	 */
	public void onPlaylistReady(@NonNull final VideoPlayerPresenter playlist, @Nullable final Bundle arguments)
	{
		if (this.playlistSubscription != null)
		{
			this.playlistSubscription.dispose();
		}

		if (this.isDestroyed())
		{
			return;
		}

		this.applyConfig(this.config == null ? this.createConfig(arguments) : this.config);

		// Keep the activity intent and screen tracking in sync with the current video
		this.playlistSubscription = playlist.observeVideos()
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe(event -> RealmRxUtils.consumeIfPresent(event, video -> {
				final Bundle routeArgs = new Bundle();
				routeArgs.putString("slug", video.getSlug());

				final RouteData routeData = this.getRouter().executeNamed("VideoPlayer_view", routeArgs);

				if (routeData != null)
				{
					// The router's concrete route string names the screen when present; otherwise
					// the route name is used.
					final String route = routeData.params.getString("com.calneria.routing.Router:route");
					Analytics2.trackScreen(this, route == null ? routeData.routeName : route);

					routeArgs.putString("subtitles", this.config.getLanguage());

					final Intent intent = this.getRouter().buildRouteIntent("VideoPlayer_view", routeArgs);

					if (intent != null)
					{
						this.setIntent(intent);
					}
				}
			}), error -> ErrorLogger.log(error, this.getClass().getCanonicalName()));

		// Attaching happens after subscribing, then the controls are toggled and any pending seek
		// is applied.
		this.binding.playerView.assignPlaylist(playlist);
		this.binding.playerView.toggleControls();

		final int position = this.seekPosition;

		if (position > -1)
		{
			this.binding.playerView.seekTo(position);
			this.seekPosition = -1;
		}
	}

	public void onVideoLoadError(final int errorCode, @Nullable final Throwable error, @Nullable final VideoEntry video)
	{
		// A null video means nothing was found; otherwise the failure is shown as a connection
		// error with the given code.
		if (video == null)
		{
			this.showNoVideoError();
		}
		else
		{
			this.showConnectionError(errorCode, error);
		}
	}

	public void applyConfig(final PlaybackConfig config)
	{
		// Stored for the PiP checks and pushed into the player; binding must already exist.
		this.config = config;
		this.binding.playerView.setConfig(config);
	}

	/**
	 * No state is restored here, because onCreate reloads from the saved intent instead.
	 */
	@Override
	public void restoreState(@Nullable final Bundle instanceState)
	{
	}

	@Override
	public void setOffline(final boolean isOffline)
	{
	}

	@NonNull
	public PlaybackConfig createConfig(@Nullable final Bundle data)
	{
		// notFromTv is true when there are no arguments or from_tv_interface is absent or false.
		// With from_tv_interface true, the view model receives true and false as its two flags.
		boolean notFromTv = false;

		if (data == null || !data.getBoolean("from_tv_interface", false))
		{
			notFromTv = true;
		}

		// The session is subscribed and kept so onDestroy can unsubscribe it, and ConfigStore
		// defaults are applied to its player config.
		this.playbackSession = PlayerPrefs.buildPlayerViewModel(this, !notFromTv, notFromTv, this.subtitlesUrl, this.pictureInPictureSupported);
		this.playbackSession.subscribe();

		final PlaybackConfig playbackConfig = this.playbackSession.getPlayer();
		playbackConfig.setDefaults(ConfigStore.getConfig());

		return playbackConfig;
	}

	/**
	 * Returns false below N, when PiP is unsupported or disallowed by config, or if entry throws.
	 * On O and later, success comes from the params call; on N it is taken as true. On success it
	 * tracks an event with the slug when known and, if asked, moves to the launcher.
	 */
	public boolean enterPictureInPicture(final PlayerView player, final boolean isPlaying, final boolean hideActivityInRecents)
	{
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N)
		{
			return false;
		}

		if (!this.pictureInPictureSupported || this.config == null || !this.config.canEnterPip())
		{
			return false;
		}

		try
		{
			boolean success = true;

			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
			{
				final PictureInPictureParams params = new PictureInPictureParams.Builder().build();
				success = this.enterPictureInPictureMode(params);
			}
			else
			{
				this.enterPictureInPictureMode();
			}

			if (success)
			{
				final HashMap<String, Object> analyticsData = new HashMap<>();
				analyticsData.put("category", "Video Player");

				if (this.binding != null)
				{
					final VideoPlayerPresenter playlist = this.binding.playerView.getPlaylist();

					if (playlist != null)
					{
						final VideoEntry video = playlist.getVideo();

						if (video != null)
						{
							analyticsData.put("slug", video.getSlug());
						}
					}
				}

				Analytics2.trackEvent("Video PiP Entered", analyticsData);

				if (hideActivityInRecents)
				{
					this.returnToLauncher();
				}
			}

			return success;
		}
		catch (final Exception error)
		{
			return false;
		}
	}

	@Override
	public void onPlay()
	{
	}

	public void updateMultiWindow(final boolean isInMultiWindowMode)
	{
		// The player is told the mode, and entering multi-window requests audio focus.
		this.binding.playerView.setInMultiWindow(isInMultiWindowMode);

		if (isInMultiWindowMode)
		{
			PlaybackUtils.requestAudioFocus(this);
		}
	}

	public void updatePictureInPicture(final boolean isInPictureInPicture)
	{
		// Leaving PiP with the controls not CLOSED tracks an exit event and sets
		// pictureInPictureExited for onStop. The player is then told the mode, and entering PiP
		// requests audio focus.
		if (this.binding.playerView.getControls() != null &&
			this.binding.playerView.getControls().getLayout().getPlaybackState() != VideoControls.PlaybackState.CLOSED && !isInPictureInPicture)
		{
			final HashMap<String, Object> analyticsData = new HashMap<>();
			analyticsData.put("category", "Video Player");

			if (this.binding != null)
			{
				final VideoPlayerPresenter playlist = this.binding.playerView.getPlaylist();

				if (playlist != null)
				{
					final VideoEntry video = playlist.getVideo();

					if (video != null)
					{
						analyticsData.put("slug", video.getSlug());
					}
				}
			}

			Analytics2.trackEvent("Video PiP Exited", analyticsData);
			this.pictureInPictureExited = true;
		}

		this.binding.playerView.setPictureInPicture(isInPictureInPicture);

		if (isInPictureInPicture)
		{
			PlaybackUtils.requestAudioFocus(this);
		}
	}

	@Override
	public void onNoisy()
	{
		// Noisy audio pauses only local playback; a cast session is left alone.
		if (!ViewFactory.getCastDataModel(this).isSessionActive())
		{
			this.binding.playerView.pause();
		}
	}

	@Override
	public void onFocusLoss()
	{
		// Losing audio focus also pauses local playback unless a cast session is active.
		if (!ViewFactory.getCastDataModel(this).isSessionActive())
		{
			this.binding.playerView.pause();
		}
	}

	public PlaybackConfig getConfig3()
	{
		// Reads the config from the player instead of the config field.
		return this.binding.playerView.getConfig();
	}

	@Override
	public void onError(final Throwable error)
	{
		// Offline errors get a retry-only dialog. Online, PlayerException codes are tested with
		// matchesMask in order: two masks pick the DRM message, then two others pick the
		// host-resolution and network messages with retry only. Other codes get the generic coded
		// message with retry and support, and every error is logged afterwards.
		if (DeviceUtils.isConnected())
		{
			if (error instanceof VideoPlayer.PlayerException)
			{
				final VideoPlayer.PlayerException e = (VideoPlayer.PlayerException) error;

				if (PlayerErrorUtils.matchesMask(e.errorCode, 3145728, 66060288) ||
					PlayerErrorUtils.matchesMask(e.errorCode, 2097152, 66060288))
				{
					this.showErrorAlert(this.getString(R.string.calneria_videoplayer_drm_error_with_code, e.errorCode, PlayerErrorUtils.describeError(e.errorCode)));
				}
				else if (PlayerErrorUtils.matchesMask(e.errorCode, 4, 126))
				{
					final String message = this.getString(R.string.calneria_videoplayer_network_error_unable_to_resolve_host_with_code, e.errorCode, PlayerErrorUtils.describeError(e.errorCode));
					this.showErrorDialog(message, true, false);
				}
				else if (PlayerErrorUtils.matchesMask(e.errorCode, 2, 126))
				{
					final String message = this.getString(R.string.calneria_videoplayer_network_error_with_code, e.errorCode, PlayerErrorUtils.describeError(e.errorCode));
					this.showErrorDialog(message, true, false);
				}
				else
				{
					final String message = this.getString(R.string.calneria_videoplayer_error_with_code, e.errorCode, PlayerErrorUtils.describeError(e.errorCode));
					this.showErrorAlert(message);
				}
			}
			else
			{
				this.showErrorAlert(this.getString(R.string.calneria_videoplayer_error));
			}
		}
		else
		{
			this.showErrorDialog(this.getString(R.string.calneria_list_item_not_connected_message), true, false);
		}

		ErrorLogger.log(error);
	}

	@Override
	public int getLayoutId()
	{
		// The layout comes from the data binding in initPlayer, not from this id.
		return 0;
	}
}
