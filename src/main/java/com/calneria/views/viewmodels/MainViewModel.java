/*
 * Builds and maintains the sections of a menu list in a sparse array keyed by position: an
 * identity section at 0, category items at 3 once they load, and a separator, optional offline
 * entries and a trailing menu from 4 upward. A subscription combines the user's id-and-role string
 * with an hourly tick whose first tick fires at once, debounces them by 500 ms and rebuilds
 * everything on the main thread. Each change is announced through the section-count LiveData, and
 * releaseStaleSections brings an adapter in line with the array.
 */
package com.calneria.views.viewmodels;

import android.app.Application;
import android.content.res.Resources;
import android.util.SparseArray;

import com.calneria.routing.Router;
import com.calneria.views.sectionadapters.IdentitySection;
import com.calneria.views.sectionadapters.MenuItemSection;
import com.calneria.views.sectionadapters.SingleSection;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.AccountApi;
import unnamed.Action;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.AppGraph;
import unnamed.CategoryLoader;
import unnamed.CategoryPage;
import unnamed.CollectionSection;
import unnamed.DeviceUtils;
import unnamed.DialogViewModel;
import io.reactivex.disposables.Disposable;
import unnamed.ErrorLogger;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import unnamed.MenuNode;
import unnamed.MenuItemViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import io.reactivex.Flowable;
import androidx.lifecycle.OnLifecycleEvent;
import unnamed.PageCallback;
import unnamed.R;
import unnamed.RealmRxUtils;
import unnamed.RouteData;
import unnamed.SectionAdapter;
import unnamed.SectionStateHolder;
import unnamed.SlidingPanelViewModel;
import unnamed.SparseArrayIterator;
import unnamed.SubscriptionResult;
import unnamed.TitledItemModel;
import unnamed.UserProfile;
import androidx.lifecycle.ViewModel;

/**
 * Acts as a LifecycleOwner so its sections get a lifecycle tied to this model, and as a
 * LifecycleObserver so it can copy a host's events into that lifecycle.
 */
public class MainViewModel
	extends BaseViewModel
	implements LifecycleOwner, LifecycleObserver
{

	/** Provides the resources and the holder used by the menu sections. */
	public DialogViewModel dataSource;
	/**
	 * The global state describing general behavior of sections, covering behavior
	 * such as toggling item visibility and span count resolution.
	 */
	@NonNull
	public SectionStateHolder sectionState = new SectionStateHolder();
	/**
	 * All sections managed by this view model, mapped by their identifier.
	 * <p>
	 * See also {@link #loadCategorySections()} where sections are regenerated.
	 */
	@NonNull
	public SparseArray<CollectionSection> sections =
		new SparseArray<CollectionSection>();
	/** The number of generated sections. */
	public MutableLiveData<Integer> sectionCount = new MutableLiveData<Integer>();
	/**
	 * Reset when this view model is cleared.
	 */
	public SlidingPanelViewModel disposables = new SlidingPanelViewModel();
	/**
	 * Every section gets this registry through getLifecycle(), and the observer methods below feed
	 * it the host's events.
	 */
	@NonNull
	public LifecycleRegistry lifecycleRegistry;
	/**
	 * statusDisposable drives the rebuilds, and subscriberDisposable watches for the user becoming
	 * a subscriber and is replaced on each menu build; onCleared disposes and nulls both.
	 */
	public Disposable statusDisposable, subscriberDisposable;

	public MainViewModel(Application application, Router router)
	{
		super(application, router);

		// Stepped through CREATE, START and RESUME, so sections created before any host lifecycle
		// is observed already see an active lifecycle.
		lifecycleRegistry = new LifecycleRegistry(this);
		lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
		lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
		lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);

		// With auto login on a television no rebuild subscription is made, so populateSections
		// never runs, because only that subscriber calls it.
		if (AppGraph.getInstance()
					.isAutoLogin() && DeviceUtils.isTelevision(application))
		{
			return;
		}

		// Rebuild the sections on authentication and subscription state transitions
		// and every hour.
		statusDisposable = Flowable.combineLatest(
											   SubscriptionResult.observeAccount()
																 .map(
																	 (account) -> RealmRxUtils.applyOptionalOrElse(
																		 account,
																		 (candidate) -> (candidate instanceof UserProfile) ? (UserProfile) candidate : null,
																		 RealmRxUtils.getNullSupplier()
																	 )
																 )
																 .map(
																	 (user) -> RealmRxUtils.applyOptionalOrElse(
																		 user,
																		 (candidate) -> (candidate.getId() + "-" + (candidate.hasRole("subscriber") ? "subscriber" : "user")),
																		 RealmRxUtils.getNullSupplier()
																	 )
																 )
																 .distinctUntilChanged(),
											   Flowable.interval(0L, 1L, TimeUnit.HOURS)
														 .onBackpressureLatest(),
											   (status, tick) -> status
		)
									 .debounce(500L, TimeUnit.MILLISECONDS)
									 .observeOn(AndroidSchedulers.mainThread())
									 .subscribe(
										 (signal) -> {
											 // Build up menu sections
											 populateSections();
										 },
										 (e) -> ErrorLogger.log(e, MainViewModel.class.getCanonicalName())
									 );
	}

	/**
	 * Both subscriptions are disposed before clearing, so no later status rebuild or subscriber
	 * update runs after the sections are released.
	 */
	@Override
	public void onCleared()
	{
		super.onCleared();

		sectionState.reset();

		disposables.unbind();
		if (subscriberDisposable != null)
		{
			subscriberDisposable.dispose();
			subscriberDisposable = null;
		}
		if (statusDisposable != null)
		{
			statusDisposable.dispose();
			statusDisposable = null;
		}

		// Release all sections
		clearSections();
	}

	/**
	 * clearSections runs first, so every section from the previous build is released before new
	 * ones are keyed. The category section arrives later at key 3 through a callback, while the
	 * menu part is built right away.
	 */
	private void populateSections()
	{
		// Remove and clear the existing sections,
		// actual updates to these will occur at due time in the following methods
		clearSections();

		// Build up profile section
		sections.put(0, new IdentitySection(getApplication(), getLifecycle(), AccountApi.getActiveSession()));

		// Generate category menu items and add these asynchronously
		loadCategorySections();

		// Build up trailing menu items - these contains items of general interest,
		// such as subscription info and profile controls.
		buildMenuSections(AccountApi.getActiveAccount() != null);
	}

	/**
	 * Keys continue from 4. With downloads enabled and an offline route, the separator is at 4,
	 * offline items at 5, another separator at 6 and the menu at 7; otherwise the separator is at
	 * 4 and the menu at 5. signedIn picks the logout or first-visit route, while titles and the
	 * subscribe watcher use the account read again here.
	 */
	public void buildMenuSections(boolean signedIn)
	{
		Application context = getApplication();
		Resources resources = dataSource.getResources();
		// Starts after key 3, which loadCategorySections fills.
		int sectionIndex = 4;
		Router router = getRouter();

		sections.put(sectionIndex,
					 new SingleSection<>(context,
										 getLifecycle(),
										 new TitledItemModel(),
										 null,
										 new MenuItemSection.SeparatorItemFactory(getLifecycle())
					 )
		);

		// Add section for all offline assets - if any
		if (AppGraph.getInstance()
					.isDownloadEnabled())
		{
			MenuItemSection offlineSection = null;
			RouteData offline = router.matchRoute("Application_offline_shows", null);
			if (offline != null)
			{
				List<MenuNode> offlineMenu = new ArrayList<>();

				MenuNode offlineItem = new MenuNode();
				offlineMenu.add(offlineItem);
				offlineItem.setTitle(resources.getString(R.string.calneria_list_menu_item_offline_videos));
				Action action = new Action();
				action.setUrl(offline.uri);
				offlineItem.setAction(action);

				offlineSection = new MenuItemSection(
					context, getLifecycle(), dataSource.getHolder(), offlineMenu
				);
			}
			// Offline entries and their trailing separator are added only when the offline route
			// matched, and the pre-increments give them keys 5 and 6.
			if (offlineSection != null)
			{
				sections.put(++sectionIndex, offlineSection);

				sections.put(++sectionIndex, new SingleSection<>(context,
																 getLifecycle(),
																 new TitledItemModel(),
																 null,
																 new MenuItemSection.SeparatorItemFactory(getLifecycle())
					)
				);
			}
		}

		// Items keep this order: subscribe, account settings, feedback, about, then logout or
		// first visit, each added only when its route matches. When the subscribe item is present,
		// it is therefore at index 0.
		List<MenuNode> menu = new ArrayList<>();
		MenuNode premiumModel = null;

		UserProfile profile = AccountApi.getActiveAccount();

		// Add signup button if the current user is not a paying user
		if (profile == null || !profile.hasRole("subscriber"))
		{
			RouteData subscribe = router.matchRoute("Subscriptions_subscribe", null);
			if (subscribe != null)
			{
				premiumModel = new MenuNode();
				menu.add(premiumModel);
				premiumModel.setTitle(resources.getString(R.string.calneria_list_menu_item_subscription));
				Action action = new Action();
				action.setUrl(subscribe.uri);
				premiumModel.setAction(action);

				// Drop the subscribe item once the user becomes a subscriber
				if (profile != null)
				{
					// Only one watcher is kept alive, so the one from an earlier build is disposed
					// before it is replaced.
					if (subscriberDisposable != null)
						subscriberDisposable.dispose();
					// Maps each account emission to a UserProfile or null and keeps only values
					// hasValidValue accepts. It then turns them into the subscriber flag, passes
					// only true and drops repeats. It therefore acts once when the user becomes a
					// subscriber, removing index 0 (the subscribe item) from the list the menu
					// section was built with.
					subscriberDisposable = SubscriptionResult.observeAccount()
															 .map(
																 (account) -> RealmRxUtils.applyOptionalOrElse(
																	 account,
																	 (candidate) -> (candidate instanceof UserProfile) ? (UserProfile) candidate : null,
																	 RealmRxUtils.getNullSupplier()
																 )
															 )
															 .filter(RealmRxUtils::hasValidValue)
															 .map(
																 (user) -> RealmRxUtils.applyOrElse(
																	 user,
																	 (candidate) -> candidate.hasRole("subscriber"),
																	 RealmRxUtils.getFalseSupplier()
																 )
															 )
															 .filter((top) -> top)
															 .distinctUntilChanged()
															 .subscribe(
																 (subscriber) -> {
																	 // Update the state of the premium menu item
																	 if (subscriber && menu.size() > 0)
																		 menu.remove(0);
																	 // Re-posts the count, unchanged, so sectionCount
																	 // observers refresh after the list was edited in
																	 // place; postValue may be called from any thread.
																	 sectionCount.postValue(sections.size());
																 },
																 (e) -> ErrorLogger.log(e, MainViewModel.class.getCanonicalName())
															 );
				}
			}
		}
		// Add profile button if the user is logged in
		if (signedIn)
		{
			RouteData settings = router.matchRoute("Accounts_profile", null);
			if (settings != null)
			{
				MenuNode settingsItem = new MenuNode();
				menu.add(settingsItem);
				settingsItem.setTitle(resources.getString(R.string.calneria_list_menu_item_account_settings));
				Action action = new Action();
				action.setUrl(settings.uri);
				settingsItem.setAction(action);
			}
		}

		// Add feedback button
		RouteData feedback = router.matchRoute("Feedback_sendFeedback", null);
		if (feedback != null)
		{
			MenuNode feedbackItem = new MenuNode();
			menu.add(feedbackItem);
			feedbackItem.setTitle(resources.getString(R.string.calneria_list_menu_item_feedback));
			Action action = new Action();
			action.setUrl(feedback.uri);
			feedbackItem.setAction(action);
		}

		// About
		RouteData about = router.matchRoute("Application_about", null);
		if (about != null)
		{
			MenuNode aboutItem = new MenuNode();
			menu.add(aboutItem);
			aboutItem.setTitle(resources.getString(R.string.calneria_list_menu_item_about));
			Action action = new Action();
			action.setUrl(about.uri);
			aboutItem.setAction(action);
		}

		// Add logout button if the user is logged in
		// or a first visit button if the user is not
		RouteData logout = router.matchRoute(signedIn ? "Accounts_logout" : "Application_firstvisit", null);
		// The route is chosen by the signedIn argument and the label by the profile read above;
		// coming from populateSections, both agree because it passes the same account check.
		if (logout != null)
		{
			MenuNode logoutItem = new MenuNode();
			menu.add(logoutItem);
			logoutItem.setTitle(resources.getString((profile != null) ? R.string.calneria_list_menu_item_logout : R.string.calneria_list_menu_item_login_signup));
			Action action = new Action();
			action.setUrl(logout.uri);
			logoutItem.setAction(action);
		}

		// The section gets the same list object that the subscriber watcher later edits.
		MenuItemSection menuSection = new MenuItemSection(
			context, getLifecycle(), dataSource.getHolder(), menu
		);
		// Make the premium menu item appear different.
		if (premiumModel != null)
		{
			MenuItemViewModel premiumStyle = new MenuItemViewModel(premiumModel);
			premiumStyle.setColor(resources.getColor(R.color.calneria_premium_solid));
			menuSection.putMenu(premiumModel, premiumStyle);
		}
		sections.put(++sectionIndex, menuSection);

		sectionCount.postValue(sections.size());
	}

	/**
	 * Loads categories asynchronously and keeps only items whose action type is RACK, SHELF, WEB
	 * or WEB_EXTERNAL. The result goes to key 3 even when empty, a null page leaves key 3
	 * untouched, and onError does nothing.
	 */
	public void loadCategorySections()
	{
		CategoryLoader.load(new PageCallback<CategoryPage>()
			{
				@Override
				public void onSuccess(@Nullable CategoryPage page, int pageIndex)
				{
					if (page == null)
						return;

					List<MenuNode> menu = page.getItems();
					List<MenuNode> supported = new ArrayList<>();

					if (menu != null)
					{
						for (MenuNode item : menu)
						{
							Action action = item.getAction();
							if (action != null)
							{
								try
								{
									// valueOf throws for a name that is not a constant and for a
									// null type; both are caught below and the item is skipped,
									// and constants other than the four listed fall through the
									// switch.
									Action.ContentType contentType = Action.ContentType.valueOf(action.getType());

									switch (contentType)
									{
									case RACK:
									case SHELF:
									case WEB:
									case WEB_EXTERNAL:
										supported.add(RealmRxUtils.unmanage(item));
										break;
									}
								}
								catch (Exception e)
								{
									/* NOP: unknown content types are skipped. */
								}
							}
						}
					}

					// Needs setDataSource to have been called, since the holder comes from the
					// data source.
					sections.put(3, new MenuItemSection(getApplication(), getLifecycle(), getDataSourceOf().getHolder(), supported));

					sectionCount.postValue(sections.size());
				}

				@Override
				public void onError(@Nullable CategoryPage page, int index, @Nullable Throwable e)
				{
				}
			}
		);
	}

	public void setSpanCount(int spanCount)
	{
		sectionState.setSpanCount(spanCount);
	}

	/**
	 * Replaces the holder outright, so setSpanCount and setSectionStateEnabled then act on the new
	 * one.
	 */
	public void setSectionState(@NonNull SectionStateHolder sectionState)
	{
		this.sectionState = sectionState;
	}

	public void setSectionStateEnabled(boolean enabled)
	{
		sectionState.setEnabled(enabled);
	}

	public void setDisposables(SlidingPanelViewModel disposables)
	{
		this.disposables = disposables;
	}

	/**
	 * Must run before buildMenuSections or a successful category load, since both read resources
	 * or the holder from it.
	 */
	public void setDataSource(@NonNull DialogViewModel activity)
	{
		dataSource = activity;
	}

	/**
	 * Each current section is inserted at its position in the sparse array, not its key: keys 0,
	 * 3, 4, 5 give positions 0, 1, 2, 3. It then walks the adapter keys below nextSectionKey() and
	 * removes and releases any section no longer in the array. SparseArray.indexOfValue compares
	 * with ==, so only the same instances count as current.
	 */
	public void releaseStaleSections(@NonNull SectionAdapter existing)
	{
		// Attach current sections
		Iterator<CollectionSection> current = new SparseArrayIterator<>(sections);
		while (current.hasNext())
		{
			CollectionSection section = current.next();
			existing.insertSection(sections.indexOfValue(section), section);
		}
		// Free up stale sections
		int numSections = existing.nextSectionKey();
		for (int i = 0; i < numSections; ++i)
		{
			CollectionSection section = existing.getSection(i);
			if (section != null && sections.indexOfValue(section) == -1)
			{
				existing.removeSection(section);
				section.invoke();
			}
		}
	}

	/**
	 * Releases each section, removes it and posts the new size; postValue coalesces posts not yet
	 * delivered, so observers usually see only the final count of 0.
	 */
	public void clearSections()
	{
		// Release and remove every section
		Iterator<CollectionSection> sit = new SparseArrayIterator<>(sections);
		while (sit.hasNext())
		{
			CollectionSection section = sit.next();
			if (section != null)
				section.invoke();
			sit.remove();
			sectionCount.postValue(sections.size());
		}
	}

	@NonNull
	public SectionStateHolder getSectionState()
	{
		return sectionState;
	}

	public MutableLiveData<Integer> getSectionCount()
	{
		return sectionCount;
	}

	public SlidingPanelViewModel getDisposables()
	{
		return disposables;
	}

	@NonNull
	public DialogViewModel getDataSourceOf()
	{
		return dataSource;
	}

	/**
	 * Each forwarded event sets the registry to that event's target state. When this observer is
	 * added to a host that is already resumed, the host replays ON_CREATE, ON_START and ON_RESUME,
	 * taking this registry from RESUMED down to CREATED and back up.
	 */
	@OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
	public void lifecycleOnCreate()
	{
		lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
	}

	@OnLifecycleEvent(Lifecycle.Event.ON_START)
	public void lifecycleOnStart()
	{
		lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
	}

	@OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
	public void lifecycleOnResume()
	{
		lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
	}

	@OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
	public void lifecycleOnPause()
	{
		lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
	}

	@OnLifecycleEvent(Lifecycle.Event.ON_STOP)
	public void lifecycleOnStop()
	{
		lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
	}

	@OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
	public void lifecycleOnDestroy()
	{
		lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
	}

	@NonNull
	@Override
	public Lifecycle getLifecycle()
	{
		return lifecycleRegistry;
	}

}
