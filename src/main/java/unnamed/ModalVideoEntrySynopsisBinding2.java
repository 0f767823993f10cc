/*
 * Binds a modal synopsis layout for one video entry to two observable view models: a ShowViewModel
 * in mViewModel and a VideoEntryViewModel in mSecondaryViewModel. A FullScreenDialogFragment in
 * mState is used only by clicks. Setters and field-change callbacks OR bits into mDirtyFlags under
 * the object lock and request a rebind. executeBindings then snapshots and clears the bits,
 * recomputes only the values whose inputs are dirty, and writes only the affected views. Numbered
 * listener wrappers route clicks back into _internalCallbackOnClick and
 * _internalCallbackOnLongClick, which call the view models or the fragment.
 */
package unnamed;

import androidx.databinding.adapters.ViewBindingAdapter;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.annotation.Nullable;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.calneria.views.views.MaximumLinearLayout;
import com.calneria.views.views.ProgressButton;

/**
 * Implements both callback interfaces so each numbered listener wrapper created in the constructor
 * forwards its source id here. Ids 1 and 3 to 7 are clicks, and id 2 is the only long click.
 */
public class ModalVideoEntrySynopsisBinding2 extends ModalVideoEntrySynopsisBinding implements OnClickListener.Listener, OnLongClickListener.Listener {

    /**
     * Null because the layout includes no other binding layouts. mapBindings receives it as is.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views found only by id to binding slots. The content view lands in slot 17, which the
     * constructor casts to LinearLayout for the superclass.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        int contentId = R.id.content;
        sViewsWithIds.put(contentId, 17);
    }

    /**
     * Listener objects kept across rebinds. executeBindings creates each one on first use and
     * afterwards only points it at the current video model, so a rebind does not allocate a new
     * listener.
     */
    public VideoLongClickListener mVideoLongClickListener;
    public VideoClickListener mVideoClickListener;
    /**
     * Pending-change bits for the next executeBindings. Bit 1 is the show model, 2 the video model
     * and 4 the state. Bits 8 to 32 are show properties, 64 to 0x400000 are video properties, and
     * 0x800000 is a full invalidation. Every write to this field happens inside
     * synchronized(this).
     */
    public long mDirtyFlags;
    /**
     * Second pending word. invalidateAll resets it to 0, and executeBindings copies it into the
     * local word that then collects extra branch bits during the pass.
     */
    public long mDirtyFlags2;
    @NonNull
    public final MaximumLinearLayout mRootLayout;
    @NonNull
    public final Button mSynopsisButton;
    @NonNull
    public final ImageView mPosterView;
    @NonNull
    public final ProgressBar mProgressBar;
    @NonNull
    public final ImageView mPlayIcon;
    @NonNull
    public final ImageView mWatchedIcon;
    @NonNull
    public final TextView mSubtitleView0;
    @NonNull
    public final TextView mSubtitleView1;
    @NonNull
    public final TextView mSubtitleView2;
    @NonNull
    public final TextView mSubtitleView3;
    @NonNull
    public final TextView mSubtitleView4;
    @NonNull
    public final TextView mSynopsisView;
    @NonNull
    public final ProgressButton mContinueButton;
    @NonNull
    public final Button mWatchButton;
    @Nullable
    public final View.OnClickListener mPosterClickListener;
    @Nullable
    public final View.OnClickListener mPlayClickListener;
    @Nullable
    public final View.OnClickListener mSynopsisClickListener;
    @Nullable
    public final View.OnClickListener mContinueClickListener;
    @Nullable
    public final View.OnClickListener mCloseClickListener;
    @Nullable
    public final View.OnLongClickListener mContinueLongClickListener;
    @Nullable
    public final View.OnClickListener mWatchClickListener;

    /**
     * Entry point for inflation. mapBindings walks the view tree and fills an 18-slot array (slots
     * 0 to 17), which the second constructor unpacks.
     */
    public ModalVideoEntrySynopsisBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 18, sIncludes, sViewsWithIds));
    }

    public ModalVideoEntrySynopsisBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 2 tells the superclass there are two observable slots, matching
        // updateRegistration(0, ...) for the show model and updateRegistration(1, ...) for the
        // video model. Slots 17, 11, 12 and 1 become the superclass views passed here.
        super(bindingComponent, view, 2, (LinearLayout)bindings[17], (ImageButton)bindings[11], (FrameLayout)bindings[12], (TextView)bindings[1]);
        this.mDirtyFlags = -1L;
        this.mDirtyFlags2 = -1L;
        this.mRootLayout = (MaximumLinearLayout)bindings[0];
        // Each captured view has its tag cleared right after lookup. The same is done below for
        // every remaining view, and for closeButton, frame and synopsis at the end.
        this.mRootLayout.setTag(null);
        this.mSynopsisButton = (Button)bindings[10];
        this.mSynopsisButton.setTag(null);
        this.mPosterView = (ImageView)bindings[13];
        this.mPosterView.setTag(null);
        this.mProgressBar = (ProgressBar)bindings[14];
        this.mProgressBar.setTag(null);
        this.mPlayIcon = (ImageView)bindings[15];
        this.mPlayIcon.setTag(null);
        this.mWatchedIcon = (ImageView)bindings[16];
        this.mWatchedIcon.setTag(null);
        this.mSubtitleView0 = (TextView)bindings[2];
        this.mSubtitleView0.setTag(null);
        this.mSubtitleView1 = (TextView)bindings[3];
        this.mSubtitleView1.setTag(null);
        this.mSubtitleView2 = (TextView)bindings[4];
        this.mSubtitleView2.setTag(null);
        this.mSubtitleView3 = (TextView)bindings[5];
        this.mSubtitleView3.setTag(null);
        this.mSubtitleView4 = (TextView)bindings[6];
        this.mSubtitleView4.setTag(null);
        this.mSynopsisView = (TextView)bindings[7];
        this.mSynopsisView.setTag(null);
        this.mContinueButton = (ProgressButton)bindings[8];
        this.mContinueButton.setTag(null);
        this.mWatchButton = (Button)bindings[9];
        this.mWatchButton.setTag(null);
        this.closeButton.setTag(null);
        this.frame.setTag(null);
        this.synopsis.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        this.setRootTag(view);
        // The second argument is the source id that _internalCallbackOnClick switches on. Ids 6
        // and 7 are set on mProgressBar and mPlayIcon, 4 on mSynopsisButton, 1 and 2 on
        // mContinueButton, 5 on closeButton and 3 on mWatchButton.
        this.mPosterClickListener = new OnClickListener(this, 6);
        this.mPlayClickListener = new OnClickListener(this, 7);
        this.mSynopsisClickListener = new OnClickListener(this, 4);
        this.mContinueClickListener = new OnClickListener(this, 1);
        this.mCloseClickListener = new OnClickListener(this, 5);
        this.mContinueLongClickListener = new OnLongClickListener(this, 2);
        this.mWatchClickListener = new OnClickListener(this, 3);
        // Replaces the -1 values just assigned with the single full-invalidation bit and schedules
        // the first executeBindings.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Locked so the read cannot interleave with a setter or executeBindings updating the two
        // words.
        synchronized(this) {
            return this.mDirtyFlags != 0 || this.mDirtyFlags2 != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x800000 is part of every mask tested in executeBindings. This one bit therefore
            // makes the next pass recompute and write every view, including the one-time font,
            // icon and listener block.
            this.mDirtyFlags = 8388608L;
            this.mDirtyFlags2 = 0L;
        }

        // Called after releasing the lock; executeBindings takes the lock again to read the flags.
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        long dirtyFlags2;
        // Snapshots and clears both words in one locked step. A property change arriving while
        // views are being written then sets fresh bits for a following pass instead of being wiped
        // at the end.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
            dirtyFlags2 = this.mDirtyFlags2;
            this.mDirtyFlags2 = 0L;
        }
        // Each model is read once. Either may be null, in which case every value derived from it
        // falls back to 0, false or null below.
        ShowViewModel showViewModel = this.mViewModel;
        VideoEntryViewModel videoViewModel = this.mSecondaryViewModel;
        int useDefaultAccent;
        int slugVisibility;
        String detailsText;
        String slugText;
        int accentColor;
        // 0x80023b covers the show model (1), its slug, accent and content-type bits (8, 16, 32),
        // the video model (2) and the subtitle (0x200). The slug is also needed when only the
        // subtitle changes.
        if ((0x80023bL & dirtyFlags) != 0L) {
            long accentMask = dirtyFlags & 0x800011L;
            if (accentMask != 0L) {
                if (showViewModel != null) {
                    accentColor = showViewModel.getAccentColor();
                } else {
                    accentColor = 0;
                }
                // An accent of -1 is replaced by a color resource at the tint step further down.
                // Any other value, including 0 from a null model, becomes the tint directly. For
                // example, getAccentColor() returning -1 sets useDefaultAccent to 1.
                if (accentColor == -1) {
                    useDefaultAccent = 1;
                } else {
                    useDefaultAccent = 0;
                }
                if (accentMask != 0L) {
                    dirtyFlags |= useDefaultAccent != 0 ? 536870912L : 268435456L;
                }
            } else {
                accentColor = 0;
                useDefaultAccent = 0;
            }
            // 0x80020b adds the subtitle and video-model bits to the slug bits because
            // mSubtitleView1's visibility depends on both slug and subtitle.
            long slugMask = dirtyFlags & 0x80020bL;
            if (slugMask != 0L) {
                if (showViewModel != null) {
                    slugText = showViewModel.getShowSlug();
                } else {
                    slugText = null;
                }
                int hasSlug;
                if (slugText != null) {
                    hasSlug = 1;
                } else {
                    hasSlug = 0;
                }
                long slugTextMask = dirtyFlags & 0x800009L;
                if (slugTextMask != 0L) {
                    dirtyFlags2 |= hasSlug != 0 ? 128L : 64L;
                }
                if (slugMask != 0L) {
                    dirtyFlags2 |= hasSlug != 0 ? 2097152L : 1048576L;
                }
                // The slug view gets 8 (View.GONE) only when the slug itself was recomputed and is
                // null. A pass triggered only by the subtitle leaves slugVisibility at 0.
                // mSubtitleView2 is written only under 0x800009, the same mask that gates this
                // null check.
                if (slugTextMask != 0L && hasSlug == 0) {
                    slugVisibility = 8;
                } else {
                    slugVisibility = 0;
                }
            } else {
                slugText = null;
                slugVisibility = 0;
            }
            long contentTypeMask = dirtyFlags & 0x800021L;
            if (contentTypeMask != 0L) {
                int isFeature;
                // Content type 1 picks the feature-details string. Any other value, including 0
                // for a null model, picks the show-details string. Both come from mWatchButton's
                // resources and become its text.
                if ((showViewModel != null ? showViewModel.getContentType() : 0) == 1) {
                    isFeature = 1;
                } else {
                    isFeature = 0;
                }
                if (contentTypeMask != 0L) {
                    dirtyFlags2 |= isFeature != 0 ? 32768L : 16384L;
                }
                Resources resources;
                int detailsLabelId;
                if (isFeature != 0) {
                    resources = this.mWatchButton.getResources();
                    detailsLabelId = R.string.calneria_modal_video_entry_synopsis_view_feature_details;
                } else {
                    resources = this.mWatchButton.getResources();
                    detailsLabelId = R.string.calneria_modal_video_entry_synopsis_view_show_details;
                }
                detailsText = resources.getString(detailsLabelId);
            } else {
                detailsText = null;
            }
        } else {
            detailsText = null;
            accentColor = 0;
            useDefaultAccent = 0;
            slugText = null;
            slugVisibility = 0;
        }
        boolean hasDownloadError;
        boolean isDownloading;
        VideoLongClickListener videoLongClick;
        boolean isAccessible;
        String remainingTime;
        int hasRemainingTime;
        boolean inProgress;
        int duration;
        float buttonPadding;
        int detailsVisibility;
        boolean isDownloaded;
        float watchProgress;
        int durationVisibility;
        String synopsisText;
        int synopsisVisibility;
        int frameVisibility;
        int subtitleVisibility;
        boolean isEpisode;
        String subtitle;
        int downloadedVisibility;
        int errorVisibility;
        int downloadButtonVisibility;
        int downloadProgress;
        VideoClickListener videoClick;
        // 0xffffcb holds every video property bit from 0x100 to 0x800000, the episode bits 0x40
        // and 0x80, and the video model bit (2). It also holds the show model and slug bits (1 and
        // 8), because the duration block below reads the slug-related inputs of mSubtitleView3.
        if ((dirtyFlags & 0xffffcbL) != 0L) {
            long errorMask = dirtyFlags & 0xc00002L;
            if (errorMask != 0L) {
                if (videoViewModel != null) {
                    hasDownloadError = videoViewModel.hasDownloadError();
                } else {
                    hasDownloadError = false;
                }
                if (errorMask != 0L) {
                    dirtyFlags |= hasDownloadError ? 140737488355328L : 70368744177664L;
                }
                // The play icon is visible only while hasDownloadError() is true. It is hidden
                // with 8 otherwise, including when the model is null.
                if (!hasDownloadError) {
                    errorVisibility = 8;
                } else {
                    errorVisibility = 0;
                }
            } else {
                hasDownloadError = false;
                errorVisibility = 0;
            }
            // 0xe80002 joins downloading with the downloaded and download-error bits because the
            // progress bar's visibility, computed later, depends on all three. A true result sets
            // 0x800000 in dirtyFlags2, which later pulls in hasAudio().
            long downloadingMask = dirtyFlags & 0xe80002L;
            if (downloadingMask != 0L) {
                if (videoViewModel != null) {
                    isDownloading = videoViewModel.isDownloading();
                } else {
                    isDownloading = false;
                }
                if (downloadingMask != 0L) {
                    if (isDownloading) {
                        dirtyFlags2 |= 0x800000L;
                    } else {
                        dirtyFlags2 |= 0x400000L;
                    }
                }
                long downloadButtonMask = dirtyFlags & 0x880002L;
                if (downloadButtonMask != 0L) {
                    boolean notDownloading = !isDownloading;
                    if (downloadButtonMask != 0L) {
                        dirtyFlags |= notDownloading ? 2147483648L : 1073741824L;
                    }
                    // mPosterView is hidden while a download runs and shown otherwise.
                    if (!notDownloading) {
                        downloadButtonVisibility = 8;
                    } else {
                        downloadButtonVisibility = 0;
                    }
                } else {
                    downloadButtonVisibility = 0;
                }
            } else {
                isDownloading = false;
                downloadButtonVisibility = 0;
            }
            // The poster listeners depend only on which model is bound, so they are refreshed only
            // for a new model or a full invalidation. With a null model both stay null, which
            // clears the poster's listeners when written.
            if ((dirtyFlags & 0x800002L) != 0L && videoViewModel != null) {
                VideoLongClickListener longClickListener = this.mVideoLongClickListener;
                if (longClickListener == null) {
                    longClickListener = new VideoLongClickListener();
                    this.mVideoLongClickListener = longClickListener;
                }
                videoLongClick = longClickListener.setVideo(videoViewModel);
                VideoClickListener clickListener = this.mVideoClickListener;
                if (clickListener == null) {
                    clickListener = new VideoClickListener();
                    this.mVideoClickListener = clickListener;
                }
                videoClick = clickListener.setVideo(videoViewModel);
            } else {
                videoLongClick = null;
                videoClick = null;
            }
            // Watch progress goes to mContinueButton.setProgress unchanged, or 0 when there is no
            // model.
            if ((dirtyFlags & 0x808002L) != 0L && videoViewModel != null) {
                watchProgress = videoViewModel.getWatchProgress();
            } else {
                watchProgress = 0.0F;
            }
            // 0x8068c2 holds every input of the continue button text: watched, accessible,
            // remaining label, episode and episode label. An accessible entry sets bit
            // 0x2000000000000000, which gates the remaining-label branch and the whole watch-text
            // chain below. An inaccessible entry ends up with only the premium string.
            long playTextMask = dirtyFlags & 0x8068c2L;
            if (playTextMask != 0L) {
                if (videoViewModel != null) {
                    isAccessible = videoViewModel.isAccessible();
                } else {
                    isAccessible = false;
                }
                if (playTextMask != 0L) {
                    if (isAccessible) {
                        dirtyFlags |= 0x2000000000000000L;
                    } else {
                        dirtyFlags |= 0x1000000000000000L;
                    }
                }
            } else {
                isAccessible = false;
            }
            // A non-null remaining label selects the combined duration text (bit 0x80000000000).
            // When the entry is accessible, it also selects a continue-style button label
            // (dirtyFlags2 0x20000). A null label selects the plain duration (0x40000000000) and a
            // start-style label (0x10000).
            long remainingMask = dirtyFlags & 0x800c02L;
            if (remainingMask != 0L) {
                if (videoViewModel != null) {
                    remainingTime = videoViewModel.getRemainingTimeLabel();
                } else {
                    remainingTime = null;
                }
                if (remainingTime != null) {
                    hasRemainingTime = 1;
                } else {
                    hasRemainingTime = 0;
                }
                if (remainingMask != 0L) {
                    dirtyFlags |= hasRemainingTime != 0 ? 8796093022208L : 4398046511104L;
                }
                if ((dirtyFlags & 0x2000000000000000L) != 0L) {
                    if (hasRemainingTime != 0) {
                        dirtyFlags2 |= 0x20000L;
                    } else {
                        dirtyFlags2 |= 0x10000L;
                    }
                }
            } else {
                remainingTime = null;
                hasRemainingTime = 0;
            }
            // A true isInProgress() sets bit 0x200000000, which makes the later stage fetch
            // isDownloadComplete() for the mark-watched label.
            long inProgressMask = dirtyFlags & 0x824002L;
            if (inProgressMask != 0L) {
                if (videoViewModel != null) {
                    inProgress = videoViewModel.isInProgress();
                } else {
                    inProgress = false;
                }
                if (inProgressMask != 0L) {
                    dirtyFlags |= inProgress ? 8589934592L : 4294967296L;
                }
            } else {
                inProgress = false;
            }
            // isKindOne() decides the episode forms of the title and button text. True sets bit 2
            // and false sets bit 1 in dirtyFlags2.
            long episodeMask = dirtyFlags & 0x8001c2L;
            if (episodeMask != 0L) {
                if (videoViewModel != null) {
                    isEpisode = videoViewModel.isKindOne();
                } else {
                    isEpisode = false;
                }
                if (episodeMask != 0L) {
                    dirtyFlags2 |= isEpisode ? 2L : 1L;
                }
            } else {
                isEpisode = false;
            }
            if ((dirtyFlags & 0x800202L) != 0L) {
                if (videoViewModel != null) {
                    subtitle = videoViewModel.getSubtitle();
                } else {
                    subtitle = null;
                }
                int hasSubtitle;
                if (subtitle != null) {
                    hasSubtitle = 1;
                } else {
                    hasSubtitle = 0;
                }
                if ((dirtyFlags & 0x800000000000000L) != 0L) {
                    dirtyFlags |= hasSubtitle != 0 ? 33554432L : 16777216L;
                }
                if ((dirtyFlags & 0x800202L) != 0L) {
                    dirtyFlags2 |= hasSubtitle != 0 ? 524288L : 262144L;
                }
                // The first subtitle view is hidden when getSubtitle() returns null; a null model
                // counts as null.
                if (hasSubtitle == 0) {
                    subtitleVisibility = 8;
                } else {
                    subtitleVisibility = 0;
                }
            } else {
                subtitle = null;
                subtitleVisibility = 0;
            }
            // The value from getSeasonNumber() is used as the duration. A positive value shows
            // mSubtitleView4 and sets bit 0x800000000000000; zero or a negative value hides it.
            // 0x80060b includes the slug bits because mSubtitleView3 depends on them too.
            long durationMask = dirtyFlags & 0x80060bL;
            if (durationMask != 0L) {
                if (videoViewModel != null) {
                    duration = videoViewModel.getSeasonNumber();
                } else {
                    duration = 0;
                }
                int hasDuration;
                if (duration > 0) {
                    hasDuration = 1;
                } else {
                    hasDuration = 0;
                }
                if (durationMask != 0L) {
                    if (hasDuration != 0) {
                        dirtyFlags |= 0x800000000000000L;
                    } else {
                        dirtyFlags |= 0x400000000000000L;
                    }
                }
                long durationVisibilityMask = dirtyFlags & 0x800402L;
                if (durationVisibilityMask != 0L) {
                    dirtyFlags2 |= hasDuration != 0 ? 33554432L : 16777216L;
                }
                // Hidden only when the duration input itself was dirty. For example,
                // getSeasonNumber() returning 0 with bit 0x400 dirty yields 8.
                if (durationVisibilityMask != 0L && hasDuration == 0) {
                    durationVisibility = 8;
                } else {
                    durationVisibility = 0;
                }
            } else {
                duration = 0;
                durationVisibility = 0;
            }
            // isOptionsShown() true hides mWatchButton and gives the synopsis button the large
            // padding dimension. False shows mWatchButton and applies the normal vertical button
            // padding.
            long detailsMask = dirtyFlags & 0x810002L;
            if (detailsMask != 0L) {
                boolean detailsHidden;
                if (videoViewModel != null) {
                    detailsHidden = videoViewModel.isOptionsShown();
                } else {
                    detailsHidden = false;
                }
                if (detailsMask != 0L) {
                    long paddingFlags;
                    long visibilityFlag;
                    if (detailsHidden) {
                        paddingFlags = dirtyFlags | 0x800000000L;
                        visibilityFlag = 137438953472L;
                    } else {
                        paddingFlags = dirtyFlags | 0x400000000L;
                        visibilityFlag = 68719476736L;
                    }
                    dirtyFlags = paddingFlags | visibilityFlag;
                }
                buttonPadding = mSynopsisButton.getResources()
                        .getDimension(detailsHidden ? R.dimen.calneria_modal_video_entry_padding_large
                        : R.dimen.calneria_modal_button_vertical_padding);
                if (detailsHidden) {
                    detailsVisibility = 8;
                } else {
                    detailsVisibility = 0;
                }
            } else {
                buttonPadding = 0.0F;
                detailsVisibility = 0;
            }
            // Scales the percentage by /100 then *1000 and truncates to int. A percentage of 45
            // gives 0.45 * 1000 = 450, and 100 gives 1000. A null model gives 0.
            downloadProgress = (dirtyFlags & 0x900002L) != 0L ? (int) ((videoViewModel != null ? videoViewModel.getDownloadPercent() / 100.f : 0.0F) * 1000.0F) : 0;
            long frameMask = dirtyFlags & 0x840002L;
            if (frameMask != 0L) {
                boolean frameVisible;
                if (videoViewModel != null) {
                    // frame is visible only when canDownloadNow() is true.
                    frameVisible = videoViewModel.canDownloadNow();
                } else {
                    frameVisible = false;
                }
                if (frameMask != 0L) {
                    dirtyFlags2 |= frameVisible ? 8L : 4L;
                }
                if (!frameVisible) {
                    frameVisibility = 8;
                } else {
                    frameVisibility = 0;
                }
            } else {
                frameVisibility = 0;
            }
            long downloadedMask = dirtyFlags & 0xa00002L;
            if (downloadedMask != 0L) {
                if (videoViewModel != null) {
                    // hasAudio() drives mWatchedIcon: visible when true, hidden otherwise.
                    isDownloaded = videoViewModel.hasAudio();
                } else {
                    isDownloaded = false;
                }
                if (downloadedMask != 0L) {
                    dirtyFlags |= isDownloaded ? 2251799813685248L : 1125899906842624L;
                }
                downloadedVisibility = isDownloaded ? 0 : 8;
            } else {
                downloadedVisibility = 0;
                isDownloaded = false;
            }
            long synopsisMask = dirtyFlags & 0x801002L;
            // A null synopsis hides mSynopsisView, and its text is set to that null as well.
            if (synopsisMask != 0L) {
                if (videoViewModel != null) {
                    synopsisText = videoViewModel.getSynopsis();
                } else {
                    synopsisText = null;
                }
                int hasSynopsis;
                if (synopsisText != null) {
                    hasSynopsis = 1;
                } else {
                    hasSynopsis = 0;
                }
                if (synopsisMask != 0L) {
                    dirtyFlags2 |= hasSynopsis != 0 ? 8192L : 4096L;
                }
                synopsisVisibility = hasSynopsis != 0 ? 0 : 8;
            } else {
                synopsisText = null;
                synopsisVisibility = 0;
            }
        } else {
            downloadedVisibility = 0;
            downloadButtonVisibility = 0;
            errorVisibility = 0;
            downloadProgress = 0;
            buttonPadding = 0.0F;
            detailsVisibility = 0;
            videoLongClick = null;
            videoClick = null;
            subtitleVisibility = 0;
            hasDownloadError = false;
            isDownloading = false;
            frameVisibility = 0;
            isAccessible = false;
            remainingTime = null;
            hasRemainingTime = 0;
            inProgress = false;
            isEpisode = false;
            subtitle = null;
            duration = 0;
            isDownloaded = false;
            watchProgress = 0.0F;
            durationVisibility = 0;
            synopsisText = null;
            synopsisVisibility = 0;
        }
        // Substitutes the color resource only when the accent was -1; otherwise the model's value
        // is kept.
        if ((dirtyFlags & 0x800011L) != 0L) {
            if (useDefaultAccent != 0) {
                accentColor = ViewDataBinding.getColorFromResource(this.mContinueButton, R.color.calneria_modal_video_entry_synopsis_progress_tint);
            }
        } else {
            accentColor = 0;
        }
        boolean notDownloaded;
        boolean isWatched;
        boolean notWatched;
        // Second stage. Each branch bit set above requests one more getter call, so a value is
        // fetched only on the side of a condition that needs it. For example, isDownloadComplete()
        // is read only when isInProgress() was true.
        if ((dirtyFlags & 0x2800000200000000L) == 0L && (dirtyFlags2 & 0x800000L) == 0L) {
            notWatched = false;
            isWatched = false;
            notDownloaded = false;
        } else {
            // Repeats the remaining-label lookup under the accessible bit. This way the
            // start-or-continue choice in dirtyFlags2 is set even when only accessibility changed
            // and the label block above did not run.
            if ((dirtyFlags & 0x2000000000000000L) != 0L) {
                if (videoViewModel != null) {
                    remainingTime = videoViewModel.getRemainingTimeLabel();
                }
                if (remainingTime != null) {
                    hasRemainingTime = 1;
                } else {
                    hasRemainingTime = 0;
                }
                if ((dirtyFlags & 0x800c02L) != 0L) {
                    dirtyFlags |= hasRemainingTime != 0 ? 8796093022208L : 4398046511104L;
                }
                if ((dirtyFlags & 0x2000000000000000L) != 0L) {
                    if (hasRemainingTime != 0) {
                        dirtyFlags2 |= 0x20000L;
                    } else {
                        dirtyFlags2 |= 0x10000L;
                    }
                }
            }
            // isDownloadComplete() is stored as isWatched, and notWatched is its negation, feeding
            // the mark-watched decision.
            if ((dirtyFlags & 0x200000000L) != 0L) {
                if (videoViewModel != null) {
                    isWatched = videoViewModel.isDownloadComplete();
                } else {
                    isWatched = false;
                }
                if ((dirtyFlags & 0x200000000000L) != 0L) {
                    dirtyFlags |= isWatched ? 134217728L : 67108864L;
                }
                if ((dirtyFlags & 0x100000000000L) != 0L) {
                    if (isWatched) {
                        dirtyFlags |= 0x200000000000000L;
                    } else {
                        dirtyFlags |= 0x100000000000000L;
                    }
                }
                notWatched = !isWatched;
            } else {
                isWatched = false;
                notWatched = false;
            }
            long subtitleFlagMask = dirtyFlags & 0x800000000000000L;
            if (subtitleFlagMask != 0L) {
                if (videoViewModel != null) {
                    subtitle = videoViewModel.getSubtitle();
                }
                int hasSubtitle;
                if (subtitle != null) {
                    hasSubtitle = 1;
                } else {
                    hasSubtitle = 0;
                }
                if (subtitleFlagMask != 0L) {
                    dirtyFlags |= hasSubtitle != 0 ? 33554432L : 16777216L;
                }
                if ((dirtyFlags & 0x800202L) != 0L) {
                    dirtyFlags2 |= hasSubtitle != 0 ? 524288L : 262144L;
                }
            }
            // Reached only while downloading. notDownloaded becomes true when hasAudio() is false.
            if ((dirtyFlags2 & 0x800000L) != 0L) {
                if (videoViewModel != null) {
                    isDownloaded = videoViewModel.hasAudio();
                }
                if ((dirtyFlags & 0xa00002L) != 0L) {
                    dirtyFlags |= isDownloaded ? 2251799813685248L : 1125899906842624L;
                }
                notDownloaded = !isDownloaded;
            } else {
                notDownloaded = false;
            }
        }
        // markWatched equals isInProgress() && !isDownloadComplete(). False sets bit
        // 0x4000000000000000, which makes the third stage compute notWatched for entries not in
        // progress.
        long markLabelMask = dirtyFlags & 0x824002L;
        boolean markWatched;
        if (markLabelMask != 0L) {
            if (inProgress) {
                markWatched = notWatched;
            } else {
                markWatched = false;
            }
            if (markLabelMask != 0L) {
                dirtyFlags |= markWatched ? Long.MIN_VALUE : 4611686018427387904L;
            }
        } else {
            markWatched = false;
        }
        // Narrows notDownloaded to isDownloading() && !hasAudio(). True sets bit 0x8000000000,
        // which makes the next stage read hasDownloadError().
        long progressMask = dirtyFlags & 0xe80002L;
        if (progressMask != 0L) {
            if (!isDownloading) {
                notDownloaded = false;
            }
            if (progressMask != 0L) {
                dirtyFlags |= notDownloaded ? 549755813888L : 274877906944L;
            }
        } else {
            notDownloaded = false;
        }
        String durationText;
        boolean notEpisode;
        boolean noDownloadError;
        // Third stage, run only when a branch bit is set for the download error, the
        // start/continue choice, the mark label or the duration text.
        if ((dirtyFlags & 0x40000c8000000000L) == 0L && (dirtyFlags2 & 0x30000L) == 0L) {
            durationText = null;
            notEpisode = false;
            noDownloadError = false;
        } else {
            if ((dirtyFlags & 0x8000000000L) != 0L) {
                if (videoViewModel != null) {
                    hasDownloadError = videoViewModel.hasDownloadError();
                }
                if ((dirtyFlags & 0xc00002L) != 0L) {
                    dirtyFlags |= hasDownloadError ? 140737488355328L : 70368744177664L;
                }
                noDownloadError = !hasDownloadError;
            } else {
                noDownloadError = false;
            }
            // The episode flag is reread here because the start/continue choice may be dirty
            // without the episode bit. Its negation splits each choice: with a remaining label,
            // non-episodes set 0x200000000000 and episodes 0x100000000000. Without one,
            // non-episodes set dirtyFlags2 32 and episodes 16.
            if ((dirtyFlags2 & 0x30000L) != 0L) {
                if (videoViewModel != null) {
                    isEpisode = videoViewModel.isKindOne();
                }
                if ((dirtyFlags & 0x8001c2L) != 0L) {
                    dirtyFlags2 |= isEpisode ? 2L : 1L;
                }
                notEpisode = !isEpisode;
                if ((dirtyFlags2 & 0x20000L) != 0L) {
                    if (notEpisode) {
                        dirtyFlags |= 0x200000000000L;
                    } else {
                        dirtyFlags |= 0x100000000000L;
                    }
                }
                if ((dirtyFlags2 & 0x10000L) != 0L) {
                    dirtyFlags2 |= notEpisode ? 32L : 16L;
                }
            } else {
                notEpisode = false;
            }
            // Gives notWatched its value for entries not in progress. The mark label then follows
            // !isDownloadComplete() whether or not the entry is in progress.
            if ((dirtyFlags & 0x4000000000000000L) != 0L) {
                if (videoViewModel != null) {
                    isWatched = videoViewModel.isDownloadComplete();
                }
                if ((dirtyFlags & 0x200000000000L) != 0L) {
                    dirtyFlags |= isWatched ? 134217728L : 67108864L;
                }
                if ((dirtyFlags & 0x100000000000L) != 0L) {
                    if (isWatched) {
                        dirtyFlags |= 0x200000000000000L;
                    } else {
                        dirtyFlags |= 0x100000000000000L;
                    }
                }
                notWatched = !isWatched;
            }
            // Formats the getSeasonNumber() value with AdTagBuilder.formatDuration and argument 2
            // whenever either remaining-label branch bit is set.
            if ((dirtyFlags & 0xc0000000000L) != 0L) {
                durationText = AdTagBuilder.formatDuration(videoViewModel != null ? videoViewModel.getSeasonNumber() : duration, 2);
            } else {
                durationText = null;
            }
        }
        String durationLabel;
        // With a remaining label, the fourth subtitle view shows the formatted duration joined
        // with the remaining-time string. Both strings come from mSubtitleView4's resources.
        if ((dirtyFlags & 0x80000000000L) != 0L) {
            String remainingText = mSubtitleView4.getResources().getString(R.string.calneria_modal_video_entry_continue_watching_remaining, remainingTime);
            durationLabel = mSubtitleView4.getResources().getString(R.string.calneria_modal_video_entry_duration_with_continue, durationText, remainingText);
        } else {
            durationLabel = null;
        }
        // The progress bar shows only when isDownloading(), !hasAudio() and !hasDownloadError()
        // all hold. A running download with no audio yet and no error shows it; any download error
        // hides it.
        long progressVisibilityMask = dirtyFlags & 0xe80002L;
        int progressVisibility;
        if (progressVisibilityMask != 0L) {
            if (!notDownloaded) {
                noDownloadError = false;
            }
            if (progressVisibilityMask != 0L) {
                dirtyFlags |= noDownloadError ? 562949953421312L : 281474976710656L;
            }
            progressVisibility = noDownloadError ? 0 : 8;
        } else {
            progressVisibility = 0;
        }
        // Without a remaining label, the fourth subtitle view shows just the formatted duration.
        if ((dirtyFlags & 0x800c02L) != 0L) {
            if (hasRemainingTime == 0) {
                durationLabel = durationText;
            }
        } else {
            durationLabel = null;
        }
        // notWatched true picks the mark-watched string with the tick glyph string; false picks
        // the mark-unwatched string with the cross. For example, isDownloadComplete() false gives
        // mark-watched with the tick.
        long markButtonMask = dirtyFlags & 0x824002L;
        String markLabel;
        String markIcon;
        if (markButtonMask != 0L) {
            if (markWatched) {
                notWatched = true;
            }
            if (markButtonMask != 0L) {
                long markFlag;
                if (notWatched) {
                    dirtyFlags |= 0x80000000000000L;
                    markFlag = 512L;
                } else {
                    dirtyFlags |= 0x40000000000000L;
                    markFlag = 256L;
                }
                dirtyFlags2 |= markFlag;
            }
            markLabel = mSynopsisButton.getResources()
                    .getString(notWatched ? R.string.calneria_modal_video_entry_synopsis_view_mark_watched
                    : R.string.calneria_modal_video_entry_synopsis_view_mark_unwatched);
            if (notWatched) {
                markIcon = mSynopsisButton.getResources().getString(R.string.truetype_char_tick);
            } else {
                markIcon = mSynopsisButton.getResources().getString(R.string.truetype_char_cross);
            }
        } else {
            markIcon = null;
            markLabel = null;
        }
        // Builds candidate button labels. An episode with no remaining label gets
        // start-watching-episode with the episode label. A non-episode with a remaining label gets
        // watch-again or continue-watching, chosen by isDownloadComplete().
        long watchTextMask = dirtyFlags & 0x300000000000L;
        int showEpisodeTitle;
        String episodeLabel;
        String startWatchingText;
        String watchText;
        if (watchTextMask == 0L && (dirtyFlags2 & 0x12L) == 0L) {
            startWatchingText = null;
            showEpisodeTitle = 0;
            watchText = null;
            episodeLabel = null;
        } else {
            if ((dirtyFlags2 & 0x12L) != 0L) {
                if (videoViewModel != null) {
                    episodeLabel = videoViewModel.getEpisodeLabel();
                } else {
                    episodeLabel = null;
                }
                if ((dirtyFlags2 & 0x10L) != 0L) {
                    startWatchingText = this.mContinueButton.getResources().getString(R.string.calneria_modal_video_entry_start_watching_episode, episodeLabel);
                } else {
                    startWatchingText = null;
                }
                // The episode title form is chosen only for an episode whose getEpisodeLabel() is
                // non-null.
                if ((2L & dirtyFlags2) != 0L && episodeLabel != null) {
                    showEpisodeTitle = 1;
                } else {
                    showEpisodeTitle = 0;
                }
            } else {
                startWatchingText = null;
                showEpisodeTitle = 0;
                episodeLabel = null;
            }
            if (watchTextMask != 0L) {
                if (videoViewModel != null) {
                    isWatched = videoViewModel.isDownloadComplete();
                }
                if ((dirtyFlags & 0x200000000000L) != 0L) {
                    dirtyFlags |= isWatched ? 134217728L : 67108864L;
                }
                if ((dirtyFlags & 0x100000000000L) != 0L) {
                    if (isWatched) {
                        dirtyFlags |= 0x200000000000000L;
                    } else {
                        dirtyFlags |= 0x100000000000000L;
                    }
                }
                if ((dirtyFlags & 0x200000000000L) != 0L) {
                    watchText = this.mContinueButton.getResources()
                            .getString(isWatched ? R.string.calneria_modal_video_entry_watch_again
                            : R.string.calneria_modal_video_entry_continue_watching);
                } else {
                    watchText = null;
                }
            } else {
                watchText = null;
            }
        }
        // Forces the episode title form off for non-episodes. True sets dirtyFlags2 0x800, which
        // asks for the formatted episode title; false sets 0x400, which keeps the plain title.
        long titleTextMask = dirtyFlags & 0x8001c2L;
        if (titleTextMask != 0L) {
            if (!isEpisode) {
                showEpisodeTitle = 0;
            }
            if (titleTextMask != 0L) {
                dirtyFlags2 |= showEpisodeTitle != 0 ? 2048L : 1024L;
            }
        } else {
            showEpisodeTitle = 0;
        }
        // Without a remaining label, a non-episode gets the plain start-watching string, while an
        // episode keeps the episode form built above.
        if ((dirtyFlags2 & 0x10000L) != 0L) {
            if (notEpisode) {
                startWatchingText = this.mContinueButton.getResources().getString(R.string.calneria_modal_video_entry_start_watching);
            }
        } else {
            startWatchingText = null;
        }
        String episodeWatchText;
        String continueEpisodeText;
        // Episode labels for entries with a remaining time. Continue-watching-episode applies when
        // not complete (0x100000000000000) and watch-again-episode when complete
        // (0x200000000000000); both are filled with getEpisodeLabel().
        if ((dirtyFlags & 0x300000000000000L) == 0L && (dirtyFlags2 & 0x800L) == 0L) {
            episodeWatchText = null;
            continueEpisodeText = null;
        } else {
            if (videoViewModel != null) {
                episodeLabel = videoViewModel.getEpisodeLabel();
            }
            if ((dirtyFlags & 0x100000000000000L) != 0L) {
                continueEpisodeText = this.mContinueButton.getResources().getString(R.string.calneria_modal_video_entry_continue_watching_episode, episodeLabel);
            } else {
                continueEpisodeText = null;
            }
            if ((dirtyFlags & 0x200000000000000L) != 0L) {
                episodeWatchText = this.mContinueButton.getResources().getString(R.string.calneria_modal_video_entry_watch_again_episode, episodeLabel);
            } else {
                episodeWatchText = null;
            }
        }
        // Title for the synopsis TextView is getTitle(). When 0x800 is set, the episode string
        // combining episode label and title is used instead.
        String titleText;
        String episodeTitleText;
        if ((dirtyFlags2 & 0xc00L) != 0L) {
            if (videoViewModel != null) {
                titleText = videoViewModel.getTitle();
            } else {
                titleText = null;
            }
            if ((0x800L & dirtyFlags2) != 0L) {
                episodeTitleText = this.synopsis.getResources().getString(R.string.calneria_modal_video_entry_episode, episodeLabel, titleText);
            } else {
                episodeTitleText = null;
            }
        } else {
            titleText = null;
            episodeTitleText = null;
        }
        // Collapses the two episode candidates into one, chosen by isDownloadComplete().
        if ((dirtyFlags & 0x100000000000L) != 0L) {
            if (!isWatched) {
                episodeWatchText = continueEpisodeText;
            }
        } else {
            episodeWatchText = null;
        }
        if (titleTextMask != 0L) {
            if (showEpisodeTitle != 0) {
                titleText = episodeTitleText;
            }
        } else {
            titleText = null;
        }
        // Resolution order for the button label. With a remaining label, an episode takes the
        // episode text and a non-episode keeps the non-episode text. Without a remaining label,
        // the start text is used.
        if ((dirtyFlags2 & 0x20000L) != 0L) {
            if (!notEpisode) {
                watchText = episodeWatchText;
            }
        } else {
            watchText = null;
        }
        if ((dirtyFlags & 0x2000000000000000L) != 0L) {
            if (hasRemainingTime == 0) {
                watchText = startWatchingText;
            }
        } else {
            watchText = null;
        }
        long playButtonMask = 0x8068c2L & dirtyFlags;
        // An inaccessible entry gets the premium-only string whatever else holds. For example, an
        // accessible non-episode with a remaining label and isDownloadComplete() true shows
        // watch-again.
        String playButtonText = playButtonMask != 0L ? !isAccessible ? this.mContinueButton.getResources().getString(R.string.calneria_premium_only) : watchText : null;
        // One-time setup gated on the full-invalidation bit alone. Listeners, fonts, drawable-end
        // glyph strings and the close button tint depend on no model value, so ordinary property
        // changes skip this block.
        if ((dirtyFlags & 0x800000L) != 0L) {
            mSynopsisButton.setOnClickListener(mSynopsisClickListener);
            Button synopsisButton = mSynopsisButton;
            ViewBindings.setFontFamily(synopsisButton, synopsisButton.getResources().getString(R.string.calneria_modal_video_entry_synopsis_button_font));
            // The listener named for the poster is set on mProgressBar, and the play listener on
            // mPlayIcon. Their ids, 6 and 7, call openDownload and showDownloadError.
            mProgressBar.setOnClickListener(mPosterClickListener);
            ViewBindings.setMutateProgressDrawable(mProgressBar, true);
            mPlayIcon.setOnClickListener(mPlayClickListener);
            TextView subtitleView0 = mSubtitleView0;
            ViewBindings.setFontFamily(subtitleView0, subtitleView0.getResources().getString(R.string.calneria_modal_video_entry_subtitle_font));
            TextView subtitleView1 = mSubtitleView1;
            ViewBindings.setFontFamily(subtitleView1, subtitleView1.getResources().getString(R.string.calneria_modal_video_entry_subtitle_font));
            TextView subtitleView2 = mSubtitleView2;
            ViewBindings.setFontFamily(subtitleView2, subtitleView2.getResources().getString(R.string.calneria_modal_video_entry_subtitle_font));
            TextView subtitleView3 = mSubtitleView3;
            ViewBindings.setFontFamily(subtitleView3, subtitleView3.getResources().getString(R.string.calneria_modal_video_entry_subtitle_font));
            TextView subtitleView4 = mSubtitleView4;
            ViewBindings.setFontFamily(subtitleView4, subtitleView4.getResources().getString(R.string.calneria_modal_video_entry_subtitle_font));
            TextView synopsisView = this.mSynopsisView;
            ViewBindings.setFontFamily(synopsisView, synopsisView.getResources().getString(R.string.calneria_modal_video_entry_synopsis_font));
            this.mContinueButton.setOnClickListener(this.mContinueClickListener);
            this.mContinueButton.setOnLongClickListener(mContinueLongClickListener);
            Button continueButton = this.mContinueButton;
            ViewBindings.setFontFamily(continueButton, continueButton.getResources().getString(R.string.calneria_modal_video_entry_continue_watching_font));
            Button continueIconButton = this.mContinueButton;
            ViewBindings.setDrawableEnd(continueIconButton, continueIconButton.getResources().getString(R.string.truetype_char_play), 0.0F, null, null);
            this.mWatchButton.setOnClickListener(mWatchClickListener);
            Button watchButton = this.mWatchButton;
            ViewBindings.setFontFamily(watchButton, watchButton.getResources().getString(R.string.calneria_modal_video_entry_synopsis_button_font));
            Button watchIconButton = this.mWatchButton;
            ViewBindings.setDrawableEnd(watchIconButton, watchIconButton.getResources().getString(R.string.truetype_char_eye_open), 0.0F, null, null);
            closeButton.setOnClickListener(mCloseClickListener);
            ImageButton closeImageButton = closeButton;
            ViewBindings.setTrueTypeTint(closeImageButton, closeImageButton.getResources().getString(R.string.truetype_char_cross_extra_thin),
                    ViewDataBinding.getColorFromResource(closeButton, R.color.calneria_modal_video_entry_synopsis_close_color));
            TextView titleView = synopsis;
            ViewBindings.setFontFamily(titleView, titleView.getResources().getString(R.string.calneria_modal_video_entry_title_font));
        }
        // Each write below uses the same mask that computed its value, so a view is touched only
        // when one of its inputs changed or on full invalidation.
        if ((0x810002L & dirtyFlags) != 0L) {
            ViewBindingAdapter.setPadding(mSynopsisButton, buttonPadding);
            this.mWatchButton.setVisibility(detailsVisibility);
        }
        if ((dirtyFlags & 0x824002L) != 0L) {
            TextViewBindingAdapter.setText(mSynopsisButton, markLabel);
            ViewBindings.setDrawableEnd(mSynopsisButton, markIcon, 0.0F, null, null);
        }
        if ((0x800002L & dirtyFlags) != 0L) {
            // Long press and tap on the poster go to the kept listeners, which call
            // showDownloadOptions and onDownloadClick on the current model.
            mPosterView.setOnLongClickListener(videoLongClick);
            mPosterView.setOnClickListener(videoClick);
        }
        if ((0x880002L & dirtyFlags) != 0L) {
            mPosterView.setVisibility(downloadButtonVisibility);
        }
        if ((0x900002L & dirtyFlags) != 0L) {
            // Receives the scaled value from above, for example 450 for a percentage of 45.
            mProgressBar.setProgress(downloadProgress);
        }
        if ((dirtyFlags & 0xe80002L) != 0L) {
            mProgressBar.setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 0xc00002L) != 0L) {
            mPlayIcon.setVisibility(errorVisibility);
        }
        if ((dirtyFlags & 0xa00002L) != 0L) {
            mWatchedIcon.setVisibility(downloadedVisibility);
        }
        if ((dirtyFlags & 0x800202L) != 0L) {
            TextViewBindingAdapter.setText(mSubtitleView0, subtitle);
            mSubtitleView0.setVisibility(subtitleVisibility);
        }
        // mSubtitleView1 is visible only when both a subtitle and a slug exist. It has no bound
        // text.
        if ((0x80020bL & dirtyFlags) != 0L) {
            String separatorSubtitle = videoViewModel != null ? videoViewModel.getSubtitle() : null;
            mSubtitleView1.setVisibility(slugText != null && separatorSubtitle != null ? 0 : 8);
        }
        if ((0x800009L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(mSubtitleView2, slugText);
            mSubtitleView2.setVisibility(slugVisibility);
        }
        if ((0x80060bL & dirtyFlags) != 0L) {
            // mSubtitleView3 is visible only for a positive duration that follows a subtitle or a
            // slug. It has no bound text.
            String precedingSubtitle = videoViewModel != null ? videoViewModel.getSubtitle() : null;
            String precedingSlug = showViewModel != null ? showViewModel.getShowSlug() : null;
            mSubtitleView3.setVisibility(duration > 0 && (precedingSubtitle != null || precedingSlug != null) ? 0 : 8);
        }
        if ((dirtyFlags & 0x800c02L) != 0L) {
            TextViewBindingAdapter.setText(mSubtitleView4, durationLabel);
        }
        if ((0x800402L & dirtyFlags) != 0L) {
            mSubtitleView4.setVisibility(durationVisibility);
        }
        if ((0x801002L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.mSynopsisView, synopsisText);
            this.mSynopsisView.setVisibility(synopsisVisibility);
        }
        if (playButtonMask != 0L) {
            TextViewBindingAdapter.setText(this.mContinueButton, playButtonText);
        }
        if ((0x800011L & dirtyFlags) != 0L) {
            // Receives either the model's accent or the resource color substituted for -1.
            ViewBindings.setDrawableProgressTint(this.mContinueButton, accentColor);
        }
        if ((0x808002L & dirtyFlags) != 0L) {
            this.mContinueButton.setProgress(watchProgress);
        }
        if ((0x800021L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.mWatchButton, detailsText);
        }
        if ((dirtyFlags & 0x840002L) != 0L) {
            // frame is the superclass view taken from slot 12.
            frame.setVisibility(frameVisibility);
        }
        if (titleTextMask != 0L) {
            // The synopsis TextView from slot 1 holds the title, either plain or combined with the
            // episode label.
            TextViewBindingAdapter.setText(synopsis, titleText);
        }
    }

    @Override
    public void setViewModel(@Nullable ShowViewModel showViewModel) {
        // Registers the model at local slot 0 so its property notifications reach onFieldChange
        // case 0. It then marks bit 1 so every show-derived value is recomputed.
        this.updateRegistration(0, showViewModel);
        this.mViewModel = showViewModel;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(CodeTable.viewModel);
        super.requestRebind();
    }

    @Override
    public void setState(@Nullable FullScreenDialogFragment state) {
        // The state is not observed, and bit 4 appears in no mask of executeBindings, so a new
        // state changes no view. The close and watch clicks read mState when they fire.
        this.mState = state;
        synchronized(this) {
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(CodeTable.state);
        super.requestRebind();
    }

    @Override
    public void setSecondaryViewModel(@Nullable VideoEntryViewModel videoViewModel) {
        // Slot 1 routes the video model's notifications to onVideoFlagChanged. Bit 2 is part of
        // every video mask, so a new model refreshes all video-driven views.
        this.updateRegistration(1, videoViewModel);
        this.mSecondaryViewModel = videoViewModel;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(CodeTable.secondaryViewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Unknown ids return false so the caller knows this binding has no such variable. A value
        // of the wrong type fails the cast with ClassCastException.
        if (CodeTable.viewModel == variableId) {
            this.setViewModel((ShowViewModel) variable);
            return true;
        } else if (CodeTable.secondaryViewModel == variableId) {
            this.setSecondaryViewModel((VideoEntryViewModel) variable);
            return true;
        } else if (CodeTable.state == variableId) {
            this.setState((FullScreenDialogFragment) variable);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the show model, 1 for the
        // video model.
        switch(localFieldId) {
            case 0:
                return this.onEntityFlagChanged((ShowViewModel) object, fieldId);
            case 1:
                return this.onVideoFlagChanged((VideoEntryViewModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onEntityFlagChanged(ShowViewModel viewModel, int fieldId) {
        // _all means any property may have changed, so it sets the same bit as replacing the
        // model. Returning true tells the data binding framework the change matters, so a rebind
        // is requested.
        if (fieldId == CodeTable._all) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else if (fieldId == CodeTable.slugText) {
            synchronized(this) {
                this.mDirtyFlags |= 8L;
            }

            return true;
        } else if (fieldId == CodeTable.accentColor) {
            synchronized(this) {
                this.mDirtyFlags |= 16L;
            }

            return true;
        } else if (fieldId == CodeTable.contentType) {
            synchronized(this) {
                this.mDirtyFlags |= 32L;
            }

            return true;
        } else {
            // Properties not listed return false and cause no rebind.
            return false;
        }
    }

    private boolean onVideoFlagChanged(VideoEntryViewModel viewModel, int fieldId) {
        // Each known property sets its own bit, and the masks in executeBindings combine them. For
        // example, inProgress (0x20000) and watched (0x4000) both feed the mark button mask
        // 0x824002.
        if (fieldId == CodeTable._all) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        } else if (fieldId == CodeTable.episode) {
            synchronized(this) {
                this.mDirtyFlags |= 64L;
            }

            return true;
        } else if (fieldId == CodeTable.episodeLabel) {
            synchronized(this) {
                this.mDirtyFlags |= 128L;
            }

            return true;
        } else if (fieldId == CodeTable.title) {
            synchronized(this) {
                this.mDirtyFlags |= 256L;
            }

            return true;
        } else if (fieldId == CodeTable.subtitle) {
            synchronized(this) {
                this.mDirtyFlags |= 512L;
            }

            return true;
        } else if (fieldId == CodeTable.duration) {
            synchronized(this) {
                this.mDirtyFlags |= 1024L;
            }

            return true;
        } else if (fieldId == CodeTable.remainingTimeLabel) {
            synchronized(this) {
                this.mDirtyFlags |= 2048L;
            }

            return true;
        } else if (fieldId == CodeTable.synopsis) {
            synchronized(this) {
                this.mDirtyFlags |= 4096L;
            }

            return true;
        } else if (fieldId == CodeTable.accessible) {
            synchronized(this) {
                this.mDirtyFlags |= 8192L;
            }

            return true;
        } else if (fieldId == CodeTable.watched) {
            synchronized(this) {
                this.mDirtyFlags |= 16384L;
            }

            return true;
        } else if (fieldId == CodeTable.watchProgress) {
            synchronized(this) {
                this.mDirtyFlags |= 32768L;
            }

            return true;
        } else if (fieldId == CodeTable.detailsHidden) {
            synchronized(this) {
                this.mDirtyFlags |= 65536L;
            }

            return true;
        } else if (fieldId == CodeTable.inProgress) {
            synchronized(this) {
                this.mDirtyFlags |= 131072L;
            }

            return true;
        } else if (fieldId == CodeTable.frameVisible) {
            synchronized(this) {
                this.mDirtyFlags |= 262144L;
            }

            return true;
        } else if (fieldId == CodeTable.downloading) {
            synchronized(this) {
                this.mDirtyFlags |= 524288L;
            }

            return true;
        } else if (fieldId == CodeTable.downloadProgress) {
            synchronized(this) {
                this.mDirtyFlags |= 1048576L;
            }

            return true;
        } else if (fieldId == CodeTable.downloaded) {
            synchronized(this) {
                this.mDirtyFlags |= 2097152L;
            }

            return true;
        } else if (fieldId == CodeTable.downloadError) {
            synchronized(this) {
                this.mDirtyFlags |= 4194304L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        VideoEntryViewModel viewModel;
        FullScreenDialogFragment state;
        boolean hasTarget;
        // Each case reads the bound models at click time and does nothing when the object it calls
        // is null.
        switch(sourceId) {
            // Id 1 is a tap on mContinueButton; it opens the player with the root view's context.
            case 1:
                viewModel = this.mSecondaryViewModel;
                hasTarget = viewModel != null;
                if (hasTarget) {
                    viewModel.openPlayer(this.getRoot().getContext());
                }
                break;
            // Id 3 is mWatchButton; it passes the fragment and the show model to the video model.
            // Either of those may be null, and only the video model is checked.
            case 3:
                viewModel = this.mSecondaryViewModel;
                state = this.mState;
                ShowViewModel showViewModel = this.mViewModel;
                hasTarget = viewModel != null;
                if (hasTarget) {
                    viewModel.dismissAndOpen(this.getRoot().getContext(), state, showViewModel);
                }
                break;
            // Id 4 is mSynopsisButton. It calls refreshDownload() when isDownloadComplete() is
            // false and markUnwatched() when it is true, on both the in-progress and the other
            // path.
            case 4:
                viewModel = this.mSecondaryViewModel;
                hasTarget = viewModel != null;
                if (hasTarget) {
                    if (viewModel.isInProgress()) {
                        boolean notWatched = !viewModel.isDownloadComplete();
                        if (notWatched) {
                            viewModel.refreshDownload();
                        } else if (notWatched) {
                            viewModel.refreshDownload();
                        } else {
                            viewModel.markUnwatched();
                        }
                    } else if (!viewModel.isDownloadComplete()) {
                        viewModel.refreshDownload();
                    } else {
                        viewModel.markUnwatched();
                    }
                }
                break;
            // Id 5 is closeButton, which calls the fragment instead of a view model.
            case 5:
                state = this.mState;
                hasTarget = state != null;
                if (hasTarget) {
                    state.cancelAndDismiss();
                }
                break;
            case 6:
                viewModel = this.mSecondaryViewModel;
                hasTarget = viewModel != null;
                if (hasTarget) {
                    viewModel.openDownload(view);
                }
                break;
            case 7:
                viewModel = this.mSecondaryViewModel;
                hasTarget = viewModel != null;
                if (hasTarget) {
                    viewModel.showDownloadError(view);
                }
        }

    }

    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId, View view) {
        // Only id 2 exists for long clicks, so sourceId is not checked. Returning false without a
        // model leaves the long press unconsumed.
        VideoEntryViewModel viewModel = this.mSecondaryViewModel;
        boolean hasTarget = viewModel != null;
        if (hasTarget) {
            return viewModel.showLanguageMenu(view);
        } else {
            return false;
        }
    }

    /**
     * Tap handler for mPosterView that forwards to whichever model setVideo last stored.
     */
    public static class VideoClickListener implements View.OnClickListener {
        public VideoEntryViewModel mVideo;

        /**
         * Returns null for a null model so the caller can pass the result straight to
         * setOnClickListener and clear the listener.
         */
        public VideoClickListener setVideo(VideoEntryViewModel viewModel) {
            mVideo = viewModel;
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.mVideo.onDownloadClick(view);
        }
    }

    public static class VideoLongClickListener implements View.OnLongClickListener {
        public VideoEntryViewModel mVideo;

        /**
         * Same contract as the tap listener: a null model yields null, so setOnLongClickListener
         * clears the long-press handler.
         */
        public VideoLongClickListener setVideo(VideoEntryViewModel viewModel) {
            mVideo = viewModel;
            return viewModel == null ? null : this;
        }

        @Override
        public boolean onLongClick(View view) {
            return this.mVideo.showDownloadOptions(view);
        }
    }

}
