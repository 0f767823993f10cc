/*
 * Binds one video list row to a VideoEntryViewModel and a ShelfHeaderItemModel, turning their
 * observable fields into visibility, text, colour, alpha, font and listener settings on the row's
 * views and on an included premium sub-binding. Setters and field-change callbacks only OR bits
 * into a long dirty mask under the instance lock and request a rebind. executeBindings later
 * snapshots and clears the masks, derives only the values whose input bits are set, and writes
 * them to the matching views. Bit 0x1000000 means a full refresh and is part of every view mask.
 * Clicks and long clicks arrive as numbered source ids and are forwarded to whichever video entry
 * is bound at that moment.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import java.util.Date;
import java.util.concurrent.TimeUnit;

/**
 * The six wrapper listeners built in the constructor are given this instance and a source id.
 * Those ids are the cases matched in _internalCallbackOnClick and _internalCallbackOnLongClick, so
 * an id added to one side must be added to the other.
 */
public class VideoEntryBinding extends DataBindingBase implements OnClickListener.Listener, OnLongClickListener.Listener {
    /**
     * Declares the single included layout for 25 binding slots. The view in slot 1, the container,
     * hosts the include, and the include's binding is stored in slot 24.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no view in this row is looked up by an id of its own.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout linearRoot;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ImageView thumbnail;
    /**
     * Binding of the included premium layout. It receives the video entry as its view model, and
     * it is invalidated, checked for pending work, rebound and given the lifecycle owner together
     * with this binding.
     */
    @Nullable
    public final VideoEntryPremiumBinding premiumBinding;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ImageView downloadIcon;
    @NonNull
    public final ImageView offlineIcon;
    @NonNull
    public final LinearLayout downloadLayout;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView descriptionView;
    @NonNull
    public final LinearLayout detailedLayout;
    @NonNull
    public final TextView durationView;
    @NonNull
    public final TextView genresView;
    @NonNull
    public final LinearLayout premiumLayout;
    @NonNull
    public final TextView comingSoonView;
    @NonNull
    public final TextView remainingView;
    @NonNull
    public final View scrim;
    @NonNull
    public final View progressScrim;
    @NonNull
    public final ImageView playIcon;
    @NonNull
    public final ImageView tickIcon;
    @NonNull
    public final View gradientView;
    /**
     * The six listeners are created once in the constructor and never replaced. Only the
     * container's click listener is attached on every enabled-state change; the others are
     * attached on a full refresh.
     */
    @Nullable
    public final View.OnClickListener progressClickListener;
    @Nullable
    public final View.OnClickListener containerClickListener;
    @Nullable
    public final View.OnClickListener downloadIconClickListener;
    @Nullable
    public final View.OnLongClickListener containerLongClickListener;
    @Nullable
    public final View.OnClickListener downloadLayoutClickListener;
    @Nullable
    public final View.OnLongClickListener downloadLayoutLongClickListener;
    /**
     * Created lazily on the first rebind that has a non-null entry, then reused. Each rebind calls
     * bindVideo to swap in the current entry.
     */
    public VideoLongClickHandler mLongClickHandler;
    public VideoClickHandler mClickHandler;
    /**
     * mDirtyFlags collects one bit per changed model or field. The branch bits that
     * executeBindings adds go only into its local copies, and mDirtyFlags2 is only ever reset. The
     * starting value of all ones is replaced straight away by invalidateAll in the constructor.
     */
    public long mDirtyFlags = -1L;
    public long mDirtyFlags2 = -1L;

    static {
        // 25 slots, the same count passed to mapBindings, so slot 24 is the last valid index.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(1, new String[]{"calneria_list_item_video_entry_premium"}, new int[]{24}, new int[]{R.layout.calneria_list_item_video_entry_premium});
        sViewsWithIds = null;
    }

    /**
     * Collects the row's views and the included binding into a 25-slot array through mapBindings,
     * then hands that array to the main constructor.
     */
    public VideoEntryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    /**
     * Expects slots 0 to 23 to hold views and slot 24 the included premium binding. A slot of the
     * wrong type fails with ClassCastException at its cast.
     */
    public VideoEntryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed model slots: slot 0 for the video entry and slot 1 for
        // the download-progress model. These are the same ids that updateRegistration and
        // onFieldChange use. The base class also receives the TextView in slot 7, the FrameLayout
        // in slot 9 and the ImageView in slot 2.
        super(bindingComponent, root, 2, (TextView) bindings[7], (FrameLayout) bindings[9], (ImageView) bindings[2]);
        // Each view comes from a fixed slot of the array and has its tag cleared to null, so slot
        // numbers and casts must change together with the layout.
        linearRoot = (LinearLayout) bindings[0];
        linearRoot.setTag(null);
        container = (ConstraintLayout) bindings[1];
        container.setTag(null);
        thumbnail = (ImageView) bindings[10];
        thumbnail.setTag(null);
        // Slot 24 holds the included premium binding. setContainedBinding links it to this binding
        // as its parent.
        premiumBinding = (VideoEntryPremiumBinding) bindings[24];
        setContainedBinding(premiumBinding);
        progressBar = (ProgressBar) bindings[11];
        progressBar.setTag(null);
        downloadIcon = (ImageView) bindings[12];
        downloadIcon.setTag(null);
        offlineIcon = (ImageView) bindings[13];
        offlineIcon.setTag(null);
        downloadLayout = (LinearLayout) bindings[14];
        downloadLayout.setTag(null);
        titleView = (TextView) bindings[15];
        titleView.setTag(null);
        subtitleView = (TextView) bindings[16];
        subtitleView.setTag(null);
        descriptionView = (TextView) bindings[17];
        descriptionView.setTag(null);
        detailedLayout = (LinearLayout) bindings[18];
        detailedLayout.setTag(null);
        durationView = (TextView) bindings[19];
        durationView.setTag(null);
        genresView = (TextView) bindings[20];
        genresView.setTag(null);
        premiumLayout = (LinearLayout) bindings[21];
        premiumLayout.setTag(null);
        comingSoonView = (TextView) bindings[22];
        comingSoonView.setTag(null);
        remainingView = (TextView) bindings[23];
        remainingView.setTag(null);
        scrim = (View) bindings[3];
        scrim.setTag(null);
        progressScrim = (View) bindings[4];
        progressScrim.setTag(null);
        playIcon = (ImageView) bindings[5];
        playIcon.setTag(null);
        tickIcon = (ImageView) bindings[6];
        tickIcon.setTag(null);
        gradientView = (View) bindings[8];
        gradientView.setTag(null);
        // These three views belong to the base class and arrived through the super call; they are
        // cleared the same way.
        completedView.setTag(null);
        watchProgressView.setTag(null);
        posterView.setTag(null);
        setRootTag(root);
        // Source ids: 1 is the container click, 2 the container long click, 3 the progress bar
        // click, 4 the download icon click, 5 the download layout click and 6 the download layout
        // long click.
        progressClickListener = new OnClickListener(this, 3);
        containerClickListener = new OnClickListener(this, 1);
        downloadIconClickListener = new OnClickListener(this, 4);
        containerLongClickListener = new OnLongClickListener(this, 2);
        downloadLayoutClickListener = new OnClickListener(this, 5);
        downloadLayoutLongClickListener = new OnLongClickListener(this, 6);
        // Marks everything dirty and schedules the first pass, so every view is set once even
        // before any model is supplied.
        invalidateAll();
    }

    /**
     * Called when the download-progress model reports a change. A whole-object change sets 0x2 and
     * a topMargin change sets 0x800000. Both bits feed only the container's size ratio. Any other
     * field id returns false, and no rebind follows.
     */
    private boolean onChangeDownloadProgress(ShelfHeaderItemModel item, int fieldId) {
        if (fieldId == CodeTable._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == CodeTable.topMargin) {
            synchronized (this) {
                mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Gives each observable field of the video entry its own bit, from 0x4 up to 0x400000, so
     * executeBindings recomputes only what that field feeds. For example, a title change sets
     * 0x20. Masks 0x1008021 and 0x1000021 pick it up to refresh the title text, subtitle,
     * description and content descriptions. A whole-object change sets 0x1, the same bit
     * setVideoEntry uses. Unknown field ids return false.
     */
    private boolean onChangeVideoEntry(VideoEntryViewModel video, int fieldId) {
        if (fieldId == CodeTable._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == CodeTable.accessible) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == CodeTable.unavailable) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == CodeTable.downloadPercent) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == CodeTable.title) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == CodeTable.thumbnailUrl) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == CodeTable.downloaded) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == CodeTable.completed) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == CodeTable.hasSubtitles) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == CodeTable.remainingMinutes) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        } else if (fieldId == CodeTable.hasVideoFile) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        } else if (fieldId == CodeTable.canDownloadNow) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        } else if (fieldId == CodeTable.watchProgress) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        } else if (fieldId == CodeTable.kindOne) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        } else if (fieldId == CodeTable.genreLabel) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        } else if (fieldId == CodeTable.kindFour) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        } else if (fieldId == CodeTable.comingSoonDate) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        } else if (fieldId == CodeTable.totalEpisodes) {
            synchronized (this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        } else if (fieldId == CodeTable.genresText) {
            synchronized (this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        } else if (fieldId == CodeTable.holdbackDate) {
            synchronized (this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        } else if (fieldId == CodeTable.refreshInterval) {
            synchronized (this) {
                mDirtyFlags |= 0x200000L;
            }
            return true;
        } else if (fieldId == CodeTable.refreshUnit) {
            synchronized (this) {
                mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Only the two variable ids are accepted. A value of the wrong class throws ClassCastException
     * at the cast, and any other id returns false without touching state.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (CodeTable.videoEntry == variableId) {
            setVideoEntry((VideoEntryViewModel) variable);
        } else if (CodeTable.downloadProgress == variableId) {
            setDownloadProgress((ShelfHeaderItemModel) variable);
        } else {
            return false;
        }
        return true;
    }

    /**
     * Dispatches by the local slot that updateRegistration assigned: 0 is the video entry and 1
     * the download-progress model. The result is true only if a dirty bit was set.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVideoEntry((VideoEntryViewModel) object, fieldId);
            case 1:
                return onChangeDownloadProgress((ShelfHeaderItemModel) object, fieldId);
        }
        return false;
    }

    /**
     * Runs in phases. First it snapshots and clears the masks and derives each value whose inputs
     * changed; each value is guarded by a mask that combines its field bit, the whole-entry bit
     * 0x1 and the full-refresh bit 0x1000000. While deciding a condition, it ORs a high branch bit
     * into the local masks to record which side was taken. Later blocks test those bits to fetch
     * only what that side needs, such as the coming-soon date when no holdback date exists. The
     * last part writes each output to its views under the mask that guarded its computation.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        long dirtyFlags2;
        // Snapshot and reset happen together under the lock. A change that lands while the views
        // are being written then sets fresh bits for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
            dirtyFlags2 = mDirtyFlags2;
            mDirtyFlags2 = 0L;
        }
        VideoEntryViewModel videoEntry = mVideoEntry;
        ShelfHeaderItemModel downloadProgress = mDownloadProgress;
        // Holds View.GONE's value 8, used for the detailed layout's hidden state.
        int gone = 8;
        int hasHoldbackDate;
        int downloadComplete;
        boolean accessible;
        boolean unavailable;
        int refreshInDays;
        int titleColor;
        boolean available;
        int subtitleColor;
        boolean completed;
        float posterAlpha;
        String thumbnailUrl;
        String genresText;
        String premiumLabel;
        int scrimVisibility;
        int canDownloadVisibility;
        int descriptionColor;
        int kindFourVisibility;
        String durationText;
        String statusFont;
        boolean hasAudio;
        String titleText;
        int statusColor;
        boolean hasSubtitles;
        int inProgress;
        VideoLongClickHandler longClickHandler;
        int watchProgress;
        int notKindOneVisibility;
        int kindOneVisibility;
        int subtitlesVisibility;
        int completedVisibility;
        TimeUnit refreshUnit;
        int thumbnailVisibility;
        VideoClickHandler clickHandler;
        float downloadPercent;
        String title;
        int videoFileVisibility;
        // 0x17ffffd covers every input bit except the two download-progress bits, 0x2 and
        // 0x800000. A change to that model alone skips the whole video-entry block and takes the
        // defaults of its else branch.
        if ((0x17ffffdL & dirtyFlags) != 0L) {
            // kindFour drives only the description view's visibility. A null entry counts as
            // false, which hides the description.
            long kindFourFlags = 0x1010001L & dirtyFlags;
            if (kindFourFlags != 0L) {
                boolean kindFour;
                if (videoEntry != null) {
                    kindFour = videoEntry.isKindFour();
                } else {
                    kindFour = false;
                }
                if (kindFourFlags != 0L) {
                    dirtyFlags2 |= kindFour ? 4096L : 2048L;
                }
                kindFourVisibility = kindFour ? View.VISIBLE : View.GONE;
            } else {
                kindFourVisibility = 0;
            }
            // hasSubtitles shows or hides the download icon. Its negation later also decides the
            // progress bar.
            long subtitlesFlags = dirtyFlags & 0x1000201L;
            if (subtitlesFlags != 0L) {
                if (videoEntry != null) {
                    hasSubtitles = videoEntry.hasSubtitles();
                } else {
                    hasSubtitles = false;
                }
                if (subtitlesFlags != 0L) {
                    dirtyFlags |= hasSubtitles ? 274877906944L : 137438953472L;
                }
                subtitlesVisibility = hasSubtitles ? View.VISIBLE : View.GONE;
            } else {
                subtitlesVisibility = 0;
                hasSubtitles = false;
            }
            // hasAudio is read when the entry, or the downloaded, completed or hasSubtitles field
            // changes (mask 0x1000381), because the progress bar depends on all of them. The
            // thumbnail view is shown only when hasAudio is false.
            long audioFlags = dirtyFlags & 0x1000381L;
            if (audioFlags != 0L) {
                if (videoEntry != null) {
                    hasAudio = videoEntry.hasAudio();
                } else {
                    hasAudio = false;
                }
                if (audioFlags != 0L) {
                    // When hasAudio is true, bit 0x400000 is set in the second mask; the next
                    // phase tests it to read completed for the progress bar.
                    dirtyFlags2 |= hasAudio ? 4194304L : 2097152L;
                }
                long thumbnailFlags = dirtyFlags & 0x1000081L;
                if (thumbnailFlags != 0L) {
                    boolean noAudio = !hasAudio;
                    if (thumbnailFlags != 0L) {
                        dirtyFlags |= noAudio ? 4294967296L : 2147483648L;
                    }
                    thumbnailVisibility = noAudio ? View.VISIBLE : View.GONE;
                } else {
                    thumbnailVisibility = 0;
                }
            } else {
                hasAudio = false;
                thumbnailVisibility = 0;
            }
            // Click handlers exist only for a non-null entry. Otherwise null reaches the
            // thumbnail's setters, which removes its listeners. The same handler objects are
            // reused across rebinds, with only their entry swapped.
            if ((dirtyFlags & 0x1000001L) != 0L && videoEntry != null) {
                longClickHandler = ((mLongClickHandler == null) ? (mLongClickHandler = new VideoLongClickHandler()) : mLongClickHandler).bindVideo(videoEntry);
                clickHandler = ((mClickHandler == null) ? (mClickHandler = new VideoClickHandler()) : mClickHandler).bindVideo(videoEntry);
            } else {
                longClickHandler = null;
                clickHandler = null;
            }
            if ((dirtyFlags & 0x1008021L) != 0L) {
                String genreLabel;
                if (videoEntry != null) {
                    genreLabel = videoEntry.getGenreLabel();
                    title = videoEntry.getTitle();
                } else {
                    genreLabel = null;
                    title = null;
                }
                // Formats the title from the genre label and the title. For a null entry both
                // arguments are null.
                titleText = titleView.getResources().getString(R.string.calneria_list_item_video_entry_detailed_title, genreLabel, title);
            } else {
                titleText = null;
                title = null;
            }
            // The holdback check is keyed by the holdbackDate bit 0x100000 and the comingSoonDate
            // bit 0x20000. A missing holdback date sets branch bit 2^61, which later triggers
            // reading the coming-soon date. The remaining-time view shows if either date is
            // present.
            long holdbackFlags = dirtyFlags & 0x1120001L;
            if (holdbackFlags != 0L) {
                if ((videoEntry != null ? videoEntry.getHoldbackDate() : null) != null) {
                    hasHoldbackDate = 1;
                } else {
                    hasHoldbackDate = 0;
                }
                if (holdbackFlags != 0L) {
                    dirtyFlags |= hasHoldbackDate != 0 ? 4611686018427387904L : 2305843009213693952L;
                }
            } else {
                hasHoldbackDate = 0;
            }
            // Keyed by the totalEpisodes bit 0x40000. Minutes are getSeasonNumber() divided by 60
            // in integer division, so 150 gives 2 and 59 gives 0. The result both chooses the
            // plural quantity and fills the placeholder.
            if ((dirtyFlags & 0x1040001L) != 0L) {
                int durationMinutes;
                if (videoEntry != null) {
                    durationMinutes = videoEntry.getSeasonNumber() / 60;
                } else {
                    durationMinutes = 0;
                }
                durationView.getResources().getQuantityString(R.plurals.calneria_list_item_video_entry_detailed_duration_in_minutes, durationMinutes, Integer.valueOf(durationMinutes));
                durationText = durationView.getResources().getQuantityString(R.plurals.calneria_list_item_video_entry_detailed_duration_in_minutes, durationMinutes, Integer.valueOf(durationMinutes));
            } else {
                durationText = null;
            }
            // Download status is keyed by downloadPercent (0x10) and, for the text,
            // remainingMinutes (0x400). A value below 100 counts as in progress and keeps the
            // poster fully opaque. At 100 or more the download is complete: the poster drops to
            // half alpha and the status view switches to the completed colour, font and text. For
            // example, 37.5 gives inProgress 1 and alpha 1.0, while 100.0 gives downloadComplete 1
            // and alpha 0.5.
            if ((dirtyFlags & 0x1000411L) != 0L) {
                if (videoEntry != null) {
                    downloadPercent = videoEntry.getDownloadPercent();
                } else {
                    downloadPercent = 0.0F;
                }
                long statusFlags = dirtyFlags & 0x1000011L;
                if (statusFlags != 0L) {
                    inProgress = downloadPercent < 100.0F ? 1 : 0;
                    if (statusFlags != 0L) {
                        dirtyFlags2 |= inProgress != 0 ? 1024L : 512L;
                    }
                    posterAlpha = inProgress != 0 ? 1.0F : 0.5F;
                } else {
                    inProgress = 0;
                    posterAlpha = 0.0F;
                }
                // downloadComplete is computed whenever this block runs, while inProgress only
                // under statusFlags. When not complete, bit 2^45 later selects the
                // remaining-minutes status text.
                downloadComplete = downloadPercent >= 100.0F ? 1 : 0;
                if (statusFlags != 0L) {
                    long completeFlags;
                    if (downloadComplete != 0) {
                        dirtyFlags |= 0x40000000L;
                        completeFlags = 16777216L;
                    } else {
                        dirtyFlags |= 0x20000000L;
                        completeFlags = 8388608L;
                    }
                    dirtyFlags2 |= completeFlags;
                }
                if ((dirtyFlags & 0x1000411L) != 0L) {
                    dirtyFlags |= downloadComplete != 0 ? 70368744177664L : 35184372088832L;
                }
                if ((dirtyFlags & 0x1000011L) != 0L) {
                    // The colour and font of the status view switch between the completed
                    // resources and the in-progress resources.
                    statusColor = ViewDataBinding.getColorFromResource(completedView,
                            downloadComplete != 0 ? R.color.calneria_list_item_video_entry_detailed_completed
                                    : R.color.calneria_list_item_video_entry_detailed_duration_remaining_in_progress);
                    if (downloadComplete != 0) {
                        statusFont = completedView.getResources().getString(R.string.calneria_list_item_video_entry_detailed_completed_font);
                    } else {
                        statusFont = completedView.getResources().getString(R.string.calneria_view_list_item_video_entry_detailed_duration_remaining_font);
                    }
                } else {
                    statusColor = 0;
                    statusFont = null;
                }
            } else {
                downloadPercent = 0.0F;
                statusColor = 0;
                inProgress = 0;
                statusFont = null;
                posterAlpha = 0.0F;
                downloadComplete = 0;
            }
            // accessible is read for the play icon (mask 0x1000015) and for container enabling
            // (mask 0x100000d). When true, bit 2^54 makes the next phase compute inProgress for
            // the play icon. When false, bit 0x20000 in the second mask makes it read unavailable
            // for enabling.
            if ((dirtyFlags & 0x100001dL) != 0L) {
                if (videoEntry != null) {
                    accessible = videoEntry.isAccessible();
                } else {
                    accessible = false;
                }
                if ((dirtyFlags & 0x1000015L) != 0L) {
                    dirtyFlags |= accessible ? 18014398509481984L : 9007199254740992L;
                }
                if ((dirtyFlags & 0x100000dL) != 0L) {
                    dirtyFlags2 |= accessible ? 262144L : 131072L;
                }
            } else {
                accessible = false;
            }
            if ((dirtyFlags & 0x1000041L) != 0L && videoEntry != null) {
                thumbnailUrl = videoEntry.getThumbnailUrl();
            } else {
                thumbnailUrl = null;
            }
            // hasVideoFile shows or hides the gradient view and the status view together.
            long videoFileFlags = dirtyFlags & 0x1000801L;
            if (videoFileFlags != 0L) {
                boolean hasVideoFile;
                if (videoEntry != null) {
                    hasVideoFile = videoEntry.hasVideoFile();
                } else {
                    hasVideoFile = false;
                }
                if (videoFileFlags != 0L) {
                    if (hasVideoFile) {
                        dirtyFlags2 |= 0x1L;
                    } else {
                        dirtyFlags |= 0x8000000000000000L;
                    }
                }
                videoFileVisibility = hasVideoFile ? View.VISIBLE : View.GONE;
            } else {
                videoFileVisibility = 0;
            }
            // The remaining-time unit chain is keyed by refreshInterval (0x200000) and refreshUnit
            // (0x400000). DAYS sets bit 2^58, which formats the day text. Any other unit, null
            // included, sets 2^57 so HOURS is tested next.
            long refreshFlags = dirtyFlags & 0x1600001L;
            if (refreshFlags != 0L) {
                if (videoEntry != null) {
                    refreshUnit = videoEntry.getRefreshUnit();
                } else {
                    refreshUnit = null;
                }
                refreshInDays = refreshUnit == TimeUnit.DAYS ? 1 : 0;
                if (refreshFlags != 0L) {
                    if (refreshInDays != 0) {
                        dirtyFlags |= 0x400000000000000L;
                    } else {
                        dirtyFlags |= 0x200000000000000L;
                    }
                }
            } else {
                refreshUnit = null;
                refreshInDays = 0;
            }
            // kindOne shows the title view and its negation shows the subtitle view, so whenever
            // this block runs exactly one of the two is visible.
            long kindOneFlags = dirtyFlags & 0x1004001L;
            if (kindOneFlags != 0L) {
                boolean kindOne;
                if (videoEntry != null) {
                    kindOne = videoEntry.isKindOne();
                } else {
                    kindOne = false;
                }
                if (kindOneFlags != 0L) {
                    dirtyFlags2 |= kindOne ? 1073741824L : 536870912L;
                }
                boolean notKindOne = !kindOne;
                kindOneVisibility = kindOne ? View.VISIBLE : View.GONE;
                if (kindOneFlags != 0L) {
                    dirtyFlags2 |= notKindOne ? 67108864L : 33554432L;
                }
                notKindOneVisibility = notKindOne ? View.VISIBLE : View.GONE;
            } else {
                kindOneVisibility = 0;
                notKindOneVisibility = 0;
            }
            // unavailable is the pivot for colours, labels and layouts. When it is false, bit
            // 0x8000000 lets a later step compute inProgress for text alpha. Bit 0x80000 in the
            // second mask lets another step read the coming-soon date for the layouts.
            if ((dirtyFlags & 0x1020019L) != 0L) {
                if (videoEntry != null) {
                    unavailable = videoEntry.isUnavailable();
                } else {
                    unavailable = false;
                }
                if ((dirtyFlags & 0x1000019L) != 0L) {
                    if (unavailable) {
                        dirtyFlags |= 0x10000000L;
                    } else {
                        dirtyFlags |= 0x8000000L;
                    }
                }
                if ((dirtyFlags & 0x1000009L) != 0L) {
                    if (unavailable) {
                        dirtyFlags = dirtyFlags | 0x400000000L | 0x40000000000L | 0x1000000000000L;
                        dirtyFlags2 = dirtyFlags2 | 4L | 0x10000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x200000000L | 0x20000000000L | 0x800000000000L;
                        dirtyFlags2 = dirtyFlags2 | 2L | 0x8000000L;
                    }
                }
                if ((dirtyFlags & 0x1020009L) != 0L) {
                    if (unavailable) {
                        dirtyFlags2 |= 0x100000L;
                    } else {
                        dirtyFlags2 |= 0x80000L;
                    }
                }
                // An unavailable entry gets the solid premium colour for title, subtitle and
                // description, the premium label, and a hidden scrim. Otherwise it gets the
                // in-progress title colour, the coming-soon label and a visible scrim.
                if ((dirtyFlags & 0x1000009L) != 0L) {
                    subtitleColor = ViewDataBinding.getColorFromResource(subtitleView,
                            unavailable ? R.color.calneria_list_item_video_entry_premium_solid
                                    : R.color.calneria_list_item_video_entry_detailed_title_in_progress);
                    premiumLabel = unavailable
                            ? comingSoonView.getResources().getString(R.string.calneria_list_item_video_entry_premium)
                            : comingSoonView.getResources().getString(R.string.calneria_list_item_video_entry_coming_soon);
                    scrimVisibility = unavailable ? View.GONE : View.VISIBLE;
                    titleColor = ViewDataBinding.getColorFromResource(titleView,
                            unavailable ? R.color.calneria_list_item_video_entry_premium_solid
                                    : R.color.calneria_list_item_video_entry_detailed_title_in_progress);
                    descriptionColor = unavailable
                            ? ViewDataBinding.getColorFromResource(descriptionView, R.color.calneria_list_item_video_entry_premium_solid)
                            : ViewDataBinding.getColorFromResource(descriptionView, R.color.calneria_list_item_video_entry_detailed_title_in_progress);
                } else {
                    subtitleColor = 0;
                    descriptionColor = 0;
                    premiumLabel = null;
                    scrimVisibility = 0;
                    titleColor = 0;
                }
                // available is the plain negation. When true, it sets 0x100 in the second mask so
                // the next phase computes downloadComplete for the tick icon.
                long availableFlags = dirtyFlags & 0x1000019L;
                if (availableFlags != 0L) {
                    available = !unavailable;
                    if (availableFlags != 0L) {
                        if (available) {
                            dirtyFlags2 |= 0x100L;
                        } else {
                            dirtyFlags2 |= 0x80L;
                        }
                    }
                } else {
                    available = false;
                }
            } else {
                subtitleColor = 0;
                descriptionColor = 0;
                unavailable = false;
                premiumLabel = null;
                scrimVisibility = 0;
                titleColor = 0;
                available = false;
            }
            if ((dirtyFlags & 0x1080001L) != 0L && videoEntry != null) {
                genresText = videoEntry.getGenresText();
            } else {
                genresText = null;
            }
            // Watch progress is scaled to thousandths and truncated, so 0.4237 becomes 423 and a
            // null entry gives 0.
            if ((dirtyFlags & 0x1002001L) != 0L) {
                watchProgress = (int) ((videoEntry != null ? videoEntry.getWatchProgress() : 0.0F) * 1000.0F);
            } else {
                watchProgress = 0;
            }
            // canDownloadNow decides the visibility of watchProgressView.
            long canDownloadFlags = dirtyFlags & 0x1001001L;
            if (canDownloadFlags != 0L) {
                boolean canDownloadNow;
                if (videoEntry != null) {
                    canDownloadNow = videoEntry.canDownloadNow();
                } else {
                    canDownloadNow = false;
                }
                if (canDownloadFlags != 0L) {
                    dirtyFlags2 |= canDownloadNow ? 16L : 8L;
                }
                canDownloadVisibility = canDownloadNow ? View.VISIBLE : View.GONE;
            } else {
                canDownloadVisibility = 0;
            }
            // completed shows or hides the offline icon. It is read again in the next phase when
            // hasAudio is true, for the progress bar.
            long completedFlags = dirtyFlags & 0x1000101L;
            if (completedFlags != 0L) {
                if (videoEntry != null) {
                    completed = videoEntry.isCompleted();
                } else {
                    completed = false;
                }
                if (completedFlags != 0L) {
                    dirtyFlags |= completed ? 17592186044416L : 8796093022208L;
                }
                completedVisibility = completed ? View.VISIBLE : View.GONE;
            } else {
                completed = false;
                completedVisibility = 0;
            }
        } else {
            // No entry-related bit was set, so every derived value takes a neutral default. None
            // of the entry-driven views are written below, because their masks are clear too.
            watchProgress = 0;
            thumbnailVisibility = 0;
            notKindOneVisibility = 0;
            kindOneVisibility = 0;
            clickHandler = null;
            subtitlesVisibility = 0;
            hasHoldbackDate = 0;
            longClickHandler = null;
            completedVisibility = 0;
            inProgress = 0;
            statusColor = 0;
            statusFont = null;
            hasSubtitles = false;
            hasAudio = false;
            durationText = null;
            kindFourVisibility = 0;
            downloadComplete = 0;
            accessible = false;
            title = null;
            descriptionColor = 0;
            titleText = null;
            downloadPercent = 0.0F;
            unavailable = false;
            refreshUnit = null;
            refreshInDays = 0;
            titleColor = 0;
            available = false;
            subtitleColor = 0;
            completed = false;
            posterAlpha = 0.0F;
            thumbnailUrl = null;
            videoFileVisibility = 0;
            genresText = null;
            premiumLabel = null;
            scrimVisibility = 0;
            canDownloadVisibility = 0;
        }
        // scale is the download-progress model's topMargin when that model is non-null and one of
        // its bits, or the full-refresh bit, is set. In every other case it is 0.
        float scale = (dirtyFlags & 0x1800002L) != 0L && downloadProgress != null ? downloadProgress.getTopMargin() : 0.0F;
        int refreshInHours;
        Date expiryDate;
        boolean audioNotCompleted;
        int hasExpiryDate;
        String remainingDaysText;
        int refreshInterval;
        // The second phase runs only if a branch bit set above asks for a value that depends on
        // another one. When none of those bits is set, its values stay at their defaults.
        if ((dirtyFlags & 0x2640000000000000L) == 0L && (dirtyFlags2 & 0x420100L) == 0L) {
            refreshInterval = 0;
            refreshInHours = 0;
            hasExpiryDate = 0;
            remainingDaysText = null;
            expiryDate = null;
            audioNotCompleted = false;
        } else {
            // Computes inProgress for the play icon when accessible is true, and downloadComplete
            // for the tick when available is true. The percentage is read again because the first
            // phase may have skipped its download block.
            long accessibleFlags = dirtyFlags & 0x40000000000000L;
            if (accessibleFlags != 0L || (dirtyFlags2 & 0x100L) != 0L) {
                if (videoEntry != null) {
                    downloadPercent = videoEntry.getDownloadPercent();
                }
                if (accessibleFlags != 0L) {
                    inProgress = downloadPercent < 100.0F ? 1 : 0;
                    if ((dirtyFlags & 0x1000011L) != 0L) {
                        dirtyFlags2 |= inProgress != 0 ? 1024L : 512L;
                    }
                }
                if ((dirtyFlags2 & 0x100L) != 0L) {
                    downloadComplete = downloadPercent >= 100.0F ? 1 : 0;
                    if ((dirtyFlags & 0x1000011L) != 0L) {
                        long completeFlags;
                        if (downloadComplete != 0) {
                            dirtyFlags |= 0x40000000L;
                            completeFlags = 16777216L;
                        } else {
                            dirtyFlags |= 0x20000000L;
                            completeFlags = 8388608L;
                        }
                        dirtyFlags2 |= completeFlags;
                    }
                    if ((dirtyFlags & 0x1000411L) != 0L) {
                        dirtyFlags |= downloadComplete != 0 ? 70368744177664L : 35184372088832L;
                    }
                }
            }
            // The unit is not days, so HOURS is tested. True sets 2^50, which formats the hour
            // text; false sets 2^49, which tests MINUTES next.
            long notDaysFlags = dirtyFlags & 0x200000000000000L;
            if (notDaysFlags != 0L) {
                if (videoEntry != null) {
                    refreshUnit = videoEntry.getRefreshUnit();
                }
                refreshInHours = refreshUnit == TimeUnit.HOURS ? 1 : 0;
                if (notDaysFlags != 0L) {
                    dirtyFlags |= refreshInHours != 0 ? 1125899906842624L : 562949953421312L;
                }
            } else {
                refreshInHours = 0;
            }
            // accessible was false, so container enabling needs unavailable. The branch bits are
            // set again because the first phase may have skipped this read.
            if ((dirtyFlags2 & 0x20000L) != 0L) {
                if (videoEntry != null) {
                    unavailable = videoEntry.isUnavailable();
                }
                if ((dirtyFlags & 0x1000019L) != 0L) {
                    if (unavailable) {
                        dirtyFlags |= 0x10000000L;
                    } else {
                        dirtyFlags |= 0x8000000L;
                    }
                }
                if ((dirtyFlags & 0x1000009L) != 0L) {
                    if (unavailable) {
                        dirtyFlags = dirtyFlags | 0x400000000L | 0x40000000000L | 0x1000000000000L;
                        dirtyFlags2 = dirtyFlags2 | 4L | 0x10000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x200000000L | 0x20000000000L | 0x800000000000L;
                        dirtyFlags2 = dirtyFlags2 | 2L | 0x8000000L;
                    }
                }
                if ((dirtyFlags & 0x1020009L) != 0L) {
                    if (unavailable) {
                        dirtyFlags2 |= 0x100000L;
                    } else {
                        dirtyFlags2 |= 0x80000L;
                    }
                }
            }
            // For the day text, the interval both picks the plural quantity and fills the
            // placeholder. For example, an interval of 3 with DAYS yields the day form for 3.
            if ((dirtyFlags & 0x400000000000000L) != 0L) {
                if (videoEntry != null) {
                    refreshInterval = videoEntry.getRefreshInterval();
                } else {
                    refreshInterval = 0;
                }
                remainingView.getResources().getQuantityString(R.plurals.calneria_list_item_video_entry_premium_remaining_days, refreshInterval, Integer.valueOf(refreshInterval));
                remainingDaysText = remainingView.getResources().getQuantityString(R.plurals.calneria_list_item_video_entry_premium_remaining_days, refreshInterval, Integer.valueOf(refreshInterval));
            } else {
                remainingDaysText = null;
                refreshInterval = 0;
            }
            // Reached only when no holdback date exists. A non-null coming-soon date then makes
            // the remaining-time view visible.
            if ((dirtyFlags & 0x2000000000000000L) != 0L) {
                if (videoEntry != null) {
                    expiryDate = videoEntry.getComingSoonDate();
                } else {
                    expiryDate = null;
                }
                hasExpiryDate = expiryDate != null ? 1 : 0;
            } else {
                expiryDate = null;
                hasExpiryDate = 0;
            }
            // hasAudio was true, so completed is needed. audioNotCompleted is its negation and
            // feeds the progress bar.
            if ((dirtyFlags2 & 0x400000L) != 0L) {
                if (videoEntry != null) {
                    completed = videoEntry.isCompleted();
                }
                if ((dirtyFlags & 0x1000101L) != 0L) {
                    dirtyFlags |= completed ? 17592186044416L : 8796093022208L;
                }
                audioNotCompleted = !completed;
            } else {
                audioNotCompleted = false;
            }
        }
        // The play icon shows only for an accessible entry still below 100 percent. An accessible
        // entry at 40.0 shows it; at 100.0, or when not accessible, it is hidden.
        long playIconFlags = dirtyFlags & 0x1000015L;
        int playIconVisibility;
        if (playIconFlags != 0L) {
            int showPlayIcon = accessible ? inProgress : 0;
            if (playIconFlags != 0L) {
                dirtyFlags |= showPlayIcon != 0 ? 67108864L : 33554432L;
            }
            playIconVisibility = showPlayIcon != 0 ? View.VISIBLE : View.GONE;
        } else {
            playIconVisibility = 0;
        }
        // Visible when a holdback date exists or, failing that, a coming-soon date exists.
        // hasExpiryDate stays 0 unless the second phase read that date.
        long remainingFlags = dirtyFlags & 0x1120001L;
        int remainingVisibility;
        if (remainingFlags != 0L) {
            int showRemaining = hasHoldbackDate != 0 ? 1 : hasExpiryDate;
            if (remainingFlags != 0L) {
                dirtyFlags |= showRemaining != 0 ? 72057594037927936L : 36028797018963968L;
            }
            remainingVisibility = showRemaining == 0 ? View.GONE : View.VISIBLE;
        } else {
            remainingVisibility = 0;
        }
        // The tick shows for an available entry whose download reached 100 percent. Otherwise it
        // is INVISIBLE rather than GONE, so it keeps its space in the layout.
        long tickFlags = dirtyFlags & 0x1000019L;
        int tickVisibility;
        if (tickFlags != 0L) {
            int showTick = available ? downloadComplete : 0;
            if (tickFlags != 0L) {
                dirtyFlags |= showTick != 0 ? 4503599627370496L : 2251799813685248L;
            }
            tickVisibility = showTick != 0 ? View.VISIBLE : View.INVISIBLE;
        } else {
            tickVisibility = 0;
        }
        // The container is enabled for an accessible entry and also for an unavailable one. It is
        // disabled only when neither holds.
        boolean containerEnabled;
        if ((dirtyFlags & 0x100000dL) != 0L) {
            containerEnabled = accessible ? true : unavailable;
        } else {
            containerEnabled = false;
        }
        // audioNotCompleted ends up true only when hasAudio is true and completed is false. True
        // sets bit 2^36, which makes the next phase read hasSubtitles.
        long audioFlags = dirtyFlags & 0x1000381L;
        if (audioFlags != 0L) {
            if (!hasAudio) {
                audioNotCompleted = false;
            }
            if (audioFlags != 0L) {
                dirtyFlags |= audioNotCompleted ? 68719476736L : 34359738368L;
            }
        } else {
            audioNotCompleted = false;
        }
        // The unit is not hours, so MINUTES is tested. True sets 0x10000 in the second mask for
        // the minute text, false sets 0x8000 for the seconds text, so a null or any other unit
        // ends at seconds.
        long notHoursFlags = dirtyFlags & 0x2000000000000L;
        int refreshInMinutes;
        if (notHoursFlags != 0L) {
            refreshInMinutes = refreshUnit == TimeUnit.MINUTES ? 1 : 0;
            if (notHoursFlags != 0L) {
                dirtyFlags2 |= refreshInMinutes != 0 ? 65536L : 32768L;
            }
        } else {
            refreshInMinutes = 0;
        }
        boolean noSubtitles;
        String remainingHoursText;
        String statusText;
        // The third phase runs when a branch bit asks for subtitles, inProgress, the
        // remaining-minutes status text, the hour text or the coming-soon date for the layouts.
        if ((dirtyFlags & 0x4201008000000L) == 0L && (dirtyFlags2 & 0x80000L) == 0L) {
            statusText = null;
            remainingHoursText = null;
            noSubtitles = false;
        } else {
            if ((dirtyFlags & 0x1000000000L) != 0L) {
                if (videoEntry != null) {
                    hasSubtitles = videoEntry.hasSubtitles();
                }
                if ((dirtyFlags & 0x1000201L) != 0L) {
                    dirtyFlags |= hasSubtitles ? 274877906944L : 137438953472L;
                }
                noSubtitles = !hasSubtitles;
            } else {
                noSubtitles = false;
            }
            // For an available entry, the text-alpha step below needs inProgress. It is recomputed
            // here because the first phase may not have run its download block.
            if ((dirtyFlags & 0x8000000L) != 0L) {
                if (videoEntry != null) {
                    downloadPercent = videoEntry.getDownloadPercent();
                }
                inProgress = downloadPercent < 100.0F ? 1 : 0;
                if ((dirtyFlags & 0x1000011L) != 0L) {
                    dirtyFlags2 |= inProgress != 0 ? 1024L : 512L;
                }
            }
            // When the download is not complete, the status view shows the remaining minutes
            // through the time-remaining string. The completed case is handled further down.
            if ((dirtyFlags & 0x200000000000L) != 0L) {
                int remainingMinutes;
                if (videoEntry != null) {
                    remainingMinutes = videoEntry.getRemainingMinutes();
                } else {
                    remainingMinutes = 0;
                }
                statusText = completedView.getResources().getString(R.string.calneria_list_item_video_entry_detailed_time_remaining_in_minutes, Integer.valueOf(remainingMinutes));
            } else {
                statusText = null;
            }
            if ((0x4000000000000L & dirtyFlags) != 0L) {
                if (videoEntry != null) {
                    refreshInterval = videoEntry.getRefreshInterval();
                }
                remainingView.getResources().getQuantityString(R.plurals.calneria_list_item_video_entry_premium_remaining_hours, refreshInterval, Integer.valueOf(refreshInterval));
                remainingHoursText = remainingView.getResources().getQuantityString(R.plurals.calneria_list_item_video_entry_premium_remaining_hours, refreshInterval, Integer.valueOf(refreshInterval));
            } else {
                remainingHoursText = null;
            }
            // For an available entry, the premium layout depends on the coming-soon date. With a
            // null entry, the date read earlier is reused.
            if ((dirtyFlags2 & 0x80000L) != 0L) {
                hasExpiryDate = (videoEntry != null ? videoEntry.getComingSoonDate() : expiryDate) != null ? 1 : 0;
            }
        }
        // Title, subtitle and description are fully opaque when the entry is unavailable or still
        // below 100 percent. Otherwise they are half transparent; for example, an available entry
        // at 100.0 gives 0.5.
        long alphaFlags = dirtyFlags & 0x1000019L;
        float titleAlpha;
        if (alphaFlags != 0L) {
            if (unavailable) {
                inProgress = 1;
            }
            if (alphaFlags != 0L) {
                dirtyFlags2 |= inProgress != 0 ? 64L : 32L;
            }
            titleAlpha = inProgress != 0 ? 1.0F : 0.5F;
        } else {
            titleAlpha = 0.0F;
        }
        // The progress bar and its scrim show only when hasAudio is true, completed is false and
        // hasSubtitles is false. If any one of these fails, both are hidden.
        long progressFlags = dirtyFlags & 0x1000381L;
        int progressVisibility;
        if (progressFlags != 0L) {
            if (!audioNotCompleted) {
                noSubtitles = false;
            }
            if (progressFlags != 0L) {
                dirtyFlags |= noSubtitles ? 1099511627776L : 549755813888L;
            }
            progressVisibility = noSubtitles ? View.VISIBLE : View.GONE;
        } else {
            progressVisibility = 0;
        }
        // A complete download overrides the status text with the completed string. When this mask
        // is clear the text is null and is not written.
        if ((dirtyFlags & 0x1000411L) != 0L) {
            if (downloadComplete != 0) {
                statusText = completedView.getResources().getString(R.string.calneria_list_item_video_entry_detailed_completed);
            }
        } else {
            statusText = null;
        }
        // An unavailable entry forces the premium layout. Otherwise the premium layout shows only
        // when a coming-soon date exists. The detailed layout always takes the opposite
        // visibility.
        long layoutFlags = dirtyFlags & 0x1020009L;
        int premiumLayoutVisibility;
        int detailedLayoutVisibility;
        if (layoutFlags != 0L) {
            if (unavailable) {
                hasExpiryDate = 1;
            }
            if (layoutFlags != 0L) {
                long premiumFlags;
                if (hasExpiryDate != 0) {
                    dirtyFlags |= 0x1000000000000000L;
                    premiumFlags = 16384L;
                } else {
                    dirtyFlags |= 0x800000000000000L;
                    premiumFlags = 8192L;
                }
                dirtyFlags2 |= premiumFlags;
            }
            premiumLayoutVisibility = hasExpiryDate != 0 ? View.VISIBLE : View.GONE;
            detailedLayoutVisibility = hasExpiryDate == 0 ? 0 : gone;
        } else {
            detailedLayoutVisibility = 0;
            premiumLayoutVisibility = 0;
        }
        String remainingText;
        String remainingSecondsText;
        // The minute and seconds texts share one interval read. Each is built only when its own
        // branch bit is set.
        if ((dirtyFlags2 & 0x18000L) != 0L) {
            if (videoEntry != null) {
                refreshInterval = videoEntry.getRefreshInterval();
            }
            if ((dirtyFlags2 & 0x10000L) != 0L) {
                remainingView.getResources().getQuantityString(R.plurals.calneria_list_item_video_entry_premium_remaining_minutes, refreshInterval, Integer.valueOf(refreshInterval));
                remainingText = remainingView.getResources().getQuantityString(R.plurals.calneria_list_item_video_entry_premium_remaining_minutes, refreshInterval, Integer.valueOf(refreshInterval));
            } else {
                remainingText = null;
            }
            if ((dirtyFlags2 & 0x8000L) != 0L) {
                remainingView.getResources().getQuantityString(R.plurals.calneria_list_item_video_entry_premium_remaining_seconds, refreshInterval, Integer.valueOf(refreshInterval));
                remainingSecondsText = remainingView.getResources().getQuantityString(R.plurals.calneria_list_item_video_entry_premium_remaining_seconds, refreshInterval, Integer.valueOf(refreshInterval));
            } else {
                remainingSecondsText = null;
            }
        } else {
            remainingText = null;
            remainingSecondsText = null;
        }
        // Pick the remaining-time text by refresh unit: days, hours, minutes, else seconds.
        if ((0x2000000000000L & dirtyFlags) != 0L) {
            // Within the not-hours branch, the minute text stays when the unit is MINUTES.
            // Otherwise the seconds text replaces it.
            if (refreshInMinutes == 0) {
                remainingText = remainingSecondsText;
            }
        } else {
            remainingText = null;
        }
        // Worked example, unit HOURS with interval 5: the not-hours bit is clear, so the previous
        // step left null. Here the hour text for 5 is taken, and the days step keeps it.
        if ((0x200000000000000L & dirtyFlags) != 0L) {
            if (refreshInHours != 0) {
                remainingText = remainingHoursText;
            }
        } else {
            remainingText = null;
        }
        // Each step resets to null when its own bit is clear. In the order seconds or minutes,
        // then hours, then days, the matching unit's text is the one that survives; with the unit
        // mask clear, the result is null and nothing is written.
        long remainingTextFlags = 0x1600001L & dirtyFlags;
        if (remainingTextFlags != 0L) {
            if (refreshInDays != 0) {
                remainingText = remainingDaysText;
            }
        } else {
            remainingText = null;
        }
        // setOnClick attaches the container listener and sets clickability from the same flag as
        // setEnabled.
        if ((0x100000dL & dirtyFlags) != 0L) {
            container.setEnabled(containerEnabled);
            ViewBindingAdapter.setOnClick(container, containerClickListener, containerEnabled);
        }
        // Only on a full refresh: the listeners, progress drawable mutation, fonts and glyph
        // sources do not depend on model values, so they are set once per invalidation.
        if ((0x1000000L & dirtyFlags) != 0L) {
            container.setOnLongClickListener(containerLongClickListener);
            progressBar.setOnClickListener(progressClickListener);
            ViewBindings.setMutateProgressDrawable(progressBar, true);
            downloadIcon.setOnClickListener(downloadIconClickListener);
            downloadLayout.setOnClickListener(downloadLayoutClickListener);
            downloadLayout.setOnLongClickListener(downloadLayoutLongClickListener);
            ViewBindings.setFontFamily(titleView, titleView.getResources().getString(
                    R.string.calneria_view_list_item_video_entry_name_font));
            ViewBindings.setFontFamily(subtitleView, subtitleView.getResources().getString(
                    R.string.calneria_view_list_item_video_entry_name_font));
            ViewBindings.setFontFamily(descriptionView, descriptionView.getResources().getString(
                    R.string.calneria_view_list_item_video_entry_name_font));
            ViewBindings.setFontFamily(durationView, durationView.getResources().getString(
                    R.string.calneria_view_list_item_video_entry_duration_font));
            ViewBindings.setFontFamily(genresView, genresView.getResources().getString(
                    R.string.calneria_view_list_item_video_entry_duration_font));
            ViewBindings.setFontFamily(comingSoonView, comingSoonView.getResources().getString(
                    R.string.calneria_view_list_item_video_entry_detailed_premium_font));
            ViewBindings.setFontFamily(remainingView, remainingView.getResources().getString(
                    R.string.calneria_view_list_item_video_entry_detailed_premium_font));
            ViewBindings.setTrueTypeSrc(playIcon, playIcon.getResources().getString(
                    R.string.truetype_char_play));
            ViewBindings.setTrueTypeSrc(tickIcon, tickIcon.getResources().getString(
                    R.string.truetype_char_tick));

            // The content description is guarded by SDK level 4, and the alpha calls below by
            // level 11.
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                playIcon.setContentDescription(playIcon.getResources().getString(
                        R.string.calneria_list_item_video_entry_detailed_completed));
            }
        }
        // The container's size ratio uses the fixed 0.5625 and the download-progress model's
        // topMargin; it is recomputed when either of that model's bits changes.
        if ((0x1800002L & dirtyFlags) != 0L) {
            ViewBindings.setSizeRatio(container, 0.5625F, scale, 0.0F);
        }
        // A new entry rebinds the thumbnail's handlers and passes the entry to the premium
        // binding. Null handlers clear the thumbnail's listeners.
        if ((0x1000001L & dirtyFlags) != 0L) {
            thumbnail.setOnLongClickListener(longClickHandler);
            thumbnail.setOnClickListener(clickHandler);
            premiumBinding.setViewModel(videoEntry);
        }
        if ((0x1000081L & dirtyFlags) != 0L) {
            thumbnail.setVisibility(thumbnailVisibility);
        }
        // The progress value is the thousandths figure from the watch-progress step.
        if ((0x1002001L & dirtyFlags) != 0L) {
            progressBar.setProgress(watchProgress);
        }
        if ((dirtyFlags & 0x1000381L) != 0L) {
            progressBar.setVisibility(progressVisibility);
            progressScrim.setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 0x1000201L) != 0L) {
            downloadIcon.setVisibility(subtitlesVisibility);
        }
        if ((0x1000101L & dirtyFlags) != 0L) {
            offlineIcon.setVisibility(completedVisibility);
        }
        // Both visibilities come from kindOne, so one view is shown and the other hidden.
        if ((0x1004001L & dirtyFlags) != 0L) {
            titleView.setVisibility(kindOneVisibility);
            subtitleView.setVisibility(notKindOneVisibility);
        }
        if ((0x1008021L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(titleView, titleText);
        }
        // Text alpha and the tick share mask 0x1000019, because downloadPercent and unavailable
        // both feed them.
        if ((dirtyFlags & 0x1000019L) != 0L) {
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                titleView.setAlpha(titleAlpha);
                subtitleView.setAlpha(titleAlpha);
                descriptionView.setAlpha(titleAlpha);
            }
            tickIcon.setVisibility(tickVisibility);
        }
        // The end-drawable tints and the scrim use the choices made from unavailable.
        if ((dirtyFlags & 0x1000009L) != 0L) {
            ViewBindings.setDrawableEnd(titleView, null, 0.0F, Converters.convertColorToColorStateList(titleColor), null);
            ViewBindings.setDrawableEnd(subtitleView, null, 0.0F, Converters.convertColorToColorStateList(subtitleColor), null);
            ViewBindings.setDrawableEnd(descriptionView, null, 0.0F, Converters.convertColorToColorStateList(descriptionColor), null);
            TextViewBindingAdapter.setText(comingSoonView, premiumLabel);
            ViewBindings.setVisibility(scrim, scrimVisibility);
        }
        // The title also serves as the subtitle text, the description text, and the content
        // description of the tick icon and the poster.
        if ((0x1000021L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(subtitleView, title);
            TextViewBindingAdapter.setText(descriptionView, title);
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                tickIcon.setContentDescription(title);
                posterView.setContentDescription(title);
            }
        }
        if ((0x1010001L & dirtyFlags) != 0L) {
            descriptionView.setVisibility(kindFourVisibility);
        }
        if ((dirtyFlags & 0x1020009L) != 0L) {
            detailedLayout.setVisibility(detailedLayoutVisibility);
            premiumLayout.setVisibility(premiumLayoutVisibility);
        }
        if ((0x1040001L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(durationView, durationText);
        }
        if ((0x1080001L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(genresView, genresText);
        }
        if ((0x1120001L & dirtyFlags) != 0L) {
            remainingView.setVisibility(remainingVisibility);
        }
        // Reuses the unit mask from the selection above; high branch bits never affect it.
        if (remainingTextFlags != 0L) {
            TextViewBindingAdapter.setText(remainingView, remainingText);
        }
        if ((dirtyFlags & 0x1000015L) != 0L) {
            playIcon.setVisibility(playIconVisibility);
        }
        // The gradient view and the status view appear only when the entry has a video file.
        if ((0x1000801L & dirtyFlags) != 0L) {
            gradientView.setVisibility(videoFileVisibility);
            completedView.setVisibility(videoFileVisibility);
        }
        // Download state drives the gradient's background progress, the status font and tint, and
        // the poster alpha.
        if ((dirtyFlags & 0x1000011L) != 0L) {
            ViewBindings.setBackgroundProgress(gradientView, downloadPercent);
            ViewBindings.setFontFamily(completedView, statusFont);
            ViewBindings.setDrawableEnd(completedView, null, 0.0F, Converters.convertColorToColorStateList(statusColor), null);
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                posterView.setAlpha(posterAlpha);
            }
        }
        if ((dirtyFlags & 0x1000411L) != 0L) {
            TextViewBindingAdapter.setText(completedView, statusText);
        }
        if ((0x1001001L & dirtyFlags) != 0L) {
            watchProgressView.setVisibility(canDownloadVisibility);
        }
        if ((dirtyFlags & 0x1000041L) != 0L) {
            ViewBindings.setImageUrl(posterView, thumbnailUrl);
        }
        // The included premium binding runs its own pending work after this binding's views are
        // written.
        ViewDataBinding.executeBindingsOn(premiumBinding);
    }

    /**
     * Replaces both masks with only the full-refresh bit, which every view mask includes. It then
     * invalidates the premium binding and schedules a pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1000000L;
            mDirtyFlags2 = 0L;
        }
        premiumBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Pending work exists if either mask has a bit set or the premium binding has work of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags2 != 0) {
                return true;
            }
        }
        if (premiumBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Moves observation of slot 1 onto the new model, null included, stores it, sets bit 0x2 and
     * schedules a rebind. The container's size ratio is the only output it affects.
     */
    @Override
    public void setDownloadProgress(@Nullable ShelfHeaderItemModel item) {
        updateRegistration(1, item);
        mDownloadProgress = item;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(CodeTable.downloadProgress);
        super.requestRebind();
    }

    /**
     * Same order for slot 0: observation moves to the new entry before it is stored. Bit 0x1 is
     * part of every entry-driven mask, so the whole row is recomputed.
     */
    @Override
    public void setVideoEntry(@Nullable VideoEntryViewModel video) {
        updateRegistration(0, video);
        mVideoEntry = video;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(CodeTable.videoEntry);
        super.requestRebind();
    }

    /**
     * Routes clicks by source id, and each action is skipped when no entry is bound. Id 1 opens
     * the player with the root view's context, 3 opens the download for the clicked view, 4 shows
     * the download error for it, and 5 opens the entry view. Any other id does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        VideoEntryViewModel video;
        switch (sourceId) {
            case 1:
                video = mVideoEntry;
                boolean videoNotNull = video != null;
                if (videoNotNull) {
                    video.openPlayer(getRoot().getContext());
                }
                break;
            case 3:
                video = mVideoEntry;
                videoNotNull = video != null;
                if (videoNotNull) {
                    video.openDownload(view);
                }
                break;
            case 4:
                video = mVideoEntry;
                videoNotNull = video != null;
                if (videoNotNull) {
                    video.showDownloadError(view);
                }
                break;
            case 5:
                video = mVideoEntry;
                videoNotNull = video != null;
                if (videoNotNull) {
                    video.openEntryView(getRoot().getContext());
                }
                break;
        }
    }

    /**
     * Long clicks 2 and 6 both open the entry view and return its result as the consumed flag.
     * With no entry bound, or for any other id, the result stays false and the long click is not
     * consumed.
     */
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId, View view) {
        boolean result = false;
        VideoEntryViewModel video;
        switch (sourceId) {
            case 2:
                video = mVideoEntry;
                boolean videoNotNull = video != null;
                if (videoNotNull) {
                    result = video.openEntryView(getRoot().getContext());
                }
                break;
            case 6:
                video = mVideoEntry;
                videoNotNull = video != null;
                if (videoNotNull) {
                    result = video.openEntryView(getRoot().getContext());
                }
                break;
        }
        return result;
    }

    /**
     * Passes the same lifecycle owner on to the included premium binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        premiumBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Thumbnail click listener that holds the entry it was last bound to.
     */
    public static class VideoClickHandler implements View.OnClickListener {
        public VideoEntryViewModel video;

        /**
         * Stores the entry and returns this handler, or null for a null entry, so that passing the
         * result to a view's setter clears the listener.
         */
        public VideoClickHandler bindVideo(VideoEntryViewModel video) {
            this.video = video;
            return (video == null) ? null : this;
        }

        @Override
        public void onClick(View downloadView) {
            // Reached only through the thumbnail, which receives this handler only after bindVideo
            // was given a non-null entry.
            this.video.onDownloadClick(downloadView);
        }
    }

    /**
     * Thumbnail long-click listener that holds the entry it was last bound to.
     */
    public static class VideoLongClickHandler implements View.OnLongClickListener {
        public VideoEntryViewModel video;

        /**
         * Returns null for a null entry, matching the click handler, so the thumbnail's long-click
         * listener is then cleared.
         */
        public VideoLongClickHandler bindVideo(VideoEntryViewModel video) {
            this.video = video;
            return (video == null) ? null : this;
        }

        @Override
        public boolean onLongClick(View downloadView) {
            // Returns the entry's result, which tells the view whether the long click was
            // consumed.
            return this.video.showDownloadOptions(downloadView);
        }
    }
}
