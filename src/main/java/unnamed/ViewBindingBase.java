/*
 * Holds fixed references to the player's touch overlay views and four bindable variables: the
 * presenter, the controls, the ad model and the media model. The constructor stores each view
 * once, after the subclass has resolved it from the inflated layout. Only the subclass's setters
 * write the variables, and the getters here return whatever was last set, which is null before any
 * set. So a caller sets a variable through its abstract setter and reads it back through the
 * matching getter; the views themselves are never reassigned after construction.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calneria.views.views.MaximumLinearLayout;

/**
 * Abstract binding of the calneria_view_video_controls_touch layout (the handset player's touch
 * controls, with the toolbar, the control bar and the stats overlay included): its views with ids
 * and its variables; CalneriaViewVideoControlsTouchBinding fills them.
 */
public abstract class ViewBindingBase extends ViewDataBinding {
    @NonNull
    public final MaximumLinearLayout brightnessContainer;

    @NonNull
    public final View brightnessLevel;

    @NonNull
    public final FrameLayout overlaySurface;

    @NonNull
    public final ImageView indicatorIcon;

    @NonNull
    public final LinearLayout swipeIndicator;

    @NonNull
    public final TextView overlayText;

    @NonNull
    public final ImageView thumbnail;

    /**
     * controlBar is the only view here that may be null, so any code reaching into the control
     * bar's own views has to check it first.
     */
    @Nullable
    public final BaseControlsBinding controlBar;

    @NonNull
    public final LinearLayout seekBackwardHint;

    @NonNull
    public final LinearLayout seekForwardHint;

    @NonNull
    public final View busyIndicator;

    @NonNull
    public final View brightnessHint;

    @NonNull
    public final View volumeHint;

    @NonNull
    public final MaximumLinearLayout volumeContainer;

    @NonNull
    public final View volumeLevel;

    /**
     * These fields are protected so that only the subclass's setters change them; writing them
     * directly from outside would skip whatever rebind those setters schedule.
     */
    @Bindable
    protected PlayerControls viewModel;

    @Bindable
    protected VideoPlayerPresenter videoPresenter;

    @Bindable
    protected AdViewModel adViewModel;

    @Bindable
    protected SampleBuffer mediaModel;

    protected ViewBindingBase(Object bindingComponent, View root, int localFieldCount, MaximumLinearLayout brightnessContainer, View brightnessLevel, FrameLayout overlaySurface, ImageView indicatorIcon, LinearLayout swipeIndicator, TextView overlayText, ImageView thumbnail, BaseControlsBinding controlBar, LinearLayout seekBackwardHint, LinearLayout seekForwardHint, View busyIndicator, View brightnessHint, View volumeHint, MaximumLinearLayout volumeContainer, View volumeLevel) {
        // localFieldCount sizes ViewDataBinding's table of observed fields, so it has to cover
        // every local field id that the subclass registers.
        super(bindingComponent, root, localFieldCount);
        this.brightnessContainer = brightnessContainer;
        this.brightnessLevel = brightnessLevel;
        this.overlaySurface = overlaySurface;
        this.indicatorIcon = indicatorIcon;
        this.swipeIndicator = swipeIndicator;
        this.overlayText = overlayText;
        this.thumbnail = thumbnail;
        this.controlBar = controlBar;
        this.seekBackwardHint = seekBackwardHint;
        this.seekForwardHint = seekForwardHint;
        this.busyIndicator = busyIndicator;
        this.brightnessHint = brightnessHint;
        this.volumeHint = volumeHint;
        this.volumeContainer = volumeContainer;
        this.volumeLevel = volumeLevel;
    }

    /**
     * Abstract so the subclass decides how a new value reaches the views; after it returns,
     * getViewModel gives back the value passed, null included.
     */
    public abstract void setViewModel(@Nullable PlayerControls viewModel);

    @Nullable
    public PlayerControls getViewModel() {
        return viewModel;
    }

    public abstract void setVideoPresenter(@Nullable VideoPlayerPresenter videoPresenter);

    @Nullable
    public VideoPlayerPresenter getVideoPresenter() {
        return videoPresenter;
    }

    public abstract void setAdViewModel(@Nullable AdViewModel adViewModel);

    @Nullable
    public AdViewModel getAdViewModel() {
        return adViewModel;
    }

    public abstract void setMediaModel(@Nullable SampleBuffer mediaModel);

    @Nullable
    public SampleBuffer getMediaModel() {
        return mediaModel;
    }
}
