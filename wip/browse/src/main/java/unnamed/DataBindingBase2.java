package unnamed;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding of the calneria_view_welcome_login_signup layout: its views with ids and its variables; BindingBase fills them.
 */
public abstract class DataBindingBase2 extends ViewDataBinding {
    @NonNull
    public final CalneriaViewFlipper mViewFlipper;

    @Bindable
    protected FlipperViewModel mFlipperViewModel;

    @Bindable
    protected ImageSwitcherViewModel mImageSwitcherViewModel;

    protected DataBindingBase2(Object bindingComponent, View root, int localFieldCount, CalneriaViewFlipper mViewFlipper) {
        super(bindingComponent, root, localFieldCount);
        this.mViewFlipper = mViewFlipper;
    }

    public abstract void setImageSwitcherViewModel(@Nullable ImageSwitcherViewModel value);

    public abstract void setFlipperViewModel(@Nullable FlipperViewModel value);

    @Nullable
    public FlipperViewModel getFlipperViewModel() {
        return mFlipperViewModel;
    }

    @Nullable
    public ImageSwitcherViewModel getImageSwitcherViewModel() {
        return mImageSwitcherViewModel;
    }

}
