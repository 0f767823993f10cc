package unnamed;

import io.realm.annotations.Ignore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonIgnore;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import io.realm.annotations.PrimaryKey;
import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonSetter;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmList;
import java.util.Date;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

/**
 * Cached page of Chart items together with its request url, params, paging counters and the date
 * it was cached, which decides whether it has expired.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PagedRequest extends RealmObject implements Pageable<PagedRequest, Chart>, ChartsInterface
{
	/**
	 * holds the url that we loaded
	 */
	@PrimaryKey
	public String url;
	/**
	 * holds the list of items available for display.
	 */
	@JsonIgnore
	@Nullable
	public RealmList<Chart> list;
	@Ignore
	@Nullable
	public Map<String, Object> params;
	@JsonIgnore
	public int pageSize;
	public int totalPageCount;
	public String orderBy;
	public int pageIndex;
	public int totalRowCount;
	/**
	 * store the date that we cached the object at
	 */
	public Date date;

	public PagedRequest()
	{
		// a managed proxy needs its object context before any field is set
		if (this instanceof RealmObjectProxy)
		{
			((RealmObjectProxy) this).realm$injectObjectContext();
		}
		// Every new request starts stamped with the server date, so a freshly created object
		// counts as valid until it expires.
		setDateValue(ApiClient.getServerDate());
	}

	@Override
	@JsonGetter("pageIndex")
	public int getPageIndex()
	{
		return getPageIndexValue();
	}

	@Override
	public void reset()
	{
		// After reset the list is null, so the next non-null setList stamps a fresh date.
		setPageIndex(0);
		setDate(null);
		setList(null);
	}

	/**
	 * Retrieve the date that this request was created/stored
	 * @return the date on which this request was created or stored in cache
	 */
	public Date getDate()
	{
		return getDateValue();
	}

	@Override
	@JsonSetter("url")
	public void setUrl(@Nullable String url)
	{
		setUrlValue(url);
	}

	@Nullable
	@Override
	public Chart getItem(int position)
	{
		// Positions at or past the end, or a missing list, give null instead of throwing.
		if (getListValue() != null && position < getListValue().size())
		{
			return getListValue().get(position);
		}
		return null;
	}

	@JsonGetter("orderBy")
	@Nullable
	public String getOrderBy()
	{
		return getOrderByValue();
	}

	@JsonIgnore
	@Override
	public int getPageSize()
	{
		return getPageSizeValue();
	}

	@Override
	@JsonSetter("list")
	public void setList(@Nullable RealmList<Chart> list)
	{
		// The date changes only when the list goes from absent to present. Replacing an existing
		// list keeps the first stamp, so expiry counts from the first load.
		if (getListValue() == null && list != null)
		{
			setDate(ApiClient.getServerDate());
		}
		setListValue(list);
	}

	@JsonGetter("params")
	@Nullable
	public Map<String, Object> getParams()
	{
		return params;
	}

	@Override
	public int indexOf(@NonNull Chart item)
	{
		if (getListValue() != null)
		{
			ListIterator<Chart> iterator = getListValue().listIterator();
			while (iterator.hasNext())
			{
				Chart vodItem = iterator.next();
				// Matches by id rather than by reference. Null entries are skipped, and
				// previousIndex after next is the index of the element just returned.
				if (vodItem != null && item.getId() == vodItem.getId())
				{
					return iterator.previousIndex();
				}
			}
		}
		return -1;
	}

	@Override
	@JsonGetter("list")
	@Nullable
	public List<Chart> getItems()
	{
		return getListValue();
	}

	public void setDate(Date date)
	{
		setDateValue(date);
	}

	public void setPageSize(int pageSize)
	{
		setPageSizeValue(pageSize);
	}

	@JsonSetter("orderBy")
	public void setOrderBy(@Nullable String orderBy)
	{
		setOrderByValue(orderBy);
	}

	@Override
	@JsonGetter("totalRowCount")
	public int getTotalRowCount()
	{
		return getTotalRowCountValue();
	}

	@JsonSetter("params")
	public void setParams(@Nullable Map<String, Object> params)
	{
		if (params != null && params.get("limit") != null)
		{
			// A "limit" entry, if the map holds one, must be integer text, and that number
			// becomes the page size. A null map leaves the page size unchanged.
			setPageSizeValue(Integer.parseInt(params.get("limit").toString()));
		}
		this.params = params;
	}

	@JsonSetter("totalPageCount")
	public void setTotalPageCount(int totalPageCount)
	{
		setTotalPageCountValue(totalPageCount);
	}

	@JsonSetter("totalRowCount")
	public void setTotalRowCount(int totalRowCount)
	{
		setTotalRowCountValue(totalRowCount);
	}

	@Override
	public boolean isExpired()
	{
		return ExpiryChecker.isExpired(getDateValue());
	}

	@Override
	@JsonGetter("url")
	@Nullable
	public String getUrl()
	{
		return getUrlValue();
	}

	@Override
	@JsonSetter("pageIndex")
	public void setPageIndex(int pageIndex)
	{
		setPageIndexValue(pageIndex);
	}

	/**
	 * Load the request for the given page
	 * @param callback Consumer for when the task is complete
	 */
	@Override
	public void loadNextPage(@Nullable PageCallback<PagedRequest> callback)
	{
		int nextPageIndex = getPageIndex() + 1;
		// Without loaded items the stored index is ignored and loading starts at page 0.
		if (getListValue() == null || getListValue().size() == 0)
		{
			nextPageIndex = 0;
		}
		String url = getUrl();
		// if we have another page then we can load the next page
		if (nextPageIndex < getTotalPageCount() && url != null)
		{
			PageLoader.loadPage(url, nextPageIndex, getPageSizeValue(), callback);
		}
		else if (callback != null)
		{
			// With no page left, the callback completes at once with this object, 0 and null. A
			// null callback means nothing happens.
			callback.onError(this, 0, null);
		}
	}

	@Override
	@JsonIgnore
	public boolean hasNext()
	{
		// Page indexes start at 0. With totalPageCount 3 this is true only for indexes 0 and 1.
		return getPageIndex() < getTotalPageCount() - 1;
	}

	@Override
	public int size()
	{
		return getListValue() != null ? getListValue().size() : 0;
	}

	@Override
	@JsonGetter("totalPageCount")
	public int getTotalPageCount()
	{
		return getTotalPageCountValue();
	}

	/**
	 * Load the request for the given page
	 * @param callback Consumer for when the task is complete
	 */
	@Override
	public void loadNextPageInBackground(@Nullable PageCallback<PagedRequest> callback)
	{
		// Same rules as loadNextPage; only the loader call differs.
		int nextPageIndex = getPageIndex() + 1;
		if (getListValue() == null || getListValue().size() == 0)
		{
			nextPageIndex = 0;
		}
		String url = getUrl();
		// if we have another page then we can load the next page
		if (nextPageIndex < getTotalPageCount() && url != null)
		{
			PageLoader.loadPageInBackground(url, nextPageIndex, getPageSizeValue(), callback);
		}
		else if (callback != null)
		{
			callback.onError(this, 0, null);
		}
	}

	/**
	 * Plain field accessors that the public getters and setters route through.
	 */
	@Override
	public void setUrlValue(String url)
	{
		this.url = url;
	}

	@Override
	public String getUrlValue()
	{
		return url;
	}

	@Override
	public void setListValue(RealmList<Chart> list)
	{
		this.list = list;
	}

	@Override
	public RealmList<Chart> getListValue()
	{
		return list;
	}

	@Override
	public void setDateValue(Date date)
	{
		this.date = date;
	}

	@Override
	public int getTotalPageCountValue()
	{
		return totalPageCount;
	}

	@Override
	public void setOrderByValue(String string)
	{
		orderBy = string;
	}

	@Override
	public Date getDateValue()
	{
		return date;
	}

	@Override
	public int getPageIndexValue()
	{
		return pageIndex;
	}

	@Override
	public void setPageSizeValue(int pageSize)
	{
		this.pageSize = pageSize;
	}

	@Override
	public void setTotalRowCountValue(int totalRowCount)
	{
		this.totalRowCount = totalRowCount;
	}

	@Override
	public void setPageIndexValue(int pageIndex)
	{
		this.pageIndex = pageIndex;
	}

	@Override
	public void setTotalPageCountValue(int totalPageCount)
	{
		this.totalPageCount = totalPageCount;
	}

	@Override
	public int getPageSizeValue()
	{
		return pageSize;
	}

	@Override
	public int getTotalRowCountValue()
	{
		return totalRowCount;
	}

	@Override
	public String getOrderByValue()
	{
		return orderBy;
	}
}
