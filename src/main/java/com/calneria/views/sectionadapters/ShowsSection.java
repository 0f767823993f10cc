/*
 * Presents a page of TV shows as a collection. The section reads its shows from a page model,
 * wraps each TvShow in a ShowViewModel through createViewModel, and draws each one with
 * ShowsItemFactory or with a factory passed in. Each constructor also installs ShowsLoadingFactory
 * as the loading section. The item and loading factories read their span count from the same
 * integer resource unless a positive count is given, and ShowsHeaderFactory binds an optional
 * titled header model.
 */
package com.calneria.views.sectionadapters;

import unnamed.BindingViewHolder;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import unnamed.AppConfig;
import unnamed.ConfigStore;
import unnamed.AppGraph;
import unnamed.BaseViewModel;
import androidx.databinding.DataBindingUtil;
import unnamed.CodeTable;
import unnamed.CollectionSection;
import unnamed.DetailViewModel;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.PageModel;
import unnamed.R;
import androidx.lifecycle.Lifecycle;
import unnamed.ShelfHeaderItemModel;
import unnamed.ShowViewModel;
import unnamed.ShowsViewModel;
import unnamed.TitledItemModel;
import unnamed.TvShow;

public class ShowsSection extends BaseCollectionSection<PageModel, TvShow, ShowsViewModel> {


    /**
     * The view model's details are cast to PageModel and used as the collection; details of
     * another type make the cast throw ClassCastException. The given factory draws the items.
     */
    public ShowsSection(@NonNull Context context, @NonNull Lifecycle sectionManager, @NonNull ShowsViewModel showsViewModel, @NonNull SectionBase factory) {
        super(context, sectionManager, showsViewModel, (PageModel) showsViewModel.getDetails(), factory);
        ShowsSection.ShowsLoadingFactory loadingFactory = new ShowsLoadingFactory(context, sectionManager);
        setLoadingSection(loadingFactory);
    }

    public ShowsSection(@NonNull Context context, @NonNull Lifecycle sectionManager, @NonNull ShowsViewModel showsViewModel) {
        super(context, sectionManager, showsViewModel, (PageModel) showsViewModel.getDetails(), new ShowsItemFactory(context, sectionManager));
        ShowsSection.ShowsLoadingFactory loadingFactory = new ShowsLoadingFactory(context, sectionManager);
        setLoadingSection(loadingFactory);
    }

    /**
     * Builds the view model from the page model and uses the default item factory.
     */
    public ShowsSection(@NonNull Context context, @NonNull Lifecycle sectionManager, @NonNull PageModel pageModel) {
        super(context, sectionManager, new ShowsViewModel(pageModel), pageModel, new ShowsSection.ShowsItemFactory(context, sectionManager));
        ShowsSection.ShowsLoadingFactory loadingFactory = new ShowsLoadingFactory(context, sectionManager);
        setLoadingSection(loadingFactory);
    }

    @NonNull
    @Override
    public Class<PageModel> getCollectionClass() {
        return PageModel.class;
    }

    @NonNull
    @Override
    public BaseViewModel createViewModel(@NonNull TvShow tvShow) {
        // With a config loaded, the coming-soon day limit is passed in; without one, the
        // one-argument constructor is used.
        AppConfig config = ConfigStore.getConfig();
        return config != null ? new ShowViewModel(tvShow, config.getAvodComingSoonMaxDays()) : new ShowViewModel(tvShow);
    }

    /**
     * Header factory that binds headerModel and the section's view model. With the one-argument
     * constructor, headerModel stays null and null is bound.
     */
    public static class ShowsHeaderFactory
            extends BaseSection.EmptyListAdapter {
        public static final CollectionSection.ViewTypeId typeId = new ViewTypeId();
        public TitledItemModel headerModel;

        public ShowsHeaderFactory(@NonNull Lifecycle sectionManager) {
            super(sectionManager);
        }

        public ShowsHeaderFactory(@NonNull Lifecycle sectionManager, TitledItemModel btnAllModel) {
            super(sectionManager);
            headerModel = btnAllModel;
        }

        @NonNull
        @Override
        public ViewTypeId getViewType() {
            return typeId;
        }

        @Override
        public void onBindViewHolder(@NonNull CollectionSection section,
                                     @NonNull BindingViewHolder viewHolder, @Nullable ShelfHeaderItemModel item, int position, int payloads, @NonNull Bundle args) {
            super.onBindViewHolder(section, viewHolder, item, position, payloads, args);

            viewHolder.getBinding().setVariable(CodeTable.headerModel, headerModel);
            viewHolder.getBinding().setVariable(CodeTable.sectionModel, section.getViewModel());
            viewHolder.getBinding().executePendingBindings();
        }
    }

    public static class ShowsLoadingFactory extends BaseCollectionSection.LoadingSection {
        public static final CollectionSection.ViewTypeId typeId = new ViewTypeId();

        public ShowsLoadingFactory(@NonNull Context context, @NonNull Lifecycle sectionManager, int spanCount) {
            // A spanCount of 0 or less falls back to the resource value. With a resource value of
            // 3, for example, 0 gives 3 while 2 stays 2.
            super(sectionManager, spanCount <= 0 ? getSpanCount(context) : spanCount);
        }

        public ShowsLoadingFactory(@NonNull Context context, @NonNull Lifecycle sectionManager) {
            super(sectionManager, getSpanCount(context));
        }

        /**
         * Span count read from the show span-count integer resource; ShowsItemFactory reads the
         * same resource.
         */
        public static int getSpanCount(@NonNull Context context) {
            return context.getResources().getInteger(R.integer.calneria_list_item_show_span_count);
        }

        @NonNull
        @Override
        public ViewTypeId getViewType() {
            return typeId;
        }

        @Override
        public long getItemId2(@Nullable DetailViewModel detailViewModel) {
            // The loading type id goes in bits 40 and up, plus the detail id; a null model leaves
            // only the shifted type id.
            return ((long) typeId.getTypeId() << 40) + (detailViewModel != null ? detailViewModel.getId() : 0);
        }

        @NonNull
        @Override
        public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
            ViewDataBinding dataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.calneria_list_item_loading_show, parent, false);
            return new BindingViewHolder(dataBinding);
        }
    }

    /**
     * Item factory for one show cell: inflates the show item layout supplied by AppGraph and binds
     * the show and the section's view model.
     */
    public static class ShowsItemFactory extends SectionBase<ShowViewModel, BindingViewHolder> {
        public static final ViewTypeId typeId = new ViewTypeId();

        public ShowsItemFactory(@NonNull Context context, @NonNull Lifecycle sectionManager, int spanCount) {
            super(sectionManager, spanCount <= 0 ? getSpanCount(context) : spanCount);
        }

        public ShowsItemFactory(@NonNull Context context, @NonNull Lifecycle sectionManager) {
            super(sectionManager, getSpanCount(context));
        }

        public static int getSpanCount(@NonNull Context context) {
            return context.getResources().getInteger(R.integer.calneria_list_item_show_span_count);
        }

        @NonNull
        @Override
        public ViewTypeId getViewType() {
            return typeId;
        }

        @Override
        public long getItemId2(@Nullable ShowViewModel showViewModel) {
            // The show's id alone, or 0 for a null view model, so two cells holding the same show
            // get the same id.
            return showViewModel != null ? showViewModel.getShow().getId() : 0;
        }

        @NonNull
        @Override
        public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
            // The layout resource is taken from AppGraph on each inflate.
            ViewDataBinding dataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), AppGraph.getInstance().getShowItemLayout(), parent, false);
            return new BindingViewHolder(dataBinding);
        }

        @Override
        public void onBindViewHolder(@NonNull CollectionSection section,
                                     @NonNull BindingViewHolder viewHolder, @Nullable ShowViewModel item, int position, int payloads, @NonNull Bundle args) {
            super.onBindViewHolder(section, viewHolder, item, position, payloads, args);

            viewHolder.getBinding().setVariable(CodeTable.show, item);
            viewHolder.getBinding().setVariable(CodeTable.sectionModel, section.getViewModel());
            viewHolder.getBinding().executePendingBindings();
        }
    }


}
