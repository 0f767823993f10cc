/*
 * Connects a touch-based video controls layout to four observable models through the AndroidX data
 * binding runtime: a SampleBuffer media model, a PlayerControls view model, a VideoPlayerPresenter
 * and an AdViewModel, plus the AdInfo2 that the ad view model holds. Setters and onFieldChange do
 * no view work themselves; they OR bits into mDirtyFlags under the object's lock and request a
 * rebind. executeBindings then takes and clears those bits and recomputes only the values whose
 * bits are set. It writes those values to the views and hands the models to the included toolbar,
 * control bar and advanced-status bindings. Listener objects built in the constructor call back
 * with numeric ids into _internalCallbackOnClick, onTouch and onMotion, which forward to the view
 * model.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.core.content.ContextCompat;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.calneria.views.views.MaximumLinearLayout;

/**
 * Implements the three listener callback interfaces so that each MotionListener, OnClickListener
 * and TouchListener built in the constructor can hold this binding and report a numeric id. The
 * id, not the view, selects the case that runs in onMotion, _internalCallbackOnClick or onTouch.
 */
public class CalneriaViewVideoControlsTouchBinding extends ViewBindingBase implements MotionListener.MotionListenerCallback, OnClickListener.Listener, TouchListener.TouchListenerCallback {

    /**
     * Describes the layouts included in this one. The view at binding slot 6 includes the toolbar
     * and control bar layouts, which land in slots 23 and 24, and the view at slot 16 includes the
     * advanced-status layout in slot 25. The constructor reads those three slots back as child
     * bindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps the ids of views that carry no binding expressions to their binding slots, here the
     * brightness and volume containers at 26 and 27. This lets mapBindings still store them, so
     * the constructor can pass them to the superclass.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * Pending-change bits for this binding. The low bits mark whole objects: 0x1 media model, 0x2
     * view model, 0x4 presenter, 0x8 ad view model, 0x10 ad info, 0x20 control bar binding. Higher
     * bits mark single properties, such as 0x40 busy or 0x40000 playing, and 0x1000000 marks a
     * full rebind. The field starts with all bits set, but the constructor ends in invalidateAll,
     * which replaces that with 0x1000000 alone. Every write to it in this class happens inside
     * synchronized (this).
     */
    public long mDirtyFlags = -1L;

    /**
     * Second word of pending bits, checked by hasPendingBindings. The change handlers never set
     * it, so outside executeBindings it is nonzero only until invalidateAll clears it. Inside
     * executeBindings a local copy carries intermediate branch results that tell later steps which
     * inputs to read.
     */
    public long mDirtyFlags1 = -1L;

    @NonNull
    public final ImageView soundIcon;

    @NonNull
    public final ConstraintLayout controlsLayout;

    /**
     * Child binding for the advanced-status include in slot 25. executeBindings gives it the view
     * model, the ad view model and the media model, then runs its pending bindings.
     */
    @Nullable
    public final GeneratedBindingBase advancedStatus;

    /**
     * Receives touch and generic-motion events through the listeners with ids 3 and 4. Their
     * handlers pass overlaySurface instead of this view as the source, so the view model sees one
     * gesture surface for both views.
     */
    @NonNull
    public final View gestureSurface;

    /**
     * Shown only while the player is not initialized, the controls are unlocked, gestures are
     * enabled and the controls are visible; executeBindings sets it to GONE otherwise.
     */
    @NonNull
    public final LinearLayout sidePanel;

    /**
     * The rewind and forward buttons share one visibility: GONE when the current ad info is
     * skippable or the controls are locked, and VISIBLE otherwise. Their clicks arrive with ids 5
     * and 7.
     */
    @NonNull
    public final ImageButton rewindButton;

    @NonNull
    public final ImageButton playPauseButton;

    @NonNull
    public final ImageButton forwardButton;

    /**
     * Clickable layer whose click (id 8) requests play/pause. It is VISIBLE only when the player
     * is not initialized, gestures are enabled and the controls are hidden.
     */
    @NonNull
    public final View overlayTap;

    /**
     * VISIBLE only while an ad counts as active and no gesture is in progress; GONE otherwise. An
     * ad counts as active when one is playing, or when the idle ad info is both skippable and
     * clickable.
     */
    @NonNull
    public final ProgressBar progressBar;

    /**
     * GONE while the view model reports locked. VISIBLE when unlocked, and also when no view model
     * is set.
     */
    @NonNull
    public final LinearLayout lockPanel;

    /**
     * Child binding for the toolbar include in slot 23. It receives the view model, the presenter
     * and the ad view model, and it shares this binding's lifecycle owner.
     */
    @Nullable
    public final VideoControlsBindingBase toolbar;

    @NonNull
    public final ImageView sunIcon;

    /**
     * Each listener field wraps this binding with a fixed id: motion ids 2 and 4, touch ids 1 and
     * 3, click ids 5 to 8. They are attached to their views only in the executeBindings branch for
     * bit 0x1000000, so a binding pass after invalidateAll must run before any of them can fire.
     */
    @Nullable
    public final View.OnGenericMotionListener surfaceMotionListener;
    @Nullable
    public final View.OnClickListener overlayTapListener;
    @Nullable
    public final View.OnClickListener forwardClickListener;
    @Nullable
    public final View.OnGenericMotionListener overlayMotionListener;
    @Nullable
    public final View.OnClickListener rewindClickListener;
    @Nullable
    public final View.OnTouchListener surfaceTouchListener;
    @Nullable
    public final View.OnClickListener playPauseClickListener;
    @Nullable
    public final View.OnTouchListener overlayTouchListener;

    static {
        // Sized for 28 binding slots, the same count mapBindings uses in the two-argument
        // constructor. Slots 23 to 27 are filled by the includes and id-only views declared below.
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(6, new String[]{"calneria_view_video_controls_toolbar", "calneria_view_video_controls_control_bar"}, new int[]{23, 24}, new int[]{R.layout.calneria_view_video_controls_toolbar, R.layout.calneria_view_video_controls_control_bar});
        sIncludes.setIncludes(16, new String[]{"calneria_view_video_advanced_status"}, new int[]{25}, new int[]{R.layout.calneria_view_video_advanced_status});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.brightness_container, 26);
        sViewsWithIds.put(R.id.volume_container, 27);
    }

    public CalneriaViewVideoControlsTouchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 28-entry array indexed by binding slot.
        // The three-argument constructor then casts entries of that array into fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    /**
     * Turns a property id reported by the view model into its dirty bit. Returning true tells the
     * data binding runtime to schedule a rebind; returning false for any other id leaves the
     * binding untouched. A CodeTable._all notification marks the whole-model bit 0x2, which each
     * mask that reads view-model values includes, so all of those values are reread.
     */
    private boolean onChangeViewModel(PlayerControls observable, int fieldId) {
        if (fieldId == CodeTable._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        } else {
            if (fieldId == CodeTable.busy) {
                synchronized (this) {
                    this.mDirtyFlags |= 0x40L;
                }
                return true;
            }
            if (fieldId == CodeTable.gesturesDisabled) {
                synchronized (this) {
                    this.mDirtyFlags |= 0x80L;
                }
                return true;
            }
            if (fieldId == CodeTable.controlsVisible) {
                synchronized (this) {
                    this.mDirtyFlags |= 0x100L;
                }
                return true;
            }
            if (fieldId == CodeTable.locked) {
                synchronized (this) {
                    this.mDirtyFlags |= 0x200L;
                }
                return true;
            }
            if (fieldId == CodeTable.horizontalSwipeEnabled) {
                synchronized (this) {
                    this.mDirtyFlags |= 0x400L;
                }
                return true;
            }
            if (fieldId == CodeTable.gestureActive) {
                synchronized (this) {
                    this.mDirtyFlags |= 0x800L;
                }
                return true;
            }
            if (fieldId == CodeTable.brightness) {
                synchronized (this) {
                    this.mDirtyFlags |= 0x1000L;
                }
                return true;
            }
            if (fieldId == CodeTable.volume) {
                synchronized (this) {
                    this.mDirtyFlags |= 0x2000L;
                }
                return true;
            }
            if (fieldId == CodeTable.gestureMode) {
                synchronized (this) {
                    this.mDirtyFlags |= 0x4000L;
                }
                return true;
            }
            if (fieldId == CodeTable.seekDelta) {
                synchronized (this) {
                    this.mDirtyFlags |= 0x8000L;
                }
                return true;
            }
            if (fieldId == CodeTable.overlayText) {
                synchronized (this) {
                    this.mDirtyFlags |= 0x10000L;
                }
                return true;
            }
            if (fieldId == CodeTable.playerInitialized) {
                synchronized (this) {
                    this.mDirtyFlags |= 0x20000L;
                }
                return true;
            }
            if (fieldId == CodeTable.playing) {
                synchronized (this) {
                    this.mDirtyFlags |= 0x40000L;
                }
                return true;
            }
            return false;
        }
    }

    /**
     * The control bar child binding is registered in slot 5. Only a whole-object notification is
     * recorded, as bit 0x20; any other field id returns false.
     */
    private boolean onChangeBaseControls(BaseControlsBinding observable, int fieldId) {
        if (fieldId == CodeTable._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Caption and video title each get their own bit, 0x80000 and 0x100000. A caption change
     * therefore rewrites only the thumbnail's content description, and a title change only reloads
     * its image.
     */
    private boolean onChangeVideoPresenter(VideoPlayerPresenter observable, int fieldId) {
        if (fieldId == CodeTable._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        } else {
            if (fieldId == CodeTable.caption) {
                synchronized (this) {
                    this.mDirtyFlags |= 0x80000L;
                }
                return true;
            }
            if (fieldId == CodeTable.videoTitle) {
                synchronized (this) {
                    this.mDirtyFlags |= 0x100000L;
                }
                return true;
            }
            return false;
        }
    }

    /**
     * The adInfo property shares bit 0x10 with the whole-object case of onChangeAdInfo. Swapping
     * the AdInfo2 instance and a blanket change inside it therefore trigger the same recomputation
     * and the same re-registration of slot 4.
     */
    private boolean onChangeAdViewModel(AdViewModel observable, int fieldId) {
        if (fieldId == CodeTable._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        } else {
            if (fieldId == CodeTable.adPlaying) {
                synchronized (this) {
                    this.mDirtyFlags |= 0x200000L;
                }
                return true;
            }
            if (fieldId == CodeTable.adInfo) {
                synchronized (this) {
                    this.mDirtyFlags |= 0x10L;
                }
                return true;
            }
            return false;
        }
    }

    /**
     * Slot 4 is registered by updateRegistration inside executeBindings, so this reacts to
     * whichever AdInfo2 the ad view model held at the last pass. skippable maps to 0x400000 and
     * clickable to 0x800000.
     */
    private boolean onChangeAdInfo(AdInfo2 observable, int fieldId) {
        if (fieldId == CodeTable._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        } else {
            if (fieldId == CodeTable.skippable) {
                synchronized (this) {
                    this.mDirtyFlags |= 0x400000L;
                }
                return true;
            }
            if (fieldId == CodeTable.clickable) {
                synchronized (this) {
                    this.mDirtyFlags |= 0x800000L;
                }
                return true;
            }
            return false;
        }
    }

    /**
     * Only a whole-object change is tracked. Bit 0x1 makes executeBindings pass the media model to
     * the advanced-status binding again.
     */
    private boolean onChangeMediaModel(SampleBuffer observable, int fieldId) {
        if (fieldId == CodeTable._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean _flag = true;
        if (CodeTable.mediaModel == variableId) {
            setMediaModel((SampleBuffer) variable);
        } else {
            if (CodeTable.viewModel == variableId) {
                setViewModel((PlayerControls) variable);
            } else {
                if (CodeTable.videoPresenter == variableId) {
                    setVideoPresenter((VideoPlayerPresenter) variable);
                } else {
                    if (CodeTable.adViewModel == variableId) {
                        setAdViewModel((AdViewModel) variable);
                    } else {
                        _flag = false;
                    }
                }
            }
        }
        return _flag;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean _flag = false;
        switch (localFieldId) {

            case 0: {
                _flag = onChangeMediaModel((SampleBuffer) object, fieldId);
                break;
            }
            case 1: {
                _flag = onChangeViewModel((PlayerControls) object, fieldId);
                break;
            }
            case 2: {
                _flag = onChangeVideoPresenter((VideoPlayerPresenter) object, fieldId);
                break;
            }
            case 3: {
                _flag = onChangeAdViewModel((AdViewModel) object, fieldId);
                break;
            }
            case 4: {
                _flag = onChangeAdInfo((AdInfo2) object, fieldId);
                break;
            }
            case 5: {
                _flag = onChangeBaseControls((BaseControlsBinding) object, fieldId);
                break;
            }
        }
        return _flag;
    }

    @Override
    public void executeBindings() {
        long _dirtyFlags1;
        long _dirtyFlags;
        // Both words are taken and cleared inside one lock. A model change that arrives during
        // this pass therefore sets fresh bits and causes another pass, instead of being erased by
        // this one.
        synchronized (this) {
            _dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
            _dirtyFlags1 = this.mDirtyFlags1;
            this.mDirtyFlags1 = 0L;
        }
        // Local copies keep the same model objects for the whole pass, even if a setter replaces a
        // field meanwhile.
        SampleBuffer mediaModel = this.mediaModel;
        PlayerControls viewModel = this.viewModel;
        VideoPlayerPresenter videoPresenter = this.videoPresenter;
        AdViewModel adViewModel = this.adViewModel;
        // 8 is View.GONE. busyIndicatorVisible starts true and is replaced only when the view
        // model is not busy.
        int gone = 8;
        String noText = null;
        boolean busyIndicatorVisible = true;
        int gestureMode;
        int isVolumeGesture;
        boolean busy;
        boolean horizontalSwipeEnabled;
        boolean playerNotInitialized;
        float volume;
        boolean controlsVisible;
        int lockPanelVisibility;
        int thumbnailVisibility;
        String overlayTextValue;
        float volumePercent;
        float brightnessPercent;
        boolean locked;
        String playPauseText;
        String playPauseDescription;
        boolean controlsHidden;
        // Entered when the view model object, any of its tracked properties or the full-rebind bit
        // is dirty. With a null view model, each value read here falls back to false, 0 or null.
        if ((_dirtyFlags & 0x107ffc2L) != 0L) {
            // The indicator icon depends on gesture mode, volume and seek delta. Mode 2 records
            // second-word bit 0x100000000, which later selects the volume glyph. Any other mode
            // records 0x80000000, which leads to the seek-sign glyph or the sun glyph.
            long gestureModeFlags = _dirtyFlags & 0x100e002L;
            if (gestureModeFlags != 0L) {
                if (viewModel != null) {
                    gestureMode = viewModel.getGestureMode();
                } else {
                    gestureMode = 0;
                }
                if (gestureMode == 2) {
                    isVolumeGesture = 1;
                } else {
                    isVolumeGesture = 0;
                }
                if (gestureModeFlags != 0L) {
                    if (isVolumeGesture != 0) {
                        _dirtyFlags1 |= 0x100000000L;
                    } else {
                        _dirtyFlags1 |= 0x80000000L;
                    }
                }
            } else {
                gestureMode = 0;
                isVolumeGesture = 0;
            }
            if ((_dirtyFlags & 0x10003c2L) != 0L) {
                if (viewModel != null) {
                    busy = viewModel.isBusy();
                } else {
                    busy = false;
                }
                if ((_dirtyFlags & 0x1000342L) != 0L) {
                    _dirtyFlags |= busy ? 0x400000000000L : 0x200000000000L;
                }
                if ((_dirtyFlags & 0x10003c2L) != 0L) {
                    if (busy) {
                        _dirtyFlags1 |= 0x100L;
                    } else {
                        _dirtyFlags1 |= 0x80L;
                    }
                }
                // If this mask matched and the view model is not busy, the thumbnail becomes GONE;
                // when busy it stays VISIBLE. So busy false hides the thumbnail, and busy true
                // shows it.
                long thumbnailFlags = _dirtyFlags & 0x1000042L;
                if (thumbnailFlags != 0L) {
                    _dirtyFlags1 |= busy ? 0x1000L : 0x800L;
                }
                if (thumbnailFlags != 0L && !busy) {
                    thumbnailVisibility = 8;
                } else {
                    thumbnailVisibility = 0;
                }
            } else {
                busy = false;
                thumbnailVisibility = 0;
            }
            // Playing selects the pause glyph and the pause action string; not playing selects the
            // play glyph and play string. A null view model counts as not playing, so the play
            // glyph shows.
            long playingFlags = _dirtyFlags & 0x1040002L;
            if (playingFlags != 0L) {
                boolean playing;
                if (viewModel != null) {
                    playing = viewModel.isPlaying();
                } else {
                    playing = false;
                }
                if (playingFlags != 0L) {
                    long playingFlags1;
                    if (playing) {
                        _dirtyFlags |= 0x400000000000000L;
                        playingFlags1 = 0x10000000L;
                    } else {
                        _dirtyFlags |= 0x200000000000000L;
                        playingFlags1 = 0x8000000L;
                    }
                    _dirtyFlags1 |= playingFlags1;
                }
                playPauseText = playing ? this.playPauseButton.getResources().getString(R.string.truetype_char_pause)
                        : this.playPauseButton.getResources().getString(R.string.truetype_char_play);
                playPauseDescription = this.playPauseButton.getResources().getString(playing ? R.string.action_pause : R.string.action_play);
            } else {
                playPauseText = null;
                playPauseDescription = null;
            }
            // Locked gives the lock panel 8 (GONE) and unlocked gives it 0 (VISIBLE). A null view
            // model reads as unlocked.
            long lockedFlags = _dirtyFlags & 0x1000202L;
            if (lockedFlags != 0L) {
                if (viewModel != null) {
                    locked = viewModel.isLocked();
                } else {
                    locked = false;
                }
                if (lockedFlags != 0L) {
                    if (locked) {
                        _dirtyFlags |= 0x40000000L;
                    } else {
                        _dirtyFlags |= 0x20000000L;
                    }
                }
                if (locked) {
                    lockPanelVisibility = 8;
                } else {
                    lockPanelVisibility = 0;
                }
            } else {
                locked = false;
                lockPanelVisibility = 0;
            }
            // horizontalSwipeEnabled gates both the swipe indicator and the seek hints. When it is
            // true, second-word bit 0x100000 tells later branches to read gestureActive.
            if ((_dirtyFlags & 0x1000d82L) != 0L) {
                if (viewModel != null) {
                    horizontalSwipeEnabled = viewModel.isHorizontalSwipeEnabled();
                } else {
                    horizontalSwipeEnabled = false;
                }
                if ((_dirtyFlags & 0x1000c02L) != 0L) {
                    _dirtyFlags |= horizontalSwipeEnabled ? 0x10000000L : 0x8000000L;
                }
                if ((_dirtyFlags & 0x1000d82L) != 0L) {
                    if (horizontalSwipeEnabled) {
                        _dirtyFlags1 |= 0x100000L;
                    } else {
                        _dirtyFlags1 |= 0x80000L;
                    }
                }
            } else {
                horizontalSwipeEnabled = false;
            }
            // A missing view model counts as not initialized, so playerNotInitialized is true in
            // that case. When it is true, bit 0x4000000000 asks the second phase to read locked,
            // and 0x10000000000 asks it to read gesturesDisabled.
            long playerInitializedFlags = _dirtyFlags & 0x1020382L;
            if (playerInitializedFlags != 0L) {
                playerNotInitialized = !(viewModel != null ? viewModel.isPlayerInitialized() : false);
                if (playerInitializedFlags != 0L) {
                    _dirtyFlags |= playerNotInitialized ? 0x4000000000L : 0x2000000000L;
                }
                if ((_dirtyFlags & 0x1020182L) != 0L) {
                    _dirtyFlags |= playerNotInitialized ? 0x10000000000L : 0x8000000000L;
                }
            } else {
                playerNotInitialized = false;
            }
            if ((_dirtyFlags & 0x1010002L) != 0L && viewModel != null) {
                overlayTextValue = viewModel.getOverlayText();
            } else {
                overlayTextValue = null;
            }
            // Stored as a percentage for setBackgroundProgress, so a volume of 0.35 becomes 35.0.
            // The raw value stays in volume for the mute test further down.
            if ((_dirtyFlags & 0x1002002L) != 0L) {
                if (viewModel != null) {
                    volume = viewModel.getVolume();
                } else {
                    volume = 0.0F;
                }
                volumePercent = 100.0F * volume;
            } else {
                volume = 0.0F;
                volumePercent = 0.0F;
            }
            // Brightness uses the same scaling, so 0.8 gives 80.0, which is written to
            // brightnessLevel.
            if ((_dirtyFlags & 0x1001002L) != 0L) {
                brightnessPercent = (viewModel != null ? viewModel.getBrightness() : 0.0F) * 100.0F;
            } else {
                brightnessPercent = 0.0F;
            }
            // controlsHidden feeds the play/pause requestFocus call and the overlay tap condition.
            // With no view model, controlsVisible is false and controlsHidden true.
            if ((_dirtyFlags & 0x1000102L) != 0L) {
                if (viewModel != null) {
                    controlsVisible = viewModel.isControlsVisible();
                } else {
                    controlsVisible = false;
                }
                if ((_dirtyFlags & 0x20000000000L) != 0L) {
                    if (controlsVisible) {
                        _dirtyFlags |= 0x100000000L;
                    } else {
                        _dirtyFlags |= 0x80000000L;
                    }
                }
                controlsHidden = !controlsVisible;
            } else {
                controlsVisible = false;
                controlsHidden = false;
            }
        } else {
            playPauseText = null;
            playPauseDescription = null;
            overlayTextValue = null;
            gestureMode = 0;
            isVolumeGesture = 0;
            locked = false;
            busy = false;
            horizontalSwipeEnabled = false;
            playerNotInitialized = false;
            volume = 0.0F;
            controlsVisible = false;
            controlsHidden = false;
            lockPanelVisibility = 0;
            thumbnailVisibility = 0;
            volumePercent = 0.0F;
            brightnessPercent = 0.0F;
        }
        String caption;
        String videoTitle;
        // The presenter's caption becomes the thumbnail's content description, and its video title
        // is handed to setImageUrl for the thumbnail. A null presenter leaves both null.
        if ((_dirtyFlags & 0x1180004L) != 0L) {
            if ((_dirtyFlags & 0x1080004L) != 0L && videoPresenter != null) {
                caption = videoPresenter.getCaption();
            } else {
                caption = null;
            }
            if ((_dirtyFlags & 0x1100004L) != 0L && videoPresenter != null) {
                videoTitle = videoPresenter.getVideoTitle();
            } else {
                videoTitle = null;
            }
        } else {
            caption = null;
            videoTitle = null;
        }
        boolean adPlaying;
        AdInfo2 adInfo;
        boolean skippable;
        // Entered when any ad input is dirty, or when the view model's lock, horizontal-swipe or
        // gesture-active bit is. An ad that is not playing sets second-word bit 0x200, which later
        // makes the code check for ad info and skippability.
        if ((_dirtyFlags & 0x1e00e1aL) != 0L) {
            long adPlayingFlags = _dirtyFlags & 0x1e00c1aL;
            if (adPlayingFlags != 0L) {
                if (adViewModel != null) {
                    adPlaying = adViewModel.isAdPlaying();
                } else {
                    adPlaying = false;
                }
                if (adPlayingFlags != 0L) {
                    if (adPlaying) {
                        _dirtyFlags1 |= 0x400L;
                    } else {
                        _dirtyFlags1 |= 0x200L;
                    }
                }
            } else {
                adPlaying = false;
            }
            long adInfoFlags = _dirtyFlags & 0x140021aL;
            if (adInfoFlags != 0L) {
                if (adViewModel != null) {
                    adInfo = adViewModel.getAdInfo();
                } else {
                    adInfo = null;
                }
                // Re-points listener slot 4 at the AdInfo2 now held, so later skippable or
                // clickable changes on that object reach onChangeAdInfo. It runs before skippable
                // is read, so the object observed is the object read.
                updateRegistration(4, adInfo);
                if (adInfo != null) {
                    skippable = adInfo.isSkippable();
                } else {
                    skippable = false;
                }
                if (adInfoFlags != 0L) {
                    // When the ad info is not skippable, bit 0x2000000 asks a later step to reread
                    // locked for the seek buttons.
                    _dirtyFlags |= skippable ? 0x4000000L : 0x2000000L;
                }
            } else {
                adInfo = null;
                skippable = false;
            }
        } else {
            adInfo = null;
            skippable = false;
            adPlaying = false;
        }
        String volumeIconText;
        boolean unlocked;
        boolean gestureActive;
        boolean gesturesDisabled;
        boolean gesturesEnabled;
        // Second phase: values needed only inside a larger condition are read here, and only when
        // a first-phase branch bit says the condition depends on them. When none of these bits is
        // set, all five values keep neutral defaults.
        if ((_dirtyFlags & 0x214010000000L) == 0L && (_dirtyFlags1 & 0x100100080L) == 0L) {
            volumeIconText = null;
            unlocked = false;
            gestureActive = false;
            gesturesDisabled = false;
            gesturesEnabled = false;
        } else {
            // unlocked is read when the player is not initialized, because the side panel
            // condition consults locking only in that case.
            if ((_dirtyFlags & 0x4000000000L) != 0L) {
                if (viewModel != null) {
                    locked = viewModel.isLocked();
                }
                if ((_dirtyFlags & 0x1000202L) != 0L) {
                    if (locked) {
                        _dirtyFlags |= 0x40000000L;
                    } else {
                        _dirtyFlags |= 0x20000000L;
                    }
                }
                unlocked = !locked;
            } else {
                unlocked = false;
            }
            // In volume mode the glyph depends on the volume: above 0 gives the unmute glyph, and
            // 0 or less gives mute. So 0.0 shows mute and 0.01 shows unmute. Without a view model,
            // the locally read volume is used.
            long volumeIconFlags = _dirtyFlags1 & 0x100000000L;
            if (volumeIconFlags != 0L) {
                int hasVolume;
                if ((viewModel != null ? viewModel.getVolume() : volume) > 0.0F) {
                    hasVolume = 1;
                } else {
                    hasVolume = 0;
                }
                if (volumeIconFlags != 0L) {
                    _dirtyFlags |= hasVolume != 0 ? 0x1000000000000L : 0x800000000000L;
                }
                if (hasVolume != 0) {
                    volumeIconText = this.indicatorIcon.getResources().getString(R.string.truetype_char_unmute);
                } else {
                    volumeIconText = this.indicatorIcon.getResources().getString(R.string.truetype_char_mute);
                }
            } else {
                volumeIconText = null;
            }
            // gestureActive is read when horizontal swipe is enabled, since the swipe indicator
            // and the seek hints consult it only then.
            if ((_dirtyFlags & 0x10000000L) == 0L && (_dirtyFlags1 & 0x100000L) == 0L) {
                gestureActive = false;
            } else {
                if (viewModel != null) {
                    gestureActive = viewModel.isGestureActive();
                } else {
                    gestureActive = false;
                }
                if ((_dirtyFlags1 & 0x100000L) != 0L) {
                    if (gestureActive) {
                        _dirtyFlags |= 0x40000000000L;
                    } else {
                        _dirtyFlags |= 0x20000000000L;
                    }
                }
            }
            // Bit 0x200000000000 was set when the view model is not busy; busy-or-visible then
            // depends on controlsVisible, so it is reread.
            if ((_dirtyFlags & 0x200000000000L) != 0L) {
                if (viewModel != null) {
                    controlsVisible = viewModel.isControlsVisible();
                }
                if ((_dirtyFlags & 0x20000000000L) != 0L) {
                    if (controlsVisible) {
                        _dirtyFlags |= 0x100000000L;
                    } else {
                        _dirtyFlags |= 0x80000000L;
                    }
                }
            }
            // gesturesDisabled is read when the view model is not busy or the player is not
            // initialized. gesturesEnabled is its negation and feeds the overlay, side panel, seek
            // hint and busy indicator conditions.
            if ((_dirtyFlags & 0x10000000000L) == 0L && (_dirtyFlags1 & 0x80L) == 0L) {
                gesturesDisabled = false;
                gesturesEnabled = false;
            } else {
                if (viewModel != null) {
                    gesturesDisabled = viewModel.isGesturesDisabled();
                } else {
                    gesturesDisabled = false;
                }
                gesturesEnabled = !gesturesDisabled;
                if ((_dirtyFlags1 & 0x80L) != 0L) {
                    _dirtyFlags |= gesturesEnabled ? 0x4000000000000000L : 0x2000000000000000L;
                }
            }
        }
        // Outside volume mode, mode 3 sets bit 0x400000000 so that the sign of the seek delta
        // chooses the glyph. Any other mode falls through to the sun glyph further down.
        long seekGestureFlags = _dirtyFlags1 & 0x80000000L;
        int isSeekGesture;
        if (seekGestureFlags != 0L) {
            if (gestureMode == 3) {
                isSeekGesture = 1;
            } else {
                isSeekGesture = 0;
            }
            if (seekGestureFlags != 0L) {
                _dirtyFlags |= isSeekGesture != 0 ? 0x400000000L : 0x200000000L;
            }
        } else {
            isSeekGesture = 0;
        }
        // Applies only while no ad is playing: rereads the ad info and records whether one exists,
        // so the skippable flag counts only when an AdInfo2 is present.
        long adInfoPresentFlags = _dirtyFlags1 & 0x200L;
        int hasAdInfo;
        if (adInfoPresentFlags != 0L) {
            adInfo = adViewModel != null ? adViewModel.getAdInfo() : adInfo;
            updateRegistration(4, adInfo);
            if (adInfo != null) {
                hasAdInfo = 1;
            } else {
                hasAdInfo = 0;
            }
            if (adInfoPresentFlags != 0L) {
                _dirtyFlags |= hasAdInfo != 0 ? 0x1000000000L : 0x800000000L;
            }
        } else {
            hasAdInfo = 0;
        }
        // The swipe indicator is VISIBLE only when horizontal swipe is enabled and a gesture is
        // active. Enabled with no gesture gives GONE, and so does swipe disabled.
        long swipeIndicatorFlags = _dirtyFlags & 0x1000c02L;
        int swipeIndicatorVisibility;
        if (swipeIndicatorFlags != 0L) {
            boolean swipeIndicatorVisible;
            if (horizontalSwipeEnabled) {
                swipeIndicatorVisible = gestureActive;
            } else {
                swipeIndicatorVisible = false;
            }
            if (swipeIndicatorFlags != 0L) {
                _dirtyFlags1 |= swipeIndicatorVisible ? 0x400000L : 0x200000L;
            }
            if (!swipeIndicatorVisible) {
                swipeIndicatorVisibility = 8;
            } else {
                swipeIndicatorVisibility = 0;
            }
        } else {
            swipeIndicatorVisibility = 0;
        }
        // True only when the player is not initialized and the controls are unlocked; this feeds
        // the side panel candidate below.
        long notInitializedUnlockedFlags = _dirtyFlags & 0x1020382L;
        boolean notInitializedAndUnlocked;
        if (notInitializedUnlockedFlags != 0L) {
            if (playerNotInitialized) {
                notInitializedAndUnlocked = unlocked;
            } else {
                notInitializedAndUnlocked = false;
            }
            if (notInitializedUnlockedFlags != 0L) {
                _dirtyFlags |= notInitializedAndUnlocked ? 0x40000000000000L : 0x20000000000000L;
            }
        } else {
            notInitializedAndUnlocked = false;
        }
        // True only when the player is not initialized and gestures are enabled; this feeds the
        // overlay tap layer below.
        long notInitializedGesturesFlags = _dirtyFlags & 0x1020182L;
        boolean notInitializedAndGesturesEnabled;
        if (notInitializedGesturesFlags != 0L) {
            if (playerNotInitialized) {
                notInitializedAndGesturesEnabled = gesturesEnabled;
            } else {
                notInitializedAndGesturesEnabled = false;
            }
            if (notInitializedGesturesFlags != 0L) {
                _dirtyFlags1 |= notInitializedAndGesturesEnabled ? 0x4L : 0x2L;
            }
        } else {
            notInitializedAndGesturesEnabled = false;
        }
        // Busy or controls visible. When true it sets second-word bit 0x40000 so that the lock
        // state is reread for the brightness and volume hints.
        long busyOrControlsFlags = _dirtyFlags & 0x1000342L;
        boolean busyOrControlsVisible;
        if (busyOrControlsFlags != 0L) {
            if (busy) {
                busyOrControlsVisible = true;
            } else {
                busyOrControlsVisible = controlsVisible;
            }
            if (busyOrControlsFlags != 0L) {
                _dirtyFlags1 |= busyOrControlsVisible ? 0x40000L : 0x20000L;
            }
        } else {
            busyOrControlsVisible = false;
        }
        String otherGestureText;
        // Builds the indicator text for the non-volume modes, and rereads the inputs that the
        // later candidate conditions need.
        if ((_dirtyFlags & 0x40000400000000L) == 0L && (_dirtyFlags1 & 0x40004L) == 0L) {
            otherGestureText = null;
        } else {
            // In seek mode, a delta of 0 or more gives the add glyph and a negative delta gives
            // the dash glyph. So +10 shows add and -10 shows dash.
            long seekSignFlags = _dirtyFlags & 0x400000000L;
            if (seekSignFlags != 0L) {
                int forwardSeek;
                if ((viewModel != null ? viewModel.getSeekDelta() : 0.0F) >= 0.0F) {
                    forwardSeek = 1;
                } else {
                    forwardSeek = 0;
                }
                if (seekSignFlags != 0L) {
                    _dirtyFlags1 |= forwardSeek != 0 ? 0x4000L : 0x2000L;
                }
                otherGestureText = this.indicatorIcon.getResources().getString(forwardSeek != 0 ? R.string.truetype_char_add : R.string.truetype_char_dash);
            } else {
                otherGestureText = null;
            }
            // When busy or the controls are visible, the hints also need the lock state, so
            // unlocked is recomputed from the view model.
            if ((_dirtyFlags1 & 0x40000L) != 0L) {
                if (viewModel != null) {
                    locked = viewModel.isLocked();
                }
                if ((_dirtyFlags & 0x1000202L) != 0L) {
                    if (locked) {
                        _dirtyFlags |= 0x40000000L;
                    } else {
                        _dirtyFlags |= 0x20000000L;
                    }
                }
                unlocked = !locked;
            }
            // When the player is not initialized and gestures are enabled, the overlay tap
            // condition needs controlsHidden, so it is reread.
            if ((_dirtyFlags1 & 0x4L) != 0L) {
                if (viewModel != null) {
                    controlsVisible = viewModel.isControlsVisible();
                }
                if ((_dirtyFlags & 0x20000000000L) != 0L) {
                    if (controlsVisible) {
                        _dirtyFlags |= 0x100000000L;
                    } else {
                        _dirtyFlags |= 0x80000000L;
                    }
                }
                controlsHidden = !controlsVisible;
            }
            // When the player is not initialized and unlocked, the side panel candidate needs
            // gesturesEnabled, so it is reread here.
            if ((_dirtyFlags & 0x40000000000000L) != 0L) {
                if (viewModel != null) {
                    gesturesDisabled = viewModel.isGesturesDisabled();
                }
                gesturesEnabled = !gesturesDisabled;
                if ((_dirtyFlags1 & 0x80L) != 0L) {
                    _dirtyFlags |= gesturesEnabled ? 0x4000000000000000L : 0x2000000000000000L;
                }
            }
        }
        // When ad info exists, skippable is reread from the current AdInfo2 object for the idle-ad
        // check.
        if ((_dirtyFlags & 0x1000000000L) != 0L) {
            if (adInfo != null) {
                skippable = adInfo.isSkippable();
            }
            if ((_dirtyFlags & 0x140021aL) != 0L) {
                _dirtyFlags |= skippable ? 0x4000000L : 0x2000000L;
            }
        }
        // Outside volume mode, any gesture mode other than 3 replaces the text with the sun glyph.
        // In volume mode this text is cleared, because the volume glyph is used instead.
        if ((_dirtyFlags1 & 0x80000000L) != 0L) {
            if (isSeekGesture == 0) {
                otherGestureText = this.indicatorIcon.getResources().getString(R.string.truetype_char_sun);
            }
        } else {
            otherGestureText = null;
        }
        // Ad skippability matters only while no ad plays: it is true when ad info exists and is
        // skippable. Second-word bit 0x40 then tells the next steps to read clickable.
        long adSkippableFlags = _dirtyFlags1 & 0x200L;
        boolean adInfoSkippable;
        if (adSkippableFlags != 0L) {
            if (hasAdInfo != 0) {
                adInfoSkippable = skippable;
            } else {
                adInfoSkippable = false;
            }
            if (adSkippableFlags != 0L) {
                _dirtyFlags1 |= adInfoSkippable ? 0x40L : 0x20L;
            }
        } else {
            adInfoSkippable = false;
        }
        // The side panel candidate requires the player not initialized, the controls unlocked and
        // gestures enabled. True sets second-word bit 0x40000000 so that controlsVisible is reread
        // before the final check.
        long sidePanelCandidateFlags = _dirtyFlags & 0x1020382L;
        boolean sidePanelCandidate;
        if (sidePanelCandidateFlags != 0L) {
            if (notInitializedAndUnlocked) {
                sidePanelCandidate = gesturesEnabled;
            } else {
                sidePanelCandidate = false;
            }
            if (sidePanelCandidateFlags != 0L) {
                if (sidePanelCandidate) {
                    _dirtyFlags1 |= 0x40000000L;
                } else {
                    _dirtyFlags1 |= 0x20000000L;
                }
            }
        } else {
            sidePanelCandidate = false;
        }
        // The overlay tap layer is VISIBLE when the player is not initialized, gestures are
        // enabled and the controls are hidden. For example, before the player initializes with
        // gestures on and controls hidden, it shows; once the controls appear, it goes GONE.
        long overlayTapFlags = _dirtyFlags & 0x1020182L;
        int overlayTapVisibility;
        if (overlayTapFlags != 0L) {
            boolean overlayTapVisible;
            if (notInitializedAndGesturesEnabled) {
                overlayTapVisible = controlsHidden;
            } else {
                overlayTapVisible = false;
            }
            if (overlayTapFlags != 0L) {
                _dirtyFlags1 |= overlayTapVisible ? 0x10L : 0x8L;
            }
            if (!overlayTapVisible) {
                overlayTapVisibility = 8;
            } else {
                overlayTapVisibility = 0;
            }
        } else {
            overlayTapVisibility = 0;
        }
        // The brightness and volume hints are VISIBLE when the view model is busy or the controls
        // are visible, and the controls are also unlocked. Locked hides them either way.
        long hintsFlags = _dirtyFlags & 0x1000342L;
        int hintVisibility;
        if (hintsFlags != 0L) {
            boolean hintsVisible;
            if (busyOrControlsVisible) {
                hintsVisible = unlocked;
            } else {
                hintsVisible = false;
            }
            if (hintsFlags != 0L) {
                _dirtyFlags |= hintsVisible ? 0x10000000000000L : 0x8000000000000L;
            }
            hintVisibility = hintsVisible ? 0 : 8;
        } else {
            hintVisibility = 0;
        }
        // Volume mode uses the mute or unmute glyph, and every other mode uses the seek-sign or
        // sun text. If none of its inputs changed the text is null, but the indicator write uses
        // the same mask, so it is skipped.
        String indicatorText = (_dirtyFlags & 0x100e002L) != 0L ? isVolumeGesture != 0 ? volumeIconText : otherGestureText : noText;
        // A not-skippable ad needs locked for the seek buttons, and a side panel candidate needs
        // controlsVisible. Both are reread here before their final conditions.
        long notSkippableFlags = _dirtyFlags & 0x2000000L;
        if (notSkippableFlags != 0L || (_dirtyFlags1 & 0x40000000L) != 0L) {
            if (notSkippableFlags != 0L) {
                if (viewModel != null) {
                    locked = viewModel.isLocked();
                }
                if ((_dirtyFlags & 0x1000202L) != 0L) {
                    if (locked) {
                        _dirtyFlags |= 0x40000000L;
                    } else {
                        _dirtyFlags |= 0x20000000L;
                    }
                }
            }
            if ((_dirtyFlags1 & 0x40000000L) != 0L) {
                if (viewModel != null) {
                    controlsVisible = viewModel.isControlsVisible();
                }
                if ((_dirtyFlags & 0x20000000000L) != 0L) {
                    if (controlsVisible) {
                        _dirtyFlags |= 0x100000000L;
                    } else {
                        _dirtyFlags |= 0x80000000L;
                    }
                }
            }
        }
        boolean adActive;
        // adActive is built in steps. First it takes clickable, when the idle ad info is
        // skippable. It is then cleared unless no ad plays and the ad info is skippable, and
        // finally forced true if an ad is playing. The result is adPlaying or (ad info present and
        // skippable and clickable).
        if ((_dirtyFlags1 & 0x40L) != 0L && adInfo != null) {
            adActive = adInfo.isClickable();
        } else {
            adActive = false;
        }
        // The seek buttons hide when the ad info is skippable or the controls are locked. For
        // example, skippable false with locked true gives GONE.
        long seekButtonsFlags = _dirtyFlags & 0x140021aL;
        int seekButtonsVisibility;
        if (seekButtonsFlags != 0L) {
            boolean seekButtonsHidden;
            if (skippable) {
                seekButtonsHidden = true;
            } else {
                seekButtonsHidden = locked;
            }
            if (seekButtonsFlags != 0L) {
                _dirtyFlags1 |= seekButtonsHidden ? 0x10000L : 0x8000L;
            }
            seekButtonsVisibility = seekButtonsHidden ? 8 : 0;
        } else {
            seekButtonsVisibility = 0;
        }
        if ((_dirtyFlags1 & 0x200L) == 0L || !adInfoSkippable) {
            adActive = false;
        }
        // The side panel is VISIBLE when it is a candidate and the controls are visible. This
        // reads controlsVisible before it is overwritten further down, so moving this block later
        // would change the result.
        long sidePanelFlags = _dirtyFlags & 0x1020382L;
        int sidePanelVisibility;
        if (sidePanelFlags != 0L) {
            boolean sidePanelVisible;
            if (sidePanelCandidate) {
                sidePanelVisible = controlsVisible;
            } else {
                sidePanelVisible = false;
            }
            if (sidePanelFlags != 0L) {
                _dirtyFlags |= sidePanelVisible ? 0x1000000000000000L : 0x800000000000000L;
            }
            if (!sidePanelVisible) {
                sidePanelVisibility = 8;
            } else {
                sidePanelVisibility = 0;
            }
        } else {
            sidePanelVisibility = 0;
        }
        long adActiveFlags = _dirtyFlags & 0x1e00c1aL;
        if (adActiveFlags != 0L) {
            if (adPlaying) {
                adActive = true;
            }
            if (adActiveFlags != 0L) {
                _dirtyFlags1 |= adActive ? 0x4000000L : 0x2000000L;
            }
        } else {
            adActive = false;
        }
        boolean gestureInactive;
        // With an active ad, gestureActive is reread so that the progress bar can hide during a
        // gesture.
        if ((_dirtyFlags1 & 0x4000000L) != 0L) {
            if (viewModel != null) {
                gestureActive = viewModel.isGestureActive();
            }
            if ((_dirtyFlags1 & 0x100000L) != 0L) {
                if (gestureActive) {
                    _dirtyFlags |= 0x40000000000L;
                } else {
                    _dirtyFlags |= 0x20000000000L;
                }
            }
            gestureInactive = !gestureActive;
        } else {
            gestureInactive = false;
        }
        // The progress bar is VISIBLE only when the ad is active and no gesture is in progress. An
        // ad playing with no touch gives VISIBLE; an ad playing mid-gesture gives GONE.
        long progressBarFlags = _dirtyFlags & 0x1e00c1aL;
        int progressBarVisibility;
        if (progressBarFlags != 0L) {
            if (!adActive) {
                gestureInactive = false;
            }
            if (progressBarFlags != 0L) {
                if (gestureInactive) {
                    _dirtyFlags1 |= 0x1L;
                } else {
                    _dirtyFlags |= 0x8000000000000000L;
                }
            }
            progressBarVisibility = gestureInactive ? 0 : 8;
        } else {
            progressBarVisibility = 0;
        }
        // These rereads refresh controlsVisible and gesturesEnabled for the seek hints and the
        // busy indicator. They are driven by branch bits set earlier for gesture inactive,
        // controls visible and gestures enabled.
        long controlsVisibleFlags = _dirtyFlags & 0x20000000000L;
        if (controlsVisibleFlags != 0L) {
            if (viewModel != null) {
                controlsVisible = viewModel.isControlsVisible();
            }
            if (controlsVisibleFlags != 0L) {
                if (controlsVisible) {
                    _dirtyFlags |= 0x100000000L;
                } else {
                    _dirtyFlags |= 0x80000000L;
                }
            }
        }
        if ((_dirtyFlags & 0x100000000L) != 0L) {
            gesturesEnabled = !(viewModel != null ? viewModel.isGesturesDisabled() : gesturesDisabled);
            if ((_dirtyFlags1 & 0x80L) != 0L) {
                _dirtyFlags |= gesturesEnabled ? 0x4000000000000000L : 0x2000000000000000L;
            }
        }
        if ((_dirtyFlags & 0x4000000000000000L) != 0L) {
            if (viewModel != null) {
                controlsVisible = viewModel.isControlsVisible();
            }
            if ((_dirtyFlags & 0x20000000000L) != 0L) {
                if (controlsVisible) {
                    _dirtyFlags |= 0x100000000L;
                } else {
                    _dirtyFlags |= 0x80000000L;
                }
            }
        }
        // The seek hints start from: no gesture active, controls visible and gestures enabled.
        boolean seekHintsVisible;
        if ((_dirtyFlags & 0x20000000000L) != 0L && controlsVisible) {
            seekHintsVisible = gesturesEnabled;
        } else {
            seekHintsVisible = false;
        }
        // From here on, controlsVisible means not busy and gestures enabled and controls visible.
        // Earlier uses, such as the side panel and the start of the seek hints, have already read
        // the plain value.
        long gesturesEnabledFlags = _dirtyFlags1 & 0x80L;
        if (gesturesEnabledFlags != 0L) {
            if (!gesturesEnabled) {
                controlsVisible = false;
            }
            if (gesturesEnabledFlags != 0L) {
                _dirtyFlags |= controlsVisible ? 0x100000000000L : 0x80000000000L;
            }
        } else {
            controlsVisible = false;
        }
        // An active gesture also makes the seek hints eligible, and both paths require horizontal
        // swipe enabled. The result is horizontalSwipeEnabled and (gestureActive or
        // (controlsVisible and gesturesEnabled)).
        if ((_dirtyFlags1 & 0x100000L) != 0L) {
            if (gestureActive) {
                seekHintsVisible = true;
            }
        } else {
            seekHintsVisible = false;
        }
        long seekHintsFlags = _dirtyFlags & 0x1000d82L;
        if (seekHintsFlags != 0L) {
            if (!horizontalSwipeEnabled) {
                seekHintsVisible = false;
            }
            if (seekHintsFlags != 0L) {
                _dirtyFlags |= seekHintsVisible ? 0x4000000000000L : 0x2000000000000L;
            }
        } else {
            seekHintsVisible = false;
        }
        // The vertical lock is read only when the seek hints are visible. Vertically locked makes
        // the hints INVISIBLE (4), so they keep their space, instead of GONE.
        long verticalLockFlags = _dirtyFlags & 0x4000000000000L;
        int verticalLockVisibility;
        if (verticalLockFlags != 0L) {
            boolean verticalUnlocked = !(viewModel != null ? viewModel.isVerticalLocked() : false);
            if (verticalLockFlags != 0L) {
                _dirtyFlags1 |= verticalUnlocked ? 0x1000000L : 0x800000L;
            }
            if (!verticalUnlocked) {
                verticalLockVisibility = 4;
            } else {
                verticalLockVisibility = 0;
            }
        } else {
            verticalLockVisibility = 0;
        }
        // unlocked is reread when the combined not-busy condition holds, then forced false unless
        // that condition holds. It ends up meaning not busy, gestures enabled, controls visible
        // and unlocked.
        if ((_dirtyFlags & 0x100000000000L) != 0L) {
            if (viewModel != null) {
                locked = viewModel.isLocked();
            }
            if ((_dirtyFlags & 0x1000202L) != 0L) {
                if (locked) {
                    _dirtyFlags |= 0x40000000L;
                } else {
                    _dirtyFlags |= 0x20000000L;
                }
            }
            unlocked = !locked;
        }
        if ((_dirtyFlags1 & 0x80L) == 0L || !controlsVisible) {
            unlocked = false;
        }
        int seekHintsVisibility;
        if ((_dirtyFlags & 0x1000d82L) != 0L) {
            seekHintsVisibility = !seekHintsVisible ? 8 : verticalLockVisibility;
        } else {
            seekHintsVisibility = 0;
        }
        // The busy indicator is VISIBLE when busy. When not busy, it is VISIBLE only if gestures
        // are enabled, the controls are visible and they are unlocked, so not busy but locked
        // gives GONE.
        long busyIndicatorFlags = _dirtyFlags & 0x10003c2L;
        int busyIndicatorVisibility;
        if (busyIndicatorFlags != 0L) {
            if (!busy) {
                busyIndicatorVisible = unlocked;
            }
            if (busyIndicatorFlags != 0L) {
                _dirtyFlags |= busyIndicatorVisible ? 0x100000000000000L : 0x80000000000000L;
            }
            busyIndicatorVisibility = busyIndicatorVisible ? 0 : gone;
        } else {
            busyIndicatorVisibility = 0;
        }
        // Write phase: each view write uses the same mask as the value it writes, so views with
        // unchanged inputs are not touched. Every one of these masks contains 0x1000000, so a full
        // rebind rewrites all of them.
        if ((_dirtyFlags & 0x1001002L) != 0L) {
            ViewBindings.setBackgroundProgress(this.brightnessLevel, brightnessPercent);
        }
        // Runs only on a full rebind. It attaches the listener fields and sets fixed glyphs, with
        // the shared controls color state list, on the sound icon, rewind, forward and sun icon.
        if ((_dirtyFlags & 0x1000000L) != 0L) {
            this.overlaySurface.setOnTouchListener(this.overlayTouchListener);
            ChartBindingAdapter.setOnGenericMotionListener(this.overlaySurface, this.overlayMotionListener);
            ViewBindings.setTrueTypeColorState(this.soundIcon, this.soundIcon.getResources().getString(R.string.truetype_char_unmute), ContextCompat.getColorStateList(this.soundIcon.getContext(), R.color.calneria_view_video_controls));
            this.gestureSurface.setOnTouchListener(this.surfaceTouchListener);
            ChartBindingAdapter.setOnGenericMotionListener(this.gestureSurface, this.surfaceMotionListener);
            this.rewindButton.setOnClickListener(this.rewindClickListener);
            ViewBindings.setTrueTypeColorState(this.rewindButton, this.rewindButton.getResources().getString(R.string.truetype_char_rewind_15), ContextCompat.getColorStateList(this.rewindButton.getContext(), R.color.calneria_view_video_controls));
            this.playPauseButton.setOnClickListener(this.playPauseClickListener);
            this.forwardButton.setOnClickListener(this.forwardClickListener);
            ViewBindings.setTrueTypeColorState(this.forwardButton, this.forwardButton.getResources().getString(R.string.truetype_char_fastforward_15), ContextCompat.getColorStateList(this.forwardButton.getContext(), R.color.calneria_view_video_controls));
            this.overlayTap.setOnClickListener(this.overlayTapListener);
            ViewBindings.setTrueTypeColorState(this.sunIcon, this.sunIcon.getResources().getString(R.string.truetype_char_sun), ContextCompat.getColorStateList(this.sunIcon.getContext(), R.color.calneria_view_video_controls));
        }
        if ((_dirtyFlags & 0x100e002L) != 0L) {
            ViewBindings.setTrueTypeColorState(this.indicatorIcon, indicatorText, ContextCompat.getColorStateList(this.indicatorIcon.getContext(), R.color.calneria_view_video_controls));
        }
        if ((_dirtyFlags & 0x1000c02L) != 0L) {
            this.swipeIndicator.setVisibility(swipeIndicatorVisibility);
        }
        if ((_dirtyFlags & 0x1010002L) != 0L) {
            TextViewBindingAdapter.setText(this.overlayText, overlayTextValue);
        }
        // The content description is set only when the reported build SDK level is at least 4.
        if ((_dirtyFlags & 0x1080004L) != 0L && ViewDataBinding.getBuildSdkInt() >= 4) {
            this.thumbnail.setContentDescription(caption);
        }
        if ((_dirtyFlags & 0x1000042L) != 0L) {
            this.thumbnail.setVisibility(thumbnailVisibility);
        }
        if ((_dirtyFlags & 0x1100004L) != 0L) {
            ViewBindings.setImageUrl(this.thumbnail, videoTitle);
        }
        // The view model, presenter and ad view model are handed to the child bindings through
        // each child's own setter names. The children apply them when executeBindingsOn runs at
        // the end of this method.
        if ((_dirtyFlags & 0x1000002L) != 0L) {
            this.controlBar.setPlayerModel(viewModel);
            this.advancedStatus.setViewModel(viewModel);
            this.toolbar.setPlayer(viewModel);
        }
        if ((_dirtyFlags & 0x1000004L) != 0L) {
            this.controlBar.setAdsModel(videoPresenter);
            this.toolbar.setInfo(videoPresenter);
        }
        if ((_dirtyFlags & 0x1000008L) != 0L) {
            this.controlBar.setMediaModel(adViewModel);
            this.advancedStatus.setStatsHolder(adViewModel);
            this.toolbar.setState(adViewModel);
        }
        if ((_dirtyFlags & 0x1000d82L) != 0L) {
            this.seekBackwardHint.setVisibility(seekHintsVisibility);
            this.seekForwardHint.setVisibility(seekHintsVisibility);
        }
        if ((_dirtyFlags & 0x1000001L) != 0L) {
            this.advancedStatus.setVideoStatus(mediaModel);
        }
        if ((_dirtyFlags & 0x1020382L) != 0L) {
            this.sidePanel.setVisibility(sidePanelVisibility);
        }
        if ((_dirtyFlags & 0x140021aL) != 0L) {
            this.rewindButton.setVisibility(seekButtonsVisibility);
            this.forwardButton.setVisibility(seekButtonsVisibility);
        }
        if ((_dirtyFlags & 0x1000102L) != 0L) {
            // Passes controlsHidden to ViewBindings.requestFocus for the play/pause button, so the
            // value is true exactly when the controls are hidden.
            ViewBindings.requestFocus(this.playPauseButton, controlsHidden);
        }
        if ((_dirtyFlags & 0x1040002L) != 0L) {
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.playPauseButton.setContentDescription(playPauseDescription);
            }
            ViewBindings.setTrueTypeColorState(this.playPauseButton, playPauseText, ContextCompat.getColorStateList(this.playPauseButton.getContext(), R.color.calneria_view_video_controls));
        }
        if ((_dirtyFlags & 0x1020182L) != 0L) {
            this.overlayTap.setVisibility(overlayTapVisibility);
        }
        if ((_dirtyFlags & 0x1e00c1aL) != 0L) {
            this.progressBar.setVisibility(progressBarVisibility);
        }
        if ((_dirtyFlags & 0x1000202L) != 0L) {
            this.lockPanel.setVisibility(lockPanelVisibility);
        }
        if ((_dirtyFlags & 0x10003c2L) != 0L) {
            this.busyIndicator.setVisibility(busyIndicatorVisibility);
        }
        if ((_dirtyFlags & 0x1000342L) != 0L) {
            this.brightnessHint.setVisibility(hintVisibility);
            this.volumeHint.setVisibility(hintVisibility);
        }
        if ((_dirtyFlags & 0x1002002L) != 0L) {
            ViewBindings.setBackgroundProgress(this.volumeLevel, volumePercent);
        }
        // Runs the child bindings' pending work after their variables were set above, so they
        // reflect this pass's models.
        ViewDataBinding.executeBindingsOn(this.toolbar);
        ViewDataBinding.executeBindingsOn(this.controlBar);
        ViewDataBinding.executeBindingsOn(this.advancedStatus);
    }

    @Override
    public void setViewModel(@Nullable PlayerControls ViewModel) {
        updateRegistration(1, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(CodeTable.viewModel);
        super.requestRebind();
    }

    @Override
    public void setVideoPresenter(@Nullable VideoPlayerPresenter VideoPresenter) {
        updateRegistration(2, VideoPresenter);
        this.videoPresenter = VideoPresenter;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(CodeTable.videoPresenter);
        super.requestRebind();
    }

    @Override
    public void setAdViewModel(@Nullable AdViewModel AdViewModel) {
        updateRegistration(3, AdViewModel);
        this.adViewModel = AdViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(CodeTable.adViewModel);
        super.requestRebind();
    }

    @Override
    public void setMediaModel(@Nullable SampleBuffer Model) {
        updateRegistration(0, Model);
        this.mediaModel = Model;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(CodeTable.mediaModel);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {

            case 5: {
                PlayerControls viewModel = this.viewModel;
                AdViewModel adViewModel = this.adViewModel;

                boolean viewModelNotNull = viewModel != null;
                boolean adViewModelNotNull = adViewModel != null;

                if (viewModelNotNull && adViewModelNotNull) {
                    // Rewind button (id 5) passes the renderer's position minus 15, not below the
                    // start, to onSeek: a position of 40 gives onSeek(25), 5 gives onSeek(0). The click does nothing
                    // unless both the view model and the ad view model are set.
                    viewModel.onSeek(Math.max(0.0F, adViewModel.getPosition() - 15.0F));
                }
                break;
            }
            case 6: {
                PlayerControls viewModel = this.viewModel;
                boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.requestPlayPause();
                }
                break;
            }
            case 7: {
                PlayerControls viewModel = this.viewModel;
                AdViewModel adViewModel = this.adViewModel;

                boolean viewModelNotNull = viewModel != null;
                boolean adViewModelNotNull = adViewModel != null;

                if (viewModelNotNull && adViewModelNotNull) {
                    // Forward button (id 7) does the same with plus 15; for example, a position of 40
                    // gives onSeek(55).
                    viewModel.onSeek(adViewModel.getPosition() + 15.0F);
                }
                break;
            }
            case 8: {
                PlayerControls viewModel = this.viewModel;
                boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.requestPlayPause();
                }
                break;
            }
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
        this.controlBar.setLifecycleOwner(lifecycleOwner);
        this.advancedStatus.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onMotion(int index, View callbackArg_0, MotionEvent callbackArg_1) {
        switch (index) {
            case 2: {
                PlayerControls viewModel = this.viewModel;
                AdViewModel adViewModel = this.adViewModel;
                boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    return viewModel.onHoverMotion(callbackArg_0, callbackArg_1, adViewModel);
                }
                return false;
            }
            case 4: {
                PlayerControls viewModel = this.viewModel;
                AdViewModel adViewModel = this.adViewModel;
                boolean viewModelNotNull = viewModel != null;
                // the gesture surface forwards its events as coming from the overlay surface
                if (viewModelNotNull) {
                    return viewModel.onHoverMotion(this.overlaySurface, callbackArg_1, adViewModel);
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public final boolean onTouch(int index, View callbackArg_0, MotionEvent callbackArg_1) {
        switch (index) {
            case 1: {
                PlayerControls viewModel = this.viewModel;
                AdViewModel adViewModel = this.adViewModel;
                boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    return viewModel.onTouchGesture(callbackArg_0, callbackArg_1, adViewModel);
                }
                return false;
            }
            case 3: {
                PlayerControls viewModel = this.viewModel;
                AdViewModel adViewModel = this.adViewModel;
                boolean viewModelNotNull = viewModel != null;
                // the gesture surface forwards its events as coming from the overlay surface
                if (viewModelNotNull) {
                    return viewModel.onTouchGesture(this.overlaySurface, callbackArg_1, adViewModel);
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L || mDirtyFlags1 != 0L) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        if (this.controlBar.hasPendingBindings()) {
            return true;
        }
        if (this.advancedStatus.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x1000000L;
            this.mDirtyFlags1 = 0L;
        }
        this.toolbar.invalidateAll();
        this.controlBar.invalidateAll();
        this.advancedStatus.invalidateAll();
        requestRebind();
    }

    public CalneriaViewVideoControlsTouchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 matches the six observable slots, 0 to 5, that onFieldChange handles. The
        // superclass receives the inherited views from the slot array, including the control bar
        // child binding from slot 24.
        super(bindingComponent, root, 6
                , (MaximumLinearLayout) bindings[26]
                , (View) bindings[9]
                , (FrameLayout) bindings[0]
                , (ImageView) bindings[14]
                , (LinearLayout) bindings[13]
                , (TextView) bindings[15]
                , (ImageView) bindings[1]
                , (BaseControlsBinding) bindings[24]
                , (LinearLayout) bindings[10]
                , (LinearLayout) bindings[7]
                , (View) bindings[2]
                , (View) bindings[4]
                , (View) bindings[3]
                , (MaximumLinearLayout) bindings[27]
                , (View) bindings[12]
        );
        // Clears the tags left on each bound view by the layout's binding markers.
        this.brightnessLevel.setTag(null);
        this.overlaySurface.setTag(null);
        this.indicatorIcon.setTag(null);
        this.swipeIndicator.setTag(null);
        this.overlayText.setTag(null);
        this.thumbnail.setTag(null);
        this.seekBackwardHint.setTag(null);
        this.seekForwardHint.setTag(null);
        this.soundIcon = (ImageView) bindings[11];
        this.soundIcon.setTag(null);
        this.controlsLayout = (ConstraintLayout) bindings[16];
        this.controlsLayout.setTag(null);
        this.advancedStatus = (GeneratedBindingBase) bindings[25];
        // Registers the advanced-status include as a child binding of this one.
        setContainedBinding(this.advancedStatus);
        this.gestureSurface = (View) bindings[17];
        this.gestureSurface.setTag(null);
        this.sidePanel = (LinearLayout) bindings[18];
        this.sidePanel.setTag(null);
        this.rewindButton = (ImageButton) bindings[19];
        this.rewindButton.setTag(null);
        this.playPauseButton = (ImageButton) bindings[20];
        this.playPauseButton.setTag(null);
        this.forwardButton = (ImageButton) bindings[21];
        this.forwardButton.setTag(null);
        this.overlayTap = (View) bindings[22];
        this.overlayTap.setTag(null);
        this.progressBar = (ProgressBar) bindings[5];
        this.progressBar.setTag(null);
        this.lockPanel = (LinearLayout) bindings[6];
        this.lockPanel.setTag(null);
        this.toolbar = (VideoControlsBindingBase) bindings[23];
        setContainedBinding(this.toolbar);
        this.sunIcon = (ImageView) bindings[8];
        this.sunIcon.setTag(null);
        this.busyIndicator.setTag(null);
        this.brightnessHint.setTag(null);
        this.volumeHint.setTag(null);
        this.volumeLevel.setTag(null);
        // setRootTag attaches this binding to the root view so that the root can be mapped back to
        // it.
        setRootTag(root);
        // listeners
        this.surfaceMotionListener = new MotionListener(this, 4);
        // The surface listeners (ids 3 and 4) go on gestureSurface and the overlay touch and
        // motion listeners (ids 1 and 2) on overlaySurface. This pairing is made in the
        // full-rebind write branch.
        this.overlayTapListener = new OnClickListener(this, 8);
        this.forwardClickListener = new OnClickListener(this, 7);
        this.overlayMotionListener = new MotionListener(this, 2);
        this.rewindClickListener = new OnClickListener(this, 5);
        this.surfaceTouchListener = new TouchListener(this, 3);
        this.playPauseClickListener = new OnClickListener(this, 6);
        this.overlayTouchListener = new TouchListener(this, 1);
        // invalidateAll comes last because the listener fields must already be assigned when the
        // first executeBindings reads them in the full-rebind branch.
        invalidateAll();
    }
}
