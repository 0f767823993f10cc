package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * A stored collection that the API serves page by page: the url it came from (with its query
 * parameters, which is its key in storage), the zero-based page index, the page counts and the
 * items of every page loaded so far.
 */
public interface Pageable<Self extends Pageable<Self, Item>, Item> extends Expirable {
    @Nullable
    String getUrl();

    void setUrl(@Nullable String url);

    @Nullable
    List<Item> getItems();

    int getPageIndex();

    void setPageIndex(int pageIndex);

    int getTotalPageCount();

    int getTotalRowCount();

    int size();

    /** Whether a page after the last one loaded exists. */
    boolean hasNext();

    /** The loaded item at the index, or null past the loaded items. */
    default @Nullable Item getItem(int index) {
        List<Item> items = getItems();
        return items != null && index >= 0 && index < items.size() ? items.get(index) : null;
    }

    /** Drops the loaded pages, so that the next load starts again at the first page. */
    default void reload() {
        List<Item> items = getItems();
        if (items != null) {
            items.clear();
        }
        setPageIndex(0);
    }

    /** Loads the page after the last one loaded, merged into this collection. */
    void loadNextPage(@Nullable PageCallback<Self> callback);

    default @NonNull PageInfo getPageInfo() {
        return new PageInfo(getPageIndex());
    }

    default void setPageInfo(@NonNull PageInfo info) {
        setPageIndex(info.pageIndex);
    }

    /** Where a collection stands in its pages: the last page loaded. */
    class PageInfo {
        public final int pageIndex;

        public PageInfo(int pageIndex) {
            this.pageIndex = pageIndex;
        }
    }

    class Companion {
        /**
         * A page after the first one is appended to the items already stored: the new page ends
         * up holding the stored items followed by its own. A first page replaces what is stored.
         * A later page that is already stored (asked for twice while its load ran) keeps the
         * stored pages as they are.
         */
        @SuppressWarnings("unchecked")
        public static void mergePages(@NonNull Pageable stored, @NonNull Pageable page) {
            List storedItems = stored.getItems();
            List pageItems = page.getItems();
            if (page.getPageIndex() == 0 || storedItems == null || pageItems == null) {
                return;
            }
            List merged = new ArrayList(storedItems);
            if (page.getPageIndex() <= stored.getPageIndex()) {
                page.setPageIndex(stored.getPageIndex());
            } else {
                merged.addAll(pageItems);
            }
            pageItems.clear();
            pageItems.addAll(merged);
        }
    }

    class UrlHelper {
        /**
         * The url with the parameters as its query, sorted by name, so that one collection always
         * gets the same key. Null values and the paging parameters (page, limit) are left out: every
         * page of a collection shares its key. For example "/api/shows/search" with searchTerms
         * "a b" and limit 20 gives "/api/shows/search?searchTerms=a+b".
         */
        public static @Nullable String appendParams(@Nullable String url, @Nullable Map<String, ?> params) {
            if (url == null || params == null || params.isEmpty()) {
                return url;
            }
            StringBuilder out = new StringBuilder(url);
            char separator = url.indexOf('?') >= 0 ? '&' : '?';
            for (Map.Entry<String, ?> param : new TreeMap<>(params).entrySet()) {
                if (param.getValue() == null || "page".equals(param.getKey()) || "limit".equals(param.getKey())) {
                    continue;
                }
                out.append(separator).append(encode(param.getKey())).append('=').append(encode(String.valueOf(param.getValue())));
                separator = '&';
            }
            return out.toString();
        }

        private static String encode(String text) {
            try {
                return URLEncoder.encode(text, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
