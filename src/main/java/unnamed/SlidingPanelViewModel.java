/*
 * Bindable view model for a sliding-up panel: it holds a data binding whose root is the panel
 * view, listens to the panel's slide and state events, and exposes offset, state, height and
 * visibility. Each setter stores its value, then calls notifyPropertyChanged with the matching
 * CodeTable id so bound views refresh. setBinding or inflateBinding must run before getRootView or
 * getPanelHeight can report a view.
 */
package unnamed;

import androidx.databinding.DataBindingUtil;

import androidx.databinding.Bindable;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.LayoutRes;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

/**
 * The view model for sliding panels
 *
 */
public class SlidingPanelViewModel extends BaseViewModel implements SlidingUpPanelLayout.PanelSlideListener
{
    public ViewDataBinding binding;
    public SlidingUpPanelLayout.PanelState panelState;
    public float slideOffset = 0.0f;
    public int panelVisibility = View.VISIBLE;

    @Bindable
    public View getRootView()
    {
        return this.binding != null
            ? this.binding.getRoot()
            : null;
    }

    @Bindable
    public SlidingUpPanelLayout.PanelState getPanelState()
    {
        return panelState;
    }

    @Bindable
    public float getSlideOffset()
    {
        return slideOffset;
    }

    /**
     * The panel's collapsed height: the height its view asks for, 0 without a view or a fixed
     * height.
     */
    @Bindable
    public int getPanelHeight()
    {
        View view = getRootView();
        // A fixed height of 120 px gives 120, while MATCH_PARENT and WRAP_CONTENT, which are
        // negative, give 0.
        return view != null && view.getLayoutParams() != null && view.getLayoutParams().height > 0
            ? view.getLayoutParams().height
            : 0;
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

    public <T extends ViewDataBinding> T inflateBinding(final Context context, @LayoutRes int layoutId)
    {
        final ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
            layoutId,null,false);
        this.binding = binding;
        this.notifyPropertyChanged(CodeTable.rootView);
        // Hands this model to the inflated layout as its viewModel variable, so the layout's
        // expressions read these getters.
        this.binding.setVariable(CodeTable.viewModel,this);
        return (T) this.binding;
    }

    public void setPanelState(SlidingUpPanelLayout.PanelState panelState)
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
    public void onPanelSlide(View panel, float slideOffset)
    {
        // The library reports 0 when collapsed and 1 when expanded; each drag step stores the
        // value and notifies slideOffset bindings.
        this.slideOffset = slideOffset;
        notifyPropertyChanged(CodeTable.slideOffset);
    }

    @Override
    public void onPanelStateChanged(View panel,
        SlidingUpPanelLayout.PanelState previousState,
        SlidingUpPanelLayout.PanelState newState)
    {
        // panelState changes here only on COLLAPSED or EXPANDED; other states such as DRAGGING
        // leave it as it was.
        if (newState == SlidingUpPanelLayout.PanelState.COLLAPSED ||
            newState == SlidingUpPanelLayout.PanelState.EXPANDED)
        {
            setPanelState(newState);
        }
    }
}
