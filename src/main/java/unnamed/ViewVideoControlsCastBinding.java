package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binding of the calneria_view_video_controls_cast layout (layout folder): the cast model's title,
 * subtitle and device name, a play/pause that follows castPlaying and toggles the receiver's
 * playback, and the controls menu, audio, quality and device buttons, whose touches emit the
 * controls' left, centre, right and overlay surfaces. Dirty bits: 0x1 cast model, 0x2 controls,
 * 0x4 title, 0x8 subtitle, 0x10 device name, 0x20 castPlaying, 0x40 full rebind.
 */
public class ViewVideoControlsCastBinding extends ViewDataBinding implements OnClickListener.Listener {
    // views
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView deviceNameView;
    @NonNull
    public final ImageButton playPauseButton;
    @NonNull
    public final ImageButton menuButton;
    @NonNull
    public final Button audioButton;
    @NonNull
    public final Button qualityButton;
    @NonNull
    public final Button deviceButton;
    // listeners
    @NonNull
    public final View.OnClickListener playPauseClickListener;
    @NonNull
    public final View.OnClickListener menuClickListener;
    @NonNull
    public final View.OnClickListener audioClickListener;
    @NonNull
    public final View.OnClickListener qualityClickListener;
    @NonNull
    public final View.OnClickListener deviceClickListener;

    public ViewVideoControlsCastBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, null));
    }

    /**
     * The bindings array holds 9 views: 0 root, 1 title, 2 subtitle, 3 device name, 4 play/pause,
     * 5 menu, 6 audio, 7 quality, 8 device. One observed slot: the cast model (localFieldId 0).
     */
    public ViewVideoControlsCastBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        ((View) bindings[0]).setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.subtitleView = (TextView) bindings[2];
        this.subtitleView.setTag(null);
        this.deviceNameView = (TextView) bindings[3];
        this.deviceNameView.setTag(null);
        this.playPauseButton = (ImageButton) bindings[4];
        this.playPauseButton.setTag(null);
        this.menuButton = (ImageButton) bindings[5];
        this.menuButton.setTag(null);
        this.audioButton = (Button) bindings[6];
        this.audioButton.setTag(null);
        this.qualityButton = (Button) bindings[7];
        this.qualityButton.setTag(null);
        this.deviceButton = (Button) bindings[8];
        this.deviceButton.setTag(null);
        setRootTag(root);
        // listeners
        this.playPauseClickListener = new OnClickListener(this, 1);
        this.menuClickListener = new OnClickListener(this, 2);
        this.audioClickListener = new OnClickListener(this, 3);
        this.qualityClickListener = new OnClickListener(this, 4);
        this.deviceClickListener = new OnClickListener(this, 5);
        invalidateAll();
    }

    /** Sets only 0x40, which every mask in executeBindings includes, so the next pass binds every view. */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /** The layout declares no variables of its own: the presenter hands each value through its setter. */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeCastModel((MediaPlayer) object, fieldId);
        }
        return false;
    }

    /** Each property the layout shows maps to its own dirty bit; other properties ask for no rebind. */
    private boolean onChangeCastModel(MediaPlayer castModel, int fieldId) {
        long flag;
        if (fieldId == CodeTable._all) {
            flag = 0x1L;
        } else if (fieldId == CodeTable.title) {
            flag = 0x4L;
        } else if (fieldId == CodeTable.subtitle) {
            flag = 0x8L;
        } else if (fieldId == CodeTable.deviceName) {
            flag = 0x10L;
        } else if (fieldId == CodeTable.castPlaying) {
            flag = 0x20L;
        } else {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= flag;
        }
        return true;
    }

    /**
     * The flags are read and cleared under the lock, so a change made during this pass marks the
     * next pass and is not lost. Masks: 0x45 title, 0x49 subtitle, 0x51 device name, 0x61 play
     * state, 0x42 the buttons' listeners.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MediaPlayer castModel = this.castModel;
        String castModelTitle = null;
        String castModelSubtitle = null;
        String castModelDeviceName = null;
        boolean castModelCastPlaying = false;

        if (castModel != null) {
            if ((dirtyFlags & 0x45L) != 0) {
                // read castModel.title
                castModelTitle = castModel.getTitle();
            }
            if ((dirtyFlags & 0x49L) != 0) {
                // read castModel.subtitle
                castModelSubtitle = castModel.getSubtitle();
            }
            if ((dirtyFlags & 0x51L) != 0) {
                // read castModel.deviceName
                castModelDeviceName = castModel.getDeviceName();
            }
            if ((dirtyFlags & 0x61L) != 0) {
                // read castModel.castPlaying
                castModelCastPlaying = castModel.isCastPlaying();
            }
        }
        if ((dirtyFlags & 0x45L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, castModelTitle);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, castModelSubtitle);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            TextViewBindingAdapter.setText(this.deviceNameView, castModelDeviceName);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // Playing shows Pause, anything else Play, as the phone's control bar does.
            this.playPauseButton.setContentDescription(this.playPauseButton.getResources().getString(castModelCastPlaying ? R.string.action_pause : R.string.action_play));
            ViewBindings.setTrueTypeColorSize(this.playPauseButton, this.playPauseButton.getResources().getString(castModelCastPlaying ? R.string.truetype_char_pause : R.string.truetype_char_play),
                    ContextCompat.getColor(this.playPauseButton.getContext(), R.color.calneria_view_video_controls),
                    this.playPauseButton.getResources().getDimension(R.dimen.calneria_view_video_controls_button_font_size));
        }
        if ((dirtyFlags & 0x40L) != 0) {
            ViewBindings.setTrueTypeColorSize(this.menuButton, this.menuButton.getResources().getString(R.string.truetype_char_settings),
                    ContextCompat.getColor(this.menuButton.getContext(), R.color.calneria_view_video_controls),
                    this.menuButton.getResources().getDimension(R.dimen.calneria_view_video_controls_button_font_size));
        }
        if ((dirtyFlags & 0x42L) != 0) {
            // The buttons listen only while there are controls to emit their surfaces.
            boolean hasControls = this.controls != null;
            this.playPauseButton.setOnClickListener(this.playPauseClickListener);
            this.menuButton.setOnClickListener(hasControls ? this.menuClickListener : null);
            this.audioButton.setOnClickListener(hasControls ? this.audioClickListener : null);
            this.qualityButton.setOnClickListener(hasControls ? this.qualityClickListener : null);
            this.deviceButton.setOnClickListener(hasControls ? this.deviceClickListener : null);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        MediaPlayer castModel = this.castModel;
        PlayerControls controls = this.controls;
        switch (sourceId) {
            case 1:
                if (castModel != null) {
                    castModel.togglePlayback();
                }
                break;
            case 2:
                if (controls != null) {
                    controls.requestSettingsMenu(callbackArg_0);
                }
                break;
            case 3:
                if (controls != null) {
                    controls.emitCenterSurface(callbackArg_0);
                }
                break;
            case 4:
                if (controls != null) {
                    controls.emitRightSurface(callbackArg_0);
                }
                break;
            case 5:
                if (controls != null) {
                    controls.emitOverlaySurface(callbackArg_0);
                }
                break;
            default:
                break;
        }
    }

    /** Variables the cast controls presenter sets; the controls and the cast model are bound, the rest kept. */
    @Nullable protected PlayerControls controls;
    @Nullable protected MediaPlayer castModel;
    @Nullable protected SlidingPanelViewModel message;
    @Nullable protected VideoPlayerPresenter player;
    @Nullable protected AdViewModel playbackInfo;

    public void bindControls(@Nullable PlayerControls controls) {
        this.controls = controls;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    public void setCastModel(@Nullable MediaPlayer castModel) {
        // Local field id 0 here must match case 0 in onFieldChange, or the model's changes are ignored.
        updateRegistration(0, castModel);
        this.castModel = castModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Nullable
    public MediaPlayer getCastModel() {
        return castModel;
    }

    public void setMessage(@Nullable SlidingPanelViewModel message) {
        this.message = message;
    }

    public void setPlayer(@Nullable VideoPlayerPresenter player) {
        this.player = player;
    }

    public void setPlaybackInfo(@Nullable AdViewModel playbackInfo) {
        this.playbackInfo = playbackInfo;
    }

    @Nullable
    public AdViewModel getPlaybackInfo() {
        return playbackInfo;
    }

    // dirty flags
    public long mDirtyFlags = 0xffffffffffffffffL;
}
