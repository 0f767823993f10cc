/*
 * Data-binding view model for one Season. A single stream built from the Realm object feeds five
 * derived streams, one per displayed field. Each derived stream maps its field into an
 * OptionalValue, drops repeats, stores the result in a field and notifies binding. Each @Bindable
 * getter ties its stream to the property through bindStream and returns the stored field, which
 * keeps its Java default until the stream has delivered a value. showSortMenu lets the user pick
 * the episode sort order kept in the "episode_sort_newest_first" preference, and onCleared
 * dismisses any menu still open.
 */
package unnamed;

import androidx.databinding.Bindable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.MenuItem;
import android.view.View;

public class SeasonSortViewModel extends BaseViewModel {
    public final StreamSource<OptionalValue<String>> descriptionObservable;
    public final StreamSource<OptionalValue<Integer>> positionObservable;
    public final StreamSource<OptionalValue<String>> subtitleObservable;
    public final StreamSource<OptionalValue<String>> titleObservable;
    public final StreamSource<OptionalValue<Integer>> countObservable;
    public String description;
    public int position;
    public String subtitle;
    public @Nullable
    String title;
    public int count;
    public @Nullable
    PopupMenuHelper sortMenu;
    public @NonNull
    Season video;

    public SeasonSortViewModel(@NonNull Season video) {
        this.video = video;
        // Composes getFirstOnly, drops values that hasValidValue rejects and unwraps the rest, so
        // every derived stream below receives plain Season objects.
        StreamSource<Season> videoObservable = RealmRxUtils.observeRealmValue(video).compose(RealmRxUtils.getFirstOnly()).filter(RealmRxUtils::hasValidValue).map(OptionalValue::get);

        titleObservable = videoObservable
                .map((Mapper<Season, OptionalValue<String>>) video1 -> OptionalValue.ofNullable(video1.getTitle()))
                .distinctUntilChanged()
                .doOnNext(stringOptional -> {
                    title = stringOptional.orElse(null);
                    // The field is set before the notification so that a getter called in response
                    // reads the new title.
                    notifyPropertyChanged(CodeTable.title);
                });
        countObservable = videoObservable
                .map((Mapper<Season, OptionalValue<Integer>>) video1 -> OptionalValue.ofNullable(video1.getCount()))
                .distinctUntilChanged()
                .doOnNext(stringOptional -> {
                    // A missing count is shown as 0.
                    count = stringOptional.orElse(0);
                    notifyPropertyChanged(CodeTable.count);
                });
        positionObservable = videoObservable
                .map((Mapper<Season, OptionalValue<Integer>>) video1 -> OptionalValue.ofNullable(video1.getPosition()))
                .distinctUntilChanged()
                .doOnNext(stringOptional -> {
                    // A missing position falls back to 1, while the field itself holds 0 until the
                    // stream emits.
                    position = stringOptional.orElse(1);
                    notifyPropertyChanged(CodeTable.position);
                });
        // Subtitle and description pass through the text transformer before distinctUntilChanged,
        // so repeats are judged on the transformer's output rather than on the raw text.
        subtitleObservable = videoObservable
                .map((Mapper<Season, OptionalValue<String>>) video1 -> OptionalValue.ofNullable(video1.getSubtitle()))
                .compose(RealmRxUtils.getNonBlankTextTransformer())
                .distinctUntilChanged()
                .doOnNext(stringOptional -> {
                    subtitle = stringOptional.orElse(null);
                    notifyPropertyChanged(CodeTable.subtitle);
                });
        descriptionObservable = videoObservable
                .map((Mapper<Season, OptionalValue<String>>) video1 -> OptionalValue.ofNullable(video1.getDescription()))
                .compose(RealmRxUtils.getNonBlankTextTransformer())
                .distinctUntilChanged()
                .doOnNext(stringOptional -> {
                    description = stringOptional.orElse(null);
                    notifyPropertyChanged(CodeTable.description);
                });
    }

    @Bindable
    public int getCount() {
        bindStream(CodeTable.count, countObservable);

        return count;
    }

    @Bindable
    public String getTitle() {
        bindStream(CodeTable.title, titleObservable);

        return title;
    }

    @Bindable
    public String getDescription() {
        bindStream(CodeTable.description, descriptionObservable);

        return description;
    }

    @Bindable
    public String getSubtitle() {
        bindStream(CodeTable.subtitle, subtitleObservable);

        return subtitle;
    }

    public @NonNull
    Season getVideo() {
        return video;
    }

    @Bindable
    public int getPosition() {
        bindStream(CodeTable.position, positionObservable);

        return position;
    }

    @Override
    public void onCleared() {
        // An open menu is dismissed and released so it does not outlive the view model.
        if (sortMenu != null) {
            sortMenu.dismiss();
            sortMenu = null;
        }

        super.onCleared();
    }

    public void showSortMenu(@NonNull View view) {
        sortMenu = new ListItemMenu(view.getContext(), view);
        sortMenu.inflate(R.menu.calneria_list_item_video_entry_season_sort_menu);

        // When the preference is unset the default false applies, so the oldest-first item is the
        // one checked; if findItem returns null, no item is checked.
        if (DeviceUtils.getPrefs(view.getContext()).getBoolean("episode_sort_newest_first", false)) {
            MenuItem menuItem = sortMenu.getMenu().findItem(R.id.calneria_list_item_video_entry_season_sort_newest_episode_first);
            if (menuItem != null) {
                menuItem.setChecked(true);
            }
        } else {
            MenuItem menuItem = sortMenu.getMenu().findItem(R.id.calneria_list_item_video_entry_season_sort_oldest_episode_first);
            if (menuItem != null) {
                menuItem.setChecked(true);
            }
        }

        sortMenu.setOnMenuItemClickListener(menuItem -> {
            int itemId = menuItem.getItemId();

            if (itemId == R.id.calneria_list_item_video_entry_season_sort_oldest_episode_first) {
                // apply writes the preference asynchronously; ids other than the two sort items
                // change nothing, yet every click returns true as handled.
                DeviceUtils.getPrefs(view.getContext()).edit().putBoolean("episode_sort_newest_first", false).apply();
            } else if (itemId == R.id.calneria_list_item_video_entry_season_sort_newest_episode_first) {
                DeviceUtils.getPrefs(view.getContext()).edit().putBoolean("episode_sort_newest_first", true).apply();
            }

            return true;
        });

        sortMenu.setOnDismissListener(menu -> {
            // Only the menu that is currently stored is cleared, so dismissing an older menu after
            // a newer one was opened keeps the newer reference.
            if (sortMenu == menu) {
                sortMenu = null;
            }
        });
        sortMenu.show();
    }
}
