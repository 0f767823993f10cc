package unnamed;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the calneria_view_webview layout (layout folder). It maps the views the base names by id and keeps
 * the variables that callers set; the layout binds no expressions of its own.
 */
public class CalneriaViewWebviewBinding extends ViewDataBinding {
    public CalneriaViewWebviewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }

    @Nullable
    public PageState pageState;

    public void setPageState(@Nullable PageState pageState) {
        this.pageState = pageState;
    }

    @Nullable
    public StateViewModel pageController;

    public void setPageController(@Nullable StateViewModel pageController) {
        this.pageController = pageController;
    }

    @Nullable
    public AppNameModel clientDelegate;

    public void setClientDelegate(@Nullable AppNameModel clientDelegate) {
        this.clientDelegate = clientDelegate;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
