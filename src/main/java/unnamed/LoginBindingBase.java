/*
 * Holds the login layout's views as final fields set once by the constructor, plus two bindable
 * model variables. The getters only return whatever the concrete subclass's abstract setters have
 * stored.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.google.ui.widget.ScrimInsetsFrameLayout;

/**
 * Abstract binding of the calneria_view_login layout: its views with ids and its variables; LoginBindingImpl fills them.
 */
public abstract class LoginBindingBase extends ViewDataBinding {
    /**
     * This field and the ten view fields below are final and marked non-null, so the constructor
     * must receive views that are already inflated.
     */
    @NonNull
    public final ImageView headerImage;

    @NonNull
    public final LinearLayout linearLayout2;

    @NonNull
    public final CheckBox rememberMeCheckBox;

    @NonNull
    public final EditText emailField;

    @NonNull
    public final FrameLayout calneriaViewLoginEntrySection;

    @NonNull
    public final ConstraintLayout secondaryBackgroundView;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView stepText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ScrimInsetsFrameLayout backgroundView;

    @NonNull
    public final EditText passwordField;

    /**
     * This is null until setSignupState stores a value, so getSignupState can return null.
     */
    @Bindable
    protected PlansViewModel signupState;

    /**
     * This is the form model behind the layout. It is null until setViewModel stores one.
     */
    @Bindable
    protected LoginViewModel viewModel;

    /**
     * localFieldCount goes to the base binding as the number of observable local fields the
     * subclass tracks. The views are assigned in declaration order.
     */
    protected LoginBindingBase(Object bindingComponent, View root, int localFieldCount, ImageView headerImage, LinearLayout linearLayout2, CheckBox rememberMeCheckBox, EditText emailField, FrameLayout calneriaViewLoginEntrySection, ConstraintLayout secondaryBackgroundView, TextView subtitleText, TextView stepText, TextView titleText, ScrimInsetsFrameLayout backgroundView, EditText passwordField) {
        super(bindingComponent, root, localFieldCount);
        this.headerImage = headerImage;
        this.linearLayout2 = linearLayout2;
        this.rememberMeCheckBox = rememberMeCheckBox;
        this.emailField = emailField;
        this.calneriaViewLoginEntrySection = calneriaViewLoginEntrySection;
        this.secondaryBackgroundView = secondaryBackgroundView;
        this.subtitleText = subtitleText;
        this.stepText = stepText;
        this.titleText = titleText;
        this.backgroundView = backgroundView;
        this.passwordField = passwordField;
    }

    /**
     * getViewModel reads only the protected field, so a value passed here is visible only once an
     * implementation assigns viewModel.
     */
    public abstract void setViewModel(@Nullable LoginViewModel value);

    public abstract void setSignupState(@Nullable PlansViewModel value);

    @Nullable
    public PlansViewModel getSignupState() {
        return signupState;
    }

    @Nullable
    public LoginViewModel getViewModel() {
        return viewModel;
    }

}
