/*
 * Binds one list row to three observable models: a list item model that supplies a top margin, a
 * video model that supplies title, image, download, lock, offline and progress state, and a
 * section model that supplies a selection flag. Setters and field-change callbacks only OR bits
 * into the dirty-flag words and request a rebind. executeBindings later snapshots and clears those
 * words under the object's lock, derives text, visibility, alpha and size values from the models
 * whose bits are set, and writes only to the views those bits cover. Clicks on the container,
 * progress bar and menu button, and long clicks on the container, come back through numbered
 * listeners and call into the current video model.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Row binding that adds its own views to the check box, image, meta container, frame and title
 * text held by OfflineShowItemBinding, and receives its click and long-click callbacks through the
 * two Listener interfaces.
 */
public class VodListItemBinding extends OfflineShowItemBinding implements OnLongClickListener.Listener, OnClickListener.Listener {

    /**
     * Stays null because the row has no included layouts, so mapBindings gets no include table.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that have no binding expression to their slot in the bindings array;
     * meta_container goes to slot 15, which the constructor passes to the superclass as a
     * LinearLayout.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ImageView thumbnail;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ImageView menuButton;
    @NonNull
    public final View scrim;
    @NonNull
    public final TextView offlineCountText;
    @NonNull
    public final TextView durationText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView badgeText;
    @NonNull
    public final TextView ratingText;
    @NonNull
    public final TextView statusText;
    /**
     * One bit per model or model property: 0x1 item, 0x2 detail, 0x4 view model, 0x8 topMargin,
     * 0x10 through 0x20000 the video fields, 0x40000 sectionSelected, and 0x80000 for a full
     * invalidation. It starts at -1, but the constructor's invalidateAll replaces that with
     * 0x80000.
     */
    public long mDirtyFlags = -1L;
    /**
     * Second flag word, counted by hasPendingBindings; executeBindings reads it into a local copy
     * and ORs its branch bits into that copy, not into this field.
     */
    public long mDirtyFlagsExtra = -1L;
    /**
     * Listener created with source id 2; its only use is the container's long click.
     */
    @Nullable
    public final View.OnLongClickListener longClickListener;
    /**
     * Source id 3, set on the progress bar.
     */
    @Nullable
    public final View.OnClickListener progressClickListener;
    /**
     * Source id 4, set on the menu button.
     */
    @Nullable
    public final View.OnClickListener menuClickListener;
    /**
     * Source id 1, set on the container.
     */
    @Nullable
    public final View.OnClickListener containerClickListener;

    static {
        // No included layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 15 is the last of the 16 slots that mapBindings fills.
        sViewsWithIds.put(R.id.meta_container, 15);
    }

    /**
     * Collects the row's views into a 16-slot array (indices 0 to 15) and hands it to the array
     * constructor.
     */
    public VodListItemBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 16, sIncludes, sViewsWithIds));
    }

    public VodListItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slots 1, 2, 15, 10 and 3 become the superclass's checkBox, imageView, meta container,
        // frame and textView; the 3 matches the three registration slots 0 to 2 that the setters
        // use for item, detail and view model.
        super(dataBindingComponent, view, 3, (CheckBox) bindings[1], (ImageView) bindings[2], (LinearLayout) bindings[15], (FrameLayout) bindings[10], (TextView) bindings[3]);
        // mapBindings finds views through their tags, so each found view's tag is cleared
        // afterwards and left free for other uses.
        checkBox.setTag(null);
        imageView.setTag(null);
        container = (ConstraintLayout) bindings[0];
        container.setTag(null);
        thumbnail = (ImageView) bindings[11];
        thumbnail.setTag(null);
        progressBar = (ProgressBar) bindings[12];
        progressBar.setTag(null);
        menuButton = (ImageView) bindings[13];
        menuButton.setTag(null);
        scrim = (View) bindings[14];
        scrim.setTag(null);
        offlineCountText = (TextView) bindings[4];
        offlineCountText.setTag(null);
        durationText = (TextView) bindings[5];
        durationText.setTag(null);
        subtitleText = (TextView) bindings[6];
        subtitleText.setTag(null);
        badgeText = (TextView) bindings[7];
        badgeText.setTag(null);
        ratingText = (TextView) bindings[8];
        ratingText.setTag(null);
        statusText = (TextView) bindings[9];
        statusText.setTag(null);
        frame.setTag(null);
        textView.setTag(null);
        // Links this binding to the root view, so a lookup from the inflated view returns this
        // object.
        setRootTag(view);
        // Each number here is the sourceId that the click callbacks switch on, so it must agree
        // with the cases in _internalCallbackOnClick.
        longClickListener = new OnLongClickListener(this, 2);
        progressClickListener = new OnClickListener(this, 3);
        menuClickListener = new OnClickListener(this, 4);
        containerClickListener = new OnClickListener(this, 1);
        // Runs last, after every view and listener field is assigned, so the first executeBindings
        // applies all values, listeners and fonts.
        invalidateAll();
    }

    /**
     * Handles changes on the section model registered in slot 2. A whole-object change (_all) sets
     * 0x4, the same bit setViewModel sets; sectionSelected sets 0x40000. Any other field returns
     * false, so the change is ignored and no rebind is requested.
     */
    private boolean onChangeStatusViewModel(SectionModel sectionModel, int fieldId) {
        if (fieldId == CodeTable._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == CodeTable.sectionSelected) {
            synchronized (this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Handles changes on the video model registered in slot 1. A whole-object change sets 0x2,
     * which every video mask in executeBindings includes, and each field gets its own bit. For
     * example, checked sets 0x10, and executeBindings tests 0x80012 (full invalidation, detail,
     * checked) before it touches the check box. Unknown fields return false.
     */
    private boolean onChangeVideoViewModel(VideoViewModel videoViewModel, int fieldId) {
        if (fieldId == CodeTable._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == CodeTable.checked) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == CodeTable.videoTitle) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == CodeTable.imageUrl) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == CodeTable.videoEntry) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == CodeTable.offlineCount) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == CodeTable.downloadCount) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == CodeTable.lockedState) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        } else if (fieldId == CodeTable.progressPercent) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        } else if (fieldId == CodeTable.durationMinutes) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        } else if (fieldId == CodeTable.subtitleLabel) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        } else if (fieldId == CodeTable.downloadFailed) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        } else if (fieldId == CodeTable.offline) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        } else if (fieldId == CodeTable.downloaded) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        } else if (fieldId == CodeTable.downloadProgress) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Handles changes on the list item model in slot 0: a whole-object change sets 0x1 and
     * topMargin sets 0x8, and the size step in executeBindings tests both bits.
     */
    private boolean onChangeListItemViewModel(ShelfHeaderItemModel vodListItemViewModel, int fieldId) {
        if (fieldId == CodeTable._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == CodeTable.topMargin) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Routes a variable id to its typed setter and returns false for ids this row does not use. A
     * value of the wrong type throws ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (CodeTable.item == variableId) {
            setItem((ShelfHeaderItemModel) variable);
        } else if (CodeTable.detail == variableId) {
            setDetail((VideoViewModel) variable);
        } else if (CodeTable.viewModel == variableId) {
            setViewModel((SectionModel) variable);
        } else {
            return false;
        }
        return true;
    }

    /**
     * localFieldId is the slot given to updateRegistration by the setters: 0 item, 1 detail, 2
     * view model. The return value tells data binding whether the change affects this row.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeListItemViewModel((ShelfHeaderItemModel) object, fieldId);
            case 1:
                return onChangeVideoViewModel((VideoViewModel) object, fieldId);
            case 2:
                return onChangeStatusViewModel((SectionModel) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Runs in two phases. First it computes every derived value whose input bits are set, then it
     * writes to each view guarded by a mask of the same bits. Bits ORed into dirtyFlags and
     * dirtyFlagsExtra along the way exist only in the local copies; they record which branch a
     * condition took, so later steps know which dependent values to read.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        long dirtyFlagsExtra;
        // Reads and clears both words in one locked block. A model change that arrives during the
        // rest of the method sets fresh bits for the next pass and is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
            dirtyFlagsExtra = mDirtyFlagsExtra;
            mDirtyFlagsExtra = 0L;
        }
        // Each model is read once here, so the whole pass works on one set of models even if a
        // setter runs meanwhile.
        ShelfHeaderItemModel vodListItemViewModel = mItem;
        VideoViewModel videoViewModel = mDetail;
        SectionModel sectionModel = mViewModel;
        float topMargin;
        float imageHeight;
        // 0x80009 is full invalidation, topMargin or item. For example, a top margin of 160 gives
        // an image height of 0.5625 × 160 = 90; a null item gives 0 for both.
        if ((dirtyFlags & 0x80009L) != 0L) {
            if (vodListItemViewModel != null) {
                topMargin = vodListItemViewModel.getTopMargin();
            } else {
                topMargin = 0.0F;
            }
            imageHeight = 0.5625F * topMargin;
        } else {
            topMargin = 0.0F;
            imageHeight = 0.0F;
        }
        // 8 is View.GONE and 0 is View.VISIBLE in all the visibility values below.
        int gone = 8;
        int ratingVisibility;
        boolean downloadFailed;
        boolean notOffline;
        boolean videoEntry;
        String thumbnailIcon;
        String durationLabel;
        String subtitleLabel;
        int offlineCountVisibility;
        boolean checked;
        int downloadCount;
        boolean notVideoEntry;
        String offlineCountLabel;
        boolean hasDownloads;
        String imageUrl;
        String title;
        int downloadProgress;
        float progressPercent;
        float durationAlpha;
        // 0xbfff2 covers the detail bit, every video field bit and full invalidation. When none is
        // set, the whole video block is skipped and the defaults in the else branch are used.
        if ((0xbfff2L & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x80022L) != 0L && videoViewModel != null) {
                title = videoViewModel.getVideoTitle();
            } else {
                title = null;
            }
            long progressFlags = dirtyFlags & 0x80802L;
            // A null detail counts as 0 percent progress, which is less than 100 and so gives full
            // alpha.
            if (progressFlags != 0L) {
                if (videoViewModel != null) {
                    progressPercent = videoViewModel.getProgressPercent();
                } else {
                    progressPercent = 0.0F;
                }
                // For example, 40 percent gives alpha 1.0 on the duration and subtitle texts, and
                // 100 percent or more dims them to 0.5.
                boolean unfinished = progressPercent < 100.0F;
                if (progressFlags != 0L) {
                    dirtyFlags |= unfinished ? 562949953421312L : 281474976710656L;
                }
                if (unfinished) {
                    durationAlpha = 1.0F;
                } else {
                    durationAlpha = 0.5F;
                }
            } else {
                durationAlpha = 0.0F;
                progressPercent = 0.0F;
            }
            if ((dirtyFlags & 0x80102L) != 0L) {
                int offlineCount;
                if (videoViewModel != null) {
                    offlineCount = videoViewModel.getOfflineCount();
                } else {
                    offlineCount = 0;
                }
                offlineCountText.getResources().getQuantityString(R.plurals.calneria_list_item_offline_show_count, offlineCount, Integer.valueOf(offlineCount));
                // Picks the plural form from the count and fills it with the same number; a null
                // detail gives a count of 0.
                offlineCountLabel = offlineCountText.getResources().getQuantityString(R.plurals.calneria_list_item_offline_show_count, offlineCount, Integer.valueOf(offlineCount));
            } else {
                offlineCountLabel = null;
            }
            if ((0x81002L & dirtyFlags) != 0L) {
                int durationMinutes;
                if (videoViewModel != null) {
                    durationMinutes = videoViewModel.getDurationMinutes();
                } else {
                    durationMinutes = 0;
                }
                durationText.getResources().getQuantityString(R.plurals.calneria_list_item_video_entry_detailed_duration_in_minutes, durationMinutes, Integer.valueOf(durationMinutes));
                // Same plural lookup for the duration. For example, 1 minute picks the singular
                // form with 1 filled in.
                durationLabel = durationText.getResources().getQuantityString(R.plurals.calneria_list_item_video_entry_detailed_duration_in_minutes, durationMinutes, Integer.valueOf(durationMinutes));
            } else {
                durationLabel = null;
            }
            if ((0x82002L & dirtyFlags) != 0L && videoViewModel != null) {
                subtitleLabel = videoViewModel.getSubtitleLabel();
            } else {
                subtitleLabel = null;
            }
            long offlineFlags = dirtyFlags & 0x98002L;
            if (offlineFlags != 0L) {
                // A null detail counts as not offline, so notOffline is true.
                notOffline = !(videoViewModel != null ? videoViewModel.isOffline() : false);
                if (offlineFlags != 0L) {
                    dirtyFlagsExtra |= notOffline ? 2048L : 1024L;
                }
            } else {
                notOffline = false;
            }
            long downloadCountFlags = dirtyFlags & 0x84282L;
            if (downloadCountFlags != 0L) {
                if (videoViewModel != null) {
                    downloadCount = videoViewModel.getDownloadCount();
                } else {
                    downloadCount = 0;
                }
                // A count of zero or less counts as no downloads. The bit chosen next tells the
                // badge step whether it must read the failure state.
                hasDownloads = downloadCount > 0;
                if (downloadCountFlags != 0L) {
                    if (hasDownloads) {
                        dirtyFlags |= 0x80000000000000L;
                    } else {
                        dirtyFlags |= 0x40000000000000L;
                    }
                }
            } else {
                downloadCount = 0;
                hasDownloads = false;
            }
            // videoEntry feeds most later visibilities, so each test below chooses bits that mark
            // which of those dependents must be computed in this pass.
            if ((dirtyFlags & 0x94e82L) != 0L) {
                if (videoViewModel != null) {
                    videoEntry = videoViewModel.isVideoEntry();
                } else {
                    videoEntry = false;
                }
                if ((dirtyFlags & 0x80682L) != 0L) {
                    dirtyFlags |= videoEntry ? 33554432L : 16777216L;
                }
                if ((dirtyFlags & 0x80082L) != 0L) {
                    long withFlag;
                    long extraFlag;
                    if (videoEntry) {
                        withFlag = dirtyFlags | 0x8000000L;
                        extraFlag = 144115188075855872L;
                    } else {
                        withFlag = dirtyFlags | 0x4000000L;
                        extraFlag = 72057594037927936L;
                    }
                    dirtyFlags = withFlag | extraFlag;
                }
                if ((dirtyFlags & 0x80482L) != 0L) {
                    long extraFlag;
                    if (videoEntry) {
                        dirtyFlags |= 0x20000000L;
                        extraFlag = 128L;
                    } else {
                        dirtyFlags |= 0x10000000L;
                        extraFlag = 64L;
                    }
                    dirtyFlagsExtra |= extraFlag;
                }
                if ((dirtyFlags & 0x400000000090882L) != 0L) {
                    dirtyFlags |= videoEntry ? 2305843009213693952L : 1152921504606846976L;
                }
                if ((dirtyFlags & 0x94082L) != 0L) {
                    // Extra bit 8 is set for a video entry; the downloaded block below reads
                    // isDownloaded and computes notDownloaded when it sees this bit.
                    dirtyFlagsExtra |= videoEntry ? 8L : 4L;
                }
                if ((dirtyFlags & 0x84082L) != 0L) {
                    // Extra bit 0x20 for a video entry makes the failure block below re-read
                    // isDownloadFailed even when only the videoEntry field changed.
                    dirtyFlagsExtra |= videoEntry ? 32L : 16L;
                }
                // The offline count text is visible only for rows that are not video entries, and
                // the thumbnail glyph is the play string for video entries and the forward-carrot
                // string otherwise.
                if ((dirtyFlags & 0x80082L) != 0L) {
                    if (videoEntry) {
                        offlineCountVisibility = 8;
                    } else {
                        offlineCountVisibility = 0;
                    }
                    if (videoEntry) {
                        thumbnailIcon = thumbnail.getResources().getString(R.string.truetype_char_play);
                    } else {
                        thumbnailIcon = thumbnail.getResources().getString(R.string.truetype_char_carrot_forward);
                    }
                } else {
                    thumbnailIcon = null;
                    offlineCountVisibility = 0;
                }
                // notVideoEntry is used later by both the badge and the thumbnail visibility.
                long thumbnailFlags = dirtyFlags & 0x90082L;
                if (thumbnailFlags != 0L) {
                    notVideoEntry = !videoEntry;
                    if (thumbnailFlags != 0L) {
                        dirtyFlags |= notVideoEntry ? 576460752303423488L : 288230376151711744L;
                    }
                } else {
                    notVideoEntry = false;
                }
            } else {
                thumbnailIcon = null;
                videoEntry = false;
                offlineCountVisibility = 0;
                notVideoEntry = false;
            }
            if ((dirtyFlags & 0x80042L) != 0L && videoViewModel != null) {
                imageUrl = videoViewModel.getImageUrl();
            } else {
                imageUrl = null;
            }
            if ((dirtyFlags & 0x80012L) != 0L && videoViewModel != null) {
                checked = videoViewModel.isChecked();
            } else {
                checked = false;
            }
            long failedFlags = dirtyFlags & 0x84002L;
            if (failedFlags != 0L) {
                if (videoViewModel != null) {
                    downloadFailed = videoViewModel.isDownloadFailed();
                } else {
                    downloadFailed = false;
                }
                if (failedFlags != 0L) {
                    if (downloadFailed) {
                        dirtyFlags |= 0x8000000000L;
                    } else {
                        dirtyFlags |= 0x4000000000L;
                    }
                }
                // The rating text is visible only when the download has failed; otherwise it is
                // GONE.
                if (!downloadFailed) {
                    ratingVisibility = 8;
                } else {
                    ratingVisibility = 0;
                }
            } else {
                downloadFailed = false;
                ratingVisibility = 0;
            }
            if ((dirtyFlags & 0xa0002L) != 0L) {
                // Scales the model's fraction by 1000 and truncates it. For example, 0.25 gives
                // 250 and 0.9996 gives 999; a null detail gives 0.
                downloadProgress = (int) ((videoViewModel != null ? videoViewModel.getDownloadProgress() : 0.0F) * 1000.0F);
            } else {
                downloadProgress = 0;
            }
        } else {
            downloadProgress = 0;
            thumbnailIcon = null;
            offlineCountVisibility = 0;
            checked = false;
            title = null;
            videoEntry = false;
            imageUrl = null;
            notOffline = false;
            subtitleLabel = null;
            durationLabel = null;
            progressPercent = 0.0F;
            downloadCount = 0;
            hasDownloads = false;
            offlineCountLabel = null;
            notVideoEntry = false;
            durationAlpha = 0.0F;
            downloadFailed = false;
            ratingVisibility = 0;
        }
        // 0xc0004 is full invalidation, view model or sectionSelected; a null section model counts
        // as not selected.
        long sectionFlags = dirtyFlags & 0xc0004L;
        int checkBoxVisibility;
        int frameVisibility;
        if (sectionFlags != 0L) {
            boolean sectionSelected;
            if (sectionModel != null) {
                sectionSelected = sectionModel.isSectionSelected();
            } else {
                sectionSelected = false;
            }
            if (sectionFlags != 0L) {
                long withFlag;
                long extraFlag;
                if (sectionSelected) {
                    withFlag = dirtyFlags | 0x80000000L;
                    extraFlag = 9007199254740992L;
                } else {
                    withFlag = dirtyFlags | 0x40000000L;
                    extraFlag = 4503599627370496L;
                }
                dirtyFlags = withFlag | extraFlag;
            }
            // Selection shows the check box and hides the frame, and no selection does the
            // reverse.
            checkBoxVisibility = sectionSelected ? 0 : 8;
            frameVisibility = sectionSelected ? 8 : 0;
        } else {
            frameVisibility = 0;
            checkBoxVisibility = 0;
        }
        boolean notDownloadFailed;
        boolean noDownloads;
        boolean downloaded;
        boolean notDownloaded;
        boolean lockedState;
        boolean notLockedState;
        // These booleans are read from the model only when an earlier branch set a bit saying some
        // later visibility needs them; otherwise they stay false.
        if ((dirtyFlags & 0x2080000022000000L) == 0L && (dirtyFlagsExtra & 0x8a8L) == 0L) {
            lockedState = false;
            notLockedState = false;
            notDownloadFailed = false;
            noDownloads = false;
            downloaded = false;
            notDownloaded = false;
        } else {
            // isDownloaded is read only for video entries (bit 0x2000000000000000 or extra bit 8),
            // and notDownloaded is kept only when extra bit 8 says the progress bar needs it.
            if ((dirtyFlags & 0x2000000000000000L) == 0L && (dirtyFlagsExtra & 0x808L) == 0L) {
                downloaded = false;
                notDownloaded = false;
            } else {
                if (videoViewModel != null) {
                    downloaded = videoViewModel.isDownloaded();
                } else {
                    downloaded = false;
                }
                if ((dirtyFlagsExtra & 8L) != 0L) {
                    notDownloaded = !downloaded;
                } else {
                    notDownloaded = false;
                }
            }
            // Bit 0x2000000 marks a video entry. The count is re-read from a non-null detail,
            // otherwise the count from above is used, and only a count of exactly zero gives true.
            noDownloads = (dirtyFlags & 0x2000000L) != 0L
                    && (videoViewModel != null ? videoViewModel.getDownloadCount() : downloadCount) == 0;
            // The failure state is re-read when there are downloads (bit 0x80000000000000) or for
            // a video entry (extra 0x20). notDownloadFailed is kept only in the first case, where
            // the badge needs it.
            if ((dirtyFlags & 0x80000000000000L) != 0L || (dirtyFlagsExtra & 0x20L) != 0L) {
                if (videoViewModel != null) {
                    downloadFailed = videoViewModel.isDownloadFailed();
                }
                if ((dirtyFlags & 0x84002L) != 0L) {
                    if (downloadFailed) {
                        dirtyFlags |= 0x8000000000L;
                    } else {
                        dirtyFlags |= 0x4000000000L;
                    }
                }
                if ((dirtyFlags & 0x80000000000000L) != 0L) {
                    notDownloadFailed = !downloadFailed;
                } else {
                    notDownloadFailed = false;
                }
            } else {
                notDownloadFailed = false;
            }
            // The lock state is read only when an earlier branch marked a video entry, and
            // notLockedState only when bit 0x20000000 asks for it.
            long lockedFlags = dirtyFlags & 0x20000000L;
            if (lockedFlags == 0L && (dirtyFlagsExtra & 0x80L) == 0L) {
                lockedState = false;
                notLockedState = false;
            } else {
                if (videoViewModel != null) {
                    lockedState = videoViewModel.isLockedState();
                } else {
                    lockedState = false;
                }
                if (lockedFlags != 0L) {
                    notLockedState = !lockedState;
                } else {
                    notLockedState = false;
                }
            }
        }
        long durationFlags = dirtyFlags & 0x80682L;
        if (durationFlags != 0L) {
            // Download count is ignored for non-video rows, so noDownloads can only be true for a
            // video entry.
            if (!videoEntry) {
                noDownloads = false;
            }
            if (durationFlags != 0L) {
                dirtyFlags |= noDownloads ? 8388608L : 4194304L;
            }
        } else {
            noDownloads = false;
        }
        long subtitleFlags = dirtyFlags & 0x80482L;
        int subtitleVisibility;
        int statusVisibility;
        // For a video entry, the subtitle shows when the entry is unlocked and the status text
        // shows when it is locked. Rows that are not video entries hide both.
        if (subtitleFlags != 0L) {
            boolean showSubtitle;
            if (videoEntry) {
                showSubtitle = notLockedState;
            } else {
                showSubtitle = false;
            }
            boolean showStatus;
            if (videoEntry) {
                showStatus = lockedState;
            } else {
                showStatus = false;
            }
            if (subtitleFlags != 0L) {
                dirtyFlags |= showSubtitle ? 2097152L : 1048576L;
            }
            if ((dirtyFlags & 0x80482L) != 0L) {
                dirtyFlags |= showStatus ? 35184372088832L : 17592186044416L;
            }
            subtitleVisibility = showSubtitle ? 0 : 8;
            statusVisibility = showStatus ? 0 : 8;
        } else {
            subtitleVisibility = 0;
            statusVisibility = 0;
        }
        long badgeFlags = dirtyFlags & 0x84282L;
        boolean hasDownloadsNoError;
        if (badgeFlags != 0L) {
            // The badge condition needs downloads and no failure. The bit set here (0x20000000000)
            // makes a later step recompute notVideoEntry for the badge.
            if (hasDownloads) {
                hasDownloadsNoError = notDownloadFailed;
            } else {
                hasDownloadsNoError = false;
            }
            if (badgeFlags != 0L) {
                dirtyFlags |= hasDownloadsNoError ? 2199023255552L : 1099511627776L;
            }
        } else {
            hasDownloadsNoError = false;
        }
        long scrimFlags = dirtyFlags & 0x90882L;
        boolean downloadedVideo;
        // True only for a video entry that is downloaded. Its bit (Long.MIN_VALUE) makes the scrim
        // step read the progress percent.
        if (scrimFlags != 0L) {
            if (videoEntry) {
                downloadedVideo = downloaded;
            } else {
                downloadedVideo = false;
            }
            if (scrimFlags != 0L) {
                dirtyFlags |= downloadedVideo ? Long.MIN_VALUE : 4611686018427387904L;
            }
        } else {
            downloadedVideo = false;
        }
        long progressBarFlags = dirtyFlags & 0x94082L;
        if (progressBarFlags != 0L) {
            // A non-video row never counts as not downloaded, so the progress bar stays hidden for
            // it.
            if (!videoEntry) {
                notDownloaded = false;
            }
            if (progressBarFlags != 0L) {
                dirtyFlags |= notDownloaded ? 8589934592L : 4294967296L;
            }
        } else {
            notDownloaded = false;
        }
        long menuFlags = dirtyFlags & 0x84082L;
        int menuVisibility;
        if (menuFlags != 0L) {
            boolean failedVideo;
            // The menu button is shown only for a video entry whose download failed.
            if (videoEntry) {
                failedVideo = downloadFailed;
            } else {
                failedVideo = false;
            }
            if (menuFlags != 0L) {
                dirtyFlags |= failedVideo ? 8796093022208L : 4398046511104L;
            }
            menuVisibility = failedVideo ? 0 : 8;
        } else {
            menuVisibility = 0;
        }
        long statusAlphaFlags = dirtyFlags & 0x98002L;
        float statusAlpha;
        if (statusAlphaFlags != 0L) {
            // The status alpha is 1.0 only when downloaded and not offline. For example, a
            // downloaded video shown while offline gets 0.5, as does any row that is not
            // downloaded.
            if (!notOffline) {
                downloaded = false;
            }
            if (statusAlphaFlags != 0L) {
                dirtyFlags |= downloaded ? 2251799813685248L : 1125899906842624L;
            }
            statusAlpha = downloaded ? 1.0F : 0.5F;
        } else {
            statusAlpha = 0.0F;
        }
        boolean hasProgress;
        // The percent is re-read from a non-null detail, otherwise the earlier value is kept;
        // anything above 0 counts as progress.
        if ((dirtyFlags & 0x8000000000000000L) != 0L) {
            if (videoViewModel != null) {
                progressPercent = videoViewModel.getProgressPercent();
            }
            hasProgress = progressPercent > 0.0F;
        } else {
            hasProgress = false;
        }
        if ((dirtyFlags & 0x20000000000L) != 0L) {
            notVideoEntry = !videoEntry;
            if ((dirtyFlags & 0x90082L) != 0L) {
                dirtyFlags |= notVideoEntry ? 576460752303423488L : 288230376151711744L;
            }
        }
        // Bit 0x200000000 comes from the not-downloaded branch; it makes sure notDownloadFailed is
        // fresh before the progress bar step uses it.
        if ((dirtyFlags & 0x200000000L) != 0L) {
            if (videoViewModel != null) {
                downloadFailed = videoViewModel.isDownloadFailed();
            }
            if ((dirtyFlags & 0x84002L) != 0L) {
                if (downloadFailed) {
                    dirtyFlags |= 0x8000000000L;
                } else {
                    dirtyFlags |= 0x4000000000L;
                }
            }
            notDownloadFailed = !downloadFailed;
        }
        // If bit 0x800000 (set when noDownloads is true) is present, the lock state is re-read
        // from the detail; otherwise the earlier notLockedState is used.
        boolean notLocked = (dirtyFlags & 0x800000L) != 0L
                ? !(videoViewModel != null ? videoViewModel.isLockedState() : lockedState)
                : notLockedState;
        int durationVisibility;
        // When any of its bits is set, the duration shows only for a video entry with exactly zero
        // downloads that is not locked. For example, 2 downloads or a locked entry makes it GONE.
        if ((dirtyFlags & 0x80682L) != 0L && (!noDownloads ? true : !notLocked)) {
            durationVisibility = 8;
        } else {
            durationVisibility = 0;
        }
        long progressVisibilityFlags = dirtyFlags & 0x94082L;
        int progressBarVisibility;
        if (progressVisibilityFlags != 0L) {
            // The progress bar shows only for a video entry that is neither downloaded nor failed.
            if (!notDownloaded) {
                notDownloadFailed = false;
            }
            if (progressVisibilityFlags != 0L) {
                dirtyFlags |= notDownloadFailed ? 137438953472L : 68719476736L;
            }
            if (!notDownloadFailed) {
                progressBarVisibility = 8;
            } else {
                progressBarVisibility = 0;
            }
        } else {
            progressBarVisibility = 0;
        }
        long badgeVisibilityFlags = dirtyFlags & 0x84282L;
        int badgeVisibility;
        if (badgeVisibilityFlags != 0L) {
            boolean showBadge;
            // The badge shows only for a row that is not a video entry, has downloads and has no
            // failed download.
            if (hasDownloadsNoError) {
                showBadge = notVideoEntry;
            } else {
                showBadge = false;
            }
            if (badgeVisibilityFlags != 0L) {
                dirtyFlags |= showBadge ? 34359738368L : 17179869184L;
            }
            badgeVisibility = showBadge ? 0 : 8;
        } else {
            badgeVisibility = 0;
        }
        long scrimVisibilityFlags = dirtyFlags & 0x90882L;
        int scrimVisibility;
        if (scrimVisibilityFlags != 0L) {
            // The scrim shows only for a downloaded video entry whose progress is above 0 percent.
            if (!downloadedVideo) {
                hasProgress = false;
            }
            if (scrimVisibilityFlags != 0L) {
                dirtyFlags |= hasProgress ? 140737488355328L : 70368744177664L;
            }
            scrimVisibility = hasProgress ? 0 : 8;
        } else {
            scrimVisibility = 0;
        }
        long thumbnailVisibilityFlags = dirtyFlags & 0x90082L;
        int thumbnailVisibility;
        if (thumbnailVisibilityFlags != 0L) {
            // The thumbnail shows for every row that is not a video entry, and for video entries
            // only once downloaded.
            thumbnailVisibility = (notVideoEntry ? true : downloadedVideo) ? 0 : gone;
        } else {
            thumbnailVisibility = 0;
        }
        // Every view write from here on is guarded by a mask that includes 0x80000, so after
        // invalidateAll all of them run.
        if ((dirtyFlags & 0x80012L) != 0L) {
            ViewBindings.setActivated(checkBox, checked);
        }
        if ((dirtyFlags & 0xc0004L) != 0L) {
            checkBox.setVisibility(checkBoxVisibility);
            frame.setVisibility(frameVisibility);
        }
        if ((dirtyFlags & 0x80022L) != 0L) {
            // Both images share the title as their content description; the API level check guards
            // the content description call.
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                imageView.setContentDescription(title);
                thumbnail.setContentDescription(title);
            }
            TextViewBindingAdapter.setText(textView, title);
        }
        if ((0x80042L & dirtyFlags) != 0L) {
            ViewBindings.setImageUrl(imageView, imageUrl);
        }
        // Both calls get the row's size inputs: the image gets the derived height, and the
        // container gets the raw top margin with the 0.5625 factor.
        if ((0x80009L & dirtyFlags) != 0L) {
            ViewBindings.setSizeRatio(imageView, 0.666F, 0.0F, imageHeight);
            ViewBindings.setSizeRatio(container, 0.5625F, topMargin, 0.0F);
        }
        // Listeners, fonts and the title's end drawable do not depend on any model, so they are
        // applied only on a full invalidation.
        if ((0x80000L & dirtyFlags) != 0L) {
            container.setOnClickListener(containerClickListener);
            container.setOnLongClickListener(longClickListener);
            progressBar.setOnClickListener(progressClickListener);
            ViewBindings.setMutateProgressDrawable(progressBar, true);
            menuButton.setOnClickListener(menuClickListener);
            ViewBindings.setFontFamily(offlineCountText, offlineCountText.getResources().getString(R.string.calneria_view_list_item_video_entry_duration_font));
            ViewBindings.setFontFamily(durationText, durationText.getResources().getString(R.string.calneria_view_list_item_video_entry_duration_font));
            ViewBindings.setFontFamily(subtitleText, subtitleText.getResources().getString(R.string.calneria_view_list_item_video_entry_duration_font));
            ViewBindings.setFontFamily(badgeText, badgeText.getResources().getString(R.string.calneria_view_list_item_video_entry_duration_font));
            ViewBindings.setFontFamily(ratingText, ratingText.getResources().getString(R.string.calneria_view_list_item_video_entry_duration_font));
            ViewBindings.setFontFamily(statusText, statusText.getResources().getString(R.string.calneria_view_list_item_video_entry_duration_font));
            ViewBindings.setFontFamily(textView, textView.getResources().getString(R.string.calneria_list_item_show_feature_status_font));
            ViewBindings.setDrawableEnd(textView, null, 0.0F, Converters.convertColorToColorStateList(ViewDataBinding.getColorFromResource(textView, R.color.calneria_list_item_show_title_text_color)), null);
        }
        if (thumbnailVisibilityFlags != 0L) {
            thumbnail.setVisibility(thumbnailVisibility);
        }
        if ((dirtyFlags & 0x80082L) != 0L) {
            ViewBindings.setTrueTypeSrc(thumbnail, thumbnailIcon);
            offlineCountText.setVisibility(offlineCountVisibility);
        }
        // Bit 0x20000 is downloadProgress, and the value written is the scaled integer computed
        // above.
        if ((0xa0002L & dirtyFlags) != 0L) {
            progressBar.setProgress(downloadProgress);
        }
        if ((dirtyFlags & 0x94082L) != 0L) {
            progressBar.setVisibility(progressBarVisibility);
        }
        if ((dirtyFlags & 0x84082L) != 0L) {
            menuButton.setVisibility(menuVisibility);
        }
        if ((dirtyFlags & 0x90882L) != 0L) {
            scrim.setVisibility(scrimVisibility);
        }
        if ((0x80802L & dirtyFlags) != 0L) {
            // The scrim's background follows the raw percent, and the same alpha is applied to
            // duration and subtitle so the two stay matched.
            ViewBindings.setBackgroundProgress(scrim, progressPercent);
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                durationText.setAlpha(durationAlpha);
                subtitleText.setAlpha(durationAlpha);
            }
        }
        if ((0x80102L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(offlineCountText, offlineCountLabel);
        }
        if ((dirtyFlags & 0x80682L) != 0L) {
            durationText.setVisibility(durationVisibility);
        }
        if ((0x81002L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(durationText, durationLabel);
        }
        if ((dirtyFlags & 0x80482L) != 0L) {
            subtitleText.setVisibility(subtitleVisibility);
            statusText.setVisibility(statusVisibility);
        }
        if ((0x82002L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(subtitleText, subtitleLabel);
        }
        if ((dirtyFlags & 0x84282L) != 0L) {
            badgeText.setVisibility(badgeVisibility);
        }
        if ((dirtyFlags & 0x84002L) != 0L) {
            ratingText.setVisibility(ratingVisibility);
        }
        // The alpha is applied only on API level 11 or higher; on older levels the status text
        // keeps its alpha.
        if ((dirtyFlags & 0x98002L) != 0L && ViewDataBinding.getBuildSdkInt() >= 11) {
            statusText.setAlpha(statusAlpha);
        }
    }

    /**
     * Moves observation slot 2 to the new model so its field changes reach onFieldChange case 2,
     * stores it, marks bit 0x4 and requests a rebind; null is accepted and treated as not
     * selected.
     */
    @Override
    public void setViewModel(@Nullable SectionModel sectionModel) {
        updateRegistration(2, sectionModel);
        mViewModel = sectionModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(CodeTable.viewModel);
        super.requestRebind();
    }

    /**
     * Same pattern for slot 1. Bit 0x2 is part of every video mask, so a new detail recomputes all
     * video-derived values.
     */
    @Override
    public void setDetail(@Nullable VideoViewModel videoViewModel) {
        updateRegistration(1, videoViewModel);
        mDetail = videoViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(CodeTable.detail);
        super.requestRebind();
    }

    /**
     * Same pattern for slot 0. Bit 0x1 reaches only the size step.
     */
    @Override
    public void setItem(@Nullable ShelfHeaderItemModel vodListItemViewModel) {
        updateRegistration(0, vodListItemViewModel);
        mItem = vodListItemViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(CodeTable.item);
        super.requestRebind();
    }

    /**
     * sourceId is the number given to each listener in the constructor: 1 container plays the
     * video, 3 progress bar opens the download with delete option, and 4 menu button opens the
     * download error. With a null detail, or an id such as 2, the click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        boolean hasDetail = false;
        switch (sourceId) {
            case 1:
                VideoViewModel videoViewModel = mDetail;
                if (videoViewModel != null) {
                    hasDetail = true;
                }
                if (hasDetail) {
                    videoViewModel.play(getRoot().getContext());
                    return;
                }
                return;
            case 3:
                VideoViewModel videoViewModel2 = mDetail;
                if (videoViewModel2 != null) {
                    hasDetail = true;
                }
                if (hasDetail) {
                    videoViewModel2.openDownloadWithDelete(getRoot().getContext());
                    return;
                }
                return;
            case 4:
                VideoEntryViewModel2 videoEntryViewModel2 = mDetail;
                if (videoEntryViewModel2 != null) {
                    hasDetail = true;
                }
                if (hasDetail) {
                    videoEntryViewModel2.openDownloadError(getRoot().getContext());
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * Ignores sourceId because only the container's long click uses this path. It returns the
     * model's result, or false when there is no detail, so the long click is not consumed.
     */
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId, View view) {
        boolean hasDetail = false;
        VideoEntryViewModel2 videoEntryViewModel2 = mDetail;
        if (videoEntryViewModel2 != null) {
            hasDetail = true;
        }
        if (hasDetail) {
            return videoEntryViewModel2.handleDownloadClick(getRoot().getContext());
        }
        return false;
    }

    /**
     * Reports pending work while either flag word is nonzero; executeBindings clears both.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                if (mDirtyFlagsExtra == 0L) {
                    return false;
                }
            }
            return true;
        }
    }

    /**
     * 0x80000 is the one bit present in every view-writing mask, so the next pass recomputes every
     * value and rewrites every view, including the listeners and fonts.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 524288L;
            mDirtyFlagsExtra = 0L;
        }
        requestRebind();
    }
}
