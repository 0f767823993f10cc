/*
 * Binds three observable sources, a player model, a playback-controls object and a title
 * presenter, to the text and visibility of a player title bar. Each setter or observed property
 * change sets a bit in mDirtyFlags and asks for a rebind. executeBindings then takes and clears
 * those bits, reads only the values whose bits are set, and writes text and visibility to the
 * views. Ad state is not set directly; it is read from the player model during each bind and
 * registered as a fourth observed source. Two parallel sets of row views get the same title data,
 * while ad visibility decides which set of controls shows.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class PlayerTitleBinding extends AbstractPlayerBinding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to build.
     */
    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the toolbar action menu is found by view id, and it goes into slot 17; the other slots
     * are filled from the layout's binding tags.
     */
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.calneria_view_video_controls_toolbar_action_menu, 17);
    }
    /**
     * The views in slots 12 to 16 and 5 to 9 form two matching rows that receive the same
     * secondary title, description and caption data; slots 11 and 4 are the containers whose
     * visibility follows content controls and ad controls.
     */
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout mboundView11;
    @androidx.annotation.NonNull
    public final android.widget.TextView mboundView12;
    @androidx.annotation.NonNull
    public final android.widget.TextView mboundView13;
    @androidx.annotation.NonNull
    public final android.widget.TextView mboundView14;
    @androidx.annotation.NonNull
    public final android.widget.TextView mboundView15;
    @androidx.annotation.NonNull
    public final android.widget.TextView mboundView16;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout mboundView4;
    @androidx.annotation.NonNull
    public final android.widget.TextView mboundView5;
    @androidx.annotation.NonNull
    public final android.widget.TextView mboundView6;
    @androidx.annotation.NonNull
    public final android.widget.TextView mboundView7;
    @androidx.annotation.NonNull
    public final android.widget.TextView mboundView8;
    @androidx.annotation.NonNull
    public final android.widget.TextView mboundView9;

    public PlayerTitleBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Eighteen slots are collected from the view tree, indices 0 to 17, and the resulting
        // array is handed to the three-argument constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public PlayerTitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, matching ids 0 to 3 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.ImageButton) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Each view is cast from its fixed slot, and its tag is cleared once it has been taken
        // from the array.
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Views held by the parent class are cleared the same way.
        this.backButton.setTag(null);
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        this.descriptionView.setTag(null);
        this.titleView1.setTag(null);
        // Stores this binding on the root view, then invalidateAll queues the first full bind so
        // fonts and all text are applied before the binding is used.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Low bits mark pending changes: 0x1 player model, 0x2 playback controls, 0x4 ad state, 0x8
     * title presenter, 0x10 to 0x800 individual properties of those, and 0x1000 a full refresh.
     * The -1 start value is replaced by invalidateAll inside the constructor.
     */
    public long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a full refresh replaces any pending bits; 0x1000 is
                // included in every mask checked in executeBindings, so every section runs.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit from a setter, property change or invalidateAll has not yet been
            // consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Dispatches on the variable id; an unknown id returns false and changes nothing, while a
        // known id with an object of the wrong type fails at the cast.
        boolean variableSet = true;
        if (CodeTable.playerModel == variableId) {
            setPlayerModel((AdViewModel) variable);
        }
        else if (CodeTable.playerControls == variableId) {
            setPlaybackState((PlayerControls) variable);
        }
        else if (CodeTable.titleInfo == variableId) {
            setTitleInfo((VideoPlayerPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlaybackState(@androidx.annotation.Nullable PlayerControls PlaybackState) {
        // Re-registers local field 1 on the new object, so later property changes on it reach
        // onFieldChange case 1; passing null leaves nothing observed in that slot.
        updateRegistration(1, PlaybackState);
        this.mPlaybackState = PlaybackState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding itself before the rebind is queued.
        notifyPropertyChanged(CodeTable.playerControls);
        super.requestRebind();
    }
    @Override
    public void setTitleInfo(@androidx.annotation.Nullable VideoPlayerPresenter TitleInfo) {
        // Local field 3; property changes on the presenter arrive at onFieldChange case 3.
        updateRegistration(3, TitleInfo);
        this.mTitleInfo = TitleInfo;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(CodeTable.titleInfo);
        super.requestRebind();
    }
    @Override
    public void setPlayerModel(@androidx.annotation.Nullable AdViewModel PlayerModel) {
        // Local field 0; its ad state is registered separately as field 2 during executeBindings.
        updateRegistration(0, PlayerModel);
        this.mPlayerModel = PlayerModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(CodeTable.playerModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by the local field id used in updateRegistration. A return of true means a bit
        // was marked and a rebind is needed; unknown ids or properties return false.
        switch (localFieldId) {
            case 0 :
                return onChangePlayerModel((AdViewModel) object, fieldId);
            case 1 :
                return onChangePlaybackState((PlayerControls) object, fieldId);
            case 2 :
                return onChangeAdInfo((AdInfo2) object, fieldId);
            case 3 :
                return onChangeTitleInfo((VideoPlayerPresenter) object, fieldId);
        }
        return false;
    }
    private boolean onChangePlayerModel(AdViewModel PlayerModel, int fieldId) {
        // A whole-object change sets the same bit as the setter; a change to the ad info property
        // sets 0x4 so the ad state is read again and re-registered.
        if (fieldId == CodeTable._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == CodeTable.adInfo) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlaybackState(PlayerControls PlaybackState, int fieldId) {
        if (fieldId == CodeTable._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == CodeTable.playbackState) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleInfo(VideoPlayerPresenter TitleInfo, int fieldId) {
        if (fieldId == CodeTable._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == CodeTable.title) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == CodeTable.secondaryTitle) {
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
        else if (fieldId == CodeTable.caption) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == CodeTable.streamUrl) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAdInfo(AdInfo2 AdInfo, int fieldId) {
        if (fieldId == CodeTable._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == CodeTable.adTitle) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == CodeTable.adCaption) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AdViewModel playerModel = mPlayerModel;
        PlayerControls playbackState = mPlaybackState;
        VideoPlayerPresenter titleInfo = mTitleInfo;
        // Starts as 1 and is narrowed below to decide whether the caption row shows; visible is
        // View.VISIBLE.
        int showCaptionRow = 1;
        int visible = 0;
        java.lang.String adTitle;
        boolean adIsVisible;
        boolean adNotVisible;
        // 0x1077 covers the player model, playback controls, ad state and its ad properties, plus
        // a full refresh.
        if ((dirtyFlags & 0x1077L) != 0) {
            AdInfo2 adState;
            if (playerModel != null) {
                adState = playerModel.getAdInfo();
            } else {
                adState = null;
            }
            // Registering on every pass moves the observer from an old ad state object to the
            // current one, or to nothing if the model or its ad info is null.
            updateRegistration(2, adState);
            // The ad title depends only on the player model, ad state, ad title property and full
            // refresh (0x1025), not on playback controls.
            long adTitleFlags = dirtyFlags & 0x1025L;
            if (adTitleFlags != 0) {
                boolean adBeforeContent;
                if (adState != null) {
                    adBeforeContent = adState.isAdBeforeContent();
                } else {
                    adBeforeContent = false;
                }
                if (adTitleFlags != 0) {
                    // Higher bits are ORed into the local copy to record which branch a value
                    // took; they are never stored back in mDirtyFlags.
                    dirtyFlags |= adBeforeContent ? 1099511627776L : 549755813888L;
                }
                Resources resources;
                int adTimingId;
                // A null ad state counts as not before content, so the "during" string is used.
                // For example, when isAdBeforeContent is true, the "before" string is formatted
                // into the quick-ad string as its one argument.
                if (adBeforeContent) {
                    resources = this.titleView1.getResources();
                    adTimingId = R.string.calneria_view_player_title_ad_before;
                } else {
                    resources = this.titleView1.getResources();
                    adTimingId = R.string.calneria_view_player_title_ad_during;
                }
                java.lang.String adTiming = resources.getString(adTimingId);
                adTitle = this.titleView1.getResources().getString(R.string.calneria_view_player_title_a_quick_ad, adTiming);
            } else {
                adTitle = null;
            }
            // Ad visibility is recomputed under 0x1057, which adds the playback-controls bits 0x2
            // and 0x10 to the ad bits.
            long adVisibleFlags = dirtyFlags & 0x1057L;
            if (adVisibleFlags != 0) {
                if (adState != null) {
                    adIsVisible = adState.isAdIsVisible();
                } else {
                    adIsVisible = false;
                }
                if (adVisibleFlags != 0) {
                    dirtyFlags |= adIsVisible ? 4194304L : 2097152L;
                }
                // Both flags are kept because the content controls need the inverse and the ad
                // controls need the direct value later.
                adNotVisible = !adIsVisible;
                if ((dirtyFlags & 0x1057L) != 0) {
                    dirtyFlags |= adNotVisible ? 1048576L : 524288L;
                }
            } else {
                // With no relevant bits set, both stay false, but the view writes below use the
                // same mask and are skipped.
                adIsVisible = false;
                adNotVisible = false;
            }
        } else {
            adTitle = null;
            adIsVisible = false;
            adNotVisible = false;
        }
        java.lang.String description;
        int hasDescription;
        int hasSecondaryTitle;
        java.lang.String streamUrl;
        int hasStreamUrl;
        java.lang.String caption;
        int hasCaption;
        java.lang.String secondaryTitle;
        int secondaryTitleVisibility;
        int descriptionVisibility;
        int captionVisibility;
        java.lang.String title;
        // 0x1f88 covers the presenter, each of its five properties and a full refresh; each
        // property is read only when its own mask matches.
        if ((dirtyFlags & 0x1f88L) != 0) {
            // The description is also read when the secondary title changes (0x1308), because the
            // secondary row visibility needs both values.
            if ((dirtyFlags & 0x1308L) != 0) {
                if (titleInfo != null) {
                    description = titleInfo.getDescription();
                } else {
                    description = null;
                }
                if (description != null) {
                    hasDescription = 1;
                } else {
                    hasDescription = 0;
                }
                if ((dirtyFlags & 0x1208L) != 0) {
                    if (hasDescription != 0) {
                        dirtyFlags |= 0x10000000L;
                    } else {
                        dirtyFlags |= 0x8000000L;
                    }
                }
                if ((dirtyFlags & 0x1308L) != 0) {
                    dirtyFlags |= hasDescription != 0 ? 1073741824L : 536870912L;
                }
                if ((dirtyFlags & 0x40000000000L) != 0) {
                    dirtyFlags |= hasDescription != 0 ? 274877906944L : 137438953472L;
                }
                // Visibility 8 is View.GONE; a missing description removes its views from layout,
                // otherwise 0 shows them.
                if ((dirtyFlags & 0x1208L) != 0 && hasDescription == 0) {
                    descriptionVisibility = 8;
                } else {
                    descriptionVisibility = 0;
                }
            } else {
                description = null;
                hasDescription = 0;
                descriptionVisibility = 0;
            }
            long secondaryTitleFlags = dirtyFlags & 0x1108L;
            if (secondaryTitleFlags != 0) {
                if (titleInfo != null) {
                    secondaryTitle = titleInfo.getSecondaryTitle();
                } else {
                    secondaryTitle = null;
                }
                if (secondaryTitle != null) {
                    hasSecondaryTitle = 1;
                } else {
                    hasSecondaryTitle = 0;
                }
                if (secondaryTitleFlags != 0) {
                    if (hasSecondaryTitle != 0) {
                        dirtyFlags |= 0x100000000L;
                    } else {
                        dirtyFlags |= 0x80000000L;
                    }
                }
                // A null secondary title gives GONE for both secondary title views.
                if (hasSecondaryTitle == 0) {
                    secondaryTitleVisibility = 8;
                } else {
                    secondaryTitleVisibility = 0;
                }
            } else {
                secondaryTitle = null;
                hasSecondaryTitle = 0;
                secondaryTitleVisibility = 0;
            }
            // The title has no visibility rule; a null presenter gives null text.
            if ((dirtyFlags & 0x1088L) != 0 && titleInfo != null) {
                title = titleInfo.getTitle();
            } else {
                title = null;
            }
            // The stream URL is read when the caption changes too (0x1c08), since both go into the
            // formatted caption string.
            long streamUrlFlags = dirtyFlags & 0x1c08L;
            if (streamUrlFlags != 0) {
                if (titleInfo != null) {
                    streamUrl = titleInfo.getStreamUrl();
                } else {
                    streamUrl = null;
                }
                if (streamUrl != null) {
                    hasStreamUrl = 1;
                } else {
                    hasStreamUrl = 0;
                }
                if (streamUrlFlags != 0) {
                    if (hasStreamUrl != 0) {
                        dirtyFlags = dirtyFlags | 0x10000L | 0x1000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x8000L | 0x800000L;
                    }
                }
            } else {
                streamUrl = null;
                hasStreamUrl = 0;
            }
            if ((dirtyFlags & 0x1708L) != 0) {
                if (titleInfo != null) {
                    caption = titleInfo.getCaption();
                } else {
                    caption = null;
                }
                if (caption != null) {
                    hasCaption = 1;
                } else {
                    hasCaption = 0;
                }
                // Caption visibility follows caption presence only: for example, a null caption
                // yields 8, GONE.
                if ((dirtyFlags & 0x1408L) != 0) {
                    dirtyFlags |= hasCaption != 0 ? 68719476736L : 34359738368L;
                }
                // When a caption exists, bit 0x40000000000 is set, and it drives the caption row
                // logic and the second description read below.
                if ((dirtyFlags & 0x1708L) != 0) {
                    if (hasCaption != 0) {
                        dirtyFlags |= 0x40000000000L;
                    } else {
                        dirtyFlags |= 0x20000000000L;
                    }
                }
                if ((dirtyFlags & 0x1408L) != 0) {
                    captionVisibility = hasCaption != 0 ? 0 : 8;
                } else {
                    captionVisibility = 0;
                }
            } else {
                caption = null;
                hasCaption = 0;
                captionVisibility = 0;
            }
        } else {
            description = null;
            secondaryTitle = null;
            streamUrl = null;
            caption = null;
            title = null;
            hasDescription = 0;
            hasSecondaryTitle = 0;
            hasStreamUrl = 0;
            hasCaption = 0;
            descriptionVisibility = 0;
            secondaryTitleVisibility = 0;
            captionVisibility = 0;
        }
        boolean controlsVisible;
        // Controls visibility is read only when the ad visibility section recorded a branch bit; a
        // null playback-controls object counts as hidden.
        if ((dirtyFlags & 0x500000L) != 0 && playbackState != null) {
            controlsVisible = playbackState.isControlsVisible();
        } else {
            controlsVisible = false;
        }
        java.lang.String formattedAdCaption;
        java.lang.String contentCaption;
        // Runs when a caption exists or a stream URL branch was taken, reloading values needed to
        // build the caption strings.
        if ((dirtyFlags & 0x40001818000L) != 0) {
            if ((dirtyFlags & 0x40000000000L) != 0) {
                if (titleInfo != null) {
                    description = titleInfo.getDescription();
                }
                if (description != null) {
                    hasDescription = 1;
                } else {
                    hasDescription = 0;
                }
                if ((dirtyFlags & 0x1208L) != 0) {
                    if (hasDescription != 0) {
                        dirtyFlags |= 0x10000000L;
                    } else {
                        dirtyFlags |= 0x8000000L;
                    }
                }
                if ((dirtyFlags & 0x1308L) != 0) {
                    dirtyFlags |= hasDescription != 0 ? 1073741824L : 536870912L;
                }
                if ((dirtyFlags & 0x40000000000L) != 0) {
                    dirtyFlags |= hasDescription != 0 ? 274877906944L : 137438953472L;
                }
            }
            if ((dirtyFlags & 0x1818000L) != 0) {
                if (titleInfo != null) {
                    caption = titleInfo.getCaption();
                }
                // With a stream URL, the subtitle string is formatted with the URL and the caption
                // as its two arguments; for example, URL u and caption c give one formatted
                // string, and without a URL these stay null.
                formattedAdCaption = (dirtyFlags & 0x10000L) != 0
                        ? this.mboundView9.getResources().getString(R.string.calneria_view_player_title_subtitle, streamUrl, caption) : null;
                contentCaption = (dirtyFlags & 0x1000000L) != 0
                        ? this.mboundView16.getResources().getString(R.string.calneria_view_player_title_subtitle, streamUrl, caption) : null;
            } else {
                formattedAdCaption = null;
                contentCaption = null;
            }
        } else {
            formattedAdCaption = null;
            contentCaption = null;
        }
        java.lang.String adCaption;
        if ((dirtyFlags & 0x1c08L) != 0) {
            // Without a stream URL, both caption views show the caption as is; with one, they show
            // the formatted string.
            adCaption = hasStreamUrl != 0 ? formattedAdCaption : caption;
            if (hasStreamUrl == 0) {
                contentCaption = caption;
            }
        } else {
            adCaption = null;
            contentCaption = null;
        }
        long adFlags = dirtyFlags & 0x1057L;
        int contentVisibility;
        int adControlsVisibility;
        if (adFlags != 0) {
            boolean showContentControls;
            // Content controls show only when no ad is visible and controls are visible. For
            // example, ad visible with controls shown gives content 4 (INVISIBLE) and ad controls
            // 0 (VISIBLE); no ad gives the reverse; hidden controls make both invisible.
            if (adNotVisible) {
                showContentControls = controlsVisible;
            } else {
                showContentControls = false;
            }
            // From here controlsVisible means visible and an ad is showing, driving the ad-side
            // views.
            if (!adIsVisible) {
                controlsVisible = false;
            }
            if (adFlags != 0) {
                dirtyFlags |= showContentControls ? 17179869184L : 8589934592L;
            }
            if ((dirtyFlags & 0x1057L) != 0) {
                dirtyFlags |= controlsVisible ? 262144L : 131072L;
            }
            // INVISIBLE (4) rather than GONE keeps the layout size stable when switching between
            // ad and content controls.
            if (showContentControls) {
                contentVisibility = 0;
            } else {
                contentVisibility = 4;
            }
            if (!controlsVisible) {
                adControlsVisibility = 4;
            } else {
                adControlsVisibility = 0;
            }
        } else {
            contentVisibility = 0;
            adControlsVisibility = 0;
        }
        // Re-reads the secondary title when a description branch bit was set, so hasSecondaryTitle
        // is current for the row checks below even if the title section skipped it.
        if ((dirtyFlags & 0x2040000000L) != 0) {
            if (titleInfo != null) {
                secondaryTitle = titleInfo.getSecondaryTitle();
            }
            if (secondaryTitle != null) {
                hasSecondaryTitle = 1;
            } else {
                hasSecondaryTitle = 0;
            }
            if ((dirtyFlags & 0x1108L) != 0) {
                if (hasSecondaryTitle != 0) {
                    dirtyFlags |= 0x100000000L;
                } else {
                    dirtyFlags |= 0x80000000L;
                }
            }
        }
        long secondaryRowFlags = dirtyFlags & 0x1308L;
        int secondaryRowVisibility;
        if (secondaryRowFlags != 0) {
            int showSecondaryRow;
            // The secondary row shows only when both a description and a secondary title exist;
            // for example, a description with a null secondary title gives GONE.
            if (hasDescription != 0) {
                showSecondaryRow = hasSecondaryTitle;
            } else {
                showSecondaryRow = 0;
            }
            if (secondaryRowFlags != 0) {
                dirtyFlags |= showSecondaryRow != 0 ? 16384L : 8192L;
            }
            if (showSecondaryRow == 0) {
                secondaryRowVisibility = 8;
            } else {
                secondaryRowVisibility = 0;
            }
        } else {
            secondaryRowVisibility = 0;
        }
        // When a caption exists, the row shows if there is a description, or else if there is a
        // secondary title; with no caption bit, the row is hidden.
        if ((dirtyFlags & 0x40000000000L) != 0) {
            if (hasDescription == 0) {
                showCaptionRow = hasSecondaryTitle;
            }
        } else {
            showCaptionRow = 0;
        }
        long captionRowFlags = dirtyFlags & 0x1708L;
        int captionRowVisibility;
        if (captionRowFlags != 0) {
            // A missing caption overrides the result above, so caption present, description null
            // and secondary title s gives VISIBLE, while caption present with both others null
            // gives GONE.
            if (hasCaption == 0) {
                showCaptionRow = 0;
            }
            if (captionRowFlags != 0) {
                dirtyFlags |= showCaptionRow != 0 ? 67108864L : 33554432L;
            }
            captionRowVisibility = showCaptionRow == 0 ? 8 : visible;
        } else {
            captionRowVisibility = 0;
        }
        // The content-side views take contentVisibility and the ad-side views take
        // adControlsVisibility, all from the same 0x1057 pass.
        if ((dirtyFlags & 0x1057L) != 0) {
            this.mboundView11.setVisibility(contentVisibility);
            this.mboundView4.setVisibility(adControlsVisibility);
            this.titleView.setVisibility(contentVisibility);
            this.descriptionView.setVisibility(adControlsVisibility);
            this.titleView1.setVisibility(adControlsVisibility);
        }
        // Both secondary title views get the same text and visibility.
        if ((dirtyFlags & 0x1108L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView12, secondaryTitle);
            this.mboundView12.setVisibility(secondaryTitleVisibility);
            TextViewBindingAdapter.setText(this.mboundView5, secondaryTitle);
            this.mboundView5.setVisibility(secondaryTitleVisibility);
        }
        // Fonts and the back button glyph are set only on a full refresh (0x1000), not on
        // individual property changes.
        if ((dirtyFlags & 0x1000L) != 0) {
            android.widget.TextView viewMboundView12 = this.mboundView12;
            ViewBindings.setFontFamily(viewMboundView12, viewMboundView12.getResources().getString(R.string.calneria_view_video_controls_subtitle_font));
            android.widget.TextView viewMboundView13 = this.mboundView13;
            ViewBindings.setFontFamily(viewMboundView13, viewMboundView13.getResources().getString(R.string.calneria_view_video_controls_subtitle_font));
            android.widget.TextView viewMboundView14 = this.mboundView14;
            ViewBindings.setFontFamily(viewMboundView14, viewMboundView14.getResources().getString(R.string.calneria_view_video_controls_subtitle_font));
            android.widget.TextView viewMboundView15 = this.mboundView15;
            ViewBindings.setFontFamily(viewMboundView15, viewMboundView15.getResources().getString(R.string.calneria_view_video_controls_subtitle_font));
            android.widget.TextView viewMboundView16 = this.mboundView16;
            ViewBindings.setFontFamily(viewMboundView16, viewMboundView16.getResources().getString(R.string.calneria_view_video_controls_subtitle_font));
            android.widget.TextView viewMboundView5 = this.mboundView5;
            ViewBindings.setFontFamily(viewMboundView5, viewMboundView5.getResources().getString(R.string.calneria_view_video_controls_subtitle_font));
            android.widget.TextView viewMboundView6 = this.mboundView6;
            ViewBindings.setFontFamily(viewMboundView6, viewMboundView6.getResources().getString(R.string.calneria_view_video_controls_subtitle_font));
            android.widget.TextView viewMboundView7 = this.mboundView7;
            ViewBindings.setFontFamily(viewMboundView7, viewMboundView7.getResources().getString(R.string.calneria_view_video_controls_subtitle_font));
            android.widget.TextView viewMboundView8 = this.mboundView8;
            ViewBindings.setFontFamily(viewMboundView8, viewMboundView8.getResources().getString(R.string.calneria_view_video_controls_subtitle_font));
            android.widget.TextView viewMboundView9 = this.mboundView9;
            ViewBindings.setFontFamily(viewMboundView9, viewMboundView9.getResources().getString(R.string.calneria_view_video_controls_subtitle_font));


            android.widget.ImageButton viewBackButton = this.backButton;
            // Draws the back arrow from a font character string at the action bar home size taken
            // from resources.
            ViewBindings.setTrueTypeSrcSize(viewBackButton, viewBackButton.getResources().getString(R.string.truetype_char_arrow_back), viewBackButton.getResources().getDimension(R.dimen.truetype_actionbar_home_size));

            android.widget.TextView viewTitleView = this.titleView;
            // The two title text views use the title font, and the ad title view uses its own ad
            // title font.
            ViewBindings.setFontFamily(viewTitleView, viewTitleView.getResources().getString(R.string.calneria_view_video_controls_title_font));
            android.widget.TextView viewDescriptionView = this.descriptionView;
            ViewBindings.setFontFamily(viewDescriptionView, viewDescriptionView.getResources().getString(R.string.calneria_view_video_controls_title_font));
            android.widget.TextView viewTitleView1 = this.titleView1;
            ViewBindings.setFontFamily(viewTitleView1, viewTitleView1.getResources().getString(R.string.calneria_view_video_controls_ad_title_font));
        }
        // The secondary row visibility computed from description and secondary title goes to both
        // matching views.
        if ((dirtyFlags & 0x1308L) != 0) {
            this.mboundView13.setVisibility(secondaryRowVisibility);
            this.mboundView6.setVisibility(secondaryRowVisibility);
        }
        // Description text and GONE/VISIBLE state go to both description views.
        if ((dirtyFlags & 0x1208L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView14, description);
            this.mboundView14.setVisibility(descriptionVisibility);
            TextViewBindingAdapter.setText(this.mboundView7, description);
            this.mboundView7.setVisibility(descriptionVisibility);
        }
        // Caption row visibility depends on caption, description and secondary title together.
        if ((dirtyFlags & 0x1708L) != 0) {
            this.mboundView15.setVisibility(captionRowVisibility);
            this.mboundView8.setVisibility(captionRowVisibility);
        }
        if ((dirtyFlags & 0x1408L) != 0) {
            this.mboundView16.setVisibility(captionVisibility);
            this.mboundView9.setVisibility(captionVisibility);
        }
        // The content caption view and the ad caption view get texts built in the same way; both
        // are null only when no caption section ran.
        if ((dirtyFlags & 0x1c08L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView16, contentCaption);
            TextViewBindingAdapter.setText(this.mboundView9, adCaption);
        }
        // The same title text goes to both title views, which are shown or hidden by the ad
        // visibility step above.
        if ((dirtyFlags & 0x1088L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
            TextViewBindingAdapter.setText(this.descriptionView, title);
        }
        // Uses the same 0x1025 mask that computed adTitle, so it never writes a value left null by
        // a skipped branch.
        if ((dirtyFlags & 0x1025L) != 0) {
            TextViewBindingAdapter.setText(this.titleView1, adTitle);
        }
    }
}
