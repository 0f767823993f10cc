/*
 * Keeps one list item's views in step with two observable models by recording changes as bits in a
 * dirty mask and applying them later in executeBindings. The setters, setVariable and
 * onFieldChange only OR bits into mDirtyFlags and request a rebind. executeBindings then snapshots
 * and clears the mask, calls only the getters whose bits are set, and pushes the results to the
 * thumbnail, title, type label and feature-status label. The size model supplies only the image
 * container's top margin, and all other item data comes from the view model. Container clicks and
 * long clicks go back to the view model through the two listener stubs.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.annotation.Nullable;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dorlevan.android.handset.R;

/**
 * Binds one show list item from an ShelfHeaderItemModel and a ShowViewModel: thumbnail, title,
 * content-type label and feature-status label. Clicks and long clicks on the container go to the
 * view model.
 */
public class PlaybackItemBinding extends PlaybackItemBindingBase implements OnLongClickListener.Listener, OnClickListener.Listener {


    /**
     * There are no included layouts and no id-only views, so both values are passed to mapBindings
     * as null.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ImageView thumbnailView;
    @NonNull
    public final TextView featureStatusText;
    @NonNull
    public final TextView typeText;
    // listeners
    @Nullable
    public final View.OnLongClickListener longClickListener;
    @Nullable
    public final android.view.View.OnClickListener clickListener;

    // bit set of the bindings that still have to be evaluated
    public long mDirtyFlags = -1;

    /**
     * mapBindings walks the inflated root and collects the 6 bound views into an array, indexed 0
     * to 5, which the next constructor casts by position.
     */
    public PlaybackItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludedLayouts, sViewsWithIds));
    }

    /**
     * The array indices must match the layout: 0 is the container, 2 the thumbnail, 3 the
     * feature-status text and 4 the type text, while 1 and 5 go to the base class. A mismatch
     * fails with ClassCastException. The 2 passed to super is the number of observable slots,
     * matching registration slots 0 and 1 used by the setters.
     */
    public PlaybackItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (FrameLayout) bindings[1]
                , (TextView) bindings[5]
        );
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.thumbnailView = (ImageView) bindings[2];
        this.thumbnailView.setTag(null);
        this.featureStatusText = (TextView) bindings[3];
        this.featureStatusText.setTag(null);
        this.typeText = (TextView) bindings[4];
        this.typeText.setTag(null);
        this.imageContainer.setTag(null);
        this.titleText.setTag(null);
        // Associates this binding with the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        this.longClickListener = new OnLongClickListener(this, 2);
        this.clickListener = new OnClickListener(this, 1);
        // The field starts as -1, every bit set. This call replaces that with the single
        // full-refresh bit 0x2000 and schedules the first executeBindings. That pass evaluates
        // every value, because every mask tested there includes 0x2000.
        invalidateAll();
    }


    @Override
    public boolean hasPendingBindings() {
        // Any bit still set, including the initial -1, means executeBindings has not yet applied
        // the latest changes.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This overwrites the mask instead of ORing into it. 0x2000 on its own is enough
            // because every evaluation mask includes it, and it is the only bit that also
            // reapplies the listeners, fonts and title colour.
            mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // sectionModel (751) and 322 are the ids the sections bind these two variables under. Any other id returns
        // false so the caller knows it was not handled; a variable of the wrong type throws
        // ClassCastException.
        if (CodeTable.sectionModel == variableId) {
            setItemSizeModel((ShelfHeaderItemModel) variable);
        } else if (322 == variableId) {
            setItemViewModel((ShowViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the size model and 1 for the
        // view model. Returning true tells the base class that a bit was recorded and a rebind is
        // needed. Unknown slots or field ids return false.
        switch (localFieldId) {
            case 0:
                return onItemSizeModelChanged((ShelfHeaderItemModel) object, fieldId);
            case 1:
                return onItemViewModelChanged((ShowViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onItemSizeModelChanged(ShelfHeaderItemModel sizeModel, int fieldId) {
        // fieldId 0 means the whole object changed, so it sets the same bit as replacing the
        // model. The topMargin field sets 0x4, which executeBindings tests only through mask
        // 0x2005 to rerun setSizeRatio.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == CodeTable.topMargin) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onItemViewModelChanged(ShowViewModel viewModel, int fieldId) {
        // Each field id sets its own bit, so executeBindings reruns only the getters whose masks
        // contain that bit. For example, field 222 sets 0x20, which appears only in 0x3ffa and
        // 0x2022, so only getTitle is read again. fieldId 0 sets 0x2, which is part of every
        // view-model mask, so everything derived from the view model is refreshed.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 381) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 380) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 222) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 348) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 30) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 373) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == 118) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == 31) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        } else if (fieldId == 328) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        } else if (fieldId == 342) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setItemSizeModel(@Nullable ShelfHeaderItemModel itemModel) {
        // Slot 0 must match case 0 in onFieldChange. updateRegistration moves the observer from
        // any previous model to this one, so later field changes arrive as localFieldId 0. Bit 0x1
        // makes the next pass reapply the top margin.
        updateRegistration(0, itemModel);
        this.itemSizeModel = itemModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(307);
        super.requestRebind();
    }

    @Override
    public void setItemViewModel(@Nullable ShowViewModel itemModel) {
        // Slot 1 pairs with case 1 in onFieldChange. Bit 0x2 is part of every view-model mask, so
        // a new view model refreshes every view-model-driven view.
        updateRegistration(1, itemModel);
        this.itemViewModel = itemModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(322);
        super.requestRebind();
    }


    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The mask is copied and cleared under the lock. Changes that arrive while binding runs
        // then set fresh bits and schedule another pass instead of being lost. Everything below
        // works only on the local copy.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShelfHeaderItemModel itemModel = this.itemSizeModel;
        ShowViewModel itemModel1 = this.itemViewModel;
        float itemModelTNO;
        // When the size model is null, the top margin is 0.
        if ((dirtyFlags & 0x2005L) != 0L && itemModel != null) {
            itemModelTNO = itemModel.getTopMargin();
        } else {
            itemModelTNO = 0.0F;
        }
        int itemViewModelFeatureStatusTextViewAndroidTextColor = 0;
        String itemViewModelImageUrl;
        boolean imageUrlMissing;
        int itemViewModelContentTypeTextViewAndroidTextColor;
        Drawable itemViewModelContentTypeTextViewAndroidBackgroundContentTypeText;
        String itemViewModelContentTypeTextViewAndroidTextContentTypeText;
        boolean contentTypeVODBinding;
        String itemViewModelContentDescription;
        int typeTextVisibility;
        // The setters never set bits 0x10000 and above. Those bits are ORed only into the local
        // copy, to record which branch of a condition was taken, so later steps call a getter only
        // when the chosen branch needs its value.
        if ((dirtyFlags & 0x3ffaL) != 0L) {
            long imageDirty = dirtyFlags & 0x201aL;
            if (imageDirty != 0L) {
                if (itemModel1 != null) {
                    // The thumbnail url comes from getLongSynopsis. If that returns null, bit
                    // 0x20000 is set so that getMediumSynopsis is read further down as the
                    // fallback.
                    itemViewModelImageUrl = itemModel1.getLongSynopsis();
                } else {
                    itemViewModelImageUrl = null;
                }
                imageUrlMissing = itemViewModelImageUrl == null;
                if (imageDirty != 0L) {
                    if (imageUrlMissing) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
            } else {
                itemViewModelImageUrl = null;
                imageUrlMissing = false;
            }
            if ((dirtyFlags & 0x2022L) != 0L && itemModel1 != null) {
                // getTitle supplies both the thumbnail's content description and the title text.
                itemViewModelContentDescription = itemModel1.getTitle();
            } else {
                itemViewModelContentDescription = null;
            }
            if ((dirtyFlags & 0x2fc2L) != 0L) {
                int itemViewModelFeatureStatus;
                if (itemModel1 != null) {
                    // The content type is read once and shared by both labels. A value of 0
                    // selects the series resources for the type label and anything else selects
                    // the film ones. The feature-status label is built only for value 1. A null
                    // view model counts as 0.
                    itemViewModelFeatureStatus = itemModel1.getContentType();
                } else {
                    itemViewModelFeatureStatus = 0;
                }
                long typeDirty = dirtyFlags & 0x2042L;
                if (typeDirty != 0L) {
                    boolean contentTypeTVSeries = itemViewModelFeatureStatus == 0;
                    if (typeDirty != 0L) {
                        long typeFlags;
                        long typeExtraFlags;
                        if (contentTypeTVSeries) {
                            typeFlags = dirtyFlags | 0x80000L | 0x800000000L;
                            typeExtraFlags = 2251799813685248L;
                        } else {
                            typeFlags = dirtyFlags | 0x40000L | 0x400000000L;
                            typeExtraFlags = 1125899906842624L;
                        }
                        dirtyFlags = typeFlags | typeExtraFlags;
                    }
                    itemViewModelContentTypeTextViewAndroidTextColor = ViewDataBinding.getColorFromResource(this.typeText,
                            contentTypeTVSeries ? R.color.calneria_list_item_show_tv_series_text_color
                            : R.color.calneria_list_item_show_film_text_color);
                    itemViewModelContentTypeTextViewAndroidBackgroundContentTypeText = contentTypeTVSeries
                            ? AppCompatResources.getDrawable(this.typeText.getContext(), R.drawable.calneria_list_item_show_tv_series_background)
                            : AppCompatResources.getDrawable(this.typeText.getContext(), R.drawable.calneria_list_item_show_film_background);
                    itemViewModelContentTypeTextViewAndroidTextContentTypeText = this.typeText.getResources()
                            .getString(contentTypeTVSeries ? R.string.calneria_list_item_show_tv_series
                            : R.string.calneria_list_item_show_film);
                } else {
                    itemViewModelContentTypeTextViewAndroidBackgroundContentTypeText = null;
                    itemViewModelContentTypeTextViewAndroidTextColor = 0;
                    itemViewModelContentTypeTextViewAndroidTextContentTypeText = null;
                }
                // For content type 1, the local bits 0x8000, 0x80000000 and 0x200000000000 open
                // the coming-soon colour, background and text steps below, and 0x2000000000000
                // opens the visibility step. For any other type those steps are skipped, so the
                // status label gets the free resources and stays hidden.
                contentTypeVODBinding = itemViewModelFeatureStatus == 1;
                if ((0x27c2L & dirtyFlags) != 0L) {
                    if (contentTypeVODBinding) {
                        dirtyFlags = dirtyFlags | 0x8000L | 0x80000000L | 0x200000000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x4000L | 0x40000000L | 0x100000000000L;
                    }
                }
                if ((dirtyFlags & 0x29c2L) != 0L) {
                    if (contentTypeVODBinding) {
                        dirtyFlags |= 0x2000000000000L;
                    } else {
                        dirtyFlags |= 0x1000000000000L;
                    }
                }
            } else {
                contentTypeVODBinding = false;
                itemViewModelContentTypeTextViewAndroidBackgroundContentTypeText = null;
                itemViewModelContentTypeTextViewAndroidTextColor = 0;
                itemViewModelContentTypeTextViewAndroidTextContentTypeText = null;
            }
            long typeVisibilityDirty = dirtyFlags & 0x3002L;
            if (typeVisibilityDirty != 0L) {
                boolean typeLabelVisible;
                if (itemModel1 != null) {
                    // Only isOfflineEnabled decides the type label. It is VISIBLE when true and
                    // otherwise GONE, so a hidden label takes no layout space.
                    typeLabelVisible = itemModel1.isOfflineEnabled();
                } else {
                    typeLabelVisible = false;
                }
                if (typeVisibilityDirty != 0L) {
                    dirtyFlags |= typeLabelVisible ? 9007199254740992L : 4503599627370496L;
                }
                typeTextVisibility = typeLabelVisible ? View.VISIBLE : View.GONE;
            } else {
                typeTextVisibility = 0;
            }
        } else {
            contentTypeVODBinding = false;
            itemViewModelImageUrl = null;
            imageUrlMissing = false;
            itemViewModelContentTypeTextViewAndroidBackgroundContentTypeText = null;
            itemViewModelContentTypeTextViewAndroidTextColor = 0;
            itemViewModelContentTypeTextViewAndroidTextContentTypeText = null;
            typeTextVisibility = 0;
            itemViewModelContentDescription = null;
        }
        boolean itemViewModelComingSoon;
        String fallbackImageUrl;
        if ((dirtyFlags & 0x2200080028000L) != 0L) {
            if ((dirtyFlags & 0x2200080008000L) != 0L) {
                if (itemModel1 != null) {
                    // isAvodComingSoon is read only when a content-type-1 branch or the
                    // missing-thumbnail fallback asked for this step. A false result sets
                    // 0x10000000 or 0x4000000000, which enables the SVOD check.
                    itemViewModelComingSoon = itemModel1.isAvodComingSoon();
                } else {
                    itemViewModelComingSoon = false;
                }
                if ((dirtyFlags & 0x2000080008000L) != 0L) {
                    dirtyFlags |= itemViewModelComingSoon ? 536870912L : 268435456L;
                }
                if ((dirtyFlags & 0x200000000000L) != 0L) {
                    if (itemViewModelComingSoon) {
                        dirtyFlags |= 0x8000000000L;
                    } else {
                        dirtyFlags |= 0x4000000000L;
                    }
                }
            } else {
                itemViewModelComingSoon = false;
            }
            fallbackImageUrl = (dirtyFlags & 0x20000L) != 0L && itemModel1 != null ? itemModel1.getMediumSynopsis() : null;
        } else {
            fallbackImageUrl = null;
            itemViewModelComingSoon = false;
        }
        // the fallback image is used when the view model has no image url
        String imageUrlLarge = (dirtyFlags & 0x201aL) != 0L ? !imageUrlMissing ? itemViewModelImageUrl : fallbackImageUrl : null;
        boolean comingSoonToPremium;
        if ((dirtyFlags & 0x4010000000L) != 0L) {
            if (itemModel1 != null) {
                // isSvodComingSoon is read only after isAvodComingSoon returned false. An AVOD
                // coming-soon item already fixes the status text, colour and background, so the
                // SVOD value is not needed for it.
                comingSoonToPremium = itemModel1.isSvodComingSoon();
            } else {
                comingSoonToPremium = false;
            }
            if ((dirtyFlags & 0x4000000000L) != 0L) {
                if (comingSoonToPremium) {
                    dirtyFlags |= 0x200000000L;
                } else {
                    dirtyFlags |= 0x100000000L;
                }
            }
        } else {
            comingSoonToPremium = false;
        }
        boolean anyComingSoon;
        // anyComingSoon is AVOD or SVOD coming soon. When it is false, the branch bits let the
        // premium and free resources and hasSubscriptionRequirement take over.
        if ((dirtyFlags & 0x2000080008000L) != 0L) {
            if (itemViewModelComingSoon) {
                anyComingSoon = true;
            } else {
                anyComingSoon = comingSoonToPremium;
            }
            if ((dirtyFlags & 0x80000000L) != 0L) {
                if (anyComingSoon) {
                    dirtyFlags |= 0x20000000000L;
                } else {
                    dirtyFlags |= 0x10000000000L;
                }
            }
            if ((dirtyFlags & 0x8000L) != 0L) {
                if (anyComingSoon) {
                    dirtyFlags |= 0x80000000000L;
                } else {
                    dirtyFlags |= 0x40000000000L;
                }
            }
            if ((dirtyFlags & 0x2000000000000L) != 0L) {
                dirtyFlags |= anyComingSoon ? 140737488355328L : 70368744177664L;
            }
        } else {
            anyComingSoon = false;
        }
        boolean premium;
        boolean featureStatusShown;
        if ((dirtyFlags & 0x450100000000L) != 0L) {
            long premiumDirty = dirtyFlags & 0x50100000000L;
            if (premiumDirty != 0L) {
                if (itemModel1 != null) {
                    // isSubscriptionRequired is consulted only when no coming-soon state applies.
                    // If it is false, bit 0x100000 lets isAvodHoldback decide, so the premium
                    // label shows when either one is true.
                    premium = itemModel1.isSubscriptionRequired();
                } else {
                    premium = false;
                }
                if (premiumDirty != 0L) {
                    dirtyFlags |= premium ? 2097152L : 1048576L;
                }
            } else {
                premium = false;
            }
            if ((dirtyFlags & 0x400000000000L) != 0L && itemModel1 != null) {
                featureStatusShown = itemModel1.hasSubscriptionRequirement();
            } else {
                featureStatusShown = false;
            }
        } else {
            featureStatusShown = false;
            premium = false;
        }
        // Visibility rule: for content type 1 the status label shows when the item is coming soon
        // in either form, or when hasSubscriptionRequirement is true. For example, AVOD false,
        // SVOD false and a subscription requirement gives VISIBLE. Any other content type is
        // forced to GONE in the next step.
        if ((dirtyFlags & 0x2000000000000L) != 0L) {
            if (anyComingSoon) {
                featureStatusShown = true;
            }
        } else {
            featureStatusShown = false;
        }
        long statusVisibilityDirty = dirtyFlags & 0x29c2L;
        int featureStatusTextVisibility;
        if (statusVisibilityDirty != 0L) {
            if (!contentTypeVODBinding) {
                featureStatusShown = false;
            }
            if (statusVisibilityDirty != 0L) {
                dirtyFlags |= featureStatusShown ? 137438953472L : 68719476736L;
            }
            featureStatusTextVisibility = featureStatusShown ? View.VISIBLE : View.GONE;
        } else {
            featureStatusTextVisibility = 0;
        }
        boolean premiumLabel = (dirtyFlags & 0x100000L) != 0L && itemModel1 != null ? itemModel1.isAvodHoldback() : false;
        int statusTextColor;
        Drawable statusBackground;
        String statusText;
        if ((dirtyFlags & 0x50100000000L) != 0L) {
            if (premium) {
                premiumLabel = true;
            }
            if ((dirtyFlags & 0x40000000000L) != 0L) {
                dirtyFlags |= premiumLabel ? 8388608L : 4194304L;
            }
            if ((dirtyFlags & 0x10000000000L) != 0L) {
                dirtyFlags |= premiumLabel ? 33554432L : 16777216L;
            }
            if ((dirtyFlags & 0x100000000L) != 0L) {
                dirtyFlags |= premiumLabel ? 134217728L : 67108864L;
            }
            statusTextColor = (dirtyFlags & 0x40000000000L) != 0L
                    ? premiumLabel ? ViewDataBinding.getColorFromResource(this.featureStatusText, R.color.calneria_list_item_show_feature_status_premium_text_color)
                    : ViewDataBinding.getColorFromResource(this.featureStatusText, R.color.calneria_list_item_show_feature_status_free_text_color) : 0;
            if ((dirtyFlags & 0x10000000000L) != 0L) {
                statusBackground = AppCompatResources.getDrawable(this.featureStatusText.getContext(),
                        premiumLabel ? R.drawable.calneria_list_item_show_premium_background
                        : R.drawable.calneria_list_item_show_free_background);
            } else {
                statusBackground = null;
            }
            if ((dirtyFlags & 0x100000000L) != 0L) {
                if (premiumLabel) {
                    statusText = this.featureStatusText.getResources().getString(R.string.calneria_list_item_show_premium);
                } else {
                    statusText = this.featureStatusText.getResources().getString(R.string.calneria_list_item_show_free);
                }
            } else {
                statusText = null;
            }
        } else {
            statusTextColor = 0;
            statusText = null;
            statusBackground = null;
        }
        // Later steps overwrite earlier ones, so the text priority is AVOD coming soon, then
        // coming soon to premium, then premium or free. For example, AVOD false and SVOD true
        // leaves the premium/free text unset, then sets coming soon to premium here, and the AVOD
        // step keeps it.
        if ((dirtyFlags & 0x4000000000L) != 0L) {
            if (comingSoonToPremium) {
                statusText = this.featureStatusText.getResources().getString(R.string.calneria_list_item_show_coming_soon_to_premium);
            }
        } else {
            statusText = null;
        }
        if ((dirtyFlags & 0x80000000L) != 0L) {
            if (anyComingSoon) {
                statusBackground = AppCompatResources.getDrawable(this.featureStatusText.getContext(), R.drawable.calneria_list_item_show_coming_soon_background);
            }
        } else {
            statusBackground = null;
        }
        if ((dirtyFlags & 0x8000L) != 0L) {
            if (anyComingSoon) {
                statusTextColor = ViewDataBinding.getColorFromResource(this.featureStatusText, R.color.calneria_list_item_show_feature_status_coming_soon_text_color);
            }
        } else {
            statusTextColor = 0;
        }
        long statusDirty = dirtyFlags & 0x27c2L;
        Drawable featureStatusBackground;
        if (statusDirty != 0L) {
            // Any content type other than 1 always gets the free colour and background, whatever
            // the coming-soon or premium state.
            if (contentTypeVODBinding) {
                itemViewModelFeatureStatusTextViewAndroidTextColor = statusTextColor;
            } else {
                itemViewModelFeatureStatusTextViewAndroidTextColor = ViewDataBinding.getColorFromResource(this.featureStatusText, R.color.calneria_list_item_show_feature_status_free_text_color);
            }
            featureStatusBackground = contentTypeVODBinding ? statusBackground : AppCompatResources.getDrawable(this.featureStatusText.getContext(), R.drawable.calneria_list_item_show_free_background);
        } else {
            featureStatusBackground = null;
        }
        if ((dirtyFlags & 0x200000000000L) != 0L) {
            if (itemViewModelComingSoon) {
                statusText = this.featureStatusText.getResources().getString(R.string.calneria_list_item_show_coming_soon);
            }
        } else {
            statusText = null;
        }
        // The status text for a content type other than 1 is always the free string.
        String featureStatusLabel = statusDirty != 0L ? !contentTypeVODBinding ? this.featureStatusText.getResources().getString(R.string.calneria_list_item_show_free) : statusText
                : null;
        // Listeners, fonts and the title colour are applied only on a full refresh (0x2000), that
        // is, the first bind or invalidateAll. No observable field affects them.
        if ((dirtyFlags & 0x2000L) != 0L) {
            this.container.setOnClickListener(clickListener);
            this.container.setOnLongClickListener(longClickListener);
            TextView statusView = this.featureStatusText;
            ViewBindings.setFontFamily(statusView, statusView.getResources().getString(R.string.calneria_list_item_show_feature_status_font));
            TextView typeView = this.typeText;
            ViewBindings.setFontFamily(typeView, typeView.getResources().getString(R.string.calneria_list_item_show_feature_status_font));
            TextView titleView = this.titleText;
            ViewBindings.setFontFamily(titleView, titleView.getResources().getString(R.string.calneria_list_item_show_feature_status_font));
            TextView titleColorView = this.titleText;
            ViewBindings.setDrawableEnd(titleColorView, null, 0.0F, Converters.convertColorToColorStateList(ViewDataBinding.getColorFromResource(titleColorView, R.color.calneria_list_item_show_title_text_color)),
                    null);
        }
        if ((dirtyFlags & 0x201aL) != 0L) {
            ViewBindings.setImageUrl(this.thumbnailView, imageUrlLarge);
        }
        if ((dirtyFlags & 0x2022L) != 0L) {
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.thumbnailView.setContentDescription(itemViewModelContentDescription);
            }
            TextViewBindingAdapter.setText(this.titleText, itemViewModelContentDescription);
        }
        if (statusDirty != 0L) {
            // The chosen status colour is wrapped in a ColorStateList and passed to
            // setDrawableEnd, the same way as for the title and type label.
            ViewBindingAdapter.setBackground(this.featureStatusText, featureStatusBackground);
            TextViewBindingAdapter.setText(this.featureStatusText, featureStatusLabel);
            ViewBindings.setDrawableEnd(this.featureStatusText, null, 0.0F, Converters.convertColorToColorStateList(itemViewModelFeatureStatusTextViewAndroidTextColor), null);
        }
        if ((dirtyFlags & 0x29c2L) != 0L) {
            this.featureStatusText.setVisibility(featureStatusTextVisibility);
        }
        if ((0x2042L & dirtyFlags) != 0L) {
            ViewBindingAdapter.setBackground(this.typeText, itemViewModelContentTypeTextViewAndroidBackgroundContentTypeText);
            TextViewBindingAdapter.setText(this.typeText, itemViewModelContentTypeTextViewAndroidTextContentTypeText);
            ViewBindings.setDrawableEnd(this.typeText, null, 0.0F, Converters.convertColorToColorStateList(itemViewModelContentTypeTextViewAndroidTextColor), null);
        }
        if ((0x3002L & dirtyFlags) != 0L) {
            this.typeText.setVisibility(typeTextVisibility);
        }
        if ((dirtyFlags & 0x2005L) != 0L) {
            // The ratio 1.5 is fixed, and only the top margin from the size model varies.
            ViewBindings.setSizeRatio(this.imageContainer, 1.5F, itemModelTNO, 0.0F);
        }
    }

    // Listener Stub Implementations
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId, android.view.View callbackArg_0) {
        // The view model's result decides whether the long click is consumed. With no view model,
        // it returns false and the event is not consumed.
        ShowViewModel itemViewModel1 = this.itemViewModel;
        boolean itemViewModelJavaLangObjectNull = (itemViewModel1 != null);
        if (itemViewModelJavaLangObjectNull) {
            return itemViewModel1.onSynopsisLongClick(getRoot().getContext());
        }
        return false;

    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // With no view model bound, a click does nothing.
        ShowViewModel itemViewModel1 = this.itemViewModel;
        boolean itemViewModelJavaLangObjectNull = (itemViewModel1 != null);
        if (itemViewModelJavaLangObjectNull) {
            itemViewModel1.onItemClick(getRoot().getContext());
        }

    }

}
