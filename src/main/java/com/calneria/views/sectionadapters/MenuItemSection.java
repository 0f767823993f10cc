/*
 * Builds a list of menu rows from MenuNode items and keeps a cache of MenuItemViewModel objects,
 * one per node, that last beyond single binds. putMenu adds or drops a cached model,
 * createItemViewModel uses the cached one first, and invoke unbinds every cached model before the
 * base teardown. Nested factories supply the row types: separators, menu items that hold their
 * Navigator only weakly, and item and header factories. The item and header factories fall back to
 * one fixed MenuItemViewModel when a row carries a different view model.
 */
package com.calneria.views.sectionadapters;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;

import unnamed.CodeTable;
import unnamed.BaseViewModel;
import unnamed.BindingViewHolder;
import unnamed.CollectionSection;
import androidx.databinding.DataBindingUtil;
import unnamed.MenuItemViewModel;
import unnamed.MenuNode;
import unnamed.Navigator;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.R;
import androidx.lifecycle.Lifecycle;
import unnamed.ShelfHeaderItemModel;

public class MenuItemSection extends BaseListSection<ShelfHeaderItemModel, MenuNode> {

    /**
     * Keyed by MenuNode, so lookups depend on MenuNode's equals and hashCode. The section owns
     * these values and unbinds each one when it is replaced, removed or torn down.
     */
    public HashMap<MenuNode, MenuItemViewModel> menuSections = new HashMap<>();
    public MenuItemSection(@NonNull Context context, @NonNull Lifecycle manager, @NonNull ShelfHeaderItemModel viewModel, @NonNull List<MenuNode> items, @NonNull CollectionSection.SectionBase factory) {
        super(context, manager, viewModel, items, factory);
    }

    public MenuItemSection(@NonNull Context context, @NonNull Lifecycle manager, @NonNull Navigator menuManager, @NonNull List<MenuNode> items) {
        // Uses an empty header model and a weak menu item factory tied to the given Navigator.
        super(context, manager, new ShelfHeaderItemModel(), items,
                new WeakMenuItemFactory(manager, menuManager));
    }

    @Override
    public void invoke() {
        // Unbinding runs before clear and before super.invoke, so no cached model stays bound once
        // the section is torn down.
        for (ShelfHeaderItemModel menu : menuSections.values()) {
            if (menu != null) menu.unbind();
        }
        menuSections.clear();
        super.invoke();
    }

    @Override
    @NonNull
    public String getTitle() {
        return "";
    }

    @Override
    @NonNull
    public BaseViewModel createItemViewModel(@NonNull MenuNode item) {
        // A model created here for a node that is not cached is not added to the cache. Each call
        // for such a node returns a new instance, and invoke never unbinds it.
        if (menuSections.containsKey(item)) return menuSections.get(item);
        else return new MenuItemViewModel(item);
    }

    public void putMenu(@NonNull MenuNode item, @Nullable MenuItemViewModel menu) {
        if (menu != null) {
            // Putting the same instance again leaves it bound, and only a different model that
            // gets displaced is unbound. Example: put(A, m1), then put(A, m2) unbinds m1, and a
            // second put(A, m2) does nothing more.
            ShelfHeaderItemModel replaced = menuSections.put(item, menu);
            if (replaced != null && replaced != menu) replaced.unbind();
        } else {
            // A null menu means remove. The removed model, if any, is unbound, and removing a node
            // that is not there does nothing.
            ShelfHeaderItemModel existing = menuSections.remove(item);
            if (existing != null) existing.unbind();
        }
    }

    /**
     * A raw SectionBase, so it accepts any view model. It binds only the section's view model,
     * because separators carry no row data.
     */
    public static class SeparatorItemFactory extends CollectionSection.SectionBase {
        public final static CollectionSection.ViewTypeId viewType = new CollectionSection.ViewTypeId();

        public SeparatorItemFactory(@NonNull Lifecycle manager) {
            super(manager);
        }

        @Override
        public long getItemId2(@Nullable BaseViewModel item) {
            // Every separator returns the same id, its view type id, whatever the item is.
            return (long) viewType.getTypeId();
        }

        @Override
        @NonNull
        public CollectionSection.ViewTypeId getViewType() {
            return viewType;
        }

        @Override
        @NonNull
        public CollectionSection.SectionViewHolder onCreateViewHolder(ViewGroup parent) {
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.calneria_list_menu_separator_item, parent, false);
            return new CollectionSection.SectionViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull CollectionSection item, @NonNull CollectionSection.SectionViewHolder holder, @Nullable BaseViewModel menuItem, int position, int type, @NonNull Bundle savedInstanceState) {
            super.onBindViewHolder(item, holder, menuItem, position, type, savedInstanceState);
            holder.getBinding().setVariable(CodeTable.viewModel, item.getViewModel());
            holder.getBinding().executePendingBindings();
        }
    }

    public static class WeakMenuItemFactory extends CollectionSection.SectionBase<MenuItemViewModel, CollectionSection.SectionViewHolder> {
        public final static CollectionSection.ViewTypeId viewType = new CollectionSection.ViewTypeId();

        /**
         * Held weakly so the factory does not keep the Navigator alive. Once the Navigator is
         * collected, get() returns null and rows bind a null menuManager.
         */
        public final WeakReference<Navigator> menuRef;
        public WeakMenuItemFactory(@NonNull Lifecycle manager, @NonNull Navigator menuManager) {
            super(manager);
            menuRef = new WeakReference<>(menuManager);
        }

        @Override
        @NonNull
        public CollectionSection.ViewTypeId getViewType() {
            return viewType;
        }

        @Override
        @NonNull
        public CollectionSection.SectionViewHolder onCreateViewHolder(ViewGroup parent) {
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.calneria_list_menu_item, parent, false);
            return new CollectionSection.SectionViewHolder(binding);
        }

        @Override
        public long getItemId2(@Nullable MenuItemViewModel item) {
            // A null view model maps to 0.
            return item != null ? item.getItemId() : 0;
        }

        @Override
        public void onBindViewHolder(@NonNull CollectionSection item, @NonNull CollectionSection.SectionViewHolder holder, @Nullable MenuItemViewModel menuItem, int position, int type, @NonNull Bundle savedInstanceState) {
            super.onBindViewHolder(item, holder, menuItem, position, type, savedInstanceState);
            holder.getBinding().setVariable(CodeTable.menuItem, menuItem);
            holder.getBinding().setVariable(CodeTable.viewModel, item.getViewModel());
            holder.getBinding().setVariable(CodeTable.menuManager, menuRef.get());
            holder.getBinding().executePendingBindings();
        }
    }

    /**
     * The generic Type lets it take any BaseViewModel row, and the fixed menu stands in when the
     * row is not a menu item.
     */
    public static class MenuItemFactory<Type extends BaseViewModel> extends CollectionSection.AbstractBinderSection<Type, BindingViewHolder> {
        public final static CollectionSection.ViewTypeId viewType = new CollectionSection.ViewTypeId();

        public MenuItemViewModel menu;
        public MenuItemFactory(@NonNull Lifecycle manager) {
            super(manager);
        }

        public MenuItemFactory(@NonNull Lifecycle manager, MenuItemViewModel menu) {
            super(manager);
            this.menu = menu;
        }

        @Override
        public void reset() {
            // Unbinds only the fixed menu passed to the constructor. Row-level models are left
            // alone.
            if (menu != null) menu.unbind();
        }

        @Override
        @NonNull
        public CollectionSection.ViewTypeId getViewType() {
            return viewType;
        }

        @Override
        @NonNull
        public BindingViewHolder onCreateViewHolder(ViewGroup parent) {
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.calneria_list_menu_item, parent, false);
            return new BindingViewHolder(binding);
        }

        @Override
        public long getItemId2(@Nullable Type item) {
            // Id order: the fixed menu's id if one was given, otherwise the row item's hashCode,
            // otherwise the view type id when both are missing.
            if (menu != null) return menu.getItemId();
            else if (item != null) return item.hashCode();
            else return viewType.getTypeId();
        }

        @Override
        public void onBindViewHolder(@NonNull CollectionSection<?> item, @NonNull BindingViewHolder holder, @Nullable Type menuItem, int position, int type, @NonNull Bundle savedInstanceState) {
            super.onBindViewHolder(item, holder, menuItem, position, type, savedInstanceState);
            // A row that is itself a MenuItemViewModel is bound and told its section. Any other
            // row shows the factory's fixed menu instead, and that menu is then attached to this
            // section.
            if (menuItem instanceof MenuItemViewModel) {
                holder.getBinding().setVariable(CodeTable.menuItem, menuItem);
                ((MenuItemViewModel) menuItem).setItem(item);
            } else {
                holder.getBinding().setVariable(CodeTable.menuItem, menu);
                menu.setItem(item);
            }
            holder.getBinding().setVariable(CodeTable.viewModel, item.getViewModel());
            holder.getBinding().executePendingBindings();
        }
    }
    public static class MenuHeaderFactory<Type extends BaseViewModel> extends CollectionSection.AbstractBinderSection<Type, BindingViewHolder> {
        public final static CollectionSection.ViewTypeId viewType = new CollectionSection.ViewTypeId();

        public MenuItemViewModel menu;
        public MenuHeaderFactory(@NonNull Lifecycle manager) {
            super(manager);
        }

        public MenuHeaderFactory(@NonNull Lifecycle manager, MenuItemViewModel menu) {
            super(manager);
            this.menu = menu;
        }

        @Override
        public void reset() {
            // As in the item factory, only the fixed menu is unbound.
            if (menu != null) menu.unbind();
        }

        @Override
        @NonNull
        public CollectionSection.ViewTypeId getViewType() {
            return viewType;
        }

        @Override
        @NonNull
        public BindingViewHolder onCreateViewHolder(ViewGroup parent) {
            // Uses the header layout, unlike MenuItemFactory. The id rules and the fixed-menu
            // fallback are the same.
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.calneria_list_menu_header_item, parent, false);
            return new BindingViewHolder(binding);
        }

        @Override
        public long getItemId2(@Nullable Type item) {
            if (menu != null) return menu.getItemId();
            else if (item != null) return item.hashCode();
            else return viewType.getTypeId();
        }

        @Override
        public void onBindViewHolder(@NonNull CollectionSection<?> item, @NonNull BindingViewHolder holder, @Nullable Type menuItem, int position, int type, @NonNull Bundle savedInstanceState) {
            super.onBindViewHolder(item, holder, menuItem, position, type, savedInstanceState);
            // Unlike MenuItemFactory, the header binds the row or the fixed menu without calling
            // setItem, so the model is not linked to the section.
            if (menuItem instanceof MenuItemViewModel) {
                holder.getBinding().setVariable(CodeTable.menuItem, menuItem);
            } else {
                holder.getBinding().setVariable(CodeTable.menuItem, menu);
            }
            holder.getBinding().setVariable(CodeTable.viewModel, item.getViewModel());
            holder.getBinding().executePendingBindings();
        }
    }
}
