package unnamed;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.calneria.routing.Router;

/**
 * One genre tile of a genres shelf or grid: the genre's name as title; a tap opens the genre's
 * rack (route Genres_view with the genre's slug).
 */
public class GenreViewModel extends DetailViewModel<Genre> {

    public GenreViewModel(@NonNull Genre genre) {
        super(genre);
        if (RealmRxUtils.isValidValue(genre)) {
            this.title = genre.getName();
        }
    }

    @NonNull
    public Genre getModel() {
        return getDetails();
    }

    @Override
    public void onItemClick(@NonNull Context context) {
        Router router = getRouter(context);
        if (router != null && RealmRxUtils.isValidValue(details)) {
            Bundle params = new Bundle();
            params.putString("slug", details.getSlug());
            router.launchRouteWithContext(context, "Genres_view", params);
        }
    }
}
