package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.PopupMenu;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.subjects.BehaviorSubject;

/**
 * The seasons row of a show page: the show's seasons, the selected one, and the page of its
 * episodes in the order the episode sort setting gives (newest first or oldest first). Each
 * change of season or order fetches that season's episodes again and hands the page on through
 * the selection stream.
 */
public class SeasonList extends ShelfHeaderViewModel {
    /** orderBy values of the show-videos request. */
    public static final String ORDER_NEWEST_FIRST = "desc";
    public static final String ORDER_OLDEST_FIRST = "asc";

    @NonNull
    public final TvShow show;
    @NonNull
    public final List<Season> seasons = new ArrayList<>();
    public int selectedIndex;
    public boolean episodeSortNewestFirst;
    public boolean disposed;
    /** Counts requests, so that only the answer to the latest one is handed on. */
    public int requestCount;
    public final BehaviorSubject<Optional<PagedResult>> selection = BehaviorSubject.createDefault(Optional.empty());

    public SeasonList(@NonNull TvShow show, boolean episodeSortNewestFirst) {
        this(show, 0, episodeSortNewestFirst);
    }

    /**
     * An index outside the show's seasons selects the first season.
     */
    public SeasonList(@NonNull TvShow show, int selectedIndex, boolean episodeSortNewestFirst) {
        this.show = show;
        List<?> showSeasons = show.getSeasons();
        if (showSeasons != null) {
            for (Object season : showSeasons) {
                if (season != null) {
                    seasons.add((Season) season);
                }
            }
        }
        this.selectedIndex = selectedIndex >= 0 && selectedIndex < seasons.size() ? selectedIndex : 0;
        this.episodeSortNewestFirst = episodeSortNewestFirst;
        loadSelectedSeason();
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setSelectedIndex(int index) {
        if (index == selectedIndex || index < 0 || index >= seasons.size()) {
            return;
        }
        selectedIndex = index;
        loadSelectedSeason();
    }

    public void setEpisodeSortNewestFirst(boolean newestFirst) {
        if (newestFirst == episodeSortNewestFirst) {
            return;
        }
        episodeSortNewestFirst = newestFirst;
        loadSelectedSeason();
    }

    @Nullable
    public PagedResult getSelectedPage() {
        Optional<PagedResult> page = selection.getValue();
        return page != null ? page.orElse(null) : null;
    }

    /**
     * The selected season's episode page; empty until the first page has arrived.
     */
    @NonNull
    public Flowable<Optional<PagedResult>> getSelectionStream() {
        return selection.toFlowable(BackpressureStrategy.LATEST);
    }

    /**
     * Fetches the selected season's episodes in the current order. A show without seasons
     * fetches nothing.
     */
    public void loadSelectedSeason() {
        if (disposed || seasons.isEmpty()) {
            return;
        }
        Season season = seasons.get(selectedIndex);
        int request = ++requestCount;
        VideoApiClient.getShowVideosOrdered(show.getId(), season.getId(),
                episodeSortNewestFirst ? ORDER_NEWEST_FIRST : ORDER_OLDEST_FIRST, new PageCallback<PagedResult>() {
            @Override
            public void onSuccess(@Nullable PagedResult page, int statusCode) {
                if (!disposed && request == requestCount) {
                    selection.onNext(Optional.ofNullable(page));
                }
            }
        });
    }

    /**
     * Stops handing on pages; a request still running is dropped when it answers.
     */
    public void dispose() {
        disposed = true;
        unbind();
    }

    // ---- the row's header (calneria_list_item_seasons): the selected season and the season choice

    /**
     * True when the show has more than one season, so that the header offers the choice.
     */
    @Bindable
    public boolean isAm() {
        return seasons.size() > 1;
    }

    @Bindable
    @Nullable
    public String getSeasonName() {
        return seasons.isEmpty() ? null : seasons.get(selectedIndex).getName();
    }

    @Bindable
    public int getSeasonNumber() {
        return seasons.isEmpty() ? 0 : seasons.get(selectedIndex).getSeasonNumber();
    }

    /**
     * The header offers the seasons in a list dialog; a pick selects that season.
     */
    public void onHeaderClick(@NonNull Context context) {
        new AlertDialog.Builder(context)
                .setSingleChoiceItems(seasonLabels(context), selectedIndex, (dialog, which) -> {
                    dialog.dismiss();
                    selectSeason(which);
                })
                .show();
    }

    /**
     * The seasons button offers them in a pop-up menu anchored to it; a pick selects that season.
     */
    public void onSeasonsClick(@NonNull View view) {
        PopupMenu menu = new ListItemMenu(view.getContext(), view);
        String[] labels = seasonLabels(view.getContext());
        for (int i = 0; i < labels.length; i++) {
            menu.getMenu().add(0, i, i, labels[i]);
        }
        menu.setOnMenuItemClickListener(item -> {
            selectSeason(item.getItemId());
            return true;
        });
        menu.show();
    }

    private void selectSeason(int index) {
        setSelectedIndex(index);
        // the header's title, number and name all follow the selected season
        notifyChange();
    }

    /**
     * "Season 2: The Storm", or "Season 2" for a season without a name.
     */
    @NonNull
    private String[] seasonLabels(@NonNull Context context) {
        String[] labels = new String[seasons.size()];
        for (int i = 0; i < labels.length; i++) {
            Season season = seasons.get(i);
            labels[i] = season.getName() != null
                    ? context.getString(R.string.calneria_season_full, season.getSeasonNumber(), season.getName())
                    : context.getString(R.string.calneria_season_no_name, season.getSeasonNumber());
        }
        return labels;
    }
}
