/*
 * Abstract binding that stores eight views handed in by its subclass, together with the three
 * bindable variables player, info and state. Getters return the last value stored. The setters are
 * abstract, so a subclass decides how a new value is observed and when the views are rebound.
 */
package unnamed;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding of the calneria_view_video_controls_toolbar layout (the touch controls' top bar):
 * its views with ids and its variables; VideoControlsToolbarBinding fills them.
 */
public abstract class VideoControlsBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageButton extraActionButton;

    @NonNull
    public final LinearLayout toolbarActions;

    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final ConstraintLayout controlsRoot;

    @NonNull
    public final ImageButton settingsButton;

    @NonNull
    public final TextView mainTitleText;

    @NonNull
    public final TextView adModeTitleText;

    @NonNull
    public final TextView quickAdText;

    /**
     * These fields are only read here. Subclass setters assign them, also registering observation
     * and scheduling a rebind.
     */
    @Bindable
    protected PlayerControls mPlayer;

    @Bindable
    protected VideoPlayerPresenter mInfo;

    @Bindable
    protected AdViewModel mState;

    /**
     * localFieldCount is the number of observation slots the subclass uses. The views come already
     * cast out of its mapped bindings array, and this constructor only stores them.
     */
    protected VideoControlsBindingBase(Object bindingComponent, View root, int localFieldCount, ImageButton extraActionButton, LinearLayout toolbarActions, ImageButton backButton, ConstraintLayout controlsRoot, ImageButton settingsButton, TextView mainTitleText, TextView adModeTitleText, TextView quickAdText) {
        super(bindingComponent, root, localFieldCount);
        this.extraActionButton = extraActionButton;
        this.toolbarActions = toolbarActions;
        this.backButton = backButton;
        this.controlsRoot = controlsRoot;
        this.settingsButton = settingsButton;
        this.mainTitleText = mainTitleText;
        this.adModeTitleText = adModeTitleText;
        this.quickAdText = quickAdText;
    }

    /**
     * Implementations are expected to store the value and also mark the binding dirty; null is
     * allowed and is returned as-is by the getter.
     */
    public abstract void setPlayer(@Nullable PlayerControls player);

    @Nullable
    public PlayerControls getPlayer() {
        return mPlayer;
    }

    public abstract void setInfo(@Nullable VideoPlayerPresenter info);

    @Nullable
    public VideoPlayerPresenter getInfo() {
        return mInfo;
    }

    public abstract void setState(@Nullable AdViewModel state);

    @Nullable
    public AdViewModel getState() {
        return mState;
    }
}
