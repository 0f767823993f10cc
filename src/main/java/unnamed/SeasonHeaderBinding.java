/*
 * Data-binding class for a season list header. It observes a ShelfHeaderItemModel in slot 0 and a
 * SeasonList in slot 1, and stores a router. Setters and onFieldChange only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes a snapshot of those bits and
 * updates only the title text, drawables, padding, minimum width and click listeners that the bits
 * cover. Clicks go through two OnClickListener instances whose ids, 1 and 2, are the cases in
 * _internalCallbackOnClick.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import androidx.annotation.Nullable;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.ui.widget.ScrimInsetsFrameLayout;
import com.calneria.routing.Router;

public class SeasonHeaderBinding extends SeasonListItemBinding implements OnClickListener.Listener {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Puts the constraint layout in slot 3 of the four-slot bindings array. The constructor
        // then reads slots 0 to 3 by fixed position.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout, 3);
    }

    @NonNull
    public final ScrimInsetsFrameLayout rootLayout3;
    @Nullable
    public final View.OnClickListener headerClickListener;
    @Nullable
    public final View.OnClickListener seasonsClickListener;
    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces it with 0x80
     * before any binding runs.
     */
    public long mDirtyFlags = -1L;

    public SeasonHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public SeasonHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching slots 0 and 1 used in
        // updateRegistration.
        super(bindingComponent, root, 2, (ConstraintLayout) bindings[3]
                , (AppCompatImageButton) bindings[2]
                , (TextView) bindings[1]
        );
        this.rootLayout3 = (ScrimInsetsFrameLayout) bindings[0];
        // Clears the tags that mapBindings used to find these views.
        this.rootLayout3.setTag(null);
        this.actionButton.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        this.headerClickListener = new OnClickListener(this, 1);
        this.seasonsClickListener = new OnClickListener(this, 2);
        // Ensures the first executeBindings applies every binding.
        invalidateAll();
    }

    @Override
    public void setRouter(@Nullable Router Router) {
        this.mRouter = Router;
    }

    @Override
    public void setItemViewModel(@Nullable SeasonList itemViewModel) {
        // Registering in slot 1 makes later property changes on this model arrive in onFieldChange
        // with localFieldId 1. The 0x2 bit then reruns every block that depends on the item model.
        updateRegistration(1, itemViewModel);
        this.mItemViewModel = itemViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(CodeTable.itemViewModel);
        super.requestRebind();
    }

    @Override
    public void setListViewModel(@Nullable ShelfHeaderItemModel listViewModel) {
        // Slot 0 routes changes on this model to onChangeSeasonField. The 0x1 bit falls only in
        // the 0x89 mask, which covers minimum width.
        updateRegistration(0, listViewModel);
        this.mListViewModel = listViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(CodeTable.listViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeSeasonField((ShelfHeaderItemModel) object, fieldId);
            case 1:
                return onChangeViewModelField((SeasonList) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSeasonField(ShelfHeaderItemModel headerViewModel, int fieldId) {
        if (fieldId == CodeTable._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == CodeTable.checked) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelField(SeasonList seasonViewModel, int fieldId) {
        if (fieldId == CodeTable._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == CodeTable.seasonNumber) {
            synchronized (this) {
                mDirtyFlags |= 0x10L | 0x20L;
            }
            return true;
        } else if (fieldId == CodeTable.showSeasons) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == CodeTable.showHeader) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are read and cleared under the lock. A change that arrives while views are
        // being updated therefore sets new bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelSeasonName = null;
        ShelfHeaderItemModel seasonListItem = mListViewModel;
        float topMargin = 0;
        SeasonList viewModel = mItemViewModel;
        int viewModelSeasonNumber = 0;
        boolean showSeasons = false;
        float titleViewGetResourCalneriaViewListItemShelfHeaderTitleHorizontalMargin = 0f;
        Drawable viewModelIsAmViewBackgroundAndroidDrawableCalneriaSpinnerDefaultViewModelAMTitleViewContextGetDrawable = null;
        Drawable viewModelIsAmViewContextContextGetDrawableR2DrawableCalneriaSpinnerDefaultTitleViewContextGetDrawable = null;
        String viewModelIsAmViewTitleviewGetResourceGetStringR2StringCalneriaSeasonFullSeasonNumberSeasonName = null;
        boolean viewModelSeasonNamejavaLangStringNull = false;
        String viewModelIsAmViewTitleviewGetResourceGetStringR2StringCalneriaSeasonNoNameSeasonNumber = null;
        CharSequence seasonTitleText = null;
        CharSequence titleText = null;

        // 0x89 is invalidate-all, checked, or a new list model.
        if ((dirtyFlags & 0x89L) != 0) {
            if (seasonListItem != null) {
                // read listViewModel.topMargin
                topMargin = seasonListItem.getTopMargin();
            }
        }

        // 0xf2 combines every bit that depends on the item model.
        if (((0xf2L & dirtyFlags) != 0)) {
            if ((dirtyFlags & 0x92L) != 0) {
                if (viewModel != null) {
                    // read itemViewModel.am
                    showSeasons = viewModel.isAm();
                }
                if ((dirtyFlags & 0x92L) != 0) {
                    if (showSeasons) {
                        dirtyFlags |= 0x200L | 0x800L;
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x100L | 0x400L;
                        dirtyFlags |= 0x4000L;
                    }
                }
                // When isAm is false, both drawables stay null, so the background and start
                // drawable are cleared.
                viewModelIsAmViewContextContextGetDrawableR2DrawableCalneriaSpinnerDefaultTitleViewContextGetDrawable = showSeasons ? AppCompatResources.
                        getDrawable(titleView
                                .getContext(), R.drawable.calneria_spinner_default_am) : null;
                viewModelIsAmViewBackgroundAndroidDrawableCalneriaSpinnerDefaultViewModelAMTitleViewContextGetDrawable = showSeasons ? AppCompatResources.getDrawable(titleView.getContext(), R.drawable.calneria_spinner_default) : null;
                // Padding comes from a dimension resource and falls back to calneria_dimen_empty
                // when isAm is false.
                titleViewGetResourCalneriaViewListItemShelfHeaderTitleHorizontalMargin = titleView.getResources().getDimension(showSeasons ? R.dimen.calneria_view_list_item_shelf_header_title_horizontal_margin : R.dimen.calneria_dimen_empty);
            }
            if ((dirtyFlags & 0xe2L) != 0) {
                if (viewModel != null) {
                    // read itemViewModel.seasonName
                    viewModelSeasonName = viewModel.getSeasonName();
                }
                // A null name sets 0x2000, which picks the no-name string. Otherwise 0x1000 picks
                // the full string. Exactly one of the two is set whenever this block runs.
                viewModelSeasonNamejavaLangStringNull = (viewModelSeasonName) == (null);
                if ((dirtyFlags & 0xe2L) != 0) {
                    if (viewModelSeasonNamejavaLangStringNull) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
            }
        }

        // The season number is read only when one of the two title strings will be formatted.
        if (((dirtyFlags & 0x3000L) != 0)) {
            if (viewModel != null) {
                // read itemViewModel.seasonNumber
                viewModelSeasonNumber = viewModel.getSeasonNumber();
            }
            if ((dirtyFlags & 0x1000L) != 0) {
                // The arguments are passed as the season number first and then the season name.
                viewModelIsAmViewTitleviewGetResourceGetStringR2StringCalneriaSeasonFullSeasonNumberSeasonName = titleView.getResources().getString(R.string.calneria_season_full, viewModelSeasonNumber, viewModelSeasonName);
            }
            if ((dirtyFlags & 0x2000L) != 0) {
                viewModelIsAmViewTitleviewGetResourceGetStringR2StringCalneriaSeasonNoNameSeasonNumber = titleView.getResources().getString(R.string.calneria_season_no_name, viewModelSeasonNumber);
            }
        }
        if ((dirtyFlags & 0x1000L) != 0) {
            // The styled title is built from the font resource name, the full title string and a
            // label formatted from the season name.
            String seasonLabel = titleView.getResources().getString(R.string.calneria_season, viewModelSeasonName);
            seasonTitleText = TypefaceLoader.applyTypefaceToSubstring(getRoot().getContext(),
                    titleView.getResources().getString(R.string.calneria_view_list_item_seasons_header_title_font),
                    viewModelIsAmViewTitleviewGetResourceGetStringR2StringCalneriaSeasonFullSeasonNumberSeasonName, seasonLabel
            );
        }

        if ((dirtyFlags & 0xe2L) != 0) {
            // A null name gives the plain no-name string. Otherwise the typeface-styled text is
            // used.
            titleText = (viewModelSeasonNamejavaLangStringNull) ? viewModelIsAmViewTitleviewGetResourceGetStringR2StringCalneriaSeasonNoNameSeasonNumber : seasonTitleText;
        }

        if ((dirtyFlags & 0x92L) != 0) {
            // showSeasons is also the clickable flag, so the header reacts to clicks only when
            // isAm is true.
            ViewBindingAdapter.setOnClick(this.rootLayout3, this.headerClickListener, showSeasons);
            ViewBindingAdapter.setBackground(this.titleView, viewModelIsAmViewBackgroundAndroidDrawableCalneriaSpinnerDefaultViewModelAMTitleViewContextGetDrawable);
            TextViewBindingAdapter.setDrawableStart(this.titleView, viewModelIsAmViewContextContextGetDrawableR2DrawableCalneriaSpinnerDefaultTitleViewContextGetDrawable);
            ViewBindingAdapter.setPaddingStart(this.titleView, titleViewGetResourCalneriaViewListItemShelfHeaderTitleHorizontalMargin);
            ViewBindingAdapter.setPaddingEnd(this.titleView, titleViewGetResourCalneriaViewListItemShelfHeaderTitleHorizontalMargin);
        }
        // Only invalidateAll sets 0x80, so the action listener and font are applied on the first
        // binding and after later full invalidations.
        if ((dirtyFlags & 0x80L) != 0) {
            this.actionButton.setOnClickListener(this.seasonsClickListener);

            ViewBindings.setFontFamily(this.titleView, this.titleView.getResources().getString(R.string.calneria_view_list_item_seasons_number_header_title_font));
        }
        if ((dirtyFlags & 0x89L) != 0) {
            // The minimum width is set from the list model's top margin, which is 0 when that
            // model is null.
            ViewBindings.setMinWidth(this.titleView, topMargin);
        }
        if ((dirtyFlags & 0xe2L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, titleText);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // With no item model, a click is ignored. A header click passes the root view's context,
        // and a seasons click passes the clicked view.
        switch (sourceId) {
            case 1: {
                // itemViewModel != null
                boolean seasonsHeaderViewModelJavaLangObjectNull = (mItemViewModel) != (null);
                // itemViewModel
                SeasonList viewModel = mItemViewModel;

                if (seasonsHeaderViewModelJavaLangObjectNull) {
                    viewModel.onHeaderClick(getRoot().getContext());
                }
                break;
            }
            case 2: {
                // itemViewModel != null
                boolean seasonsHeaderViewModelJavaLangObjectNull = (mItemViewModel) != (null);
                // itemViewModel
                SeasonList viewModel = mItemViewModel;

                if (seasonsHeaderViewModelJavaLangObjectNull) {
                    viewModel.onSeasonsClick(callbackArg_0);
                }
                break;
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own flags are checked.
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
            // This assigns rather than ORs, but 0x80 is in every mask (0x89, 0xf2, 0x92, 0xe2), so
            // all bindings are reapplied anyway.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variableValue) {
        // CodeTable.viewModel sets the list model and CodeTable.seasons sets the item model. Any
        // other id returns false, meaning the variable is not part of this layout.
        boolean seasonListItemSetVariableValue = false;
        if (CodeTable.viewModel == variableId) {
            setListViewModel((ShelfHeaderItemModel) variableValue);
            seasonListItemSetVariableValue = true;
        } else if (CodeTable.seasons == variableId) {
            setItemViewModel((SeasonList) variableValue);
            seasonListItemSetVariableValue = true;
        } else if (CodeTable.router == variableId) {
            setRouter((Router) variableValue);
            seasonListItemSetVariableValue = true;
        }
        return seasonListItemSetVariableValue;
    }

}
