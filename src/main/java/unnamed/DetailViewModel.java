package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * Header item model of a section that shows one paged collection (a shelf of shows, episodes or
 * genres). It holds that collection, which the section reads to build its rows; the loading row
 * binds it to start the next load when tapped.
 *
 * @param <Details> the paged collection shown by the section
 */
public class DetailViewModel<Details> extends ShelfHeaderItemModel {
    @NonNull
    public final Details details;

    public DetailViewModel(@NonNull Details details) {
        this.details = details;
    }

    @NonNull
    public Details getDetails() {
        return details;
    }

    /**
     * Id of the rows that this model heads (the loading and placeholder rows add their view type).
     */
    public long getId() {
        return getItemId();
    }

    /**
     * The loading row was tapped: the section that this model heads loads its next page.
     */
    @SuppressWarnings("unchecked")
    public void onLoadingClick() {
        CollectionSection section = item;
        if (section != null) {
            section.setObserver(null);
        }
    }

    @Bindable
    @Nullable
    @Override
    public String getTitle() {
        CharSequence title = super.getTitle();
        return title != null ? title.toString() : null;
    }

    /**
     * Url of the image that the row shows; null without one.
     */
    @Bindable
    @Nullable
    public String getImageUrl() {
        return null;
    }

    /**
     * The row that this model fills was tapped; a model whose details open a screen of their own
     * routes there.
     */
    public void onItemClick(@NonNull Context context) {
    }
}
