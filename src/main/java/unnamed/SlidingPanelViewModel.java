package unnamed;

import androidx.databinding.DataBindingUtil;

import androidx.databinding.Bindable;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

/**
 * The view model for sliding panels
 *
 */
public class SlidingPanelViewModel extends BaseViewModel implements SlidingUpPanelLayout.e
{
    public ViewDataBinding binding;
    public SlidingUpPanelLayout.f panelState;
    public float slideOffset = 0.0f;
    public int panelVisibility = View.VISIBLE;

    @Bindable
    public View getRootView()
    {
        // Null until setBinding or inflateBinding has run.
        return this.binding != null
            ? this.binding.getRoot()
            : null;
    }

    @Bindable
    public SlidingUpPanelLayout.f getPanelState()
    {
        return panelState;
    }

    @Bindable
    public float getSlideOffset()
    {
        return slideOffset;
    }

    @Bindable
    public int getPanelVisibility()
    {
        return panelVisibility;
    }

    public void setBinding(final ViewDataBinding binding)
    {
        this.binding = binding;
        notifyPropertyChanged(CodeTable.rootView);
    }

    public <T extends ViewDataBinding> T inflateBinding(final Context context, @LayoutRes2 int layoutId)
    {
        final ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
            layoutId,null,false);
        // The field is assigned before the notification, so observers of rootView see the new
        // binding.
        this.binding = binding;
        this.notifyPropertyChanged(CodeTable.rootView);
        // Passes this model to the layout only after the binding is stored.
        this.binding.setVariable(CodeTable.viewModel,this);
        // This cast is unchecked, so T must match the layout's binding class or the caller gets a
        // ClassCastException.
        return (T) this.binding;
    }

    public void setPanelState(SlidingUpPanelLayout.f panelState)
    {
        this.panelState = panelState;
        notifyPropertyChanged(CodeTable.panelState);
    }

    public void setPanelVisibility(int panelVisibility)
    {
        this.panelVisibility = panelVisibility;
        notifyPropertyChanged(CodeTable.panelVisibility);
    }

    @Override
    public void e(View panel, float slideOffset)
    {
        // Called on every slide step, and a notification is sent each time.
        this.slideOffset = slideOffset;
        notifyPropertyChanged(CodeTable.slideOffset);
    }

    @Override
    public void h(View panel,
        SlidingUpPanelLayout.f previousState,
        SlidingUpPanelLayout.f newState)
    {
        // Only settled states are stored; any other state leaves panelState as it was.
        if (newState == SlidingUpPanelLayout.f.COLLAPSED ||
            newState == SlidingUpPanelLayout.f.EXPANDED)
        {
            setPanelState(newState);
        }
    }
}
