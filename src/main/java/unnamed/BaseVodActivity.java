/*
 * Adds a lazily created download and cast controller to the main activity for video screens.
 * Lifecycle, menu, key and back callbacks forward to that controller when one exists, then
 * continue to the superclass. Subclasses supply the panel layout and view model the controller is
 * built from; it is never built on televisions and is destroyed in onDestroy. handleRoute
 * intercepts player routes while a cast session is active, plus logout and download routes, before
 * passing the rest up. onResume starts the download service for an active account.
 */
package unnamed;

import io.realm.Realm;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.exoplayer2.offline.DownloadService;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import com.calneria.videoplayer.services.CalneriaDownloadService;

import java.util.List;

public abstract class BaseVodActivity extends AbstractMainActivity {
    /**
     * Set by getDownloadHelper and cleared in onDestroy; stays null on televisions.
     */
    @Nullable
    public ViewFactory.Controller downloadHelper;

    /**
     * The view that hosts the download and cast controller.
     */
    @Nullable
    public abstract SlidingUpPanelLayout getControllerHost();

    /**
     * The player state that the controller follows.
     */
    @Nullable
    public abstract SlidingPanelViewModel getControllerOptions();

    @Override
    public void logout() {
        // The Realm closes when this block ends, before either the early return or the logout
        // below.
        try (final Realm realm = AppGraph.getInstance().getTracker()) {
            if (realm.where(VideoDownload.class).count() > 0L) {
                // With stored downloads, a non-null result from the fragment factory's logout
                // confirmation ends logout here. Otherwise playback is restarted with null and the
                // superclass logs out.
                if (getFragmentFactory().showLogoutConfirmation(this, null, null, route -> {
                }) != null) {
                    return;
                }
            }
        }
        ViewFactory.getCastDataModel(this).restartPlayback(null);
        super.logout();
    }

    @Nullable
    public ViewFactory.Controller getDownloadHelper() {
        // On televisions this returns null on every call, so each caller null-checks the result.
        if (this.downloadHelper == null && !DeviceUtils.isTelevision(this)) {
            this.downloadHelper = ViewFactory.createController(this, getControllerHost(), getControllerOptions());
        }

        return this.downloadHelper;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        ViewFactory.Controller helper = this.getDownloadHelper();
        // The controller refreshes on every result, and also runs handleResult when resultCode is
        // 103, before the superclass sees the result.
        if (helper != null) {
            helper.refresh();
        }

        if (helper != null) {
            if (resultCode == 103) {
                helper.handleResult();
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        ViewFactory.Controller helper = this.getDownloadHelper();
        // The controller gets the back press first; the superclass runs only when the controller
        // doesn't consume it.
        if (helper == null || !helper.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        ViewFactory.Controller helper = this.getDownloadHelper();
        if (helper != null) {
            helper.onCreateOptionsMenu(this, this.getMenuInflater(), menu);
        }

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        // Reads the field rather than calling getDownloadHelper, so destruction never creates a
        // controller.
        if (this.downloadHelper != null) {
            this.downloadHelper.destroy();
            this.downloadHelper = null;
        }

        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        ViewFactory.Controller helper = this.getDownloadHelper();
        if (helper != null) {
            // The controller's return value is ignored; the superclass result is returned.
            helper.onKeyDown(keyCode, event);
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        ViewFactory.Controller helper = this.getDownloadHelper();
        if (helper != null) {
            helper.onPrepareOptionsMenu(menu);
        }

        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // The refresh runs after the superclass has restored state.
        ViewFactory.Controller helper = this.getDownloadHelper();
        if (helper != null) {
            helper.refresh();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The service starts only for an active account whose application provides a non-null
        // download manager.
        if (AccountApi.getActiveAccount() != null) {
            Application application = this.getApplication();
            if (application instanceof AppComponentProvider) {
                if (((AppComponentProvider) application).getAppComponent().getDownloadManager() != null) {
                    try {
                        DownloadService.start(this, CalneriaDownloadService.class);
                    } catch (IllegalStateException e) {
                        // When start throws IllegalStateException, startForeground is tried instead.
                        DownloadService.startForeground(this, CalneriaDownloadService.class);
                    }
                }
            }
        }

        ViewFactory.Controller helper = this.getDownloadHelper();
        if (helper != null) {
            helper.refresh();
        }
    }

    @Override
    public void handleRoute(@Nullable Fragment fragment, @Nullable Intent intent,
                            @Nullable RouteData routeData) {
        // A null routeData goes straight to the superclass with no interception.
        if (routeData == null) {
            super.handleRoute(fragment, intent, null);
            return;
        }
        MediaPlayer castModel = ViewFactory.getCastDataModel(this);
        // Player routes are handled here only without a fragment and with an active cast session,
        // and they never reach the superclass.
        if (fragment == null && castModel.isSessionActive()) {
            switch (routeData.routeName) {
                case "VideoPlayer_view":
                case "VideoPlayer_playlist":
                    AppGraph config = this.getConfig2();
                    boolean authenticated = AccountApi.getActiveAccount() != null;
                    boolean autoLogin = config.isAutoLogin() && DeviceUtils.isTelevision(this);
                    // An unauthenticated user with auto-login on a television and subscriptions
                    // disabled has the route dropped.
                    if (!authenticated && autoLogin && !config.isSubscriptionEnabled()) {
                        return;
                    }

                    // An unauthenticated user without auto-login and without the dark theme gets
                    // the activate screen, which is given openRoute to continue.
                    if (!authenticated && !autoLogin && !config.isDarkTheme()) {
                        this.getFragmentFactory().openActivateScreen(this, routeData, intent, this::openRoute);
                        return;
                    }

                    ViewFactory.Controller helper = this.getDownloadHelper();
                    if (helper != null) {
                        List<Permission> permissions = null;
                        String subtitles = null;
                        // subtitles becomes "en" only for a UserProfile session without a
                        // preferred language; permissions come from any active session.
                        BaseAccount account = AccountApi.getActiveSession();
                        if (account != null) {
                            permissions = account.getPermissions();
                            if (account instanceof UserProfile) {
                                if (!((UserProfile) account).hasPreferredLanguage()) {
                                    subtitles = "en";
                                }
                            }
                        }

                        PlaybackConfig playbackConfig = helper.getPlaybackConfig();
                        if (playbackConfig != null) {
                            // An explicit subtitles parameter wins; otherwise the "en" fallback is
                            // used, else the config language.
                            if (routeData.params.containsKey("subtitles")) {
                                playbackConfig.setLanguage(routeData.params.getString("subtitles"));
                            } else {
                                playbackConfig.setLanguage(subtitles == null ? config.getLanguage() : subtitles);
                            }

                            if (permissions != null) {
                                playbackConfig.setPermissions(permissions);
                            }
                        }
                    }

                    // Loads the video asynchronously, and a null result starts nothing. On start,
                    // the activity name goes to the cast model and the controller refreshes.
                    PlaybackUtils.loadVideo(routeData.params, new ModelCallback<VideoEntry>() {
                        @Override
                        public void onResult(@Nullable VideoEntry video, int jsResultCode) {
                            if (video != null) {
                                PlaybackUtils.startPlayback(BaseVodActivity.this,
                                        routeData.routeName, routeData.params, video, (jsActivityName,
                                                                                       jsActivityParams) -> {
                                            castModel.setCallback(jsActivityName);
                                            ViewFactory.Controller controller = BaseVodActivity.this.getDownloadHelper();
                                            if (controller != null) {
                                                controller.refresh();
                                            }

                                        }, (resultCode, error, result) -> {
                                        });
                            }

                        }
                    });
                    return;
                default:
                    break;
            }
        }

        if (fragment == null) {
            switch (routeData.routeName) {
                case "Accounts_logout":
                    // With deleteAll, every download is removed and logout runs as the completion
                    // callback. The route returns here whether or not a tracker exists; without
                    // deleteAll it falls through to the superclass.
                    if (routeData.params.getBoolean("deleteAll", false)) {
                        OfflineDownloadTracker tracker = null;
                        Application application = this.getApplication();
                        if (application instanceof AppComponentProvider) {
                            tracker = ((AppComponentProvider) application).getAppComponent().getDownloadTracker();
                        }

                        if (tracker != null) {
                            tracker.removeAllDownloads(this::logout);
                        }

                        return;
                    }
                    break;
                case "VideoPlayer_download":
                    Application application = this.getApplication();
                    OfflineDownloadTracker downloadTracker = null;
                    if (application instanceof AppComponentProvider) {
                        downloadTracker = ((AppComponentProvider) application).getAppComponent().getDownloadTracker();
                    }

                    if (downloadTracker != null) {
                        // A delete request accepts videoId as a Long or a numeric String, and any
                        // other type leaves it null. Only when both delete and videoId are null is
                        // the parameter dump logged.
                        if (routeData.params.containsKey("delete")) {
                            String delete = routeData.params.getString("delete");
                            Long videoId = null;
                            Object videoIdValue = routeData.params.get("videoId");
                            if (videoIdValue instanceof Long) {
                                videoId = (Long) videoIdValue;
                            } else if (videoIdValue instanceof String) {
                                videoId = Long.parseLong((String) videoIdValue);
                            }

                            if (delete == null && videoId == null) {
                                ErrorLogger.log(new NullPointerException(JsonMapper.toJson(routeData.params)));
                            } else {
                                downloadTracker.removeDownload(delete, videoId, null);
                            }

                            break;
                        }

                        // deleteAll removes a show's downloads only for a positive showId. For
                        // example, a showId of "0" parses to 0 and falls through to the options
                        // and download checks below.
                        if (routeData.params.containsKey("deleteAll")) {
                            long showId = 0L;
                            Object value = routeData.params.get("showId");
                            if (value instanceof Long) {
                                showId = (Long) value;
                            } else if (value instanceof String) {
                                showId = Long.parseLong((String) value);
                            }

                            if (showId > 0L) {
                                downloadTracker.removeShowDownloads(showId);
                                break;
                            }
                        }

                        // showOptions accepts a Boolean or a String read by Boolean.parseBoolean,
                        // so "TRUE" counts and any other string is false.
                        Object object = routeData.params.get("showOptions");
                        boolean showOptions = false;
                        if (object instanceof Boolean) {
                            showOptions = (Boolean) object;
                        } else if (object instanceof String) {
                            showOptions = Boolean.parseBoolean((String) object);
                        }

                        if (showOptions) {
                            this.getFragmentFactory().showDownloadOptions(this, routeData, intent, this::openRoute);
                            break;
                        }

                        Object videoEntryId = routeData.params.get("videoEntryId");
                        if (videoEntryId != null) {
                            BaseAccount activeSession = AccountApi.getActiveSession();
                            // Starting a download needs a videoEntryId and a session holding the
                            // canWatchOffline permission; the entry is then read from Realm by id.
                            if (activeSession != null && Permission.hasPermission(activeSession.getPermissions(), "canWatchOffline")) {
                                try (final Realm realm = AppGraph.getInstance().getTracker()) {
                                    VideoEntry videoEntry = realm.where(VideoEntry.class).equalTo("id", videoEntryId instanceof Long ? (long) videoEntryId : Long.parseLong((String) videoEntryId)).findFirst();
                                    if (videoEntry != null) {
                                        Object videoQualityObject = routeData.params.get("videoQuality");
                                        // Stays -1 when no quality is given and is passed to the
                                        // tracker as is.
                                        int videoQuality = -1;
                                        if (videoQualityObject instanceof Integer) {
                                            videoQuality = (int) videoQualityObject;
                                        } else if (videoQualityObject instanceof String) {
                                            videoQuality = Integer.parseInt(((String) videoQualityObject));
                                        }

                                        Object videoId = routeData.params.get("videoId");
                                        Object subtitles = routeData.params.get("subtitles");
                                        if (subtitles == null) {
                                            subtitles = routeData.params.get("language");
                                        }

                                        String saveToSdCardString = (String) routeData.params.get("save_to_sd_card");
                                        // A missing save_to_sd_card gives parseBoolean(null),
                                        // which is false.
                                        boolean saveToSdCard = Boolean.parseBoolean(saveToSdCardString);

                                        // An explicit videoId looks up that ContentEntry, which
                                        // may be null if absent. Without it, a subtitles or
                                        // language value picks the best match for the session's
                                        // permissions; with neither, the tracker's own
                                        // startDownload chooses.
                                        if (videoId != null) {
                                            ContentEntry contentEntry = realm.where(ContentEntry.class).equalTo("id", videoId instanceof Long ? (long) videoId : Long.parseLong((String) videoId)).findFirst();
                                            downloadTracker.startDownloadInternal(videoEntry, contentEntry, videoQuality, saveToSdCard);
                                        } else if (subtitles != null) {
                                            ContentEntry videoLink = videoEntry.findBestMatchingVideo(activeSession.getPermissions(), String.valueOf(subtitles));
                                            downloadTracker.startDownloadInternal(videoEntry, videoLink, videoQuality, saveToSdCard);
                                        } else {
                                            downloadTracker.startDownload(videoEntry, saveToSdCard);
                                        }
                                    }
                                } catch (NumberFormatException ignored) {
                                    // Malformed ids or quality values are ignored.
                                }
                            }
                        }
                    }
                    break;
                default:
                    break;
            }
        }

        // Download routes and non-deleting logouts still reach the superclass after the handling
        // above.
        super.handleRoute(fragment, intent, routeData);
    }
}
