/*
 * Shows a single TV show as one header item. The section wraps one show view model, ShowFactory
 * inflates the show header layout supplied by AppGraph and binds the model to it, and setObserver
 * reloads the show by id and forwards the answer to the caller.
 */
package com.calneria.views.sectionadapters;

import unnamed.BindingViewHolder;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import unnamed.ConfigStore;
import unnamed.AppGraph;
import androidx.databinding.DataBindingUtil;
import unnamed.CodeTable;
import unnamed.CollectionSection;
import unnamed.HeaderModel;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.PageCallback;
import unnamed.PageLoader2;
import androidx.lifecycle.Lifecycle;
import unnamed.ShowViewModel;
import unnamed.TvShow;

public class ShowSection
        extends SingleSection<ShowViewModel, TvShow> {

    public ShowSection(@NonNull Context context, @NonNull Lifecycle sectionManager
            , @NonNull ShowViewModel model, @NonNull TvShow rawItem, @NonNull ShowFactory contentItemFactory) {
        super(context, sectionManager, model, rawItem, contentItemFactory);
    }

    public ShowSection(@NonNull Context context, @NonNull Lifecycle sectionManager, @NonNull ShowViewModel showModel) {
        super(context, sectionManager, showModel, showModel.getShow(), new ShowFactory(sectionManager));
    }

    /**
     * The view model gets the configured coming-soon day limit when a config is loaded; otherwise
     * the one-argument ShowViewModel constructor is used.
     */
    public ShowSection(@NonNull Context context, @NonNull Lifecycle sectionManager, @NonNull TvShow show) {
        super(context, sectionManager, ConfigStore.getConfig() != null
                ? new ShowViewModel(show, ConfigStore.getConfig().getAvodComingSoonMaxDays())
                : new ShowViewModel(show), show, new ShowFactory(sectionManager));
    }

    /**
     * Reloads the show by its id and passes success or error straight through. With a null view
     * model it returns at once, and the callback is never called.
     */
    @Override
    public void setObserver(@Nullable final PageCallback<Object> sectionCallback) {
        ShowViewModel showViewModel = getViewModel();

        if (showViewModel == null)
            return;
        PageLoader2.loadShowById(showViewModel.getShow().getId(), new PageCallback<TvShow>() {
            @Override
            public void onError(@Nullable TvShow result, int fragLoadingId, @Nullable Throwable throwable) {
                if (sectionCallback != null) {
                    sectionCallback.onError(result, fragLoadingId, throwable);
                }

            }

            @Override
            public void onSuccess(@Nullable TvShow result, int fragLoadingId) {
                if (sectionCallback != null) {
                    sectionCallback.onSuccess(result, fragLoadingId);
                }
            }
        });
    }

    /**
     * Single-item factory for the show header; every instance reports the same shared static view
     * type.
     */
    public static class ShowFactory extends SectionBase<ShowViewModel, BindingViewHolder> {
        public static final CollectionSection.ViewTypeId typeId = new ViewTypeId();

        public ShowFactory(@NonNull Lifecycle sectionManager) {
            super(sectionManager);
        }

        @NonNull
        @Override
        public ViewTypeId getViewType() {
            return typeId;
        }

        /**
         * The id is the show's id alone, with no type bits, or 0 for a null view model.
         */
        @Override
        public long getItemId2(@Nullable ShowViewModel showViewModel) {
            return showViewModel != null ? showViewModel.getShow().getId() : 0;
        }

        @NonNull
        @Override
        public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
            // The layout resource is taken from AppGraph at each inflate, so the app graph decides
            // which header layout is used.
            ViewDataBinding dataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), AppGraph.getInstance().getShowHeaderLayout(), parent, false);
            return new BindingViewHolder(dataBinding);
        }

        @Override
        public void onBindViewHolder(@NonNull CollectionSection section,
                                     @NonNull BindingViewHolder viewHolder, @Nullable ShowViewModel item, int position, int payloads, @NonNull Bundle args) {
            super.onBindViewHolder(section, viewHolder, item, position, payloads, args);
            // Binds the item as presenter, a new header model created on each bind, and the
            // section's view model.
            viewHolder.getBinding().setVariable(CodeTable.showPresenter, item);
            viewHolder.getBinding().setVariable(CodeTable.showHeader, HeaderModel.create());
            viewHolder.getBinding().setVariable(CodeTable.showItem, section.getViewModel());
            viewHolder.getBinding().executePendingBindings();
        }

        /**
         * Always returns true, whatever the arguments, and leaves outRect unchanged.
         */
        @Override
        public boolean canMove(@NonNull CollectionSection section, Rect outRect, int pl, int pt, int pr, int pb) {
            return true;
        }
    }
}
