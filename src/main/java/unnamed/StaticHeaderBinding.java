/*
 * Data-binding class for a static list header row. Its static factories either inflate the layout
 * or bind an existing view, and all of them go through ViewDataBinding with a binding component.
 * When no component is given, DataBindingUtil's default is used. The non-deprecated overloads
 * forward to the deprecated ones that take an explicit component.
 */
package unnamed;

import androidx.databinding.Bindable;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for the calneria_list_item_static_header layout. It exposes the header's button and title
 * view, and the model bound into that layout.
 */
public abstract class StaticHeaderBinding extends ViewDataBinding {
	public final @NonNull Button actionButton;
	public final @NonNull TextView titleView;

	/**
	 * Stores the header's button and title view passed in by the binding machinery.
	 */
	public StaticHeaderBinding(Object obj, View view, int i, Button button, TextView textView) {
		super(obj, view, i);
		this.actionButton = button;
		this.titleView = textView;
	}

	/**
	 * Inflates without a parent, using the default binding component.
	 */
	public static @NonNull StaticHeaderBinding inflate(@NonNull LayoutInflater layoutInflater) {
		return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static @NonNull StaticHeaderBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
		// Passes the parent and attach flag through, so the row can be attached to viewGroup
		// immediately or just measured against it.
		return (StaticHeaderBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.calneria_list_item_static_header, viewGroup, z, obj);
	}

	@Deprecated
	public static @NonNull StaticHeaderBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
		// Inflates detached, with no parent and the attach flag false.
		return (StaticHeaderBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.calneria_list_item_static_header, null, false, component);
	}

	public static StaticHeaderBinding bind(@NonNull View view) {
		// Binds a view that already has the header layout, using the default component.
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static StaticHeaderBinding bind(@NonNull View view, @Nullable Object obj) {
		// Binds the view by checking it against the header layout resource.
		return (StaticHeaderBinding) ViewDataBinding.bind(obj, view, R.layout.calneria_list_item_static_header);
	}

	public static @NonNull StaticHeaderBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
		// Same as the four-argument form, filling in the default binding component.
		return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * Subclasses implement this to store the model and refresh the bound views.
	 */
	public abstract void setModel(@Nullable TitledIntentItem titledIntent);

	/**
	 * Marked bindable so that expressions in the layout can observe changes to the model.
	 */
	public @Bindable TitledIntentItem model;

	public @Nullable TitledIntentItem getModel() {
		return this.model;
	}
}
