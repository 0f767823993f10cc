package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

/**
 * The episode sort modal's choice: newest episodes first or oldest first. The choice is kept in
 * the "episode_sort_newest_first" preference, which the show page listens to and reorders its
 * episodes by.
 */
public class SortEpisodePreferencesViewModel extends BaseObservable {
    public boolean newestFirst;

    public SortEpisodePreferencesViewModel(boolean newestFirst) {
        this.newestFirst = newestFirst;
    }

    @Bindable
    public boolean isNewestFirst() {
        return newestFirst;
    }

    /**
     * Stores the choice in the preferences; the show page sees the change through its preference
     * listener.
     */
    public void setNewestFirst(@NonNull Context context, boolean newestFirst) {
        this.newestFirst = newestFirst;
        DeviceUtils.getPrefs(context).edit().putBoolean(DeviceUtils.EPISODE_SORT_NEWEST_FIRST_KEY, newestFirst).apply();
        notifyChange();
    }
}
