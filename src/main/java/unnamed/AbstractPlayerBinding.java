/*
 * Keeps references to the title bar's six views, fixed at construction. Also keeps three bound
 * variables, the playback state, title info and player model, which concrete setters store and the
 * matching getters read back. Each getter only returns its protected field, so it sees a value
 * only after the subclass's setter has assigned it.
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
 * Abstract binding of the calneria_view_video_controls_leanback_toolbar layout (the TV player's
 * title bar): its views with ids and its variables; PlayerTitleBinding fills them.
 */
public abstract class AbstractPlayerBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout calneriaViewVideoControlsToolbarActionMenu;

    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final ConstraintLayout mboundView0;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView descriptionView;

    @NonNull
    public final TextView titleView1;

    /**
     * Protected so the concrete setter can store into it; getPlaybackState returns it without any
     * conversion.
     */
    @Bindable
    protected PlayerControls mPlaybackState;

    @Bindable
    protected VideoPlayerPresenter mTitleInfo;

    @Bindable
    protected AdViewModel mPlayerModel;

    /**
     * The views arrive in the same order as the fields and are kept as given, never reassigned;
     * bindingComponent, root and localFieldCount pass untouched to ViewDataBinding.
     */
    protected AbstractPlayerBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout calneriaViewVideoControlsToolbarActionMenu, ImageButton backButton, ConstraintLayout mboundView0, TextView titleView, TextView descriptionView, TextView titleView1) {
        super(bindingComponent, root, localFieldCount);
        this.calneriaViewVideoControlsToolbarActionMenu = calneriaViewVideoControlsToolbarActionMenu;
        this.backButton = backButton;
        this.mboundView0 = mboundView0;
        this.titleView = titleView;
        this.descriptionView = descriptionView;
        this.titleView1 = titleView1;
    }

    public abstract void setPlaybackState(@Nullable PlayerControls playbackState);

    @Nullable
    public PlayerControls getPlaybackState() {
        // Null while setPlaybackState has not assigned the field; the same holds for the other two
        // getters.
        return mPlaybackState;
    }

    public abstract void setTitleInfo(@Nullable VideoPlayerPresenter titleInfo);

    @Nullable
    public VideoPlayerPresenter getTitleInfo() {
        return mTitleInfo;
    }

    public abstract void setPlayerModel(@Nullable AdViewModel playerModel);

    @Nullable
    public AdViewModel getPlayerModel() {
        return mPlayerModel;
    }
}
