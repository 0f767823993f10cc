/*
 * Gives typed access to the views of the ratings modal layout and to its four bound variables. A
 * view is either inflated or bound through the static factories, which all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id and cast the
 * result. The overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 * The abstract setters are implemented by a concrete subclass, while the getters simply return the
 * @Bindable fields, so a getter reflects whatever the subclass last stored there.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.Bindable;
import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.gridlayout.widget.GridLayout;

/**
 * Binding for the calneria_modal_show_ratings layout. It holds a title, a ratings container, ten
 * progress bars, a grid and a footer, plus four bound variables set through the abstract setters.
 */
public abstract class ModalRatingsBinding extends ViewDataBinding {

    /**
     * Views are assigned once in the constructor and never replaced, so references held by callers
     * stay valid as long as the binding exists.
     */
    @NonNull
    public final TextView titleView;
    @NonNull
    public final LinearLayout ratingsContainer;
    /**
     * The ten bars come in as separate constructor arguments, and their order alone decides which
     * view lands in which field.
     */
    @NonNull
    public final ProgressBar progressBar1;
    @NonNull
    public final ProgressBar progressBar2;
    @NonNull
    public final ProgressBar progressBar3;
    @NonNull
    public final ProgressBar progressBar4;
    @NonNull
    public final ProgressBar progressBar5;
    @NonNull
    public final ProgressBar progressBar6;
    @NonNull
    public final ProgressBar progressBar7;
    @NonNull
    public final ProgressBar progressBar8;
    @NonNull
    public final ProgressBar progressBar9;
    @NonNull
    public final ProgressBar progressBar10;

    @NonNull
    public final GridLayout gridLayout;
    @NonNull
    public final TextView footerView;

    /**
     * Stores the value the concrete setRatingsHandler last stored; it is null until that happens.
     */
    @Bindable
    public FullScreenDialogFragment mRatingsHandler;
    @Bindable
    public ShowViewModel mPresenter;
    /**
     * Returned by getViewModel, although the field name differs from the accessor's.
     */
    @Bindable
    public AccountViewModel mModalViewModel;
    @Bindable
    public RatingDialogPresenter mDismissHandler;

    /**
     * localFieldCount and bindingComponent are passed straight to ViewDataBinding; the views must
     * already exist in root.
     */
    public ModalRatingsBinding(Object bindingComponent, View root, int localFieldCount, TextView titleView, LinearLayout ratingContainer, ProgressBar progressBar1, ProgressBar progressBar2, ProgressBar progressBar3, ProgressBar progressBar4, ProgressBar progressBar5, ProgressBar progressBar6, ProgressBar progressBar7, ProgressBar progressBar8, ProgressBar progressBar9, ProgressBar progressBar10, GridLayout gridLayout, TextView footerView) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.ratingsContainer = ratingContainer;
        this.progressBar1 = progressBar1;
        this.progressBar2 = progressBar2;
        this.progressBar3 = progressBar3;
        this.progressBar4 = progressBar4;
        this.progressBar5 = progressBar5;
        this.progressBar6 = progressBar6;
        this.progressBar7 = progressBar7;
        this.progressBar8 = progressBar8;
        this.progressBar9 = progressBar9;
        this.progressBar10 = progressBar10;
        this.gridLayout = gridLayout;
        this.footerView = footerView;
    }

    /**
     * The concrete subclass decides how the value is stored and which bindings it refreshes.
     */
    public abstract void setRatingsHandler(@Nullable FullScreenDialogFragment handler);

    public abstract void setPresenter(@Nullable ShowViewModel presenter);

    public abstract void setViewModel(@Nullable AccountViewModel viewModel);

    public abstract void setDismissHandler(@Nullable RatingDialogPresenter dismissHandler);

    @Nullable
    public FullScreenDialogFragment getRatingsHandler() {
        return mRatingsHandler;
    }

    @Nullable
    public ShowViewModel getPresenter() {
        return mPresenter;
    }

    @Nullable
    public AccountViewModel getViewModel() {
        return mModalViewModel;
    }

    @Nullable
    public RatingDialogPresenter getDismissHandler() {
        return mDismissHandler;
    }

    /**
     * view must be the root of the calneria_modal_show_ratings layout, or the cast of what
     * ViewDataBinding.bind returns fails.
     */
    public static ModalRatingsBinding bind(@NonNull View view) {
        return bindTo(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ModalRatingsBinding bindTo(@NonNull View view, @Nullable Object bindingComponent) {
        return (ModalRatingsBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.calneria_modal_show_ratings);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the root view to a
     * hierarchy.
     */
    @NonNull
    public static ModalRatingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithObject(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true, the inflated layout is added to root as part of the inflation.
     */
    @NonNull
    public static ModalRatingsBinding inflateWithParent(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithParentAndObject(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ModalRatingsBinding inflateWithParentAndObject(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ModalRatingsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.calneria_modal_show_ratings, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ModalRatingsBinding inflateWithObject(@NonNull LayoutInflater inflater,
                                                        @Nullable Object bindingComponent) {
        // Equivalent to inflateWithParentAndObject with a null parent and attachToRoot false.
        return (ModalRatingsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.calneria_modal_show_ratings,
                null, false, bindingComponent);
    }
}
