/*
 * Keeps one video list row in step with three observable models by turning each model change into
 * a bit of mDirtyFlags and redrawing only the affected views on the next executeBindings() pass.
 * The setters and onFieldChange only set bits and request a rebind. executeBindings() snapshots
 * and clears the flags under the lock, reads model values for the set bits, derives visibilities
 * and alphas, then writes just the views whose masks match. Bit 0x80000 stands for a full refresh
 * and is part of every mask, so invalidateAll() redraws everything and also attaches the click
 * listeners. Taps on the thumbnail, progress bar and download icon, and a long press on the
 * thumbnail, come back through numbered callbacks and are forwarded to the video model with the
 * root view's context.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binds one video row to three observable models: the list header model (slot 0), the video model
 * (slot 1) and the section model (slot 2). Each pending change is one bit in mDirtyFlags, and executeBindings()
 * redraws only the views whose mask shares a bit with it.
 */
public class VideoEntryBinding2 extends ItemBinding  implements OnLongClickListener.Listener, OnClickListener.Listener {

    /**
     * No included sub-layouts, so mapBindings has nothing extra to resolve.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry an id but no binding expression; mapBindings puts the one with
     * video_download at index 17, which the second constructor hands to the superclass as its
     * FrameLayout.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.video_download, 17);
    }
    // views
    @NonNull
    public final FrameLayout mThumbnailFrame;
    /**
     * VISIBLE when the video model reports selected, INVISIBLE otherwise; its glyph is set on each
     * full-refresh pass.
     */
    @NonNull
    public final ImageView mTickIcon;
    /**
     * Visible only while the video is in its nearly-completed state, together with mStatusIcon.
     */
    @NonNull
    public final View mOverlay;
    /**
     * INVISIBLE while the row is selected or not nearly completed, VISIBLE otherwise.
     */
    @NonNull
    public final ImageView mPlayIcon;
    @NonNull
    public final TextView mDurationText;
    /**
     * Hidden unless durationLabelVisible; drawn at alpha 1.0 only for an unselected, nearly
     * completed row, else at 0.5.
     */
    @NonNull
    public final TextView mDurationLabel;
    /**
     * Shows the download progress scaled by 1000, and is visible only when the video is neither
     * nearly completed nor offline.
     */
    @NonNull
    public final ProgressBar mProgressBar;
    /**
     * Shows the detailed title formatted from the model's description and title.
     */
    @NonNull
    public final TextView mTitleText;
    /**
     * Shows the model's plain title, which also becomes the content description of three images.
     */
    @NonNull
    public final TextView mSubtitleText;
    @NonNull
    public final TextView mSubtitleLabel;
    /**
     * Painted with progressPercent as background progress, and visible only for a nearly completed
     * video with progress above zero.
     */
    @NonNull
    public final View mDivider;
    /**
     * Drawn at alpha 1.0 when nearly completed and 0.5 otherwise.
     */
    @NonNull
    public final LinearLayout mInfoLayout;
    /**
     * Visible only when the model is offline; a tap opens the download error.
     */
    @NonNull
    public final ImageView mDownloadIcon;
    @NonNull
    public final ImageView mStatusIcon;
    @NonNull
    public final LinearLayout mContainer;
    // listeners
    @Nullable
    public final View.OnLongClickListener mThumbnailLongClickListener;
    /**
     * Each listener carries a source id that brings the event back to this binding: 1 thumbnail
     * tap, 2 thumbnail long press, 3 progress bar tap, 4 download icon tap.
     */
    @Nullable
    public final View.OnClickListener mThumbnailClickListener;
    @Nullable
    public final View.OnClickListener mProgressClickListener;
    @Nullable
    public final View.OnClickListener mDownloadClickListener;

    // The dirty flag marking what we should recompute next time the binding is updated
    public long mDirtyFlags = -1;

    /**
     * mapBindings walks the inflated row and collects the 18 bound or id-carrying views into an
     * array indexed by binding slot.
     */
    public VideoEntryBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public VideoEntryBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable model slots used by updateRegistration; the checkbox, the
        // id-only frame at index 17 and the image at index 3 go to the superclass, which is where
        // mCheckBox and mThumbnail are declared.
        super(bindingComponent, root, 3
                , (CheckBox) bindings[2]
                , (FrameLayout) bindings[17]
                , (ImageView) bindings[3]
        );
        // Each bound view's binding tag is cleared once mapBindings has read it.
        this.mCheckBox.setTag(null);
        this.mContainer = (LinearLayout) bindings[0];
        this.mContainer.setTag(null);
        this.mThumbnailFrame = (FrameLayout) bindings[1];
        this.mThumbnailFrame.setTag(null);
        this.mInfoLayout = (LinearLayout) bindings[10];
        this.mInfoLayout.setTag(null);
        this.mTitleText = (TextView) bindings[11];
        this.mTitleText.setTag(null);
        this.mSubtitleText = (TextView) bindings[12];
        this.mSubtitleText.setTag(null);
        this.mDivider = (View) bindings[13];
        this.mDivider.setTag(null);
        this.mDurationText = (TextView) bindings[14];
        this.mDurationText.setTag(null);
        this.mSubtitleLabel = (TextView) bindings[15];
        this.mSubtitleLabel.setTag(null);
        this.mDurationLabel = (TextView) bindings[16];
        this.mDurationLabel.setTag(null);
        this.mOverlay = (View) bindings[4];
        this.mOverlay.setTag(null);
        this.mPlayIcon = (ImageView) bindings[5];
        this.mPlayIcon.setTag(null);
        this.mProgressBar = (ProgressBar) bindings[6];
        this.mProgressBar.setTag(null);
        this.mDownloadIcon = (ImageView) bindings[7];
        this.mDownloadIcon.setTag(null);
        this.mStatusIcon = (ImageView) bindings[8];
        this.mStatusIcon.setTag(null);
        this.mTickIcon = (ImageView) bindings[9];
        this.mTickIcon.setTag(null);
        this.mThumbnail.setTag(null);
        // Tags the root so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        this.mThumbnailLongClickListener = new OnLongClickListener(this,  2);
        this.mThumbnailClickListener = new OnClickListener(this,  1);
        this.mProgressClickListener = new OnClickListener(this,  3);
        this.mDownloadClickListener = new OnClickListener(this,  4);
        // Marks everything dirty so the first executeBindings() pass fills every view and attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns instead of ORing; bit 0x80000 is in every mask of executeBindings, so it
            // covers any bit it overwrites.
            mDirtyFlags = 524288L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, even a single field change, means some view is stale.
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids come from CodeTable; an id matching none of the three returns false, telling the
        // caller this layout has no such variable.
        if (CodeTable.listModel == variableId) {
            setListModel((ShelfHeaderItemModel) variable);
        }
        else if (CodeTable.videoModel == variableId) {
            setVideoModel((VideoEntryViewModel2) variable);
        }
        else if (CodeTable.sectionModel == variableId) {
            setSectionModel((SectionModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListModel(@Nullable ShelfHeaderItemModel ListModel) {
        // Moves the change observer in slot 0 from the old model to the new one, so the new
        // model's field changes reach onFieldChange with localFieldId 0.
        updateRegistration(0, ListModel);
        this.mListModel = ListModel;
        synchronized(this) {
            // Bit 0x1 is tested only by the top-margin mask 0x80009.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(CodeTable.listModel);
        super.requestRebind();
    }
    @Override
    public void setVideoModel(@Nullable VideoEntryViewModel2 VideoModel) {
        updateRegistration(1, VideoModel);
        this.mVideoModel = VideoModel;
        synchronized(this) {
            // Bit 0x2 is in every video-model mask, so swapping the model refreshes every view
            // that depends on it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(CodeTable.videoModel);
        super.requestRebind();
    }
    @Override
    public void setSectionModel(@Nullable SectionModel SectionModel) {
        updateRegistration(2, SectionModel);
        this.mSectionModel = SectionModel;
        synchronized(this) {
            // Bit 0x4 is tested only by the checkbox-visibility mask 0xc0004.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(CodeTable.sectionModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; a true result makes the base class
        // schedule a rebind, false drops the change.
        switch (localFieldId) {
            case 0 :
                return onChangeListModel((ShelfHeaderItemModel) object, fieldId);
            case 1 :
                return onChangeVideoModel((VideoEntryViewModel2) object, fieldId);
            case 2 :
                return onChangeSectionModel((SectionModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeListModel(ShelfHeaderItemModel ListModel, int fieldId) {
        // _all means any property may have changed, so it marks the whole model just as setting a
        // new one does.
        if (fieldId == CodeTable._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == CodeTable.topMargin) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each property gets its own bit from 0x10 to 0x20000; a title change, for example, sets 0x80
     * and redraws only the views whose masks contain 0x80.
     */
    private boolean onChangeVideoModel(VideoEntryViewModel2 VideoModel, int fieldId) {
        if (fieldId == CodeTable._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == CodeTable.checked) {
            // This bit gates only the checkbox write (mask 0x80012), whose value is read from
            // isSelectedState.
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == CodeTable.selectedState) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == CodeTable.imageUrl) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == CodeTable.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == CodeTable.nearlyCompleteState) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == CodeTable.downloadProgress) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == CodeTable.offline) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == CodeTable.detailedTitleVisible) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == CodeTable.description) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == CodeTable.titleVisible) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == CodeTable.progressPercent) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == CodeTable.totalMinutes) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == CodeTable.subtitle) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == CodeTable.durationLabelVisible) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSectionModel(SectionModel SectionModel, int fieldId) {
        if (fieldId == CodeTable._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == CodeTable.selectable) {
            // 0x40000 feeds only the checkbox visibility.
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        VideoEntryViewModel2 videoModel = mVideoModel;
        // Only the thumbnail has a long-click listener, so sourceId is not checked; with no video
        // model the result stays false and the long press is not consumed.
        boolean videoModelHandleDownloadClickLeftInverse = false;
        if ((videoModel != null) ? true : false) {




            // The model's result becomes the listener's return value, that is, whether the long
            // press was consumed.
            videoModelHandleDownloadClickLeftInverse = videoModel.handleDownloadClick(getRoot().getContext());
        }
        return videoModelHandleDownloadClickLeftInverse;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // 1 is the thumbnail frame, 3 the progress bar and 4 the download icon; any other id does
        // nothing, and with no video model no case acts.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                VideoEntryViewModel2 videoModel = mVideoModel;
                // video != null
                boolean videoJavaLangObjectNull = false;
                if ((videoModel) != (null)) {
                    videoJavaLangObjectNull = true;
                }
                if (videoJavaLangObjectNull) {
                    videoModel.play(getRoot().getContext());
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                VideoEntryViewModel2 videoModel = mVideoModel;
                // video != null
                boolean videoJavaLangObjectNull = false;
                if ((videoModel) != (null)) {
                    videoJavaLangObjectNull = true;
                }
                if (videoJavaLangObjectNull) {
                    videoModel.openDownloadWithDelete(getRoot().getContext());
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                VideoEntryViewModel2 videoModel = mVideoModel;
                // video != null
                boolean videoJavaLangObjectNull = false;
                if ((videoModel) != (null)) {
                    videoJavaLangObjectNull = true;
                }
                if (videoJavaLangObjectNull) {
                    videoModel.openDownloadError(getRoot().getContext());
                }
                break;
            }
        }
    }
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock the setters use, so a change arriving mid-pass sets a
        // fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once, so every expression in this pass sees the same three models.
        ShelfHeaderItemModel listModel = mListModel;
        VideoEntryViewModel2 videoModel = mVideoModel;
        SectionModel sectionModel = mSectionModel;
        // Mask 0x80009 is whole list model, topMargin or full refresh; a topMargin change sets
        // 0x8, matches, and the margin is read again; with no list model it falls back to 0.
        float listModelTopMargin = (dirtyFlags & 0x80009L) != 0L && listModel != null ? listModel.getTopMargin() : 0.0F;
        float fullAlpha = 1.0F;
        // 8 is View.GONE; the 0 and 4 used below are VISIBLE and INVISIBLE.
        int goneVisibility = 8;
        boolean nearlyCompleteState;
        boolean notNearlyCompleteState;
        boolean selectedState;
        boolean notSelectedState;
        int titleVisibility;
        String durationText;
        boolean offline;
        float thumbnailAlpha;
        int tickVisibility;
        String title;
        String detailedTitle;
        int downloadProgress;
        boolean checked;
        int detailedTitleVisibility;
        int nearlyCompleteVisibility;
        String imageUrl;
        int offlineVisibility;
        float infoAlpha;
        int durationLabelVisibility;
        float progressPercent;
        String subtitle;
        // Bits from 0x100000 up record which branch of each expression was taken
        if ((0xbfff2L & dirtyFlags) != 0L) {
            // Mask 0x84002: progressPercent, whole model or full refresh; 0 without a model.
            if ((dirtyFlags & 0x84002L) != 0L && videoModel != null) {
                progressPercent = videoModel.getProgressPercent();
            } else {
                progressPercent = 0.0F;
            }
            long detailedTitleFlags = dirtyFlags & 0x80802L;
            if (detailedTitleFlags != 0L) {
                boolean detailedTitleVisible;
                if (videoModel != null) {
                    detailedTitleVisible = videoModel.isDetailedTitleVisible();
                } else {
                    detailedTitleVisible = false;
                }
                if (detailedTitleFlags != 0L) {
                    // Branch bits go only into the local copy; mDirtyFlags stays cleared.
                    dirtyFlags |= detailedTitleVisible ? 33554432L : 16777216L;
                }
                if (!detailedTitleVisible) {
                    detailedTitleVisibility = 8;
                } else {
                    detailedTitleVisibility = 0;
                }
            } else {
                detailedTitleVisibility = 0;
            }
            // 0x84502 covers everything that depends on nearlyCompleteState: progressPercent,
            // offline, the state itself, the whole model and full refresh.
            if ((dirtyFlags & 0x84502L) != 0L) {
                if (videoModel != null) {
                    nearlyCompleteState = videoModel.isNearlyCompletedState();
                } else {
                    nearlyCompleteState = false;
                }
                if ((dirtyFlags & 0x80102L) != 0L) {
                    long flagsWithState;
                    long stateFlag;
                    if (nearlyCompleteState) {
                        flagsWithState = dirtyFlags | 0x200000L;
                        stateFlag = 8589934592L;
                    } else {
                        flagsWithState = dirtyFlags | 0x100000L;
                        stateFlag = 4294967296L;
                    }
                    dirtyFlags = flagsWithState | stateFlag;
                }
                if ((dirtyFlags & 0x84102L) != 0L) {
                    if (nearlyCompleteState) {
                        // 0x80000000 marks the nearly-completed side and later gates the
                        // progressPercent read used for the divider's hasProgress test.
                        dirtyFlags |= 0x80000000L;
                    } else {
                        dirtyFlags |= 0x40000000L;
                    }
                }
                if ((dirtyFlags & 0x80102L) != 0L) {
                    // Nearly completed gives overlay and status icon VISIBLE with info alpha 1.0;
                    // otherwise GONE with 0.5.
                    nearlyCompleteVisibility = nearlyCompleteState ? 0 : 8;
                    infoAlpha = nearlyCompleteState ? 1.0F : 0.5F;
                } else {
                    nearlyCompleteVisibility = 0;
                    infoAlpha = 0.0F;
                }
                long notNearlyCompleteFlags = dirtyFlags & 0x80502L;
                if (notNearlyCompleteFlags != 0L) {
                    notNearlyCompleteState = !nearlyCompleteState;
                    if (notNearlyCompleteFlags != 0L) {
                        if (notNearlyCompleteState) {
                            // 0x20000000000000 marks "not nearly completed" and later gates the
                            // offline read used for the progress bar.
                            dirtyFlags |= 0x20000000000000L;
                        } else {
                            dirtyFlags |= 0x10000000000000L;
                        }
                    }
                } else {
                    notNearlyCompleteState = false;
                }
            } else {
                nearlyCompleteState = false;
                nearlyCompleteVisibility = 0;
                infoAlpha = 0.0F;
                notNearlyCompleteState = false;
            }
            // Mask 0x80122 covers selectedState, nearlyCompleteState, the whole model and full
            // refresh, since the play icon and duration label use both states.
            if ((dirtyFlags & 0x80122L) != 0L) {
                if (videoModel != null) {
                    selectedState = videoModel.isSelectedState();
                } else {
                    selectedState = false;
                }
                if ((dirtyFlags & 0x80022L) != 0L) {
                    dirtyFlags |= selectedState ? 34359738368L : 17179869184L;
                }
                if ((dirtyFlags & 0x80122L) != 0L) {
                    dirtyFlags |= selectedState ? 8796093022208L : 4398046511104L;
                }
                notSelectedState = !selectedState;
                if ((dirtyFlags & 0x80122L) != 0L) {
                    // Bits 0x40000000000 (set above) and 0x200000000000 (set here) both mean "not
                    // selected"; either one triggers the nearlyCompleteState re-read after this
                    // block.
                    dirtyFlags |= notSelectedState ? 35184372088832L : 17592186044416L;
                }
                if ((dirtyFlags & 0x80022L) != 0L) {
                    dirtyFlags |= notSelectedState ? 2251799813685248L : 1125899906842624L;
                }
                // Selected rows dim the thumbnail to 0.5 and show the tick; unselected rows stay
                // at 1.0 with the tick INVISIBLE.
                long tickFlags = dirtyFlags & 0x80022L;
                if (tickFlags != 0L) {
                    if (notSelectedState) {
                        thumbnailAlpha = 1.0F;
                    } else {
                        thumbnailAlpha = 0.5F;
                    }
                } else {
                    thumbnailAlpha = 0.0F;
                }
                if (tickFlags != 0L && !selectedState) {
                    tickVisibility = 4;
                } else {
                    tickVisibility = 0;
                }
            } else {
                selectedState = false;
                notSelectedState = false;
                thumbnailAlpha = 0.0F;
                tickVisibility = 0;
            }
            // Recomputed for the image bit 0x40, whole model or full refresh; null when the model
            // is absent, and that null is passed on to setImageUrl.
            imageUrl = (dirtyFlags & 0x80042L) != 0L && videoModel != null ? videoModel.getVideoTitle() : null;
            if ((dirtyFlags & 0x81082L) != 0L) {
                String description;
                if (videoModel != null) {
                    description = videoModel.getDescription();
                    title = videoModel.getTitle();
                } else {
                    description = null;
                    title = null;
                }
                // Description then title are the format arguments; with no model both are null.
                detailedTitle = mTitleText.getResources().getString(R.string.calneria_list_item_video_entry_episode_detailed_title, description, title);
            } else {
                detailedTitle = null;
                title = null;
            }
            long durationLabelFlags = 0xa0002L & dirtyFlags;
            if (durationLabelFlags != 0L) {
                boolean durationLabelVisible;
                if (videoModel != null) {
                    durationLabelVisible = videoModel.isDurationLabelVisible();
                } else {
                    durationLabelVisible = false;
                }
                if (durationLabelFlags != 0L) {
                    // Duration label is GONE unless the model says it is visible, and GONE as well
                    // with no model.
                    dirtyFlags |= durationLabelVisible ? 140737488355328L : 70368744177664L;
                }
                if (!durationLabelVisible) {
                    durationLabelVisibility = 8;
                } else {
                    durationLabelVisibility = 0;
                }
            } else {
                durationLabelVisibility = 0;
            }
            long offlineFlags = dirtyFlags & 0x80402L;
            if (offlineFlags != 0L) {
                if (videoModel != null) {
                    // Download icon is GONE unless offline.
                    offline = videoModel.isOffline();
                } else {
                    offline = false;
                }
                if (offlineFlags != 0L) {
                    dirtyFlags |= offline ? 536870912L : 268435456L;
                }
                if (!offline) {
                    offlineVisibility = 8;
                } else {
                    offlineVisibility = 0;
                }
            } else {
                offline = false;
                offlineVisibility = 0;
            }
            if ((dirtyFlags & 0x90002L) != 0L && videoModel != null) {
                subtitle = videoModel.getSubtitleLabel();
            } else {
                subtitle = null;
            }
            // Scales the progress by 1000 and truncates: 0.4239 gives 423.9, then 423; no model
            // gives 0.
            downloadProgress = (dirtyFlags & 0x80202L) != 0L ? (int) ((videoModel != null ? videoModel.getDownloadProgress() : 0.0F) * 1000.0F) : 0;
            checked = (dirtyFlags & 0x80012L) != 0L && videoModel != null ? videoModel.isSelectedState() : false;
            if ((dirtyFlags & 0x88002L) != 0L) {
                int totalMinutes;
                if (videoModel != null) {
                    totalMinutes = videoModel.getTotalMinutes();
                } else {
                    totalMinutes = 0;
                }
                mDurationText.getResources()
                        .getQuantityString(R.plurals.calneria_list_item_video_entry_detailed_duration_in_minutes, totalMinutes,
                        Integer.valueOf(totalMinutes));
                // totalMinutes both picks the plural form and fills the format argument, so 1 and
                // 45 may yield different quantity strings.
                durationText = mDurationText.getResources()
                        .getQuantityString(R.plurals.calneria_list_item_video_entry_detailed_duration_in_minutes, totalMinutes,
                        Integer.valueOf(totalMinutes));
            } else {
                durationText = null;
            }
            long titleFlags = 0x82002L & dirtyFlags;
            if (titleFlags != 0L) {
                boolean titleVisible;
                if (videoModel != null) {
                    titleVisible = videoModel.isTitleVisible();
                } else {
                    titleVisible = false;
                }
                if (titleFlags != 0L) {
                    dirtyFlags |= titleVisible ? 2199023255552L : 1099511627776L;
                }
                // Plain title text is VISIBLE only when titleVisible is true.
                titleVisibility = titleVisible ? 0 : 8;
            } else {
                titleVisibility = 0;
            }
        } else {
            // No video-model bit and no full refresh: every derived value takes a default, and the
            // writes below skip these views through their own masks.
            titleVisibility = 0;
            title = null;
            durationText = null;
            detailedTitle = null;
            subtitle = null;
            nearlyCompleteVisibility = 0;
            detailedTitleVisibility = 0;
            checked = false;
            durationLabelVisibility = 0;
            infoAlpha = 0.0F;
            offline = false;
            nearlyCompleteState = false;
            imageUrl = null;
            offlineVisibility = 0;
            notNearlyCompleteState = false;
            selectedState = false;
            notSelectedState = false;
            downloadProgress = 0;
            progressPercent = 0.0F;
            thumbnailAlpha = 0.0F;
            tickVisibility = 0;
        }
        // 0xc0004: selectable, whole section model or full refresh; checkbox is GONE unless
        // selectable, including when there is no section model.
        long selectableFlags = dirtyFlags & 0xc0004L;
        int selectableVisibility;
        if (selectableFlags != 0L) {
            boolean selectable;
            if (sectionModel != null) {
                selectable = sectionModel.isSelectable();
            } else {
                selectable = false;
            }
            if (selectableFlags != 0L) {
                dirtyFlags |= selectable ? 134217728L : 67108864L;
            }
            if (!selectable) {
                selectableVisibility = 8;
            } else {
                selectableVisibility = 0;
            }
        } else {
            selectableVisibility = 0;
        }
        // Runs only when a "not selected" bit was recorded; if just selectedState changed (0x20),
        // the read above was skipped because 0x84502 lacks 0x20, so the state is fetched here for
        // the play icon and duration label.
        if ((dirtyFlags & 0x240000000000L) != 0L) {
            if (videoModel != null) {
                nearlyCompleteState = videoModel.isNearlyCompletedState();
            }
            if ((dirtyFlags & 0x80102L) != 0L) {
                long flagsWithState;
                long stateFlag;
                if (nearlyCompleteState) {
                    flagsWithState = dirtyFlags | 0x200000L;
                    stateFlag = 8589934592L;
                } else {
                    flagsWithState = dirtyFlags | 0x100000L;
                    stateFlag = 4294967296L;
                }
                dirtyFlags = flagsWithState | stateFlag;
            }
            if ((dirtyFlags & 0x84102L) != 0L) {
                if (nearlyCompleteState) {
                    dirtyFlags |= 0x80000000L;
                } else {
                    dirtyFlags |= 0x40000000L;
                }
            }
            // Only the unselected case needs the negation, because hidePlayIcon reads
            // notNearlyCompleteState only for unselected rows.
            if ((dirtyFlags & 0x40000000000L) != 0L) {
                notNearlyCompleteState = !nearlyCompleteState;
                if ((dirtyFlags & 0x80502L) != 0L) {
                    if (notNearlyCompleteState) {
                        dirtyFlags |= 0x20000000000000L;
                    } else {
                        dirtyFlags |= 0x10000000000000L;
                    }
                }
            }
        }
        long playIconFlags = dirtyFlags & 0x80122L;
        float durationLabelAlpha;
        int playIconVisibility;
        if (playIconFlags != 0L) {
            boolean hidePlayIcon;
            // Play icon hides for a selected row or one not nearly completed: selected gives
            // INVISIBLE, unselected and nearly completed gives VISIBLE.
            if (selectedState) {
                hidePlayIcon = true;
            } else {
                hidePlayIcon = notNearlyCompleteState;
            }
            boolean highlightDurationLabel;
            if (notSelectedState) {
                highlightDurationLabel = nearlyCompleteState;
            } else {
                highlightDurationLabel = false;
            }
            if (playIconFlags != 0L) {
                dirtyFlags |= hidePlayIcon ? 137438953472L : 68719476736L;
            }
            if ((dirtyFlags & 0x80122L) != 0L) {
                dirtyFlags |= highlightDurationLabel ? 8388608L : 4194304L;
            }
            // Highlight holds only for an unselected, nearly completed row: that row gets alpha
            // 1.0, every other row 0.5.
            durationLabelAlpha = !highlightDurationLabel ? 0.5F : fullAlpha;
            playIconVisibility = hidePlayIcon ? 4 : 0;
        } else {
            durationLabelAlpha = 0.0F;
            playIconVisibility = 0;
        }
        boolean hasProgress;
        // progressPercent is fetched again here for the case where its own mask did not fire in
        // the block above.
        if ((dirtyFlags & 0x80000000L) != 0L) {
            if (videoModel != null) {
                progressPercent = videoModel.getProgressPercent();
            }
            if (progressPercent > 0.0F) {
                hasProgress = true;
            } else {
                hasProgress = false;
            }
        } else {
            hasProgress = false;
        }
        boolean notOffline;
        // Offline is read only when "not nearly completed" was recorded, since the progress bar
        // needs it only then.
        if ((dirtyFlags & 0x20000000000000L) != 0L) {
            if (videoModel != null) {
                offline = videoModel.isOffline();
            }
            if ((dirtyFlags & 0x80402L) != 0L) {
                dirtyFlags |= offline ? 536870912L : 268435456L;
            }
            notOffline = !offline;
        } else {
            notOffline = false;
        }
        long progressIndicatorFlags = dirtyFlags & 0x84102L;
        int progressIndicatorVisibility;
        if (progressIndicatorFlags != 0L) {
            // Divider shows only for a nearly completed video with progress above zero: 0.3 gives
            // VISIBLE, 0 gives GONE, and not nearly completed gives GONE.
            if (!nearlyCompleteState) {
                hasProgress = false;
            }
            if (progressIndicatorFlags != 0L) {
                dirtyFlags |= hasProgress ? 549755813888L : 274877906944L;
            }
            if (!hasProgress) {
                progressIndicatorVisibility = 8;
            } else {
                progressIndicatorVisibility = 0;
            }
        } else {
            progressIndicatorVisibility = 0;
        }
        long progressBarFlags = dirtyFlags & 0x80502L;
        int progressBarVisibility;
        if (progressBarFlags != 0L) {
            // Progress bar shows only when the video is neither nearly completed nor offline; if
            // either fails it is GONE.
            if (!notNearlyCompleteState) {
                notOffline = false;
            }
            if (progressBarFlags != 0L) {
                dirtyFlags |= notOffline ? 562949953421312L : 281474976710656L;
            }
            progressBarVisibility = notOffline ? 0 : goneVisibility;
        } else {
            progressBarVisibility = 0;
        }
        // From here on each view is written only when its mask meets the snapshot, so views whose
        // inputs did not change are left alone.
        if ((dirtyFlags & 0x80012L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(mCheckBox, checked);
        }
        if ((dirtyFlags & 0xc0004L) != 0L) {
            mCheckBox.setVisibility(selectableVisibility);
        }
        // Only the full-refresh bit reaches this block, so listeners, fonts and glyphs are set on
        // the first pass after construction and again after any invalidateAll().
        if ((dirtyFlags & 0x80000L) != 0L) {
            mThumbnailFrame.setOnClickListener(this.mThumbnailClickListener);
            mThumbnailFrame.setOnLongClickListener(mThumbnailLongClickListener);
            ViewBindings.setFontFamily(mTitleText, mTitleText.getResources().getString(R.string.calneria_view_list_item_video_entry_name_font));
            ViewBindings.setFontFamily(mSubtitleText, mSubtitleText.getResources().getString(R.string.calneria_view_list_item_video_entry_name_font));
            ViewBindings.setFontFamily(mDurationText, mDurationText.getResources().getString(R.string.calneria_view_list_item_video_entry_duration_font));
            ViewBindings.setFontFamily(mSubtitleLabel, mSubtitleLabel.getResources().getString(R.string.calneria_view_list_item_video_entry_duration_font));
            ViewBindings.setFontFamily(mDurationLabel, mDurationLabel.getResources().getString(R.string.calneria_view_list_item_video_entry_duration_font));
            ViewBindings.setTrueTypeSrc(mPlayIcon, mPlayIcon.getResources().getString(R.string.truetype_char_play));
            mProgressBar.setOnClickListener(mProgressClickListener);
            ViewBindings.setMutateProgressDrawable(mProgressBar, true);
            mDownloadIcon.setOnClickListener(mDownloadClickListener);
            ViewBindings.setTrueTypeSrc(mTickIcon, mTickIcon.getResources().getString(R.string.truetype_char_tick));
        }
        if ((dirtyFlags & 0x80009L) != 0L) {
            ViewBindings.setSizeRatio(mThumbnailFrame, 0.5625F, listModelTopMargin, 0.0F);
        }
        if ((dirtyFlags & 0x80102L) != 0L) {
            // View.setAlpha exists from API 11, so the call is skipped on older builds.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                mInfoLayout.setAlpha(infoAlpha);
            }
            mOverlay.setVisibility(nearlyCompleteVisibility);
            mStatusIcon.setVisibility(nearlyCompleteVisibility);
        }
        if ((0x80802L & dirtyFlags) != 0L) {
            mTitleText.setVisibility(detailedTitleVisibility);
        }
        if ((0x81082L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(mTitleText, detailedTitle);
        }
        if ((0x82002L & dirtyFlags) != 0L) {
            mSubtitleText.setVisibility(titleVisibility);
        }
        if ((0x80082L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(mSubtitleText, title);
            // View.setContentDescription needs API 4.
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                mPlayIcon.setContentDescription(title);
                mTickIcon.setContentDescription(title);
                mThumbnail.setContentDescription(title);
            }
        }
        if ((dirtyFlags & 0x84102L) != 0L) {
            mDivider.setVisibility(progressIndicatorVisibility);
        }
        if ((0x84002L & dirtyFlags) != 0L) {
            // Repaints the divider's progress background whenever progressPercent, the whole model
            // or full refresh is dirty.
            ViewBindings.setBackgroundProgress(mDivider, progressPercent);
        }
        if ((0x88002L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(mDurationText, durationText);
        }
        if ((0x90002L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(mSubtitleLabel, subtitle);
        }
        if ((0xa0002L & dirtyFlags) != 0L) {
            mDurationLabel.setVisibility(durationLabelVisibility);
        }
        if ((dirtyFlags & 0x80122L) != 0L) {
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                mDurationLabel.setAlpha(durationLabelAlpha);
            }
            mPlayIcon.setVisibility(playIconVisibility);
        }
        if ((0x80202L & dirtyFlags) != 0L) {
            // Receives the value scaled by 1000 above.
            mProgressBar.setProgress(downloadProgress);
        }
        if ((dirtyFlags & 0x80502L) != 0L) {
            mProgressBar.setVisibility(progressBarVisibility);
        }
        if ((dirtyFlags & 0x80402L) != 0L) {
            mDownloadIcon.setVisibility(offlineVisibility);
        }
        if ((dirtyFlags & 0x80022L) != 0L) {
            mTickIcon.setVisibility(tickVisibility);
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                mThumbnail.setAlpha(thumbnailAlpha);
            }
        }
        if ((dirtyFlags & 0x80042L) != 0L) {
            // Reloads the thumbnail image only when the image bit, the whole model or full refresh
            // is set.
            ViewBindings.setImageUrl(mThumbnail, imageUrl);
        }
    }
}
