/*
 * Backs an image carousel row through data binding by turning the Rotator model into three streams
 * in the constructor, which reach bindStream only when the view reads getItems or getItemCount,
 * getPageChangeListener and getAutoPlayInterval. The items stream caches the list, count and
 * scale. Pages reported by the delegate's loadItem are combined with the items to reduce the
 * current item's images to one non-blank string through RealmRxUtils, which Glide loads into that
 * page's stored target. Selection changes set the title and subtitle, clicks route the tapped
 * item's action through the Router, and every change is announced with notifyPropertyChanged.
 */
package unnamed;

import androidx.databinding.Bindable;

import io.realm.RealmList;
import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;

import java.util.Optional;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.subjects.BehaviorSubject;

import android.content.Context;
import android.util.SparseArray;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

import com.calneria.routing.Router;
import com.calneria.views.views.ImageCarousel;

import java.util.List;

public class CarouselViewModel extends ShelfHeaderItemModel
{
	/**
	 * The rotator this row shows; clicks and selection changes read its items directly, and equals
	 * compares it.
	 */
	public @NonNull Rotator model;
	/**
	 * Their doOnNext side effects, which fill the fields below, run only while something
	 * subscribes to these streams.
	 */
	public Flowable<List<RotatorItem>> itemsObservable;
	public Flowable<Optional<String>> titleObservable;
	public Flowable<Integer> autoPlayIntervalObservable;

	/**
	 * Last list emitted by itemsObservable; null until that stream first emits.
	 */
	public List<RotatorItem> items;
	public Interpolator interpolator = new AccelerateDecelerateInterpolator();
	public int duration = 375;
	/**
	 * Replaced by the rotator's interval once autoPlayIntervalObservable emits.
	 */
	public int autoPlayInterval = 5000;
	/**
	 * Stays 0 until the items stream first emits, then is set to one third.
	 */
	public float scale;
	/**
	 * Default listener; setClickListener can replace it and notify the binding.
	 */
	public ImageCarousel.OnItemClickListener clickListener = new ImageCarousel.OnItemClickListener() 
	{
		@Override
		public void onItemClick(@NonNull Context context, int position)
		{
			// click listener must deal with empty list
			List<RotatorItem> rotatorItems = model.getItems();

			// Clicks are ignored when the list is null, is a RealmList whose J0() is false, or is too
			// short for position.
			if (rotatorItems != null && (!(rotatorItems instanceof RealmList) || ((RealmList) rotatorItems).isValid()) && position < rotatorItems.size())
			{
				RotatorItem item = rotatorItems.get(position);

				if (item != null)
				{
					// A null item or a null action ends the click without routing.
					Action action = item.getAction();

					if (action != null)
					{
						// Without a router the click is dropped.
						Router router = getRouter(context);

						if (router == null)
						{
							return;
						}

						router.routeRequest(action);
					}
				}
			}
		}
	};
	/**
	 * Holds the last page reported by loadItem; it has no value before the first page, which is
	 * why getPage falls back to 0.
	 */
	public BehaviorSubject<Integer> pageSubject = BehaviorSubject.create();
	/**
	 * Page whose target in imageViews receives the next Glide load.
	 */
	public int currentPosition = 0;

	/**
	 * Targets keyed by page position; a later loadItem for a position already stored replaces its
	 * target.
	 */
	public SparseArray<ImageCarousel.ItemTarget> imageViews = new SparseArray<>();
	public boolean autoPlay = true;
	public ImageCarousel.ImageCarouselDelegate pageChangeListener = new ImageCarousel.ImageCarouselDelegate()
	{
		@Override
		public void loadItem(int position, @NonNull ImageCarousel.ItemTarget itemTarget)
		{
			// Both must be set before onNext: when the title stream is subscribed and items have
			// arrived, onNext runs the image-loading step at once, and that step reads the target
			// at currentPosition.
			imageViews.append(position, itemTarget);
			currentPosition = position;
			pageSubject.onNext(position);
		}

		@Override
		public int getCount()
		{
			// Stays 0 until the items stream emits, so the carousel shows no pages before then.
			return itemCount;
		}

		@Override
		public void onSelectionChanged(int selectedIndex)
		{
			// The index is stored and announced before the title is resolved, so bindings see the
			// new index even when the title ends up cleared.
			CarouselViewModel.this.selectedIndex = selectedIndex;
			notifyPropertyChanged(CodeTable.selectedIndex);

			List<RotatorItem> rotatorItems = model.getItems();

			// A null list, an invalid RealmList or an index past the end clears both texts; with 3
			// items, selectedIndex 3 clears them.
			if (rotatorItems == null || ((rotatorItems instanceof RealmList) && !((RealmList) rotatorItems).isValid()) || selectedIndex >= rotatorItems.size())
			{
				currentTitle = null;
				currentSubtitle = null;

				notifyPropertyChanged(CodeTable.currentTitle);
				notifyPropertyChanged(CodeTable.currentSubtitle);
			}
			else
			{
				RotatorItem item = rotatorItems.get(selectedIndex);

				if (item != null)
				{
					currentTitle = item.getTitle();
					currentSubtitle = item.getDescription();

					notifyPropertyChanged(CodeTable.currentTitle);
					notifyPropertyChanged(CodeTable.currentSubtitle);
				}
				else
				{
					// A null entry in the list clears the texts as well.
					currentTitle = null;
					currentSubtitle = null;

					notifyPropertyChanged(CodeTable.currentTitle);
					notifyPropertyChanged(CodeTable.currentSubtitle);
				}
			}
		}
	};

	@ColorRes
	public int placeholderColor = android.R.color.transparent;
	/**
	 * Drives getCount and getItemScale.
	 */
	public int itemCount = 0;
	public int selectedIndex = 0;
	public String currentTitle;
	public String currentSubtitle;

	public CarouselViewModel(@NonNull final Context context, @NonNull Rotator model)
	{
		this.model = model;

		// Emissions that fail isValidValue are dropped, so later steps can read the rotator.
		Flowable<Rotator> rotatorObservable = RealmRxUtils.observeRealmValue(model).map(Optional::get)
			.filter(RealmRxUtils::isValidValue);

		// A null item list becomes an empty one, so itemCount becomes 0 instead of failing.
		this.itemsObservable = rotatorObservable.map(rotator -> RealmRxUtils.emptyIfNull(rotator.getItems()))
			.filter(RealmRxUtils::isNotUnloaded)
			.doOnNext(rotatorItems ->
			{
				this.items = rotatorItems;

				// A RealmList whose J0() is false counts as 0 items, whatever its size().
				this.itemCount = rotatorItems instanceof RealmList && !((RealmList) rotatorItems).isValid() ? 0 : rotatorItems.size();

				notifyPropertyChanged(CodeTable.itemCount);
				notifyPropertyChanged(CodeTable.itemScale);

				// The same value is set whatever the item count.
				scale = 1 / 3f;

				notifyPropertyChanged(CodeTable.scale);
			});

		// combineLatest emits only after both the page subject and the items stream have emitted,
		// then again when either changes; an out-of-range page, such as page 4 with 3 items, gives
		// an empty Optional instead of throwing.
		this.titleObservable =
			Flowable.combineLatest(
				pageSubject.toFlowable(BackpressureStrategy.LATEST), itemsObservable,
				(integer, rotatorItems) ->
				{
					RotatorItem item = (integer >= 0 && integer < rotatorItems.size()) ? rotatorItems.get(integer) : null;
					return Optional.ofNullable(item);
				})
			.map(item -> RealmRxUtils.applyOptionalOrElse(item, RotatorItem::getImages, RealmRxUtils.getNullSupplier()))
			.map(images -> RealmRxUtils.emptyIfNull(RealmRxUtils.applyOrElse(images, list -> RealmRxUtils.collectMatchingItems(list, RealmRxUtils.ZERO), RealmRxUtils.getNullSupplier())))
			.compose(RealmRxUtils.sortByIndexTransformer(true)).compose(RealmRxUtils.firstElementTransformer())
			.compose(RealmRxUtils.getNonBlankTextTransformer())
			// loads the image into the carousel target of the current page
			.doOnNext(url -> RealmRxUtils.consumeIfPresent(url, s ->
			{
				ImageCarousel.ItemTarget itemTarget = imageViews.get(currentPosition);

				try
				{
					// The listener gets this callback and the page's target, which is null when no
					// target was stored at currentPosition; an IllegalArgumentException from Glide
					// is logged so the stream keeps running.
					Glide.with(context).asBitmap().load(s).listener(new BitmapLoadListener(this, itemTarget)).submit();
				}
				catch (IllegalArgumentException iae)
				{
					ErrorLogger.log(iae);
				}
			}));
		// distinctUntilChanged drops repeated intervals, so rotator updates that keep the same
		// interval send no notification.
		this.autoPlayIntervalObservable = rotatorObservable.map(Rotator::getInterval).distinctUntilChanged().doOnNext(interval ->
		{
			CarouselViewModel.this.autoPlayInterval = interval;
			notifyPropertyChanged(CodeTable.autoPlayInterval);
		});
	}

	/**
	 * Set the animation duration.
	 *
	 * @param duration The animation duration.
	 */
	public void setDuration(int duration)
	{
		this.duration = duration;
		notifyPropertyChanged(CodeTable.duration);
	}

	/**
	 * Sets the Interpolator.
	 *
	 * @param interpolator The Interpolator.
	 */
	public void setInterpolator(Interpolator interpolator)
	{
		this.interpolator = interpolator;
		notifyPropertyChanged(CodeTable.interpolator);
	}

	/**
	 * Register a callback to be invoked when a carousel item has been clicked.
	 *
	 * @param clickListener the {@link ImageCarousel.OnItemClickListener} instance to be called.
	 */
	public void setClickListener(ImageCarousel.OnItemClickListener clickListener)
	{
		this.clickListener = clickListener;
		notifyPropertyChanged(CodeTable.clickListener);
	}

	/**
	 * Set the placeholder colour resource.
	 *
	 * @param placeholderColor color resource
	 */
	public void setPlaceholderColor(@ColorRes int placeholderColor)
	{
		this.placeholderColor = placeholderColor;
		notifyPropertyChanged(CodeTable.placeholderColor);
	}

	/**
	 * Set whether auto-play is active.
	 *
	 * @param autoPlay Whether auto-play is active.
	 */
	public void setAutoPlay(boolean autoPlay)
	{
		this.autoPlay = autoPlay;
		notifyPropertyChanged(CodeTable.autoPlay);
	}

	/**
	 * Equality is based on the equality of the underlying model.
	 */
	@Override
	public boolean equals(Object obj)
	{
		// Two view models for equal rotators are equal; any other type falls back to super.equals.
		if (obj instanceof CarouselViewModel)
		{
			return this.model.equals(((CarouselViewModel) obj).model);
		}

		return super.equals(obj);
	}

	@Bindable
	public int getDuration()
	{
		return duration;
	}

	@Bindable
	public int getPage()
	{
		Integer page = pageSubject.getValue();

		if (page == null)
		{
			return 0;
		}

		return page;
	}

	@Bindable
	public ImageCarousel.ImageCarouselDelegate getPageChangeListener()
	{
		// Reading this listener is what hands titleObservable to bindStream, so images load only
		// once the binding has read it.
		bindStream(CodeTable.pageChangeListener, titleObservable);
		return pageChangeListener;
	}

	@Bindable
	public float getScale()
	{
		return scale;
	}

	@Bindable
	public Interpolator getInterpolator()
	{
		return interpolator;
	}

	@Bindable
	public int getItemCount()
	{
		// Registers the same stream under the same key as getItems.
		bindStream(CodeTable.items, itemsObservable);
		return itemCount;
	}

	@Bindable
	public ImageCarousel.OnItemClickListener getClickListener()
	{
		return clickListener;
	}

	@Bindable
	@ColorRes
	public int getPlaceholderColor()
	{
		return placeholderColor;
	}

	@Bindable
	public List<RotatorItem> getItems()
	{
		bindStream(CodeTable.items, itemsObservable);
		return items;
	}

	@Bindable
	public int getSelectedIndex()
	{
		return selectedIndex;
	}

	@Bindable
	public String getCurrentSubtitle()
	{
		return currentSubtitle;
	}

	@Bindable
	public String getCurrentTitle()
	{
		return currentTitle;
	}

	@Bindable
	public boolean isAutoPlay()
	{
		return autoPlay;
	}

	@Bindable
	public int getAutoPlayInterval()
	{
		bindStream(CodeTable.autoPlayInterval, autoPlayIntervalObservable);
		return autoPlayInterval;
	}

	@Bindable
	public float getItemScale()
	{
		// More than two items gives 1.2, otherwise 1.0: 3 items give 1.2 and 2 give 1.0. This is
		// why the items stream also notifies itemScale.
		return itemCount > 2 ? 1.2F : 1.0F;
	}

	/**
	 * Id of the carousel's row: the rotator's url, as a number.
	 */
	public long getId()
	{
		// The url's int hash widened to long; an invalid model or a null url gives 0.
		return RealmRxUtils.isValidValue(model) && model.getUrl() != null ? model.getUrl().hashCode() : 0;
	}
}
