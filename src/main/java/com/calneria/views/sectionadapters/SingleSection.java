/*
 * Shows one model as a section of exactly one row, added at position 0 when the section is built,
 * and routes the adapter callbacks between the base section and a delegate SectionBase. For most
 * callbacks the base class answers first, and the delegate is asked only when the base gives no
 * answer: false, a negative position, NO_ID, a view type of -1, or a null holder. For each valid
 * model, actions get a Bundle stored in the caller's formData under a key built from the model id,
 * so the delegate sees the same Bundle on every call. invoke always runs both the base and the
 * delegate.
 */
package com.calneria.views.sectionadapters;

import io.realm.RealmObject;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import unnamed.AccountBase;
import unnamed.CollectionSection;
import unnamed.ShelfHeaderItemModel;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.RealmRxUtils;
import unnamed.PageCallback;
import androidx.lifecycle.Lifecycle;

public class SingleSection<ViewModel extends ShelfHeaderItemModel, Model extends AccountBase> extends BaseSection<ViewModel> {
	/**
	 * Row adapter that does the real binding, id, view-type and holder work whenever the base
	 * class declines.
	 */
	@NonNull
	public CollectionSection.SectionBase delegate;
	/**
	 * May be null or not valid; getTitle and onPerformActionAt check it through
	 * RealmRxUtils.isValidValue before reading its id.
	 */
	@Nullable
	public Model model;

	public SingleSection(@NonNull Context context, @NonNull Lifecycle listener, @NonNull ViewModel viewModel,
							@Nullable Model model, @NonNull CollectionSection.SectionBase delegate) {
		super(context, listener, viewModel);
		this.delegate = delegate;
		this.model = model;
		insertItem(0);
	}

	@Override
	public boolean onPerformActionAt(@NonNull CollectionSection.SectionViewHolder bindingViewHolder, int position, int action, @NonNull Bundle formData) {
		// The delegate binds only when the base class does not handle the action, and the method
		// reports true either way.
		if (!super.onPerformActionAt(bindingViewHolder, position, action, formData)) {
			Bundle modelData;
			String dataKey;
			if (RealmRxUtils.isValidValue(model)) {
				// Per-model data is kept in the form data so it survives rebinding
				dataKey = "SingleSection:model:" + model.getId();
				modelData = formData.getBundle(dataKey);
				// The first call for a model id, say 7, creates and stores a Bundle under
				// "SingleSection:model:7". Later calls get that same instance back, so whatever
				// the delegate writes into it stays there.
				if (modelData == null) {
					modelData = new Bundle();
					formData.putBundle(dataKey, modelData);
				}
			} else {
				// A model that is not valid gets a new, unstored Bundle on each call, so nothing
				// the delegate puts in it is kept.
				modelData = new Bundle();
			}
			delegate.onBindViewHolder(this, bindingViewHolder, getViewModel(), position, action, modelData);
		}
		return true;
	}

	@Override
	public boolean getPadding(int position, Rect positionInsets, int absTop, int absRight, int absBottom, int absLeft) {
		// Because of the short-circuit, delegate.canMove runs only when the base returns false.
		return super.getPadding(position, positionInsets, absTop, absRight, absBottom, absLeft) ||
			   delegate.canMove(this, positionInsets, absTop, absRight, absBottom, absLeft);
	}

	@Override
	public int getPositionFor(int position, int expectedOffset) {
		int result = super.getPositionFor(position, expectedOffset);
		// A negative result means the base could not map the position. The delegate then resolves
		// it from expectedOffset alone, and position is not passed on.
		if (result < 0) {
			return delegate.resolveCount(expectedOffset);
		}
		return result;
	}

	@Override
	public void invoke() {
		// The base is reset first, then the delegate.
		super.invoke();
		delegate.reset();
	}

	@Override
	public long getItemId(int position) {
		long itemId = super.getItemId(position);
		// Only the NO_ID sentinel falls through to the delegate, which derives the id from this
		// section's view model.
		return itemId == RecyclerView.NO_ID ? delegate.getItemId2(getViewModel()) : itemId;
	}

	@Override
	public int getItemViewType(int position) {
		int viewType = super.getItemViewType(position);
		// -1 means the base has no type for the row, so the delegate's registered type id is used
		// instead.
		return viewType == -1 ? delegate.getViewType().getTypeId() : viewType;
	}


	@NonNull
	@Override
	public String getTitle() {
		// An invalid or null model yields "SingleSection:0"; a model with id 42 yields
		// "SingleSection:42".
		return "SingleSection:" + (RealmRxUtils.isValidValue(model) ? model.getId() : 0);
	}


	@Override
	public boolean onItemFocus(boolean offsetPosition, @NonNull RecyclerView.ViewHolder holder, int i, @NonNull View view) {
		if (!super.onItemFocus(offsetPosition, holder, i, view)) {
			delegate.canHandleTouch(offsetPosition, holder, view);
		}
		return true;
	}

	/**
	 * The parameter hides the delegate field. The given callback gets onError(null, 0, null) at
	 * once. It is neither stored nor passed to super.
	 */
	@Override
	public void setObserver(@Nullable PageCallback<Object> delegate) {
		if (delegate != null) {
			delegate.onError(null, 0, null);
		}
	}

	@Nullable
	@Override
	public CollectionSection.SectionViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
		CollectionSection.SectionViewHolder holder = super.onCreateViewHolder(viewGroup, viewType);
		// The delegate creates the holder only if the base returns null and the requested type
		// matches the delegate's type. Any other type returns the base result, which may be null.
		return holder == null && delegate.getViewType().getTypeId() == viewType ? delegate.onCreateViewHolder(viewGroup) : holder;
	}
}
