package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import androidx.annotation.Nullable;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.core.content.ContextCompat;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.calneria.videoplayer.views.PlayerProgressBar;

import java.util.List;

public class VideoControlsBinding extends BaseControlsBinding implements OnClickListener.Listener, FocusListener.FocusCallback {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The view with this id is placed in slot 14 of the bindings array and passed to the base
        // class.
        sViewsWithIds.put(R.id.calneria_view_video_controls_seek_underlay, 14);
    }
    // Each bit marks an observed property that changed and still has to be bound
    public long dirtyFlags = -1L;
    /**
     * Extra branch bits that do not fit in dirtyFlags. invalidateAll resets it to 0.
     */
    public long dirtyFlagsHigh = -1L;
    @NonNull
    public final Button skipButton;
    @NonNull
    public final LinearLayout skipContainer;
    @NonNull
    public final LinearLayout adContainer;
    @NonNull
    public final PlayerProgressBar progressBar;
    @NonNull
    public final TextView adTimeText;
    @NonNull
    public final LinearLayout rootLayout;
    public SeekListener seekListener;
    public TrackingListener trackingListener;
    public PositionListener positionListener;
    public ClickHandler clickHandler;
    @Nullable
    public final View.OnClickListener playPauseClickListener;
    @Nullable
    public final View.OnClickListener skipChapterClickListener;
    @Nullable
    public final View.OnClickListener previousClickListener;
    @Nullable
    public final View.OnFocusChangeListener settingsFocusListener;
    @Nullable
    public final View.OnClickListener settingsClickListener;
    @Nullable
    public final View.OnClickListener rootClickListener;
    @Nullable
    public final View.OnClickListener skipForwardClickListener;

    public VideoControlsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the number of view slots, 0-14. Slot 14 comes from sViewsWithIds; the other slots
        // are found by layout tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    public VideoControlsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed slots, matching localFieldId 0-3 in onFieldChange. The view
        // arguments are positional for the base class, so their order must not change.
        super(bindingComponent, root, 4
                , (TextView) bindings[6]
                , (View) bindings[13]
                , (ImageButton) bindings[10]
                , (ImageButton) bindings[11]
                , (ImageButton) bindings[7]
                , (TextView) bindings[4]
                , (ImageButton) bindings[9]
                , (LinearLayout) bindings[14]
                , (ImageButton) bindings[12]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Tags used to locate views during mapping are cleared once the views are captured.
        this.rootLayout.setTag(null);
        this.skipButton = (Button) bindings[1];
        this.skipButton.setTag(null);
        this.skipContainer = (LinearLayout) bindings[2];
        this.skipContainer.setTag(null);
        this.adContainer = (LinearLayout) bindings[3];
        this.adContainer.setTag(null);
        this.progressBar = (PlayerProgressBar) bindings[5];
        this.progressBar.setTag(null);
        this.adTimeText = (TextView) bindings[8];
        this.adTimeText.setTag(null);
        this.durationView.setTag(null);
        this.settingsButton.setTag(null);
        this.skipForwardButton.setTag(null);
        this.skipChapterButton.setTag(null);
        this.playPauseButton.setTag(null);
        this.positionView.setTag(null);
        this.skipBackButton.setTag(null);
        this.adSettingsButton.setTag(null);
        setRootTag(root);
        // listeners
        this.playPauseClickListener = new OnClickListener(this, 2);
        this.skipChapterClickListener = new OnClickListener(this, 5);
        this.previousClickListener = new OnClickListener(this, 3);
        this.settingsFocusListener = new FocusListener(this, 7);
        this.settingsClickListener = new OnClickListener(this, 6);
        // Id 1 is attached to skipButton and routes to selectCurrentChapter.
        this.rootClickListener = new OnClickListener(this, 1);
        this.skipForwardClickListener = new OnClickListener(this, 4);
        // Sets 0x800000, which every mask in executeBindings includes, so the first pass binds
        // everything.
        invalidateAll();
    }

    /**
     * Maps a change on the player model (slot 0) to its dirty bit. _all marks the whole model via
     * 0x1.
     */
    private boolean onPlayerChanged(PlayerControls player, int fieldId) {
        if (fieldId == CodeTable._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == CodeTable.chapterType) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == CodeTable.controlsEnabled) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == CodeTable.skipChapterForced) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == CodeTable.skipChapterAvailable) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == CodeTable.position) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == CodeTable.progressFocused) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == CodeTable.playing) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        } else if (fieldId == CodeTable.nextChapterAvailable) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        } else if (fieldId == CodeTable.nextChapterHidden) {
            synchronized (this) {
                dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    private boolean onAipsChanged(VideoPlayerPresenter aips, int fieldId) {
        if (fieldId == CodeTable._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == CodeTable.sections) {
            synchronized (this) {
                dirtyFlags |= 0x2000L;
            }
            return true;
        } else if (fieldId == CodeTable.items) {
            synchronized (this) {
                dirtyFlags |= 0x4000L;
            }
            return true;
        } else if (fieldId == CodeTable.canSkipForward) {
            synchronized (this) {
                dirtyFlags |= 0x8000L;
            }
            return true;
        } else if (fieldId == CodeTable.canSkipBack) {
            synchronized (this) {
                dirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    private boolean onPlaybackChanged(AdViewModel mediaModel, int fieldId) {
        if (fieldId == CodeTable._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == CodeTable.adInfo) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == CodeTable.duration) {
            synchronized (this) {
                dirtyFlags |= 0x20000L;
            }
            return true;
        } else if (fieldId == CodeTable.position) {
            synchronized (this) {
                dirtyFlags |= 0x40000L;
            }
            return true;
        } else if (fieldId == CodeTable.bufferPercent) {
            synchronized (this) {
                dirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    private boolean onTrackChanged(AdInfo2 track, int fieldId) {
        if (fieldId == CodeTable._all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == CodeTable.active) {
            synchronized (this) {
                dirtyFlags |= 0x100000L;
            }
            return true;
        } else if (fieldId == CodeTable.loaded) {
            synchronized (this) {
                dirtyFlags |= 0x200000L;
            }
            return true;
        } else if (fieldId == CodeTable.remainingSeconds) {
            synchronized (this) {
                dirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (CodeTable.playerModel == variableId) {
            setPlayerModel((PlayerControls) variable);
        } else if (CodeTable.adsModel == variableId) {
            setAdsModel((VideoPlayerPresenter) variable);
        } else if (CodeTable.mediaModel == variableId) {
            setMediaModel((AdViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slots match the updateRegistration ids: 0 player, 1 ads, 2 media, 3 the nested
        // AdInfo2.
        switch (localFieldId) {
            case 0:
                return onPlayerChanged((PlayerControls) object, fieldId);
            case 1:
                return onAipsChanged((VideoPlayerPresenter) object, fieldId);
            case 2:
                return onPlaybackChanged((AdViewModel) object, fieldId);
            case 3:
                return onTrackChanged((AdInfo2) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        long dirtyFlagsHigh;
        // Taking a copy and zeroing the fields under the lock means changes arriving during this
        // pass set fresh bits and schedule another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
            dirtyFlagsHigh = this.dirtyFlagsHigh;
            this.dirtyFlagsHigh = 0L;
        }
        PlayerControls playerModel = mPlayerModel;
        VideoPlayerPresenter adsModel = mAdsModel;
        AdViewModel mediaModel = mAdsMediaModel;
        int visible = 0;
        boolean nextChapterAvailable;
        boolean controlsDisabled;
        boolean progressFocused;
        PlaybackState.ChapterType chapterType;
        PositionListener positionChangedListener;
        int chapterIsOpening;
        float playerPosition;
        boolean controlsEnabled;
        TrackingListener trackingChangedListener;
        boolean skipForced;
        String playPauseIcon;
        String playPauseDescription;
        SeekListener seekChangedListener;
        ClickHandler settingsClickHandler;
        int skipContainerVisibility;
        Drawable skipBackground;
        // Only the values whose dirty bits are set are recomputed
        if ((0x921ffdL & dirtyFlags) != 0L) {
            // Mask 0x820105 combines player position (0x100), media duration (0x20000), both model
            // variables and full invalidation, since the position text needs both values.
            if ((dirtyFlags & 0x820105L) != 0L && playerModel != null) {
                playerPosition = playerModel.getProgress2();
            } else {
                playerPosition = 0.0f;
            }
            if ((dirtyFlags & 0x800001L) != 0L && playerModel != null) {
                // One listener instance is kept per binding and repointed at the current model on
                // each pass.
                SeekListener seekListener = this.seekListener;
                if (seekListener == null) {
                    seekListener = new SeekListener();
                    this.seekListener = seekListener;
                }
                // setValue returns null for a null model, so the progress bar gets no listener
                // rather than one holding a null model.
                seekChangedListener = seekListener.setValue(playerModel);
                TrackingListener trackingListener = this.trackingListener;
                if (trackingListener == null) {
                    trackingListener = new TrackingListener();
                    this.trackingListener = trackingListener;
                }
                trackingChangedListener = trackingListener.setValue(playerModel);
                PositionListener positionListener = this.positionListener;
                if (positionListener == null) {
                    positionListener = new PositionListener();
                    this.positionListener = positionListener;
                }
                positionChangedListener = positionListener.setValue(playerModel);
            } else {
                seekChangedListener = null;
                trackingChangedListener = null;
                positionChangedListener = null;
            }
            if ((dirtyFlags & 0x800201L) != 0L && playerModel != null) {
                progressFocused = playerModel.isProgressFocused();
            } else {
                progressFocused = false;
            }
            long playingDirty = dirtyFlags & 0x800401L;
            if (playingDirty != 0L) {
                boolean playing;
                if (playerModel != null) {
                    playing = playerModel.isPlaying();
                } else {
                    playing = false;
                }
                if (playingDirty != 0L) {
                    long highFlags;
                    long extraHighFlags;
                    if (playing) {
                        highFlags = dirtyFlagsHigh | 0x20L;
                        extraHighFlags = 128L;
                    } else {
                        highFlags = dirtyFlagsHigh | 0x10L;
                        extraHighFlags = 64L;
                    }
                    dirtyFlagsHigh = highFlags | extraHighFlags;
                }
                if (playing) {
                    playPauseIcon = playPauseButton.getResources().getString(R.string.truetype_char_pause);
                } else {
                    playPauseIcon = playPauseButton.getResources().getString(R.string.truetype_char_play);
                }
                playPauseDescription = playPauseButton.getResources().getString(playing ? R.string.action_pause : R.string.action_play);
            } else {
                playPauseIcon = null;
                playPauseDescription = null;
            }
            long skipForcedDirty = dirtyFlags & 0x800041L;
            if (skipForcedDirty != 0L) {
                if (playerModel != null) {
                    skipForced = playerModel.isSkipChapterForced();
                } else {
                    skipForced = false;
                }
                if (skipForcedDirty != 0L) {
                    // Bits above 0x800000 in the local copy record which side of a conditional was
                    // taken. Later expressions use them to evaluate only the branch that is
                    // actually used. For example, 2^25 means forced and 2^24 means not forced.
                    dirtyFlags |= skipForced ? 33554432L : 16777216L;
                }
                if (skipForced) {
                    skipBackground = ContextCompat.getDrawable(skipButton.getContext(), R.drawable.calneria_view_video_controls_button_background_forced);
                } else {
                    skipBackground = ContextCompat.getDrawable(skipButton.getContext(), R.drawable.calneria_view_video_controls_button_background);
                }
            } else {
                skipBackground = null;
                skipForced = false;
            }
            long chapterTypeDirty = dirtyFlags & 0x800011L;
            if (chapterTypeDirty != 0L) {
                if (playerModel != null) {
                    chapterType = playerModel.getChapterType();
                } else {
                    chapterType = null;
                }
                if (chapterType == PlaybackState.ChapterType.OP) {
                    chapterIsOpening = 1;
                } else {
                    chapterIsOpening = 0;
                }
                if (chapterTypeDirty != 0L) {
                    // Bit 63 (Long.MIN_VALUE) marks an opening chapter. Otherwise bit 62 is set,
                    // and only then is the ending check below run. OP gives the "op" text, ED
                    // gives the "ed" text, and any other type, including null, gives the generic
                    // skip text.
                    dirtyFlags |= chapterIsOpening != 0 ? Long.MIN_VALUE : 4611686018427387904L;
                }
            } else {
                chapterType = null;
                chapterIsOpening = 0;
            }
            long nextChapterDirty = dirtyFlags & 0x801801L;
            if (nextChapterDirty != 0L) {
                if (playerModel != null) {
                    nextChapterAvailable = playerModel.isNextChapterAvailable();
                } else {
                    nextChapterAvailable = false;
                }
                if (nextChapterDirty != 0L) {
                    // Bit 61 is set when a next chapter is available. It alone gates the
                    // isNextChapterHidden() read below, so the hidden flag is only consulted for
                    // an available chapter.
                    dirtyFlags |= nextChapterAvailable ? 2305843009213693952L : 1152921504606846976L;
                }
            } else {
                nextChapterAvailable = false;
            }
            if ((dirtyFlags & 0x800021L) != 0L && playerModel != null) {
                ClickHandler clickHandler = this.clickHandler;
                if (clickHandler == null) {
                    clickHandler = new ClickHandler();
                    this.clickHandler = clickHandler;
                }
                settingsClickHandler = clickHandler.bind(playerModel);
            } else {
                settingsClickHandler = null;
            }
            // 0x9000ed covers controls enabled, skip forced, skip available, ad info, ad active
            // and both model variables. The skip button state depends on all of them.
            long controlsDirty = dirtyFlags & 0x9000edL;
            if (controlsDirty != 0L) {
                if (playerModel != null) {
                    controlsEnabled = playerModel.isControlsEnabled();
                } else {
                    controlsEnabled = false;
                }
                if (controlsDirty != 0L) {
                    dirtyFlags |= controlsEnabled ? 562949953421312L : 281474976710656L;
                }
                if ((dirtyFlags & 0x800021L) != 0L) {
                    dirtyFlags |= controlsEnabled ? 576460752303423488L : 288230376151711744L;
                }
                // 4 is View.INVISIBLE: disabled controls keep their layout space, unlike the GONE
                // (8) used elsewhere.
                skipContainerVisibility = (dirtyFlags & 0x800021L) != 0L && !controlsEnabled ? 4 : 0;
                controlsDisabled = !controlsEnabled;
                if ((dirtyFlags & 0x8000e1L) != 0L) {
                    if (controlsDisabled) {
                        dirtyFlags |= 0x8000000L;
                    } else {
                        dirtyFlags |= 0x4000000L;
                    }
                }
                if ((dirtyFlags & 0x9000edL) != 0L) {
                    dirtyFlags |= controlsDisabled ? 549755813888L : 274877906944L;
                }
            } else {
                controlsDisabled = false;
                controlsEnabled = false;
                skipContainerVisibility = 0;
            }
        } else {
            chapterType = null;
            settingsClickHandler = null;
            skipContainerVisibility = 0;
            chapterIsOpening = 0;
            controlsEnabled = false;
            playerPosition = 0.0f;
            seekChangedListener = null;
            skipBackground = null;
            playPauseIcon = null;
            playPauseDescription = null;
            skipForced = false;
            nextChapterAvailable = false;
            positionChangedListener = null;
            trackingChangedListener = null;
            controlsDisabled = false;
            progressFocused = false;
        }
        boolean canSkipBack;
        List<Aip> playedAips;
        List<Aip> aips;
        boolean canSkipForward;
        if ((dirtyFlags & 0x81e002L) != 0L) {
            long skipForwardDirty = dirtyFlags & 0x818002L;
            if (skipForwardDirty != 0L) {
                if (adsModel != null) {
                    canSkipForward = adsModel.hasNext();
                } else {
                    canSkipForward = false;
                }
                if (skipForwardDirty != 0L) {
                    dirtyFlags |= canSkipForward ? 137438953472L : 68719476736L;
                }
            } else {
                canSkipForward = false;
            }
            if ((dirtyFlags & 0x804002L) != 0L && adsModel != null) {
                playedAips = adsModel.getItems();
            } else {
                playedAips = null;
            }
            if ((dirtyFlags & 0x802002L) != 0L && adsModel != null) {
                aips = adsModel.getSections();
            } else {
                aips = null;
            }
            if ((dirtyFlags & 0x810002L) != 0L && adsModel != null) {
                canSkipBack = adsModel.hasPrevious();
            } else {
                canSkipBack = false;
            }
        } else {
            canSkipForward = false;
            canSkipBack = false;
            playedAips = null;
            aips = null;
        }
        boolean adLoaded;
        boolean adInactive;
        float bufferPercent;
        String durationText;
        boolean adActive;
        float mediaPosition;
        float mediaDuration;
        String positionText;
        int adTimeVisibility;
        AdInfo2 adInfo;
        int progressVisibility;
        if ((dirtyFlags & 0xfe012dL) != 0L) {
            if ((dirtyFlags & 0x820105L) != 0L) {
                if (mediaModel != null) {
                    mediaDuration = mediaModel.getDuration();
                } else {
                    mediaDuration = 0.0f;
                }
                positionText = PlaybackUtils.formatTime(playerPosition, mediaDuration);
                if ((dirtyFlags & 0x820004L) != 0L) {
                    durationText = PlaybackUtils.formatTime(mediaDuration);
                } else {
                    durationText = null;
                }
            } else {
                mediaDuration = 0.0f;
                positionText = null;
                durationText = null;
            }
            // Includes the player and controls bits, because ad-active state is combined with
            // controls-enabled for the ad container.
            if ((dirtyFlags & 0xf0002dL) != 0L) {
                if (mediaModel != null) {
                    adInfo = mediaModel.getAdInfo();
                } else {
                    adInfo = null;
                }
                // Re-registers slot 3 on the AdInfo2 just read, so onTrackChanged follows the
                // current instance and stops hearing from a replaced one.
                updateRegistration(3, adInfo);
                long loadedDirty = dirtyFlags & 0xe0000cL;
                if (loadedDirty != 0L) {
                    if (adInfo != null) {
                        adLoaded = adInfo.isLoaded();
                    } else {
                        adLoaded = false;
                    }
                    if (loadedDirty != 0L) {
                        dirtyFlags |= adLoaded ? 536870912L : 268435456L;
                    }
                } else {
                    adLoaded = false;
                }
                if ((dirtyFlags & 0x90002dL) != 0L) {
                    if (adInfo != null) {
                        adActive = adInfo.isActive();
                    } else {
                        adActive = false;
                    }
                    if ((dirtyFlags & 0x90000cL) != 0L) {
                        dirtyFlags |= adActive ? 2199023255552L : 1099511627776L;
                    }
                    // Ad time text and the progress group are mutually exclusive: an active ad
                    // shows the time text and hides progress, position and duration (8,
                    // View.GONE); otherwise the reverse.
                    if ((dirtyFlags & 0x90000cL) != 0L && !adActive) {
                        adTimeVisibility = 8;
                    } else {
                        adTimeVisibility = 0;
                    }
                    adInactive = !adActive;
                    if ((dirtyFlags & 0x90002dL) != 0L) {
                        dirtyFlags |= adInactive ? 2147483648L : 1073741824L;
                    }
                    if ((dirtyFlags & 0x90000cL) != 0L) {
                        dirtyFlags |= adInactive ? 34359738368L : 17179869184L;
                    }
                    if ((dirtyFlags & 0x90000cL) != 0L && !adInactive) {
                        progressVisibility = 8;
                    } else {
                        progressVisibility = 0;
                    }
                } else {
                    adActive = false;
                    adTimeVisibility = 0;
                    adInactive = false;
                    progressVisibility = 0;
                }
            } else {
                adInfo = null;
                adActive = false;
                adLoaded = false;
                adTimeVisibility = 0;
                adInactive = false;
                progressVisibility = 0;
            }
            if ((dirtyFlags & 0x840004L) != 0L && mediaModel != null) {
                mediaPosition = mediaModel.getPosition();
            } else {
                mediaPosition = 0.0f;
            }
            if ((dirtyFlags & 0x880004L) != 0L && mediaModel != null) {
                bufferPercent = mediaModel.getBufferPercent();
            } else {
                bufferPercent = 0.0f;
            }
        } else {
            adTimeVisibility = 0;
            progressVisibility = 0;
            adInfo = null;
            adActive = false;
            positionText = null;
            mediaDuration = 0.0f;
            adLoaded = false;
            mediaPosition = 0.0f;
            adInactive = false;
            bufferPercent = 0.0f;
            durationText = null;
        }
        boolean skipNotForced;
        boolean nextChapterShown;
        // Mask covers 2^61 (next chapter available), 2^48 and 2^39 (controls disabled) and 2^27.
        // skipForced and nextChapterHidden are re-read only when a path that needs them was taken
        // above.
        if ((dirtyFlags & 0x2001008008000000L) != 0L) {
            if ((dirtyFlags & 0x1008008000000L) != 0L) {
                if (playerModel != null) {
                    skipForced = playerModel.isSkipChapterForced();
                }
                if ((dirtyFlags & 0x800041L) != 0L) {
                    dirtyFlags |= skipForced ? 33554432L : 16777216L;
                }
                long notForcedDirty = dirtyFlags & 0x8000000L;
                if (notForcedDirty != 0L) {
                    skipNotForced = !skipForced;
                    if (notForcedDirty != 0L) {
                        // 2^54 (skip forced) gates the isSkipChapterAvailable() read below. With a
                        // forced skip, the settings focus fallback applies only when no chapter
                        // skip is available.
                        dirtyFlags |= skipNotForced ? 36028797018963968L : 18014398509481984L;
                    }
                } else {
                    skipNotForced = false;
                }
            } else {
                skipNotForced = false;
            }
            if ((dirtyFlags & 0x2000000000000000L) != 0L) {
                nextChapterShown = !(playerModel != null ? playerModel.isNextChapterHidden() : false);
            } else {
                nextChapterShown = false;
            }
        } else {
            skipNotForced = false;
            nextChapterShown = false;
        }
        String adStatusText;
        // 2^29 is set when the ad is loaded. In that case the text is the remaining-seconds
        // plural, using the count both as quantity and as format argument, e.g. 5 gives the plural
        // form for 5 filled with 5; a null adInfo gives 0.
        if ((dirtyFlags & 0x20000000L) != 0L) {
            if (mediaModel != null) {
                adInfo = mediaModel.getAdInfo();
            }
            updateRegistration(3, adInfo);
            int remainingSeconds;
            if (adInfo != null) {
                remainingSeconds = adInfo.getRemainingSeconds();
            } else {
                remainingSeconds = 0;
            }
            adTimeText.getResources().getQuantityString(R.plurals.calneria_view_ads_time_remaining, remainingSeconds, remainingSeconds);
            adStatusText = adTimeText.getResources()
                    .getQuantityString(R.plurals.calneria_view_ads_time_remaining, remainingSeconds, remainingSeconds);
        } else {
            adStatusText = null;
        }
        long endingDirty = dirtyFlags & 0x4000000000000000L;
        String skipChapterText;
        if (endingDirty != 0L) {
            int chapterIsEnding;
            if (chapterType == PlaybackState.ChapterType.ED) {
                chapterIsEnding = 1;
            } else {
                chapterIsEnding = 0;
            }
            if (endingDirty != 0L) {
                dirtyFlags |= chapterIsEnding != 0 ? 8589934592L : 4294967296L;
            }
            Resources resources;
            int skipTextId;
            if (chapterIsEnding != 0) {
                resources = skipButton.getResources();
                skipTextId = R.string.calneria_view_video_controls_skip_chapter_ed;
            } else {
                resources = skipButton.getResources();
                skipTextId = R.string.calneria_view_video_controls_skip_chapter;
            }
            skipChapterText = resources.getString(skipTextId);
        } else {
            skipChapterText = null;
        }
        // Skip back is re-read only when skip forward is false (2^36). The skip buttons show if
        // either direction is possible, so canSkipForward alone decides when it is true.
        boolean canSkipBackNow = (dirtyFlags & 0x1000000000L) != 0L && adsModel != null ? adsModel.hasPrevious() : canSkipBack;
        if ((dirtyFlags & 0xe0000cL) != 0L) {
            // An ad that is not loaded yet shows the loading string instead of a countdown.
            if (!adLoaded) {
                adStatusText = adTimeText.getResources().getString(R.string.calneria_view_ads_loading);
            }
        } else {
            adStatusText = null;
        }
        long skipButtonsDirty = dirtyFlags & 0x818002L;
        int skipButtonsVisibility;
        if (skipButtonsDirty != 0L) {
            boolean skipAvailable;
            if (canSkipForward) {
                skipAvailable = true;
            } else {
                skipAvailable = canSkipBackNow;
            }
            if (skipButtonsDirty != 0L) {
                dirtyFlags |= skipAvailable ? 35184372088832L : 17592186044416L;
            }
            if (!skipAvailable) {
                skipButtonsVisibility = 8;
            } else {
                skipButtonsVisibility = 0;
            }
        } else {
            skipButtonsVisibility = 0;
        }
        long controlsStateDirty = dirtyFlags & 0x9000edL;
        boolean forcedWhileDisabled;
        if (controlsStateDirty != 0L) {
            if (controlsDisabled) {
                forcedWhileDisabled = skipForced;
            } else {
                forcedWhileDisabled = false;
            }
            if (controlsEnabled) {
                // From here on skipForced means "controls enabled or skip forced".
                // forcedWhileDisabled means "controls disabled and skip forced". The skip button's
                // visibility and focus depend on these two.
                skipForced = true;
            }
            if (controlsStateDirty != 0L) {
                dirtyFlagsHigh |= forcedWhileDisabled ? 8L : 4L;
            }
            if (controlsStateDirty != 0L) {
                dirtyFlags |= skipForced ? 8796093022208L : 4398046511104L;
            }
        } else {
            forcedWhileDisabled = false;
            skipForced = false;
        }
        long nextChapterStateDirty = dirtyFlags & 0x801801L;
        int nextChapterVisibility;
        if (nextChapterStateDirty != 0L) {
            // The next-chapter button shows only when a chapter is available and not hidden;
            // otherwise it is GONE.
            if (!nextChapterAvailable) {
                nextChapterShown = false;
            }
            if (nextChapterStateDirty != 0L) {
                dirtyFlags |= nextChapterShown ? 140737488355328L : 70368744177664L;
            }
            if (!nextChapterShown) {
                nextChapterVisibility = 8;
            } else {
                nextChapterVisibility = 0;
            }
        } else {
            nextChapterVisibility = 0;
        }
        // Applies the opening-chapter text after the ending/generic text chosen above, so OP wins.
        if ((dirtyFlags & 0x800011L) != 0L) {
            if (chapterIsOpening != 0) {
                skipChapterText = skipButton.getResources().getString(R.string.calneria_view_video_controls_skip_chapter_op);
            }
        } else {
            skipChapterText = null;
        }
        boolean focusFallback;
        boolean skipChapterAvailable;
        if ((dirtyFlags & 0x40000000000000L) != 0L) {
            if (playerModel != null) {
                skipChapterAvailable = playerModel.isSkipChapterAvailable();
            } else {
                skipChapterAvailable = false;
            }
            focusFallback = !skipChapterAvailable;
        } else {
            skipChapterAvailable = false;
            focusFallback = false;
        }
        // The ad state is only needed when the skip button could be shown (2^43) or focused (high
        // bit 8), so adInfo is re-read on those paths.
        if ((dirtyFlags & 0x80000000000L) != 0L || (dirtyFlagsHigh & 8L) != 0L) {
            AdInfo2 currentAdInfo = mediaModel != null ? mediaModel.getAdInfo() : adInfo;
            updateRegistration(3, currentAdInfo);
            if (currentAdInfo != null) {
                adActive = currentAdInfo.isActive();
            }
            if ((dirtyFlags & 0x90000cL) != 0L) {
                dirtyFlags |= adActive ? 2199023255552L : 1099511627776L;
            }
            adInactive = !adActive;
            if ((dirtyFlags & 0x90002dL) != 0L) {
                dirtyFlags |= adInactive ? 2147483648L : 1073741824L;
            }
            if ((dirtyFlags & 0x90000cL) != 0L) {
                dirtyFlags |= adInactive ? 34359738368L : 17179869184L;
            }
        }
        long skipStateDirty = dirtyFlags & 0x9000edL;
        boolean skipShownWhenAllowed;
        boolean skipFocusedWhenForced;
        if (skipStateDirty != 0L) {
            if (skipForced) {
                skipShownWhenAllowed = adInactive;
            } else {
                skipShownWhenAllowed = false;
            }
            if (forcedWhileDisabled) {
                skipFocusedWhenForced = adInactive;
            } else {
                skipFocusedWhenForced = false;
            }
            if (skipStateDirty != 0L) {
                dirtyFlags |= skipShownWhenAllowed ? 9007199254740992L : 4503599627370496L;
            }
            if ((dirtyFlags & 0x9000edL) != 0L) {
                dirtyFlags |= skipFocusedWhenForced ? 144115188075855872L : 72057594037927936L;
            }
        } else {
            skipShownWhenAllowed = false;
            skipFocusedWhenForced = false;
        }
        if ((dirtyFlags & 0x8000000L) != 0L) {
            if (skipNotForced) {
                focusFallback = true;
            }
        } else {
            focusFallback = false;
        }
        // The settings focus fallback applies only while controls are disabled. It is true when
        // the chapter skip is not forced, or when it is forced but unavailable.
        if ((dirtyFlags & 0x8000e1L) == 0L || !controlsDisabled) {
            focusFallback = false;
        }
        if ((dirtyFlags & 0x220000000000000L) != 0L && playerModel != null) {
            skipChapterAvailable = playerModel.isSkipChapterAvailable();
        }
        // 8 is View.GONE. The ad container is hidden while an ad is active, and also while no ad
        // is active but controls are disabled. So it shows only with no active ad and controls
        // enabled.
        int adContainerVisibility = (dirtyFlags & 0x90002dL) != 0L && (adInactive ? !controlsEnabled : true) ? 8 : 0;
        long skipButtonDirty = dirtyFlags & 0x9000edL;
        int skipButtonVisibility;
        if (skipButtonDirty != 0L) {
            boolean skipButtonShown;
            // Shown only when (controls enabled or forced), no ad is active, and a chapter skip is
            // available. For example, with controls disabled, forced skip, no active ad and a skip
            // available, the button shows and takes focus.
            if (skipShownWhenAllowed) {
                skipButtonShown = skipChapterAvailable;
            } else {
                skipButtonShown = false;
            }
            // After this, skipChapterAvailable holds the focus request. It is true only when
            // controls are disabled, skip is forced, no ad is active and a skip is available.
            if (!skipFocusedWhenForced) {
                skipChapterAvailable = false;
            }
            if (skipButtonDirty != 0L) {
                dirtyFlags |= skipButtonShown ? 2251799813685248L : 1125899906842624L;
            }
            // visible is 0, View.VISIBLE.
            skipButtonVisibility = !skipButtonShown ? 8 : visible;
        } else {
            skipButtonVisibility = 0;
            skipChapterAvailable = false;
        }
        if ((dirtyFlags & 0x800011L) != 0L) {
            TextViewBindingAdapter.setText(skipButton, skipChapterText);
        }
        if ((dirtyFlags & 0x9000edL) != 0L) {
            skipButton.setVisibility(skipButtonVisibility);
            ViewBindings.requestFocus(skipButton, skipChapterAvailable);
        }
        if ((dirtyFlags & 0x800041L) != 0L) {
            ViewBindingAdapter.setBackground(skipButton, skipBackground);
        }
        // Bit 0x800000 is set only by invalidateAll. This block therefore wires click and focus
        // listeners, fonts and icon glyphs once per full invalidation, never on ordinary property
        // changes.
        if ((0x800000L & dirtyFlags) != 0L) {
            skipButton.setOnClickListener(rootClickListener);
            progressBar.setDrawAipOnTop(true);
            ViewBindings.setFontFamily(durationView, durationView.getResources().getString(R.string.calneria_view_video_controls_duration_font));
            settingsButton.setOnClickListener(settingsClickListener);
            settingsButton.setOnFocusChangeListener(settingsFocusListener);
            ViewBindings.setTrueTypeColorSize(skipForwardButton, skipForwardButton.getResources().getString(R.string.truetype_char_skip_forward),
                    ContextCompat.getColor(skipForwardButton.getContext(), R.color.calneria_view_video_controls),
                    skipForwardButton.getResources().getDimension(R.dimen.calneria_view_video_controls_button_font_size));
            skipChapterButton.setOnClickListener(skipChapterClickListener);
            playPauseButton.setOnClickListener(playPauseClickListener);
            ViewBindings.setFontFamily(positionView, positionView.getResources().getString(R.string.calneria_view_video_controls_position_font));
            ViewBindings.setTrueTypeColorSize(skipBackButton, skipBackButton.getResources().getString(R.string.truetype_char_skip_back),
                    ContextCompat.getColor(skipBackButton.getContext(), R.color.calneria_view_video_controls),
                    skipBackButton.getResources().getDimension(R.dimen.calneria_view_video_controls_button_font_size));
            ViewBindings.setTrueTypeTint(adSettingsButton, adSettingsButton.getResources().getString(R.string.truetype_char_settings),
                    ContextCompat.getColor(adSettingsButton.getContext(), R.color.calneria_view_video_controls));
        }
        if ((dirtyFlags & 0x800021L) != 0L) {
            skipContainer.setVisibility(skipContainerVisibility);
            ViewBindings.requestFocus(playPauseButton, controlsEnabled);
            adSettingsButton.setEnabled(controlsEnabled);
            ViewBindingAdapter.setOnClick(adSettingsButton, settingsClickHandler, controlsEnabled);
        }
        if ((dirtyFlags & 0x90002dL) != 0L) {
            adContainer.setVisibility(adContainerVisibility);
        }
        if ((dirtyFlags & 0x90000cL) != 0L) {
            progressBar.setVisibility(progressVisibility);
            adTimeText.setVisibility(adTimeVisibility);
            durationView.setVisibility(progressVisibility);
            positionView.setVisibility(progressVisibility);
        }
        if ((0x840004L & dirtyFlags) != 0L) {
            progressBar.setPosition(mediaPosition);
        }
        if ((0x820004L & dirtyFlags) != 0L) {
            progressBar.setDuration(mediaDuration);
            TextViewBindingAdapter.setText(durationView, durationText);
        }
        if ((0x880004L & dirtyFlags) != 0L) {
            progressBar.setBufferPercent(bufferPercent);
        }
        if ((0x800001L & dirtyFlags) != 0L) {
            progressBar.setOnSeek(seekChangedListener);
            progressBar.setOnTrackingChanged(trackingChangedListener);
            progressBar.setOnPositionChanged(positionChangedListener);
        }
        if ((0x802002L & dirtyFlags) != 0L) {
            progressBar.setAips(aips);
        }
        if ((dirtyFlags & 0x804002L) != 0L) {
            progressBar.setPlayedAips(playedAips);
        }
        if ((0x800201L & dirtyFlags) != 0L) {
            ViewBindings.requestFocus(progressBar, progressFocused);
        }
        if ((dirtyFlags & 0xe0000cL) != 0L) {
            TextViewBindingAdapter.setText(adTimeText, adStatusText);
        }
        if ((dirtyFlags & 0x8000e1L) != 0L) {
            ViewBindings.requestFocus(settingsButton, focusFallback);
        }
        if ((dirtyFlags & 0x818002L) != 0L) {
            skipForwardButton.setVisibility(skipButtonsVisibility);
            skipBackButton.setVisibility(skipButtonsVisibility);
        }
        if ((0x808002L & dirtyFlags) != 0L) {
            skipForwardButton.setEnabled(canSkipForward);
            ViewBindingAdapter.setOnClick(skipForwardButton, skipForwardClickListener, canSkipForward);
        }
        if ((dirtyFlags & 0x801801L) != 0L) {
            skipChapterButton.setVisibility(nextChapterVisibility);
        }
        if ((0x800401L & dirtyFlags) != 0L) {
            // setContentDescription is only called on SDK 4 and above.
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                playPauseButton.setContentDescription(playPauseDescription);
            }
            ViewBindings.setTrueTypeColorSize(playPauseButton, playPauseIcon, ContextCompat.getColor(playPauseButton.getContext(), R.color.calneria_view_video_controls),
                    playPauseButton.getResources().getDimension(R.dimen.calneria_view_video_controls_button_font_size));
        }
        if ((dirtyFlags & 0x820105L) != 0L) {
            TextViewBindingAdapter.setText(positionView, positionText);
        }
        if ((dirtyFlags & 0x810002L) != 0L) {
            skipBackButton.setEnabled(canSkipBackNow);
            ViewBindingAdapter.setOnClick(skipBackButton, previousClickListener, canSkipBackNow);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        PlayerControls playerModel = mPlayerModel;
        // playerModel != null
        boolean playerModelJavaLangObjectNull = false;

        switch(sourceId) {
            case 1:
            {
                // A null model makes the click a no-op.
                playerModelJavaLangObjectNull = (playerModel) != (null);
                if (playerModelJavaLangObjectNull) {
                    playerModel.selectCurrentChapter(callbackArg_0);
                }
                break;
            }
            case 2:
            {
                playerModelJavaLangObjectNull = (playerModel) != (null);
                if (playerModelJavaLangObjectNull) {
                    playerModel.requestPlayPause();
                }
                break;
            }
            case 3:
            {
                playerModelJavaLangObjectNull = (playerModel) != (null);
                if (playerModelJavaLangObjectNull) {
                    playerModel.requestPreviousChapter();
                }
                break;
            }
            case 4:
            {
                playerModelJavaLangObjectNull = (playerModel) != (null);
                if (playerModelJavaLangObjectNull) {
                    playerModel.requestForward();
                }
                break;
            }
            case 5:
            {
                playerModelJavaLangObjectNull = (playerModel) != (null);
                if (playerModelJavaLangObjectNull) {
                    playerModel.requestNextChapter();
                }
                break;
            }
            case 6:
            {
                playerModelJavaLangObjectNull = (playerModel) != (null);
                if (playerModelJavaLangObjectNull) {
                    playerModel.requestPlayPause();
                }
                break;
            }
            default:
                break;
        }
    }
    @Override
    public final void handleFocusChange(int sourceId , android.view.View callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        PlayerControls playerModel = mPlayerModel;
        // playerModel != null
        boolean playerModelJavaLangObjectNull = false;

        playerModelJavaLangObjectNull = (playerModel) != (null);
        if (playerModelJavaLangObjectNull) {
            playerModel.onFocusChanged2(playPauseButton, callbackArg_1);
        }
    }
    // Listener Stubs
    public static class ClickHandler implements android.view.View.OnClickListener {
        public PlayerControls player;

        public ClickHandler bind(PlayerControls listener) {
            this.player = listener;
            // A null player yields a null handler, so the button gets no click target rather than
            // one that would dereference null in onClick.
            return (null == listener) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Reached only through a handler returned non-null by bind, so player was non-null at
            // binding time.
            player.requestSettingsMenu(arg0);
        }
    }
    public static class SeekListener implements com.calneria.videoplayer.views.PlayerProgressBar.SeekCallback {
        public PlayerControls player;

        public SeekListener setValue(PlayerControls value) {
            this.player = value;
            return (null == value) ? null : this;
        }

        @Override
        public void onSeek(float arg0) {
            this.player.onSeek(arg0);
        }
    }
    public static class PositionListener implements com.calneria.videoplayer.views.PlayerProgressBar.PositionChangedListener {
        public PlayerControls player;

        public PositionListener setValue(PlayerControls value) {
            this.player = value;
            return (null == value) ? null : this;
        }

        @Override
        public void onPositionChanged(float arg0) {
            this.player.onPositionChanged(arg0);
        }
    }
    public static class TrackingListener implements com.calneria.videoplayer.views.PlayerProgressBar.TrackingChangedListener {
        public PlayerControls player;

        public TrackingListener setValue(PlayerControls value) {
            this.player = value;
            return (null == value) ? null : this;
        }

        @Override
        public void onTrackingChanged(boolean arg0) {
            this.player.onTrackingChanged(arg0);
        }
    }

    @Override
    public void setPlayerModel(@Nullable PlayerControls PlayerModel) {
        // Registration is swapped before the field is set, so the old model's changes stop marking
        // bits. Only bit 0x1 is marked, which drives every player-derived value.
        updateRegistration(0, PlayerModel);
        this.mPlayerModel = PlayerModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(CodeTable.playerModel);
        super.requestRebind();
    }
    @Override
    public void setAdsModel(@Nullable VideoPlayerPresenter AdsModel) {
        updateRegistration(1, AdsModel);
        this.mAdsModel = AdsModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(CodeTable.adsModel);
        super.requestRebind();
    }
    @Override
    public void setMediaModel(@Nullable AdViewModel MediaModel) {
        updateRegistration(2, MediaModel);
        this.mAdsMediaModel = MediaModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(CodeTable.mediaModel);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Initial -1 values make this true even before the constructor's invalidateAll.
            if (dirtyFlags != 0 || dirtyFlagsHigh != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x800000L;
            dirtyFlagsHigh = 0x0L;
        }
        requestRebind();}
}
