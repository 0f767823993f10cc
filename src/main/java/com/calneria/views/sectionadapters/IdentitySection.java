/*
 * Draws one account row whose layout depends on whether the account is a signed-in user or a
 * first-visit guest. Each constructor pairs a view model with its factory. An AccountViewModel or
 * UserProfile selects UserItemFactory, and anything else, including a null account, selects
 * GuestItemFactory around a FirstVisitTracker. The factories inflate their own layout, take stable
 * ids from the account's id, and bind the row model together with the section's view model.
 */
package com.calneria.views.sectionadapters;

import unnamed.BindingViewHolder;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import unnamed.AccountBase;
import unnamed.AccountViewModel;
import unnamed.CodeTable;
import unnamed.BaseAccount;
import unnamed.CollectionSection;
import androidx.databinding.DataBindingUtil;
import unnamed.FirstVisitTracker;
import unnamed.ItemWithDetails;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.R;
import androidx.lifecycle.Lifecycle;
import unnamed.SubscribePlanSelectHolder;
import unnamed.UserProfile;

public class IdentitySection extends SingleSection {

	public IdentitySection(@NonNull Context context, @NonNull Lifecycle manager, @NonNull ItemWithDetails item,
	                       @NonNull CollectionSection.SectionBase<ItemWithDetails, ? extends CollectionSection.SectionViewHolder> factory) {
		// The item's details are cast to AccountBase, so details of any other type throw here.
		super(context, manager, item, (AccountBase) item.getDetails(), factory);
	}

	public IdentitySection(@NonNull Context context, @NonNull Lifecycle manager, @NonNull ItemWithDetails item) {
		// Choosing the factory from the item's runtime type keeps the view model matched with the
		// row type the factory expects.
		super(context, manager, item, (AccountBase) item.getDetails(),
				item instanceof AccountViewModel ?
						new IdentitySection.UserItemFactory(manager) :
						new IdentitySection.GuestItemFactory(manager));
	}

	public IdentitySection(@NonNull Context context, @NonNull Lifecycle manager, @Nullable BaseAccount account) {
		// One instanceof test picks both the view model and the factory, so the two always agree.
		// A null account fails the test and becomes a guest row, and casting null to AccountBase
		// is allowed.
		super(context, manager, account instanceof UserProfile ?
						new AccountViewModel((UserProfile) account)
						: new FirstVisitTracker(account), (AccountBase) account,
				account instanceof UserProfile ?
						new IdentitySection.UserItemFactory(manager) :
						new IdentitySection.GuestItemFactory(manager));
	}

	public static class UserItemFactory extends CollectionSection.SectionBase<AccountViewModel, SubscribePlanSelectHolder> {

		/**
		 * Each factory class holds its own ViewTypeId, and all instances of that class share it.
		 */
		public final static CollectionSection.ViewTypeId viewType = new CollectionSection.ViewTypeId();

		public UserItemFactory(@NonNull Lifecycle manager) {
			super(manager);
		}

		@Override
		@NonNull
		public CollectionSection.ViewTypeId getViewType() {
			return viewType;
		}

		@Override
		public long getItemId2(@Nullable AccountViewModel item) {
			// Returns the user profile's id. A null view model gives 0.
			return item != null ? item.getUserProfile().getId() : 0;
		}

		@Override
		@NonNull
		public SubscribePlanSelectHolder onCreateViewHolder(ViewGroup parent) {
			ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.calneria_list_item_user, parent, false);
			// Inflates the user layout into a SubscribePlanSelectHolder rather than a plain
			// BindingViewHolder.
			return new SubscribePlanSelectHolder(binding);
		}

		@Override
		public void onBindViewHolder(@NonNull CollectionSection item, @NonNull SubscribePlanSelectHolder holder, @Nullable AccountViewModel account, int position, int type, @NonNull Bundle savedInstanceState) {
			super.onBindViewHolder(item, holder, account, position, type, savedInstanceState);
			// Binds the row's account and the section's view model, then applies the bindings at
			// once so a recycled holder shows this account.
			holder.getBinding().setVariable(CodeTable.user, account);
			holder.getBinding().setVariable(CodeTable.viewModel, item.getViewModel());
			holder.getBinding().executePendingBindings();
		}
	}

	public static class GuestItemFactory extends CollectionSection.SectionBase<FirstVisitTracker, BindingViewHolder> {
		public final static CollectionSection.ViewTypeId viewType = new CollectionSection.ViewTypeId();

		public GuestItemFactory(@NonNull Lifecycle manager) {
			super(manager);
		}

		@Override
		@NonNull
		public CollectionSection.ViewTypeId getViewType() {
			return viewType;
		}

		@Override
		public long getItemId2(@Nullable FirstVisitTracker item) {
			// The tracker and its details may each be null. Either case gives id 0, so all guests
			// without details share that id.
			return item != null && item.getDetails() != null ? item.getDetails().getId() : 0;
		}

		@Override
		@NonNull
		public BindingViewHolder onCreateViewHolder(ViewGroup parent) {
			ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.calneria_list_item_guest, parent, false);
			return new BindingViewHolder(binding);
		}

		@Override
		public void onBindViewHolder(@NonNull CollectionSection item, @NonNull BindingViewHolder holder, @Nullable FirstVisitTracker guest, int position, int type, @NonNull Bundle savedInstanceState) {
			super.onBindViewHolder(item, holder, guest, position, type, savedInstanceState);
			holder.getBinding().setVariable(CodeTable.guest, guest);
			holder.getBinding().setVariable(CodeTable.viewModel, item.getViewModel());
			holder.getBinding().executePendingBindings();
		}
	}

}
