/*
 * Data-binding class for the shelf list-item layout: it keeps the layout's RecyclerView and three
 * bindable variables, holder, item and section, whose setters are left to a subclass. Every static
 * bind and inflate method ends in ViewDataBinding with the same layout resource. The variants
 * without a component argument pass DataBindingUtil's default component. The getters return the
 * stored fields as they are, null until something sets them.
 */
package unnamed;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.Bindable;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calneria.views.sectionadapters.ShelfSection;

public abstract class ShelfItemBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @Bindable
    public RecyclerView.ViewHolder holder;
    @Bindable
    public ShelfHeaderViewModel item;
    @Bindable
    public ShelfSection section;

    public ShelfItemBinding(Object obj, View view, int i, RecyclerView recyclerView) {
        super(obj, view, i);
        // The RecyclerView is fixed at construction and never reassigned.
        this.recyclerView = recyclerView;
    }

    public static ShelfItemBinding bind(@NonNull View view) {
        return ShelfItemBinding.bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ShelfItemBinding bindWithComponent(@NonNull View view, @Nullable Object obj) {
        // The result of ViewDataBinding.bind is cast to this type, so the view passed in must come
        // from the shelf item layout.
        return (ShelfItemBinding) ViewDataBinding.bind(obj, view, R.layout.calneria_list_item_shelf);
    }

    @NonNull
    public static ShelfItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return ShelfItemBinding.inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ShelfItemBinding inflateWithParent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return ShelfItemBinding.inflateWithParentAndComponent(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ShelfItemBinding inflateWithParentAndComponent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (ShelfItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.calneria_list_item_shelf, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static ShelfItemBinding inflateWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a parent itself.
        return (ShelfItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.calneria_list_item_shelf, null, false, obj);
    }

    @Nullable
    public RecyclerView.ViewHolder getHolder() {
        return this.holder;
    }

    public abstract void setHolder(@Nullable RecyclerView.ViewHolder holder);

    @Nullable
    public ShelfHeaderViewModel getItem() {
        return this.item;
    }

    public abstract void setItem(@Nullable ShelfHeaderViewModel item);

    @Nullable
    public ShelfSection getSection() {
        return this.section;
    }

    public abstract void setSection(@Nullable ShelfSection section);
}
