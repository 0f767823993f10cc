/*
 * Drives a cast-mode video control surface. It owns a PlayerControls instance, inflates the cast
 * layout bound to it, and turns the controls' menu and surface click streams into popup menus,
 * choice dialogs and routing actions. The constructor subscribes to four controls streams, and
 * release disposes them. createView must run before the methods that use castView, setPlaylist
 * supplies the player, and setConfig supplies the PlaybackConfig that dialog choices are written
 * back to. Dialogs go through the host FragmentActivity's fragment manager under fixed tags, and
 * several of them move the playback state to DIALOG_OPEN and back to CLOSED on cancel or result.
 */
package unnamed;

import androidx.lifecycle.ViewModelProviders;

import androidx.fragment.app.FragmentActivity;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.PopupMenu;
import androidx.databinding.DataBindingUtil;
import io.reactivex.disposables.Disposable;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.calneria.routing.Router;

import java.util.ArrayList;
import java.util.List;

public class VideoControlsPresenter implements VideoControls {

    //-------------------------------------------------------------------
    // Constants
    //-------------------------------------------------------------------

    private static final String TAG_MATURE_MODAL = "matureModal";
    /**
     * These tags name dialog fragments in the host's fragment manager. The mature, premium and
     * device-connect tags are looked up before showing, to reuse an already open dialog or skip
     * showing it.
     */
    private static final String TAG_AUDIO_MODAL = "audioModal";
    private static final String TAG_QUALITY_MODAL = "qualityModal";
    private static final String TAG_PREMIUM_MODAL = "premiumModal";
    private static final String TAG_DEVICE_CONNECT_MODAL = "deviceConnectModal";
    private static final String TAG_SETTINGS_MODAL = "settings-modal";

    //-------------------------------------------------------------------
    // Instance Variables
    //-------------------------------------------------------------------
    public PlaybackConfig listener;

    /**
     * Assigned in this class only by createView. setCastItem, getCastSession, setCastMessage,
     * setPlaylist, setViewModel, sendFeedback and showAudioDialog dereference it, so createView
     * must have run first.
     */
    public ViewVideoControlsCastBinding castView;

    /**
     * Null until setPlaylist. showMatureDialog, showParentalLockDialog, showQualityDialog,
     * showAudioDialog and showDeviceConnectModal test it before use and then show nothing.
     */
    public VideoPlayerPresenter player;

    /**
     * Created once in the constructor. The four stream subscriptions and the cast binding all
     * attach to this instance, and getLayout returns it.
     */
    public PlayerControls controls;

    /**
     * Kept so that release can dispose each one; all four stay active from construction until
     * release.
     */
    public Disposable menuSubscription;
    public Disposable audioSubscription;
    public Disposable qualitySubscription;
    public Disposable deviceConnectSubscription;

    //-------------------------------------------------------------------
    // Constructors
    //-------------------------------------------------------------------
    public VideoControlsPresenter() {
        // Each surface stream keeps its own subscription so release() can dispose it. Errors are
        // logged under this class name.
        controls = new PlayerControls();
        menuSubscription = controls.getSettingsMenuRequests().subscribe(this::showControlsMenu, error -> ErrorLogger.log(error, VideoControlsPresenter.class.getCanonicalName()));
        audioSubscription = controls.getCenterSurfaceEvents().subscribe(this::onAudioMenuClick, error -> ErrorLogger.log(error, VideoControlsPresenter.class.getCanonicalName()));
        qualitySubscription = controls.getRightSurfaceEvents().subscribe(this::onQualityMenuClick, error -> ErrorLogger.log(error, VideoControlsPresenter.class.getCanonicalName()));
        deviceConnectSubscription = controls.getOverlaySurfaceEvents().subscribe(this::showDeviceConnectModal, error -> ErrorLogger.log(error, VideoControlsPresenter.class.getCanonicalName()));
    }

    public void setCastItem(@NonNull MediaPlayer model) {
        castView.setCastModel(model);
    }

    //-------------------------------------------------------------------
    // VideoControls Implementation
    //-------------------------------------------------------------------

    @Override
    public void release() {
        // The controls are unbound before the four stream subscriptions are disposed. Afterwards,
        // surface clicks no longer open menus or dialogs.
        controls.unbind();
        menuSubscription.dispose();
        audioSubscription.dispose();
        qualitySubscription.dispose();
        deviceConnectSubscription.dispose();
    }

    @Override
    public boolean enterPictureInPicture(@NonNull Context context) {
        // This surface has no picture-in-picture mode, so false tells the caller that nothing was
        // entered.
        return false;
    }

    public MediaPlayer getCastSession() {
        return castView.getCastModel();
    }

    public void setCastMessage(@Nullable SlidingPanelViewModel slidingPanelViewModel) {
        castView.setMessage(slidingPanelViewModel);
    }

    @Override
    public void setCaptions(SampleBuffer buffer) {
        //noop
    }

    @Override
    public void cancelHide() {

    }

    private void showControlsMenu(@NonNull View v) {
        // The popup is anchored to the clicked view at its top end. Each known item id maps to one
        // dialog or action method, and the listener returns that method's result, or false for any
        // other id.
        final PopupMenu menu = new PopupMenu(v.getContext(), v, Gravity.TOP | Gravity.END);
        menu.inflate(R.menu.calneria_view_video_controls_menu);
        menu.setOnMenuItemClickListener(menuItem -> {
            int itemId = menuItem.getItemId();
            if (itemId == R.id.calneria_view_video_controls_menu_audio) {
                return showAudioDialog(v.getContext());
            }
            if (itemId == R.id.calneria_view_video_controls_menu_quality) {
                return showQualityDialog(v.getContext());
            }
            if (itemId == R.id.calneria_view_video_controls_menu_share) {
                return shareVideo(v.getContext());
            }
            if (itemId == R.id.calneria_view_video_controls_menu_report_issue) {
                return sendFeedback(v.getContext());
            }
            return false;
        });
        // The quality item is hidden when there are no tracks, null or empty. That is the same
        // case in which showQualityDialog returns false.
        MenuItem menuItem = menu.getMenu().findItem(R.id.calneria_view_video_controls_menu_quality);
        if (menuItem != null) {
            @Nullable List<VideoLevel> entries = getLayout().getTracks();
            menuItem.setVisible(entries != null && entries.size() > 0);
        }
        PopupMenu.OnDismissListener dismissListener = menu1 -> {
            controls.getPlaybackState();
        };
        menu.setOnDismissListener(dismissListener);

        try {
            menu.show();
        } catch (Exception e) {
            // a failed show() is handled like a dismissal
            dismissListener.onDismiss(menu);
        }
    }

    /**
     * These are the handlers for the center and right surface streams; the subscription ignores
     * the boolean they return.
     */
    public boolean onAudioMenuClick(@NonNull View view) {
        return showAudioDialog(view.getContext());
    }

    public boolean onQualityMenuClick(@NonNull View view) {
        return showQualityDialog(view.getContext());
    }

    @Override
    @NonNull
    public View createView(@NonNull Context context, @NonNull ViewGroup parent) {

        // The parent supplies only layout parameters, because the view is not attached and the
        // caller places the returned root. The binding receives the shared controls and a first
        // cast model from ViewFactory, which setCastItem can later replace.
        castView = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.calneria_view_video_controls_cast, parent, false);
        castView.bindControls(controls);
        castView.setCastModel(ViewFactory.getCastDataModel(context));

        return castView.getRoot();
    }

    @Override
    public void setConfig(@NonNull PlaybackConfig listener) {
        this.listener = listener;
    }

    @Override
    public void setPlaylist(@NonNull VideoPlayerPresenter player) {
        // The player goes both to the binding and to this field, which the dialog methods read.
        castView.setPlayer(player);
        this.player = player;
    }

    @Override
    public void setViewModel(@NonNull AdViewModel model) {
        castView.setPlaybackInfo(model);
    }

    @Override
    public boolean isVisible() {
        return controls.isControlsVisible();
    }

    @Override
    public void show(@NonNull Context context) {
        // show and dismiss toggle only when visibility differs, so repeated calls leave it
        // unchanged.
        if (!controls.isControlsVisible()) {
            controls.toggleControls();
        }
    }

    @Override
    public void dismiss() {
        if (controls.isControlsVisible()) {
            controls.toggleControls();
        }
    }

    @Override
    public void hide() {
        // Toggles unconditionally, so calling this while the controls are hidden shows them.
        // dismiss only ever hides.
        controls.toggleControls();
    }

    @Override
    public boolean showMatureDialog(@NonNull Context context) {

        // Returns false without a host activity or player. A MatureDialog already under the tag is
        // reconfigured below instead of being shown a second time.
        FragmentActivity host = ComponentResolver.findActivity(context);
        if (host == null || player == null) {
            return false;
        }

        Fragment existingMatureModal = host.getSupportFragmentManager().findFragmentByTag(TAG_MATURE_MODAL);
        MatureDialog matureModal = null;
        if (existingMatureModal instanceof MatureDialog) {
            matureModal = (MatureDialog) existingMatureModal;
        }

        // With both flags true, the PIN dialog is shown instead. With isUserProfile true and
        // isParentalLockEnabled false, the loaded watcher below is started. With isUserProfile
        // false, the login-request path is taken.
        final boolean matureLocked = listener.isUserProfile();
        final boolean premiumLocked = listener.isParentalLockEnabled();
        if (matureLocked && premiumLocked) {
            return showParentalLockDialog(context);
        }
        Disposable loadedSub = null;
        Disposable loginDisposable = null;

        if (matureLocked) {
            // While mature-locked, waits for the first loaded=true from the player, then clears
            // the lock. Because of the filter, setPinVerified always receives true here.
            loadedSub = player.observeLoaded()
                    .filter(b -> b)
                    .take(1)
                    .subscribe(b -> {
                        listener.setParentalLockEnabled(false);
                        listener.setPinVerified(b);
                    }, (error) -> ErrorLogger.log(error, VideoControlsPresenter.class.getCanonicalName()));
        }

        if (matureModal == null) {
            matureModal = new MatureDialog();
        }

        MatureController matureModalPresenter = matureModal.getController();

        if (!matureLocked) {
            // Only without the mature lock does the first login request show the overlay text and
            // set the state to CLOSED.
            loginDisposable = matureModalPresenter.observeLoginRequests()
                    .take(1)
                    .subscribe((o) -> {
                        controls.showOverlayText("login_requested");
                        controls.setPlaybackState(VideoControls.PlaybackState.CLOSED);
                    }, (error) -> ErrorLogger.log(error, VideoControlsPresenter.class.getCanonicalName()));
        }


        // The lambda below needs effectively final values, and the originals are assigned
        // conditionally, so they are copied here; either copy may be null.
        Disposable subToUse = loadedSub;
        Disposable loginDispToUse = loginDisposable;
        matureModal.setOnCancelListener((dialog) -> {
            controls.clearOverlayText();
            controls.setPlaybackState(VideoControls.PlaybackState.CLOSED);
            if (subToUse != null) {
                subToUse.dispose();
            }
            if (loginDispToUse != null) {
                loginDispToUse.dispose();
            }

        });
        // setLoggedIn receives the mature lock flag, which is true exactly when the loaded watcher
        // was started.
        matureModalPresenter.setLoggedIn(matureLocked);
        matureModal.setPresenter(player);
        matureModal.setCancelable(false);
        try {
            // Showing only a new instance keeps a second fragment from being added under the same
            // tag; the state becomes DIALOG_OPEN in both cases.
            if (matureModal != existingMatureModal) {
                matureModal.show(host.getSupportFragmentManager(), TAG_MATURE_MODAL);
            }

            controls.setPlaybackState(VideoControls.PlaybackState.DIALOG_OPEN);
            return true;
        } catch (IllegalStateException e) {
            return false;
        }
    }

    @Override
    public boolean showAudioDialog(@NonNull Context context) {

        FragmentActivity host = ComponentResolver.findActivity(context);
        if (host == null) {
            return false;
        }

        // Rows come from the cast model's getVideos list, and each entry supplies the language for
        // one row.
        final List<Subtitle> entries = getCastSession().getVideos();

        final ChoiceListDialog dialog = new ChoiceListDialog();

        final String key = "string_array";
        dialog.setOnDismissListener(d -> {
            if (controls != null) {
                controls.getPlaybackState();
            }
        });
        // The clicked position selects the entry whose language code is sent to the player, when
        // there is one, and to the config; then the dialog closes.
        dialog.setItemClickCallback((d, v, position, itemId) -> {
            String id = entries.get(position).getLanguage().getCode();
            if (player != null) {
                player.setStreamUrl(id);
            }
            listener.setLanguage(id);
            d.dismiss();
        });

        final ContentEntry entry = player != null ? player.getEntry() : null;
        // Without a current player entry, false is returned and the prepared dialog is never
        // shown.
        if (entry == null) {
            return false;
        }
        final Language currentLanguage = entry.getLanguage();
        int deftlCheckedIndex = 0;
        final String[] enabledItems = new String[entries.size()];
        final long[] idItems = new long[entries.size()];

        final List<Integer> disabled = new ArrayList<>();

        final Resources res = context.getResources();

        // Fills arrays indexed like entries with labels, language ids and the disabled positions.
        // Example: three entries with the second unavailable give disabled [1], and that label
        // goes through the subscriber-only string. The selected index is the last selected entry,
        // or 0 if none is, and is only taken when the current entry has a language.
        for (int i = 0; i < entries.size(); i++) {
            final Subtitle entry1 = entries.get(i);
            final boolean enabled = entry1.isAvailable();
            final Language language = entry1.getLanguage();
            idItems[i] = language.getId();
            enabledItems[i] = enabled ? language.getName() : res.getString(R.string.calneria_view_dialog_list_subscriber_only, language.getName());
            if (!enabled) {
                disabled.add(i);
            }
            if (currentLanguage != null && entry1.isSelected()) {
                deftlCheckedIndex = i;
            }
        }

        final int[] disabledItems = new int[disabled.size()];
        for (int i = 0; i < disabled.size(); i++) {
            disabledItems[i] = disabled.get(i);
        }

        // These are the same keys showQualityDialog writes for ChoiceListDialog.
        final Bundle bundle = new Bundle();
        bundle.putStringArray(key, enabledItems);
        bundle.putInt("selected_item", deftlCheckedIndex);
        bundle.putIntArray("disabled", disabledItems);
        bundle.putLongArray("ids_array", idItems);
        bundle.putString("title", context.getString(R.string.calneria_view_video_controls_menu_audio));
        dialog.setArguments(bundle);
        try {
            dialog.show(host.getSupportFragmentManager(), TAG_AUDIO_MODAL);
            return true;
        } catch (IllegalStateException e) {
            return false;
        }
    }

    @Override
    public boolean showSettingsDialog(@NonNull Context context) {
        FragmentActivity host = ComponentResolver.findActivity(context);
        if (host == null) {
            return false;
        }

        final SettingsDialog video_settings_modal = new SettingsDialog();
        // On a result, the values the settings screen saved are read back from PlayerPrefs and
        // pushed into the config, horizontal swipe follows the gesture preference, and a
        // DIALOG_OPEN state is reset to CLOSED.
        video_settings_modal.setResultListener((dialog, result) -> {

            listener.setAutoplayAllowed(PlayerPrefs.isAutoplayAllowed(context));
            final boolean gestureAllowed = PlayerPrefs.isGestureAllowed(context);
            listener.setGestureAllowed(gestureAllowed);
            listener.setVideoScale(PlayerPrefs.getVideoScale(context));
            listener.setAdvancedDataShown(PlayerPrefs.isAdvancedDataShown(context));
            controls.setHorizontalSwipeEnabled(gestureAllowed);
            if (controls != null && controls.getPlaybackState() == VideoControls.PlaybackState.DIALOG_OPEN) {
                controls.setPlaybackState(VideoControls.PlaybackState.CLOSED);
            }
        });
        // This show is not inside a try, so an IllegalStateException from the fragment manager
        // reaches the caller.
        video_settings_modal.show(host.getSupportFragmentManager(), TAG_SETTINGS_MODAL);
        controls.setPlaybackState(VideoControls.PlaybackState.DIALOG_OPEN);
        return true;
    }

    @Override
    public boolean sendFeedback(@NonNull Context context) {
        FragmentActivity host = ComponentResolver.findActivity(context);
        if (host == null) {
            return false;
        }
        // Playback is paused while the feedback screen is open and is not resumed here.
        if (controls.isPlaying()) {
            controls.requestPlayPause();
        }

        final AdViewModel model = castView.getPlaybackInfo();
        // Metadata is built from the host, player and playback info. When it is null, the bundle
        // has no metadata key and the route still launches; the result is launchRoute's.
        final String metadata = PlaybackUtils.buildIssueMessage(host, player, model, null, true);
        final Router router = ViewModelProviders.of(host).get(Router.class);
        Bundle bundle = new Bundle();
        if (metadata != null) {
            bundle.putString("metadata", metadata);
        }
        return router.launchRoute("Feedback_sendFeedback", bundle);
    }

    @Override
    public boolean shareVideo(@NonNull Context context) {

        VideoEntry video = player.getVideo();
        if (video == null) {
            return false;
        }

        // route stays null without a host activity or when executeNamed yields none, and false is
        // then returned.
        RouteData route = null;
        FragmentActivity host = ComponentResolver.findActivity(context);
        if (host != null) {
            final Router router = ViewModelProviders.of(host).get(Router.class);
            Bundle bundle = new Bundle();
            bundle.putString("slug", video.getSlug());
            bundle.putString("utm_source", "android");
            route = router.executeNamed("VideoPlayer_view_share", bundle);
        }

        if (route == null) {
            return false;
        }

        final String shareUrl = route.uri;
        final Intent shareIntent = new Intent(Intent.ACTION_SEND);
        final String videoTypeName = video.getVideoEntryType().getName();
        final long typeId = video.getVideoEntryType().getId();
        // The entry type id picks the message template: 1 the episode one with show title, short
        // code and name, 3 the trailer one, 2 the movie one, and any other id the generic one with
        // the type name. Every template ends with the app name and the share URL.
        if (1L == typeId) {
            shareIntent.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.calneria_video_player_share_episode_message, video.getShowTitle(), video.getShortCode(), video.getName(), context.getString(R.string.app_name), shareUrl));
        } else if (3L == typeId) {
            shareIntent.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.calneria_video_player_share_trailer_message, video.getShowTitle(), context.getString(R.string.app_name), shareUrl));
        } else if (2L == typeId) {
            shareIntent.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.calneria_video_player_share_movie_message, video.getShowTitle(), context.getString(R.string.app_name), shareUrl));
        } else {
            shareIntent.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.calneria_video_player_share_generic_video_message, video.getShowTitle(), videoTypeName, context.getString(R.string.app_name), shareUrl));
        }
        shareIntent.setType("text/plain");

        String title = context.getString(R.string.calneria_video_player_share_video);
        // The send intent goes through a chooser, and any exception while starting it gives false.
        try {
            context.startActivity(Intent.createChooser(shareIntent,
                    title));
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public boolean showParentalLockDialog(@NonNull Context context) {
        // As in VideoControls2 and VideoControlsPresenter2: the PIN dialog, unlocked by the first load.
        FragmentActivity host = ComponentResolver.findActivity(context);
        if (host == null || player == null) {
            return false;
        }
        // A MatureDialog already under this tag counts as shown, so true is returned without
        // adding another dialog.
        if (host.getSupportFragmentManager().findFragmentByTag("parentalLockModal") instanceof MatureDialog) {
            return true;
        }
        Disposable loadedSub = player.observeLoaded()
                .filter(b -> b)
                .take(1)
                .subscribe(b -> {
                    listener.setParentalLockEnabled(false);
                    listener.setPinVerified(b);
                }, (error) -> ErrorLogger.log(error, VideoControlsPresenter.class.getCanonicalName()));
        ParentalLockDialog dialog = new ParentalLockDialog();
        // Cancelling clears the overlay text, sets the state to CLOSED and disposes the loaded
        // watcher, so a later load no longer clears the lock.
        dialog.setOnCancelListener(d -> {
            controls.clearOverlayText();
            controls.setPlaybackState(VideoControls.PlaybackState.CLOSED);
            loadedSub.dispose();
        });
        dialog.setPresenter(player);
        dialog.setCancelable(false);
        try {
            dialog.show(host.getSupportFragmentManager(), "parentalLockModal");
            // The state becomes DIALOG_OPEN only after show succeeds.
            controls.setPlaybackState(VideoControls.PlaybackState.DIALOG_OPEN);
            return true;
        } catch (IllegalStateException ex) {
            return false;
        }
    }

    @Override
    public boolean showQualityDialog(@NonNull Context context) {
        final FragmentActivity host = ComponentResolver.findActivity(context);
        if (host == null) {
            return false;
        }
        final List<VideoLevel> entries = getLayout().getTracks();
        if (entries == null || entries.size() == 0) {
            return false;
        }

        final ChoiceListDialog dialog = new ChoiceListDialog();

        final String key = "string_array";
        dialog.setOnDismissListener(d -> {
            if (controls != null) {
                controls.getPlaybackState();
            }
        });
        // itemId is narrowed to int and passed to player.setRetryCount, when there is a player,
        // and to listener.setHeight before the dialog closes.
        dialog.setItemClickCallback((d, v, position, itemId) -> {
            if (player != null) {
                player.setRetryCount((int) itemId);
            }
            listener.setHeight((int) itemId);
            d.dismiss();
        });

        int deftlCheckedIndex = 0;
        final String[] enabledItems = new String[entries.size()];
        final long[] idItems = new long[entries.size()];

        final List<Integer> disabled = new ArrayList<>();
        VideoInstance video = player != null ? player.getVideoInstance() : null;
        // The video instance is only checked here, not read further; without one, false is
        // returned and nothing is shown.
        if (video == null) {
            return false;
        }
        long qualityId;
        // Example: heights 360, 720 and 1080, with 720 selected and 1080 not allowed, give ids
        // [360, 720, 1080], selected_item 1 and disabled [2], and the 1080 label is wrapped in the
        // subscriber-only string. If several are selected, the last one wins; if none is, 0 is
        // used.
        for (int i = 0, entriesSize = entries.size(); i < entriesSize; i++) {
            final VideoLevel entry = entries.get(i);
            qualityId = entry.height;
            final boolean enabled = entry.selected;
            deftlCheckedIndex = enabled ? i : deftlCheckedIndex;
            if (!entry.allowed) {
                disabled.add(i);
            }
            idItems[i] = qualityId;
            enabledItems[i] = entry.allowed ? entry.label : context.getString(R.string.calneria_view_dialog_list_subscriber_only, entry.label);
        }

        final int[] disabledItems = new int[disabled.size()];
        for (int i = 0; i < disabled.size(); i++) {
            disabledItems[i] = disabled.get(i);
        }

        final Bundle bundle = new Bundle();
        bundle.putStringArray(key, enabledItems);
        bundle.putIntArray("disabled", disabledItems);
        bundle.putInt("selected_item", deftlCheckedIndex);
        bundle.putLongArray("ids_array", idItems);
        bundle.putString("title", context.getString(R.string.calneria_view_video_controls_menu_quality));
        dialog.setArguments(bundle);
        try {
            dialog.show(host.getSupportFragmentManager(), TAG_QUALITY_MODAL);
            return true;
        } catch (IllegalStateException e) {
            return false;
        }
    }

    @Override
    public void setListener(VideoControls.Listener callback) {

    }

    @Override
    @NonNull
    public PlayerControls getLayout() {
        return controls;
    }

    @Override
    public boolean showStillWatchingDialog(Context context) {
        return false;
    }

    @Override
    public boolean showPremiumDialog(@NonNull final Context context, boolean allowViewAd) {
        FragmentActivity host = ComponentResolver.findActivity(context);
        if (host == null) {
            return false;
        }

        // An open SubscriptionActivateModal under the tag counts as shown, so true is returned
        // without a second modal.
        if (host.getSupportFragmentManager().findFragmentByTag(TAG_PREMIUM_MODAL) instanceof SubscriptionActivateModal) {
            return true;
        }
        // When the config provides a screen factory, its subscribe flow replaces the built-in
        // modal, and true is returned whatever dialog it yields. Only a FullScreenDialogFragment
        // gets the cancel listener that clears the overlay text.
        final ScreenFactory2 componentFactory = listener.getScreenFactory();
        if (componentFactory != null) {
            BaseDialogFragment dialog = componentFactory.openSubscribeFlow(host, null, null, null);
            if (dialog instanceof FullScreenDialogFragment) {
                FullScreenDialogFragment fullScreenDialogFragment = (FullScreenDialogFragment) dialog;
                fullScreenDialogFragment.setOnCancelListener(dialog1 -> controls.clearOverlayText());
                fullScreenDialogFragment.setResultListener((modal, data) -> {
                });
            }
            return true;
        }

        final SubscriptionActivateModal modal = new SubscriptionActivateModal();
        modal.setStyle(DialogFragment.STYLE_NORMAL, R.style.CalneriaTheme_DialogTheme);

        final Bundle arguments = new Bundle();
        // The only argument is the subscription web URL from the config, under the modal's
        // prefixed key.
        arguments.putString("SubscriptionActivateSubscriptionModal:SUBSCRIPTION_WEB_URL", listener.getSubscriptionWebUrl());
        modal.setArguments(arguments);

        modal.setOnCancelListener(dialog -> controls.clearOverlayText());
        modal.setResultListener((dialog, data) -> {
        });
        try {
            modal.show(host.getSupportFragmentManager(), TAG_PREMIUM_MODAL);
            return true;
        } catch (final IllegalStateException e) {
            return false;
        }
    }

    @Override
    public boolean showConfirmDialog(@NonNull Context context, @NonNull VideoPlayer.ModalBase modal) {
        // No dialog is shown: the modal receives result 0 at once, and false reports that nothing
        // was displayed.
        modal.onResult(0);
        return false;
    }

    private void showDeviceConnectModal(View button) {
        FragmentActivity host = ComponentResolver.findActivity(button.getContext());

        if (host == null || player == null) {
            return;
        }

        // An open DeviceConnectDialog under the tag makes the click do nothing, so repeated taps
        // do not stack dialogs.
        Fragment existingModal = host.getSupportFragmentManager().findFragmentByTag(TAG_DEVICE_CONNECT_MODAL);
        if (existingModal instanceof DeviceConnectDialog) {
            return;
        }

        DeviceConnectDialog modal = new DeviceConnectDialog();
        modal.show(host.getSupportFragmentManager(), TAG_DEVICE_CONNECT_MODAL);
    }
}
