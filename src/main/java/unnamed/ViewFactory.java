package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

/**
 * Service locator of the cast data model: every caller shares one MediaPlayer for the process,
 * created on first use from the application context.
 */
public final class ViewFactory {

    private static MediaPlayer castDataModel;

    private ViewFactory() {
    }

    @NonNull
    public static synchronized MediaPlayer getCastDataModel(@NonNull Context context) {
        if (castDataModel == null) {
            castDataModel = new MediaPlayer(context.getApplicationContext());
        }
        return castDataModel;
    }

    /**
     * The main screen's download and cast controller: it follows the cast session in the sliding
     * panel and hands the activity's playback settings to player routes.
     */
    public interface Controller {
        /** Brings the panel in step with the cast session. */
        void refresh();

        /** Called for the player's result code 103. */
        void handleResult();

        /** True when the controller used the back key. */
        boolean onBackPressed();

        void onCreateOptionsMenu(@NonNull Activity activity, @NonNull MenuInflater inflater, @NonNull Menu menu);

        void onPrepareOptionsMenu(@NonNull Menu menu);

        boolean onKeyDown(int keyCode, @Nullable KeyEvent event);

        void destroy();

        /** The activity's playback settings, built for it on first use. */
        @Nullable
        PlaybackConfig getPlaybackConfig();
    }

    @NonNull
    public static Controller createController(@NonNull FragmentActivity activity,
                                              @Nullable SlidingUpPanelLayout host,
                                              @Nullable SlidingPanelViewModel options) {
        return new PanelController(activity, host, options);
    }

    /**
     * The panel shows while a cast session is active and is hidden otherwise; back collapses an
     * expanded panel.
     */
    public static class PanelController implements Controller {
        @Nullable
        public FragmentActivity activity;
        @Nullable
        public SlidingUpPanelLayout host;
        @Nullable
        public SlidingPanelViewModel options;

        public PanelController(@NonNull FragmentActivity activity, @Nullable SlidingUpPanelLayout host,
                               @Nullable SlidingPanelViewModel options) {
            this.activity = activity;
            this.host = host;
            this.options = options;
        }

        /** The casting overlay the panel holds while a session is active, null otherwise. */
        @Nullable
        public CastingOverlayBinding overlay;

        /**
         * A session's start puts the casting overlay (the cast player and its controls, bound to
         * the cast model and this panel) in the panel, which its height sets; its end takes the
         * overlay out again.
         */
        @Override
        public void refresh() {
            if (activity == null || options == null) {
                return;
            }
            MediaPlayer cast = getCastDataModel(activity);
            boolean active = cast.isSessionActive();
            if (active && overlay == null) {
                overlay = options.inflateBinding(activity, R.layout.calneria_casting_overlay);
                overlay.setVariable(CodeTable.casting, cast);
                overlay.setVariable(CodeTable.slidePanel, options);
                overlay.getRoot().setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        activity.getResources().getDimensionPixelSize(R.dimen.calneria_casting_overlay_height)));
                options.notifyPropertyChanged(CodeTable.panelHeight);
            }
            VideoPlayerPresenter playing = cast.getCallback();
            if (overlay != null && active && playing != null) {
                // the video the main screen sent to the receiver, played through the panel's player
                overlay.castPlayerView.setConfig(getPlaybackConfig());
                overlay.castPlayerView.setPlaylist(playing);
            }
            if (overlay != null) {
                overlay.setVariable(CodeTable.active, active);
                if (!active) {
                    overlay.executePendingBindings();
                    overlay = null;
                    options.setBinding(null);
                    options.notifyPropertyChanged(CodeTable.panelHeight);
                }
            }
            options.setPanelVisibility(active ? View.VISIBLE : View.GONE);
        }

        @Override
        public void handleResult() {
            refresh();
        }

        @Override
        public boolean onBackPressed() {
            if (host != null && host.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED) {
                host.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
                return true;
            }
            return false;
        }

        @Override
        public void onCreateOptionsMenu(@NonNull Activity activity, @NonNull MenuInflater inflater, @NonNull Menu menu) {
        }

        @Override
        public void onPrepareOptionsMenu(@NonNull Menu menu) {
        }

        @Override
        public boolean onKeyDown(int keyCode, @Nullable KeyEvent event) {
            return false;
        }

        @Override
        public void destroy() {
            activity = null;
            host = null;
            options = null;
        }

        @Nullable
        @Override
        public PlaybackConfig getPlaybackConfig() {
            if (activity == null) {
                return null;
            }
            return PlayerPrefs.buildPlayerViewModel(activity, true, false, AppGraph.getInstance().getLanguage(), false)
                    .getPlayer();
        }
    }
}
