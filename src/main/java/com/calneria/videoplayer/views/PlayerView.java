/*
 * Hosts a video renderer and its controls inside a FrameLayout, and ties them to a playlist
 * presenter and a playback config. Each of the four parts is pushed through its own
 * BehaviorSubject of Optional. Streams built in the constructor release an old instance when a
 * different one arrives, and a combineLatest wires the parts together once all four are present,
 * then rebinds three groups of subscriptions: controls, playlist and renderer events. Input from
 * the controls, the media session and cast state changes is turned into renderer seeks and pauses
 * and playlist moves, and errors are retried before they reach the EndListener. release() disposes
 * every group and pushes empty values.
 */
package com.calneria.videoplayer.views;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.util.AttributeSet;
import android.view.Display;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.AdInfo2;
import unnamed.Aip;
import unnamed.AipType;
import unnamed.AdViewModel;
import unnamed.Analytics2;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.AppGraph;
import io.reactivex.BackpressureStrategy;
import io.reactivex.subjects.BehaviorSubject;
import unnamed.MediaPlayer;
import unnamed.VideoPlayerImpl;
import unnamed.ContentEntry;
import unnamed.DeviceUtils;
import io.reactivex.disposables.Disposable;
import unnamed.PlayerErrorUtils;
import unnamed.ErrorLogger;
import unnamed.ExoPlayerVideoRenderer;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import io.reactivex.Flowable;
import java.util.Optional;
import unnamed.Language;
import unnamed.Permission;
import unnamed.PlaybackConfig;
import unnamed.PlaybackState;
import unnamed.PlaybackUtils;
import unnamed.PlayerControls;
import io.reactivex.subjects.PublishSubject;
import io.realm.Realm;
import unnamed.RealmRxUtils;
import unnamed.Subtitle;
import android.annotation.SuppressLint;
import unnamed.SuspendActionPiP;
import android.annotation.TargetApi;
import androidx.annotation.UiThread;
import androidx.lifecycle.Observer;
import unnamed.VideoControls;
import unnamed.VideoControls2;
import unnamed.VideoControlsPresenter;
import unnamed.VideoControlsPresenter2;
import unnamed.VideoEntry;
import unnamed.VideoInstance;
import unnamed.VideoLevel;
import unnamed.VideoPlayer;
import unnamed.VideoPlayerPresenter;
import unnamed.ViewFactory;

public class PlayerView extends FrameLayout implements VideoControls.Listener {

	/**
	 * Builds the subject pipelines and the PiP observer, then calls subscribeToEvents. The other
	 * three constructors repeat these steps, differing only in the FrameLayout super call, so a
	 * change here has to be made in all four.
	 */
	public PlayerView(Context context) {
		super(context);

		// Display.getRealSize only exists from API 17, hence the version gate. The check also runs
		// only when the view's context is an Activity, so a view inflated with another context
		// leaves the flag untouched.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
			Context ctx = getContext();
			if (ctx instanceof Activity) {
				Display display = ((Activity) ctx).getWindowManager().getDefaultDisplay();
				Point rs = new Point(), s = new Point();

				display.getRealSize(rs);
				display.getSize(s);

				// The flag is ORed, so once any PlayerView sees a real size that differs from the
				// usable size it stays true. For example, a real size of 1080x2340 and a usable
				// size of 1080x2214 set it to true.
				PlaybackUtils.noBackKey = PlaybackUtils.noBackKey || !(rs.x == s.x && rs.y == s.y);
			}
		}
		// Mirrors the cast session-active flag (see subscribeToEvents). While it is false,
		// setupRenderer builds the local ExoPlayerVideoRenderer path instead of VideoPlayerImpl.
		inPictureInPicture = false;

		// configSubject has no default value, so configStream stays silent until setConfig is
		// first called. The other three subjects start with Optional.empty(), so their getValue()
		// is never null.
		configSubject = BehaviorSubject.create();
		rendererSubject = BehaviorSubject.createDefault(Optional.empty());
		controlsSubject = BehaviorSubject.createDefault(Optional.empty());
		playlistSubject = BehaviorSubject.createDefault(Optional.empty());

		// Only configs that pass hasValidValue reach the combine block. Because combineLatest
		// keeps the last value each stream emitted, a later empty config leaves the block working
		// with the previous one.
		configStream = configSubject.toFlowable(BackpressureStrategy.LATEST).filter(RealmRxUtils::hasValidValue);

		// scan carries the previously accepted renderer as its accumulator, so a replacement can
		// tear the old one down before the new one flows on. For example, A then B unbinds the
		// renderer events and releases A, and A then empty releases A as well. A then A is dropped
		// by distinctUntilChanged and never releases anything. The empty seed keeps the first real
		// renderer from releasing anything.
		rendererStream = rendererSubject.toFlowable(BackpressureStrategy.LATEST).distinctUntilChanged()
				.scan(Optional.<VideoPlayer>empty(), (pO, nO) -> {
					VideoPlayer p = pO.orElse(null);
					VideoPlayer n = nO.orElse(null);

					// Teardown is keyed on equals, not on identity, so two renderers that compare
					// equal count as the same one and the old one is not released.
					if (p != null && !p.equals(n)) {
						unbindRenderer();
						p.release();
					}

					return nO;
				})
				.filter(RealmRxUtils::hasValidValue)
				.distinctUntilChanged();

		// Same release-on-replace scan as the renderer stream, applied to controls: unbindControls
		// runs before the old controls are released.
		controlsStream = controlsSubject.toFlowable(BackpressureStrategy.LATEST).distinctUntilChanged()
				.scan(Optional.<VideoControls>empty(), (pO, nO) -> {
					VideoControls p = pO.orElse(null);
					VideoControls n = nO.orElse(null);

					if (p != null && !p.equals(n)) {
						unbindControls();
						p.release();
					}

					return nO;
				})
				.filter(RealmRxUtils::hasValidValue)
				.distinctUntilChanged();

		// Same release-on-replace scan for the playlist presenter: unbindPlaylist runs before the
		// old presenter is released.
		playlistStream = playlistSubject.toFlowable(BackpressureStrategy.LATEST).distinctUntilChanged()
				.scan(Optional.<VideoPlayerPresenter>empty(), (pO, nO) -> {
					VideoPlayerPresenter p = pO.orElse(null);
					VideoPlayerPresenter n = nO.orElse(null);

					if (p != null && !p.equals(n)) {
						unbindPlaylist();
						p.release();
					}

					return nO;
				})
				.filter(RealmRxUtils::hasValidValue)
				.distinctUntilChanged();

		// switchMap drops the old presenter's sections as soon as a new presenter arrives. An
		// absent presenter maps to Flowable.empty, so no stale sections reach the auto-skip logic
		// in bindRendererEvents.
		playlistStateStream = playlistStream.switchMap(o -> RealmRxUtils.applyOrElse(o, VideoPlayerPresenter::observeSections, Flowable::empty));
		// Watched items follow the same switch-on-new-presenter rule. The auto-skip combine uses
		// these to skip sections the playlist already holds.
		playlistAllStream = playlistStream.switchMap(o -> RealmRxUtils.applyOrElse(o, VideoPlayerPresenter::observeWatchedItems, Flowable::empty));

		// Runs the wiring block whenever any of the four streams emits, but only after every one
		// of them has emitted at least once. applyFourOptionalOrElse calls the block only when all
		// four values are present and otherwise returns the null supplier's value. The block
		// therefore reruns on every later change, and every step inside it has to tolerate being
		// repeated.
		combinedSubscription = Flowable.combineLatest(controlsStream, rendererStream, playlistStream, configStream,
				(oC, oR, oP, oD) -> RealmRxUtils.applyFourOptionalOrElse(oC, oR, oP, oD, (c, r, p, d) -> {
					// Initialize our Playlist
					p.setLanguage(r.getCurrentUrl());
					p.setRetryCount(d.getInstanceId());

					LiveData<List<Permission>> entitlements = d.getEntitlements();
					// This block reruns on every emission of any of the four streams. Removing the
					// observer before observeForever keeps exactly one registration per LiveData.
					// observeForever has no lifecycle owner, so setConfig and release must remove
					// these observers by hand, which is why they are kept as single fields.
					entitlements.removeObserver(entitlementsObserver);
					entitlements.observeForever(entitlementsObserver);
					// The LiveData may not hold a value yet. In that case nothing is pushed now,
					// and onEntitlementsChanged delivers the value later through the observer.
					List<Permission> entitlementsList = entitlements.getValue();
					if (entitlementsList != null) {
						p.setEntitlements(entitlementsList);
					}
					p.setStreamUrl(d.getStreamUrl());

					LiveData<Boolean> finished = d.getFinished();
					finished.removeObserver(finishedObserver);
					finished.observeForever(finishedObserver);
					Boolean isFinished = finished.getValue();
					if (isFinished != null) {
						// The finished flag is masked by ignoresFinished: a finished value of true
						// with ignoresFinished true gives false. onFinishedChanged applies the
						// same rule to later updates.
						p.setFinished(isFinished && !d.ignoresFinished());
					}

					LiveData<Boolean> autoPlay = d.getAutoPlay();
					autoPlay.removeObserver(autoPlayObserver);
					autoPlay.observeForever(autoPlayObserver);

					// Seeds auto-play from the config right away. Later changes arrive through
					// autoPlayObserver into onAutoPlayChanged.
					c.getLayout().setAutoPlay(d.isAutoPlay());

					// Hand the config, playlist and view model
					// to the controls and the renderer
					c.setConfig(d);
					c.setPlaylist(p);
					c.setViewModel(r.getPlaybackCallbacks());
					c.getLayout().setVolume(r.getVolume());

					r.setPlaybackConfig(d);
					r.setPresenter(p);

					// Each bind method first disposes its own previous group, so rerunning this
					// block replaces subscriptions instead of stacking them. The order puts
					// controls first, so the playlist and renderer bindings find the controls
					// already in place.
					bindControls(c.getLayout());
					bindPlaylist(p);
					bindRendererEvents(r.getPlaybackCallbacks());

					return null;
				}, RealmRxUtils.getNullSupplier())).subscribe(a -> {

		}, e -> ErrorLogger.log(e, getClass().getCanonicalName()));

		// These PublishSubjects relay the renderer's quality levels and subtitle lists to
		// whichever controls are bound. They keep no replay, so controls bound after an emission
		// see nothing until the next list.
		videoListSubject = PublishSubject.create();
		videoInstanceSubject = PublishSubject.create();
		// -1 means no auto-skip target yet. Auto-skip only picks sections whose position is
		// greater than targetPosition, so -1 lets a section at 0 qualify.
		targetPosition = -1;
		resumeAfterPause = false;

		// Reacts to DeviceUtils.getPipRequests. It is registered in subscribeToEvents and removed
		// in release. It acts only on a true value, and only when both a renderer and a config
		// exist.
		pipRequestObserver2 = onEnterPictureInPicture -> {
			Context viewContext = getContext();
			VideoPlayer player = getRenderer();
			PlaybackConfig config = getConfig();

			if (onEnterPictureInPicture != null && onEnterPictureInPicture && player != null && config != null) {

				if (config.isPipBlocked()) {
					return;
				}

				AdViewModel viewModel = player.getPlaybackCallbacks();
				// Only a Ready or Buffering player is handed off. Idle, ended or errored states
				// return without pausing anything.
				if (!(viewModel.getState() == VideoPlayer.PlaybackState.Ready || viewModel.getState() == VideoPlayer.PlaybackState.Buffering)) {
					return;
				}

				if (viewModel.isInPictureInPicture()) {
					return;
				}

				// Playback is paused before the SuspendActionPiP is built and given to the view
				// model through setNetworkPrompt.
				pause();

				SuspendActionPiP pip = new SuspendActionPiP(this, viewContext, DeviceUtils.getScreenWidth(), DeviceUtils.getScreenHeight(), viewModel, config);

				viewModel.setNetworkPrompt(pip);
			}
		};

		// Must come after every subject and stream above is built, because it can call
		// setupRenderer, which pushes a renderer and controls into those subjects.
		subscribeToEvents();
	}

	/**
	 * Same setup as the single-argument constructor, with the XML attributes passed on to
	 * FrameLayout.
	 */
	public PlayerView(Context context, AttributeSet attrs) {
		super(context, attrs);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
			Context ctx = getContext();
			if (ctx instanceof Activity) {
				Display display = ((Activity) ctx).getWindowManager().getDefaultDisplay();
				Point rs = new Point(), s = new Point();

				display.getRealSize(rs);
				display.getSize(s);

				PlaybackUtils.noBackKey = PlaybackUtils.noBackKey || !(rs.x == s.x && rs.y == s.y);
			}
		}
		inPictureInPicture = false;

		configSubject = BehaviorSubject.create();
		rendererSubject = BehaviorSubject.createDefault(Optional.empty());
		controlsSubject = BehaviorSubject.createDefault(Optional.empty());
		playlistSubject = BehaviorSubject.createDefault(Optional.empty());

		configStream = configSubject.toFlowable(BackpressureStrategy.LATEST).filter(RealmRxUtils::hasValidValue);

		rendererStream = rendererSubject.toFlowable(BackpressureStrategy.LATEST).distinctUntilChanged()
				.scan(Optional.<VideoPlayer>empty(), (pO, nO) -> {
					VideoPlayer p = pO.orElse(null);
					VideoPlayer n = nO.orElse(null);

					if (p != null && !p.equals(n)) {
						unbindRenderer();
						p.release();
					}

					return nO;
				})
				.filter(RealmRxUtils::hasValidValue)
				.distinctUntilChanged();

		controlsStream = controlsSubject.toFlowable(BackpressureStrategy.LATEST).distinctUntilChanged()
				.scan(Optional.<VideoControls>empty(), (pO, nO) -> {
					VideoControls p = pO.orElse(null);
					VideoControls n = nO.orElse(null);

					if (p != null && !p.equals(n)) {
						unbindControls();
						p.release();
					}

					return nO;
				})
				.filter(RealmRxUtils::hasValidValue)
				.distinctUntilChanged();

		playlistStream = playlistSubject.toFlowable(BackpressureStrategy.LATEST).distinctUntilChanged()
				.scan(Optional.<VideoPlayerPresenter>empty(), (pO, nO) -> {
					VideoPlayerPresenter p = pO.orElse(null);
					VideoPlayerPresenter n = nO.orElse(null);

					if (p != null && !p.equals(n)) {
						unbindPlaylist();
						p.release();
					}

					return nO;
				})
				.filter(RealmRxUtils::hasValidValue)
				.distinctUntilChanged();

		playlistStateStream = playlistStream.switchMap(o -> RealmRxUtils.applyOrElse(o, VideoPlayerPresenter::observeSections, Flowable::empty));
		playlistAllStream = playlistStream.switchMap(o -> RealmRxUtils.applyOrElse(o, VideoPlayerPresenter::observeWatchedItems, Flowable::empty));

		combinedSubscription = Flowable.combineLatest(controlsStream, rendererStream, playlistStream, configStream,
				(oC, oR, oP, oD) -> RealmRxUtils.applyFourOptionalOrElse(oC, oR, oP, oD, (c, r, p, d) -> {
					// Initialize our Playlist
					p.setLanguage(r.getCurrentUrl());
					p.setRetryCount(d.getInstanceId());

					LiveData<List<Permission>> entitlements = d.getEntitlements();
					entitlements.removeObserver(entitlementsObserver);
					entitlements.observeForever(entitlementsObserver);
					List<Permission> entitlementsList = entitlements.getValue();
					if (entitlementsList != null) {
						p.setEntitlements(entitlementsList);
					}
					p.setStreamUrl(d.getStreamUrl());

					LiveData<Boolean> finished = d.getFinished();
					finished.removeObserver(finishedObserver);
					finished.observeForever(finishedObserver);
					Boolean isFinished = finished.getValue();
					if (isFinished != null) {
						p.setFinished(isFinished && !d.ignoresFinished());
					}

					LiveData<Boolean> autoPlay = d.getAutoPlay();
					autoPlay.removeObserver(autoPlayObserver);
					autoPlay.observeForever(autoPlayObserver);

					c.getLayout().setAutoPlay(d.isAutoPlay());

					// Hand the config, playlist and view model
					// to the controls and the renderer
					c.setConfig(d);
					c.setPlaylist(p);
					c.setViewModel(r.getPlaybackCallbacks());
					c.getLayout().setVolume(r.getVolume());

					r.setPlaybackConfig(d);
					r.setPresenter(p);

					bindControls(c.getLayout());
					bindPlaylist(p);
					bindRendererEvents(r.getPlaybackCallbacks());

					return null;
				}, RealmRxUtils.getNullSupplier())).subscribe(a -> {

		}, e -> ErrorLogger.log(e, getClass().getCanonicalName()));

		videoListSubject = PublishSubject.create();
		videoInstanceSubject = PublishSubject.create();
		targetPosition = -1;
		resumeAfterPause = false;

		pipRequestObserver2 = onEnterPictureInPicture -> {
			Context viewContext = getContext();
			VideoPlayer player = getRenderer();
			PlaybackConfig config = getConfig();

			if (onEnterPictureInPicture != null && onEnterPictureInPicture && player != null && config != null) {

				if (config.isPipBlocked()) {
					return;
				}

				AdViewModel viewModel = player.getPlaybackCallbacks();
				if (!(viewModel.getState() == VideoPlayer.PlaybackState.Ready || viewModel.getState() == VideoPlayer.PlaybackState.Buffering)) {
					return;
				}

				if (viewModel.isInPictureInPicture()) {
					return;
				}

				pause();

				SuspendActionPiP pip = new SuspendActionPiP(this, viewContext, DeviceUtils.getScreenWidth(), DeviceUtils.getScreenHeight(), viewModel, config);

				viewModel.setNetworkPrompt(pip);
			}
		};

		subscribeToEvents();
	}

	/**
	 * Same setup as the single-argument constructor, with the attributes and default style
	 * attribute passed on to FrameLayout.
	 */
	public PlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
			Context ctx = getContext();
			if (ctx instanceof Activity) {
				Display display = ((Activity) ctx).getWindowManager().getDefaultDisplay();
				Point rs = new Point(), s = new Point();

				display.getRealSize(rs);
				display.getSize(s);

				PlaybackUtils.noBackKey = PlaybackUtils.noBackKey || !(rs.x == s.x && rs.y == s.y);
			}
		}
		inPictureInPicture = false;

		configSubject = BehaviorSubject.create();
		rendererSubject = BehaviorSubject.createDefault(Optional.empty());
		controlsSubject = BehaviorSubject.createDefault(Optional.empty());
		playlistSubject = BehaviorSubject.createDefault(Optional.empty());

		configStream = configSubject.toFlowable(BackpressureStrategy.LATEST).filter(RealmRxUtils::hasValidValue);

		rendererStream = rendererSubject.toFlowable(BackpressureStrategy.LATEST).distinctUntilChanged()
				.scan(Optional.<VideoPlayer>empty(), (pO, nO) -> {
					VideoPlayer p = pO.orElse(null);
					VideoPlayer n = nO.orElse(null);

					if (p != null && !p.equals(n)) {
						unbindRenderer();
						p.release();
					}

					return nO;
				})
				.filter(RealmRxUtils::hasValidValue)
				.distinctUntilChanged();

		controlsStream = controlsSubject.toFlowable(BackpressureStrategy.LATEST).distinctUntilChanged()
				.scan(Optional.<VideoControls>empty(), (pO, nO) -> {
					VideoControls p = pO.orElse(null);
					VideoControls n = nO.orElse(null);

					if (p != null && !p.equals(n)) {
						unbindControls();
						p.release();
					}

					return nO;
				})
				.filter(RealmRxUtils::hasValidValue)
				.distinctUntilChanged();

		playlistStream = playlistSubject.toFlowable(BackpressureStrategy.LATEST).distinctUntilChanged()
				.scan(Optional.<VideoPlayerPresenter>empty(), (pO, nO) -> {
					VideoPlayerPresenter p = pO.orElse(null);
					VideoPlayerPresenter n = nO.orElse(null);

					if (p != null && !p.equals(n)) {
						unbindPlaylist();
						p.release();
					}

					return nO;
				})
				.filter(RealmRxUtils::hasValidValue)
				.distinctUntilChanged();

		playlistStateStream = playlistStream.switchMap(o -> RealmRxUtils.applyOrElse(o, VideoPlayerPresenter::observeSections, Flowable::empty));
		playlistAllStream = playlistStream.switchMap(o -> RealmRxUtils.applyOrElse(o, VideoPlayerPresenter::observeWatchedItems, Flowable::empty));

		combinedSubscription = Flowable.combineLatest(controlsStream, rendererStream, playlistStream, configStream,
				(oC, oR, oP, oD) -> RealmRxUtils.applyFourOptionalOrElse(oC, oR, oP, oD, (c, r, p, d) -> {
					// Initialize our Playlist
					p.setLanguage(r.getCurrentUrl());
					p.setRetryCount(d.getInstanceId());

					LiveData<List<Permission>> entitlements = d.getEntitlements();
					entitlements.removeObserver(entitlementsObserver);
					entitlements.observeForever(entitlementsObserver);
					List<Permission> entitlementsList = entitlements.getValue();
					if (entitlementsList != null) {
						p.setEntitlements(entitlementsList);
					}
					p.setStreamUrl(d.getStreamUrl());

					LiveData<Boolean> finished = d.getFinished();
					finished.removeObserver(finishedObserver);
					finished.observeForever(finishedObserver);
					Boolean isFinished = finished.getValue();
					if (isFinished != null) {
						p.setFinished(isFinished && !d.ignoresFinished());
					}

					LiveData<Boolean> autoPlay = d.getAutoPlay();
					autoPlay.removeObserver(autoPlayObserver);
					autoPlay.observeForever(autoPlayObserver);

					c.getLayout().setAutoPlay(d.isAutoPlay());

					// Hand the config, playlist and view model
					// to the controls and the renderer
					c.setConfig(d);
					c.setPlaylist(p);
					c.setViewModel(r.getPlaybackCallbacks());
					c.getLayout().setVolume(r.getVolume());

					r.setPlaybackConfig(d);
					r.setPresenter(p);

					bindControls(c.getLayout());
					bindPlaylist(p);
					bindRendererEvents(r.getPlaybackCallbacks());

					return null;
				}, RealmRxUtils.getNullSupplier())).subscribe(a -> {

		}, e -> ErrorLogger.log(e, getClass().getCanonicalName()));

		videoListSubject = PublishSubject.create();
		videoInstanceSubject = PublishSubject.create();
		targetPosition = -1;
		resumeAfterPause = false;

		pipRequestObserver2 = onEnterPictureInPicture -> {
			Context viewContext = getContext();
			VideoPlayer player = getRenderer();
			PlaybackConfig config = getConfig();

			if (onEnterPictureInPicture != null && onEnterPictureInPicture && player != null && config != null) {

				if (config.isPipBlocked()) {
					return;
				}

				AdViewModel viewModel = player.getPlaybackCallbacks();
				if (!(viewModel.getState() == VideoPlayer.PlaybackState.Ready || viewModel.getState() == VideoPlayer.PlaybackState.Buffering)) {
					return;
				}

				if (viewModel.isInPictureInPicture()) {
					return;
				}

				pause();

				SuspendActionPiP pip = new SuspendActionPiP(this, viewContext, DeviceUtils.getScreenWidth(), DeviceUtils.getScreenHeight(), viewModel, config);

				viewModel.setNetworkPrompt(pip);
			}
		};

		subscribeToEvents();
	}

	/**
	 * The four-argument FrameLayout constructor exists only from API 21, hence the TargetApi
	 * annotation. The body repeats the shared setup.
	 */
	@TargetApi(21)
	public PlayerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
			Context ctx = getContext();
			if (ctx instanceof Activity) {
				Display display = ((Activity) ctx).getWindowManager().getDefaultDisplay();
				Point rs = new Point(), s = new Point();

				display.getRealSize(rs);
				display.getSize(s);

				PlaybackUtils.noBackKey = PlaybackUtils.noBackKey || !(rs.x == s.x && rs.y == s.y);
			}
		}
		inPictureInPicture = false;

		configSubject = BehaviorSubject.create();
		rendererSubject = BehaviorSubject.createDefault(Optional.empty());
		controlsSubject = BehaviorSubject.createDefault(Optional.empty());
		playlistSubject = BehaviorSubject.createDefault(Optional.empty());

		configStream = configSubject.toFlowable(BackpressureStrategy.LATEST).filter(RealmRxUtils::hasValidValue);

		rendererStream = rendererSubject.toFlowable(BackpressureStrategy.LATEST).distinctUntilChanged()
				.scan(Optional.<VideoPlayer>empty(), (pO, nO) -> {
					VideoPlayer p = pO.orElse(null);
					VideoPlayer n = nO.orElse(null);

					if (p != null && !p.equals(n)) {
						unbindRenderer();
						p.release();
					}

					return nO;
				})
				.filter(RealmRxUtils::hasValidValue)
				.distinctUntilChanged();

		controlsStream = controlsSubject.toFlowable(BackpressureStrategy.LATEST).distinctUntilChanged()
				.scan(Optional.<VideoControls>empty(), (pO, nO) -> {
					VideoControls p = pO.orElse(null);
					VideoControls n = nO.orElse(null);

					if (p != null && !p.equals(n)) {
						unbindControls();
						p.release();
					}

					return nO;
				})
				.filter(RealmRxUtils::hasValidValue)
				.distinctUntilChanged();

		playlistStream = playlistSubject.toFlowable(BackpressureStrategy.LATEST).distinctUntilChanged()
				.scan(Optional.<VideoPlayerPresenter>empty(), (pO, nO) -> {
					VideoPlayerPresenter p = pO.orElse(null);
					VideoPlayerPresenter n = nO.orElse(null);

					if (p != null && !p.equals(n)) {
						unbindPlaylist();
						p.release();
					}

					return nO;
				})
				.filter(RealmRxUtils::hasValidValue)
				.distinctUntilChanged();

		playlistStateStream = playlistStream.switchMap(o -> RealmRxUtils.applyOrElse(o, VideoPlayerPresenter::observeSections, Flowable::empty));
		playlistAllStream = playlistStream.switchMap(o -> RealmRxUtils.applyOrElse(o, VideoPlayerPresenter::observeWatchedItems, Flowable::empty));

		combinedSubscription = Flowable.combineLatest(controlsStream, rendererStream, playlistStream, configStream,
				(oC, oR, oP, oD) -> RealmRxUtils.applyFourOptionalOrElse(oC, oR, oP, oD, (c, r, p, d) -> {
					// Initialize our Playlist
					p.setLanguage(r.getCurrentUrl());
					p.setRetryCount(d.getInstanceId());

					LiveData<List<Permission>> entitlements = d.getEntitlements();
					entitlements.removeObserver(entitlementsObserver);
					entitlements.observeForever(entitlementsObserver);
					List<Permission> entitlementsList = entitlements.getValue();
					if (entitlementsList != null) {
						p.setEntitlements(entitlementsList);
					}
					p.setStreamUrl(d.getStreamUrl());

					LiveData<Boolean> finished = d.getFinished();
					finished.removeObserver(finishedObserver);
					finished.observeForever(finishedObserver);
					Boolean isFinished = finished.getValue();
					if (isFinished != null) {
						p.setFinished(isFinished && !d.ignoresFinished());
					}

					LiveData<Boolean> autoPlay = d.getAutoPlay();
					autoPlay.removeObserver(autoPlayObserver);
					autoPlay.observeForever(autoPlayObserver);

					c.getLayout().setAutoPlay(d.isAutoPlay());

					// Hand the config, playlist and view model
					// to the controls and the renderer
					c.setConfig(d);
					c.setPlaylist(p);
					c.setViewModel(r.getPlaybackCallbacks());
					c.getLayout().setVolume(r.getVolume());

					r.setPlaybackConfig(d);
					r.setPresenter(p);

					bindControls(c.getLayout());
					bindPlaylist(p);
					bindRendererEvents(r.getPlaybackCallbacks());

					return null;
				}, RealmRxUtils.getNullSupplier())).subscribe(a -> {

		}, e -> ErrorLogger.log(e, getClass().getCanonicalName()));

		videoListSubject = PublishSubject.create();
		videoInstanceSubject = PublishSubject.create();
		targetPosition = -1;
		resumeAfterPause = false;

		pipRequestObserver2 = onEnterPictureInPicture -> {
			Context viewContext = getContext();
			VideoPlayer player = getRenderer();
			PlaybackConfig config = getConfig();

			if (onEnterPictureInPicture != null && onEnterPictureInPicture && player != null && config != null) {

				if (config.isPipBlocked()) {
					return;
				}

				AdViewModel viewModel = player.getPlaybackCallbacks();
				if (!(viewModel.getState() == VideoPlayer.PlaybackState.Ready || viewModel.getState() == VideoPlayer.PlaybackState.Buffering)) {
					return;
				}

				if (viewModel.isInPictureInPicture()) {
					return;
				}

				pause();

				SuspendActionPiP pip = new SuspendActionPiP(this, viewContext, DeviceUtils.getScreenWidth(), DeviceUtils.getScreenHeight(), viewModel, config);

				viewModel.setNetworkPrompt(pip);
			}
		};

		subscribeToEvents();
	}

	/**
	 * Told whether the host may go fullscreen. It receives false while multi-window,
	 * picture-in-picture or an open controls menu is active, and true when they end.
	 */
	@Nullable
	public CanEnterFullScreenListener fullScreenListener;
	@Nullable
	public EndListener endListener;
	/**
	 * Consulted by onRequestPiP. When it is null, every PiP request from the controls answers
	 * false.
	 */
	public RequestPiPListener requestPiPListener;
	/**
	 * Playback position in seconds of the last auto-skipped section. It is the lower bound for
	 * choosing the next one, is reset to -1 on each new entry, and is pulled down by seekTo.
	 */
	public float targetPosition;

	public boolean inPictureInPicture;
	/**
	 * Set only by setPictureInPicture. It drives compact mode on the controls and blocks
	 * setFullscreen.
	 */
	public boolean pictureInPicture;
	/**
	 * Set by setInMultiWindow. Like pictureInPicture, it blocks setFullscreen.
	 */
	public boolean inMultiWindow;

	// Subjects
	public BehaviorSubject<Optional<PlaybackConfig>> configSubject;
	/**
	 * Each subject holds the current part wrapped in Optional. The get methods unwrap it and
	 * return null when it is empty.
	 */
	public BehaviorSubject<Optional<VideoPlayer>> rendererSubject;
	public BehaviorSubject<Optional<VideoControls>> controlsSubject;
	public BehaviorSubject<Optional<VideoPlayerPresenter>> playlistSubject;

	/**
	 * The derived streams that the combine block and the bind methods read. Subscribing to one of
	 * them runs its own scan chain.
	 */
	public Flowable<Optional<PlaybackConfig>> configStream;
	public Flowable<Optional<VideoPlayer>> rendererStream;
	public Flowable<Optional<VideoControls>> controlsStream;
	public Flowable<Optional<VideoPlayerPresenter>> playlistStream;

	/**
	 * Lists of Aip from the current presenter: sections and watched items, both used by auto-skip.
	 */
	public Flowable<List<Aip>> playlistStateStream;
	public Flowable<List<Aip>> playlistAllStream;

	/**
	 * Keeps the four scan streams subscribed, so their release-on-replace steps only run while it
	 * is alive. release disposes it last for that reason.
	 */
	public Disposable combinedSubscription;

	/**
	 * Created together with mediaSession in setupRenderer, and advertises only the play and
	 * play/pause actions.
	 */
	public PlaybackStateCompat.Builder playbackStateBuilder;
	public MediaSessionCompat mediaSession;

	public int retryCount = 0;          // Amount of retries to the stream in case of an error
	/**
	 * Renderer errors since the last Ready state. Once it reaches MAX_RETRIES, the next error is
	 * reported instead of retried.
	 */
	public int errorCount = 0;
	/**
	 * Used with the config's ad interval. With an interval of 3, ends number 3, 6 and 9 show the
	 * still-watching dialog instead of advancing.
	 */
	public int playbackEndCount = 0;    // Amount of videos ended in a row

	/**
	 * Set to true by release, and back to false by attachComponents and setupRenderer.
	 */
	public boolean released = false;

	// Active Subscriptions
	public Disposable controlsStateSubscription;
	/**
	 * This block, together with controlsStateSubscription, holds the subscriptions bindControls
	 * creates and unbindControls disposes. pauseClickSubscription carries previous-chapter
	 * requests.
	 */
	public Disposable pauseClickSubscription;
	public Disposable nextClickSubscription;
	public Disposable replayClickSubscription;
	public Disposable nextCreditsSubscription;
	public Disposable seekTimeSubscription;
	public Disposable playPauseClickSubscription;
	public Disposable forwardClickSubscription;
	public Disposable videoChangedSubscription;
	public Disposable playlistItemSubscription;
	public Disposable instanceSubscription;
	public Disposable subtitleListSubscription;
	public Disposable volumeChangeSubscription;

	/**
	 * This group, with the four fields further down, holds what bindRendererEvents creates and
	 * unbindRenderer disposes.
	 */
	public Disposable endSubscription;
	public Disposable combinedSubscription2;
	public Disposable playbackNotifySubscription;
	public Disposable progressSaveSubscription;
	public Disposable completionSubscription;

	/**
	 * These six subscriptions come from bindPlaylist and are disposed by unbindPlaylist.
	 */
	public Disposable videoLoadSubscription;
	public Disposable controlsMenuSubscription;
	public Disposable playStateSubscription;
	public Disposable menuCloseSubscription;
	public Disposable endCheckSubscription;
	public Disposable menuShowSubscription;

	/**
	 * Cast session subscriptions from subscribeToEvents. They are disposed and nulled only in
	 * release.
	 */
	public Disposable pictureInPictureSubscription;
	public Disposable multiWindowSubscription;

	public Disposable controlsSyncSubscription;

	/**
	 * Holds the loading-indicator binding from bindRendererEvents, not the PiP observer, which
	 * lives in pipRequestObserver2.
	 */
	public Disposable pipRequestObserver;
	public Disposable videoListSubscription;
	public Disposable videoListAllSubscription;
	public Disposable autoSkipSubscription;

	/**
	 * videoListSubject feeds controls.setTracks, and videoInstanceSubject feeds
	 * controls.setMarkers.
	 */
	public PublishSubject<List<VideoLevel>> videoListSubject;
	public PublishSubject<List<Subtitle>> videoInstanceSubject;

	/**
	 * Set when an open controls menu paused a playing renderer. It is cleared, and playback
	 * resumed, once the menu state returns to CLOSED or POPUP_MENU_OPEN.
	 */
	public boolean resumeAfterPause;

	/**
	 * A LiveData observer and not a Disposable. It has to be removed from
	 * DeviceUtils.getPipRequests by hand, which release does.
	 */
	public final Observer<Boolean> pipRequestObserver2;

	// Kept as single instances so they can be removed again
	private final Observer<List<Permission>> entitlementsObserver = this::onEntitlementsChanged;
	private final Observer<Boolean> finishedObserver = this::onFinishedChanged;
	private final Observer<Boolean> autoPlayObserver = this::onAutoPlayChanged;

	// region Listener Interfaces
	public interface CanEnterFullScreenListener {
		/**
		 * canEnterFullScreen is false while multi-window, picture-in-picture or a blocking
		 * controls menu is active.
		 */
		void onCanEnterFullScreenChanged(@NonNull PlayerView view, boolean canEnterFullScreen);
	}

	/**
	 * onVideoChanged(null) fires on playback completion and on a media-session stop. onError fires
	 * after retries run out, and onPlaybackFinished fires when the playlist has nothing left.
	 */
	public interface EndListener {
		void onVideoChanged(@Nullable String id);
		void onPlaybackFinished();
		void onError(@Nullable Throwable error);
	}

	public interface RequestPiPListener {
		/**
		 * Returns whether the host accepted the request. onRequestPiP passes disableCast through
		 * unchanged.
		 */
		boolean onRequestEnterPiP(@NonNull PlayerView view, boolean disableCast);
	}
	// endregion Listener Interfaces

	public static final float SEEK_STEP_FLOAT = 7;
	/**
	 * Progress is only saved above 15 seconds, in the save pipeline, in pausePlayback and in
	 * release. The step used by rewind and fast forward is SEEK_STEP_FLOAT.
	 */
	public static final int SEEK_STEP_SECONDS = 15;
	/**
	 * Shared limit for both the playlist retry loop (retryCount) and the renderer error count
	 * (errorCount).
	 */
	public static final int MAX_RETRIES = 3;

	//
	// END FIELDS
	//

	public void setConfig(@Nullable PlaybackConfig config) {
		// Setting the same instance again emits nothing. Replacing a config detaches the old
		// config's entitlement, finished and autoPlay observers. Failures here are ignored so the new value
		// is still emitted.
		try {
			PlaybackConfig c = RealmRxUtils.applyOrElse(configSubject.getValue(), RealmRxUtils::cast, RealmRxUtils.getNullSupplier());

			// Compares by reference, so passing the current config instance is a no-op. A
			// different but equal config is still pushed.
			if (c == config) {
				return;
			} else if (!(c == null)) {
				c.getEntitlements().removeObserver(entitlementsObserver);
				c.getFinished().removeObserver(finishedObserver);
				c.getAutoPlay().removeObserver(autoPlayObserver);
			}
		} catch (Exception ignored) {}

		// Optional.ofNullable turns null into empty. getConfig then returns null, even though the
		// combine block keeps its last valid config.
		configSubject.onNext(Optional.ofNullable(config));
	}

	/**
	 * Prepares the controls with the current renderer's captions, this view as listener, and the
	 * current compact mode before pushing them. Controls swapped in later therefore match the
	 * present state.
	 */
	public void setControls(@Nullable VideoControls controls) {

		// Only VideoControlsPresenter controls receive the cast data model.
		if (controls instanceof VideoControlsPresenter) {
			((VideoControlsPresenter) controls).setCastItem(ViewFactory.getCastDataModel(getContext()));
		}

		if (controls != null) {
			VideoPlayer player = getRenderer();
			if (player != null) {
				// Reads the renderer already in rendererSubject, which is why attachComponents
				// sets the renderer before the controls. Without a renderer, no captions are set.
				controls.setCaptions(player.getSampleBuffer());
			}

			// Set the listener
			controls.setListener(this);

			// Update the current controls mode
			PlayerControls controlsLayout = controls.getLayout();
			controlsLayout.setPictureInPicture(pictureInPicture);

			if (pictureInPicture) {
				controlsLayout.enterCompactMode();
			} else {
				controlsLayout.exitCompactMode();
			}
		}

		// Sets our proxy
		controlsSubject.onNext(Optional.ofNullable(controls));
	}

	@SuppressLint("InlinedApi")
	public void setFullscreen(boolean fullscreen) {
		// Fullscreen is granted only when requested and neither PiP nor multi-window is on. For
		// example, a request of true with inMultiWindow true passes false to PlaybackUtils.
		boolean full = fullscreen && !((pictureInPicture || inMultiWindow));

		PlaybackUtils.setFullscreen(full, getContext());
	}

	public void setInMultiWindow(boolean enabled) {
		inMultiWindow = enabled;

		VideoControls controls = getControls();
		if (controls != null) {
			controls.getLayout().setMultiWindow(enabled);
		}

		CanEnterFullScreenListener listener = fullScreenListener;
		if (listener != null) {
			// The listener receives the inverse of the multi-window flag: entering multi-window
			// reports that fullscreen is not possible.
			listener.onCanEnterFullScreenChanged(this, !enabled);
		}
	}

	public void setOnCanEnterFullScreenListener(@Nullable CanEnterFullScreenListener listener) {
		fullScreenListener = listener;
	}

	public void setOnEndListener(EndListener listener) {
		endListener = listener;
	}

	public void setOnRequestEnterPiPListener(RequestPiPListener listener) {
		requestPiPListener = listener;
	}

	/**
	 * Stores the flag even without controls, so setControls can apply compact mode to controls
	 * attached later.
	 */
	public void setPictureInPicture(boolean enabled) {
		pictureInPicture = enabled;

		VideoControls controls = getControls();

		if (controls != null) {
			PlayerControls controlsLayout = controls.getLayout();
			controlsLayout.setPictureInPicture(enabled);

			if (enabled) {
				controlsLayout.enterCompactMode();
			} else {
				controlsLayout.exitCompactMode();
			}
		}

		CanEnterFullScreenListener listener = fullScreenListener;
		if (listener != null) {
			listener.onCanEnterFullScreenChanged(this, !enabled);
		}
	}

	/**
	 * Replacing the presenter makes the playlist scan unbind and release the old one. A null value
	 * is pushed as empty.
	 */
	public void setPlaylist(@Nullable VideoPlayerPresenter playlist) {

		// Sets a playlist in the proxy
		playlistSubject.onNext(Optional.ofNullable(playlist));
	}

	public void setRenderer(@Nullable VideoPlayer renderer) {

		// Sets our proxy
		rendererSubject.onNext(Optional.ofNullable(renderer));
	}

	/**
	 * Volume is a fraction from 0 to 1. Without a renderer nothing happens, and exceptions are
	 * printed, not rethrown.
	 */
	public void setVolume(@FloatRange(from = 0.0, to = 1.0) float volume) {
		try {
			RealmRxUtils.consumeIfPresent(rendererSubject.getValue(), r -> r.setVolumePercent(volume));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Behaves exactly like setPlaylist.
	 */
	public void assignPlaylist(@NonNull VideoPlayerPresenter playlistPresenter) {

		// Always ensure we have a new state first
		setPlaylist(playlistPresenter);
	}

	/**
	 * Marks the view as active and pushes the three parts. The config goes first, though the
	 * combine block waits for all four parts anyway, including a playlist.
	 */
	public void attachComponents(@NonNull PlaybackConfig config, @NonNull VideoPlayer renderer, @NonNull VideoControls controls) {
		released = false;

		setConfig(config);

		// We need to make sure we set the renderer first before the
		// controls! Controls need to be set AFTER the renderer!
		setRenderer(renderer);
		// setControls has to follow setRenderer because it reads getRenderer for captions.
		setControls(controls);
	}

	/**
	 * Resumes the current renderer with this view's context and reactivates the media session.
	 * Without a renderer it does nothing, and the session is left alone.
	 */
	public void attachRenderer() {
		VideoPlayer renderer = getRenderer();
		if (renderer != null) {
			Context context = getContext();
			renderer.resume(context);

			// Activate the media session for the player
			if (mediaSession != null) {
				mediaSession.setActive(true);
			}
		}
	}

	/**
	 * Asks the renderer to startAd for the current entry at the current position. It only tries
	 * when the entry's type id is 1 or 2. On success the controls are hidden and true is returned.
	 * With no renderer, no playlist or an exception, it returns false.
	 */
	public boolean tryEnterPictureInPicture() {
		try {
			return RealmRxUtils.applyOrElse(rendererSubject.getValue(), r -> {
				VideoPlayerPresenter playlist = getPlaylist();

				if (playlist != null) {
					VideoEntry entry = playlist.getVideo();

					if (entry != null && ((1 == entry.getVideoEntryType().getId()) || (2 == entry.getVideoEntryType().getId())) &&
							r.startAd(String.valueOf(entry.getId()), (long) r.getPosition())) {
						// Hide the controls
						RealmRxUtils.consumeIfPresent(controlsSubject.getValue(), VideoControls::hide);

						return Boolean.TRUE;
					} else {
						// Reached when the entry is null, its type id is not 1 or 2, or startAd
						// returned false. cancelAd is not called when there is no playlist.
						r.cancelAd();
					}
				}

				return Boolean.FALSE;
			}, RealmRxUtils.getFalseSupplier());
		} catch (Exception e) {
			e.printStackTrace();

			return false;
		}
	}

	/**
	 * Disposes the previous playlist group first, so calling this again for the same presenter
	 * leaves one set of subscriptions.
	 */
	public void bindPlaylist(VideoPlayerPresenter playlistPresenter) {
		unbindPlaylist();

		// debounce(500 ms) collapses a burst of errors into one retry. While connected, errors 1
		// to 3 each call retryVideo and raise retryCount, and the 4th reaches onError. Offline,
		// the first error is reported at once. retryCount is reset by playNext, pauseIfPlaying and
		// playNextOrEnd.
		videoLoadSubscription = playlistPresenter.observeErrors()
				.debounce(500, TimeUnit.MILLISECONDS)
				.subscribeOn(AndroidSchedulers.mainThread())
				.subscribe(e -> {

					// Retry while we haven't reached the retry count,
					// otherwise tell the listener that playback failed
					if (DeviceUtils.isConnected() && retryCount < MAX_RETRIES) {
						retryCount++;

						playlistPresenter.retryVideo();
					} else {
						EndListener endListener = this.endListener;

						if (endListener != null) {
							endListener.onError(e);
						}
					}
				}, e -> ErrorLogger.log(e, getClass().getCanonicalName(), "pOES"));

		// Load a new video when the instance changes
		controlsMenuSubscription = playlistPresenter.observeVideoInstances()
				.withLatestFrom(
						rendererSubject.toFlowable(BackpressureStrategy.LATEST),
						playlistPresenter.observeVideos(),
						(oR, oV, oVI) ->
								RealmRxUtils.applyFourOrFallback(oV, oVI,
										Optional.ofNullable(playlistPresenter.getEntry()),
										oR, (r, v, c, vi) -> {
											// All of these items are present
											loadVideo(r, v, c, vi);

											// Fires on each new video instance, combined with the
											// latest renderer and video list, plus the presenter's
											// current entry read at that moment. withLatestFrom
											// emits nothing until both other sources have emitted.
											// When the helper has all four values, it calls
											// loadVideo.
											return vi;
										},
										(nothingR, nothingV, nothingC, nothingI) -> {
											// If we hit here, then we're in an error
											// state, and we should just notify that
											// something is really, really off
											if (nothingI == null) {
												return null;
											}

											// Log an exception for the instance
											ErrorLogger.log(new RuntimeException("Renderer is null when trying to load VideoInstance: " + nothingI.getId()));

											// The fallback returns null when it has no instance.
											// Otherwise it logs the instance id and returns the
											// instance.
											return nothingI;
										})
				).subscribe(o -> {

		}, e -> {
			// An error ends this subscription. It is handed to the current renderer's callbacks as
			// a PlayerException with code 0, or logged when there is no renderer.
			RealmRxUtils.consumeOrRun(rendererSubject.getValue(), r -> r.getPlaybackCallbacks().setError(new VideoPlayer.PlayerException(0, e)), () -> ErrorLogger.log(e));
		});

		// While loaded or premium is true the entry is replaced by empty, which the filter drops.
		// distinctUntilChanged on the entry id means only a new entry gets through.
		playStateSubscription = Flowable.combineLatest(playlistPresenter.observeVideos(), playlistPresenter.observeLoaded(), playlistPresenter.observePremium(), (c, p, w) -> {
			if (p || w) {
				return Optional.<VideoEntry>empty();
			}

			return c;
		})
				.filter(RealmRxUtils::hasValidValue)
				.distinctUntilChanged(o -> RealmRxUtils.applyOrElse(o, VideoEntry::getId, RealmRxUtils.getNullSupplier()))
				.subscribe(vId -> {
					// Reset target position on VideoEntry ID change
					targetPosition = -1;

					// For a new entry: resets targetPosition, sets autoContinue on AdInfo2, and
					// tries the ad start unless history is disabled. A missing AdInfo2 counts as
					// enabled. With no renderer, the false supplier skips the attempt.
					if (RealmRxUtils.applyOrElse(rendererSubject.getValue(), r -> {
						AdInfo2 settings = r.getPlaybackCallbacks().getAdInfo();

						if (settings != null) {
							settings.setAutoContinue(true);

							return !settings.isHistoryDisabled();
						}

						return Boolean.TRUE;
					}, RealmRxUtils.getFalseSupplier())) {
						tryEnterPictureInPicture();
					}
				}, e -> ErrorLogger.log(e, getClass().getCanonicalName(), "pOVECS"));

		// Passes only when premium is true and loaded is false. Because only true values pass the
		// filter, distinctUntilChanged lets just the first one through for this subscription's
		// lifetime, and that one shows the premium dialog with false.
		menuShowSubscription = Flowable.combineLatest(playlistPresenter.observePremium(), playlistPresenter.observeLoaded(), (p, w) -> p && !w)
				.filter(p -> p)
				.distinctUntilChanged()
				.withLatestFrom(controlsSubject.toFlowable(BackpressureStrategy.LATEST), PlayerView::selectSecondOfFlag)
				.subscribe(c -> RealmRxUtils.consumeIfPresent(c, vc -> vc.showPremiumDialog(getContext(), false)), e -> ErrorLogger.log(e, getClass().getCanonicalName(), "pOVRMS"));

		// On playback being finished, update our playlist
		endCheckSubscription = playlistPresenter.observeLoaded()
				.filter(RealmRxUtils::cast)
				.distinctUntilChanged()
				.withLatestFrom(
						controlsSubject.toFlowable(BackpressureStrategy.LATEST),
						rendererSubject.toFlowable(BackpressureStrategy.LATEST),
						(p, oC, oR) -> {

							// Stop any playback
							RealmRxUtils.consumeIfPresent(oR, VideoPlayer::stop);
							// Runs when the loaded flag first turns true: the renderer is stopped
							// before the premium dialog is shown with true.
							RealmRxUtils.consumeIfPresent(oC, c -> c.showPremiumDialog(getContext(), true));

							return oC;
						}
				)
				.subscribe(c -> {

				}, e -> ErrorLogger.log(e, getClass().getCanonicalName(), "pOVRPS"));

		// Fires on each change of premium to false, and on an initial false, because
		// distinctUntilChanged runs before the filter. It then sets the controls' playback state
		// to CLOSED.
		menuCloseSubscription = playlistPresenter.observePremium().map(premium -> !premium)
				.distinctUntilChanged()
				.filter(a -> a)
				.withLatestFrom(controlsSubject.toFlowable(BackpressureStrategy.LATEST), PlayerView::selectSecondOnFlag)
				.subscribe(c -> RealmRxUtils.consumeIfPresent(c, cc -> cc.getLayout().setPlaybackState(VideoControls.PlaybackState.CLOSED)), e -> ErrorLogger.log(e, getClass().getCanonicalName(), "pOMCS"));
	}

	/**
	 * Disposes the previous renderer group first. Every subscription below is created from this
	 * view model, so a new renderer gets a fresh set.
	 */
	public void bindRendererEvents(AdViewModel viewModel) {
		unbindRenderer();

		// Forward renderer notifications to our controls stream
		endSubscription = viewModel.observeNotifications().onBackpressureLatest()
				.subscribeOn(AndroidSchedulers.mainThread())
				.withLatestFrom(controlsStream, (a, oC) -> {
					// Each notification carries an optional result listener. If controls exist but
					// showConfirmDialog returns false, or no controls exist at all, the listener
					// is answered with 0 right away, so the renderer is never left waiting.
					RealmRxUtils.consumeTwoOrRun(oC, a, (vc, l) -> {
						if (!vc.showConfirmDialog(getContext(), l)) {
							l.onResult(0);
						}
					}, () -> {
						try {
							RealmRxUtils.consumeIfPresent(a, listener -> listener.onResult(0));
						} catch (Exception e) {
							e.printStackTrace();
						}
					});

					return a;
				}).subscribe(a -> {

		}, e -> ErrorLogger.log(e, getClass().getCanonicalName(), "rPNCS"));

		// On Playback Completion
		completionSubscription = viewModel.observeCompletion()
				.filter(RealmRxUtils::cast)
				.subscribe(a -> {
					// Completion reports a change to no video, not playback finished. Advancing
					// through the playlist is left to the Ended state below.
					final EndListener l = this.endListener;

					if (l != null) {
						l.onVideoChanged(null);
					}
				});

		// doOnNext sees every state before the filter, so any Ready resets errorCount, while only
		// Ended reaches playNextOrEnd.
		combinedSubscription2 = viewModel.observeState().doOnNext(objPlaybackState -> {
			if (objPlaybackState == VideoPlayer.PlaybackState.Ready) {
				// If we have a new Ready state, reset the error count
				errorCount = 0;
			}
		})
				.filter(objPlaybackState -> objPlaybackState == VideoPlayer.PlaybackState.Ended)
				.subscribeOn(AndroidSchedulers.mainThread())
				.subscribe(objPlaybackState -> {
					// If we get a playback state of Ended, move on or end
					playNextOrEnd();
				}, e -> ErrorLogger.log(e, getClass().getCanonicalName(), "rPSES"));

		// Bind listener to Playable sub, and produce errors
		playbackNotifySubscription = viewModel.observeErrors().onBackpressureLatest()
				.subscribeOn(AndroidSchedulers.mainThread())
				.subscribe(objError -> {
					// On Error
					Throwable cause = objError.exception;

					// A code of 0 is not logged. Note that it still falls into the else branch
					// below, which counts it and refreshes the instance.
					if (objError.errorCode != 0) {
						ErrorLogger.log("ErrorCode: " + objError.errorCode + " - " + (cause != null ? cause.getMessage() : "<No Exception>"));
						ErrorLogger.log("ErrorCode: " + objError.errorCode + " - " + (cause != null ? cause.getMessage() : "<No Exception>"), cause != null ? cause : new RuntimeException("An Unknown Error Occurred"));
					}

					// Codes matched by this mask skip the retries: errorCount jumps to
					// MAX_RETRIES, so the check below reports them on the first occurrence.
					if (PlayerErrorUtils.matchesIgnoring(objError.errorCode, 0, -67108738)) {
						errorCount = MAX_RETRIES;
					}

					if (PlayerErrorUtils.matchesIgnoring(objError.errorCode, 0, -67108738)) {
						errorCount = MAX_RETRIES;
					}

					// If we hit this point, then we should tell
					// the listener about errors.
					if (objError.errorCode != 0 && errorCount >= MAX_RETRIES) {
						// With the count starting at 0, errors 1 to 3 raise errorCount to 1, 2 and
						// 3, each refreshing the instance. The 4th finds 3 and lands here,
						// resetting the count to 0.
						errorCount = 0;
						// For codes matching this mask, the handler first tries the next playable
						// instance of the same content, and only reports if none is left.
						if (PlayerErrorUtils.matchesIgnoring(objError.errorCode, 0, -1048576)) {
							VideoPlayerPresenter p = getPlaylist();

							if (p != null) {
								ContentEntry c = p.getEntry();

								if (RealmRxUtils.isValidValue(c)) {
									VideoInstance v = p.getVideoInstance();

									// Instances whose type name is "ADAPTIVE" are not switched,
									// and go straight to the report.
									if (RealmRxUtils.isValidValue(v) && !"ADAPTIVE".equals(v.getVideoInstanceType().getName())) {
										// Look for the instance after the current one
										int[] instances = c.getInstanceIds(p.getPermissions());

										// Finds the index after the current instance id. With ids
										// [11, 12, 13] and current 12, the index is 2, so it
										// switches to 13. With current 13 the index is 3, out of
										// range, so the error is reported. An id not in the list
										// gives -1, also reported. An id of 0 or less starts at
										// index 1.
										int curIndex = 1, curVideoId = (int) p.getVideoInstanceId();
										if (curVideoId > 0) {
											curIndex = -1;

											// We have a valid instance ID, let's search the list
											for (int i = 0; i < instances.length; i++) {
												int instanceId = instances[i];

												if (instanceId == curVideoId) {
													curIndex = i + 1;

													break;
												}
											}
										}

										// Switching goes through setRetryCount with the new
										// instance id, and the return skips the error report.
										if (curIndex >= 0 && curIndex < instances.length) {
											// There's another video instance, let's switch to it
											p.setRetryCount(instances[curIndex]);

											return;
										}
									}
								}
							}
						}

						// Reached when no alternative instance was found.
						EndListener endListener = this.endListener;
						if (endListener != null) {
							endListener.onError(objError);
						}
					} else {
						// Increment our error count on each error
						errorCount++;

						// Under the threshold, the current instance's URL is invalidated and the
						// instance is set again, instead of reporting.
						refreshVideoInstance();
					}
				}, e -> ErrorLogger.log(e, getClass().getCanonicalName(), "rPES"));

		// Bind progress to database save
		Flowable<Boolean> progressMarker = viewModel.observeProgress()

				// % by the progress collection interval in the config settings
				.filter(progress -> {
					// Progress is rounded to whole seconds first. For example, 239.6 becomes 240
					// and passes with an interval of 120, while 0.4 becomes 0 and is rejected by
					// the positive check.
					int d = Math.round(progress);

					PlaybackConfig config = getConfig();
					// Without a config, the interval defaults to 120.
					int c = config != null ? config.getProgressInterval() : 120;

					return d > 0 && d % c == 0;
				})

				// Make sure our playable is still in an active state
				.filter(a -> viewModel.getState() == VideoPlayer.PlaybackState.Buffering ||
						viewModel.getState() == VideoPlayer.PlaybackState.Ready)

				// Return something since it is just a trigger
				.map(a -> Boolean.TRUE)
				.onBackpressureLatest();

		// Two triggers feed the save: loading turning false, and the interval marker, each only
		// while Ready or Buffering. Each trigger takes the latest state and progress, requires a
		// position above 15 seconds, and throttleFirst keeps at most one save per 5-second window.
		// The save uses the latest playlist and is skipped when history is disabled.
		progressSaveSubscription = Flowable.merge((viewModel.observeLoading()
				.distinctUntilChanged()
				.filter(RealmRxUtils::negate)
				.filter(a -> viewModel.getState() == VideoPlayer.PlaybackState.Buffering ||
						viewModel.getState() == VideoPlayer.PlaybackState.Ready)), progressMarker)
				.withLatestFrom(viewModel.observeState(), PlayerView::selectSecondStatus)
				.filter(a -> a == VideoPlayer.PlaybackState.Ready || a == VideoPlayer.PlaybackState.Buffering)
				.withLatestFrom(viewModel.observeProgress(), PlayerView::selectSecondFloat)
				.filter(a -> a > SEEK_STEP_SECONDS)
				.observeOn(AndroidSchedulers.mainThread())

				// Limit how often to save progress
				.throttleFirst(5, TimeUnit.SECONDS)
				.withLatestFrom(playlistStream, (position, oPlaylist) -> {

					// Save the progress of the instance
					RealmRxUtils.consumeIfPresent(oPlaylist, playlist -> {
						// Don't save the progress when history is disabled
						AdInfo2 settings = viewModel.getAdInfo();

						if (settings == null || !settings.isHistoryDisabled()) {

							// Save progress
							saveProgress(position, playlist, viewModel);
						}
					});

					return position;
				}).subscribe(v -> {

		}, e -> ErrorLogger.log(e, getClass().getCanonicalName(), "rPPS"));

		// Play / Pause Button Sync
		controlsSyncSubscription = Flowable.merge(
				// Watch history mode
				viewModel.observeState()
						.filter(a -> {
							// AdInfo2 is read on every emission, so the mode can change
							// mid-stream. With history enabled, or with no AdInfo2, the regular
							// state stream drives the buttons.
							AdInfo2 settings = viewModel.getAdInfo();

							return (settings == null) || !settings.isHistoryDisabled();
						}),

				// Do not Keep Watch History mode
				viewModel.observeTrackingState()
						.filter(a -> {
							// With history disabled, the tracking-state stream drives the buttons
							// instead. For any given setting exactly one of the two sources
							// passes.
							AdInfo2 settings = viewModel.getAdInfo();

							return (settings != null) && settings.isHistoryDisabled();
						})
		)
				.withLatestFrom(controlsSubject.toFlowable(BackpressureStrategy.LATEST), (a, oC) -> {
					// Pushes the new state and the current playing flag to the layout. The
					// withLatestFrom means nothing happens until controls have been pushed at
					// least once.
					RealmRxUtils.consumeIfPresent(oC, c -> c.getLayout().setPlayerState(a));
					RealmRxUtils.consumeIfPresent(oC, c -> c.getLayout().setPlaying(viewModel.isPlaying()));

					return a;
				})
				.subscribe(a -> {

				}, e -> ErrorLogger.log(e, getClass().getCanonicalName(), "rPSCS"));

		// Mirrors the renderer's loading flag into the controls' loading indicator.
		pipRequestObserver = viewModel.observeLoading()
				.withLatestFrom(controlsSubject.toFlowable(BackpressureStrategy.LATEST), (a, oC) -> {
					RealmRxUtils.consumeIfPresent(oC, c ->
							c.getLayout().setLoading(a));

					return a;
				})
				.subscribe(a -> {

		}, e -> ErrorLogger.log(e, getClass().getCanonicalName(), "rIPS"));

		// Bind video list subscription
		videoListSubscription = viewModel.observeVideoList()
				.subscribe(videos -> {
					// Update our items
					videoListSubject.onNext(videos);
				}, e -> ErrorLogger.log(e, getClass().getCanonicalName(), "rVLS"));

		// Bind subtitle list subscription
		videoListAllSubscription = viewModel.observeSubtitles()
				.subscribe(items -> {
					// Update our items
					videoInstanceSubject.onNext(items);
				}, e -> ErrorLogger.log(e, getClass().getCanonicalName(), "rVLaS"));

		// Auto-skip is only bound when the view model has AdInfo2 at bind time. A renderer without
		// it never auto-skips.
		if (viewModel.getAdInfo() != null) {
			autoSkipSubscription = Flowable.combineLatest(viewModel.observeState(),
					playlistStateStream,
					viewModel.observeProgress(),
					playlistAllStream,
					(status, oSections, position, opWatched) -> {
						// Reruns on every progress tick once all four inputs have emitted,
						// returning empty unless the player is Ready or Buffering.
						if (status != VideoPlayer.PlaybackState.Ready &&
								status != VideoPlayer.PlaybackState.Buffering) {
							// Do nothing
							return Optional.<Aip>empty();
						}

						if (oSections == null) {
							// Nothing to move on
							return Optional.<Aip>empty();
						}

						// Reads the controls directly from the subject. When there are no
						// controls, the false supplier lets the scan continue.
						boolean i = RealmRxUtils.applyOrElse(controlsSubject.getValue(), c -> c.getLayout().isControlsShown(), RealmRxUtils.getFalseSupplier());
						if (i) {
							// Controls are visible, wait for them to go away
							return Optional.<Aip>empty();
						}

						// Walk the sections from last to first
						for (int j = oSections.size() - 1; j >= 0; j--) {
							// Scans from the last section back, so it picks the latest section
							// behind the playhead. With sections at 30, 90 and 300, position 120
							// and target -1, it chooses 90. Once the target is 90, position 121
							// finds nothing, because 90 is not greater than 90.
							Aip sect = oSections.get(j);

							AipType val = sect.getType();
							// A section qualifies when its type is absent or regular, and it is
							// not already in the watched list, which compares with equals.
							boolean proceed = (val == null || val.isRegular()) && (opWatched == null || !opWatched.contains(sect));

							if (proceed) {
								float pos = sect.getPosition();

								if (pos < position && pos > targetPosition) {
									return Optional.of(sect);
								}
							}
						}

						return Optional.<Aip>empty();
					}
			)
					.filter(RealmRxUtils::hasValidValue)
					.map(Optional::get)
					.observeOn(AndroidSchedulers.mainThread())
					.withLatestFrom(controlsStream, (sect, oC) -> RealmRxUtils.applyOptionalOrElse(oC, c -> {

						// Checks the controls again on the main thread, since they may have
						// appeared after the scan. With no controls, identitySection passes the
						// section on.
						if (c.getLayout().isControlsShown()) {
							// If we're showing controls view,
							// we don't want to automatically
							// continue playback or move on
							return null;
						}

						return sect;
					}, () -> identitySection(sect))).filter(RealmRxUtils::hasValidValue)
					.map(Optional::get)
					.subscribe(sect -> {
						// Raising targetPosition first stops the same section from being chosen
						// again on the next tick.
						targetPosition = sect.getPosition();

						AdInfo2 s = viewModel.getAdInfo();

						if (s != null) {
							s.setAutoContinue(false);
						}

						// The section is added to the playlist only when the ad start succeeds.
						// Auto-continue is turned off either way.
						if (tryEnterPictureInPicture()) {
							VideoPlayerPresenter player = getPlaylist();

							if (player != null) {
								player.addItem(sect);
							}
						}
					}, e -> ErrorLogger.log(e, getClass().getCanonicalName(), "rATS"));
		}
	}

	/**
	 * Disposes every subscription that bindControls creates. The fields keep their disposed
	 * references, and the next bindControls overwrites them.
	 */
	public void unbindControls() {

		// Destroy subscriptions
		Disposable unSub = controlsStateSubscription;
		if (unSub != null) {
			unSub.dispose();
		}

		unSub = playPauseClickSubscription;
		if (unSub != null) {
			unSub.dispose();
		}

		unSub = forwardClickSubscription;
		if (unSub != null) {
			unSub.dispose();
		}

		unSub = pauseClickSubscription;
		if (unSub != null) {
			unSub.dispose();
		}

		unSub = nextClickSubscription;
		if (unSub != null) {
			unSub.dispose();
		}

		unSub = replayClickSubscription;
		if (unSub != null) {
			unSub.dispose();
		}

		unSub = seekTimeSubscription;
		if (unSub != null) {
			unSub.dispose();
		}

		unSub = nextCreditsSubscription;
		if (unSub != null) {
			unSub.dispose();
		}

		unSub = videoChangedSubscription;
		if (unSub != null) {
			unSub.dispose();
		}

		unSub = playlistItemSubscription;
		if (unSub != null) {
			unSub.dispose();
		}

		unSub = instanceSubscription;
		if (unSub != null) {
			unSub.dispose();
		}

		unSub = subtitleListSubscription;
		if (unSub != null) {
			unSub.dispose();
		}

		unSub = volumeChangeSubscription;
		if (unSub != null) {
			unSub.dispose();
		}
	}

	/**
	 * Disposes the six subscriptions from bindPlaylist.
	 */
	public void unbindPlaylist() {
		// Unsubscribe from all active subscriptions
		Disposable unSub = videoLoadSubscription;
		if (unSub != null) {
			unSub.dispose();
		}

		unSub = controlsMenuSubscription;
		if (unSub != null) {
			unSub.dispose();
		}

		unSub = playStateSubscription;
		if (unSub != null) {
			unSub.dispose();
		}

		unSub = menuCloseSubscription;
		if (unSub != null) {
			unSub.dispose();
		}

		unSub = endCheckSubscription;
		if (unSub != null) {
			unSub.dispose();
		}

		unSub = menuShowSubscription;
		if (unSub != null) {
			unSub.dispose();
		}
	}

	/**
	 * Disposes each subscription that bindRendererEvents can create, including
	 * autoSkipSubscription, which is only created when AdInfo2 is present.
	 */
	public void unbindRenderer() {
		// Destroy subscriptions
		Disposable unSub = endSubscription;
		if (unSub != null) {
			unSub.dispose();
		}

		unSub = combinedSubscription2;
		if (unSub != null) {
			unSub.dispose();
		}

		unSub = playbackNotifySubscription;
		if (unSub != null) {
			unSub.dispose();
		}

		unSub = completionSubscription;
		if (unSub != null) {
			unSub.dispose();
		}

		unSub = progressSaveSubscription;
		if (unSub != null) {
			unSub.dispose();
		}

		unSub = autoSkipSubscription;
		if (unSub != null) {
			unSub.dispose();
		}

		unSub = controlsSyncSubscription;
		if (unSub != null) {
			unSub.dispose();
		}

		unSub = pipRequestObserver;
		if (unSub != null) {
			unSub.dispose();
		}

		unSub = videoListSubscription;
		if (unSub != null) {
			unSub.dispose();
		}
		unSub = videoListAllSubscription;
		if (unSub != null) {
			unSub.dispose();
		}
	}

	@Nullable
	public PlaybackConfig getConfig() {
		try {
			// Returns null both when the subject holds empty and when unwrapping throws.
			return RealmRxUtils.applyOrElse(configSubject.getValue(), RealmRxUtils::cast, RealmRxUtils.getNullSupplier());
		} catch (Exception e) {
			return null;
		}
	}

	public VideoControls getControls() {
		try {
			return RealmRxUtils.applyOrElse(controlsSubject.getValue(), RealmRxUtils::cast, RealmRxUtils.getNullSupplier());
		} catch (Exception e) {
			return null;
		}
	}

	@Nullable
	public VideoPlayerPresenter getPlaylist() {
		try {
			return RealmRxUtils.applyOrElse(playlistSubject.getValue(), RealmRxUtils::cast, RealmRxUtils.getNullSupplier());
		} catch (Exception e) {
			e.printStackTrace();

			return null;
		}
	}

	@Nullable
	public VideoPlayer getRenderer() {
		try {
			return RealmRxUtils.applyOrElse(rendererSubject.getValue(), RealmRxUtils::cast, RealmRxUtils.getNullSupplier());
		} catch (Exception e) {
			e.printStackTrace();

			return null;
		}
	}

	public RequestPiPListener getRequestPiPListener() {
		return requestPiPListener;
	}

	/**
	 * The lower bound is -1 because -1 stands for no renderer or a failure, not a real volume.
	 */
	@FloatRange(from = -1.0, to = 1.0)
	public float getVolume() {
		try {
			return RealmRxUtils.applyOrElse(rendererSubject.getValue(), VideoPlayer::getVolume, () -> -1f);
		} catch (Exception e) {
			e.printStackTrace();

			return -1;
		}
	}

	/**
	 * Reports false when there are no controls.
	 */
	public boolean isControlsVisible() {
		try {
			return RealmRxUtils.applyOrElse(controlsSubject.getValue(), VideoControls::isVisible, RealmRxUtils.getFalseSupplier());
		} catch (Exception e) {
			e.printStackTrace();

			return false;
		}
	}

	/**
	 * Anything that is not an ExoPlayerVideoRenderer counts, including a VideoPlayerImpl or no
	 * renderer at all. subscribeToEvents only casts the video when this is false.
	 */
	public boolean usesThirdPartyRenderer() {
		return !(getRenderer() instanceof ExoPlayerVideoRenderer);
	}

	public void rewind() {

		// Rewind by 7 seconds
		try {
			// Moves SEEK_STEP_FLOAT below the renderer's position, with no lower clamp
			// here.
			RealmRxUtils.consumeIfPresent(rendererSubject.getValue(), r -> seekTo(r.getPosition() - SEEK_STEP_FLOAT));
		} catch (Exception e) {
			e.printStackTrace();
		}

		try {
			RealmRxUtils.consumeIfPresent(controlsSubject.getValue(), c -> {

				// Hide the controls
				c.hide();
				c.cancelHide();
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void fastForward() {

		// Fast forward by 7 seconds
		try {
			// Adds SEEK_STEP_FLOAT to the renderer's position, with no upper clamp here. seekTo
			// then lowers targetPosition if needed.
			RealmRxUtils.consumeIfPresent(rendererSubject.getValue(), r -> seekTo(r.getPosition() + SEEK_STEP_FLOAT));
		} catch (Exception e) {
			e.printStackTrace();
		}

		try {
			RealmRxUtils.consumeIfPresent(controlsSubject.getValue(), c -> {

				// Hide the controls
				c.hide();
				c.cancelHide();
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/** The controls' play/pause, Space and the play-pause key: toggle the renderer between playing and paused. */
	public void togglePlayPause() {
		// Called by the controls listener and by playPauseClickSubscription. Without a renderer it
		// does nothing.
		VideoPlayer renderer = getRenderer();
		if (renderer != null) {
			renderer.togglePlayback();
		}
	}

	/** M key: mutes or unmutes the renderer. */
	public void toggleMute() {
		VideoPlayer renderer = getRenderer();
		if (renderer != null) {
			renderer.toggleMute();
		}
	}

	/**
	 * Records an analytics event for the skipped segment, then moves past it. A null state means
	 * the last segment was passed, which leads to the next video.
	 */
	public void skipSegment(@Nullable PlaybackState state) {
		VideoPlayerPresenter presenter = getPlaylist();

		if (presenter != null) {

			HashMap<String, Object> params = new HashMap<>();
			VideoEntry entry = presenter.getVideo();

			if (entry != null) {
				params.put("slug", entry.getSlug());
				params.put("category", "Video Player");

				// With no state, or a state of type 6, the event is "Video Credits Skipped". Type
				// 2 gives "Video Intro Skipped", and any other type sends no event.
				String ev = null;

				// Come up with our event name based on
				// what segment we're attempting to skip
				if (state != null && state.getType() != 6L) {
					if (state.getType() == 2L) {
						ev = "Video Intro Skipped";
					}
				} else {
					ev = "Video Credits Skipped";
				}

				if (ev != null) {
					Analytics2.trackEvent(ev, params);
				}
			}
		}

		// Skipping with no segment goes through playNextOrEnd, so it also counts toward
		// playbackEndCount.
		if (state == null) {
			playNextOrEnd();
		} else {
			seekTo(state.getEnd());
		}
	}

	public boolean skipToNextSegment() {
		PlaybackState state;

		try {
			state = RealmRxUtils.applyTwoOrElse(controlsSubject.getValue(), rendererSubject.getValue(), (c, r) -> {
				List<PlaybackState> states = c.getLayout().getChapters();

				if (states != null && states.size() != 0) {
					float position = r.getPosition();

					// First segment that starts after the current position
					for (PlaybackState segment : states) {
						// Matches on the segment's end and not its start. With ends at 60 and 120
						// and position 70, it returns the 120 segment and seeks to 120. At
						// position 130 there is no match, so skipSegment(null) moves to the next
						// video.
						if (segment.getEnd() > position) {
							return segment;
						}
					}
				}

				return null;
			}, RealmRxUtils.getNullSupplier());
		} catch (Exception e) {
			e.printStackTrace();

			return false;
		}

		// Returns true even when no segment was found. It returns false only when reading the
		// controls or renderer throws.
		skipSegment(state);

		return true;
	}

	public void seekTo(float position) {

		// Seeking lowers targetPosition but never raises it, and never lets it go below 0. With
		// the target at 90, a seek to 127 keeps 90, while a seek to 60 drops it to 60, so the
		// section at 90 can be auto-skipped again. From -1, any seek gives 0.
		targetPosition = Math.max(Math.min(targetPosition, position), 0);

		try {
			RealmRxUtils.consumeIfPresent(rendererSubject.getValue(), r -> r.seekTo(position));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * A null state seeks to 0, so stepping back from the first segment restarts the stream.
	 */
	public void seekToSegmentEnd(@Nullable PlaybackState state) {

		if (state == null) {
			// Go to the beginning of the stream
			seekTo(0);
		} else {
			seekTo(state.getEnd());
		}
	}

	public boolean skipToPreviousSegment() {
		PlaybackState state;

		try {
			state = RealmRxUtils.applyTwoOrElse(controlsSubject.getValue(), rendererSubject.getValue(), (c, r) -> {
				List<PlaybackState> states = c.getLayout().getChapters();

				if (states != null && states.size() != 0) {
					float position = r.getPosition();
					PlaybackState previous = null;

					// Last segment that starts more than a second before the current position
					for (PlaybackState segment : states) {
						// The one-second margin lets a repeated press step back further. With ends
						// at 60, 120 and 300: at position 150 it returns the 120 segment, at
						// position 121 it returns the 60 segment, and at position 30 it returns
						// null, which seeks to 0.
						if (segment.getEnd() + 1.0F >= position) {
							return previous;
						}

						previous = segment;
					}
				}

				return null;
			}, RealmRxUtils.getNullSupplier());
		} catch (Exception e) {
			e.printStackTrace();

			return false;
		}

		// As with the forward skip, it returns true whenever the lookup did not throw.
		seekToSegmentEnd(state);

		return true;
	}

	/**
	 * Saves progress before suspending the renderer, unlike pause(), which only pauses. The media
	 * session is deactivated even when there is no renderer.
	 */
	public void pausePlayback() {
		try {
			RealmRxUtils.consumeIfPresent(rendererSubject.getValue(), r -> {
				// Don't save the progress when history is disabled
				AdInfo2 settings = r.getPlaybackCallbacks().getAdInfo();

				if (settings == null || !settings.isHistoryDisabled()) {

					// Save progress
					float p = r.getPosition();
					VideoPlayerPresenter pl = getPlaylist();

					// Positions of 15 seconds or less are not saved.
					if (pl != null && p > SEEK_STEP_SECONDS) {
						saveProgress(p, pl, r.getPlaybackCallbacks());
					}
				}
				r.suspend();
			});
		} catch (Exception e) {
			e.printStackTrace();
		}

		if (mediaSession != null) {
			// Deactivate the media session for the player
			mediaSession.setActive(false);
		}
	}

	/**
	 * A plain pause: no progress save and no media-session change.
	 */
	public void pause() {
		try {
			RealmRxUtils.consumeIfPresent(rendererSubject.getValue(), VideoPlayer::pause);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Moves to the previous playlist item. It is bound to previous-chapter requests and to the
	 * media-session skip-to-previous, and resets both retry counters as user interaction.
	 */
	public void pauseIfPlaying() {
		// If we have user interaction and we're in ANY playback state,
		// then we should reset our retry counter
		retryCount = 0;
		errorCount = 0;

		Optional<VideoPlayer> renderer = Optional.ofNullable(getRenderer());
		// The renderer may consume the request itself, in which case the playlist is not touched.
		if (renderer.isPresent() && renderer.get().onPreviousRequested()) {

			return;
		}

		VideoPlayerPresenter playlist = getPlaylist();

		if (playlist == null) {
			return;
		}

		// Previous video
		if (playlist.hasPrevious()) {

			// Stops the current stream unless history is disabled. Without a renderer the
			// condition is true, but stopPlayback then has nothing to stop.
			if (!renderer.isPresent() ||
					!renderer.map(VideoPlayer::getPlaybackCallbacks)
							.map(AdViewModel::getAdInfo)
							.map(AdInfo2::isHistoryDisabled)
							.orElseGet(() -> Boolean.FALSE)) {
				// Stop the current playstream
				stopPlayback();
			}

			// Move to the previous video
			playlist.playPrevious();
		}
	}

	/**
	 * Same structure as pauseIfPlaying, moving forward. At the end of the list it reports
	 * onPlaybackFinished instead.
	 */
	public void playNext() {
		// If we have user interaction and we're in ANY playback state,
		// then we should reset our retry counter
		retryCount = 0;
		errorCount = 0;

		Optional<VideoPlayer> renderer = Optional.ofNullable(getRenderer());
		// onNextRequested returning true means the renderer handled the request, so the playlist
		// stays where it is.
		if (renderer.isPresent() && renderer.get().onNextRequested()) {

			return;
		}

		// Move to next video
		VideoPlayerPresenter playlist = getPlaylist();

		if (playlist == null) {
			return;
		}

		// Next video
		if (playlist.hasNext()) {

			if (!renderer.isPresent() ||
					!renderer.map(VideoPlayer::getPlaybackCallbacks)
							.map(AdViewModel::getAdInfo)
							.map(AdInfo2::isHistoryDisabled)
							.orElseGet(() -> Boolean.FALSE)) {
				// Stop the current playstream
				stopPlayback();
			}

			// Move to the next video
			playlist.playNext();
		} else {

			// If there are no more VideoEntry entries,
			// tell the listener that we're done playing
			final EndListener l = this.endListener;

			if (l != null) {
				l.onPlaybackFinished();
			}
		}
	}

	/**
	 * Handles a natural end or a skip past the last segment. It counts the end and either
	 * advances, shows the still-watching dialog, or reports that playback finished.
	 */
	public void playNextOrEnd() {
		// If we have user interaction and we're in ANY playback state,
		// then we should reset our retry counter
		retryCount = 0;
		errorCount = 0;
		playbackEndCount++;

		// Move to next video
		VideoPlayerPresenter playlist = getPlaylist();

		if (playlist == null) {

			return;
		}

		final PlaybackConfig config = getConfig();
		// The playlist only advances when the config allows continuous play and there is a next
		// item. Otherwise, including without a config, the end listener is told playback finished.
		if (config != null && playlist.hasNext() && config.isContinuousPlay()) {
			// With an ad interval of 3, playbackEndCount values 3, 6 and 9 show the dialog and do
			// not advance. An interval of 0 or less never shows it.
			if (config.getAdInterval() > 0 && playbackEndCount % getConfig().getAdInterval() == 0) {
				// Show the interstitial every configured number of ended videos
				getControls().showStillWatchingDialog(getContext());

			} else {

				// Move to the next video
				playlist.playNext();
			}
		} else {
			// Fall back to the end listener
			EndListener endListener = this.endListener;

			if (endListener != null) {
				endListener.onPlaybackFinished();
			}
		}
	}

	public void play() {
		try {
			RealmRxUtils.consumeIfPresent(rendererSubject.getValue(), VideoPlayer::play);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Teardown order matters. The flag is set and the cast subscriptions go first, then the media
	 * session, then a final progress save, then the PiP observer. After that come the three
	 * unbinds, the empty pushes, and finally the combined subscription.
	 */
	public void release() {
		released = true;

		if (pictureInPictureSubscription != null) {
			pictureInPictureSubscription.dispose();
			pictureInPictureSubscription = null;
		}

		if (multiWindowSubscription != null) {
			multiWindowSubscription.dispose();
			multiWindowSubscription = null;
		}

		// The session is deactivated, released and nulled, so a later setupRenderer creates a new
		// one.
		if (mediaSession != null) {
			// Deactivate the media session for the player
			mediaSession.setActive(false);

			mediaSession.release();
			mediaSession = null;
		}

		// Saves the final position while the renderer is still in the subject, under the same
		// history and 15-second rules as pausePlayback.
		try {
			RealmRxUtils.consumeIfPresent(rendererSubject.getValue(), r -> {
				// Don't save the progress when history is disabled
				AdInfo2 settings = r.getPlaybackCallbacks().getAdInfo();

				if (settings == null || !settings.isHistoryDisabled()) {

					// Save the progress of the instance
					float p = r.getPosition();
					VideoPlayerPresenter pl = getPlaylist();

					if (pl != null && p > SEEK_STEP_SECONDS) {
						// Save progress
						saveProgress(p, pl, r.getPlaybackCallbacks());
					}
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Also, de-register immediately as a PiP recipient
		DeviceUtils.getPipRequests().removeObserver(pipRequestObserver2);

		// We unbind all instances here
		unbindPlaylist();
		// All three unbind methods run before the null pushes, so no binding reacts to the parts
		// disappearing.
		unbindRenderer();
		unbindControls();

		// Set all instances to null
		setConfig(null);
		// setConfig(null) also detaches the old config's LiveData observers. The other null pushes
		// make the scan streams unbind and release the old renderer, controls and presenter.
		setRenderer(null);
		setControls(null);
		setPlaylist(null);

		// Destroy our combined subscription
		if (combinedSubscription != null) {
			// Disposed only after the null pushes, because the scan streams release the old parts
			// only while this subscription is still active.
			combinedSubscription.dispose();
			combinedSubscription = null;
		}
	}

	/**
	 * Disposes the previous controls group first, then connects every control input stream to a
	 * method of this view.
	 */
	public void bindControls(@NonNull PlayerControls controls) {

		// Setup our controls and bind them to the view
		unbindControls();

		// Listen to control menu changes so
		// we can show the end screen or the menu
		controlsStateSubscription = controls.observeMenuState()
				.withLatestFrom(playlistStream, (a, v) -> v)
				.switchMap(v -> RealmRxUtils.applyOrElse(v, VideoPlayerPresenter::observeLoaded, Flowable::empty))
				.observeOn(AndroidSchedulers.mainThread())
				.withLatestFrom(controlsSubject.toFlowable(BackpressureStrategy.LATEST), (a, c) -> RealmRxUtils.applyOrElse(c, vc -> {

					// After a menu change, a loaded presenter shows the premium dialog with true
					// and ends the chain for that event. Otherwise the chain moves on to the
					// premium flag.
					if (a) {
						vc.showPremiumDialog(getContext(), true);

						return Boolean.TRUE;
					}

					return Boolean.FALSE;
				}, RealmRxUtils.getFalseSupplier()))
				.filter(RealmRxUtils::negate)
				.withLatestFrom(playlistStream, PlayerView::selectSecondByFlag)
				.switchMap(v -> RealmRxUtils.applyOrElse(v, VideoPlayerPresenter::observePremium, Flowable::empty))
				.observeOn(AndroidSchedulers.mainThread())

				.withLatestFrom(controlsSubject.toFlowable(BackpressureStrategy.LATEST), (a, oControls) -> {

					// A premium presenter shows the dialog with false. A non-premium one suspends
					// the renderer and tells the host fullscreen is allowed.
					if (a) {
						RealmRxUtils.consumeIfPresent(oControls, c ->
							c.showPremiumDialog(getContext(), false));

					} else {
						stopRenderer();

						CanEnterFullScreenListener listener = this.fullScreenListener;
						if (listener != null) {
							listener.onCanEnterFullScreenChanged(this, true);
						}
					}

					return a;
				})
				.subscribe(a -> {
				}, e -> ErrorLogger.log(e, getClass().getCanonicalName(), "pPCS"));

		// Each control stream is observed on the main thread before it reaches the renderer or
		// playlist methods.
		playPauseClickSubscription = controls.getPlayPauseRequests()
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(a -> togglePlayPause(), e -> ErrorLogger.log(e, getClass().getCanonicalName(), "sBCS"));

		forwardClickSubscription = controls.getForwardRequests()
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(a -> fastForward(), e -> ErrorLogger.log(e, getClass().getCanonicalName(), "sFCS"));

		// Previous-chapter requests go to pauseIfPlaying, which moves to the previous playlist
		// item.
		pauseClickSubscription = controls.getPreviousChapterRequests()
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(a -> pauseIfPlaying(), e -> ErrorLogger.log(e, getClass().getCanonicalName(), "pCS"));

		nextClickSubscription = controls.getNextChapterRequests()
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(a -> playNext(), e -> ErrorLogger.log(e, getClass().getCanonicalName(), "nCS"));

		// Replay requests only show the controls.
		replayClickSubscription = controls.getReplayRequests()
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(a -> showControls(), e -> ErrorLogger.log(e, getClass().getCanonicalName(), "pRS"));

		// An empty selection becomes null, which skipSegment treats as the end of the last
		// segment.
		nextCreditsSubscription = controls.getChapterSelections()
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(video -> {
					skipSegment(video.orElse(null));
				}, e -> ErrorLogger.log(e, getClass().getCanonicalName(), "nCCS"));

		// The scrub value is passed to seekTo unchanged, in the same units as the renderer's
		// position.
		seekTimeSubscription = controls.getScrubPositions()
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(percent -> seekTo(percent), e -> ErrorLogger.log(e, getClass().getCanonicalName(), "sTCS"));

		// Overlay text events are forwarded as onVideoChanged with the optional id unwrapped, or
		// null.
		videoChangedSubscription = controls.getOverlayTextEvents()
				.subscribe(video -> {
					final EndListener l = this.endListener;
					if (l != null) {
						l.onVideoChanged(video.orElse(null));
					}
				}, e -> ErrorLogger.log(e, getClass().getCanonicalName(), "ePCS"));

		// Could have videos from multiple sources, so use our latest renderer
		playlistItemSubscription =
				Flowable.combineLatest(
						controls.getPlaybackStateEvents(),
						rendererSubject
								.toFlowable(BackpressureStrategy.LATEST)
								.switchMap(r -> RealmRxUtils.applyOrElse(r, v -> v.getPlaybackCallbacks().observeState(), Flowable::empty)),
						PlayerView::selectFirstState
				)
						.observeOn(AndroidSchedulers.mainThread())
						.withLatestFrom(rendererSubject.toFlowable(BackpressureStrategy.LATEST), (cS, oR) -> {
							// Pause while the controls menu is open
							// and resume once it's closed again
							RealmRxUtils.consumeIfPresent(oR, r -> {
								// Renderer state changes also rerun this check, because
								// combineLatest re-emits the last controls state. Only the
								// controls state is used. CLOSED and POPUP_MENU_OPEN count as not
								// blocking playback.
								if (cS == VideoControls.PlaybackState.CLOSED || cS == VideoControls.PlaybackState.POPUP_MENU_OPEN) {

									// If we had a resume state, resume
									if (resumeAfterPause) {
										// Resumes only when this view paused the renderer itself,
										// so a user's own pause stays paused after the menu
										// closes.
										resumeAfterPause = false;

										r.play();
									}

									CanEnterFullScreenListener listener = this.fullScreenListener;
									if (listener != null) {
										listener.onCanEnterFullScreenChanged(this, true);
									}

								} else {
									// If we're playing, then pause playback while browsing
									// the video menu, set a resume marker
									if (r.getPlaybackCallbacks().isPlaying()) {
										// Pauses only a playing renderer, and marks it for resume
										// when the menu closes.
										r.pause();

										resumeAfterPause = true;
									}

									CanEnterFullScreenListener listener = this.fullScreenListener;
									if (listener != null) {
										listener.onCanEnterFullScreenChanged(this, false);
									}
								}
							});

							return cS;
						}).subscribe(c -> {

		}, e -> ErrorLogger.log(e, getClass().getCanonicalName(), "vMCS"));

		// Forwards each quality list relayed from the renderer's video list.
		instanceSubscription = videoListSubject.subscribe(levels -> controls.setTracks(levels));

		subtitleListSubscription = videoInstanceSubject.subscribe(controls::setMarkers);

		volumeChangeSubscription = controls.getSwipeEvents()
				.withLatestFrom(rendererSubject.toFlowable(BackpressureStrategy.LATEST), (swipeDirection, oR) -> {
					RealmRxUtils.consumeIfPresent(oR, r -> {
						float volume = r.getVolume();
						// Each swipe moves the volume one step: at 0.5 with a step of 0.1, DOWN
						// gives 0.4 and any other direction gives 0.6.
						float newVolume = volume + (r.getVolumeStep()) * (swipeDirection == PlayerControls.SwipeDirection.DOWN ? -1 : 1);

						r.setVolumePercent(newVolume);
						// The controls show the volume read back from the renderer after the
						// change, not the computed value.
						controls.setVolume(r.getVolume());
					});

					return swipeDirection;
				}).subscribe(c -> {

		}, e -> ErrorLogger.log(e, getClass().getCanonicalName(), "vCDS"));
	}

	/**
	 * Called by the controls. It returns false when no listener is set.
	 */
	@Override
	public boolean onRequestPiP(boolean disableCasting) {
		RequestPiPListener listener = this.requestPiPListener;

		return listener != null && listener.onRequestEnterPiP(this, disableCasting);
	}

	/**
	 * Invalidates the stored URL of the current video instance and then sets the instance again.
	 * Without a playlist or instance, it does nothing.
	 */
	public void refreshVideoInstance() {
		VideoPlayerPresenter p = getPlaylist();

		if (p != null) {
			VideoInstance vi = p.getVideoInstance();

			if (vi != null) {

				// The Realm instance comes from AppGraph's tracker and is closed when the try
				// block ends.
				try (Realm db = AppGraph.getInstance().getTracker()) {

					// The id is copied into a local first, because the transaction runs on another
					// thread and Realm objects are bound to the thread that loaded them.
					final long id = vi.getId();
					// Once the async transaction succeeds, the presenter gets setRetryCount with
					// its current instance id, the same call the error handler uses to switch
					// instances.
					db.executeTransactionAsync(r -> {
						final VideoInstance v = r.where(VideoInstance.class)
								.equalTo("id", id)
								.findFirst();

						if (v != null) {

							// Reload our URL item
							v.invalidateUrl();
						}

					}, () -> p.setRetryCount((int) p.getVideoInstanceId()));

				} catch (IllegalStateException e) {
					// An IllegalStateException skips the invalidation, and the instance is set
					// again right away.
					ErrorLogger.log(e);

					// Just reload the current instance
					p.setRetryCount((int) p.getVideoInstanceId());
				}
			}
		}
	}

	/**
	 * Registers the PiP request observer and the two cast subscriptions, then builds the local
	 * renderer unless a cast session is already active.
	 */
	public void subscribeToEvents() {
		Context context = getContext();

		// observeForever has no lifecycle owner, so release removes this observer explicitly.
		DeviceUtils.getPipRequests().observeForever(pipRequestObserver2);

		pictureInPictureSubscription = ViewFactory.getCastDataModel(context).observeSessionActive()
				.distinctUntilChanged()
				.subscribeOn(AndroidSchedulers.mainThread())
				.subscribe(enabled -> {
					// Ignores repeats of the current value, so only a real change of the cast
					// session rebuilds anything.
					if (inPictureInPicture == enabled.booleanValue()) {
						return;
					}

					inPictureInPicture = enabled;

					// The video is sent to the cast device only when the session becomes active
					// and the local renderer is an ExoPlayerVideoRenderer. Every other change
					// rebuilds through setupRenderer, which picks its branch from
					// inPictureInPicture.
					if (enabled && !usesThirdPartyRenderer()) {
						pause();

						MediaPlayer cast = ViewFactory.getCastDataModel(getContext());
						VideoPlayerPresenter playlist = getPlaylist();

						if (playlist != null) {
							VideoEntry entry = playlist.getVideo();
							ContentEntry content = playlist.getEntry();

							if (entry != null && content != null) {
								Language parent = content.getLanguage();

								// Only the entry id is sent, and only when both the entry and its
								// content are present.
								cast.playVideo(entry.getId());
							}
						}
					} else {
						setupRenderer(getContext());
					}
				}, ErrorLogger::log);

		// While a cast connection starts, local playback is paused and the current entry is sent
		// to the cast device. The end of connecting does nothing here.
		multiWindowSubscription = ViewFactory.getCastDataModel(context).observeConnecting()
				.distinctUntilChanged()
				.subscribeOn(AndroidSchedulers.mainThread())
				.subscribe(started -> {
					if (started) {
						pause();

						MediaPlayer cast = ViewFactory.getCastDataModel(getContext());
						VideoPlayerPresenter playlist = getPlaylist();

						if (playlist != null) {
							VideoEntry entry = playlist.getVideo();
							ContentEntry content = playlist.getEntry();

							if (entry != null && content != null) {
								Language parent = content.getLanguage();

								cast.playVideo(entry.getId());
							}
						}
					}
				}, ErrorLogger::log);

		// Skipped when the cast session subscription already switched the view to cast mode.
		if (!inPictureInPicture) {
			setupRenderer(getContext());
		}
	}

	/**
	 * Replaces the child views with a new renderer and new controls suited to the cast state and
	 * the device. It carries the old renderer's position over before pushing the new parts.
	 */
	public void setupRenderer(Context context) {
		// Nothing to set up in the layout editor
		if (isInEditMode()) {

			return;
		}
		// Clears the released flag, so a view released earlier becomes usable again.
		released = false;

		VideoPlayer renderer = getRenderer();

		// Removes the old renderer and controls views. The old objects themselves are released by
		// the scan streams when the new ones are pushed.
		removeAllViews();

		VideoControls controls;

		if (inPictureInPicture) {
			renderer = new VideoPlayerImpl();

			// Attach renderer to the player skeleton
			renderer.onCreateView(context, this);
			// In cast mode the renderer creates its view against this layout, but nothing is added
			// here. Only the controls view is added below.
			controls = new VideoControlsPresenter();

		} else {

			// The media session is created only once per view, and survives renderer rebuilds
			// until release.
			if (mediaSession == null) {

				Intent intent = new Intent(context, AppGraph.getInstance().getDefaultActivity());
				// Tapping the session opens AppGraph's default activity, with a request code and
				// flags of 0.
				PendingIntent pIntent = PendingIntent.getActivity(context, 0, intent, 0);

				// Create a MediaSessionCompat
				mediaSession = new MediaSessionCompat(context, "player");

				mediaSession.setSessionActivity(pIntent);

				mediaSession.setActive(true);

				// Only play and play/pause are advertised in the initial playback state.
				playbackStateBuilder = new PlaybackStateCompat.Builder().setActions(PlaybackStateCompat.ACTION_PLAY |
						PlaybackStateCompat.ACTION_PLAY_PAUSE);

				mediaSession.setPlaybackState(playbackStateBuilder.build());

				// Handle callbacks from a media controller
				mediaSession.setCallback(new MediaSessionCompat.Callback() {
					// The media-session callbacks route back into this view's methods, so they
					// always act on whichever renderer is current.
					@Override
					public void onSkipToNext() {
						// Skip to the next VideoEntry in the queue
						playNext();
						// Starts playback explicitly after moving, since the move alone may leave
						// the renderer stopped.
						PlayerView.this.play();
					}

					@Override
					public void onSkipToPrevious() {
						// Skip to the previous VideoEntry in the queue
						pauseIfPlaying();
						PlayerView.this.play();
					}

					// Stops the stream and reports a change to no video, using the static accessor
					// to reach the listener.
					@Override
					public void onStop() {
						stopPlayback();
						final EndListener listener = PlayerView.getEndListener(PlayerView.this);
						if (listener != null) {
							listener.onVideoChanged(null);
						}
					}

					@Override
					public void onCustomAction(String action, Bundle extras) {
						super.onCustomAction(action, extras);

					}

					@Override
					public void onFastForward() {
						// Fast forward the player
						fastForward();

					}

					@Override
					public void onPause() {
						// Pause the player
						pause();
					}

					@Override
					public void onPlay() {
						// Start the player
						play();
					}

					@Override
					public void onRewind() {
						// Rewind the player
						rewind();
					}

					@Override
					public void onSeekTo(long pos) {
						// Media-session positions come in milliseconds and the renderer uses
						// seconds: 90000 becomes 90.0.
						seekTo(pos / 1000f);
					}
				});
			}

			// The new renderer is attached to the shared media session. On televisions the
			// controls are VideoControlsPresenter2, elsewhere VideoControls2.
			renderer = new ExoPlayerVideoRenderer(mediaSession);
			renderer.cancelAd();

			if (!DeviceUtils.isTelevision(context)) {
				controls = new VideoControls2();
			} else {
				controls = new VideoControlsPresenter2();
			}

			// Attach renderer to the player skeleton
			addView(renderer.onCreateView(context, this), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		}

		// The subject still holds the previous renderer here, because setRenderer has not run yet.
		VideoPlayer oldRenderer = getRenderer();

		if (oldRenderer != null) {

			// Carry over the position from the old renderer
			renderer.seekTo(oldRenderer.getPosition());
		}

		// Pushing the new renderer releases the previous one through the scan.
		setRenderer(renderer);

		try {
			addView(controls.createView(context, this), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		} catch (Exception ex) {
			ex.printStackTrace();

			// If we cannot create the controls, report the error and stop here
			ErrorLogger.log(ex);
			EndListener l = endListener;

			if (l != null) {
				l.onError(ex);
			}

			// When the controls view cannot be built, the error goes to the end listener and
			// setControls is skipped, so the subject keeps its previous controls.
			return;
		}

		setControls(controls);
	}

	/**
	 * Resumes the renderer with this view's context, but unlike attachRenderer it leaves the media
	 * session alone.
	 */
	public void startRenderer() {
		try {
			RealmRxUtils.consumeIfPresent(rendererSubject.getValue(), r -> r.resume(getContext()));
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Suspends the renderer without saving progress.
	 */
	public void stopRenderer() {
		try {
			RealmRxUtils.consumeIfPresent(rendererSubject.getValue(), VideoPlayer::suspend);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Stops the renderer outright. playNext and pauseIfPlaying use it before moving, and the
	 * media-session stop uses it too.
	 */
	public void stopPlayback() {
		try {
			RealmRxUtils.consumeIfPresent(rendererSubject.getValue(), VideoPlayer::stop);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Shows the controls using this view's context. Without controls it does nothing.
	 */
	public void showControls() {
		VideoControls c = getControls();

		if (c != null) {
			c.show(getContext());
		}
	}

	public void dismissControls() {
		try {
			RealmRxUtils.consumeIfPresent(controlsSubject.getValue(), VideoControls::dismiss);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Only calls hide on the controls; it never shows them.
	 */
	public void toggleControls() {
		try {
			RealmRxUtils.consumeIfPresent(controlsSubject.getValue(), VideoControls::hide);

		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Reads the playing flag from the view model, not from the renderer.
	 */
	public boolean isPlaying() {
		VideoPlayer p = getRenderer();

		if (p == null) {
			return false;
		}

		AdViewModel viewModel = p.getPlaybackCallbacks();

		return viewModel.isPlaying();
	}

	public boolean isReleased() {
		return released;
	}

	/**
	 * Loads the instance only when the content's access check allows it, then rebuilds the chapter
	 * list on the controls. Without a playlist or permissions it does nothing at all.
	 */
	@UiThread
	public void loadVideo(@NonNull VideoPlayer renderer, @NonNull VideoEntry entry, @NonNull ContentEntry content, @NonNull VideoInstance vi) {
		VideoPlayerPresenter player = getPlaylist();

		if (player != null) {
			// Fetch the current permissions for the video
			List<Permission> permissions = player.getPermissions();

			// With the SVOD_ONLY or AVOD_HOLDBACK access states, the renderer is stopped instead
			// of loaded.
			if (permissions != null) {
				// Get the access state for this video
				Permission.AccessState state = content.checkAccess(permissions, -1);

				// Stop playback if the video can't be accessed via AVOD
				if (state == Permission.AccessState.SVOD_ONLY || state == Permission.AccessState.AVOD_HOLDBACK) {
					// Don't load the video
					renderer.stop();
				} else {

					// Tell the player to load this VideoInstance
					renderer.load(entry, content, vi);
				}

				try {
					VideoControls c = RealmRxUtils.applyOrElse(controlsSubject.getValue(), RealmRxUtils::cast, RealmRxUtils.getNullSupplier());

					if (c != null) {

						List<Aip> sections = content.getAips();

						List<PlaybackState> states = new ArrayList<>();

						// Convert each section into a PlaybackState
						if (sections != null) {
							// Chapters are only built with the "canSkipCredits" permission.
							// Without it an empty list is set, which clears any earlier chapters.
							if (Permission.hasPermission(permissions, "canSkipCredits")) {
								for (Aip sect : sections) {
									// A section with no type gets type id 1.
									states.add(new PlaybackState(sect.getPosition(), sect.getType() != null ? sect.getType().getId() : 1L));
								}
							}
						}

						// Any failure while building or setting chapters is swallowed, so the load
						// above stands.
						c.getLayout().setChapters(states);
					}

				} catch (Exception ignored) {
				}
			}
		}
	}

	/**
	 * Called by the auto-play LiveData observer. A null value or missing controls change nothing.
	 */
	private void onAutoPlayChanged(Boolean auto) {
		final VideoControls controls = getControls();

		if (controls == null) {

			return;
		}

		final PlayerControls c = controls.getLayout();

		if (auto != null) {
			c.setAutoPlay(auto);
		}
	}

	/**
	 * Applies the same ignoresFinished mask as the combine block to later updates of the finished
	 * flag.
	 */
	private void onFinishedChanged(Boolean done) {
		PlaybackConfig c = getConfig();
		VideoPlayerPresenter p = getPlaylist();

		if (c != null && p != null && done != null) {
			p.setFinished(done && !c.ignoresFinished());
		}
	}

	/**
	 * A null list leaves the presenter's entitlements unchanged.
	 */
	private void onEntitlementsChanged(List<Permission> permissions) {
		VideoPlayerPresenter p = getPlaylist();

		if (p != null && permissions != null) {
			p.setEntitlements(permissions);
		}
	}

	/**
	 * Saves progress only when the presenter has a current video. The content language id is
	 * passed as a Long, or as null when the content or language is missing.
	 */
	private void saveProgress(final float position, VideoPlayerPresenter p, AdViewModel e) {
		VideoEntry v = p.getVideo();

		if (v != null) {
			ContentEntry c = p.getEntry();

			Language parent = c != null ? c.getLanguage() : null;
			Long l = parent != null ? Long.valueOf(parent.getId()) : null;

			// The last argument is true only while no cast session is active.
			PlaybackUtils.saveProgress(getContext(), v.getSlug(), v.getId(), l, position, e.getDuration(), !ViewFactory.getCastDataModel(getContext()).isSessionActive());
		}
	}

	/**
	 * The static selectors serve as combiners for withLatestFrom and combineLatest, each returning
	 * one of its two inputs unchanged.
	 */
	public static <T> Optional<T> selectSecondByFlag(Boolean val, Optional<T> o) throws Exception {
		return o;
	}

	/**
	 * Used as the fallback when no controls exist, so the section passes through unchanged.
	 */
	public static Aip identitySection(Aip section) {
		return section;
	}

	/**
	 * Lets the anonymous media-session callback read the current listener at call time, not a
	 * captured copy.
	 */
	public static EndListener getEndListener(PlayerView playerView) {
		return playerView.endListener;
	}

	public static <T> Optional<T> selectSecondOfFlag(Boolean a, Optional<T> o) throws Exception {
		return o;
	}

	/**
	 * Keeps the controls state and drops the renderer state, which only serves to re-trigger the
	 * combine.
	 */
	public static VideoControls.PlaybackState selectFirstState(VideoControls.PlaybackState state, VideoPlayer.PlaybackState playbackState) throws Exception {
		return state;
	}

	public static <T> Optional<T> selectSecondState(Optional<?> state, Optional<T> o) throws Exception {
		return o;
	}

	public static <T> Optional<T> selectSecondOnFlag(Boolean a, Optional<T> o) throws Exception {
		return o;
	}

	/**
	 * Returns the latest renderer state for each save trigger in the progress pipeline.
	 */
	public static VideoPlayer.PlaybackState selectSecondStatus(Boolean enabled, VideoPlayer.PlaybackState state) throws Exception {
		return state;
	}

	/**
	 * Returns the latest progress position for each save trigger.
	 */
	public static Float selectSecondFloat(VideoPlayer.PlaybackState state, Float position) throws Exception {
		return position;
	}
}
