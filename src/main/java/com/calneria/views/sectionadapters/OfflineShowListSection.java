/*
 * Shows offline downloads as a list section whose rows can be multi-selected. Each VideoDownload
 * becomes a VideoViewModel that reports taps to selectionListener. That callback turns the shared
 * selectionMode LiveData on and off and records the chosen view models in selectedItems. The
 * section also observes selectionMode, so whenever the mode turns off, from whatever source,
 * onChanged unselects and forgets every entry. ShowListItemFactory inflates the rows and binds
 * them, taking its layout from AppGraph.
 */
package com.calneria.views.sectionadapters;

import unnamed.BindingViewHolder;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import java.util.Iterator;
import java.util.WeakHashMap;

import unnamed.AppGraph;
import unnamed.BaseViewModel;
import androidx.databinding.DataBindingUtil;
import unnamed.CodeTable;
import unnamed.CollectionSection;
import unnamed.CollectionSection.SectionBase;
import unnamed.CollectionSection.ViewTypeId;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import unnamed.R;
import unnamed.SectionModel;
import androidx.lifecycle.Observer;
import unnamed.VideoDownload;
import unnamed.VideoEntryList;
import unnamed.VideoEntryViewModel2;
import unnamed.VideoViewModel;

public class OfflineShowListSection extends BaseListSection<VideoEntryList, VideoDownload> implements Observer<Boolean> {
    /**
     * Shared with the creator of the section. True means selection mode is on; false or null means
     * off.
     */
    @NonNull
    public MutableLiveData<Boolean> selectionMode;
    /**
     * Keys are the selected view models, and the Boolean value is always true. Weak keys let an
     * entry drop out once nothing else holds its view model.
     */
    public WeakHashMap<VideoEntryViewModel2, Boolean> selectedItems = new WeakHashMap<>();

    /**
     * Pairs with observeForever in the constructor, which is never removed automatically. Without
     * this call the LiveData keeps the section registered after destroy.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private void onDestroy() {
        selectionMode.removeObserver(this);
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    public OfflineShowListSection(@NonNull Context context, @NonNull Lifecycle lifecycle, @NonNull VideoEntryList items, @NonNull SectionBase factory, @NonNull MutableLiveData<Boolean> selectionMode) {
        super(context, lifecycle, items, items.getItems(), factory);
        this.selectionMode = selectionMode;
        this.selectionMode.observeForever(this);
    }

    /**
     * Passes each selected view model to openDownloadWithDelete and removes it through the
     * iterator, so the map is not changed behind the loop, then turns selection mode off. Must run
     * on the main thread, as LiveData.setValue requires.
     */
    public void clearSelection(@NonNull Context context) {
        Iterator<VideoEntryViewModel2> keys = selectedItems.keySet().iterator();
        while (keys.hasNext()) {
            keys.next().openDownloadWithDelete(context);
            keys.remove();
        }

        selectionMode.setValue(false);
    }

    @NonNull
    @Override
    public BaseViewModel createItemViewModel(@NonNull VideoDownload item) {
        return new VideoViewModel(item, selectionListener);
    }

    @Override
    public void onChanged(Boolean args) {
        // Null and false both count as off, and either clears every selection mark. Turning the
        // mode on leaves selectedItems untouched.
        if (args == null || !args) {
            Iterator<VideoEntryViewModel2> models = selectedItems.keySet().iterator();
            while (models.hasNext()) {
                models.next().setSelected(false);
                models.remove();
            }
        }
    }

    @NonNull
    @Override
    public String getTitle() {
        return "OfflineShowListSection:0";
    }

    public static class ShowListItemFactory extends SectionBase<VideoViewModel, BindingViewHolder> {
        public static final ViewTypeId VIEW_TYPE = new ViewTypeId();

        public SectionModel layoutConfig;

        public ShowListItemFactory(@NonNull Context context, @NonNull Lifecycle lifecycle, @NonNull SectionModel layoutConfig) {
            super(lifecycle, getSpanCount(context));
            this.layoutConfig = layoutConfig;
        }

        public ShowListItemFactory(@NonNull Context context, @NonNull Lifecycle lifecycle,
                                   @NonNull SectionModel sectionModel, int spanCount) {
            // A spanCount of zero or less falls back to the resource value. For example 0 becomes
            // the resource count, while 3 stays 3.
            super(lifecycle, spanCount <= 0 ? getSpanCount(context) : spanCount);
            this.layoutConfig = sectionModel;
        }

        public static int getSpanCount(@NonNull Context context) {
            return context.getResources().getInteger(R.integer.calneria_list_item_video_entry_shelf_span_count);
        }

        @NonNull
        @Override
        public ViewTypeId getViewType() {
            return VIEW_TYPE;
        }

        @Override
        public long getItemId2(@Nullable VideoViewModel viewModel) {
            return viewModel != null ? viewModel.getId() : 0;
        }

        @NonNull
        @Override
        public BindingViewHolder onCreateViewHolder(ViewGroup parent) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());

            // The layout id comes from the AppGraph singleton, not a fixed R.layout.
            // attachToParent is false because the RecyclerView attaches the row itself.
            int id = AppGraph.getInstance().getOfflineShowLayout();
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, id, parent, false);
            return new BindingViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull CollectionSection section, @NonNull BindingViewHolder holder, @Nullable VideoViewModel item, int position, int type, @NonNull Bundle state) {
            super.onBindViewHolder(section, holder, item, position, type, state);
            // Binds the row view model under detail, the section view model under item and
            // layoutConfig under viewModel. executePendingBindings applies them now, so a recycled
            // row shows the new data before it is drawn.
            holder.getBinding().setVariable(CodeTable.detail, item);
            holder.getBinding().setVariable(CodeTable.item, section.getViewModel());
            holder.getBinding().setVariable(CodeTable.viewModel, layoutConfig);
            holder.getBinding().executePendingBindings();
        }
    }

    public VideoEntryViewModel2.VideoEntryCallback selectionListener = new VideoEntryViewModel2.VideoEntryCallback() {
        @Override
        public boolean onToggleDownload(@NonNull VideoEntryViewModel2 viewModel, boolean start) {

            Boolean inSelectionMode = selectionMode.getValue();
            if (inSelectionMode == null || !inSelectionMode) {
                selectionMode.setValue(true);
            }
            onPlayRequested(viewModel, start);
            return true;
        }

        @Override
        public boolean onPlayRequested(@NonNull VideoEntryViewModel2 viewModel, boolean overrideSelectionmode) {
            Boolean inSelectionMode = selectionMode.getValue();
            if (inSelectionMode != null && inSelectionMode) {
                if (selectedItems.containsKey(viewModel) && !overrideSelectionmode) {
                    selectedItems.remove(viewModel);
                    viewModel.setSelected(false);
                } else if (overrideSelectionmode) {
                    selectedItems.put(viewModel, true);
                    viewModel.setSelected(true);
                }

                if (selectedItems.isEmpty()) {
                    selectionMode.setValue(false);
                }

                return true;
            }
            return false;
        }

        @Override
        public boolean isPlayable() {
            return selectionMode.getValue() != null && selectionMode.getValue();
        }
    };
}
