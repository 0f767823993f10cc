/*
 * Drives the video player's on-screen controls. It wraps a PlayerControls model and binds it into
 * an inflated layout, and it reacts to two event streams from that model: settings-menu requests
 * open a popup menu, and overlay surface events open a device-connect dialog. From the menu or
 * from outside callers it opens the audio, quality, settings, mature, parental lock, premium,
 * confirm and still-watching dialogs, and it launches the share and feedback routes. Most dialogs
 * set the controls' playback state to DIALOG_OPEN once shown and set it back to CLOSED on dismiss
 * or cancel; enterPictureInPicture reads that state. createView must run before setPlaylist,
 * setCaptions and setViewModel, and release disposes the subscriptions made in the constructor.
 */
package unnamed;

import androidx.lifecycle.ViewModelProviders;

import androidx.fragment.app.FragmentActivity;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.PopupMenu;
import androidx.databinding.DataBindingUtil;
import io.reactivex.disposables.Disposable;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.calneria.routing.Router;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class VideoControls2 implements VideoControls {
    /**
     * Playback configuration supplied by setConfig. Dialog callbacks write the chosen language,
     * height, lock flags and re-read preferences back into it.
     */
    public PlaybackConfig playback;
    /**
     * Subscription to settings-menu requests, opened in the constructor and disposed in release.
     */
    public Disposable menuSubscription;
    public Disposable connectSubscription;
    /**
     * Data-binding object created in createView. It stays null until then, so the setters that use
     * it depend on createView having run.
     */
    public ViewBindingBase controlsView;
    /**
     * Asked by enterPictureInPicture; while it is null every request counts as denied.
     */
    public VideoControls.Listener pipListener;

    /**
     * Presenter from setPlaylist. Most dialog methods return false while it is null.
     */
    public VideoPlayerPresenter videoModel;
    public PlayerControls controls;
    /**
     * Non-null only while the settings popup is showing; its dismiss listener resets it, and
     * enterPictureInPicture dismisses it.
     */
    public PopupMenu popupMenu;

    public VideoControls2() {
        // self names this instance for the subscription lambdas below.
        VideoControls2 self = this;

        controls = new PlayerControls();
        // Each request carries the view that becomes the popup's anchor. An error is logged under
        // this class's name, and by RxJava rules it also ends the stream, so no later requests
        // arrive.
        menuSubscription = controls.getSettingsMenuRequests()
                .subscribe(view -> self.showPopupMenu(view)
                        , error -> {
                            ErrorLogger.log(error, VideoControls2.class.getCanonicalName());
                        });

        // Each overlay surface event opens the device-connect dialog anchored to the emitting
        // view's context.
        connectSubscription = controls.getOverlaySurfaceEvents()
                .subscribe(view -> self.showDeviceConnect(view)
                        , error -> {
                            ErrorLogger.log(error, VideoControls2.class.getCanonicalName());
                        });

        popupMenu = null;
    }

    @Override
    public void cancelHide() {
        // cancelHide only switches the controls into chapter mode; visibility is not touched here.
        controls.enableChapterMode();
    }

    /**
     *  Toggles the controls.
     */
    @Override
    public void hide() {
        // Because this toggles, calling hide while the controls are hidden shows them; dismiss
        // checks visibility first.
        controls.toggleControls();
    }

    /**
     *  Shows the controls if they are hidden.
     */
    @Override
    public void show(@NonNull Context context) {
        // Toggling only when hidden makes repeated calls leave the controls shown.
        if(!controls.isControlsVisible()) {
            controls.toggleControls();
        }
    }

    /**
     *  Hides the controls if they are shown.
     */
    @Override
    public void dismiss() {
        if(controls.isControlsVisible()) {
            controls.toggleControls();
        }
    }

    /**
     *  Sets the video model shown by the controls.
     */
    @Override
    public void setPlaylist(@NonNull VideoPlayerPresenter video) {
        // Needs controlsView from createView; otherwise this dereferences null.
        controlsView.setVideoPresenter(video);
        videoModel = video;
    }

    /**
     *  Updates the playback configuration.
     *
     */
    @Override
    public void setConfig(@NonNull PlaybackConfig playback) {
        this.playback = playback;
        // Horizontal swiping follows the configuration's gesture flag every time a new
        // configuration arrives.
        this.controls.setHorizontalSwipeEnabled(playback.isGestureAllowed());
    }

    @Override
    public void setCaptions(SampleBuffer samples) {
        // Needs controlsView from createView.
        controlsView.setMediaModel(samples);
    }

    /**
     *  Shows the audio language dialog.
     *
     *  @param context the context
     */
    @Override
    public boolean showAudioDialog(@NonNull Context context) {
        // Returns false when no activity is found for the context, no presenter is set, the
        // presenter has no entry, or the fragment manager refuses the dialog.
        FragmentActivity activity = ComponentResolver.findActivity(context);

        if(activity != null && videoModel != null) {
            List<Subtitle> audios = videoModel.getRelatedItems();
            // A null list becomes an empty list, so the dialog can still open with zero rows.
            if(audios == null) {
                audios = Collections.emptyList();
            }

            ChoiceListDialog selector = new ChoiceListDialog();
            // Resets to CLOSED only if the state is still DIALOG_OPEN, so a state set meanwhile by
            // another flow is kept.
            selector.setOnDismissListener(dialogInterface -> {
                if(controls != null && controls.getPlaybackState() == VideoControls.PlaybackState.DIALOG_OPEN) {
                    controls.setPlaybackState(VideoControls.PlaybackState.CLOSED);
                }
            });
            selector.setItemClickCallback((dialog, v, position, id) -> {
                // A disabled row is a subscriber-only language. It opens the premium flow, and the
                // dismiss listener is removed before dismissing, so this dismissal leaves the
                // playback state as the premium flow set it.
                if(!dialog.isItemEnabled(position)) {
                    ErrorLogger.log("Selected Video Language: " + id);
                    showPremiumDialog(context, false);
                    dialog.setOnDismissListener(null);
                    dialog.dismiss();
                }
                else {
                    // The list is read again at click time, and position indexes it in the same
                    // order the rows were built below.
                    List<Subtitle> audioList = videoModel.getRelatedItems();

                    if(audioList != null) {
                        // The selected language code is passed to setStreamUrl on the presenter
                        // and also stored as the playback language.
                        String selection = audioList.get(position).getLanguage().getCode();
                        if(videoModel != null) {
                            videoModel.setStreamUrl(selection);
                        }
                        this.playback.setLanguage(selection);
                    }
                    dialog.dismiss();
                }
            });

            // With no entry the dialog built above is dropped without being shown.
            ContentEntry content = videoModel.getEntry();
            if(content == null) {
                return false;
            }

            Language contentLang = content.getLanguage();

            // Parallel arrays indexed by row position; ids hold language ids, which the click
            // callback receives as id.
            String[] items = new String[audios.size()];
            long[] ids = new long[audios.size()];
            ArrayList<Integer> disabled = new ArrayList<>();

            Resources res = context.getResources();

            // Row 0 is preselected unless a row's language id equals the content language id, and
            // the last match wins. Example: row ids 5, 7, 7 with content id 7 give selection 2.
            int selection = 0;
            for (int i = 0; i < audios.size(); i++) {
                Subtitle audio = audios.get(i);
                boolean enabled = audio.isAvailable();
                Language lang = audio.getLanguage();
                ids[i] = lang.getId();

                // Unavailable rows show the subscriber-only string formatted with the language
                // name, and they are also listed as disabled.
                items[i] = enabled ? lang.getName() :
                        res.getString(R.string.calneria_view_dialog_list_subscriber_only,
                                lang.getName());

                if(!enabled) {
                    disabled.add(i);
                }

                if(contentLang != null && contentLang.getId() == lang.getId()) {
                    // set the selection to the audio with this lang
                    selection = i;
                }
            }

            // Bundle takes only a primitive int array, so the boxed positions are copied over.
            int[] disabledPositions = new int[disabled.size()];

            for (int i = 0; i < disabled.size(); i++) {
                disabledPositions[i] = disabled.get(i);
            }

            // The rows, preselected position, disabled positions, ids and title travel to the
            // dialog as arguments under these keys.
            Bundle args = new Bundle();

            args.putStringArray("string_array", items);
            args.putInt("selected_item", selection);
            args.putIntArray("disabled", disabledPositions);
            args.putLongArray("ids_array", ids);
            args.putString("title", context.getString(R.string.calneria_view_video_controls_menu_audio));

            selector.setArguments(args);

            // show can throw IllegalStateException when the fragment manager cannot take a
            // transaction. The state becomes DIALOG_OPEN only after show returns, so a failed show
            // leaves it unchanged and returns false.
            try {
                selector.show(activity.getSupportFragmentManager(), "audioModal");
                controls.setPlaybackState(VideoControls.PlaybackState.DIALOG_OPEN);
                return true;
            } catch(IllegalStateException ex) {
                // do nothing since this is a best effort
            }
        }
        return false;
    }

    /**
     *  Shows the mature content dialog.
     *
     *  @param context the context
     */
    @Override
    public boolean showMatureDialog(@NonNull Context context) {
        // Returns true without a second dialog when a MatureDialog is already registered under the
        // tag.
        FragmentActivity activity = ComponentResolver.findActivity(context);
        if(activity != null && videoModel != null) {
            if(activity.getSupportFragmentManager().findFragmentByTag("matureModal") instanceof MatureDialog) {
                return true;
            }

            boolean authenticated = playback.isUserProfile();
            boolean locked = playback.isParentalLockEnabled();

            // A signed-in profile with the parental lock on is sent to the parental lock dialog
            // instead.
            if(authenticated && locked) {
                return showParentalLockDialog(context);
            }

            Disposable authenticationSubscription = null;
            Disposable loginSubscription = null;

            // The filter passes only true, so the first load sets the lock off and pin-verified to
            // true. take(1) ends the subscription after that.
            if(authenticated) {
                authenticationSubscription = videoModel.observeLoaded()
                        .filter(isLoaded -> isLoaded)
                        .take(1L)
                        .subscribe(isLoaded -> {
                            playback.setParentalLockEnabled(false);
                            playback.setPinVerified(isLoaded);
                        }, error -> {
                            ErrorLogger.log(error, VideoControls2.class.getCanonicalName());
                        });
            }

            MatureDialog dialog = new MatureDialog();
            MatureController controller = dialog.getController();

            // Only for a signed-out user: the first login request shows the login overlay text and
            // closes the state.
            if(!authenticated) {
                loginSubscription = controller.observeLoginRequests()
                        .take(1L)
                        .subscribe((request) -> {
                            controls.showOverlayText("login_requested");
                            controls.setPlaybackState(VideoControls.PlaybackState.CLOSED);
                        }, (error) -> {
                            ErrorLogger.log(error, VideoControls2.class.getCanonicalName());
                        });
            }

            // The locals above are assigned twice and so are not effectively final; these copies
            // let the cancel lambda capture them.
            Disposable authSub = authenticationSubscription;
            Disposable logSub = loginSubscription;

            // Cancelling clears overlay text, closes the state and disposes whichever
            // subscriptions were created.
            dialog.setOnCancelListener(v -> {
                controls.clearOverlayText();
                controls.setPlaybackState(VideoControls.PlaybackState.CLOSED);

                if(authSub != null) {
                    authSub.dispose();
                }

                if(logSub != null) {
                    logSub.dispose();
                }
            });

            controller.setLoggedIn(authenticated);
            dialog.setPresenter(videoModel);
            // Not cancelable, so back presses and outside touches do not close it.
            dialog.setCancelable(false);

            try {
                dialog.show(activity.getSupportFragmentManager(), "matureModal");
                controls.setPlaybackState(VideoControls.PlaybackState.DIALOG_OPEN);
                return true;
            } catch (IllegalStateException ex) {
                // do nothing since this is a best effort
            }
        }
        return false;
    }

    /**
     * Shows the quality dialog.
     *
     * @param context the context
     */
    @Override
    public boolean showQualityDialog(@NonNull Context context) {
        // Returns false when no activity or presenter is available, the controls report no tracks,
        // the presenter has no video instance, or the show fails.
        FragmentActivity activity = ComponentResolver.findActivity(context);

        if(activity != null && videoModel != null) {
            // Tracks come from the controls model returned by getLayout, not from the presenter.
            List<VideoLevel> videoInputs = getLayout().getTracks();

            if(videoInputs == null) {
                return false;
            }

            ChoiceListDialog selector = new ChoiceListDialog();
            selector.setOnDismissListener(dialogInterface -> {
                if(controls != null && controls.getPlaybackState() == VideoControls.PlaybackState.DIALOG_OPEN) {
                    controls.setPlaybackState(VideoControls.PlaybackState.CLOSED);
                }
            });
            selector.setItemClickCallback((dialog, v, position, id) -> {
                if(!dialog.isItemEnabled(position)) {
                    ErrorLogger.log("Selected Video quality: " + id);
                    showPremiumDialog(context, false);
                    dialog.setOnDismissListener(null);
                    dialog.dismiss();
                }
                else {
                    if(videoModel != null) {
                        // The id is the track height, for example 720 for a 720 row. It is passed
                        // to setRetryCount and stored as the playback height.
                        videoModel.setRetryCount((int) id);
                    }

                    this.playback.setHeight((int) id);
                    dialog.dismiss();
                }
            });

            String[] items = new String[videoInputs.size()];
            long[] ids = new long[videoInputs.size()];
            ArrayList<Integer> disabled = new ArrayList<>();

            int i = 0;
            int selection = 0;

            // Checked after the dialog is created but before any rows are built; the dialog is
            // dropped when this returns false.
            if(videoModel.getVideoInstance() == null) {
                return false;
            }

            // i tracks the row position. The track flagged selected is preselected, and the last
            // flagged one wins.
            for(VideoLevel videoInput : videoInputs) {
                int vId = videoInput.height;

                if(videoInput.selected) {
                    selection = i;
                }

                // Disallowed tracks are disabled and, below, relabeled with the subscriber-only
                // string.
                if(!videoInput.allowed) {
                    disabled.add(i);
                }

                ids[i] = vId;
                String vLabel = videoInput.label;

                if(!videoInput.allowed) {
                    vLabel = context.getString(R.string.calneria_view_dialog_list_subscriber_only, vLabel);
                }

                items[i] = vLabel;

                ++ i;
            }

            int[] disabledPositions = new int[disabled.size()];

            for (int j = 0; j < disabled.size(); j++) {
                disabledPositions[j] = disabled.get(j);
            }

            Bundle args = new Bundle();

            args.putStringArray("string_array", items);
            args.putIntArray("disabled", disabledPositions);
            args.putInt("selected_item", selection);
            args.putLongArray("ids_array", ids);
            args.putString("title", context.getString(R.string.calneria_view_video_controls_menu_quality));
            selector.setArguments(args);

            try {
                selector.show(activity.getSupportFragmentManager(), "qualityModal");
                controls.setPlaybackState(VideoControls.PlaybackState.DIALOG_OPEN);
                return true;
            } catch(IllegalStateException ex) {
                // do nothing since this is a best effort
            }
        }

        return false;
    }

    /**
     *  Opens the feedback route with metadata about the current media.
     *
     *  @param context the context
     */
    @Override
    public boolean sendFeedback(@NonNull final Context context) {
        // Pauses first if playing. It then builds a metadata message from the presenter, ad model
        // and captions, and returns whether the router launched the feedback route.
        FragmentActivity activity = ComponentResolver.findActivity(context);

        if(activity != null) {
            if(controls.isPlaying()) {
                controls.requestPlayPause();
            }

            // Read from the binding, so createView must have run.
            AdViewModel audio = controlsView.getAdViewModel();
            SampleBuffer captions = controlsView.getMediaModel();

            String issueMessage = PlaybackUtils.buildIssueMessage(activity, videoModel, audio, captions, false);
            // ViewModelProviders scopes the Router to the activity, so callers within that
            // activity share one instance.
            Router router = ViewModelProviders.of(activity).get(Router.class);

            Bundle extras = new Bundle();

            // The metadata extra is added only when a message was built; the route still launches
            // without it.
            if(issueMessage != null) {
                extras.putString("metadata", issueMessage);
            }

            return router.launchRoute("Feedback_sendFeedback", extras);
        }

        return false;
    }

    /**
     *  Shows the player settings dialog.
     *
     *  @param context the context
     */
    @Override
    public boolean showSettingsDialog(@NonNull final Context context) {
        // Returns false when no activity is found or the show fails. The result listener ignores
        // its arguments and re-reads every preference from PlayerPrefs.
        FragmentActivity activity = ComponentResolver.findActivity(context);

        if(activity == null) {
            return false;
        }

        SettingsDialog modal = new SettingsDialog();
        modal.setResultListener((d, r) -> {
            boolean gesturesEnabled = PlayerPrefs.isGestureAllowed(context);

            if(playback != null) {
                // The configuration is refreshed only when one was set; the controls below are
                // updated either way.
                playback.setAutoplayAllowed(PlayerPrefs.isAutoplayAllowed(context));
                playback.setGestureAllowed(gesturesEnabled);
                playback.setVideoScale(PlayerPrefs.getVideoScale(context));
                playback.setAdvancedDataShown(PlayerPrefs.isAdvancedDataShown(context));
            }

            this.controls.setHorizontalSwipeEnabled(gesturesEnabled);
            // Auto-hide follows the credits-skip preference.
            this.controls.setAutoHide(PlayerPrefs.isCreditsSkipShown(context));

            if (controls != null && controls.getPlaybackState() == VideoControls.PlaybackState.DIALOG_OPEN) {
                controls.setPlaybackState(VideoControls.PlaybackState.CLOSED);
            }
        });

        try {
            modal.show(activity.getSupportFragmentManager(), "settings-modal");
            // As with the other dialogs, DIALOG_OPEN is set only after a successful show.
            controls.setPlaybackState(VideoControls.PlaybackState.DIALOG_OPEN);
            return true;
        }
        catch (IllegalStateException ex) {
            // do nothing since this is a best effort
            return false;
        }
    }

    /**
     * Builds the settings popup anchored at the top of v. It leaves fullscreen while the popup is
     * open and marks the state POPUP_MENU_OPEN; the dismiss listener reverses both.
     */
    private void showPopupMenu(@NonNull final View v) {
        this.popupMenu = new PopupMenu(v.getContext(), v, Gravity.TOP);
        this.popupMenu.inflate(R.menu.calneria_view_video_controls_menu);
        PlaybackUtils.setFullscreen(false, v.getContext());
        controls.setPlaybackState(VideoControls.PlaybackState.POPUP_MENU_OPEN);

        // Each handler's boolean reports whether the item was consumed; the settings item counts
        // as consumed even when its dialog fails to show.
        this.popupMenu.setOnMenuItemClickListener((item) -> {
            int id = item.getItemId();
            if (id == R.id.calneria_view_video_controls_menu_audio) {
                return this.showAudioDialog(v.getContext());
            }
            else if (id == R.id.calneria_view_video_controls_menu_quality) {
                return this.showQualityDialog(v.getContext());
            }
            else if (id == R.id.calneria_view_video_controls_menu_share) {
                return this.shareVideo(v.getContext());
            }
            else if (id == R.id.calneria_view_video_controls_menu_more_settings) {
                this.showSettingsDialog(v.getContext());
                return true;
            }
            else if (id == R.id.calneria_view_video_controls_menu_report_issue) {
                return this.sendFeedback(v.getContext());
            }
            return false;
        });

        // Kept in a variable so the catch below can run the same reset when showing fails.
        PopupMenu.OnDismissListener popupDismissListener = (menu) -> {
            this.popupMenu = null;
            PlaybackUtils.setFullscreen(true, v.getContext());
            // Resets only from POPUP_MENU_OPEN, so a dialog opened from a menu item keeps its
            // DIALOG_OPEN state when the popup closes.
            if (controls.getPlaybackState() == VideoControls.PlaybackState.POPUP_MENU_OPEN) {
                controls.setPlaybackState(VideoControls.PlaybackState.CLOSED);
            }
        };

        this.popupMenu.setOnDismissListener(popupDismissListener);

        try {
            this.popupMenu.show();
        }
        catch (Exception ex) {
            // Showing failed, so reset the state as the dismiss listener would.
            popupDismissListener.onDismiss(popupMenu);
        }
    }

    @NonNull
    @Override
    public View createView(@NonNull Context context, @NonNull ViewGroup parent) {
        // Inflated with attachToRoot false, so the caller adds the returned root to parent.
        this.controlsView = (ViewBindingBase) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.calneria_view_video_controls_touch, parent, false);

        // Vertical gestures are locked when DeviceUtils reports a PC.
        controls.setVerticalLocked(DeviceUtils.isPc(context));
        this.controlsView.setViewModel(controls);

        View view = this.controlsView.getRoot();
        // Lets the root apply system window insets as padding.
        view.setFitsSystemWindows(true);

        return view;
    }

    /**
     * Needs an activity and a presenter. Returns without opening a second dialog when one already
     * exists under the tag; unlike the other dialogs, it leaves the playback state unchanged.
     */
    private void showDeviceConnect(View view) {
        FragmentActivity activity = ComponentResolver.findActivity(view.getContext());

        if(activity != null && videoModel != null) {
            if (activity.getSupportFragmentManager().findFragmentByTag("deviceConnectModal") instanceof DeviceConnectDialog) {
                return;
            }

            BaseDialogFragment deviceConnectDialog = new DeviceConnectDialog();
            try {
                deviceConnectDialog.show(activity.getSupportFragmentManager(), "deviceConnectModal");
            } catch (IllegalStateException ex) {
                // do nothing since this is a best effort
            }
        }
    }

    @Override
    public void release() {
        // controlsView is null if createView never ran. The bound models are cleared before the
        // controls unbind.
        if(controlsView != null) {
            controlsView.setViewModel(null);
            controlsView.setVideoPresenter(null);
            controlsView.setAdViewModel(null);
            controlsView.setMediaModel(null);
        }

        controls.unbind();

        // After this, menu requests and overlay events no longer open anything; disposing an
        // already disposed Disposable does nothing.
        menuSubscription.dispose();
        connectSubscription.dispose();
    }

    @NonNull
    @Override
    public PlayerControls getLayout() { return controls; }

    @Override
    public boolean shareVideo(@NonNull final Context context) {
        // Returns false without a presenter or video, without an activity, when the router yields
        // no route, or when starting the chooser throws.
        if(videoModel == null) {
            return false;
        }

        VideoEntry video = videoModel.getVideo();

        if(video == null) {
            return false;
        }

        RouteData route = null;
        FragmentActivity activity = ComponentResolver.findActivity(context);
        if(activity != null) {
            Router router = ViewModelProviders.of(activity).get(Router.class);

            Bundle extras = new Bundle();
            extras.putString("slug", video.getSlug());
            // The slug and source extras fill the named share route, whose uri becomes the shared
            // link.
            extras.putString("utm_source", "android");

            route = router.executeNamed("VideoPlayer_view_share", extras);
        }

        if(route == null) {
            return false;
        }

        String shareUrl = route.uri;

        Intent sendIntent = new Intent(Intent.ACTION_SEND);

        // The type id picks the message template. Id 1 uses the episode template with show title,
        // short code and name; 3 the trailer template; 2 the movie template; any other id uses the
        // generic template with the type code.
        String typeCode = video.getVideoEntryType().getCode();
        long typeId = video.getVideoEntryType().getId();

        if(1L == typeId) {
            sendIntent.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.calneria_video_player_share_episode_message,
                    video.getShowTitle(),
                    video.getShortCode(),
                    video.getName(),
                    context.getString(R.string.app_name),
                    shareUrl));
        }
        else if(3L == typeId) {
            sendIntent.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.calneria_video_player_share_trailer_message,
                    video.getShowTitle(),
                    context.getString(R.string.app_name),
                    shareUrl));
        }
        else if(2L == typeId) {
            sendIntent.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.calneria_video_player_share_movie_message,
                    video.getShowTitle(),
                    context.getString(R.string.app_name),
                    shareUrl));
        }
        else {
            sendIntent.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.calneria_video_player_share_generic_video_message,
                    video.getShowTitle(),
                    typeCode,
                    context.getString(R.string.app_name),
                    shareUrl));
        }

        sendIntent.setType("text/plain");

        String chooserTitle = context.getString(R.string.calneria_video_player_share_video);

        try {
            // Any exception from starting the chooser, for example when no app accepts the send
            // intent, is reported as false.
            context.startActivity(Intent.createChooser(sendIntent, chooserTitle));
            return true;
        } catch (Exception ex) {
            return false;
        }
    }

    /**
     *  Attempts to enter picture-in-picture. The method will return true if the request was accepted,
     *  false otherwise.
     *
     *  @return true if pip was entered, false otherwise
     */
    @Override
    public boolean enterPictureInPicture(@NonNull final Context context) {
        // Refused while a dialog or premium dialog is open; only CLOSED and POPUP_MENU_OPEN allow
        // the request.
        if(controls != null && controls.getPlaybackState() != VideoControls.PlaybackState.CLOSED && controls.getPlaybackState() != VideoControls.PlaybackState.POPUP_MENU_OPEN) {
            return false;
        }

        // A missing listener is treated as a denial, which shows the denial toast below.
        boolean result = pipListener != null && pipListener.onRequestPiP(true);

        if(!result) {
            Toast.makeText(context, R.string.calneria_videoplayer_pip_denied, Toast.LENGTH_LONG).show();
        }
        else if(controls != null && controls.getPlaybackState() != VideoControls.PlaybackState.CLOSED) {
            // When accepted with the popup open, dismissing it runs its dismiss listener,
            // restoring fullscreen and returning the state to CLOSED.
            if(popupMenu != null) {
                popupMenu.dismiss();
            }
        }

        return result;
    }

    @Override
    public void setViewModel(@NonNull AdViewModel data) {
        // Needs controlsView from createView.
        controlsView.setAdViewModel(data);
    }

    /**
     *  Shows the parental lock dialog.
     *
     *  @param context the context
     */
    @Override
    public boolean showParentalLockDialog(@NonNull Context context) {
        FragmentActivity activity = ComponentResolver.findActivity(context);

        if(activity != null && videoModel != null) {
            if(activity.getSupportFragmentManager().findFragmentByTag("parentalLockModal") instanceof MatureDialog) {
                return true;
            }

            // The first true load sets the lock off and pin-verified to true; cancelling disposes
            // the subscription before that happens.
            Disposable loadSubscription = videoModel.observeLoaded()
                        .filter(isLoaded -> isLoaded)
                        .take(1L)
                        .subscribe(isLoaded -> {
                            playback.setParentalLockEnabled(false);
                            playback.setPinVerified(isLoaded);
                        }, error -> {
                            ErrorLogger.log(error, VideoControls2.class.getCanonicalName());
                        });

            ParentalLockDialog dialog = new ParentalLockDialog();

            // Cancelling clears overlay text and returns the state to CLOSED.
            dialog.setOnCancelListener(v -> {
                controls.clearOverlayText();
                controls.setPlaybackState(VideoControls.PlaybackState.CLOSED);

                if(loadSubscription != null) {
                    loadSubscription.dispose();
                }
            });

            dialog.setPresenter(videoModel);
            dialog.setCancelable(false);

            try {
                dialog.show(activity.getSupportFragmentManager(), "parentalLockModal");
                controls.setPlaybackState(VideoControls.PlaybackState.DIALOG_OPEN);
                return true;
            } catch (IllegalStateException ex) {
                // do nothing since this is a best effort
            }
        }

        return false;
    }

    /**
     *  Shows the confirm dialog.
     *
     * @param context the context
     * @param modal the modal parameters
     * @return true if shown correctly, false otherwise
     */
    @Override
    public boolean showConfirmDialog(@NonNull final Context context, @NonNull final VideoPlayer.ModalBase modal) {
        FragmentActivity activity = ComponentResolver.findActivity(context);

        if(activity == null) {
            return false;
        }

        // Any fragment under this tag counts as showing, whatever its type, and the call reports
        // true.
        if(activity.getSupportFragmentManager().findFragmentByTag("confirm-modal") != null) {
            return true;
        }

        UpgradeDialog dialog = new UpgradeDialog();
        dialog.setArguments(modal.arguments);
        // A cancel reports -2 to the modal; a click reports the button value the dialog passes as
        // which.
        dialog.setOnCancelListener(dialog1 -> {
            dialog1.dismiss();
            modal.onResult(-2);
        });
        dialog.setOnClickListener((dialog1, which) -> {
            dialog1.dismiss();
            modal.onResult(which);
        });

        try {
            dialog.show(activity.getSupportFragmentManager(), "confirm-modal");
            return true;
        } catch (IllegalStateException ex) {
            // ignore since this is best effort
        }

        return false;
    }

    /**
     *  Shows the "are you still watching" dialog.
     *
     * @param context the context
     * @return true if shown correctly, false otherwise
     */
    @Override
    public boolean showStillWatchingDialog(final Context context) {
        FragmentActivity activity = ComponentResolver.findActivity(context);

        if(activity == null) {
            return false;
        }

        if(activity.getSupportFragmentManager().findFragmentByTag("areYouStillWatchingModal") instanceof StillWatchingDialog) {
            return true;
        }

        // A display event carrying slug and category is tracked only when the presenter has a
        // video. This dialog never sets the playback state.
        VideoEntry video = videoModel.getVideo();
        if(video != null) {
            HashMap<String, Object> data = new HashMap<>();
            data.put("slug", video.getSlug());
            data.put("category", "Still Watching");
            Analytics2.trackEvent("Still Watching Displayed", data);
        }

        StillWatchingDialog dialog = new StillWatchingDialog();
        // Cancelling tracks an exit event for the current video and clears overlay text, leaving
        // the playback state as it was.
        dialog.setOnCancelListener(dialog1 -> {
            HashMap<String, Object> data1 = new HashMap<>();
            VideoEntry video1 = videoModel.getVideo();
            if(video1 != null) {
                data1.put("slug", video1.getSlug());
                data1.put("category", "Still Watching");
                Analytics2.trackEvent("Still Watching Exited", data1);
            }
            controls.clearOverlayText();
        });

        dialog.setPresenter(videoModel);
        dialog.setCancelable(false);

        try {
            dialog.show(activity.getSupportFragmentManager(), "areYouStillWatchingModal");
            return true;
        } catch (IllegalStateException ex) {
            // ignore since this is best effort
        }

        return false;
    }

    /**
     *  Shows the subscription dialog. Without a subscription option, premium is requested
     *  through the controls instead.
     *
     *  @param context the context
     */
    @Override
    public boolean showPremiumDialog(@NonNull final Context context, final boolean voidResyncModal) {
        // Returns true when a premium modal already exists, when the user is not a subscriber, or
        // when a screen factory handles the flow. It returns false when no activity or presenter
        // is available or the show fails.
        FragmentActivity activity = ComponentResolver.findActivity(context);

        if(activity != null && videoModel != null) {
            if (activity.getSupportFragmentManager().findFragmentByTag("premiumModal") instanceof SubscriptionActivateModal) {
                return true;
            }
            else if(!playback.isSubscriber()) {
                // A non-subscriber gets the premium overlay text and a closed state instead of any
                // dialog.
                controls.showOverlayText("premium_requested");
                controls.setPlaybackState(VideoControls.PlaybackState.CLOSED);
                return true;
            }

            ScreenFactory2 factory = playback.getScreenFactory();

            if(factory != null) {
                // Listeners are attached only when the factory returns a FullScreenDialogFragment,
                // but true is returned for any result, null included, and the state is not set to
                // PREMIUM_DIALOG_OPEN on this path.
                BaseDialogFragment fragment = factory.openSubscribeFlow(activity, null, null, null);
                if(fragment instanceof FullScreenDialogFragment) {
                    FullScreenDialogFragment modal = (FullScreenDialogFragment) fragment;
                    modal.setOnCancelListener(v -> {
                        // With voidResyncModal set, only overlay text is cleared and the state is
                        // kept; otherwise the state returns to CLOSED.
                        if(voidResyncModal) {
                            controls.clearOverlayText();
                        }
                        else {
                            controls.setPlaybackState(VideoControls.PlaybackState.CLOSED);
                        }
                    });

                    modal.setResultListener((d, r) -> {
                        if(voidResyncModal) {
                            controls.clearOverlayText();
                        }
                        else {
                            controls.setPlaybackState(VideoControls.PlaybackState.CLOSED);
                        }
                    });
                }

                return true;
            }

            SubscriptionActivateModal modal = new SubscriptionActivateModal();
            Bundle arguments = new Bundle();
            // Passes the configuration's subscription web URL to the modal as an argument.
            arguments.putString("SubscriptionActivateSubscriptionModal:SUBSCRIPTION_WEB_URL", playback.getSubscriptionWebUrl());
            modal.setStyle(0, R.style.CalneriaTheme_DialogTheme);
            modal.setArguments(arguments);
            modal.setOnCancelListener(v -> {
                if(voidResyncModal) {
                    controls.clearOverlayText();
                }
                else {
                    controls.setPlaybackState(VideoControls.PlaybackState.CLOSED);
                }
            });
            // A result always closes the state, whatever voidResyncModal is.
            modal.setResultListener((d, r) -> {
                controls.setPlaybackState(VideoControls.PlaybackState.CLOSED);
            });

            try {
                modal.show(activity.getSupportFragmentManager(), "premiumModal");
                // PREMIUM_DIALOG_OPEN differs from DIALOG_OPEN, so the choice dialogs' dismiss
                // listeners leave it alone, and enterPictureInPicture refuses while it is set.
                controls.setPlaybackState(VideoControls.PlaybackState.PREMIUM_DIALOG_OPEN);
                return true;
            } catch (IllegalStateException ex) {
                // do nothing since this is a best effort
            }
        }

        return false;
    }

    /**
     *  Sets the listener that is asked to enter picture-in-picture.
     *
     *  @param listener the listener
     */
    @Override
    public void setListener(VideoControls.Listener listener) {
        this.pipListener = listener;
    }

    /**
     *  Checks if the controls are visible.
     *
     *  @return true if visible, false otherwise
     */
    @Override
    public boolean isVisible() {
        // Reports the controls model's visibility flag, the same flag show and dismiss check.
        return controls.isControlsVisible();
    }
}
