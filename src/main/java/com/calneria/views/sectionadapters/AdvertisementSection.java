/*
 * A section that shows a single advertisement item through a nested adapter. The constructors
 * either take a ready view model, ad and adapter, reuse the view model's wrapped item as the ad,
 * or wrap an AdInfo and an optional parent MediaItem in a new ItemViewModel. On bind, the adapter
 * inflates the layout supplied by AppGraph and binds the item and the title. When the context
 * resolves to a FragmentActivity, it also fetches an AdWebViewViewModel scoped to that activity,
 * binds the ad into the ad container and registers the model as a lifecycle observer. reset()
 * undoes that registration.
 */
package com.calneria.views.sectionadapters;

import androidx.lifecycle.ViewModelProviders;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.calneria.views.viewmodels.AdWebViewViewModel;

import unnamed.AdInfo;
import androidx.databinding.DataBindingUtil;
import unnamed.CodeTable;
import unnamed.CollectionSection;
import unnamed.CollectionSection.SectionBase;
import unnamed.CollectionSection.ViewTypeId;
import androidx.fragment.app.FragmentActivity;
import unnamed.ComponentResolver;
import unnamed.ItemViewModel;
import unnamed.LoadingErrorViewHolder;
import unnamed.MediaItem;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.PageCallback;
import unnamed.R;
import androidx.lifecycle.Lifecycle;
import unnamed.AppGraph;

public class AdvertisementSection extends SingleSection<ItemViewModel, AdInfo> {
    public AdvertisementSection(@NonNull Context context,
                                @NonNull Lifecycle owningManager,
                                @NonNull ItemViewModel item,
                                @NonNull AdInfo ad,
                                @NonNull AdvertisementItemAdapter adapter)
    {
        super(context, owningManager, item, ad, adapter);
    }

    public AdvertisementSection(@NonNull Context context,
                                @NonNull Lifecycle owningManager,
                                @NonNull ItemViewModel item)
    {
        // The view model's own wrapped object serves as the ad, so the two cannot diverge.
        super(context, owningManager, item, item.getItem(), new AdvertisementItemAdapter(owningManager));
    }

    public AdvertisementSection(@NonNull Context context,
                                @NonNull Lifecycle owningManager,
                                @NonNull AdInfo item,
                                @Nullable MediaItem parentItem)
    {
        // parentItem may be null and is passed straight into the new view model.
        super(context, owningManager, new ItemViewModel(item, parentItem), item, new AdvertisementItemAdapter(owningManager));
    }

    public static class
    AdvertisementItemAdapter extends SectionBase<ItemViewModel, LoadingErrorViewHolder> {
        /**
         * The ID is static, so every ad section reports the same view type and their holders can
         * be reused for one another.
         */
        public static final ViewTypeId DEFAULT_CONFIG = new ViewTypeId();

        public AdWebViewViewModel webViewModel;

        public AdvertisementItemAdapter(@NonNull Lifecycle manager) {
            super(manager);
        }

        @Override
        public void reset() {
            super.reset();

            if (webViewModel != null) {
                // The observer is removed before release(), so the lifecycle stops calling a
                // released model; nulling the field makes a second reset() do nothing.
                this.getHost().removeObserver(webViewModel);
                webViewModel.release();
                webViewModel = null;
            }
        }

        @Override
        public @NonNull ViewTypeId getViewType() { return DEFAULT_CONFIG; }

        @Override
        public long getItemId2(@Nullable ItemViewModel item) {
            // A null item maps to id 0.
            return item != null ? item.getItem().getId() : 0;
        }

        @Override
        public @NonNull LoadingErrorViewHolder onCreateViewHolder(final ViewGroup parent) {
            final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            // attachToParent is false because RecyclerView attaches the row itself.
            final ViewDataBinding binding = DataBindingUtil.inflate(inflater, AppGraph.getInstance().getAdvertisementLayout(), parent, false);
            return new LoadingErrorViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull CollectionSection section,
                                     @NonNull LoadingErrorViewHolder holder,
                                     @Nullable final ItemViewModel item,
                                     final int position,
                                     final int rowId,
                                     @NonNull Bundle previousState)
        {
            super.onBindViewHolder(section, holder, item, position, rowId, previousState);

            holder.getBinding().setVariable(CodeTable.item, item);
            holder.getBinding().setVariable(CodeTable.title, section.getTitle());

            Context context = holder.itemView.getContext();
            FragmentActivity host = ComponentResolver.findActivity(context);
            // Without an activity or an item, no ad is bound, but the binding variables are still
            // set and flushed.
            if (host != null && item != null) {
                // The key is built from the ad id, e.g. id 42 gives "advertisementViewWrapper_42",
                // so rebinding the same ad in the same activity returns the existing model.
                webViewModel = ViewModelProviders.of(host, createAnimatorCallback(host)).get("advertisementViewWrapper_"+item.getItem().getId(), AdWebViewViewModel.class);
                webViewModel.bindAd(context, (ViewGroup)holder.itemView.findViewById(R.id.ad_container), item);
                this.getHost().addObserver(webViewModel);
            }

            // Flushes the pending variables now, so the row is measured with current data instead
            // of on the next frame.
            holder.getBinding().executePendingBindings();
        }

        @Override
        public boolean
        canMove(@NonNull CollectionSection section, Rect topBottomLeftRightRange, int absX, int absY, int relX, int relY) {
            // Movement is allowed for any range and coordinates.
            return true;
        }
    }

    /**
     * The page callback is ignored, so this section never reports reaching its last item.
     */
    @Override
    public void setObserver(@Nullable PageCallback<Object> lastItemObserver) {}
}
