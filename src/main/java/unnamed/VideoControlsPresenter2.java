/*
 * Drives a player control overlay. It owns a PlayerControls model, binds it into an inflated
 * data-binding layout, and opens a popup menu and dialog fragments on the hosting FragmentActivity
 * for audio language, quality, settings, mature and parental lock, still watching, premium,
 * confirm and device connect. Most dialog paths set the controller's PlaybackState to DIALOG_OPEN
 * once shown, and their dismiss or result listeners return it to CLOSED; enterPictureInPicture
 * checks that state. Shared state is binding from createView, videoData from setPlaylist and
 * playbackSettings from setConfig, which the dialog paths read. release disposes both constructor
 * subscriptions.
 */
package unnamed;

import androidx.lifecycle.ViewModelProviders;

import androidx.fragment.app.FragmentActivity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.PopupMenu;
import androidx.databinding.DataBindingUtil;

import io.reactivex.disposables.Disposable;

import com.calneria.routing.Router;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class VideoControlsPresenter2 implements VideoControls {
  /**
   * The popup currently showing, or null. Its dismiss listener clears it, and
   * enterPictureInPicture dismisses it when picture-in-picture is granted.
   */
  public PopupMenu popupMenu;
  /**
   * Subscription to the controller's overlay surface events, each of which opens the device
   * connect dialog; disposed in release.
   */
  public Disposable closeSubscription;
  /**
   * Set by setConfig. The dialog callbacks read and write it directly, so it must be set before
   * any of them runs.
   */
  public PlaybackConfig playbackSettings;
  public VideoControlsBinding binding;
  /**
   * Asked by enterPictureInPicture to enter picture-in-picture; while it is null every request
   * counts as denied.
   */
  public VideoControls.Listener pipCallback;
  /**
   * Created in the constructor; holds the PlaybackState that the menu and dialogs move between
   * POPUP_MENU_OPEN, DIALOG_OPEN, PREMIUM_DIALOG_OPEN and CLOSED.
   */
  public PlayerControls controller;
  /**
   * Subscription to the controller's settings menu requests, each of which opens the popup menu
   * anchored on the emitted view; disposed in release.
   */
  public Disposable controlsSubscription;
  /**
   * Set by setPlaylist; several dialog methods return false while it is still null.
   */
  public VideoPlayerPresenter videoData;
  /** The renderer's caption samples, for feedback reports (the leanback binding has no slot for them). */
  public SampleBuffer captionSettings;

  /**
   * Both event streams are subscribed at construction, so menu and device events are handled as
   * soon as the controller emits them.
   */
  public VideoControlsPresenter2() {
    controller = new PlayerControls();

    // Stream errors are logged under this class's name, not rethrown. Both subscriptions stay live
    // until release().
    controlsSubscription =
            controller.getSettingsMenuRequests().subscribe(view -> showPopupMenu(view), error -> ErrorLogger.log(error, VideoControlsPresenter2.class.getCanonicalName()));

    closeSubscription =
            controller
                    .getOverlaySurfaceEvents()
                    .subscribe(
                            view -> showDeviceConnectDialog(view),
                            error -> ErrorLogger.log(error, VideoControlsPresenter2.class.getCanonicalName())
                    );

    popupMenu = null;
  }

  /**
   * Opens the device connect dialog unless no activity is found, videoData is unset, or a
   * DeviceConnectDialog is already under its tag, which keeps repeated events from stacking
   * dialogs. A failed show is swallowed and the playback state is never touched here.
   */
  private void showDeviceConnectDialog(View view) {
    FragmentActivity modalHost = ComponentResolver.findActivity(view.getContext());
    if (modalHost == null || videoData == null) return;

    Object deviceModal = modalHost.getSupportFragmentManager().findFragmentByTag("deviceConnectModal");
    if (deviceModal instanceof DeviceConnectDialog) return;

    DeviceConnectDialog settingsModal = new DeviceConnectDialog();

    // FragmentManager throws IllegalStateException when it can no longer commit, for example after
    // the activity saved its state, so the dialog is simply not shown.
    try {
      settingsModal.show(modalHost.getSupportFragmentManager(), "deviceConnectModal");
    } catch (IllegalStateException e) {
      // ignored
    }
  }


  /**
   * Builds the settings popup at the anchor's top end with the share item hidden, and maps each
   * item id to a dialog method whose boolean becomes the click result. The state is set to
   * POPUP_MENU_OPEN before showing, and dismissal puts it back to CLOSED only if no dialog has
   * replaced it.
   */
  private void showPopupMenu(@NonNull View view) {
    popupMenu = new PopupMenu(view.getContext(), view, Gravity.TOP | Gravity.END);
    popupMenu.inflate(R.menu.calneria_view_video_controls_menu);
    Menu menu = popupMenu.getMenu();
    MenuItem shareButton = menu.findItem(R.id.calneria_view_video_controls_menu_share);

    // findItem returns null when the inflated menu has no share item. Hiding the item keeps
    // shareVideo out of reach from this menu.
    if (shareButton != null) {
      shareButton.setVisible(false);
    }

    // Set before show so that a failed show, routed to the dismiss listener below, resets it
    // again.
    controller.setPlaybackState(PlaybackState.POPUP_MENU_OPEN);
    popupMenu.setOnMenuItemClickListener(
            menuItem -> {
              int id = menuItem.getItemId();
              boolean result;
              if (id == R.id.calneria_view_video_controls_menu_audio) {
                result = showAudioDialog(view.getContext());
              } else if (id == R.id.calneria_view_video_controls_menu_quality) {
                result = showQualityDialog(view.getContext());
              } else if (id == R.id.calneria_view_video_controls_menu_share) {
                result = shareVideo(view.getContext());
              } else if (id == R.id.calneria_view_video_controls_menu_report_issue) {
                result = sendFeedback(view.getContext());
              } else if (id == R.id.calneria_view_video_controls_menu_more_settings) {
                // More settings is reported as handled whatever showSettingsDialog returns.
                showSettingsDialog(view.getContext());
                result = true;
              } else {
                // Returning false marks any other item id as not handled.
                return false;
              }

              return result;
            });

    PopupMenu.OnDismissListener popupMenuDismissListener =
            menu1 -> {
              popupMenu = null;
              // Only POPUP_MENU_OPEN is reset. If an item opened a dialog, the state is already
              // DIALOG_OPEN and that dialog's own listener resets it.
              if (controller.getPlaybackState() == VideoControls.PlaybackState.POPUP_MENU_OPEN) {
                controller.setPlaybackState(VideoControls.PlaybackState.CLOSED);
              }
            };
    popupMenu.setOnDismissListener(popupMenuDismissListener);

    // if showing the menu fails, treat it as dismissed
    try {
      popupMenu.show();
    } catch (Exception e) {
      popupMenuDismissListener.onDismiss(popupMenu);
    }
  }

  /**
   * Unbinds the controller and disposes both constructor subscriptions; the popup and any open
   * dialogs are not closed here.
   */
  @Override
  public void release() {
    controller.unbind();
    controlsSubscription.dispose();
    closeSubscription.dispose();
  }

  /**
   * The context is unused; only the controller is asked to show its controls.
   */
  @Override
  public void show(@NonNull Context context) {
    controller.showControls();
  }

  /**
   * Assigns binding. setPlaylist, setViewModel and sendFeedback
   * dereference it, so this must run first.
   */
  @Override
  @NonNull
  public View createView(@NonNull Context context, @NonNull ViewGroup parent) {
    LayoutInflater inflater = LayoutInflater.from(context);
    // Inflated without attaching to parent; the caller is expected to add the returned root.
    binding =
            (VideoControlsBinding) DataBindingUtil.inflate(inflater, R.layout.calneria_view_video_controls_leanback, parent, false);

    // The controller becomes the layout's player model, so the views follow its state.
    binding.setPlayerModel(controller);

    View view = binding.getRoot();
    view.setFitsSystemWindows(true);
    return view;
  }

  /**
   * Must run before any dialog result, since the callbacks write to these settings directly.
   */
  @Override
  public void setConfig(@NonNull PlaybackConfig settings) {
    playbackSettings = settings;
  }

  /**
   * Requires binding from createView. The same presenter is both the layout's ads model and the
   * source for every dialog.
   */
  @Override
  public void setPlaylist(@NonNull VideoPlayerPresenter data) {
    binding.setAdsModel(data);
    videoData = data;
  }

  /**
   * Lists the video's related Subtitle items as language choices, marking unavailable ones
   * subscriber-only and disabled, and preselects the one matching the current entry's language id.
   * A pick sets that language code on videoData and in playbackSettings. Returns false when there
   * is no activity, videoData or entry, or when show fails.
   */
  @Override
  public boolean showAudioDialog(@NonNull Context context) {
    FragmentActivity modalHost = ComponentResolver.findActivity(context);
    if (modalHost == null || videoData == null) return false;

    List<Subtitle> languageList = this.videoData.getRelatedItems();
    // A null list is treated as empty, which gives an empty dialog rather than a failure.
    if (languageList == null) {
      languageList = Collections.emptyList();
    }
    ChoiceListDialog dialog = new ChoiceListDialog();

    dialog.setOnDismissListener(
            dialogInterface -> {
              // Resets only DIALOG_OPEN, leaving any other state set meanwhile as it is.
              if (controller != null && controller.getPlaybackState() == PlaybackState.DIALOG_OPEN) {
                controller.setPlaybackState(PlaybackState.CLOSED);
              }
            });

    dialog.setItemClickCallback(
            (d, v, position, value) -> {
              // A disabled, subscriber-only item opens the premium flow instead. The dismiss
              // listener is removed first, so dismissing this dialog leaves the playback state to
              // the premium flow.
              if (!d.isItemEnabled(position)) {
                ErrorLogger.log("Selected Video Language: " + value);
                showPremiumDialog(context, false);
                d.setOnDismissListener(null);
                d.dismiss();
                return;
              }

              // The list is re-read at click time and indexed by position, so it must still match
              // the list the dialog was built from.
              List<Subtitle> langs = videoData.getRelatedItems();
              if (langs != null) {
                // The chosen language code is what setStreamUrl receives and what setLanguage
                // stores.
                String streamUrl = langs.get(position).getLanguage().getCode();
                if (videoData != null) {
                  videoData.setStreamUrl(streamUrl);
                }
                playbackSettings.setLanguage(streamUrl);
              }

              d.dismiss();
            });

    // This check comes after the listeners are attached, so a null entry returns false with the
    // dialog built but never shown.
    ContentEntry video = videoData.getEntry();

    if (video == null) return false;

    Language language = video.getLanguage();
    // Parallel arrays indexed by list position: display names, language ids, and the positions of
    // disabled items.
    String[] selectedSubtitleNames = new String[languageList.size()];
    long[] selectedIdArray = new long[languageList.size()];
    List<Integer> disabledValues = new ArrayList<>();
    Resources res = context.getResources();
    int selectedItem = 0;
    for (int i = 0; i < languageList.size(); i++) {
      Subtitle subtitle = languageList.get(i);
      boolean subscriptionStatus = subtitle.isAvailable();
      Language subtitleLang = subtitle.getLanguage();
      selectedIdArray[i] = subtitleLang.getId();
      // An unavailable item shows the subscriber-only string, formatted with the language name.
      selectedSubtitleNames[i] =
              subscriptionStatus
                      ? subtitleLang.getName()
                      : res.getString(
                      R.string.calneria_view_dialog_list_subscriber_only, subtitleLang.getName());
      if (!subscriptionStatus) {
        disabledValues.add(i);
      }

      // If no id matches, or the entry has no language, item 0 stays selected; if several match,
      // the last one wins.
      if (language != null && (language.getId() == subtitleLang.getId())) {
        selectedItem = i;
      }
    }

    // Bundle needs a primitive int[], so the boxed list is copied into one.
    int[] disabled = new int[disabledValues.size()];
    for (int i = 0; i < disabledValues.size(); i++) {
      disabled[i] = disabledValues.get(i);
    }
    Bundle args = new Bundle();
    // showQualityDialog fills the same five keys for its choice list.
    args.putStringArray("string_array", selectedSubtitleNames);
    args.putInt("selected_item", selectedItem);
    args.putIntArray("disabled", disabled);
    args.putLongArray("ids_array", selectedIdArray);
    args.putString("title", context.getString(R.string.calneria_view_video_controls_menu_audio));
    dialog.setArguments(args);
    try {
      // The state becomes DIALOG_OPEN only after show succeeds; a failed show returns false with
      // the state unchanged.
      dialog.show(modalHost.getSupportFragmentManager(), "audioModal");
      controller.setPlaybackState(PlaybackState.DIALOG_OPEN);
    } catch (IllegalStateException e) {
      return false;
    }

    return true;
  }

  @Override
  public void setListener(VideoControls.Listener pipCallback) {
    this.pipCallback = pipCallback;
  }

  @Override
  public void hide() {
    controller.toggleControls();
  }

  @Override
  public boolean isVisible() {
    return controller.isControlsVisible();
  }

  /**
   * Opens the settings dialog without needing videoData. On a result, the preferences are copied
   * from PlayerPrefs into playbackSettings and the controller, and DIALOG_OPEN is reset to CLOSED.
   * No dismiss listener is set, so only a result resets the state.
   */
  @Override
  public boolean showSettingsDialog(@NonNull Context context) {
    FragmentActivity modalHost = ComponentResolver.findActivity(context);
    if (modalHost == null) return false;

    SettingsDialog settingsModal = new SettingsDialog();
    settingsModal.setResultListener(
            (dialog, callback) -> {
              playbackSettings.setAdvancedDataShown(PlayerPrefs.isAdvancedDataShown(context));
              // The gesture preference both goes into playbackSettings and sets horizontal swiping
              // on the controller.
              boolean presentationMode = PlayerPrefs.isGestureAllowed(context);
              playbackSettings.setGestureAllowed(presentationMode);
              playbackSettings.setVideoScale(PlayerPrefs.getVideoScale(context));
              playbackSettings.setAutoplayAllowed(PlayerPrefs.isAutoplayAllowed(context));
              if (controller != null) {
                controller.setHorizontalSwipeEnabled(presentationMode);
                // Auto-hide follows the credits-skip preference.
                controller.setAutoHide(PlayerPrefs.isCreditsSkipShown(context));
                if (controller.getPlaybackState() == PlaybackState.DIALOG_OPEN) {
                  controller.setPlaybackState(PlaybackState.CLOSED);
                }
              }
            });

    try {
      settingsModal.show(modalHost.getSupportFragmentManager(), "settings-modal");
      controller.setPlaybackState(PlaybackState.DIALOG_OPEN);
    } catch (IllegalStateException e) {
      return false;
    }

    return true;
  }

  /**
   * Pauses first when playing. The issue message goes under "metadata" only when one is built.
   */
  @Override
  public boolean sendFeedback(@NonNull Context context) {
    FragmentActivity modalHost = ComponentResolver.findActivity(context);
    if (modalHost == null) return false;

    // Play/pause is requested only while playing, so a paused video stays paused.
    if (controller.isPlaying()) {
      controller.requestPlayPause();
    }

    // Reads binding, so createView must have run; the model is the one setViewModel stored.
    AdViewModel displaySettings = binding.getMediaModel();
    SampleBuffer captionSettings = this.captionSettings;

    // Built from the activity, videoData, the bound media model and the stored caption samples.
    String issueMessage =
            PlaybackUtils.buildIssueMessage(
                    modalHost, videoData, displaySettings, captionSettings, false);

    Router router = ViewModelProviders.of(modalHost).get(Router.class);
    Bundle options = new Bundle();
    if (issueMessage != null) {
      options.putString("metadata", issueMessage);
    }
    // The result is whatever the router reports for launching the feedback route.
    return router.launchRoute("Feedback_sendFeedback", options);
  }

  @Override
  @NonNull
  public PlayerControls getLayout() {
    return controller;
  }

  /**
   * Chooses one of three flows from playbackSettings. With the parental lock on and a user profile
   * it defers to showParentalLockDialog. With the lock on and no profile it shows the mature
   * dialog and clears the lock when the video first reports loaded. With the lock off it shows the
   * dialog and watches for a login request. Returns true without a new dialog if a MatureDialog is
   * already showing.
   */
  @Override
  public boolean showMatureDialog(@NonNull Context context) {
    FragmentActivity modalHost = ComponentResolver.findActivity(context);
    if (modalHost == null || videoData == null) {
      return false;
    }

    Object matureModal = modalHost.getSupportFragmentManager().findFragmentByTag("matureModal");
    if (matureModal instanceof MatureDialog) {
      return true;
    }

    boolean parentalLockEnabled = playbackSettings.isParentalLockEnabled();
    boolean isSignedIn = playbackSettings.isUserProfile();

    if (parentalLockEnabled && isSignedIn) {
      return showParentalLockDialog(context);
    }

    // filter and take(1) let only the first true through, so setPinVerified always receives true
    // and the lock is cleared once.
    Disposable pinSubscription = null;
    if (parentalLockEnabled) {
      pinSubscription =
              videoData
                      .observeLoaded()
                      .filter(v -> v)
                      .take(1L)
                      .subscribe(
                              val -> {
                                playbackSettings.setParentalLockEnabled(false);
                                playbackSettings.setPinVerified(val);
                              },
                              error ->
                                      ErrorLogger.log(error, VideoControlsPresenter2.class.getCanonicalName()));
    }

    MatureDialog modal = new MatureDialog();
    MatureController presenter = modal.getController();
    Disposable loginObservable = null;
    // Exists only with the lock off. The first login request shows the login_requested overlay and
    // sets CLOSED.
    if (!parentalLockEnabled) {
      loginObservable =
              presenter
                      .observeLoginRequests()
                      .take(1L)
                      .subscribe(
                              val -> {
                                controller.showOverlayText("login_requested");
                                controller.setPlaybackState(PlaybackState.CLOSED);
                              },
                              error ->
                                      ErrorLogger.log(error, VideoControlsPresenter2.class.getCanonicalName()));
    }

    // Effectively final copies, so the dismiss lambda can capture whichever subscriptions were
    // created.
    Disposable finalLoginObservable = loginObservable;
    Disposable finalPinSubscription = pinSubscription;
    modal.setOnDismissListener(
            dialog -> {
              // On dismissal the overlay is cleared, the state is set to CLOSED, and any
              // subscription created above is disposed.
              controller.clearOverlayText();
              controller.setPlaybackState(PlaybackState.CLOSED);

              if (finalPinSubscription != null) {
                finalPinSubscription.dispose();
              }

              if (finalLoginObservable != null) {
                finalLoginObservable.dispose();
              }
            });

    // The lock flag is passed as the logged-in state, so true here means the lock is on and there
    // is no user profile.
    presenter.setLoggedIn(parentalLockEnabled);
    modal.setPresenter(videoData);
    // Not cancelable, so back presses and outside touches do not dismiss it.
    modal.setCancelable(false);

    try {
      modal.show(modalHost.getSupportFragmentManager(), "matureModal");
      controller.setPlaybackState(PlaybackState.DIALOG_OPEN);
    } catch (IllegalStateException e) {
      return false;
    }

    return true;
  }

  /**
   * Lists the controller's VideoLevel tracks. The flag selected marks the preselected item and
   * allowed decides between enabled and subscriber-only, and each item's id is its track height. A
   * pick casts the value to int and passes it to videoData.setRetryCount and
   * playbackSettings.setHeight.
   */
  @Override
  public boolean showQualityDialog(@NonNull Context context) {
    FragmentActivity modalHost = ComponentResolver.findActivity(context);
    if (modalHost == null || videoData == null) return false;
    List<VideoLevel> tracks = this.getLayout().getTracks();
    // Without a track list there is nothing to choose, so no dialog is built.
    if (tracks == null) {
      return false;
    }

    ChoiceListDialog dialog = new ChoiceListDialog();

    dialog.setOnDismissListener(
            dialogInterface -> {
              if (controller != null && controller.getPlaybackState() == PlaybackState.DIALOG_OPEN) {
                controller.setPlaybackState(PlaybackState.CLOSED);
              }
            });

    dialog.setItemClickCallback(
            (d, v, position, value) -> {
              if (!d.isItemEnabled(position)) {
                ErrorLogger.log("Selected Video quality: " + value);
                showPremiumDialog(context, false);
                d.setOnDismissListener(null);
                d.dismiss();
                return;
              }

              if (videoData != null) {
                videoData.setRetryCount((int) value);
              }
              playbackSettings.setHeight((int) value);

              d.dismiss();
            });

    String[] selectedQualityValueArray = new String[tracks.size()];
    long[] selectedIdArray = new long[tracks.size()];
    List<Integer> disabledValues = new ArrayList<>();
    int selectedItem = 0;
    int i = 0;
    // Checked after the dialog and listeners are created, so a missing video instance returns
    // false without showing them.
    if (videoData.getVideoInstance() == null) return false;
    for (VideoLevel o : tracks) {
      int id = o.height;

      // If several tracks are marked selected the last wins; if none are, item 0 stays
      // preselected.
      if (o.selected) {
        selectedItem = i;
      }

      boolean subscriptionCheck = o.allowed;
      if (!subscriptionCheck) {
        disabledValues.add(i);
      }
      // The height becomes the item id; for example, a track of height 720 gets id 720.
      selectedIdArray[i] = id;

      String qualityName = o.label;
      // i advances only here, which keeps it equal to the track's position for the arrays and
      // disabledValues.
      selectedQualityValueArray[i++] =
              subscriptionCheck
                      ? qualityName
                      : context.getString(R.string.calneria_view_dialog_list_subscriber_only, qualityName);
    }

    int[] disabled = new int[disabledValues.size()];
    for (int j = 0; j < disabledValues.size(); j++) {
      disabled[j] = disabledValues.get(j);
    }

    Bundle args = new Bundle();
    args.putStringArray("string_array", selectedQualityValueArray);
    args.putIntArray("disabled", disabled);
    args.putInt("selected_item", selectedItem);
    args.putLongArray("ids_array", selectedIdArray);
    args.putString("title", context.getString(R.string.calneria_view_video_controls_menu_quality));
    dialog.setArguments(args);

    try {
      dialog.show(modalHost.getSupportFragmentManager(), "qualityModal");
      controller.setPlaybackState(PlaybackState.DIALOG_OPEN);
    } catch (IllegalStateException e) {
      return false;
    }

    return true;
  }

  /**
   * Stored for sendFeedback, which passes it into the issue message.
   */
  @Override
  public void setCaptions(SampleBuffer savedState) {
    captionSettings = savedState;
  }

  /**
   * Resolves the share link through the VideoPlayer_view_share route with the video's slug, picks
   * a message template by the entry's type id, and starts a text/plain chooser. Returns false when
   * there is no video, activity or route result, or when starting the chooser throws.
   */
  @Override
  public boolean shareVideo(@NonNull Context context) {
    if (videoData == null) return false;
    VideoEntry videoEntry = videoData.getVideo();

    if (videoEntry == null) {
      return false;
    }

    RouteData routeResponse = null;
    FragmentActivity activity = ComponentResolver.findActivity(context);
    if (activity != null) {
      Router router = ViewModelProviders.of(activity).get(Router.class);
      Bundle bundle = new Bundle();
      bundle.putString("slug", videoEntry.getSlug());
      bundle.putString("utm_source", "android");
      routeResponse = router.executeNamed("VideoPlayer_view_share", bundle);
    }

    // Also null when no activity was found, since the router is only reached through one.
    if (routeResponse == null) {
      return false;
    }

    String url = routeResponse.uri;
    Intent shareIntent = new Intent(Intent.ACTION_SEND);

    String videoType = videoEntry.getVideoEntryType().getCode();
    long videoTypeId = videoEntry.getVideoEntryType().getId();

    // type ids: 1 episode, 3 trailer, 2 movie
    if (1L == videoTypeId) {
      String videoShowTitle = videoEntry.getShowTitle();
      String videoCode = videoEntry.getShortCode();
      String videoTitle = videoEntry.getName();
      shareIntent.putExtra(
              Intent.EXTRA_TEXT,
              context.getString(
                      R.string.calneria_video_player_share_episode_message,
                      videoShowTitle,
                      videoCode,
                      videoTitle,
                      context.getString(R.string.app_name),
                      url));
    } else if (3L == videoTypeId) {
      String videoShowTitle = videoEntry.getShowTitle();
      shareIntent.putExtra(
              Intent.EXTRA_TEXT,
              context.getString(
                      R.string.calneria_video_player_share_trailer_message,
                      videoShowTitle,
                      context.getString(R.string.app_name),
                      url));
    } else if (2L == videoTypeId) {
      // The movie message uses getShowTitle, not getName, as its title argument.
      String videoTitle = videoEntry.getShowTitle();
      shareIntent.putExtra(
              Intent.EXTRA_TEXT,
              context.getString(
                      R.string.calneria_video_player_share_movie_message,
                      videoTitle,
                      context.getString(R.string.app_name),
                      url));
    } else {
      // Any other type id uses the generic message, which also carries the type code.
      String videoShowTitle = videoEntry.getShowTitle();
      shareIntent.putExtra(
              Intent.EXTRA_TEXT,
              context.getString(
                      R.string.calneria_video_player_share_generic_video_message,
                      videoShowTitle,
                      videoType,
                      context.getString(R.string.app_name),
                      url));
    }

    shareIntent.setType("text/plain");
    CharSequence shareDialogTitle = context.getString(R.string.calneria_video_player_share_video);

    // startActivity throws ActivityNotFoundException when no app can handle the intent; any
    // exception here returns false.
    try {
      context.startActivity(
              Intent.createChooser(
                      shareIntent,
                      shareDialogTitle));
    } catch (Exception e) {
      return false;
    }

    return true;
  }

  /**
   * Allowed only while the state is CLOSED or POPUP_MENU_OPEN, so an open dialog blocks
   * picture-in-picture. A missing or refusing listener shows a long toast and returns false. On
   * approval in POPUP_MENU_OPEN, the popup is dismissed and its dismiss listener resets the state
   * to CLOSED.
   */
  @Override
  public boolean enterPictureInPicture(@NonNull Context context) {
    if (controller != null && controller.getPlaybackState() != PlaybackState.CLOSED && (controller.getPlaybackState()) != PlaybackState.POPUP_MENU_OPEN) {
      return false;
    }

    boolean result = pipCallback != null && pipCallback.onRequestPiP(true);

    if (!result) {
      Toast.makeText(context, R.string.calneria_videoplayer_pip_denied, Toast.LENGTH_LONG).show();
    } else if (controller != null && controller.getPlaybackState() != PlaybackState.CLOSED) {
      if (popupMenu != null) {
        popupMenu.dismiss();
      }
    }

    return result;
  }

  @Override
  public void cancelHide() {
    controller.enableChapterMode();
  }

  /**
   * Shows the parental lock dialog under the tag parentalLockModal. Like the lock-on branch of
   * showMatureDialog, it clears the lock when the video first reports loaded. On dismissal it
   * clears the overlay, sets CLOSED and disposes the subscription.
   */
  @Override
  public boolean showParentalLockDialog(@NonNull Context context) {
    FragmentActivity modalHost = ComponentResolver.findActivity(context);
    if (modalHost == null || videoData == null) {
      return false;
    }

    Object matureModal = modalHost.getSupportFragmentManager().findFragmentByTag("parentalLockModal");
    if (matureModal instanceof MatureDialog) {
      return true;
    }

    // Subscribed before the dialog is created, and disposed only by the dismiss listener below.
    Disposable pinSubscription =
            videoData
                    .observeLoaded()
                    .filter(v -> v)
                    .take(1L)
                    .subscribe(
                            val -> {
                              playbackSettings.setParentalLockEnabled(false);
                              playbackSettings.setPinVerified(val);
                            },
                            error ->
                                    ErrorLogger.log(error, VideoControlsPresenter2.class.getCanonicalName()));

    ParentalLockDialog modal = new ParentalLockDialog();
    modal.setOnDismissListener(
            dialog -> {
              controller.clearOverlayText();
              controller.setPlaybackState(PlaybackState.CLOSED);

              if (pinSubscription != null) {
                pinSubscription.dispose();
              }
            });

    modal.setPresenter(videoData);
    // Not cancelable, so back presses and outside touches do not dismiss it.
    modal.setCancelable(false);

    try {
      modal.show(modalHost.getSupportFragmentManager(), "parentalLockModal");
      controller.setPlaybackState(PlaybackState.DIALOG_OPEN);
    } catch (IllegalStateException e) {
      return false;
    }

    return true;
  }

  /**
   * Shows an UpgradeDialog with the given modal's arguments and reports the outcome through
   * modal.onResult: a button click reports that button, and any other dismissal reports
   * BUTTON_NEGATIVE. Returns true without a new dialog if any fragment is already tagged
   * confirm-modal. The playback state is left unchanged.
   */
  @Override
  public boolean showConfirmDialog(@NonNull Context context, @NonNull final VideoPlayer.ModalBase modal) {
    FragmentActivity modalHost = ComponentResolver.findActivity(context);
    if (modalHost == null) return false;

    Object confirmModal = modalHost.getSupportFragmentManager().findFragmentByTag("confirm-modal");
    // Any fragment under this tag counts, not only an UpgradeDialog.
    if (confirmModal != null) {
      return true;
    }

    UpgradeDialog upgradeModal = new UpgradeDialog();
    Bundle data = modal.arguments;
    upgradeModal.setArguments(data);
    upgradeModal.setOnDismissListener(
            dialog -> {
              dialog.dismiss();
              modal.onResult(DialogInterface.BUTTON_NEGATIVE);
            });
    upgradeModal.setOnClickListener(
            (dialog, which) -> {
              // Removed first, so the dismiss below does not also report BUTTON_NEGATIVE.
              upgradeModal.setOnDismissListener(null);
              dialog.dismiss();
              modal.onResult(which);
            });

    try {
      upgradeModal.show(modalHost.getSupportFragmentManager(), "confirm-modal");
    } catch (IllegalStateException e) {
      return false;
    }

    return true;
  }

  /**
   * Requires binding from createView; sendFeedback later reads this model back through
   * getMediaModel.
   */
  @Override
  public void setViewModel(@NonNull AdViewModel settings) {
    binding.setMediaModel(settings);
  }

  /**
   * Logs a Still Watching Displayed event with the video slug and shows a non-cancelable
   * StillWatchingDialog. On dismissal it logs Still Watching Exited and clears the overlay text.
   * It never changes the playback state, and videoData must be set before it is called.
   */
  @Override
  public boolean showStillWatchingDialog(Context context) {
    FragmentActivity modalHost = ComponentResolver.findActivity(context);
    if (modalHost == null) {
      return false;
    }

    Object matureModal = modalHost.getSupportFragmentManager().findFragmentByTag("areYouStillWatchingModal");
    if (matureModal instanceof StillWatchingDialog) {
      return true;
    }

    VideoEntry videoEntry = videoData.getVideo();
    // Without a video entry no event is logged, but the dialog still opens.
    if (videoEntry != null) {
      HashMap<String, Object> properties = new HashMap<>();
      properties.put("slug", videoEntry.getSlug());
      properties.put("category", "Still Watching");
      Analytics2.trackEvent("Still Watching Displayed", properties);
    }

    StillWatchingDialog stillWatchingDialog = new StillWatchingDialog();
    stillWatchingDialog.setOnDismissListener(
            dialog -> {
              HashMap<String, Object> properties = new HashMap<>();
              // The video is re-read at dismissal, so the exit event carries the video current at
              // that point.
              VideoEntry videoEntry1 = videoData.getVideo();
              if (videoEntry1 != null) {
                properties.put("slug", videoEntry1.getSlug());
                properties.put("category", "Still Watching");
                Analytics2.trackEvent("Still Watching Exited", properties);
              }
              controller.clearOverlayText();
            });

    stillWatchingDialog.setPresenter(videoData);
    stillWatchingDialog.setCancelable(false);

    try {
      stillWatchingDialog.show(
              modalHost.getSupportFragmentManager(), "areYouStillWatchingModal");
    } catch (IllegalStateException e) {
      return false;
    }
    return true;
  }

  /**
   * A non-subscriber gets the premium_requested overlay with state CLOSED and no dialog. Otherwise
   * the subscribe flow opens from the screen factory if one exists, or else a
   * SubscriptionActivateModal opens with the subscription web url and state PREMIUM_DIALOG_OPEN.
   * When the flow closes, end of watchable content only clears the overlay; otherwise the state
   * goes back to CLOSED.
   */
  @Override
  public boolean showPremiumDialog(
          @NonNull Context context, boolean didReachendOfWatchableContent) {
    FragmentActivity modalHost = ComponentResolver.findActivity(context);
    if (modalHost == null || videoData == null) return false;

    Object premiumModal = modalHost.getSupportFragmentManager().findFragmentByTag("premiumModal");
    if (premiumModal instanceof SubscriptionActivateModal) {
      return true;
    }

    if (!playbackSettings.isSubscriber()) {
      controller.showOverlayText("premium_requested");
      controller.setPlaybackState(PlaybackState.CLOSED);
      return true;
    }

    ScreenFactory2 screenFactory = playbackSettings.getScreenFactory();
    if (screenFactory != null) {
      // The three null arguments are passed as given, and only a FullScreenDialogFragment result
      // gets the listeners.
      BaseDialogFragment dialog = screenFactory.openSubscribeFlow(modalHost, null, null, null);

      if (dialog instanceof FullScreenDialogFragment) {
        FullScreenDialogFragment fullScreenDialog = (FullScreenDialogFragment) dialog;
        fullScreenDialog.setOnDismissListener(
                (dialogInterface) -> {
                  if (didReachendOfWatchableContent) {
                    controller.clearOverlayText();
                  } else {
                    controller.setPlaybackState(PlaybackState.CLOSED);
                  }
                });

        fullScreenDialog.setResultListener(
                (dialogInterface, route) -> {
                  if (didReachendOfWatchableContent) {
                    controller.clearOverlayText();
                  } else {
                    controller.setPlaybackState(PlaybackState.CLOSED);
                  }
                });
      }

      // Returns true whether or not the flow returned a dialog that could be wired.
      return true;
    }

    SubscriptionActivateModal modal = new SubscriptionActivateModal();
    Bundle subscriptionModalData = new Bundle();
    subscriptionModalData.putString("SubscriptionActivateSubscriptionModal:SUBSCRIPTION_WEB_URL",
            playbackSettings.getSubscriptionWebUrl());
    // A style of 0 is DialogFragment.STYLE_NORMAL, used here with the app's dialog theme.
    modal.setStyle(0, R.style.CalneriaTheme_DialogTheme);
    modal.setArguments(subscriptionModalData);

    modal.setOnDismissListener(
            dialog -> {
              if (didReachendOfWatchableContent) {
                controller.clearOverlayText();
              } else {
                controller.setPlaybackState(PlaybackState.CLOSED);
              }
            });

    // A result always resets to CLOSED, whatever the end-of-content flag is.
    modal.setResultListener(
            (dialog, callback) ->
                    controller.setPlaybackState(PlaybackState.CLOSED));

    try {
      modal.show(modalHost.getSupportFragmentManager(), "premiumModal");
      // PREMIUM_DIALOG_OPEN is not DIALOG_OPEN, so the list dialogs' dismiss listeners leave it
      // alone, and enterPictureInPicture refuses while it holds.
      controller.setPlaybackState(PlaybackState.PREMIUM_DIALOG_OPEN);

    } catch (IllegalStateException e) {
      return false;
    }

    return true;
  }

  /**
   * Only hides the controls through the controller; the popup and dialogs are not closed here.
   */
  @Override
  public void dismiss() {
    controller.hideControls();
  }
}
