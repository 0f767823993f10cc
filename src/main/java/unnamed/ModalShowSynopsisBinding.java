package unnamed;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.calneria.views.views.ProgressButton;

/**
 * Binding for the show synopsis modal. Each observable ShowViewModel property owns one bit of
 * mDirtyFlags. Bit 0 stands for the model itself or all of its properties, bits 2 to 23 for single
 * properties, and bit 24 for a full rebind. Higher bits in both words record, during one
 * executeBindings pass, which side of a conditional was taken. Every view update tests a mask
 * containing bits 0 and 24, so a new model, a CodeTable._all change or invalidateAll refreshes
 * everything.
 */
public class ModalShowSynopsisBinding extends ModalSynopsisBinding implements OnClickListener.Listener, OnLongClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings walks only this layout's own tagged views.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with an id but no binding expression are filled in by the static block below.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * Shows getCopyright and is GONE when it is null. An empty string still counts as present and
     * stays visible.
     */
    @NonNull
    public final TextView mboundView10;
    /**
     * Main action button. Its text comes from the play-label chain in executeBindings, its
     * progress from getProgress, its drawable tint from getAccentColor and its visibility from
     * hasWatchableVideo.
     */
    @NonNull
    public final ProgressButton mboundView11;
    /**
     * Watched toggle. Its text and end icon follow isWatched, and its visibility follows
     * isExternalContent or a non-null getDisplayName.
     */
    @NonNull
    public final Button mboundView12;
    /**
     * Visible only while hasDownloadRecord is false. Its click and long click go to the
     * ClickHandler and LongClickHandler below, not to the numbered callbacks.
     */
    @NonNull
    public final ImageView mboundView15;
    /**
     * Receives getPercentWatchProgress scaled onto 0..1000. It is visible only while a download
     * record exists, isNearlyComplete is false and hasExtras is false.
     */
    @NonNull
    public final ProgressBar mboundView16;
    /**
     * Visible only when hasExtras is true. A click reaches openDownloadError.
     */
    @NonNull
    public final ImageView mboundView17;
    /**
     * Visible only when isNearlyComplete is true. It has no listener.
     */
    @NonNull
    public final ImageView mboundView18;
    /**
     * Subtitle row: this view shows getPrimarySubtitle, mboundView4 shows getRatingLabel and
     * mboundView6 shows getTertiarySubtitle. mboundView3, mboundView5 and mboundView7 are the
     * separators between them.
     */
    @NonNull
    public final TextView mboundView2;
    /**
     * Separator after the primary subtitle. It is visible only when both getPrimarySubtitle and
     * getRatingLabel are non-null.
     */
    @NonNull
    public final TextView mboundView3;
    @NonNull
    public final TextView mboundView4;
    /**
     * Separator before the tertiary subtitle. It is visible only when both getTertiarySubtitle and
     * getRatingLabel are non-null.
     */
    @NonNull
    public final TextView mboundView5;
    @NonNull
    public final TextView mboundView6;
    /**
     * Separator before the length text in mboundView8. It is visible only when that text has
     * content and the rating label or the tertiary subtitle is non-null.
     */
    @NonNull
    public final TextView mboundView7;
    /**
     * Length text. For isStandardContent it is the plural episode count. Otherwise it is the
     * formatted duration, joined with the remaining-time text when getRemainingTime is non-null.
     */
    @NonNull
    public final TextView mboundView8;
    /**
     * Shows getOverview and is GONE when it is null.
     */
    @NonNull
    public final TextView mboundView9;
    /**
     * Each listener below carries a fixed id that the callbacks switch on. This one is id 3 on
     * mboundView12; the next is id 4 on closeButton, then ids 1 and 2 on mboundView11, 5 on
     * mboundView16 and 6 on mboundView17.
     */
    @Nullable
    public final View.OnClickListener mboundView12androidViewViewOnClickListener;
    /**
     * Attached to closeButton, not to a loader view. Id 4 calls cancelAndDismiss on the fragment.
     */
    @Nullable
    public final View.OnClickListener pbLoaderandroidViewViewOnClickListener;
    @Nullable
    public final View.OnClickListener mboundView11androidViewViewOnClickListener;
    @Nullable
    public final View.OnLongClickListener mboundView11androidViewViewOnLongClickListener;
    @Nullable
    public final View.OnClickListener mboundView16androidViewViewOnClickListener;
    @Nullable
    public final View.OnClickListener mboundView17androidViewViewOnClickListener;
    /**
     * Created lazily on the first pass that has a model, then reused. withShowItem points it at
     * whichever model is current.
     */
    public LongClickHandler mboundView15androidViewViewOnLongClickListener;
    public ClickHandler mboundView15androidViewViewOnClickListener;
    // Bit sets of the bindings that still have to be evaluated
    public long mDirtyFlags = -1L;
    /**
     * The second word holds only branch bits that executeBindings sets during a pass. Both words
     * start at -1, but the constructor's invalidateAll overwrites them before any pass runs.
     */
    public long mDirtyFlags_1 = -1L;

    static {
        // Index 19 lies past the bound views 0..18. It is the slot the constructor hands to the
        // base class as a LinearLayout.
        sViewsWithIds.put(R.id.content, 19);
    }

    /**
     * mapBindings walks root and fills 20 slots, indices 0 to 19, which the second constructor
     * casts one by one.
     */
    public ModalShowSynopsisBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    public ModalShowSynopsisBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 19, 13, 14 and 1 go to the base class as the content layout, closeButton,
        // contentFrame and titleView. The count 1 pairs with local field id 0, the only id used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 1, (LinearLayout) bindings[19], (ImageButton) bindings[13], (FrameLayout) bindings[14], (TextView) bindings[1]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clearing the tag keeps the view from being read as a binding tag again. Every bound view
        // below gets the same treatment.
        this.mboundView0.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (ProgressButton) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (Button) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView15 = (ImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (ProgressBar) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (ImageView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (ImageView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.closeButton.setTag(null);
        this.contentFrame.setTag(null);
        this.titleView.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        this.mboundView12androidViewViewOnClickListener = new OnClickListener(this, 3);
        this.pbLoaderandroidViewViewOnClickListener = new OnClickListener(this, 4);
        this.mboundView11androidViewViewOnClickListener = new OnClickListener(this, 1);
        this.mboundView11androidViewViewOnLongClickListener = new OnLongClickListener(this, 2);
        this.mboundView16androidViewViewOnClickListener = new OnClickListener(this, 5);
        this.mboundView17androidViewViewOnClickListener = new OnClickListener(this, 6);
        // Sets only bit 24 and schedules the first pass. That pass therefore applies fonts,
        // listeners and every model-derived value together.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (CodeTable.dataModel == variableId) {
            setDataModel((ShowViewModel) variable);
        } else {
            if (CodeTable.viewModel != variableId) {
                return false;
            }
            setViewModel((FullScreenDialogFragment) variable);
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return markDirty((ShowViewModel) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Maps a changed property id to its dirty bit and returns true, which schedules a rebind. An
     * unknown id returns false and leaves the flags untouched. The lock pairs with the one in
     * executeBindings, so a bit set during a pass survives for the next one instead of being
     * cleared.
     */
    private boolean markDirty(ShowViewModel object, int fieldId) {
        // _all sets bit 0. Every model-derived mask contains bit 0, so all model views refresh.
        if (fieldId == CodeTable._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == CodeTable.title) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == CodeTable.primarySubtitle) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == CodeTable.ratingLabel) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == CodeTable.tertiarySubtitle) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == CodeTable.duration) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == CodeTable.episodeCount) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == CodeTable.contentType) {
            synchronized (this) {
                // contentType sets two bits, 0x100 and 0x40000. The second is the same bit as
                // feature, so views derived from isStandardContent and isExternalContent both
                // refresh.
                this.mDirtyFlags |= 0x40100L;
            }
            return true;
        } else if (fieldId == CodeTable.remainingTime) {
            synchronized (this) {
                this.mDirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == CodeTable.overview) {
            synchronized (this) {
                this.mDirtyFlags |= 0x400L;
            }
            return true;
        } else if (fieldId == CodeTable.copyright) {
            synchronized (this) {
                this.mDirtyFlags |= 0x800L;
            }
            return true;
        } else if (fieldId == CodeTable.availability) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1000L;
            }
            return true;
        } else if (fieldId == CodeTable.displayName) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2000L;
            }
            return true;
        } else if (fieldId == CodeTable.watched) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4000L;
            }
            return true;
        } else if (fieldId == CodeTable.hasWatchableVideo) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8000L;
            }
            return true;
        } else if (fieldId == CodeTable.accentColor) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10000L;
            }
            return true;
        } else if (fieldId == CodeTable.progress) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20000L;
            }
            return true;
        } else if (fieldId == CodeTable.feature) {
            synchronized (this) {
                // This bit is shared with contentType. It belongs to the masks for the poster
                // frame and the watched toggle.
                this.mDirtyFlags |= 0x40000L;
            }
            return true;
        } else if (fieldId == CodeTable.posterVisible) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80000L;
            }
            return true;
        } else if (fieldId == CodeTable.downloadRecord) {
            synchronized (this) {
                this.mDirtyFlags |= 0x100000L;
            }
            return true;
        } else if (fieldId == CodeTable.percentWatchProgress) {
            synchronized (this) {
                this.mDirtyFlags |= 0x200000L;
            }
            return true;
        } else if (fieldId == CodeTable.nearlyComplete) {
            synchronized (this) {
                this.mDirtyFlags |= 0x400000L;
            }
            return true;
        } else if (fieldId == CodeTable.hasExtras) {
            synchronized (this) {
                this.mDirtyFlags |= 0x800000L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        long dirtyFlags_1;
        // Snapshot and clear under the lock. A property change arriving after this point sets
        // fresh bits and triggers another pass rather than being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
            dirtyFlags_1 = this.mDirtyFlags_1;
            this.mDirtyFlags_1 = 0L;
        }
        // Read once. When it is null, every getter result below falls back to false, 0 or null.
        ShowViewModel dataModel = this.mDataModel;
        // 0 is View.VISIBLE. The other visibilities used here are 4, INVISIBLE, which keeps the
        // view's layout space, and 8, GONE.
        int visible = 0;
        boolean downloaded;
        LongClickHandler longClickHandler;
        int duration;
        int hasDuration;
        int defaultProgressTint;
        boolean downloadFailed;
        int copyrightVisibility;
        boolean downloading;
        int hasTertiarySubtitle;
        boolean series;
        boolean accessible;
        boolean feature;
        int hasSecondarySubtitle;
        int hasPrimarySubtitle;
        String remainingTime;
        int hasRemainingTime;
        int downloadFailedVisibility;
        String copyright;
        int synopsisVisibility;
        String synopsis;
        int downloadButtonVisibility;
        int tertiarySubtitleVisibility;
        float progress;
        String title;
        int playButtonVisibility;
        int secondarySubtitleVisibility;
        int primarySubtitleVisibility;
        int downloadedVisibility;
        int progressTint;
        int downloadProgress;
        ClickHandler clickHandler;
        String tertiarySubtitle;
        String secondarySubtitle;
        String primarySubtitle;
        // 0x1fffffd covers bit 0 and bits 2 to 24, every bit except bit 1. Bit 1 is the fragment
        // bit, and no view depends on it.
        if ((0x1fffffdL & dirtyFlags) != 0L) {
            // Bits 0, 22 (nearlyComplete) and 24. mboundView18 shows only when isNearlyComplete is
            // true.
            long downloadedMask = 0x1400001L & dirtyFlags;
            if (downloadedMask != 0L) {
                if (dataModel != null) {
                    downloaded = dataModel.isNearlyComplete();
                } else {
                    downloaded = false;
                }
                if (downloadedMask != 0L) {
                    dirtyFlags |= downloaded ? 4611686018427387904L : 2305843009213693952L;
                }
                if (!downloaded) {
                    downloadedVisibility = 8;
                } else {
                    downloadedVisibility = 0;
                }
            } else {
                downloaded = false;
                downloadedVisibility = 0;
            }
            // Handlers are built only when a model exists. Without one the image gets null
            // listeners and ignores clicks.
            if ((dirtyFlags & 0x1000001L) != 0L && dataModel != null) {
                LongClickHandler cachedLongClickHandler = this.mboundView15androidViewViewOnLongClickListener;
                if (cachedLongClickHandler == null) {
                    cachedLongClickHandler = new LongClickHandler();
                    this.mboundView15androidViewViewOnLongClickListener = cachedLongClickHandler;
                }
                // withShowItem repoints the cached instance at this model and returns it, so
                // repeated passes reuse one listener instead of allocating new ones.
                longClickHandler = cachedLongClickHandler.withShowItem(dataModel);
                ClickHandler cachedClickHandler = this.mboundView15androidViewViewOnClickListener;
                if (cachedClickHandler == null) {
                    cachedClickHandler = new ClickHandler();
                    this.mboundView15androidViewViewOnClickListener = cachedClickHandler;
                }
                clickHandler = cachedClickHandler.withShowItem(dataModel);
            } else {
                longClickHandler = null;
                clickHandler = null;
            }
            // Bits 0, 4, 5, 6, 7 and 24. Duration and episode count decide the length text, and
            // the rating label and tertiary subtitle join them for the separator in mboundView7.
            long durationMask = dirtyFlags & 0x10000f1L;
            if (durationMask != 0L) {
                if (dataModel != null) {
                    duration = dataModel.getDuration();
                } else {
                    duration = 0;
                }
                // A zero or negative duration counts as having no duration.
                if (duration > 0) {
                    hasDuration = 1;
                } else {
                    hasDuration = 0;
                }
                if (durationMask != 0L) {
                    // Bit 20 of the second word means a positive duration; bit 19 means none, and
                    // only then is getEpisodeCount consulted for hasLength. Example: duration 0
                    // with 12 episodes gives hasLength 1, and duration 0 with 0 episodes hides the
                    // length text.
                    dirtyFlags_1 |= hasDuration != 0 ? 1048576L : 524288L;
                }
            } else {
                duration = 0;
                hasDuration = 0;
            }
            long progressTintMask = dirtyFlags & 0x1010001L;
            if (progressTintMask != 0L) {
                if (dataModel != null) {
                    progressTint = dataModel.getAccentColor();
                } else {
                    progressTint = 0;
                }
                // -1 selects the resource colour calneria_modal_show_synopsis_progress_tint. As an
                // ARGB int, -1 is 0xFFFFFFFF, so opaque white cannot be passed through and always
                // maps to the resource colour.
                if (progressTint == -1) {
                    defaultProgressTint = 1;
                } else {
                    defaultProgressTint = 0;
                }
                // Bit 32 of the second word marks the fallback resource colour and bit 31 the
                // accent value itself. The colour is resolved after the second stage.
                if (progressTintMask != 0L) {
                    if (defaultProgressTint != 0) {
                        dirtyFlags_1 |= 0x100000000L;
                    } else {
                        dirtyFlags_1 |= 0x80000000L;
                    }
                }
            } else {
                progressTint = 0;
                defaultProgressTint = 0;
            }
            // Bits 0, 23 (hasExtras) and 24. mboundView17 shows only when hasExtras is true.
            long downloadFailedMask = dirtyFlags & 0x1800001L;
            if (downloadFailedMask != 0L) {
                if (dataModel != null) {
                    downloadFailed = dataModel.hasExtras();
                } else {
                    downloadFailed = false;
                }
                if (downloadFailedMask != 0L) {
                    dirtyFlags |= downloadFailed ? 67108864L : 33554432L;
                }
                if (!downloadFailed) {
                    downloadFailedVisibility = 8;
                } else {
                    downloadFailedVisibility = 0;
                }
            } else {
                downloadFailed = false;
                downloadFailedVisibility = 0;
            }
            if ((dirtyFlags & 0x1200001L) != 0L) {
                // Turns a percentage into the 0..1000 range and truncates toward zero. For
                // example, 42 gives 420, and a null model gives 0.
                downloadProgress = (int) ((dataModel != null ? dataModel.getPercentWatchProgress() / 100.0F : 0.0F) * 1000.0F);
            } else {
                downloadProgress = 0;
            }
            long copyrightMask = dirtyFlags & 0x1000801L;
            if (copyrightMask != 0L) {
                if (dataModel != null) {
                    copyright = dataModel.getCopyright();
                } else {
                    copyright = null;
                }
                int hasCopyright;
                if (copyright != null) {
                    hasCopyright = 1;
                } else {
                    hasCopyright = 0;
                }
                if (copyrightMask != 0L) {
                    dirtyFlags |= hasCopyright != 0 ? 72057594037927936L : 36028797018963968L;
                }
                copyrightVisibility = hasCopyright != 0 ? 0 : 8;
            } else {
                copyrightVisibility = 0;
                copyright = null;
            }
            long synopsisMask = dirtyFlags & 0x1000401L;
            if (synopsisMask != 0L) {
                if (dataModel != null) {
                    synopsis = dataModel.getOverview();
                } else {
                    synopsis = null;
                }
                int hasSynopsis;
                if (synopsis != null) {
                    hasSynopsis = 1;
                } else {
                    hasSynopsis = 0;
                }
                if (synopsisMask != 0L) {
                    if (hasSynopsis != 0) {
                        dirtyFlags |= 0x1000000000L;
                    } else {
                        dirtyFlags |= 0x800000000L;
                    }
                }
                if (hasSynopsis != 0) {
                    synopsisVisibility = 0;
                } else {
                    synopsisVisibility = 8;
                }
            } else {
                synopsisVisibility = 0;
                synopsis = null;
            }
            // Bits 0, 20, 22, 23 and 24. hasDownloadRecord, isNearlyComplete and hasExtras
            // together decide whether mboundView16 is visible.
            long downloadingMask = dirtyFlags & 0x1d00001L;
            if (downloadingMask != 0L) {
                if (dataModel != null) {
                    downloading = dataModel.hasDownloadRecord();
                } else {
                    downloading = false;
                }
                if (downloadingMask != 0L) {
                    // Bit 60 marks an existing record. Only then does the next stage read
                    // isNearlyComplete.
                    dirtyFlags |= downloading ? 1152921504606846976L : 576460752303423488L;
                }
                // Bits 0, 20 and 24. mboundView15 is GONE while a download record exists and
                // visible otherwise.
                long downloadButtonMask = dirtyFlags & 0x1100001L;
                if (downloadButtonMask != 0L) {
                    boolean notDownloading = !downloading;
                    if (downloadButtonMask != 0L) {
                        dirtyFlags_1 |= notDownloading ? 1024L : 512L;
                    }
                    if (!notDownloading) {
                        downloadButtonVisibility = 8;
                    } else {
                        downloadButtonVisibility = 0;
                    }
                } else {
                    downloadButtonVisibility = 0;
                }
            } else {
                downloading = false;
                downloadButtonVisibility = 0;
            }
            // Bits 0, 4, 5 and 24. getTertiarySubtitle decides its own view, and together with the
            // rating label it decides the separator in mboundView5.
            long tertiaryMask = dirtyFlags & 0x1000031L;
            if (tertiaryMask != 0L) {
                if (dataModel != null) {
                    tertiarySubtitle = dataModel.getTertiarySubtitle();
                } else {
                    tertiarySubtitle = null;
                }
                if (tertiarySubtitle != null) {
                    hasTertiarySubtitle = 1;
                } else {
                    hasTertiarySubtitle = 0;
                }
                if (tertiaryMask != 0L) {
                    if (hasTertiarySubtitle != 0) {
                        // Bit 28 marks a tertiary subtitle. In a later stage it causes
                        // getRatingLabel to be read again for the separator test.
                        dirtyFlags |= 0x10000000L;
                    } else {
                        dirtyFlags |= 0x8000000L;
                    }
                }
                if ((dirtyFlags & 0x400000000000000L) != 0L) {
                    dirtyFlags_1 |= hasTertiarySubtitle != 0 ? 4096L : 2048L;
                }
                long tertiaryTextMask = dirtyFlags & 0x1000021L;
                if (tertiaryTextMask != 0L) {
                    dirtyFlags_1 |= hasTertiarySubtitle != 0 ? 16384L : 8192L;
                }
                // The tertiary view is GONE only when the subtitle is null.
                if (tertiaryTextMask != 0L && hasTertiarySubtitle == 0) {
                    tertiarySubtitleVisibility = 8;
                } else {
                    tertiarySubtitleVisibility = 0;
                }
            } else {
                tertiarySubtitle = null;
                hasTertiarySubtitle = 0;
                tertiarySubtitleVisibility = 0;
            }
            // getProgress goes to the play button unchanged. Without a model, or when its mask is
            // clear, it is 0.
            if ((dirtyFlags & 0x1020001L) != 0L && dataModel != null) {
                progress = dataModel.getProgress();
            } else {
                progress = 0.0F;
            }
            // Bits 0, 6, 7, 8, 9 and 24. isStandardContent chooses between the episode-count text
            // and the duration text for mboundView8.
            long seriesMask = dirtyFlags & 0x10003c1L;
            if (seriesMask != 0L) {
                if (dataModel != null) {
                    series = dataModel.isStandardContent();
                } else {
                    series = false;
                }
                if (seriesMask != 0L) {
                    if (series) {
                        // Bit 2 of the second word selects the plural episode-count text. Bit 1
                        // selects the duration path, which may include the remaining time.
                        dirtyFlags_1 |= 4L;
                    } else {
                        dirtyFlags_1 |= 2L;
                    }
                }
            } else {
                series = false;
            }
            // Bits 0, 9, 12, 13, 14 and 24. When isAccessible is false, the play button shows the
            // premium_only string regardless of the other values.
            long accessibleMask = dirtyFlags & 0x1007201L;
            if (accessibleMask != 0L) {
                if (dataModel != null) {
                    accessible = dataModel.isAccessible();
                } else {
                    accessible = false;
                }
                if (accessibleMask != 0L) {
                    if (accessible) {
                        // Bit 34 marks access. Only with it are the remaining time and display
                        // name used to build the play label.
                        dirtyFlags |= 0x400000000L;
                    } else {
                        dirtyFlags |= 0x200000000L;
                    }
                }
            } else {
                accessible = false;
            }
            if ((dirtyFlags & 0x1000005L) != 0L && dataModel != null) {
                title = dataModel.getTitle();
            } else {
                title = null;
            }
            // isExternalContent, read for bits 0, 13, 18, 19 and 24.
            if ((dirtyFlags & 0x10c2001L) != 0L) {
                if (dataModel != null) {
                    feature = dataModel.isExternalContent();
                } else {
                    feature = false;
                }
                if ((dirtyFlags & 0x10c0001L) != 0L) {
                    if (feature) {
                        // Bit 32 marks external content, which is the only case in which
                        // isPosterVisible is read.
                        dirtyFlags |= 0x100000000L;
                    } else {
                        dirtyFlags |= 0x80000000L;
                    }
                }
                if ((dirtyFlags_1 & 0x40000000L) != 0L) {
                    dirtyFlags |= feature ? 281474976710656L : 140737488355328L;
                }
                if ((dirtyFlags & 0x1042001L) != 0L) {
                    if (feature) {
                        // Bit 34 of the second word marks external content for the toggle button.
                        // Bit 33 marks other content, where the toggle also needs a non-null
                        // display name.
                        dirtyFlags_1 |= 0x400000000L;
                    } else {
                        dirtyFlags_1 |= 0x200000000L;
                    }
                }
                if ((dirtyFlags_1 & 0x20000000L) != 0L) {
                    if (feature) {
                        dirtyFlags_1 |= 0x1000000000L;
                    } else {
                        dirtyFlags_1 |= 0x800000000L;
                    }
                }
            } else {
                feature = false;
            }
            // Bits 0, 15 (hasWatchableVideo) and 24.
            long playButtonMask = dirtyFlags & 0x1008001L;
            if (playButtonMask != 0L) {
                boolean playButtonVisible;
                if (dataModel != null) {
                    playButtonVisible = dataModel.hasWatchableVideo();
                } else {
                    playButtonVisible = false;
                }
                if (playButtonMask != 0L) {
                    dirtyFlags_1 |= playButtonVisible ? 262144L : 131072L;
                }
                // INVISIBLE rather than GONE, so the layout keeps the play button's space when
                // hasWatchableVideo is false.
                if (!playButtonVisible) {
                    playButtonVisibility = 4;
                } else {
                    playButtonVisibility = 0;
                }
            } else {
                playButtonVisibility = 0;
            }
            // getRatingLabel serves as the secondary subtitle, and its view is GONE only when it
            // is null.
            long secondaryMask = dirtyFlags & 0x1000019L;
            if (secondaryMask != 0L) {
                if (dataModel != null) {
                    secondarySubtitle = dataModel.getRatingLabel();
                } else {
                    secondarySubtitle = null;
                }
                if (secondarySubtitle != null) {
                    hasSecondarySubtitle = 1;
                } else {
                    hasSecondarySubtitle = 0;
                }
                if (secondaryMask != 0L) {
                    // Bit 42 marks a rating label. In a later stage it triggers a fresh read of
                    // getPrimarySubtitle for the separator in mboundView3.
                    dirtyFlags |= hasSecondarySubtitle != 0 ? 4398046511104L : 2199023255552L;
                }
                long secondaryTextMask = dirtyFlags & 0x1000011L;
                if (secondaryTextMask != 0L) {
                    dirtyFlags_1 |= hasSecondarySubtitle != 0 ? 4194304L : 2097152L;
                }
                if (secondaryTextMask != 0L && hasSecondarySubtitle == 0) {
                    secondarySubtitleVisibility = 8;
                } else {
                    secondarySubtitleVisibility = 0;
                }
            } else {
                secondarySubtitle = null;
                hasSecondarySubtitle = 0;
                secondarySubtitleVisibility = 0;
            }
            // Bits 0, 3 (primarySubtitle) and 24. The primary view is GONE only when the subtitle
            // is null.
            long primaryMask = dirtyFlags & 0x1000009L;
            if (primaryMask != 0L) {
                if (dataModel != null) {
                    primarySubtitle = dataModel.getPrimarySubtitle();
                } else {
                    primarySubtitle = null;
                }
                if (primarySubtitle != null) {
                    hasPrimarySubtitle = 1;
                } else {
                    hasPrimarySubtitle = 0;
                }
                if (primaryMask != 0L) {
                    dirtyFlags_1 |= hasPrimarySubtitle != 0 ? 16L : 8L;
                }
                if (hasPrimarySubtitle == 0) {
                    primarySubtitleVisibility = 8;
                } else {
                    primarySubtitleVisibility = 0;
                }
            } else {
                primarySubtitle = null;
                hasPrimarySubtitle = 0;
                primarySubtitleVisibility = 0;
            }
            // Bits 0, 9, 13, 14, 18 and 24. The remaining time feeds the play label, the length
            // text and the watched state.
            long remainingMask = dirtyFlags & 0x1046201L;
            if (remainingMask != 0L) {
                if (dataModel != null) {
                    remainingTime = dataModel.getRemainingTime();
                } else {
                    remainingTime = null;
                }
                if (remainingTime != null) {
                    hasRemainingTime = 1;
                } else {
                    hasRemainingTime = 0;
                }
                if (remainingMask != 0L) {
                    if (hasRemainingTime != 0) {
                        // Bit 30 marks a remaining time. Only then is isWatched read in the third
                        // stage.
                        dirtyFlags |= 0x40000000L;
                    } else {
                        dirtyFlags |= 0x20000000L;
                    }
                }
                // This is combined with access (bit 34). Bit 44 means access with a remaining time
                // and leads to a continue label; bit 43 means access without one and leads to a
                // watch-instantly label.
                if ((dirtyFlags & 0x400000000L) != 0L) {
                    if (hasRemainingTime != 0) {
                        dirtyFlags |= 0x100000000000L;
                    } else {
                        dirtyFlags |= 0x80000000000L;
                    }
                }
                // For non-standard content (second-word bit 1), bit 50 means a remaining time
                // exists and the remaining text gets formatted. Bit 49 means the plain duration is
                // used.
                if ((dirtyFlags_1 & 2L) != 0L) {
                    dirtyFlags |= hasRemainingTime != 0 ? 1125899906842624L : 562949953421312L;
                }
            } else {
                remainingTime = null;
                hasRemainingTime = 0;
            }
        } else {
            // With no model bit dirty, every value takes its default. Nothing is written, because
            // every view guard below tests bits from the same range.
            downloaded = false;
            downloadedVisibility = 0;
            downloadProgress = 0;
            copyrightVisibility = 0;
            progressTint = 0;
            defaultProgressTint = 0;
            longClickHandler = null;
            clickHandler = null;
            duration = 0;
            hasDuration = 0;
            downloadFailed = false;
            downloading = false;
            tertiarySubtitle = null;
            hasTertiarySubtitle = 0;
            series = false;
            accessible = false;
            feature = false;
            secondarySubtitle = null;
            hasSecondarySubtitle = 0;
            primarySubtitle = null;
            hasPrimarySubtitle = 0;
            remainingTime = null;
            hasRemainingTime = 0;
            copyright = null;
            downloadFailedVisibility = 0;
            synopsisVisibility = 0;
            synopsis = null;
            downloadButtonVisibility = 0;
            tertiarySubtitleVisibility = 0;
            progress = 0.0F;
            title = null;
            playButtonVisibility = 0;
            secondarySubtitleVisibility = 0;
            primarySubtitleVisibility = 0;
        }
        int hasLength;
        boolean notDownloaded;
        String episodeCountText;
        // Second stage, entered only for a download record (bit 60), access (bit 34), or
        // second-word bits 1, 2 and 19. It reads the getters that only those branches need.
        if ((dirtyFlags & 0x1000000400000000L) == 0L && (dirtyFlags_1 & 0x80006L) == 0L) {
            episodeCountText = null;
            hasLength = 0;
            notDownloaded = false;
        } else {
            // isNearlyComplete is read again because the earlier value is set only when its own
            // mask was dirty.
            if ((dirtyFlags & 0x1000000000000000L) != 0L) {
                if (dataModel != null) {
                    downloaded = dataModel.isNearlyComplete();
                }
                if ((dirtyFlags & 0x1400001L) != 0L) {
                    dirtyFlags |= downloaded ? 4611686018427387904L : 2305843009213693952L;
                }
                // notDownloaded here means isNearlyComplete is false. It is narrowed to records
                // only after this stage.
                notDownloaded = !downloaded;
            } else {
                notDownloaded = false;
            }
            if ((dirtyFlags_1 & 0x80004L) != 0L) {
                int episodeCount;
                if (dataModel != null) {
                    // Read for standard content (bit 2) or when there is no positive duration (bit
                    // 19).
                    episodeCount = dataModel.getEpisodeCount();
                } else {
                    episodeCount = 0;
                }
                if ((dirtyFlags_1 & 4L) != 0L) {
                    this.mboundView8.getResources()
                            .getQuantityString(R.plurals.calneria_list_item_show_episode_count, episodeCount, Integer.valueOf(episodeCount));
                    // The plural form is chosen by episodeCount, and the same count is formatted
                    // into it. For example, 1 uses the singular form and 12 the plural form.
                    episodeCountText = this.mboundView8.getResources()
                            .getQuantityString(R.plurals.calneria_list_item_show_episode_count, episodeCount, Integer.valueOf(episodeCount));
                } else {
                    episodeCountText = null;
                }
                // Reached only without a positive duration. For example, 0 episodes leaves
                // hasLength at 0.
                if ((dirtyFlags_1 & 0x80000L) != 0L && episodeCount > 0) {
                    hasLength = 1;
                } else {
                    hasLength = 0;
                }
            } else {
                episodeCountText = null;
                hasLength = 0;
            }
            // getRemainingTime is read again because the earlier value is set only when its own
            // mask was dirty.
            if ((dirtyFlags & 0x400000000L) != 0L || (dirtyFlags_1 & 2L) != 0L) {
                if (dataModel != null) {
                    remainingTime = dataModel.getRemainingTime();
                }
                if (remainingTime != null) {
                    hasRemainingTime = 1;
                } else {
                    hasRemainingTime = 0;
                }
                if ((dirtyFlags & 0x1046201L) != 0L) {
                    if (hasRemainingTime != 0) {
                        dirtyFlags |= 0x40000000L;
                    } else {
                        dirtyFlags |= 0x20000000L;
                    }
                }
                if ((dirtyFlags & 0x400000000L) != 0L) {
                    if (hasRemainingTime != 0) {
                        dirtyFlags |= 0x100000000000L;
                    } else {
                        dirtyFlags |= 0x80000000000L;
                    }
                }
                if ((dirtyFlags_1 & 2L) != 0L) {
                    dirtyFlags |= hasRemainingTime != 0 ? 1125899906842624L : 562949953421312L;
                }
            }
        }
        // A clear mask yields 0, which is never applied. Otherwise an accent of -1 becomes the
        // resource colour, and any other accent passes through unchanged.
        int progressTintColor = (dirtyFlags & 0x1010001L) != 0L
                ? defaultProgressTint != 0 ? ViewDataBinding.getColorFromResource(this.mboundView11, R.color.calneria_modal_show_synopsis_progress_tint) : progressTint : 0;
        long downloadStateMask = dirtyFlags & 0x1d00001L;
        if (downloadStateMask != 0L) {
            // Requires a download record, so notDownloaded ends true only for a record that is not
            // nearly complete.
            if (!downloading) {
                notDownloaded = false;
            }
            if (downloadStateMask != 0L) {
                if (notDownloaded) {
                    // Bit 28 of the second word leads to a fresh hasExtras read in the next stage.
                    dirtyFlags_1 |= 0x10000000L;
                } else {
                    dirtyFlags_1 |= 0x8000000L;
                }
            }
        } else {
            notDownloaded = false;
        }
        int durationVisibility;
        // hasLength is true for a positive duration. Without one, it is true only for a positive
        // episode count.
        if ((dirtyFlags & 0x10000f1L) != 0L) {
            if (hasDuration != 0) {
                hasLength = 1;
            }
            if ((dirtyFlags & 0x10000c1L) != 0L) {
                dirtyFlags |= hasLength != 0 ? 1099511627776L : 549755813888L;
            }
            if ((dirtyFlags & 0x10000f1L) != 0L) {
                if (hasLength != 0) {
                    // Bit 58 marks length text. It drives the subtitle separator and a fresh read
                    // of getTertiarySubtitle.
                    dirtyFlags |= 0x400000000000000L;
                } else {
                    dirtyFlags |= 0x200000000000000L;
                }
            }
            // mboundView8 goes GONE only when there is no length.
            if ((dirtyFlags & 0x10000c1L) != 0L && hasLength == 0) {
                durationVisibility = 8;
            } else {
                durationVisibility = 0;
            }
        } else {
            hasLength = 0;
            durationVisibility = 0;
        }
        // Built only on the non-standard path with a remaining time (bit 50). remainingTime is
        // formatted into the remaining string.
        long remainingTextMask = dirtyFlags & 0x4000000000000L;
        String remainingText;
        if (remainingTextMask != 0L) {
            remainingText = this.mboundView8.getResources().getString(R.string.calneria_list_item_show_header_continue_watching_remaining, remainingTime);
        } else {
            remainingText = null;
        }
        boolean notFailed;
        String episodeName;
        int noEpisodeName;
        String durationWithContinue;
        String durationText;
        boolean notWatched;
        boolean watched;
        // Third stage, for bits 30, 43, 44, 49, 50 and 58 and second-word bit 28. When none are
        // set it is skipped and all these labels stay null.
        if ((0x406180040000000L & dirtyFlags) == 0L && (dirtyFlags_1 & 0x10000000L) == 0L) {
            durationText = null;
            watched = false;
            notFailed = false;
            notWatched = false;
            episodeName = null;
            noEpisodeName = 0;
            durationWithContinue = null;
        } else {
            if ((0x6000000000000L & dirtyFlags) != 0L) {
                // Reads getDuration again, because the local duration stays 0 when its mask was
                // clear. The formatted result is combined with the remaining text only on bit 50.
                durationText = AdTagBuilder.formatDuration(dataModel != null ? dataModel.getDuration() : duration, 2);
                durationWithContinue = remainingTextMask != 0L
                        ? this.mboundView8.getResources()
                        .getString(R.string.calneria_list_item_show_duration_with_continue, durationText, remainingText) : null;
            } else {
                durationWithContinue = null;
                durationText = null;
            }
            // Second-word bit 28 means a record that is not nearly complete. hasExtras is re-read
            // to settle the progress bar.
            if ((dirtyFlags_1 & 0x10000000L) != 0L) {
                if (dataModel != null) {
                    downloadFailed = dataModel.hasExtras();
                }
                if ((dirtyFlags & 0x1800001L) != 0L) {
                    dirtyFlags |= downloadFailed ? 67108864L : 33554432L;
                }
                notFailed = !downloadFailed;
            } else {
                notFailed = false;
            }
            // isWatched is read here only when a remaining time exists.
            if ((dirtyFlags & 0x40000000L) != 0L) {
                if (dataModel != null) {
                    watched = dataModel.isWatched();
                } else {
                    watched = false;
                }
                if ((dirtyFlags_1 & 0x10000L) != 0L) {
                    dirtyFlags_1 |= watched ? 256L : 128L;
                }
                if ((dirtyFlags_1 & 0x8000L) != 0L) {
                    dirtyFlags_1 |= watched ? 16777216L : 8388608L;
                }
                notWatched = !watched;
            } else {
                watched = false;
                notWatched = false;
            }
            if ((dirtyFlags & 0x400000000000000L) != 0L) {
                if (dataModel != null) {
                    tertiarySubtitle = dataModel.getTertiarySubtitle();
                }
                if (tertiarySubtitle != null) {
                    hasTertiarySubtitle = 1;
                } else {
                    hasTertiarySubtitle = 0;
                }
                if ((dirtyFlags & 0x1000031L) != 0L) {
                    if (hasTertiarySubtitle != 0) {
                        dirtyFlags |= 0x10000000L;
                    } else {
                        dirtyFlags |= 0x8000000L;
                    }
                }
                if ((dirtyFlags & 0x400000000000000L) != 0L) {
                    dirtyFlags_1 |= hasTertiarySubtitle != 0 ? 4096L : 2048L;
                }
                if ((dirtyFlags & 0x1000021L) != 0L) {
                    dirtyFlags_1 |= hasTertiarySubtitle != 0 ? 16384L : 8192L;
                }
            }
            // Bits 43 and 44 mean access. Only then is getDisplayName read, to choose between
            // episode-specific and generic labels.
            if ((dirtyFlags & 0x180000000000L) != 0L) {
                if (dataModel != null) {
                    episodeName = dataModel.getDisplayName();
                } else {
                    episodeName = null;
                }
                if (episodeName == null) {
                    noEpisodeName = 1;
                } else {
                    noEpisodeName = 0;
                }
                if ((dirtyFlags & 0x80000000000L) != 0L) {
                    // Access without a remaining time: a name sets bit 63, which builds the
                    // watch-instantly-episode text below. Without a name, the generic text is used
                    // instead.
                    if (noEpisodeName != 0) {
                        dirtyFlags_1 |= 1L;
                    } else {
                        dirtyFlags |= 0x8000000000000000L;
                    }
                }
                if ((dirtyFlags & 0x100000000000L) != 0L) {
                    // Access with a remaining time: no name sets second-word bit 16 for the
                    // generic continue or watch-again text, and a name sets bit 15 for the episode
                    // forms.
                    if (noEpisodeName != 0) {
                        dirtyFlags_1 |= 0x10000L;
                    } else {
                        dirtyFlags_1 |= 0x8000L;
                    }
                }
            } else {
                episodeName = null;
                noEpisodeName = 0;
            }
        }
        long watchStateMask = dirtyFlags & 0x1046201L;
        boolean unwatchedWithRemaining;
        // Means a remaining time is present and the item is not watched. Bit 46 marks that case;
        // bit 45 marks the opposite, which leads to a fresh isWatched read.
        if (watchStateMask != 0L) {
            if (hasRemainingTime != 0) {
                unwatchedWithRemaining = notWatched;
            } else {
                unwatchedWithRemaining = false;
            }
            if (watchStateMask != 0L) {
                dirtyFlags |= unwatchedWithRemaining ? 70368744177664L : 35184372088832L;
            }
        } else {
            unwatchedWithRemaining = false;
        }
        // Non-standard content: durationText becomes the combined duration-and-remaining string
        // when a remaining time exists. Otherwise it stays the plain formatted duration.
        if ((dirtyFlags_1 & 2L) != 0L) {
            if (hasRemainingTime != 0) {
                durationText = durationWithContinue;
            }
        } else {
            durationText = null;
        }
        long progressBarMask = dirtyFlags & 0x1d00001L;
        int progressBarVisibility;
        // The progress bar is visible only when a download record exists, isNearlyComplete is
        // false and hasExtras is false. Example: a record that is not nearly complete but has
        // hasExtras true gives GONE.
        if (progressBarMask != 0L) {
            if (!notDownloaded) {
                notFailed = false;
            }
            if (progressBarMask != 0L) {
                dirtyFlags_1 |= notFailed ? 64L : 32L;
            }
            if (!notFailed) {
                progressBarVisibility = 8;
            } else {
                progressBarVisibility = 0;
            }
        } else {
            progressBarVisibility = 0;
        }
        // Standard content replaces the text with the episode-count string. A clear mask leaves it
        // null.
        if ((dirtyFlags & 0x10003c1L) != 0L) {
            if (series) {
                durationText = episodeCountText;
            }
        } else {
            durationText = null;
        }
        String continueText;
        String watchInstantlyText;
        // Fourth stage builds play-label strings for bits 28, 45 and 63 and second-word bits 11,
        // 15 and 16.
        if ((dirtyFlags & 0x8000200010000000L) == 0L && (dirtyFlags_1 & 0x18800L) == 0L) {
            watchInstantlyText = null;
            continueText = null;
        } else {
            long watchedStateMask = dirtyFlags & 0x200000000000L;
            if (watchedStateMask != 0L || (dirtyFlags_1 & 0x18000L) != 0L) {
                if (dataModel != null) {
                    watched = dataModel.isWatched();
                }
                if ((dirtyFlags_1 & 0x10000L) != 0L) {
                    dirtyFlags_1 |= watched ? 256L : 128L;
                }
                if ((dirtyFlags_1 & 0x8000L) != 0L) {
                    dirtyFlags_1 |= watched ? 16777216L : 8388608L;
                }
                if (watchedStateMask != 0L) {
                    notWatched = !watched;
                }
                // Generic label used when there is no display name: watched gives the watch_again
                // string, and not watched gives continue_watching.
                if ((dirtyFlags_1 & 0x10000L) != 0L) {
                    if (watched) {
                        continueText = this.mboundView11.getResources().getString(R.string.calneria_modal_show_watch_again);
                    } else {
                        continueText = this.mboundView11.getResources().getString(R.string.calneria_modal_show_continue_watching);
                    }
                } else {
                    continueText = null;
                }
            } else {
                continueText = null;
            }
            if ((dirtyFlags & 0x8000000000000000L) != 0L) {
                if (dataModel != null) {
                    episodeName = dataModel.getDisplayName();
                }
                // The display name is formatted into the watch_instantly_episode string.
                watchInstantlyText = this.mboundView11.getResources().getString(R.string.calneria_modal_show_watch_instantly_episode, episodeName);
            } else {
                watchInstantlyText = null;
            }
            // With a tertiary subtitle present, getRatingLabel is re-read so the tertiary
            // separator can test both values.
            if ((dirtyFlags & 0x10000000L) != 0L || (dirtyFlags_1 & 0x800L) != 0L) {
                if (dataModel != null) {
                    secondarySubtitle = dataModel.getRatingLabel();
                }
                if (secondarySubtitle != null) {
                    hasSecondarySubtitle = 1;
                } else {
                    hasSecondarySubtitle = 0;
                }
                if ((dirtyFlags & 0x1000019L) != 0L) {
                    dirtyFlags |= hasSecondarySubtitle != 0 ? 4398046511104L : 2199023255552L;
                }
                if ((dirtyFlags & 0x1000011L) != 0L) {
                    dirtyFlags_1 |= hasSecondarySubtitle != 0 ? 4194304L : 2097152L;
                }
            }
        }
        long tertiarySeparatorMask = dirtyFlags & 0x1000031L;
        int tertiarySeparatorVisibility;
        // The separator shows only when both the tertiary subtitle and the rating label are
        // non-null. Example: a tertiary subtitle with a null rating gives GONE.
        if (tertiarySeparatorMask != 0L) {
            int showTertiarySeparator;
            if (hasTertiarySubtitle != 0) {
                showTertiarySeparator = hasSecondarySubtitle;
            } else {
                showTertiarySeparator = 0;
            }
            if (tertiarySeparatorMask != 0L) {
                dirtyFlags_1 |= showTertiarySeparator != 0 ? 1099511627776L : 549755813888L;
            }
            if (showTertiarySeparator == 0) {
                tertiarySeparatorVisibility = 8;
            } else {
                tertiarySeparatorVisibility = 0;
            }
        } else {
            tertiarySeparatorVisibility = 0;
        }
        String watchedIcon;
        // End icon of mboundView12: the tick string while the item is not watched and the cross
        // string once it is.
        if ((dirtyFlags & 0x1046201L) != 0L) {
            if (unwatchedWithRemaining) {
                notWatched = true;
            }
            if ((dirtyFlags & 0x1004201L) != 0L) {
                dirtyFlags |= notWatched ? 4503599627370496L : 2251799813685248L;
            }
            if ((dirtyFlags & 0x1046201L) != 0L) {
                if (notWatched) {
                    // Second-word bit 30 (not watched) leads to a mark-watched text and bit 29
                    // (watched) to mark-unwatched. isExternalContent is then read to pick the
                    // feature or episode form.
                    dirtyFlags_1 |= 0x40000000L;
                } else {
                    dirtyFlags_1 |= 0x20000000L;
                }
            }
            if ((dirtyFlags & 0x1004201L) != 0L) {
                watchedIcon = this.mboundView12.getResources().getString(notWatched ? R.string.truetype_char_tick : R.string.truetype_char_cross);
            } else {
                watchedIcon = null;
            }
        } else {
            watchedIcon = null;
            notWatched = false;
        }
        // Access without a remaining time and without a name gives the generic watch_instantly
        // string.
        if ((dirtyFlags & 0x80000000000L) != 0L) {
            if (noEpisodeName != 0) {
                watchInstantlyText = this.mboundView11.getResources().getString(R.string.calneria_modal_show_watch_instantly);
            }
        } else {
            watchInstantlyText = null;
        }
        int showSubtitleSeparator;
        // With length text, the separator needs either a tertiary subtitle or a rating label.
        // Without length text it stays hidden.
        if ((dirtyFlags & 0x400000000000000L) != 0L) {
            if (hasTertiarySubtitle != 0) {
                showSubtitleSeparator = 1;
            } else {
                showSubtitleSeparator = hasSecondarySubtitle;
            }
        } else {
            showSubtitleSeparator = 0;
        }
        long lengthMask = dirtyFlags & 0x10000f1L;
        int subtitleSeparatorVisibility;
        if (lengthMask != 0L) {
            if (hasLength == 0) {
                showSubtitleSeparator = 0;
            }
            if (lengthMask != 0L) {
                dirtyFlags_1 |= showSubtitleSeparator != 0 ? 274877906944L : 137438953472L;
            }
            if (showSubtitleSeparator == 0) {
                subtitleSeparatorVisibility = 8;
            } else {
                subtitleSeparatorVisibility = 0;
            }
        } else {
            subtitleSeparatorVisibility = 0;
        }
        String continueEpisodeText;
        String playLabel;
        if ((dirtyFlags & 0x40000000000L) == 0L && (dirtyFlags_1 & 0x61800000L) == 0L) {
            continueEpisodeText = null;
            playLabel = null;
        } else {
            // Second-word bit 24 (watched, named) gives watch_again_episode and bit 23 (not
            // watched, named) gives continue_watching_episode. Both are formatted with
            // getDisplayName.
            if ((dirtyFlags_1 & 0x1800000L) != 0L) {
                if (dataModel != null) {
                    episodeName = dataModel.getDisplayName();
                }
                if ((dirtyFlags_1 & 0x1000000L) != 0L) {
                    playLabel = this.mboundView11.getResources().getString(R.string.calneria_modal_show_watch_again_episode, episodeName);
                } else {
                    playLabel = null;
                }
                if ((dirtyFlags_1 & 0x800000L) != 0L) {
                    continueEpisodeText = this.mboundView11.getResources().getString(R.string.calneria_modal_show_continue_watching_episode, episodeName);
                } else {
                    continueEpisodeText = null;
                }
            } else {
                continueEpisodeText = null;
                playLabel = null;
            }
            if ((dirtyFlags_1 & 0x60000000L) != 0L) {
                if (dataModel != null) {
                    feature = dataModel.isExternalContent();
                }
                if ((dirtyFlags & 0x10c0001L) != 0L) {
                    if (feature) {
                        dirtyFlags |= 0x100000000L;
                    } else {
                        dirtyFlags |= 0x80000000L;
                    }
                }
                if ((dirtyFlags_1 & 0x40000000L) != 0L) {
                    dirtyFlags |= feature ? 281474976710656L : 140737488355328L;
                }
                if ((dirtyFlags & 0x1042001L) != 0L) {
                    if (feature) {
                        dirtyFlags_1 |= 0x400000000L;
                    } else {
                        dirtyFlags_1 |= 0x200000000L;
                    }
                }
                if ((dirtyFlags_1 & 0x20000000L) != 0L) {
                    if (feature) {
                        dirtyFlags_1 |= 0x1000000000L;
                    } else {
                        dirtyFlags_1 |= 0x800000000L;
                    }
                }
            }
            // Bit 42 means a rating label exists, so getPrimarySubtitle is re-read for the
            // separator test.
            if ((dirtyFlags & 0x40000000000L) != 0L) {
                if (dataModel != null) {
                    primarySubtitle = dataModel.getPrimarySubtitle();
                }
                if (primarySubtitle != null) {
                    hasPrimarySubtitle = 1;
                } else {
                    hasPrimarySubtitle = 0;
                }
                if ((dirtyFlags & 0x1000009L) != 0L) {
                    dirtyFlags_1 |= hasPrimarySubtitle != 0 ? 16L : 8L;
                }
            }
        }
        long primarySeparatorMask = dirtyFlags & 0x1000019L;
        int primarySeparatorVisibility;
        // The separator shows only when both the primary subtitle and the rating label are
        // non-null.
        if (primarySeparatorMask != 0L) {
            if (hasSecondarySubtitle == 0) {
                hasPrimarySubtitle = 0;
            }
            if (primarySeparatorMask != 0L) {
                dirtyFlags |= hasPrimarySubtitle != 0 ? 274877906944L : 137438953472L;
            }
            if (hasPrimarySubtitle == 0) {
                primarySeparatorVisibility = 8;
            } else {
                primarySeparatorVisibility = 0;
            }
        } else {
            primarySeparatorVisibility = 0;
        }
        // Play-label chain; each step keeps, replaces or nulls the previous result. A named item
        // with a remaining time gets the continue or watch-again episode text. An unnamed one with
        // a remaining time gets the generic text, and access without a remaining time gets the
        // watch-instantly text. Example: access, a remaining time, a name and not watched give
        // continue_watching_episode with that name.
        if ((dirtyFlags_1 & 0x8000L) != 0L) {
            if (!watched) {
                playLabel = continueEpisodeText;
            }
        } else {
            playLabel = null;
        }
        if ((0x100000000000L & dirtyFlags) != 0L) {
            if (noEpisodeName != 0) {
                playLabel = continueText;
            }
        } else {
            playLabel = null;
        }
        if ((dirtyFlags & 0x400000000L) != 0L) {
            if (hasRemainingTime == 0) {
                playLabel = watchInstantlyText;
            }
        } else {
            playLabel = null;
        }
        // Without access, the premium_only string wins. Otherwise the chain's result is used.
        String playText = (0x1007201L & dirtyFlags) != 0L
                ? !accessible ? this.mboundView11.getResources().getString(R.string.calneria_premium_only) : playLabel : null;
        long markWatchedMask = 0x800000000000L & dirtyFlags;
        int canToggleWatched;
        String markWatchedText;
        String watchToggleText;
        // Toggle texts for content that is not external. Bit 47 gives mark_watched with the name,
        // and second-word bit 35 gives mark_unwatched with the name. Second-word bit 33 lets the
        // toggle show only when the name is non-null.
        if (markWatchedMask == 0L && (dirtyFlags_1 & 0xa00000000L) == 0L) {
            markWatchedText = null;
            canToggleWatched = 0;
            watchToggleText = null;
        } else {
            if (dataModel != null) {
                episodeName = dataModel.getDisplayName();
            }
            if ((dirtyFlags_1 & 0x800000000L) != 0L) {
                watchToggleText = this.mboundView12.getResources().getString(R.string.calneria_modal_show_episode_mark_unwatched, episodeName);
            } else {
                watchToggleText = null;
            }
            if (markWatchedMask != 0L) {
                markWatchedText = this.mboundView12.getResources().getString(R.string.calneria_modal_show_episode_mark_watched, episodeName);
            } else {
                markWatchedText = null;
            }
            if ((dirtyFlags_1 & 0x200000000L) != 0L && episodeName != null) {
                canToggleWatched = 1;
            } else {
                canToggleWatched = 0;
            }
        }
        boolean posterVisible;
        // isPosterVisible is read only for external content (bit 32).
        if ((dirtyFlags & 0x100000000L) != 0L && dataModel != null) {
            posterVisible = dataModel.isPosterVisible();
        } else {
            posterVisible = false;
        }
        long posterMask = 0x10c0001L & dirtyFlags;
        int posterVisibility;
        // contentFrame is shown only when isExternalContent and isPosterVisible are both true.
        if (posterMask != 0L) {
            if (!feature) {
                posterVisible = false;
            }
            if (posterMask != 0L) {
                dirtyFlags |= posterVisible ? 18014398509481984L : 9007199254740992L;
            }
            if (!posterVisible) {
                posterVisibility = 8;
            } else {
                posterVisibility = 0;
            }
        } else {
            posterVisibility = 0;
        }
        if ((dirtyFlags_1 & 0x40000000L) != 0L) {
            // External content that is not watched gets the feature_mark_watched text, which has
            // no name.
            if (feature) {
                markWatchedText = this.mboundView12.getResources().getString(R.string.calneria_modal_show_feature_mark_watched);
            }
        } else {
            markWatchedText = null;
        }
        long watchToggleMask = dirtyFlags & 0x1042001L;
        int watchToggleVisibility;
        // The toggle is visible for external content, or for other content with a display name.
        // Otherwise it is INVISIBLE and keeps its space.
        if (watchToggleMask != 0L) {
            if (feature) {
                canToggleWatched = 1;
            }
            if (watchToggleMask != 0L) {
                dirtyFlags_1 |= canToggleWatched != 0 ? 67108864L : 33554432L;
            }
            watchToggleVisibility = canToggleWatched == 0 ? 4 : visible;
        } else {
            watchToggleVisibility = 0;
        }
        if ((dirtyFlags_1 & 0x20000000L) != 0L) {
            // External content that is watched gets the feature_mark_unwatched text.
            if (feature) {
                watchToggleText = this.mboundView12.getResources().getString(R.string.calneria_modal_show_feature_mark_unwatched);
            }
        } else {
            watchToggleText = null;
        }
        long watchToggleTextMask = dirtyFlags & 0x1046201L;
        // Final toggle text: the mark-watched form while not watched, otherwise the mark-unwatched
        // form chosen above.
        if (watchToggleTextMask != 0L) {
            if (notWatched) {
                watchToggleText = markWatchedText;
            }
        } else {
            watchToggleText = null;
        }
        // View writes begin here. Each guard is built from bits 0 to 24, so each view is written
        // only with a value computed in this pass.
        if ((dirtyFlags & 0x1000801L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView10, copyright);
            this.mboundView10.setVisibility(copyrightVisibility);
        }
        // Only bit 24, which invalidateAll sets, enters this block. It does one-time setup of
        // fonts, icons, listeners and the close button tint, none of which depend on the model.
        if ((dirtyFlags & 0x1000000L) != 0L) {
            ViewBindings.setFontFamily(this.mboundView10, this.mboundView10.getResources().getString(R.string.calneria_modal_show_synopsis_copyright_font));
            // Click id 1 plays and long-click id 2 opens the language menu.
            this.mboundView11.setOnClickListener(this.mboundView11androidViewViewOnClickListener);
            this.mboundView11.setOnLongClickListener(this.mboundView11androidViewViewOnLongClickListener);
            ViewBindings.setFontFamily(this.mboundView11, this.mboundView11.getResources().getString(R.string.calneria_modal_show_continue_watching_font));
            ViewBindings.setDrawableEnd(this.mboundView11, this.mboundView11.getResources().getString(R.string.truetype_char_play), 0.0F, null, null);
            this.mboundView12.setOnClickListener(this.mboundView12androidViewViewOnClickListener);
            ViewBindings.setFontFamily(this.mboundView12, this.mboundView12.getResources().getString(R.string.calneria_modal_dialog_show_synopsis_button_font));
            this.mboundView16.setOnClickListener(this.mboundView16androidViewViewOnClickListener);
            ViewBindings.setMutateProgressDrawable(this.mboundView16, true);
            this.mboundView17.setOnClickListener(this.mboundView17androidViewViewOnClickListener);
            ViewBindings.setFontFamily(this.mboundView2, this.mboundView2.getResources().getString(R.string.calneria_modal_show_synopsis_subtitle_font));
            ViewBindings.setFontFamily(this.mboundView3, this.mboundView3.getResources().getString(R.string.calneria_modal_show_synopsis_subtitle_font));
            ViewBindings.setFontFamily(this.mboundView4, this.mboundView4.getResources().getString(R.string.calneria_modal_show_synopsis_subtitle_font));
            ViewBindings.setFontFamily(this.mboundView5, this.mboundView5.getResources().getString(R.string.calneria_modal_show_synopsis_subtitle_font));
            ViewBindings.setFontFamily(this.mboundView6, this.mboundView6.getResources().getString(R.string.calneria_modal_show_synopsis_subtitle_font));
            ViewBindings.setFontFamily(this.mboundView7, this.mboundView7.getResources().getString(R.string.calneria_modal_show_synopsis_subtitle_font));
            ViewBindings.setFontFamily(this.mboundView8, this.mboundView8.getResources().getString(R.string.calneria_modal_show_synopsis_subtitle_font));
            ViewBindings.setFontFamily(this.mboundView9, this.mboundView9.getResources().getString(R.string.calneria_modal_show_synopsis_font));
            // The close button uses listener id 4.
            this.closeButton.setOnClickListener(this.pbLoaderandroidViewViewOnClickListener);
            ViewBindings.setTrueTypeTint(this.closeButton, this.closeButton.getResources().getString(R.string.truetype_char_cross_extra_thin),
                    ViewDataBinding.getColorFromResource(this.closeButton, R.color.calneria_modal_show_synopsis_close_color));
            ViewBindings.setFontFamily(this.titleView, this.titleView.getResources().getString(R.string.calneria_modal_show_synopsis_title_font));
        }
        if ((dirtyFlags & 0x1007201L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView11, playText);
        }
        if ((0x1008001L & dirtyFlags) != 0L) {
            this.mboundView11.setVisibility(playButtonVisibility);
        }
        if ((0x1010001L & dirtyFlags) != 0L) {
            ViewBindings.setDrawableProgressTint(this.mboundView11, progressTintColor);
        }
        if ((0x1020001L & dirtyFlags) != 0L) {
            this.mboundView11.setProgress(progress);
        }
        if (watchToggleTextMask != 0L) {
            TextViewBindingAdapter.setText(this.mboundView12, watchToggleText);
        }
        if (watchToggleMask != 0L) {
            this.mboundView12.setVisibility(watchToggleVisibility);
        }
        if ((0x1004201L & dirtyFlags) != 0L) {
            ViewBindings.setDrawableEnd(this.mboundView12, watchedIcon, 0.0F, null, null);
        }
        if ((0x1000001L & dirtyFlags) != 0L) {
            // These may be null, which leaves the image without click handling.
            this.mboundView15.setOnLongClickListener(longClickHandler);
            this.mboundView15.setOnClickListener(clickHandler);
        }
        if ((0x1100001L & dirtyFlags) != 0L) {
            this.mboundView15.setVisibility(downloadButtonVisibility);
        }
        if ((0x1200001L & dirtyFlags) != 0L) {
            this.mboundView16.setProgress(downloadProgress);
        }
        if ((dirtyFlags & 0x1d00001L) != 0L) {
            this.mboundView16.setVisibility(progressBarVisibility);
        }
        if ((0x1800001L & dirtyFlags) != 0L) {
            this.mboundView17.setVisibility(downloadFailedVisibility);
        }
        if ((0x1400001L & dirtyFlags) != 0L) {
            this.mboundView18.setVisibility(downloadedVisibility);
        }
        if ((0x1000009L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView2, primarySubtitle);
            this.mboundView2.setVisibility(primarySubtitleVisibility);
        }
        if ((0x1000019L & dirtyFlags) != 0L) {
            this.mboundView3.setVisibility(primarySeparatorVisibility);
        }
        if ((0x1000011L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView4, secondarySubtitle);
            this.mboundView4.setVisibility(secondarySubtitleVisibility);
        }
        if ((dirtyFlags & 0x1000031L) != 0L) {
            this.mboundView5.setVisibility(tertiarySeparatorVisibility);
        }
        if ((0x1000021L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView6, tertiarySubtitle);
            this.mboundView6.setVisibility(tertiarySubtitleVisibility);
        }
        if ((dirtyFlags & 0x10000f1L) != 0L) {
            this.mboundView7.setVisibility(subtitleSeparatorVisibility);
        }
        if ((0x10003c1L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView8, durationText);
        }
        if ((0x10000c1L & dirtyFlags) != 0L) {
            this.mboundView8.setVisibility(durationVisibility);
        }
        if ((0x1000401L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView9, synopsis);
            this.mboundView9.setVisibility(synopsisVisibility);
        }
        if ((0x10c0001L & dirtyFlags) != 0L) {
            this.contentFrame.setVisibility(posterVisibility);
        }
        if ((dirtyFlags & 0x1000005L) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
    }

    /**
     * Listener for mboundView15, bound to one model at a time. executeBindings reuses a single
     * instance across passes.
     */
    public static class ClickHandler implements View.OnClickListener {
        public ShowViewModel viewModel;

        /**
         * Returns null for a null model, so a view would get no listener. executeBindings calls it
         * only with a non-null model.
         */
        public ClickHandler withShowItem(ShowViewModel value) {
            this.viewModel = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Delegates to openDownload with the clicked view.
            this.viewModel.openDownload(view);
        }
    }

    /**
     * Long-click counterpart of ClickHandler, with the same reuse and binding rules.
     */
    public static class LongClickHandler implements View.OnLongClickListener {
        public ShowViewModel viewModel;

        public LongClickHandler withShowItem(ShowViewModel value) {
            this.viewModel = value;
            return value == null ? null : this;
        }

        @Override
        public boolean onLongClick(View view) {
            // The boolean from openDownloadOptions tells the framework whether the long click was
            // consumed.
            return this.viewModel.openDownloadOptions(view);
        }
    }

    @Override
    public void setViewModel(@Nullable FullScreenDialogFragment viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(CodeTable.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L && this.mDirtyFlags_1 == 0L) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x1000000L;
            this.mDirtyFlags_1 = 0L;
        }
        requestRebind();
    }

    @Override
    public void setDataModel(@Nullable ShowViewModel dataModel) {
        updateRegistration(0, dataModel);
        this.mDataModel = dataModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(CodeTable.dataModel);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int viewId, View root) {
        boolean hasClickables;
        boolean hasRemainingTime;
        switch (viewId) {
            case 1:
                ShowViewModel release = this.mDataModel;
                if (release != null) {
                    hasClickables = true;
                } else {
                    hasClickables = false;
                }
                if (hasClickables) {
                    // Plays using the root view's context.
                    release.play(this.getRoot().getContext());
                    return;
                }
                return;
            case 3:
                ShowViewModel variable = this.mDataModel;
                if (variable == null) {
                    return;
                }
                // Whether or not getRemainingTime is null, the effect is the same toggle: a
                // watched item is marked unwatched, and any other item is marked watched.
                if (variable.getRemainingTime() != null) {
                    hasRemainingTime = true;
                } else {
                    hasRemainingTime = false;
                }
                if (!hasRemainingTime) {
                    if (variable.isWatched()) {
                        variable.markUnwatched();
                        return;
                    } else {
                        variable.markWatched();
                        return;
                    }
                } else if (variable.isWatched()) {
                    variable.markUnwatched();
                    return;
                } else {
                    variable.markWatched();
                    return;
                }
            case 4:
                // Close button: calls cancelAndDismiss on the fragment set through setViewModel.
                FullScreenDialogFragment fullScreenDialogFragment = this.mViewModel;
                if (fullScreenDialogFragment != null) {
                    fullScreenDialogFragment.cancelAndDismiss();
                    return;
                }
                return;
            case 5:
                ShowViewModel showViewModel = this.mDataModel;
                if (showViewModel != null) {
                    hasClickables = true;
                } else {
                    hasClickables = false;
                }
                if (hasClickables) {
                    // root is the clicked view that the listener passes in, here mboundView16.
                    showViewModel.onDownloadClick(root);
                    return;
                }
                return;
            case 6:
                ShowViewModel showViewModel2 = this.mDataModel;
                if (showViewModel2 != null) {
                    hasClickables = true;
                } else {
                    hasClickables = false;
                }
                if (hasClickables) {
                    // root is the clicked mboundView17.
                    showViewModel2.openDownloadError(root);
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final boolean _internalCallbackOnLongClick(int viewId, View root) {
        boolean hasClickables2 = false;
        ShowViewModel showViewModel = this.mDataModel;
        if (showViewModel != null) {
            hasClickables2 = showViewModel.showLanguageMenu(root);
        }
        return hasClickables2;
    }
}
