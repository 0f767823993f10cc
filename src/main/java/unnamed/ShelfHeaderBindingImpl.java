/*
 * Binds a shelf header view model to a frame, a title, a subtitle and a "more" button. Setters and
 * observed property changes set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the lock, then updates only the views whose bits are set. The
 * view model supplies the title, subtitle, more label and showing state, and clicks on the frame
 * reach the model's onHeaderClicked through mCallback. Bit 0x40 marks a full rebind, and only that
 * bit applies the fonts and the button's end drawable.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.ui.widget.ScrimInsetsFrameLayout;

public class ShelfHeaderBindingImpl extends ShelfHeaderBindingBase implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final ScrimInsetsFrameLayout scrimFrame;
    @NonNull
    public final TextView subtitleView;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback;

    public ShelfHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Maps four views from the layout; the other constructor reads them by index: 0 frame, 1
        // title, 2 more button, 3 subtitle.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }
    public ShelfHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, which matches ids 0 and 1 handled in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (Button) bindings[2]
            , (TextView) bindings[1]
        );
        // Tags are cleared once the views have been mapped.
        this.moreButton.setTag(null);
        this.titleView.setTag(null);
        this.scrimFrame = (ScrimInsetsFrameLayout) bindings[0];
        this.scrimFrame.setTag(null);
        this.subtitleView = (TextView) bindings[3];
        this.subtitleView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new OnClickListener(this, 1);
        // Schedules a full rebind so every view gets its first values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with the full-rebind bit rather than ORing it in; every view
                // mask tested in executeBindings includes 0x40.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays non-zero until executeBindings takes and clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for an id this binding does not own, so callers can tell the variable was
        // ignored.
        if (CodeTable.viewModel == variableId) {
            setViewModel((ShelfHeaderViewModel) variable);
        }
        else if (CodeTable.callback == variableId) {
            setCallback((ShelfHeaderCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ShelfHeaderViewModel ViewModel) {
        // Registers the model as observed field 0 so its property changes reach onFieldChange;
        // this replaces the previous model's registration.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in every view-model mask in executeBindings, so a new model refreshes all
            // the views that depend on it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(CodeTable.viewModel);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable ShelfHeaderCallback Callback) {
        // Stores the callback only; no dirty bit is set and no observer is registered here.
        this.mHeaderCallback = Callback;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is the view model and 1 the
        // callback. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ShelfHeaderViewModel) object, fieldId);
            case 1 :
                return onChangeCallback((ShelfHeaderCallback) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(ShelfHeaderViewModel ViewModel, int fieldId) {
        // Each property maps to its own bit: _all 0x1, listTitle 0x4, listSubtitle 0x8, showing
        // 0x10, moreLabel 0x20. Returning true tells the base class that a rebind is needed.
        if (fieldId == CodeTable._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == CodeTable.listTitle) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == CodeTable.listSubtitle) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == CodeTable.showing) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == CodeTable.moreLabel) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCallback(ShelfHeaderCallback Callback, int fieldId) {
        // Only a whole-object change of the callback marks it dirty, using bit 0x2.
        if (fieldId == CodeTable._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means changes made during this pass set
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsShowing = false;
        int viewModelIsShowingViewVISIBLEViewGONE = 0;
        boolean viewModelListSubtitleJavaLangObjectNull = false;
        int subtitleViewVisibility = 0;
        float subtitleViewMargin = 0f;
        java.lang.String viewModelListSubtitle = null;
        java.lang.String viewModelMoreLabelTitle = null;
        boolean viewModelMoreLabelTitleJavaLangObjectNull = false;
        java.lang.String viewModelListTitle = null;
        boolean viewModelListTitleJavaLangObjectNull = false;
        int scrimFrameVisibility = 0;
        ShelfHeaderViewModel viewModel = mViewModel;

        // 0x7d is every source bit except 0x2. The nested masks select the property bits each
        // value depends on, and each of them also includes 0x1 and 0x40.
        if ((dirtyFlags & 0x7dL) != 0) {
            if ((dirtyFlags & 0x51L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.isShowing
                    viewModelIsShowing = viewModel.isShowing();
                }
                // Bits above 0x40 record which branch was taken; they live only in this local
                // copy.
                if (viewModelIsShowing) {
                        dirtyFlags |= 0x40000L;
                } else {
                        dirtyFlags |= 0x20000L;
                }
                viewModelIsShowingViewVISIBLEViewGONE = ((viewModelIsShowing) ? (View.VISIBLE) : View.GONE);
            }
            if ((dirtyFlags & 0x49L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.listSubtitle
                    viewModelListSubtitle = viewModel.getListSubtitle();
                }
                // A non-null subtitle, even an empty one, shows the subtitle view with its margin;
                // null hides it and uses the empty dimension.
                viewModelListSubtitleJavaLangObjectNull = viewModelListSubtitle != null;
                if(viewModelListSubtitleJavaLangObjectNull) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                } else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                subtitleViewVisibility = ((viewModelListSubtitleJavaLangObjectNull) ? (View.VISIBLE) : View.GONE);
                subtitleViewMargin = subtitleView.getResources().getDimension(viewModelListSubtitleJavaLangObjectNull ? R.dimen.calneria_view_list_item_shelf_header_subtitle_margin : R.dimen.calneria_dimen_empty);
            }
            if ((dirtyFlags & 0x61L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.moreLabel
                    viewModelMoreLabelTitle = viewModel.getMoreLabel();
                }
                // The test is inverted here: this flag is true when the label is missing.
                viewModelMoreLabelTitleJavaLangObjectNull = viewModelMoreLabelTitle == null;
                if(viewModelMoreLabelTitleJavaLangObjectNull) {
                        dirtyFlags |= 0x10000L;
                } else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if ((dirtyFlags & 0x4dL) != 0) {
                if (viewModel != null) {
                    // read ViewModel.listTitle
                    viewModelListTitle = viewModel.getListTitle();
                }
                viewModelListTitleJavaLangObjectNull = viewModelListTitle != null;
                if(viewModelListTitleJavaLangObjectNull) {
                        dirtyFlags |= 0x4000L;
                } else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }
        // without a title the frame visibility depends on the subtitle
        if ((dirtyFlags & 0x2000L) != 0) {
                // The subtitle is read again because a title-only change (0x4) skips the subtitle
                // block above, yet the frame visibility still needs the subtitle.
                if (viewModel != null) {
                    // read ViewModel.listSubtitle
                    viewModelListSubtitle = viewModel.getListSubtitle();
                }
                viewModelListSubtitleJavaLangObjectNull = viewModelListSubtitle != null;
            if ((dirtyFlags & 0x49L) != 0) {
                if(viewModelListSubtitleJavaLangObjectNull) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                } else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // One trailing space is appended to the resource string. A non-null label, even an
            // empty one, passes through unchanged.
            if(viewModelMoreLabelTitleJavaLangObjectNull) {
                // fall back to the default label when the view model has none
                viewModelMoreLabelTitle = (moreButton.getResources().getString(R.string.calneria_list_item_shelf_header_more)) + (" ");
            }
        } else {
            // The label is cleared when its bits are unset; the matching setText below is skipped
            // in that case too.
            viewModelMoreLabelTitle = null;
        }
        if ((dirtyFlags & 0x4dL) != 0) {
            // The frame shows when either text is present. For example, title "A" with a null
            // subtitle gives VISIBLE, while both null gives GONE.
            boolean scrimFrameShown = true;
            if (!viewModelListTitleJavaLangObjectNull) {
                scrimFrameShown = viewModelListSubtitleJavaLangObjectNull;
            }
            if(scrimFrameShown) {
                    dirtyFlags |= 0x1000L;
            } else {
                    dirtyFlags |= 0x800L;
            }
            scrimFrameVisibility = ((scrimFrameShown) ? (View.VISIBLE) : View.GONE);
        }
        if ((dirtyFlags & 0x4dL) != 0) {
            this.scrimFrame.setVisibility(scrimFrameVisibility);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            // Along with the listener, the third argument makes the frame clickable only while the
            // model is showing. With no model, showing stays false, so the frame is not clickable
            // and the button is GONE.
            ViewBindingAdapter.setOnClick(this.scrimFrame, this.mCallback, viewModelIsShowing);
            this.moreButton.setVisibility(viewModelIsShowingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            this.subtitleView.setVisibility(subtitleViewVisibility);
            ViewBindings.setLayoutMargin(this.subtitleView, subtitleViewMargin);
            TextViewBindingAdapter.setText(this.subtitleView, viewModelListSubtitle);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Fonts and the end drawable depend on no model value, so they are applied only on a
            // full rebind.
            ViewBindings.setFontFamily(this.subtitleView, this.subtitleView.getResources().getString(R.string.calneria_view_list_item_shelf_header_subtitle_font));
            ViewBindings.setFontFamily(this.moreButton, this.moreButton.getResources().getString(R.string.calneria_view_list_item_shelf_header_more_font));
            ViewBindings.setDrawableEnd(this.moreButton, this.moreButton.getResources().getString(R.string.truetype_char_carrot_forward), 1.2f, null, null);
            ViewBindings.setFontFamily(this.titleView, this.titleView.getResources().getString(R.string.calneria_view_list_item_shelf_header_title_font));
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.moreButton, viewModelMoreLabelTitle);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            // Title text needs only 0x4, not the subtitle bit, unlike the frame visibility above.
            TextViewBindingAdapter.setText(this.titleView, viewModelListTitle);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        boolean viewModelJavaLangObjectNull = false;
        ShelfHeaderViewModel viewModel = mViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onHeaderClicked(getRoot().getContext());
        }
    }
    // dirty flags
    public long mDirtyFlags = 0xffffffffffffffffL;
}
