/*
 * Shows one placeholder row at the top of a section when its content is missing, and picks either
 * a not-connected row or an empty-list row. Three BehaviorSubjects feed one combineLatest stream,
 * and its boolean result inserts or removes row 0. getItemViewType, getItemId, onCreateViewHolder,
 * onPerformActionAt and onItemFocus each check for the two placeholder view types and hand the
 * work to the matching nested adapter. invoke disposes the stream and resets both adapters, and
 * onDetach rebuilds the stream if it was disposed.
 */
package com.calneria.views.sectionadapters;

import unnamed.BindingViewHolder;

import io.realm.RealmObject;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import unnamed.AccountBase;
import io.reactivex.BackpressureStrategy;
import io.reactivex.subjects.BehaviorSubject;
import unnamed.CollectionSection;
import unnamed.DeviceUtils;
import io.reactivex.disposables.Disposable;
import unnamed.ErrorLogger;
import io.reactivex.Flowable;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.PageCallback;
import androidx.lifecycle.Lifecycle;
import unnamed.ShelfHeaderItemModel;
import java.util.Optional;

public class EmptySection<ViewModel extends ShelfHeaderItemModel, Model extends RealmObject & AccountBase> extends BaseSection<ViewModel> {

	public @Nullable Model model;

	public @Nullable BaseSection.EmptyListAdapter emptyListSection;
	public @Nullable BaseSection.NotConnectedAdapter notConnectedSection;

	/**
	 * Records whether row 0 holds a placeholder right now. The stream compares each result against
	 * it, so a repeated identical result never inserts or removes a second time.
	 */
	public boolean emptyStateShown;

	/**
	 * The defaults are connected and empty, so the first combined result, which comes during
	 * construction, shows the empty-list row.
	 */
	public BehaviorSubject<Boolean> notConnectedSubject = BehaviorSubject.createDefault(false);
	public BehaviorSubject<Boolean> emptyListSubject = BehaviorSubject.createDefault(true);
	/**
	 * The combiner never reads this value. A push here only makes the combined flag be worked out
	 * again.
	 */
	public BehaviorSubject<Optional<Integer>> stateSubject = BehaviorSubject.createDefault(Optional.empty());

	public Disposable stateSubscription;

	public EmptySection(@NonNull Context context, @NonNull Lifecycle manager, @NonNull ViewModel header, @Nullable Model model) {
		super(context, manager, header);
		this.emptyListSection = new BaseSection.EmptyListAdapter(manager);
		this.notConnectedSection = new BaseSection.NotConnectedAdapter(manager);
		this.model = model;
		// This must run after both adapters are assigned. The combiner checks them for null, and
		// the BehaviorSubject defaults make it fire as soon as it subscribes.
		setupSubscriptions();
	}

	private void setupSubscriptions() {
		// Prevents a second live subscription when this is called again from onDetach. After
		// invoke has disposed the old subscription, a new one is built.
		if (stateSubscription == null || stateSubscription.isDisposed()) {
			// inserts or removes the placeholder row at position 0 whenever the state changes
			stateSubscription = Flowable.combineLatest(notConnectedSubject.toFlowable(BackpressureStrategy.LATEST),
					emptyListSubject.toFlowable(BackpressureStrategy.LATEST),
					stateSubject.toFlowable(BackpressureStrategy.LATEST), (notConnected, emptyList, empty) -> notConnected && notConnectedSection != null || emptyList && emptyListSection != null)
					.subscribe(show -> {
						if (emptyStateShown != show) {
							// The assignment inside the condition stores the new state before the
							// row changes. With the defaults (false, true) the result is true, the
							// flag goes from false to true, and insertItem(0) runs once.
							if (emptyStateShown = show) insertItem(0);
							else removeItem(0);
						}
					}, throwable -> ErrorLogger.log(throwable, EmptySection.class.getCanonicalName()));
		}
	}

	@Override
	public boolean onPerformActionAt(@NonNull CollectionSection.SectionViewHolder sectionViewHolder, int position, int type, @NonNull Bundle bundle) {
		int viewType = getItemViewType(position);
		// Not Connected
		if (notConnectedSection != null && viewType == notConnectedSection.getViewType().getTypeId()) {
			// The nested bundle is created and stored the first time, so later calls for this row
			// get back the same saved-state object.
			Bundle savedData = bundle.getBundle("BaseSection:KEY_NOT_CONNECTED_VIEW_HOLDER_SAVED_DATA");
			if (savedData == null) {
				savedData = new Bundle();
				bundle.putBundle("BaseSection:KEY_NOT_CONNECTED_VIEW_HOLDER_SAVED_DATA", savedData);
			}
			notConnectedSection.onBindViewHolder(this, (BindingViewHolder) sectionViewHolder, getViewModel(), position, type, savedData);
			return true;
		}
		// Empty List
		else if (emptyListSection != null && viewType == emptyListSection.getViewType().getTypeId()) {
			Bundle savedData = bundle.getBundle("BaseSection:KEY_EMPTY_LIST_VIEW_HOLDER_SAVED_DATA");
			if (savedData == null) {
				savedData = new Bundle();
				bundle.putBundle("BaseSection:KEY_EMPTY_LIST_VIEW_HOLDER_SAVED_DATA", savedData);
			}
			emptyListSection.onBindViewHolder(this, (BindingViewHolder) sectionViewHolder, getViewModel(), position, type, savedData);
			return true;
		} else return super.onPerformActionAt(sectionViewHolder, position, type, bundle);
	}

	@Override
	public synchronized void invoke() {
		super.invoke();
		// Runs after super.invoke. Disposing here stops any further inserts or removals against
		// the torn-down section.
		if (stateSubscription != null) stateSubscription.dispose();
		if (emptyListSection != null) emptyListSection.reset();
		if (notConnectedSection != null) notConnectedSection.reset();
	}

	@Override
	public void onDetach() {
		setupSubscriptions();
		super.onDetach();
	}

	public void updateEmptyState() {
		// Each push makes combineLatest emit again, even when the value has not changed. The
		// emptyStateShown check keeps that from touching the rows.
		if (!DeviceUtils.isConnected()) notConnectedSubject.onNext(true);
		else notConnectedSubject.onNext(false);
	}

	@Override
	public long getItemId(int position) {
		int viewType = getItemViewType(position);
		if (notConnectedSection != null && viewType == notConnectedSection.getViewType().getTypeId())
			return notConnectedSection.getItemId2(getViewModel());
		else if (emptyListSection != null && viewType == emptyListSection.getViewType().getTypeId())
			return emptyListSection.getItemId2(getViewModel());
		return super.getItemId(position);
	}

	@Override
	public int getItemViewType(int position) {
		int viewType = super.getItemViewType(position);
		// Only a position that the base class cannot type (-1) and that has no span is treated as
		// the placeholder. Connectivity is refreshed first, and not-connected takes priority over
		// empty-list when both are true.
		if (viewType == -1 && super.getSpanSize(position) == 0) {
			updateEmptyState();
			if (notConnectedSubject.getValue() && notConnectedSection != null)
				viewType = notConnectedSection.getViewType().getTypeId();
			else if (emptyListSubject.getValue() && emptyListSection != null)
				viewType = emptyListSection.getViewType().getTypeId();
		}
		return viewType;
	}

	public void refreshEmptyState() {
		updateEmptyState();
	}

	@NonNull @Override
	public String getTitle() {
		// Uses 0 when no model was supplied, which gives "EmptySection:0".
		return "EmptySection:" + (model != null ? model.getId() : 0);
	}

	@Override
	public boolean onItemFocus(boolean hasFocus, @NonNull RecyclerView.ViewHolder holder, int position, @NonNull View nextFocusView) {
		int viewType = getItemViewType(position);
		// Not Connected
		if (notConnectedSection != null && viewType == notConnectedSection.getViewType().getTypeId()) {
			notConnectedSection.canHandleTouch(hasFocus, holder, nextFocusView);
			return true;
		}
		// Empty List
		else if (emptyListSection != null && viewType == emptyListSection.getViewType().getTypeId()) {
			emptyListSection.canHandleTouch(hasFocus, holder, nextFocusView);
			return true;
		} else
			return super.onItemFocus(hasFocus, holder, position, nextFocusView);
	}

	@Override
	public void setObserver(@Nullable PageCallback<Object> observer) {
		// Reports an error with null and zero arguments to any observer and does not keep a
		// reference to it.
		if (observer != null) observer.onError(null, 0, null);
	}

	@Nullable @Override
	public CollectionSection.SectionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		// Only the two placeholder types produce holders. Any other view type returns null.
		if (notConnectedSection != null && viewType == notConnectedSection.getViewType().getTypeId())
			return notConnectedSection.onCreateViewHolder(parent);
		else if (emptyListSection != null && viewType == emptyListSection.getViewType().getTypeId())
			return emptyListSection.onCreateViewHolder(parent);
		else
			return null;
	}

}
