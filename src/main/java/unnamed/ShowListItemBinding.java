/*
 * Binds one show row to a film header model and a show model. Setters and field-change callbacks
 * set bits in mDirtyFlags under the object lock and request a rebind. executeBindings then
 * snapshots and clears those bits, reads only the model properties whose bits are set, and pushes
 * the results into the row's image, title, type and status views. Each conditional records its
 * chosen branch as an extra bit in the local copy, so later steps recompute a value only when a
 * branch feeding it is live. Clicks and long clicks on the row go through two listener objects to
 * the show model.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import androidx.databinding.DataBindingComponent;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.Converters;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Implements both listener callback interfaces so the listener objects made in the constructor can
 * route row clicks back to this binding.
 */
public class ShowListItemBinding extends AbstractShowListItemBinding implements OnLongClickListener.Listener, OnClickListener.Listener {
    /**
     * Both are passed to mapBindings as null, so no included layouts or extra id-marked views are
     * looked up.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final ImageView imageView;
    /**
     * Pending-change bits, touched only under synchronized(this): 1 is the film object, 2 the show
     * object, 4 the film top margin, 8 through 0x1000 the show properties in onChangeShow order,
     * and 0x2000 a full rebind. Every view-update mask in executeBindings includes 0x2000, so a
     * full rebind refreshes every view.
     */
    public long mDirtyFlags;
    @NonNull
    public final LinearLayout mboundView0;
    /**
     * Made once in the constructor with ids 2 and 1; the callbacks ignore the id, and both are
     * attached to the root only on a full rebind.
     */
    @Nullable
    public final View.OnLongClickListener longClickListener;
    @Nullable
    public final View.OnClickListener clickListener;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView typeText;

    public ShowListItemBinding(@Nullable DataBindingComponent datBindingComponent, @NonNull View root) {
        this(datBindingComponent, root, ViewDataBinding.mapBindings(datBindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    /**
     * Turns a film change notification into a dirty bit: the whole-object id sets 1 and topMargin
     * sets 4, while any other id returns false and marks nothing.
     */
    private boolean onChangeFilm(ShelfHeaderItemModel shelfHeaderItemModel, int i) {
        if (i == CodeTable._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        } else if (i != CodeTable.topMargin) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
    }

    /**
     * Same scheme for the show model, one bit per bound property from 8 (longSynopsis) up to
     * 0x1000 (offlineEnabled); title sets 32, the bit executeBindings tests before reading
     * getShowName.
     */
    private boolean onChangeShow(ShowViewModel showViewModel, int i) {
        if (i == CodeTable._all) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        } else if (i == CodeTable.longSynopsis) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        } else if (i == CodeTable.mediumSynopsis) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
            }
            return true;
        } else if (i == CodeTable.title) {
            synchronized (this) {
                this.mDirtyFlags |= 32L;
            }
            return true;
        } else if (i == CodeTable.contentType) {
            synchronized (this) {
                this.mDirtyFlags |= 64L;
            }
            return true;
        } else if (i == CodeTable.available) {
            synchronized (this) {
                this.mDirtyFlags |= 128L;
            }
            return true;
        } else if (i == CodeTable.comingSoon) {
            synchronized (this) {
                this.mDirtyFlags |= 256L;
            }
            return true;
        } else if (i == CodeTable.subscriptionRequired) {
            synchronized (this) {
                this.mDirtyFlags |= 512L;
            }
            return true;
        } else if (i == CodeTable.hasUnlimited) {
            synchronized (this) {
                this.mDirtyFlags |= 1024L;
            }
            return true;
        } else if (i == CodeTable.subscriptionDate) {
            synchronized (this) {
                this.mDirtyFlags |= 2048L;
            }
            return true;
        } else if (i != CodeTable.offlineEnabled) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 4096L;
            }
            return true;
        }
    }

    /**
     * Returns false for any id other than film or show; a non-null obj of the wrong type makes the
     * cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        if (CodeTable.film == i) {
            setFilm((ShelfHeaderItemModel) obj);
        } else if (CodeTable.show != i) {
            return false;
        } else {
            setShow((ShowViewModel) obj);
        }
        return true;
    }

    /**
     * The first argument is the slot given to updateRegistration in the setters: 0 for film, 1 for
     * show.
     */
    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        switch (i) {
            case 0:
                return onChangeFilm((ShelfHeaderItemModel) obj, i2);
            case 1:
                return onChangeShow((ShowViewModel) obj, i2);
            default:
                return false;
        }
    }

    // Bits below 0x4000 mark changed variables and properties; the higher bits are derived during this pass
    // and record which branch of each conditional expression is taken.
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so changes that arrive while views update set fresh
        // bits for another pass instead of being lost; branch bits added below live only in this
        // local copy.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ShelfHeaderItemModel shelfHeaderItemModel = this.mFilm;
        ShowViewModel showViewModel = this.mShow;
        float marginTop;
        // Top margin depends on the film object, its topMargin or a full rebind (0x2005); with no
        // film it falls back to 0.
        if ((dirtyFlags & 0x2005L) != 0L && shelfHeaderItemModel != null) {
            marginTop = shelfHeaderItemModel.getTopMargin();
        } else {
            marginTop = 0.0f;
        }
        int statusColor = 0;
        String imageUrl;
        boolean imageUrlMissing;
        int typeColor;
        Drawable typeBackground;
        String typeLabel;
        boolean isFilm;
        String showName;
        int typeVisibility;
        // 0x3ffa covers every show bit plus the full-rebind bit, so no show value is read unless
        // something about the show changed.
        if ((dirtyFlags & 0x3ffaL) != 0L) {
            long imageFlags = dirtyFlags & 0x201aL;
            if (imageFlags != 0L) {
                if (showViewModel != null) {
                    // The primary image URL is the show's long-synopsis value; when it is null,
                    // bit 0x20000 makes a later step fetch the medium-synopsis value as fallback.
                    imageUrl = showViewModel.getLongSynopsis();
                } else {
                    imageUrl = null;
                }
                imageUrlMissing = imageUrl == null;
                if (imageFlags != 0L) {
                    if (imageUrlMissing) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
            } else {
                imageUrl = null;
                imageUrlMissing = false;
            }
            if ((dirtyFlags & 0x2022L) != 0L && showViewModel != null) {
                showName = showViewModel.getShowName();
            } else {
                showName = null;
            }
            if ((dirtyFlags & 0x2fc2L) != 0L) {
                int contentType;
                if (showViewModel != null) {
                    contentType = showViewModel.getContentType();
                } else {
                    contentType = 0;
                }
                long typeFlags = dirtyFlags & 0x2042L;
                if (typeFlags != 0L) {
                    // Content type 0 selects the TV-series background, colour and label for
                    // typeText; any other value, not just 1, gets film styling, so type 2 shows
                    // the film label even though isFilm below is false.
                    boolean isTvSeries = contentType == 0;
                    if (typeFlags != 0L) {
                        if (isTvSeries) {
                            dirtyFlags |= 0x80000L | 0x800000000L | 0x8000000000000L;
                        } else {
                            dirtyFlags |= 0x40000L | 0x400000000L | 0x4000000000000L;
                        }
                    }
                    typeBackground = isTvSeries
                            ? AppCompatResources.getDrawable(this.typeText.getContext(), R.drawable.calneria_list_item_show_tv_series_background)
                            : AppCompatResources.getDrawable(this.typeText.getContext(), R.drawable.calneria_list_item_show_film_background);
                    typeColor = ViewDataBinding.getColorFromResource(this.typeText, isTvSeries ? R.color.calneria_list_item_show_tv_series_text_color : R.color.calneria_list_item_show_film_text_color);
                    typeLabel = this.typeText.getResources().getString(isTvSeries ? R.string.calneria_list_item_show_tv_series : R.string.calneria_list_item_show_film);
                } else {
                    typeBackground = null;
                    typeColor = 0;
                    typeLabel = null;
                }
                // isFilm (type exactly 1) drives the status chip: 0x8000, 0x80000000 and
                // 0x200000000000 enable the film branches for its colour, background and label,
                // and 0x2000000000000 for its visibility, while the paired bits mark the non-film
                // branches.
                isFilm = contentType == 1;
                if ((dirtyFlags & 0x27c2L) != 0L) {
                    if (isFilm) {
                        dirtyFlags |= 0x8000L | 0x80000000L | 0x200000000000L;
                    } else {
                        dirtyFlags |= 0x4000L | 0x40000000L | 0x100000000000L;
                    }
                }
                if ((dirtyFlags & 0x29c2L) != 0L) {
                    if (isFilm) {
                        dirtyFlags |= 0x2000000000000L;
                    } else {
                        dirtyFlags |= 0x1000000000000L;
                    }
                }
            } else {
                isFilm = false;
                typeBackground = null;
                typeColor = 0;
                typeLabel = null;
            }
            long offlineFlags = dirtyFlags & 0x3002L;
            if (offlineFlags != 0L) {
                boolean offlineEnabled;
                if (showViewModel != null) {
                    offlineEnabled = showViewModel.isOfflineEnabled();
                } else {
                    offlineEnabled = false;
                }
                if (offlineFlags != 0L) {
                    dirtyFlags |= offlineEnabled ? 0x20000000000000L : 0x10000000000000L;
                }
                // typeText is shown (0, VISIBLE) only when offline is enabled and hidden with 8
                // (GONE) otherwise; with no show model offlineEnabled is false, so the type is
                // hidden.
                typeVisibility = offlineEnabled ? 0 : 8;
            } else {
                typeVisibility = 0;
            }
        } else {
            isFilm = false;
            imageUrl = null;
            imageUrlMissing = false;
            typeBackground = null;
            typeColor = 0;
            typeLabel = null;
            typeVisibility = 0;
            showName = null;
        }
        boolean vodAvailable;
        String fallbackImageUrl;
        if ((dirtyFlags & 0x2200080028000L) != 0L) {
            // isAvailable is read only when a film colour, background, label or visibility branch
            // needs it (mask 0x2200080008000).
            if ((dirtyFlags & 0x2200080008000L) != 0L) {
                if (showViewModel != null) {
                    vodAvailable = showViewModel.isAvailable();
                } else {
                    vodAvailable = false;
                }
                if ((dirtyFlags & 0x2000080008000L) != 0L) {
                    dirtyFlags |= vodAvailable ? 0x20000000L : 0x10000000L;
                }
                // For the film label, availability leads to the plain coming-soon text, while
                // unavailability sets 0x4000000000, which pulls in isComingSoon next.
                if ((dirtyFlags & 0x200000000000L) != 0L) {
                    if (vodAvailable) {
                        dirtyFlags |= 0x8000000000L;
                    } else {
                        dirtyFlags |= 0x4000000000L;
                    }
                }
            } else {
                vodAvailable = false;
            }
            fallbackImageUrl = (dirtyFlags & 0x20000L) != 0L && showViewModel != null ? showViewModel.getMediumSynopsis() : null;
        } else {
            fallbackImageUrl = null;
            vodAvailable = false;
        }
        // Uses the primary URL unless it was null, then the fallback; for example, a null long
        // value and a medium value of a.jpg give a.jpg.
        String displayedImageUrl = (dirtyFlags & 0x201aL) != 0L ? !imageUrlMissing ? imageUrl : fallbackImageUrl : null;
        boolean comingSoon;
        // isComingSoon is needed for the upcoming test (0x10000000, set when not available) and
        // for the unavailable-film label (0x4000000000).
        if ((dirtyFlags & 0x4010000000L) != 0L) {
            if (showViewModel != null) {
                comingSoon = showViewModel.isComingSoon();
            } else {
                comingSoon = false;
            }
            if ((dirtyFlags & 0x4000000000L) != 0L) {
                if (comingSoon) {
                    dirtyFlags |= 0x200000000L;
                } else {
                    dirtyFlags |= 0x100000000L;
                }
            }
        } else {
            comingSoon = false;
        }
        boolean upcoming;
        // upcoming is available OR coming soon. It chooses coming-soon styling over premium/free
        // styling for the background (0x80000000) and colour (0x8000). For visibility
        // (0x2000000000000), a false value sets 0x400000000000 so hasSubscriptionRequirement is
        // consulted.
        if ((dirtyFlags & 0x2000080008000L) != 0L) {
            if (vodAvailable) {
                upcoming = true;
            } else {
                upcoming = comingSoon;
            }
            if ((dirtyFlags & 0x80000000L) != 0L) {
                if (upcoming) {
                    dirtyFlags |= 0x20000000000L;
                } else {
                    dirtyFlags |= 0x10000000000L;
                }
            }
            if ((dirtyFlags & 0x8000L) != 0L) {
                if (upcoming) {
                    dirtyFlags |= 0x80000000000L;
                } else {
                    dirtyFlags |= 0x40000000000L;
                }
            }
            if ((dirtyFlags & 0x2000000000000L) != 0L) {
                dirtyFlags |= upcoming ? 0x800000000000L : 0x400000000000L;
            }
        } else {
            upcoming = false;
        }
        boolean isSubscriptionRequired;
        boolean statusVisible;
        // isSubscriptionRequired is fetched only when a premium/free choice is pending for colour,
        // background or label (0x50100000000); a true value sets 0x200000, so hasUnlimited is
        // skipped.
        if ((dirtyFlags & 0x450100000000L) != 0L) {
            long subscriptionFlags = dirtyFlags & 0x50100000000L;
            if (subscriptionFlags != 0L) {
                if (showViewModel != null) {
                    isSubscriptionRequired = showViewModel.isSubscriptionRequired();
                } else {
                    isSubscriptionRequired = false;
                }
                if (subscriptionFlags != 0L) {
                    dirtyFlags |= isSubscriptionRequired ? 0x200000L : 0x100000L;
                }
            } else {
                isSubscriptionRequired = false;
            }
            // A film that is not upcoming is visible only if hasSubscriptionRequirement is true.
            if ((dirtyFlags & 0x400000000000L) != 0L && showViewModel != null) {
                statusVisible = showViewModel.hasSubscriptionRequirement();
            } else {
                statusVisible = false;
            }
        } else {
            statusVisible = false;
            isSubscriptionRequired = false;
        }
        // Outside the film visibility branch the flag is forced false, and the next step hides
        // every non-film. The chip therefore shows only for a film that is upcoming or has a
        // subscription requirement; for example, a film that is not available, not coming soon and
        // has a requirement gets 0 (VISIBLE).
        if ((dirtyFlags & 0x2000000000000L) != 0L) {
            if (upcoming) {
                statusVisible = true;
            }
        } else {
            statusVisible = false;
        }
        long statusVisibilityFlags = dirtyFlags & 0x29c2L;
        int statusVisibility;
        if (statusVisibilityFlags != 0L) {
            if (!isFilm) {
                statusVisible = false;
            }
            if (statusVisibilityFlags != 0L) {
                dirtyFlags |= statusVisible ? 0x2000000000L : 0x1000000000L;
            }
            statusVisibility = statusVisible ? 0 : 8;
        } else {
            statusVisibility = 0;
        }
        // premium is subscriptionRequired OR hasUnlimited; hasUnlimited is read only when
        // subscriptionRequired was false (bit 0x100000).
        boolean premium = (dirtyFlags & 0x100000L) != 0L && showViewModel != null ? showViewModel.hasUnlimited() : false;
        int featureColor;
        Drawable featureBackground;
        String featureLabel;
        if ((dirtyFlags & 0x50100000000L) != 0L) {
            if (isSubscriptionRequired) {
                premium = true;
            }
            if ((dirtyFlags & 0x40000000000L) != 0L) {
                dirtyFlags |= premium ? 0x800000L : 0x400000L;
            }
            if ((dirtyFlags & 0x10000000000L) != 0L) {
                dirtyFlags |= premium ? 0x2000000L : 0x1000000L;
            }
            if ((dirtyFlags & 0x100000000L) != 0L) {
                dirtyFlags |= premium ? 0x8000000L : 0x4000000L;
            }
            // Premium/free colour, background and label are each resolved only if their
            // non-upcoming branch bit was set; otherwise they stay 0 or null for the overrides
            // below.
            featureColor = (dirtyFlags & 0x40000000000L) != 0L
                    ? premium ? ViewDataBinding.getColorFromResource(this.statusText, R.color.calneria_list_item_show_feature_status_premium_text_color)
                    : ViewDataBinding.getColorFromResource(this.statusText, R.color.calneria_list_item_show_feature_status_free_text_color) : 0;
            if ((dirtyFlags & 0x10000000000L) != 0L) {
                featureBackground = AppCompatResources.getDrawable(this.statusText.getContext(),
                        premium ? R.drawable.calneria_list_item_show_premium_background
                        : R.drawable.calneria_list_item_show_free_background);
            } else {
                featureBackground = null;
            }
            if ((dirtyFlags & 0x100000000L) != 0L) {
                if (premium) {
                    featureLabel = this.statusText.getResources().getString(R.string.calneria_list_item_show_premium);
                } else {
                    featureLabel = this.statusText.getResources().getString(R.string.calneria_list_item_show_free);
                }
            } else {
                featureLabel = null;
            }
        } else {
            featureColor = 0;
            featureLabel = null;
            featureBackground = null;
        }
        // Overrides run in order, and each one clears its value when its branch bit is absent. An
        // unavailable, coming-soon film gets the coming-soon-to-premium label. An upcoming film
        // gets the coming-soon background and colour. An available film later gets the plain
        // coming-soon label.
        if ((dirtyFlags & 0x4000000000L) != 0L) {
            if (comingSoon) {
                featureLabel = this.statusText.getResources().getString(R.string.calneria_list_item_show_coming_soon_to_premium);
            }
        } else {
            featureLabel = null;
        }
        if ((dirtyFlags & 0x80000000L) != 0L) {
            if (upcoming) {
                featureBackground = AppCompatResources.getDrawable(this.statusText.getContext(), R.drawable.calneria_list_item_show_coming_soon_background);
            }
        } else {
            featureBackground = null;
        }
        if ((dirtyFlags & 0x8000L) != 0L) {
            if (upcoming) {
                featureColor = ViewDataBinding.getColorFromResource(this.statusText, R.color.calneria_list_item_show_feature_status_coming_soon_text_color);
            }
        } else {
            featureColor = 0;
        }
        // Non-films always get the free colour and background here and the free label in
        // statusLabel, whatever their premium state.
        long statusFlags = dirtyFlags & 0x27c2L;
        Drawable statusBackground;
        if (statusFlags != 0L) {
            if (isFilm) {
                statusColor = featureColor;
            } else {
                statusColor = ViewDataBinding.getColorFromResource(this.statusText, R.color.calneria_list_item_show_feature_status_free_text_color);
            }
            statusBackground = isFilm ? featureBackground : AppCompatResources.getDrawable(this.statusText.getContext(), R.drawable.calneria_list_item_show_free_background);
        } else {
            statusBackground = null;
        }
        if ((dirtyFlags & 0x200000000000L) != 0L) {
            if (vodAvailable) {
                featureLabel = this.statusText.getResources().getString(R.string.calneria_list_item_show_coming_soon);
            }
        } else {
            featureLabel = null;
        }
        String statusLabel = statusFlags != 0L ? !isFilm ? this.statusText.getResources().getString(R.string.calneria_list_item_show_free) : featureLabel : null;
        // Work that reads no model value, done only on a full rebind: click listeners, font
        // families and the title's end-drawable tint.
        if ((dirtyFlags & 0x2000L) != 0L) {
            this.mboundView0.setOnClickListener(this.clickListener);
            this.mboundView0.setOnLongClickListener(this.longClickListener);
            TextView textView = this.statusText;
            ViewBindings.setFontFamily(textView, textView.getResources().getString(R.string.calneria_list_item_show_feature_status_font));
            TextView textView2 = this.typeText;
            ViewBindings.setFontFamily(textView2, textView2.getResources().getString(R.string.calneria_list_item_show_feature_status_font));
            TextView textView3 = this.titleText;
            ViewBindings.setFontFamily(textView3, textView3.getResources().getString(R.string.calneria_list_item_show_feature_status_font));
            TextView textView4 = this.titleText;
            ViewBindings.setDrawableEnd(textView4, null, 0.0f, Converters.convertColorToColorStateList(ViewDataBinding.getColorFromResource(textView4, R.color.calneria_list_item_show_title_text_color)), null);
        }
        if ((dirtyFlags & 0x201aL) != 0L) {
            ViewBindings.setImageUrl(this.imageView, displayedImageUrl);
        }
        if ((dirtyFlags & 0x2022L) != 0L) {
            // The content description is set only on SDK level 4 or later and reuses the show name
            // shown as the title.
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.imageView.setContentDescription(showName);
            }
            TextViewBindingAdapter.setText(this.titleText, showName);
        }
        // Background, text and tint share statusFlags, so they always change together when any
        // input of the status chip changes.
        if (statusFlags != 0L) {
            ViewBindingAdapter.setBackground(this.statusText, statusBackground);
            TextViewBindingAdapter.setText(this.statusText, statusLabel);
            ViewBindings.setDrawableEnd(this.statusText, null, 0.0f, Converters.convertColorToColorStateList(statusColor), null);
        }
        if ((dirtyFlags & 0x29c2L) != 0L) {
            this.statusText.setVisibility(statusVisibility);
        }
        if ((dirtyFlags & 0x2042L) != 0L) {
            ViewBindingAdapter.setBackground(this.typeText, typeBackground);
            TextViewBindingAdapter.setText(this.typeText, typeLabel);
            ViewBindings.setDrawableEnd(this.typeText, null, 0.0f, Converters.convertColorToColorStateList(typeColor), null);
        }
        if ((dirtyFlags & 0x3002L) != 0L) {
            this.typeText.setVisibility(typeVisibility);
        }
        if ((dirtyFlags & 0x2005L) != 0L) {
            // Passes a fixed 1.5 ratio and the film's top margin, which is 0 when no film is set.
            ViewBindings.setSizeRatio(this.imageContainer, 1.5f, marginTop, 0.0f);
        }
    }

    /**
     * Registers the film in slot 0 so its property changes reach onFieldChange, marks bit 1,
     * notifies observers of the film variable and requests a rebind.
     */
    @Override
    public void setFilm(@Nullable ShelfHeaderItemModel shelfHeaderItemModel) {
        updateRegistration(0, shelfHeaderItemModel);
        this.mFilm = shelfHeaderItemModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(CodeTable.film);
        super.requestRebind();
    }

    /**
     * Same as setFilm for the show, using slot 1 and bit 2.
     */
    @Override
    public void setShow(@Nullable ShowViewModel showViewModel) {
        updateRegistration(1, showViewModel);
        this.mShow = showViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(CodeTable.show);
        super.requestRebind();
    }

    /**
     * Ignores the id and view; with no show set, a click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int i, View view) {
        ShowViewModel showViewModel = this.mShow;
        if (showViewModel != null) {
            showViewModel.openShow(getRoot().getContext());
        }
    }

    /**
     * The long click counts as handled only when onSynopsisLongClick returns true; with no show it
     * returns false.
     */
    @Override
    public final boolean _internalCallbackOnLongClick(int i, View view) {
        ShowViewModel showViewModel = this.mShow;
        if (showViewModel != null) {
            return showViewModel.onSynopsisLongClick(getRoot().getContext());
        }
        return false;
    }

    /**
     * True while any dirty bit is still waiting for executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Replaces, not adds to, the pending bits with 0x2000 alone, which every view-update mask
     * includes.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8192L;
        }
        requestRebind();
    }

    /**
     * objArr holds the views found by mapBindings: 0 is the row, 2 the image, 3 the status and 4
     * the type, while indices 1 and 5 go to the superclass constructor. Tags are cleared after
     * lookup, and invalidateAll replaces the initial -1 with the full-rebind bit.
     */
    public ShowListItemBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 2, (FrameLayout) objArr[1], (TextView) objArr[5]);
        this.mDirtyFlags = -1;
        this.mboundView0 = (LinearLayout) objArr[0];
        this.mboundView0.setTag(null);
        this.imageView = (ImageView) objArr[2];
        this.imageView.setTag(null);
        this.statusText = (TextView) objArr[3];
        this.statusText.setTag(null);
        this.typeText = (TextView) objArr[4];
        this.typeText.setTag(null);
        this.imageContainer.setTag(null);
        this.titleText.setTag(null);
        setRootTag(view);
        this.longClickListener = new OnLongClickListener(this, 2);
        this.clickListener = new OnClickListener(this, 1);
        invalidateAll();
    }
}
