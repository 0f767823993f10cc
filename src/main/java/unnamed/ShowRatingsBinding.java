/*
 * Binds a ratings dialog layout of 24 views to up to four variables: a RatingDialogPresenter used
 * as dismiss handler, a ShowViewModel used as presenter, an AccountViewModel and a
 * FullScreenDialogFragment. Setters and observable property callbacks OR bits into mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits in one synchronized step and
 * refreshes only the views whose bits are set; bit 0x100000 forces every view. The user's rating
 * bar and the save and cancel buttons report back through listener objects that call
 * onRatingChanged and _internalCallbackOnClick, which forward to the current dismiss and ratings
 * handlers.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.RatingBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.gridlayout.widget.GridLayout;

/**
 * Extends ModalRatingsBinding, which holds the variable fields and the shared views such as the
 * progress bars, grid, title and footer. It also serves as the callback target of its own
 * OnClickListener and RatingBarListener instances, so clicks and rating changes arrive here tagged
 * with a numeric source id.
 */
public class ShowRatingsBinding extends ModalRatingsBinding implements OnClickListener.Listener, RatingBarListener.RatingHandler {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array, for views that are found by id rather than by
     * binding tag. It is filled in the static block at the end of the class.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Set of pending-change bits, where each bit marks one variable or observable property whose
     * views need refreshing. Nonzero means a rebind is due. Every read and write happens under
     * synchronized(this).
     */
    public long mDirtyFlags;
    @NonNull
    public final LinearLayout ratingsContainer2;
    @NonNull
    public final TextView myRatingTitle;
    @NonNull
    public final TextView moreRatingsNeededText;
    /**
     * Created once in the constructor with source id 3 and attached to the save button during a
     * full rebind.
     */
    @Nullable
    public final View.OnClickListener saveClickListener;
    /**
     * Created once with source id 2 and attached to the cancel button during a full rebind.
     */
    @Nullable
    public final View.OnClickListener cancelClickListener;
    @NonNull
    public final Button cancelButton;
    @NonNull
    public final Button saveButton;
    /**
     * The user's own rating, shown in stars. Edits made on this bar come back through
     * ratingChangeListener.
     */
    @NonNull
    public final RatingBar myRatingBar;
    @NonNull
    public final TextView loginText;
    @NonNull
    public final TextView communityRatingTitle;
    /**
     * Shows the presenter's score converted to stars; no change listener is attached to it here.
     */
    @NonNull
    public final RatingBar communityRatingBar;
    @NonNull
    public final TextView ratingsNeededText;
    /**
     * Created with source id 1. It is attached only to myRatingBar, which is why onRatingChanged
     * never checks the source id.
     */
    @Nullable
    public final RatingBar.OnRatingBarChangeListener ratingChangeListener;

    /**
     * Locates the 24 views of the inflated layout, either by binding tag or through sViewsWithIds,
     * and passes the resulting array to the main constructor.
     */
    public ShowRatingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    /**
     * Indices in bindings are fixed by the layout: slot 0 is the root container, slot 23 is the
     * view with id content, and the other slots are cast to the views the bindings need. The 3
     * passed to super is the number of observable local fields, which matches the registration
     * slots 0 to 2 used by the setters.
     */
    public ShowRatingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3, (TextView) bindings[8], (LinearLayout) bindings[23], (ProgressBar) bindings[19], (ProgressBar) bindings[10], (ProgressBar) bindings[18], (ProgressBar) bindings[17], (ProgressBar) bindings[16], (ProgressBar) bindings[15], (ProgressBar) bindings[14], (ProgressBar) bindings[13], (ProgressBar) bindings[12], (ProgressBar) bindings[11], (GridLayout) bindings[9], (TextView) bindings[1]);
        // Marks everything dirty until invalidateAll, at the end of the constructor, narrows the
        // set to the full-rebind bit.
        this.mDirtyFlags = -1L;
        // Clearing each tag removes the marker that mapBindings used to find the view, so the
        // marker does not stay on views whose tags app code may read.
        this.titleView.setTag(null);
        LinearLayout container = (LinearLayout) bindings[0];
        this.ratingsContainer2 = container;
        this.ratingsContainer2.setTag(null);
        TextView myRatingTitleView = (TextView) bindings[2];
        this.myRatingTitle = myRatingTitleView;
        this.myRatingTitle.setTag(null);
        TextView moreRatingsView = (TextView) bindings[20];
        this.moreRatingsNeededText = moreRatingsView;
        this.moreRatingsNeededText.setTag(null);
        Button cancel = (Button) bindings[21];
        this.cancelButton = cancel;
        this.cancelButton.setTag(null);
        Button save = (Button) bindings[22];
        this.saveButton = save;
        this.saveButton.setTag(null);
        RatingBar myRating = (RatingBar) bindings[3];
        this.myRatingBar = myRating;
        this.myRatingBar.setTag(null);
        TextView login = (TextView) bindings[4];
        this.loginText = login;
        this.loginText.setTag(null);
        TextView communityTitle = (TextView) bindings[5];
        this.communityRatingTitle = communityTitle;
        this.communityRatingTitle.setTag(null);
        RatingBar communityRating = (RatingBar) bindings[6];
        this.communityRatingBar = communityRating;
        this.communityRatingBar.setTag(null);
        TextView ratingsNeeded = (TextView) bindings[7];
        this.ratingsNeededText = ratingsNeeded;
        this.ratingsNeededText.setTag(null);
        this.progressBar1.setTag(null);
        this.progressBar2.setTag(null);
        this.progressBar3.setTag(null);
        this.progressBar4.setTag(null);
        this.progressBar5.setTag(null);
        this.progressBar6.setTag(null);
        this.progressBar7.setTag(null);
        this.progressBar8.setTag(null);
        this.progressBar9.setTag(null);
        this.progressBar10.setTag(null);
        this.gridLayout.setTag(null);
        this.footerView.setTag(null);
        // Links the root view back to this binding.
        setRootTag(root);
        // The ids given here come back as sourceId in the callbacks. This is how
        // _internalCallbackOnClick tells save (3) from cancel (2).
        this.saveClickListener = new OnClickListener(this, 3);
        this.cancelClickListener = new OnClickListener(this, 2);
        this.ratingChangeListener = new RatingBarListener(this, 1);
        // Schedules the first executeBindings with the full-rebind bit, so every view, listener,
        // font and color is applied once.
        invalidateAll();
    }

    /**
     * True while any dirty bit remains, that is, from a setter or field change until
     * executeBindings clears the set.
     */
    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all pending bits with 0x100000. Every mask tested in executeBindings
            // includes that bit, so the next pass refreshes every view.
            this.mDirtyFlags = 1048576L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Routes a variable to its typed setter by the variable's id. A variable of the wrong type
        // fails the cast with ClassCastException. An unrecognized id returns false, so the caller
        // knows the variable was not consumed.
        if (CodeTable.dismissHandler == variableId) {
            setDismissHandler((RatingDialogPresenter) variable);
        } else if (CodeTable.presenter == variableId) {
            setPresenter((ShowViewModel) variable);
        } else if (CodeTable.ratingsHandler == variableId) {
            setRatingsHandler((FullScreenDialogFragment) variable);
        } else if (CodeTable.viewModel != variableId) {
            return false;
        } else {
            setViewModel((AccountViewModel) variable);
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the dismiss handler, 1 for
        // the presenter and 2 for the view model. Returning true tells the framework that a rebind
        // is needed.
        if (localFieldId == 0) {
            return onChangeShowViewModel((RatingDialogPresenter) object, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeRatingsData((ShowViewModel) object, fieldId);
        }
        if (localFieldId != 2) {
            return false;
        }
        return onChangeSaveState((AccountViewModel) object, fieldId);
    }

    /**
     * Turns a property change on the dismiss handler into its dirty bit. _all sets 0x1, so
     * everything derived from the handler refreshes. A single property sets only its own bit; for
     * example, userRating sets 0x10 and only the user's rating bar is updated. Unknown properties
     * return false and trigger nothing.
     */
    private boolean onChangeShowViewModel(RatingDialogPresenter Value, int fieldId) {
        if (fieldId == CodeTable._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == CodeTable.userRating) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        } else if (fieldId == CodeTable.communityRating) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        } else if (fieldId == CodeTable.ratingAllowed) {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        } else if (fieldId != CodeTable.ratingInProgress) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 128;
            }
            return true;
        }
    }

    /**
     * Uses the same scheme for the presenter. _all sets 0x2, showName sets 0x100 and ratingScore
     * sets 0x200. Each of the ten rating properties sets one bit between 0x400 and 0x80000, and
     * each of those bits drives exactly one progress bar in executeBindings.
     */
    private boolean onChangeRatingsData(ShowViewModel Value, int fieldId) {
        if (fieldId == CodeTable._all) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else if (fieldId == CodeTable.showName) {
            synchronized (this) {
                this.mDirtyFlags |= 256;
            }
            return true;
        } else if (fieldId == CodeTable.ratingScore) {
            synchronized (this) {
                this.mDirtyFlags |= 512;
            }
            return true;
        } else if (fieldId == CodeTable.ratingTwo) {
            synchronized (this) {
                this.mDirtyFlags |= 1024;
            }
            return true;
        } else if (fieldId == CodeTable.ratingTen) {
            synchronized (this) {
                this.mDirtyFlags |= 2048;
            }
            return true;
        } else if (fieldId == CodeTable.ratingNine) {
            synchronized (this) {
                this.mDirtyFlags |= 4096;
            }
            return true;
        } else if (fieldId == CodeTable.ratingEight) {
            synchronized (this) {
                this.mDirtyFlags |= 8192;
            }
            return true;
        } else if (fieldId == CodeTable.ratingSeven) {
            synchronized (this) {
                this.mDirtyFlags |= 16384;
            }
            return true;
        } else if (fieldId == CodeTable.ratingSix) {
            synchronized (this) {
                this.mDirtyFlags |= 32768;
            }
            return true;
        } else if (fieldId == CodeTable.ratingFive) {
            synchronized (this) {
                this.mDirtyFlags |= 65536;
            }
            return true;
        } else if (fieldId == CodeTable.ratingFour) {
            synchronized (this) {
                this.mDirtyFlags |= 131072;
            }
            return true;
        } else if (fieldId == CodeTable.ratingThree) {
            synchronized (this) {
                this.mDirtyFlags |= 262144;
            }
            return true;
        } else if (fieldId != CodeTable.ratingOne) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 524288;
            }
            return true;
        }
    }

    /**
     * Only a whole-object change is tracked on the view model. It sets 0x4, which drives the
     * visibility of the user's rating bar and the login text.
     */
    private boolean onChangeSaveState(AccountViewModel Value, int fieldId) {
        if (fieldId != CodeTable._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    @Override // unnamed.ModalRatingsBinding
    public void setRatingsHandler(@Nullable FullScreenDialogFragment ratingsHandler) {
        this.mRatingsHandler = ratingsHandler;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(CodeTable.ratingsHandler);
        super.requestRebind();
    }

    @Override // unnamed.ModalRatingsBinding
    public void setPresenter(@Nullable ShowViewModel presenter) {
        // Registration in slot 1 stops observing the previous presenter and starts observing this
        // one. Its property changes then arrive in onFieldChange with localFieldId 1.
        updateRegistration(1, presenter);
        this.mPresenter = presenter;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(CodeTable.presenter);
        super.requestRebind();
    }

    @Override // unnamed.ModalRatingsBinding
    public void setViewModel(@Nullable AccountViewModel viewModel) {
        // Registration in slot 2 routes view model changes to onChangeSaveState through
        // onFieldChange.
        updateRegistration(2, viewModel);
        this.mModalViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(CodeTable.viewModel);
        super.requestRebind();
    }

    @Override // unnamed.ModalRatingsBinding
    public void setDismissHandler(@Nullable RatingDialogPresenter dismissHandler) {
        // Registration in slot 0 routes the handler's property changes to onChangeShowViewModel.
        updateRegistration(0, dismissHandler);
        this.mDismissHandler = dismissHandler;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(CodeTable.dismissHandler);
        super.requestRebind();
    }

    @Override // unnamed.OnClickListener.Listener
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        if (sourceId == 2) {
            FullScreenDialogFragment ratingsHandler = this.mRatingsHandler;
            boolean ratingsHandlerJavaLangObjectNull = (ratingsHandler == null ? 0 : 1) != 0;
            if (ratingsHandlerJavaLangObjectNull) {
                ratingsHandler.cancelAndDismiss();
            }
        } else if (sourceId == 3) {
            RatingDialogPresenter dismissHandler = this.mDismissHandler;
            FullScreenDialogFragment ratingsHandler2 = this.mRatingsHandler;
            boolean dismissHandlerJavaLangObjectNull = (dismissHandler == null ? 0 : 1) != 0;
            if (dismissHandlerJavaLangObjectNull) {
                ShowViewModel presenter = this.mPresenter;
                dismissHandler.submitRating(getRoot().getContext(), ratingsHandler2, presenter);
            }
        }
    }

    @Override // unnamed.RatingBarListener.RatingHandler
    public final void onRatingChanged(int sourceId, RatingBar callbackArg_0, float callbackArg_1, boolean callbackArg_2) {
        RatingDialogPresenter dismissHandler = this.mDismissHandler;
        boolean dismissHandlerJavaLangObjectNull = (dismissHandler != null ? 1 : 0) != 0;
        if (dismissHandlerJavaLangObjectNull) {
            dismissHandler.setRating(callbackArg_1 / 0.05f);
        }
    }

    // Dirty bits: 0x1 dismissHandler, 0x2 presenter, 0x4 view model, 0x8 ratings handler, 0x100000 full rebind.
    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        // Takes and clears the pending bits as one atomic step. A change flagged after this point
        // stays in mDirtyFlags for the next pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Each variable is read into a local once, so the whole pass works with the same objects
        // even if a setter runs meanwhile.
        RatingDialogPresenter dismissHandler = this.mDismissHandler;
        ShowViewModel presenter = this.mPresenter;
        AccountViewModel modalViewModel = this.mModalViewModel;
        int ratingColorRes;
        float userRating;
        boolean ratingAllowed;
        int breakdownVisibility;
        boolean buttonsEnabled;
        // 0x1000f1 covers a full rebind, a new dismiss handler and the handler's four tracked
        // properties. Values left as placeholders are never applied, because each view update
        // below tests the same mask that guarded its computation.
        if ((0x1000f1L & dirtyFlags) != 0L) {
            // The int from getCommunityRating is applied as a color resource on the user's rating
            // bar. A null handler gives 0.
            ratingColorRes = (dirtyFlags & 0x100021L) != 0L && dismissHandler != null ? dismissHandler.getCommunityRating() : 0;
            // Stored ratings are scaled by 0.05 into stars; for example, 80 becomes 4.0. A null
            // handler gives 0 stars.
            userRating = (dirtyFlags & 0x100011L) != 0L ? (dismissHandler != null ? dismissHandler.getUserRating() : 0.0f) * 0.05f : 0.0f;
            if ((dirtyFlags & 0x100041L) != 0L) {
                ratingAllowed = dismissHandler != null ? dismissHandler.isRatingAllowed() : false;
                if (ratingAllowed) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
                // 0 is View.VISIBLE and 8 is View.GONE, so the breakdown title shows only when
                // rating is allowed.
                breakdownVisibility = ratingAllowed ? 0 : 8;
            } else {
                ratingAllowed = false;
                breakdownVisibility = 0;
            }
            if ((dirtyFlags & 0x100081L) != 0L) {
                // Save and cancel stay enabled unless a rating is in progress. With no handler,
                // they are enabled.
                buttonsEnabled = !(dismissHandler != null ? dismissHandler.isRatingInProgress() : false);
            } else {
                buttonsEnabled = false;
            }
        } else {
            ratingColorRes = 0;
            userRating = 0.0f;
            ratingAllowed = false;
            breakdownVisibility = 0;
            buttonsEnabled = false;
        }
        boolean scoreZero;
        boolean scoreGreaterThanZero;
        float communityScore;
        float ratingOne;
        float ratingTwo;
        float ratingThree;
        float ratingFour;
        float ratingFive;
        float ratingSix;
        float ratingSeven;
        float ratingEight;
        float ratingNine;
        float ratingTen;
        String needsMoreRatingsText;
        String moreRatingsNeeded;
        String loginMessage;
        // 0x1fff43 covers every presenter bit plus the dismiss handler's whole-object and
        // ratingAllowed bits, because those two also affect the score-based visibility computed
        // below.
        if ((dirtyFlags & 0x1fff43L) != 0L) {
            // Each progress value is the presenter's figure for that band times 1000, plus 100.
            // For example, 0.25 gives 350. A null presenter or a zero figure gives 100.
            ratingTwo = (dirtyFlags & 0x100402L) != 0L ? (presenter != null ? presenter.getRatingOver10() : 0.0f) * 1000.0f + 100.0f : 0.0f;
            ratingFour = (dirtyFlags & 0x120002L) != 0L ? (presenter != null ? presenter.getRatingOver30() : 0.0f) * 1000.0f + 100.0f : 0.0f;
            // The score is recomputed when the presenter, its ratingScore, the dismiss handler or
            // its ratingAllowed changes. The zero and positive tests feed the visibility of the
            // more-ratings text and of the grid.
            if ((dirtyFlags & 0x100243L) != 0L) {
                float score = presenter != null ? presenter.getRatingScore() : 0.0f;
                scoreZero = score == 0.0f;
                scoreGreaterThanZero = score > 0.0f;
                // These higher bits live only within this pass. Either 0x4000000 (zero) or
                // 0x10000000 (positive) later causes ratingAllowed to be read again.
                dirtyFlags |= scoreZero ? 0x4000000L : 0x2000000L;
                dirtyFlags |= scoreGreaterThanZero ? 0x10000000L : 0x8000000L;
                // The community bar uses the same 0.05 star scaling; for example, a score of 70
                // becomes 3.5 stars.
                communityScore = (dirtyFlags & 0x100202L) != 0L ? score * 0.05f : 0.0f;
            } else {
                communityScore = 0.0f;
                scoreGreaterThanZero = false;
                scoreZero = false;
            }
            ratingThree = (dirtyFlags & 0x140002L) != 0L ? (presenter != null ? presenter.getRating30() : 0.0f) * 1000.0f + 100.0f : 0.0f;
            ratingNine = (dirtyFlags & 0x101002L) != 0L ? (presenter != null ? presenter.getRating90() : 0.0f) * 1000.0f + 100.0f : 0.0f;
            ratingSix = (dirtyFlags & 0x108002L) != 0L ? (presenter != null ? presenter.getRatingOver50() : 0.0f) * 1000.0f + 100.0f : 0.0f;
            ratingFive = (dirtyFlags & 0x110002L) != 0L ? (presenter != null ? presenter.getRating50() : 0.0f) * 1000.0f + 100.0f : 0.0f;
            ratingEight = (dirtyFlags & 0x102002L) != 0L ? (presenter != null ? presenter.getRatingOver70() : 0.0f) * 1000.0f + 100.0f : 0.0f;
            ratingTen = (dirtyFlags & 0x100802L) != 0L ? (presenter != null ? presenter.getRatingOver90() : 0.0f) * 1000.0f + 100.0f : 0.0f;
            // The three messages are rebuilt together whenever the show name or the presenter
            // changes. Each is a format resource filled with the show name, and with no presenter
            // the name argument is null.
            if ((dirtyFlags & 0x100102L) != 0L) {
                String showName = presenter != null ? presenter.getShowName() : null;
                needsMoreRatingsText = this.ratingsNeededText.getResources().getString(R.string.calneria_modal_show_rating_needs_more_ratings, showName);
                moreRatingsNeeded = this.moreRatingsNeededText.getResources().getString(R.string.calneria_modal_show_rating_more_ratings_needed, showName);
                loginMessage = this.loginText.getResources().getString(R.string.calneria_modal_show_ratings_login, showName);
            } else {
                needsMoreRatingsText = null;
                moreRatingsNeeded = null;
                loginMessage = null;
            }
            ratingSeven = (dirtyFlags & 0x104002L) != 0L ? (presenter != null ? presenter.getRating70() : 0.0f) * 1000.0f + 100.0f : 0.0f;
            ratingOne = (dirtyFlags & 0x180002L) != 0L ? (presenter != null ? presenter.getRating10() : 0.0f) * 1000.0f + 100.0f : 0.0f;
        } else {
            scoreZero = false;
            scoreGreaterThanZero = false;
            communityScore = 0.0f;
            ratingOne = 0.0f;
            ratingTwo = 0.0f;
            ratingThree = 0.0f;
            ratingFour = 0.0f;
            ratingFive = 0.0f;
            ratingSix = 0.0f;
            ratingSeven = 0.0f;
            ratingEight = 0.0f;
            ratingNine = 0.0f;
            ratingTen = 0.0f;
            needsMoreRatingsText = null;
            moreRatingsNeeded = null;
            loginMessage = null;
        }
        int myRatingVisibility;
        int loginVisibility;
        if ((dirtyFlags & 0x100004L) != 0L) {
            // Without an account view model, the user's rating bar is hidden (8, GONE) and the
            // login prompt is shown (0, VISIBLE); with a view model, the reverse. Exactly one of
            // the two is therefore visible.
            boolean emptyAccount = modalViewModel == null;
            if (emptyAccount) {
                dirtyFlags |= 0x1000000L | 0x40000000L;
            } else {
                dirtyFlags |= 0x800000L | 0x20000000L;
            }
            myRatingVisibility = emptyAccount ? 8 : 0;
            loginVisibility = emptyAccount ? 0 : 8;
        } else {
            myRatingVisibility = 0;
            loginVisibility = 0;
        }
        // Reached when the score is zero or positive. ratingAllowed is read again here because the
        // earlier read happens only when the handler's bits are dirty, and a change to the score
        // alone still needs the current value. A null handler keeps the earlier value.
        if ((dirtyFlags & 0x14000000L) != 0L) {
            if (dismissHandler != null) {
                ratingAllowed = dismissHandler.isRatingAllowed();
            }
            if ((dirtyFlags & 0x100041L) != 0L) {
                if (ratingAllowed) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
            }
        }
        int moreRatingsVisibility;
        int gridVisibility;
        if ((dirtyFlags & 0x100243L) != 0L) {
            // The more-ratings text shows only when the score is exactly zero and rating is
            // allowed. The grid shows only when the score is positive and rating is allowed. For
            // example, score 0 and allowed shows the text and hides the grid; score 3 and allowed
            // does the opposite; a negative score hides both.
            boolean needsMoreRatings = scoreZero ? ratingAllowed : false;
            if (!scoreGreaterThanZero) {
                ratingAllowed = false;
            }
            dirtyFlags |= needsMoreRatings ? 0x400000000L : 0x200000000L;
            dirtyFlags |= ratingAllowed ? 0x100000000L : 0x80000000L;
            moreRatingsVisibility = needsMoreRatings ? 0 : 8;
            gridVisibility = ratingAllowed ? 0 : 8;
        } else {
            moreRatingsVisibility = 0;
            gridVisibility = 0;
        }
        if ((dirtyFlags & 0x100041L) != 0L) {
            this.titleView.setVisibility(breakdownVisibility);
        }
        // Properties that depend on no variable are applied only on a full rebind, that is, after
        // invalidateAll. These are the fonts, end drawables, colors and the listeners on save,
        // cancel and the user's rating bar.
        if ((0x100000L & dirtyFlags) != 0L) {
            ViewBindings.setFontFamily(this.titleView, this.titleView.getResources().getString(R.string.calneria_show_ratings_breakdown_font));
            ViewBindings.setFontFamily(this.myRatingTitle, this.myRatingTitle.getResources().getString(R.string.calneria_modal_show_ratings_my_rating_title_font));
            Button button = this.cancelButton;
            ViewBindings.setFontFamily(button, button.getResources().getString(R.string.calneria_modal_dialog_cancel_font));
            this.cancelButton.setOnClickListener(this.cancelClickListener);
            ViewBindings.setDrawableEnd(button, button.getResources().getString(R.string.truetype_char_none), 0.0f, null, null);
            this.saveButton.setOnClickListener(this.saveClickListener);
            Button button2 = this.saveButton;
            ViewBindings.setFontFamily(button2, button2.getResources().getString(R.string.calneria_modal_dialog_save_changes_font));
            ViewBindings.setDrawableEnd(button2, button2.getResources().getString(R.string.truetype_char_tick_extra_thin), 0.0f, null, null);
            ViewBindings.setRatingBackgroundColor(this.myRatingBar, ViewDataBinding.getColorFromResource(this.myRatingBar, R.color.calneria_rating_large_color_background));
            ViewBindings.setRatingChangeListeners(this.myRatingBar, this.ratingChangeListener, null);
            ViewBindings.setFontFamily(this.loginText, this.loginText.getResources().getString(R.string.calneria_modal_show_ratings_login_font));
            ViewBindings.setFontFamily(this.communityRatingTitle, this.communityRatingTitle.getResources().getString(R.string.calneria_modal_show_ratings_community_rating_title_font));
            ViewBindings.setRatingColor(this.communityRatingBar, ViewDataBinding.getColorFromResource(this.communityRatingBar, R.color.calneria_modal_show_ratings_community));
            ViewBindings.setRatingBackgroundColor(this.communityRatingBar, ViewDataBinding.getColorFromResource(this.communityRatingBar, R.color.calneria_rating_large_color_background));
            ViewBindings.setFontFamily(this.ratingsNeededText, this.ratingsNeededText.getResources().getString(R.string.calneria_modal_show_rating_needs_more_ratings_font));
            TextView textView = this.footerView;
            ViewBindings.setFontFamily(textView, textView.getResources().getString(R.string.calneria_modal_show_ratings_title_font));
        }
        // The texts are applied under the same mask used to build them, so the null placeholders
        // are never set on the views.
        if ((dirtyFlags & 0x100102L) != 0L) {
            TextViewBindingAdapter.setText(this.moreRatingsNeededText, moreRatingsNeeded);
            TextViewBindingAdapter.setText(this.loginText, loginMessage);
            TextViewBindingAdapter.setText(this.ratingsNeededText, needsMoreRatingsText);
        }
        if ((dirtyFlags & 0x100243L) != 0L) {
            this.moreRatingsNeededText.setVisibility(moreRatingsVisibility);
            this.gridLayout.setVisibility(gridVisibility);
        }
        // Both buttons are toggled together, so neither can be pressed while a rating is in
        // progress.
        if ((0x100081L & dirtyFlags) != 0L) {
            this.cancelButton.setEnabled(buttonsEnabled);
            this.saveButton.setEnabled(buttonsEnabled);
        }
        if ((dirtyFlags & 0x100011L) != 0L) {
            RatingBarBindingAdapter.setRating(this.myRatingBar, userRating);
        }
        if ((dirtyFlags & 0x100021L) != 0L) {
            ViewBindings.setRatingColorRes(this.myRatingBar, ratingColorRes);
        }
        if ((dirtyFlags & 0x100004L) != 0L) {
            this.myRatingBar.setVisibility(myRatingVisibility);
            this.loginText.setVisibility(loginVisibility);
        }
        // Applies the community score converted to stars in the score block above.
        if ((0x100202L & dirtyFlags) != 0L) {
            RatingBarBindingAdapter.setRating(this.communityRatingBar, communityScore);
        }
        // Each progress bar is refreshed only when the whole presenter or that bar's own rating
        // property changed, matching the bits set in onChangeRatingsData.
        if ((0x180002L & dirtyFlags) != 0L) {
            ViewBindings.setProgress(this.progressBar1, ratingOne);
        }
        if ((dirtyFlags & 0x100402L) != 0L) {
            ViewBindings.setProgress(this.progressBar2, ratingTwo);
        }
        if ((dirtyFlags & 0x140002L) != 0L) {
            ViewBindings.setProgress(this.progressBar3, ratingThree);
        }
        if ((dirtyFlags & 0x120002L) != 0L) {
            ViewBindings.setProgress(this.progressBar4, ratingFour);
        }
        if ((0x110002L & dirtyFlags) != 0L) {
            ViewBindings.setProgress(this.progressBar5, ratingFive);
        }
        if ((0x108002L & dirtyFlags) != 0L) {
            ViewBindings.setProgress(this.progressBar6, ratingSix);
        }
        if ((0x104002L & dirtyFlags) != 0L) {
            ViewBindings.setProgress(this.progressBar7, ratingSeven);
        }
        if ((0x102002L & dirtyFlags) != 0L) {
            ViewBindings.setProgress(this.progressBar8, ratingEight);
        }
        if ((dirtyFlags & 0x101002L) != 0L) {
            ViewBindings.setProgress(this.progressBar9, ratingNine);
        }
        if ((dirtyFlags & 0x100802L) != 0L) {
            ViewBindings.setProgress(this.progressBar10, ratingTen);
        }
    }

    static {
        // Only the content view is found by id. Its slot 23 is the LinearLayout that the main
        // constructor passes to super.
        SparseIntArray sparseIntArray2 = new SparseIntArray();
        sViewsWithIds = sparseIntArray2;
        sparseIntArray2.put(R.id.content, 23);
    }
}
