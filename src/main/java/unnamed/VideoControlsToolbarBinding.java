/*
 * Binds the player's toolbar layout to three observable sources: the player controls, the video
 * presenter and the ad view model, plus the ad info read from the view model. Setters and
 * field-change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits, works out the values that depend on them, and writes only the views
 * whose bits are set. The included cast menu binding gets the same three sources and runs in the
 * same pass. Clicks on the lock, back and extra-action buttons reach one callback that tells them
 * apart by a small integer id.
 */
package unnamed;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

/**
 * Extends VideoControlsBindingBase, which holds the shared views (back, settings, extra action,
 * titles) and the mPlayer, mInfo and mState fields. It implements OnClickListener.Listener so that
 * the three id-tagged click handlers built in the constructor call back into
 * _internalCallbackOnClick.
 */
public class VideoControlsToolbarBinding extends VideoControlsBindingBase implements OnClickListener.Listener {

    /**
     * Describes the one included layout, so that mapBindings can place the cast menu item's
     * binding into the bindings array.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The array has 24 slots, one for each bound view or include: indexes 0 to 22 hold views
        // and 23 holds the included cast menu binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        // The cast menu item layout is included inside the view at index 19 (toolbarActions), and
        // its binding is stored at index 23.
        sIncludes.setIncludes(19,
                new String[]{"calneria_view_video_controls_toolbar_cast_menu_item"},
                new int[]{23},
                new int[]{R.layout.calneria_view_video_controls_toolbar_cast_menu_item});
        // No views are looked up by id; every view is found through its binding index.
        sViewsWithIds = null;
    }

    /**
     * Created lazily in executeBindings and reused on later passes, so the settings button keeps
     * the same listener instance while the player changes.
     */
    public PlayerClickListener mPlayerListener;
    /**
     * Starts as all ones, but the constructor's invalidateAll sets it to 0x10000 before any pass
     * runs.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public final LinearLayout controlsContainer;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final TextView subtitleView1;
    @NonNull
    public final TextView subtitleView2;
    @NonNull
    public final TextView subtitleView3;
    @NonNull
    public final TextView subtitleView4;
    @NonNull
    public final TextView subtitleView5;
    @NonNull
    public final TextView adSubtitleView;
    @Nullable
    public final ViewVideoControlsToolbarCastMenuItemBinding castMenuBinding;
    @NonNull
    public final ImageButton lockButton;
    @NonNull
    public final LinearLayout titleContainer;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView titleView2;
    @NonNull
    public final TextView titleView3;
    @NonNull
    public final TextView titleView4;
    @NonNull
    public final TextView adTitleView;

    // Handler objects.
    @Nullable
    public final View.OnClickListener lockClickListener;
    /**
     * Back button handler, built with id 1, which clears the player's overlay text.
     */
    @Nullable
    public final View.OnClickListener backClickListener;
    /**
     * Built with id 2 and attached to the extra action button, where it asks the player for the
     * next chapter.
     */
    @Nullable
    public final View.OnClickListener settingsClickListener;

    public VideoControlsToolbarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's views and includes and returns them as an array indexed 0
        // to 23, which the other constructor unpacks by position.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    public VideoControlsToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots: 0 player, 1 info, 2 state, 3 ad info. These
        // slot numbers must match the updateRegistration calls and the cases in onFieldChange.
        super(bindingComponent, root, 4
                , (ImageButton) bindings[20]
                , (LinearLayout) bindings[19]
                , (ImageButton) bindings[1]
                , (ConstraintLayout) bindings[0]
                , (ImageButton) bindings[21]
                , (TextView) bindings[10]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        // mapBindings found each view by its layout tag; clearing the tag here leaves it free for
        // the app once binding is set up.
        this.extraActionButton.setTag(null);
        this.toolbarActions.setTag(null);
        this.backButton.setTag(null);
        this.controlsRoot.setTag(null);
        this.settingsButton.setTag(null);
        this.mainTitleText.setTag(null);
        this.adModeTitleText.setTag(null);
        this.quickAdText.setTag(null);
        this.controlsContainer = (LinearLayout) bindings[11];
        this.controlsContainer.setTag(null);
        this.logoImage = (ImageView) bindings[12];
        this.logoImage.setTag(null);
        this.subtitleView1 = (TextView) bindings[13];
        this.subtitleView1.setTag(null);
        this.subtitleView2 = (TextView) bindings[14];
        this.subtitleView2.setTag(null);
        this.subtitleView3 = (TextView) bindings[15];
        this.subtitleView3.setTag(null);
        this.subtitleView4 = (TextView) bindings[16];
        this.subtitleView4.setTag(null);
        this.subtitleView5 = (TextView) bindings[17];
        this.subtitleView5.setTag(null);
        this.adSubtitleView = (TextView) bindings[18];
        this.adSubtitleView.setTag(null);
        // The include's binding object sits at index 23, where sIncludes placed it.
        this.castMenuBinding = (ViewVideoControlsToolbarCastMenuItemBinding) bindings[23];
        // Registers the cast menu binding as a child of this one, so it follows this binding's
        // lifecycle and root.
        setContainedBinding(this.castMenuBinding);
        this.lockButton = (ImageButton) bindings[22];
        this.lockButton.setTag(null);
        this.titleContainer = (LinearLayout) bindings[4];
        this.titleContainer.setTag(null);
        this.titleView = (TextView) bindings[5];
        this.titleView.setTag(null);
        this.titleView2 = (TextView) bindings[6];
        this.titleView2.setTag(null);
        this.titleView3 = (TextView) bindings[7];
        this.titleView3.setTag(null);
        this.titleView4 = (TextView) bindings[8];
        this.titleView4.setTag(null);
        this.adTitleView = (TextView) bindings[9];
        this.adTitleView.setTag(null);
        // Tags the root with this binding, so it can be found again from the view.
        setRootTag(root);
        // listeners
        lockClickListener = new OnClickListener(this, 3);
        // Ids 1 to 3 are the switch cases in _internalCallbackOnClick; changing an id here means
        // changing that case too.
        backClickListener = new OnClickListener(this, 1);
        settingsClickListener = new OnClickListener(this, 2);
        // Marks everything dirty, so the first executeBindings fills every view and attaches the
        // listeners and fonts.
        invalidateAll();
    }

    /**
     * Resets the dirty state to only 0x10000, the bit that every mask in executeBindings includes,
     * so the next pass recomputes and rewrites every view. The one-time setup guarded by exactly
     * 0x10000 also runs again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        // The included binding is invalidated as well, so its views refresh when executeBindingsOn
        // runs it at the end of the pass.
        castMenuBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this binding has any dirty bit or the cast menu binding has
     * pending work of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (castMenuBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sets one of the layout's three variables by id. It returns false for any other id, which
     * tells the caller that this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (CodeTable.player == variableId) {
            setPlayer((PlayerControls) variable);
        }
        else if (CodeTable.info == variableId) {
            setInfo((VideoPlayerPresenter) variable);
        }
        else if (CodeTable.state == variableId) {
            setState((AdViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Each of the three setters works the same way. It moves observation of slot 0 to the new
     * object, stores it, sets its own dirty bit, notifies the property change and schedules a
     * rebind.
     */
    @Override
    public void setPlayer(@Nullable PlayerControls Player) {
        // Stops observing the previous player and starts observing this one, so its property
        // changes arrive in onFieldChange case 0; null leaves the slot empty.
        updateRegistration(0, Player);
        this.mPlayer = Player;
        synchronized(this) {
            // Bit 0x1 marks the whole player as changed; every player-dependent mask in
            // executeBindings includes it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(CodeTable.player);
        super.requestRebind();
    }
    @Override
    public void setInfo(@Nullable VideoPlayerPresenter Info) {
        updateRegistration(1, Info);
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(CodeTable.info);
        super.requestRebind();
    }
    /**
     * Bit 0x4 makes executeBindings read the ad info, the offline flag and the ad phase again from
     * the new view model.
     */
    @Override
    public void setState(@Nullable AdViewModel State) {
        updateRegistration(2, State);
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(CodeTable.state);
        super.requestRebind();
    }

    /**
     * The cast menu binding gets the same lifecycle owner, so its observations start and stop
     * together with this binding's.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        castMenuBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed object reports a property change; localFieldId is the slot given to
     * updateRegistration. A true result means a dirty bit was set and a rebind is needed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onPlayerChange((PlayerControls) object, fieldId);
            case 1 :
                return onInfoChange((VideoPlayerPresenter) object, fieldId);
            case 2 :
                return onStateChange((AdViewModel) object, fieldId);
            case 3 :
                // Slot 3 holds the ad info registered during executeBindings, not through a
                // setter.
                return onAdChange((AdInfo2) object, fieldId);
        }
        // Changes from an unknown slot are ignored and trigger no rebind.
        return false;
    }
    /**
     * Maps a player property to its bit: controlsVisible 0x10, locked 0x20, extraActionAvailable
     * 0x40, extraActionHidden 0x80. Any other property returns false and is ignored.
     */
    private boolean onPlayerChange(PlayerControls Player, int fieldId) {
        // CodeTable._all marks the whole player dirty. A single property sets only its own bit, so only
        // the views that depend on it are rebound.
        if (fieldId == CodeTable._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == CodeTable.controlsVisible) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == CodeTable.locked) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == CodeTable.extraActionAvailable) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == CodeTable.extraActionHidden) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Maps presenter properties to bits: title 0x100, description 0x200, streamUrl 0x400, caption
     * 0x800, secondaryTitle 0x1000. _all sets 0x2, which every info mask includes.
     */
    private boolean onInfoChange(VideoPlayerPresenter Info, int fieldId) {
        if (fieldId == CodeTable._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == CodeTable.title) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == CodeTable.description) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == CodeTable.streamUrl) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == CodeTable.caption) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == CodeTable.secondaryTitle) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 for adInfo makes executeBindings register the new ad info in slot 3; 0x2000 for
     * offline drives the logo visibility.
     */
    private boolean onStateChange(AdViewModel State, int fieldId) {
        if (fieldId == CodeTable._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == CodeTable.adInfo) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == CodeTable.offline) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Ad info changes share bit 0x8 for _all with the view model's adInfo property; preRoll is
     * 0x4000 and active is 0x8000.
     */
    private boolean onAdChange(AdInfo2 Ad, int fieldId) {
        if (fieldId == CodeTable._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == CodeTable.preRoll) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == CodeTable.active) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in stages. First it works out the values each dirty group needs, ORing extra high bits
     * into the local copy of dirtyFlags to record outcomes that later stages test. Then it writes
     * only the views whose masks match. Any mask that includes 0x10000 also matches after
     * invalidateAll.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking the flags and zeroing them under the lock means a change that arrives during this
        // pass sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The variables are read once into locals, so this pass uses one consistent set of sources
        // even if a setter runs meanwhile.
        PlayerControls player = mPlayer;
        VideoPlayerPresenter info = mInfo;
        AdViewModel state = mState;
        PlayerClickListener settingsListener;
        boolean unlocked;
        int settingsVisibility;
        int backVisibility;
        int rootVisibility;
        String lockIcon;
        String lockDescription;
        // 0x100f1 covers the player itself (0x1), its four watched properties (0x10 to 0x80) and
        // the full-invalidate bit.
        if ((0x100f1L & dirtyFlags) != 0L) {
            // The settings listener depends only on which player is bound, so it is rebuilt just
            // for 0x1 or a full invalidate.
            if ((dirtyFlags & 0x10001L) != 0L && player != null) {
                PlayerClickListener listener = this.mPlayerListener;
                if (listener == null) {
                    listener = new PlayerClickListener();
                    this.mPlayerListener = listener;
                }
                // setValue returns null for a null player; that case is excluded here anyway, so a
                // non-null player always gets the shared listener.
                settingsListener = listener.setValue(player);
            } else {
                settingsListener = null;
            }
            long controlsVisibleFlags = dirtyFlags & 0x10011L;
            if (controlsVisibleFlags != 0L) {
                boolean controlsVisible;
                if (player != null) {
                    controlsVisible = player.isControlsVisible();
                } else {
                    controlsVisible = false;
                }
                if (controlsVisibleFlags != 0L) {
                    dirtyFlags |= controlsVisible ? 4398046511104L : 2199023255552L;
                }
                // 4 is View.INVISIBLE: hidden controls keep their layout space. A null player also
                // counts as not visible.
                if (!controlsVisible) {
                    rootVisibility = 4;
                } else {
                    rootVisibility = 0;
                }
            } else {
                rootVisibility = 0;
            }
            // The lock state feeds the lock button, the back and settings buttons and the extra
            // action, so it is read for any of those bits (0x100e1).
            if ((dirtyFlags & 0x100e1L) != 0L) {
                boolean locked;
                if (player != null) {
                    locked = player.isLocked();
                } else {
                    locked = false;
                }
                // The extra bits record the lock outcome; later stages test their own bits rather
                // than reading the player again.
                if ((dirtyFlags & 0x10021L) != 0L) {
                    long updatedFlags;
                    long extraFlag;
                    if (locked) {
                        updatedFlags = dirtyFlags | 0x1000000L;
                        extraFlag = 67108864L;
                    } else {
                        updatedFlags = dirtyFlags | 0x800000L;
                        extraFlag = 33554432L;
                    }
                    dirtyFlags = updatedFlags | extraFlag;
                }
                long lockFlags = dirtyFlags & 0x10021L;
                if (lockFlags != 0L) {
                    // Picks the lock icon character and its accessibility text from the locked
                    // state. For example, locked true gives the action_unlock_controls
                    // description.
                    lockIcon = this.lockButton.getResources()
                            .getString(locked ? R.string.truetype_char_lock_unlocked : R.string.truetype_char_lock_locked);
                    if (locked) {
                        lockDescription = this.lockButton.getResources().getString(R.string.action_unlock_controls);
                    } else {
                        lockDescription = this.lockButton.getResources().getString(R.string.action_lock_controls);
                    }
                } else {
                    lockDescription = null;
                    lockIcon = null;
                }
                unlocked = !locked;
                if (lockFlags != 0L) {
                    long updatedFlags;
                    long extraFlag;
                    if (unlocked) {
                        updatedFlags = dirtyFlags | 0x100000L;
                        extraFlag = 288230376151711744L;
                    } else {
                        updatedFlags = dirtyFlags | 0x80000L;
                        extraFlag = 144115188075855872L;
                    }
                    dirtyFlags = updatedFlags | extraFlag;
                }
                // Bit 0x1000000000000L is set only when the controls are unlocked; it is the bit
                // tested below before isExtraActionAvailable is asked.
                if ((dirtyFlags & 0x100e1L) != 0L) {
                    if (unlocked) {
                        dirtyFlags |= 0x1000000000000L;
                    } else {
                        dirtyFlags |= 0x800000000000L;
                    }
                }
                // When locked, settings is GONE (8) and back is INVISIBLE (4), so the title does
                // not shift to fill the back button's place.
                if ((dirtyFlags & 0x10021L) != 0L) {
                    settingsVisibility = unlocked ? 0 : 8;
                    backVisibility = unlocked ? 0 : 4;
                } else {
                    settingsVisibility = 0;
                    backVisibility = 0;
                }
            } else {
                lockDescription = null;
                lockIcon = null;
                unlocked = false;
                settingsVisibility = 0;
                backVisibility = 0;
            }
        } else {
            settingsListener = null;
            lockDescription = null;
            lockIcon = null;
            rootVisibility = 0;
            unlocked = false;
            settingsVisibility = 0;
            backVisibility = 0;
        }
        String caption;
        int hasSecondDetail;
        int hasFirstDetail;
        String subtitle;
        int hasSubtitle;
        int captionVisibility;
        int hasCaption;
        String secondDetail;
        String firstDetail;
        int firstDetailVisibility;
        int secondDetailVisibility;
        String title;
        // 0x11f02 covers the presenter (0x2), its five watched properties and full invalidate;
        // everything from the presenter is read inside this block.
        if ((dirtyFlags & 0x11f02L) != 0L) {
            // The caption block also reacts to description and streamUrl (0x10e02), because the
            // caption separator below depends on all three values.
            long captionFlags = dirtyFlags & 0x10e02L;
            if (captionFlags != 0L) {
                if (info != null) {
                    caption = info.getCaption();
                } else {
                    caption = null;
                }
                if (caption != null) {
                    hasCaption = 1;
                } else {
                    hasCaption = 0;
                }
                if (captionFlags != 0L) {
                    if (hasCaption != 0) {
                        dirtyFlags |= 0x10000000000L;
                    } else {
                        dirtyFlags |= 0x8000000000L;
                    }
                }
                // High bits record whether a caption exists. 0x10000000000L (caption present)
                // later decides whether the stream url and description are read again for the
                // separators.
                if ((dirtyFlags & 0x10802L) != 0L) {
                    dirtyFlags |= hasCaption != 0 ? 4503599627370496L : 2251799813685248L;
                }
                // The caption views go GONE only when the caption is null.
                if ((dirtyFlags & 0x10802L) != 0L && hasCaption == 0) {
                    captionVisibility = 8;
                } else {
                    captionVisibility = 0;
                }
            } else {
                caption = null;
                captionVisibility = 0;
                hasCaption = 0;
            }
            // The stream url is read when it or the description changed, since the separator
            // between the two details needs both.
            if ((dirtyFlags & 0x10602L) != 0L) {
                if (info != null) {
                    secondDetail = info.getStreamUrl();
                } else {
                    secondDetail = null;
                }
                if (secondDetail != null) {
                    hasSecondDetail = 1;
                } else {
                    hasSecondDetail = 0;
                }
                if ((dirtyFlags & 0x10402L) != 0L) {
                    dirtyFlags |= hasSecondDetail != 0 ? 1073741824L : 536870912L;
                }
                // When a caption exists, the second-detail outcome is also recorded in bits that
                // the caption separator and first-detail stages test.
                if ((dirtyFlags & 0x10000000000L) != 0L) {
                    dirtyFlags |= hasSecondDetail != 0 ? 274877906944L : 137438953472L;
                }
                if ((dirtyFlags & 0x10602L) != 0L) {
                    dirtyFlags |= hasSecondDetail != 0 ? 1125899906842624L : 562949953421312L;
                }
                // The second-detail views go GONE only when the stream url is null.
                if ((dirtyFlags & 0x10402L) != 0L && hasSecondDetail == 0) {
                    secondDetailVisibility = 8;
                } else {
                    secondDetailVisibility = 0;
                }
            } else {
                secondDetail = null;
                hasSecondDetail = 0;
                secondDetailVisibility = 0;
            }
            // The description is read only for its own bit (0x200), the presenter bit or full
            // invalidate.
            long firstDetailFlags = dirtyFlags & 0x10202L;
            if (firstDetailFlags != 0L) {
                if (info != null) {
                    firstDetail = info.getDescription();
                } else {
                    firstDetail = null;
                }
                if (firstDetail != null) {
                    hasFirstDetail = 1;
                } else {
                    hasFirstDetail = 0;
                }
                if (firstDetailFlags != 0L) {
                    dirtyFlags |= hasFirstDetail != 0 ? 68719476736L : 34359738368L;
                }
                // A null description hides both views that show it.
                if (hasFirstDetail == 0) {
                    firstDetailVisibility = 8;
                } else {
                    firstDetailVisibility = 0;
                }
            } else {
                firstDetail = null;
                hasFirstDetail = 0;
                firstDetailVisibility = 0;
            }
            // The title is read only when 0x100, 0x2 or 0x10000 is set; otherwise it stays null
            // and the title views are not written.
            if ((dirtyFlags & 0x10102L) != 0L && info != null) {
                title = info.getTitle();
            } else {
                title = null;
            }
            // The secondary title block also runs on caption changes (0x800), because the ad title
            // combines both values.
            long subtitleFlags = dirtyFlags & 0x11802L;
            if (subtitleFlags != 0L) {
                if (info != null) {
                    subtitle = info.getSecondaryTitle();
                } else {
                    subtitle = null;
                }
                if (subtitle != null) {
                    hasSubtitle = 1;
                } else {
                    hasSubtitle = 0;
                }
                // Records the subtitle outcome twice, as 0x400000 and a high bit when present, or
                // as 0x200000 and another high bit when absent. The formatting stage below tests
                // these bits.
                if (subtitleFlags != 0L) {
                    long updatedFlags;
                    long extraFlag;
                    if (hasSubtitle != 0) {
                        updatedFlags = dirtyFlags | 0x400000L;
                        extraFlag = 1152921504606846976L;
                    } else {
                        updatedFlags = dirtyFlags | 0x200000L;
                        extraFlag = 576460752303423488L;
                    }
                    dirtyFlags = updatedFlags | extraFlag;
                }
            } else {
                subtitle = null;
                hasSubtitle = 0;
            }
        } else {
            secondDetail = null;
            caption = null;
            firstDetail = null;
            subtitle = null;
            title = null;
            captionVisibility = 0;
            hasCaption = 0;
            hasSecondDetail = 0;
            hasFirstDetail = 0;
            hasSubtitle = 0;
            secondDetailVisibility = 0;
            firstDetailVisibility = 0;
        }
        int adModeVisibility;
        int normalModeVisibility;
        int logoVisibility;
        String adTitle;
        // 0x1e00c covers the view model (0x4), its adInfo (0x8) and offline (0x2000), the ad's
        // preRoll (0x4000) and active (0x8000), and full invalidate.
        if ((dirtyFlags & 0x1e00cL) != 0L) {
            if ((dirtyFlags & 0x1c00cL) != 0L) {
                AdInfo2 ad;
                if (state != null) {
                    ad = state.getAdInfo();
                } else {
                    ad = null;
                }
                // Slot 3 follows the current ad info: registering a new object drops the old one,
                // so onAdChange only ever hears about the ad being shown now.
                updateRegistration(3, ad);
                // The ad phase title is rebuilt when the view model, the ad or its preRoll flag
                // changes; a null ad counts as not pre-roll.
                long preRollFlags = dirtyFlags & 0x1400cL;
                if (preRollFlags != 0L) {
                    boolean preRoll;
                    if (ad != null) {
                        preRoll = ad.isPreRoll();
                    } else {
                        preRoll = false;
                    }
                    if (preRollFlags != 0L) {
                        dirtyFlags |= preRoll ? 72057594037927936L : 36028797018963968L;
                    }
                    Resources resources;
                    int adPhaseRes;
                    if (preRoll) {
                        resources = quickAdText.getResources();
                        adPhaseRes = R.string.calneria_view_player_title_ad_before;
                    } else {
                        resources = quickAdText.getResources();
                        adPhaseRes = R.string.calneria_view_player_title_ad_during;
                    }
                    String adPhase = resources.getString(adPhaseRes);
                    // The phase text is put into the a_quick_ad format. For example, preRoll true
                    // inserts the ad_before string, and false inserts ad_during.
                    adTitle = quickAdText.getResources().getString(R.string.calneria_view_player_title_a_quick_ad, adPhase);
                } else {
                    adTitle = null;
                }
                long activeFlags = dirtyFlags & 0x1800cL;
                if (activeFlags != 0L) {
                    boolean adActive;
                    if (ad != null) {
                        adActive = ad.isActive();
                    } else {
                        adActive = false;
                    }
                    if (activeFlags != 0L) {
                        dirtyFlags |= adActive ? 4294967296L : 2147483648L;
                    }
                    // While an ad is active the ad-mode views are VISIBLE and the normal-mode
                    // views are GONE; with no ad, or an inactive one, it is the other way round.
                    if (adActive) {
                        adModeVisibility = 0;
                    } else {
                        adModeVisibility = 8;
                    }
                    boolean adInactive = !adActive;
                    if ((dirtyFlags & 0x1800cL) != 0L) {
                        dirtyFlags |= adInactive ? 268435456L : 134217728L;
                    }
                    if (adInactive) {
                        normalModeVisibility = 0;
                    } else {
                        normalModeVisibility = 8;
                    }
                } else {
                    adModeVisibility = 0;
                    normalModeVisibility = 0;
                }
            } else {
                adTitle = null;
                adModeVisibility = 0;
                normalModeVisibility = 0;
            }
            // The logo and the first subtitle view are shown only when the view model reports
            // offline; a null view model hides them.
            long logoFlags = dirtyFlags & 0x12004L;
            if (logoFlags != 0L) {
                boolean logoVisible;
                if (state != null) {
                    logoVisible = state.isOffline();
                } else {
                    logoVisible = false;
                }
                if (logoFlags != 0L) {
                    dirtyFlags |= logoVisible ? 18014398509481984L : 9007199254740992L;
                }
                if (!logoVisible) {
                    logoVisibility = 8;
                } else {
                    logoVisibility = 0;
                }
            } else {
                logoVisibility = 0;
            }
        } else {
            adTitle = null;
            adModeVisibility = 0;
            normalModeVisibility = 0;
            logoVisibility = 0;
        }
        String adTitleFormatted;
        String adSubtitleText;
        // Runs when a subtitle outcome bit or the caption-present bit is set; the first case
        // builds the ad-mode texts and the second refreshes the stream url.
        if ((dirtyFlags & 0x1800010000600000L) != 0L) {
            if ((dirtyFlags & 0x1800000000600000L) != 0L) {
                // The caption is read again because the earlier caption block may have been
                // skipped. For example, a change of only secondaryTitle (0x1000) does not match
                // 0x10e02, so caption would still be null here.
                if (info != null) {
                    caption = info.getCaption();
                }
                // Both formatted strings put the secondary title and the caption into the same
                // title_subtitle format, and only when a secondary title exists.
                if ((dirtyFlags & 0x400000L) != 0L) {
                    adTitleFormatted = this.adTitleView.getResources().getString(R.string.calneria_view_player_title_subtitle, subtitle, caption);
                } else {
                    adTitleFormatted = null;
                }
                if ((dirtyFlags & 0x1000000000000000L) != 0L) {
                    adSubtitleText = this.adSubtitleView.getResources().getString(R.string.calneria_view_player_title_subtitle, subtitle, caption);
                } else {
                    adSubtitleText = null;
                }
            } else {
                adSubtitleText = null;
                adTitleFormatted = null;
            }
            // The stream url is read again for the caption separator. A change of only caption
            // (0x800) matches 0x10e02 but not 0x10602, so the earlier block did not read it.
            if ((dirtyFlags & 0x10000000000L) != 0L) {
                if (info != null) {
                    secondDetail = info.getStreamUrl();
                }
                if (secondDetail != null) {
                    hasSecondDetail = 1;
                } else {
                    hasSecondDetail = 0;
                }
                if ((dirtyFlags & 0x10402L) != 0L) {
                    dirtyFlags |= hasSecondDetail != 0 ? 1073741824L : 536870912L;
                }
                if ((dirtyFlags & 0x10000000000L) != 0L) {
                    dirtyFlags |= hasSecondDetail != 0 ? 274877906944L : 137438953472L;
                }
                if ((dirtyFlags & 0x10602L) != 0L) {
                    dirtyFlags |= hasSecondDetail != 0 ? 1125899906842624L : 562949953421312L;
                }
            }
        } else {
            adSubtitleText = null;
            adTitleFormatted = null;
        }
        boolean extraActionAvailable;
        // The player is asked about the extra action only when the unlocked outcome bit was set.
        if ((dirtyFlags & 0x1000000000000L) != 0L && player != null) {
            extraActionAvailable = player.isExtraActionAvailable();
        } else {
            extraActionAvailable = false;
        }
        String adTitleText;
        // With a secondary title, the ad title shows the formatted pair; without one, both ad
        // views show just the caption.
        if ((dirtyFlags & 0x11802L) != 0L) {
            adTitleText = hasSubtitle != 0 ? adTitleFormatted : caption;
            if (hasSubtitle == 0) {
                adSubtitleText = caption;
            }
        } else {
            adSubtitleText = null;
            adTitleText = null;
        }
        // Locked controls never show the extra action, whatever the player reports.
        long extraActionFlags = dirtyFlags & 0x100e1L;
        if (extraActionFlags != 0L) {
            if (!unlocked) {
                extraActionAvailable = false;
            }
            if (extraActionFlags != 0L) {
                dirtyFlags |= extraActionAvailable ? 17592186044416L : 8796093022208L;
            }
        } else {
            extraActionAvailable = false;
        }
        int hasDetails;
        boolean extraActionShown;
        // isExtraActionHidden is asked only when the available outcome bit was set; hasDetails
        // starts at 1 in both branches.
        if ((dirtyFlags & 0x100000000000L) != 0L) {
            boolean extraActionHidden = player != null ? player.isExtraActionHidden() : false;
            hasDetails = 1;
            extraActionShown = !extraActionHidden;
        } else {
            hasDetails = 1;
            extraActionShown = false;
        }
        // The description is read again when the stream url exists, or when a caption exists
        // without a stream url, so both separators see the current value even if only the caption
        // or stream url changed.
        if ((dirtyFlags & 0x4002000000000L) != 0L) {
            if (info != null) {
                firstDetail = info.getDescription();
            }
            if (firstDetail != null) {
                hasFirstDetail = 1;
            } else {
                hasFirstDetail = 0;
            }
            if ((dirtyFlags & 0x10202L) != 0L) {
                dirtyFlags |= hasFirstDetail != 0 ? 68719476736L : 34359738368L;
            }
        }
        // With a caption, hasDetails is 1 if there is a stream url and otherwise follows the
        // description; without the caption bit it is 0.
        if ((dirtyFlags & 0x10000000000L) != 0L) {
            if (hasSecondDetail == 0) {
                hasDetails = hasFirstDetail;
            }
        } else {
            hasDetails = 0;
        }
        // The extra action is visible only when the controls are unlocked, the action is available
        // and it is not hidden.
        long extraActionVisibilityFlags = dirtyFlags & 0x100e1L;
        int extraActionVisibility;
        if (extraActionVisibilityFlags != 0L) {
            if (!extraActionAvailable) {
                extraActionShown = false;
            }
            if (extraActionVisibilityFlags != 0L) {
                dirtyFlags |= extraActionShown ? 17179869184L : 8589934592L;
            }
            extraActionVisibility = extraActionShown ? 0 : 8;
        } else {
            extraActionVisibility = 0;
        }
        long detailsSeparatorFlags = dirtyFlags & 0x10602L;
        int detailsSeparatorVisibility;
        if (detailsSeparatorFlags != 0L) {
            // The separator between the two details is shown only when both exist. For example,
            // description "S1" with a null stream url gives GONE.
            if (hasSecondDetail == 0) {
                hasFirstDetail = 0;
            }
            if (detailsSeparatorFlags != 0L) {
                dirtyFlags |= hasFirstDetail != 0 ? 262144L : 131072L;
            }
            detailsSeparatorVisibility = hasFirstDetail != 0 ? 0 : 8;
        } else {
            detailsSeparatorVisibility = 0;
        }
        // The caption separator is shown only when a caption exists and at least one detail
        // exists. For example, caption "CC", null stream url and description "S1" make it VISIBLE.
        long captionSeparatorFlags = dirtyFlags & 0x10e02L;
        int captionSeparatorVisibility;
        if (captionSeparatorFlags != 0L) {
            if (hasCaption == 0) {
                hasDetails = 0;
            }
            if (captionSeparatorFlags != 0L) {
                dirtyFlags |= hasDetails != 0 ? 70368744177664L : 35184372088832L;
            }
            captionSeparatorVisibility = hasDetails != 0 ? 0 : 8;
        } else {
            captionSeparatorVisibility = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x1800cL) != 0L) {
            // The toolbar switches between normal and ad mode as a group, so all five views are
            // written together from the ad-active result.
            this.controlsContainer.setVisibility(normalModeVisibility);
            this.titleContainer.setVisibility(adModeVisibility);
            this.mainTitleText.setVisibility(normalModeVisibility);
            this.adModeTitleText.setVisibility(adModeVisibility);
            this.quickAdText.setVisibility(adModeVisibility);
        }
        // The first subtitle view follows the logo, so both appear only when offline.
        if ((dirtyFlags & 0x12004L) != 0L) {
            this.logoImage.setVisibility(logoVisibility);
            this.subtitleView1.setVisibility(logoVisibility);
        }
        // Fonts, icons and click handlers do not depend on any variable, so they are set only on a
        // full invalidate, which happens once in the constructor.
        if ((dirtyFlags & 0x10000L) != 0L) {
            ViewBindings.setFontFamily(this.subtitleView1, this.subtitleView1.getResources().getString(R.string.calneria_view_video_controls_subtitle_font));
            ViewBindings.setFontFamily(this.subtitleView2, this.subtitleView2.getResources().getString(R.string.calneria_view_video_controls_subtitle_font));
            ViewBindings.setFontFamily(this.subtitleView3, this.subtitleView3.getResources().getString(R.string.calneria_view_video_controls_subtitle_font));
            ViewBindings.setFontFamily(this.subtitleView4, this.subtitleView4.getResources().getString(R.string.calneria_view_video_controls_subtitle_font));
            ViewBindings.setFontFamily(this.subtitleView5, this.subtitleView5.getResources().getString(R.string.calneria_view_video_controls_subtitle_font));
            ViewBindings.setFontFamily(this.adSubtitleView, this.adSubtitleView.getResources().getString(R.string.calneria_view_video_controls_subtitle_font));
            // The lock button uses the handler with id 3, which toggles the player's lock.
            this.lockButton.setOnClickListener(lockClickListener);
            ViewBindings.setFontFamily(this.titleView, this.titleView.getResources().getString(R.string.calneria_view_video_controls_subtitle_font));
            ViewBindings.setFontFamily(this.titleView2, this.titleView2.getResources().getString(R.string.calneria_view_video_controls_subtitle_font));
            ViewBindings.setFontFamily(this.titleView3, this.titleView3.getResources().getString(R.string.calneria_view_video_controls_subtitle_font));
            ViewBindings.setFontFamily(this.titleView4, this.titleView4.getResources().getString(R.string.calneria_view_video_controls_subtitle_font));
            ViewBindings.setFontFamily(this.adTitleView, this.adTitleView.getResources().getString(R.string.calneria_view_video_controls_subtitle_font));
            // The extra action button uses the handler with id 2, and back uses id 1.
            this.extraActionButton.setOnClickListener(settingsClickListener);
            this.backButton.setOnClickListener(backClickListener);
            ViewBindings.setTrueTypeSrcSize(this.backButton, this.backButton.getResources().getString(R.string.truetype_char_arrow_back), this.backButton.getResources().getDimension(R.dimen.truetype_actionbar_home_size));
            ViewBindings.setTrueTypeSrcSize(this.settingsButton, this.settingsButton.getResources().getString(R.string.truetype_char_settings), this.settingsButton.getResources().getDimension(R.dimen.truetype_actionbar_icon_size));
            ViewBindings.setFontFamily(this.mainTitleText, this.mainTitleText.getResources().getString(R.string.calneria_view_video_controls_title_font));
            ViewBindings.setFontFamily(this.adModeTitleText, this.adModeTitleText.getResources().getString(R.string.calneria_view_video_controls_title_font));
            ViewBindings.setFontFamily(this.quickAdText, this.quickAdText.getResources().getString(R.string.calneria_view_video_controls_ad_title_font));
        }
        // Each detail value is shown twice, once in the normal-mode views and once in the ad-mode
        // views, and both copies share one visibility.
        if ((dirtyFlags & 0x10202L) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleView2, firstDetail);
            this.subtitleView2.setVisibility(firstDetailVisibility);
            TextViewBindingAdapter.setText(this.titleView, firstDetail);
            this.titleView.setVisibility(firstDetailVisibility);
        }
        if ((dirtyFlags & 0x10602L) != 0L) {
            this.subtitleView3.setVisibility(detailsSeparatorVisibility);
            this.titleView2.setVisibility(detailsSeparatorVisibility);
        }
        if ((dirtyFlags & 0x10402L) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleView4, secondDetail);
            this.subtitleView4.setVisibility(secondDetailVisibility);
            TextViewBindingAdapter.setText(this.titleView3, secondDetail);
            this.titleView3.setVisibility(secondDetailVisibility);
        }
        if ((dirtyFlags & 0x10e02L) != 0L) {
            this.subtitleView5.setVisibility(captionSeparatorVisibility);
            this.titleView4.setVisibility(captionSeparatorVisibility);
        }
        if ((dirtyFlags & 0x10802L) != 0L) {
            this.adSubtitleView.setVisibility(captionVisibility);
            this.adTitleView.setVisibility(captionVisibility);
        }
        if ((dirtyFlags & 0x11802L) != 0L) {
            TextViewBindingAdapter.setText(this.adSubtitleView, adSubtitleText);
            TextViewBindingAdapter.setText(this.adTitleView, adTitleText);
        }
        if ((dirtyFlags & 0x10001L) != 0L) {
            this.castMenuBinding.setPlayer(player);
            // The settings button's handler opens the player's settings menu; it is null when no
            // player is bound, so taps do nothing.
            this.settingsButton.setOnClickListener(settingsListener);
        }
        if ((dirtyFlags & 0x10002L) != 0L) {
            this.castMenuBinding.setInfo(info);
        }
        if ((dirtyFlags & 0x10004L) != 0L) {
            this.castMenuBinding.setState(state);
        }
        if ((dirtyFlags & 0x10021L) != 0L) {
            // The content description is set only when the build SDK level is 4 or higher.
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.lockButton.setContentDescription(lockDescription);
            }
            ViewBindings.setTrueTypeSrcSize(this.lockButton, lockIcon, this.lockButton.getResources().getDimension(R.dimen.truetype_actionbar_icon_size));
            this.backButton.setVisibility(backVisibility);
            this.settingsButton.setVisibility(settingsVisibility);
        }
        // Uses the same mask as the extra action visibility computation, so the button is written
        // only when that value was worked out in this pass.
        if ((dirtyFlags & 0x100e1L) != 0L) {
            this.extraActionButton.setVisibility(extraActionVisibility);
        }
        // The whole controls root follows the player's controlsVisible property.
        if ((dirtyFlags & 0x10011L) != 0L) {
            this.controlsRoot.setVisibility(rootVisibility);
        }
        if ((dirtyFlags & 0x10102L) != 0L) {
            TextViewBindingAdapter.setText(this.mainTitleText, title);
            TextViewBindingAdapter.setText(this.adModeTitleText, title);
        }
        // The quick ad text is written when the view model, the ad or its preRoll flag changed.
        if ((dirtyFlags & 0x1400cL) != 0L) {
            TextViewBindingAdapter.setText(this.quickAdText, adTitle);
        }
        // The included cast menu binding runs its own pending bindings after this one, within the
        // same pass.
        ViewDataBinding.executeBindingsOn(castMenuBinding);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int view, View callbackArg_0) {
        // The id comes from the OnClickListener that fired: 1 back, 2 extra action, 3 lock. Each
        // case reads mPlayer at click time, so it acts on the current player and does nothing when
        // none is bound.
        switch(view) {
            case 1: {
                PlayerControls player = mPlayer;
                // read (player != null)
                boolean playerNotNull = (player != null);
                if(playerNotNull) {
                    player.clearOverlayText();
                }
                break;
            }
            case 2: {
                PlayerControls player = mPlayer;
                // read (player != null)
                boolean playerNotNull = (player != null);
                if(playerNotNull) {
                    player.requestNextChapter();
                }
                break;
            }
            // The new lock state reaches the views through onPlayerChange, when the player reports
            // the locked property as changed.
            case 3: {
                PlayerControls player = mPlayer;
                // read (player != null)
                boolean playerNotNull = (player != null);
                if(playerNotNull) {
                    // toggles the controls lock
                    player.setLocked(!player.isLocked());
                }
                break;
            }
        }
    }

    /**
     * Shared click handler for the settings button. It keeps the player that was set most recently
     * and opens that player's settings menu, anchored to the tapped view.
     */
    public static class PlayerClickListener implements View.OnClickListener {
        public PlayerControls value;

        public PlayerClickListener setValue(PlayerControls value) {
            this.value = value;
            // Returning null for a null player lets the caller attach no listener at all, so
            // onClick never runs with a null value.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            value.requestSettingsMenu(view);
        }
    }
}
