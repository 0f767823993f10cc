package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

/**
 * The route history of the main activity: each recorded route is an item (its route as key, and
 * whether it is the active state), most recent last. Observers get the list on each change.
 */
public class Navigator {

    public static class Item {
        @NonNull
        public final RouteData key;
        public boolean active;

        public Item(@NonNull RouteData key) {
            this.key = key;
        }
    }

    public final List<Item> items = new ArrayList<>();
    public final BehaviorSubject<List<Item>> subject = BehaviorSubject.create();
    @Nullable
    public String currentName;

    @NonNull
    public Observable<List<Item>> observeItems() {
        return subject;
    }

    /**
     * Records the route as the top of the history; an earlier entry with the same uri moves up.
     */
    public void recordRoute(@NonNull RouteData route) {
        for (int i = items.size() - 1; i >= 0; i--) {
            if (items.get(i).key.equals(route)) {
                items.remove(i);
            }
        }
        items.add(new Item(route));
        publish();
    }

    /**
     * Marks the entries of the named route as active or not; the last one set active is current.
     */
    public void setRouteState(@NonNull String routeName, boolean active) {
        for (Item item : items) {
            if (routeName.equals(item.key.routeName)) {
                item.active = active;
            }
        }
        if (active) {
            currentName = routeName;
        } else if (routeName.equals(currentName)) {
            currentName = null;
        }
        publish();
    }

    @Nullable
    public RouteData getTopRoute() {
        return items.isEmpty() ? null : items.get(items.size() - 1).key;
    }

    @Nullable
    public String getTopRouteName() {
        final RouteData top = getTopRoute();
        return top != null ? top.routeName : null;
    }

    @Nullable
    public String getCurrentName() {
        return currentName;
    }

    @Nullable
    public RouteData getCurrentRoute() {
        for (int i = items.size() - 1; i >= 0; i--) {
            final Item item = items.get(i);
            if (item.active && item.key.routeName.equals(currentName)) {
                return item.key;
            }
        }
        return getTopRoute();
    }

    public void close() {
        subject.onComplete();
    }

    public void publish() {
        subject.onNext(Collections.unmodifiableList(new ArrayList<>(items)));
    }
}
