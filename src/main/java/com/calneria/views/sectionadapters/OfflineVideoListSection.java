/*
 * Shows offline downloads as a list section of VideoEntryViewModel2 rows that can be
 * multi-selected. Each VideoDownload gets a view model wired to selectionListener. Taps and
 * toggles reach that callback, which switches the shared selectionMode LiveData and keeps the
 * chosen view models in selectedItems. The section observes selectionMode as well, so turning the
 * mode off anywhere clears every selection mark. VideoListItemFactory inflates a layout chosen by
 * AppGraph and binds each row.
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
import unnamed.VideoEntryViewModel2;
import unnamed.VideoEntryList;

public class OfflineVideoListSection extends BaseListSection<VideoEntryList, VideoDownload> implements Observer<Boolean> {
    /**
     * Owned by the creator and possibly shared. True is selection mode on; false or null is off.
     */
    @NonNull
    public MutableLiveData<Boolean> selectionMode;
    /**
     * Holds the selected view models as keys, each mapped to true. The keys are weak, so an entry
     * can disappear once its view model is no longer held elsewhere.
     */
    public WeakHashMap<VideoEntryViewModel2, Boolean> selectedItems = new WeakHashMap<>();

    /**
     * Undoes the observeForever registration made in the constructor, which LiveData never removes
     * by itself.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private void onDestroy() {
        selectionMode.removeObserver(this);
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    public OfflineVideoListSection(@NonNull Context context, @NonNull Lifecycle lifecycle, @NonNull VideoEntryList items, @NonNull SectionBase factory, @NonNull MutableLiveData<Boolean> selectionMode) {
        super(context, lifecycle, items, items.getItems(), factory);
        this.selectionMode = selectionMode;
        this.selectionMode.observeForever(this);
    }

    /**
     * Calls openDownloadWithDelete on every selected view model, removing each entry through the
     * iterator while looping, and then switches selection mode off. LiveData.setValue requires the
     * main thread.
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
        return new VideoEntryViewModel2(item, selectionListener);
    }

    @Override
    public void onChanged(Boolean args) {
        // Both null and false mean off and unselect every entry. A switch to on leaves the map as
        // it is.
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
        return "OfflineVideoListSection:0";
    }

    public static class VideoListItemFactory extends SectionBase<VideoEntryViewModel2, BindingViewHolder> {
        public static final ViewTypeId VIEW_TYPE = new ViewTypeId();

        @NonNull
        public SectionModel layoutConfig;

        public VideoListItemFactory(@NonNull Context context, @NonNull Lifecycle lifecycle, @NonNull SectionModel layoutConfig) {
            super(lifecycle, getSpanCount(context));
            this.layoutConfig = layoutConfig;
        }

        public VideoListItemFactory(@NonNull Context context, @NonNull Lifecycle lifecycle,
                                    @NonNull SectionModel sectionModel, int spanCount) {
            // Any spanCount of zero or below is replaced by the resource value. For example -1
            // becomes the resource count, while 2 is kept.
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
        public long getItemId2(@Nullable VideoEntryViewModel2 viewModel) {
            // Uses the video id of the view model, and 0 when no view model is bound.
            return viewModel != null ? viewModel.getVideoId() : 0;
        }

        @NonNull
        @Override
        public BindingViewHolder onCreateViewHolder(ViewGroup parent) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());

            // AppGraph supplies the layout id. The binding is inflated unattached because the
            // RecyclerView adds the row itself.
            int id = AppGraph.getInstance().getOfflineVideoLayout();
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, id, parent, false);
            return new BindingViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull CollectionSection section, @NonNull BindingViewHolder holder, @Nullable VideoEntryViewModel2 item, int position, int type, @NonNull Bundle state) {
            super.onBindViewHolder(section, holder, item, position, type, state);
            // The row view model goes under videoModel, the section view model under listModel and
            // layoutConfig under sectionModel. executePendingBindings applies them at once, before
            // the recycled row is drawn.
            holder.getBinding().setVariable(CodeTable.videoModel, item);
            holder.getBinding().setVariable(CodeTable.listModel, section.getViewModel());
            holder.getBinding().setVariable(CodeTable.sectionModel, layoutConfig);
            holder.getBinding().executePendingBindings();
        }
    }

    /**
     * A single callback instance is given to every row view model, so all rows share one
     * selectionMode and one selectedItems.
     */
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
