/*
 * Binds the rotator row's ImageCarousel and two caption texts to an observable CarouselViewModel.
 * setCarouselViewModel registers the model in slot 0, forgets the last bound item count and marks
 * dirty; any change the model reports marks dirty too. Each pass copies the model's animation,
 * autoplay, click and page-change settings onto the carousel and writes the current title and
 * subtitle. It resets the selection only when the item count differs from the one last bound.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calneria.views.views.ImageCarousel;

/**
 * Binding of the calneria_list_item_rotator layout (layout folder): the rack's hero carousel over a
 * CarouselViewModel (carouselViewModel), with the selected item's title and subtitle below it.
 */
public class CalneriaListItemRotatorBinding extends ViewDataBinding {
    @NonNull
    public final ImageCarousel carousel;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;

    @Nullable
    private CarouselViewModel carouselViewModel;
    @Nullable
    private Object viewModel;
    /** The item count the carousel was last laid out for. */
    private int shownItemCount = -1;
    private boolean dirty = true;

    public CalneriaListItemRotatorBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 the root, 1 the carousel, 2 the title, 3 the subtitle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private CalneriaListItemRotatorBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        carousel = (ImageCarousel) bindings[1];
        carousel.setTag(null);
        titleText = (TextView) bindings[2];
        titleText.setTag(null);
        subtitleText = (TextView) bindings[3];
        subtitleText.setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pass applies the model, or clears the views if none
        // is set yet.
        invalidateAll();
    }

    public void setCarouselViewModel(@Nullable CarouselViewModel model) {
        updateRegistration(0, model);
        carouselViewModel = model;
        // No item count is negative, so -1 always differs; a new model, even with 0 items, gets
        // its selection applied.
        shownItemCount = -1;
        markDirty();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (CodeTable.carouselViewModel == variableId) {
            setCarouselViewModel((CarouselViewModel) variable);
            return true;
        }
        if (CodeTable.viewModel == variableId) {
            // Stored without marking dirty, so setting it schedules no rebind.
            viewModel = variable;
            return true;
        }
        return false;
    }

    private void markDirty() {
        synchronized (this) {
            dirty = true;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        markDirty();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirty;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any change of the carousel model (items, selection, title) rebinds.
        synchronized (this) {
            dirty = true;
        }
        // Returning true makes the base class schedule a rebind.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before the model is read, so a change during the pass marks dirty again.
            dirty = false;
        }
        CarouselViewModel model = carouselViewModel;
        // Without a model the delegate is removed and both texts cleared; the carousel's other
        // settings keep their last values.
        if (model == null) {
            carousel.setImageCarouselDelegate(null);
            TextViewBindingAdapter.setText(titleText, null);
            TextViewBindingAdapter.setText(subtitleText, null);
            return;
        }
        // Reading the items subscribes the model to its rotator.
        model.getItems();
        carousel.setInterpolator(model.getInterpolator());
        carousel.setAnimationDuration(model.getDuration());
        carousel.setOnItemClickListener(model.getClickListener());
        carousel.setTransitionDelay(model.getAutoPlayInterval());
        carousel.setAutoPlay(model.isAutoPlay());
        carousel.setImageCarouselDelegate(model.getPageChangeListener());
        // Example: 5 items were bound and a change keeps 5, so the carousel's own position stays;
        // a change to 6 reapplies the model's selected index.
        if (model.getItemCount() != shownItemCount) {
            // New items: the carousel lays its pages out again from the model's selection.
            shownItemCount = model.getItemCount();
            carousel.setSelectedIndex(model.getSelectedIndex());
        }
        // Read on every pass, so the captions follow the model's current item.
        TextViewBindingAdapter.setText(titleText, model.getCurrentTitle());
        TextViewBindingAdapter.setText(subtitleText, model.getCurrentSubtitle());
    }
}
