/*
 * Gives typed access to the player control bar's views and declares three bindable models: the
 * player controls, a presenter and an ad view model. Subclasses pass every view reference to the
 * constructor and implement the three setters. The getters here only return the stored fields, so
 * each reads null until its field has been assigned.
 */
package unnamed;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding of the player's control bar (calneria_view_video_controls_control_bar: seek bar,
 * play/pause, skip back/forward, skip intro/credits, settings): its views with ids and its
 * variables; VideoControlsBinding fills them.
 */
public abstract class BaseControlsBinding extends ViewDataBinding {
    /**
     * Every view field is public, final and non-null: the concrete binding must hand in each view
     * that has an id, and callers can then use one, such as the duration text, without a
     * findViewById lookup.
     */
    @NonNull
    public final TextView durationView;

    @NonNull
    public final View settingsButton;

    @NonNull
    public final ImageButton skipForwardButton;

    @NonNull
    public final ImageButton skipChapterButton;

    @NonNull
    public final ImageButton playPauseButton;

    @NonNull
    public final TextView positionView;

    @NonNull
    public final ImageButton skipBackButton;

    @NonNull
    public final LinearLayout calneriaViewVideoControlsSeekUnderlay;

    @NonNull
    public final ImageButton adSettingsButton;

    @Bindable
    protected PlayerControls mPlayerModel;

    @Bindable
    protected VideoPlayerPresenter mAdsModel;

    /**
     * getMediaModel below reads this field, and setMediaModel is the abstract setter paired with
     * it.
     */
    @Bindable
    protected AdViewModel mAdsMediaModel;

    /**
     * bindingComponent, root and localFieldCount go straight to ViewDataBinding; the nine views
     * are assigned once here and never change afterwards.
     */
    protected BaseControlsBinding(Object bindingComponent, View root, int localFieldCount, TextView durationView, View settingsButton, ImageButton skipForwardButton, ImageButton skipChapterButton, ImageButton playPauseButton, TextView positionView, ImageButton skipBackButton, LinearLayout calneriaViewVideoControlsSeekUnderlay, ImageButton adSettingsButton) {
        super(bindingComponent, root, localFieldCount);
        this.durationView = durationView;
        this.settingsButton = settingsButton;
        this.skipForwardButton = skipForwardButton;
        this.skipChapterButton = skipChapterButton;
        this.playPauseButton = playPauseButton;
        this.positionView = positionView;
        this.skipBackButton = skipBackButton;
        this.calneriaViewVideoControlsSeekUnderlay = calneriaViewVideoControlsSeekUnderlay;
        this.adSettingsButton = adSettingsButton;
    }

    /**
     * Left abstract, so the concrete binding decides how assigning the player model updates the
     * bound views.
     */
    public abstract void setPlayerModel(@Nullable PlayerControls playerModel);

    @Nullable
    public PlayerControls getPlayerModel() {
        return mPlayerModel;
    }

    public abstract void setAdsModel(@Nullable VideoPlayerPresenter adsModel);

    @Nullable
    public VideoPlayerPresenter getAdsModel() {
        return mAdsModel;
    }

    public abstract void setMediaModel(@Nullable AdViewModel mediaModel);

    @Nullable
    public AdViewModel getMediaModel() {
        return mAdsMediaModel;
    }
}
