package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Flowable;
import io.realm.Realm;

/**
 * Loads the drawer's categories: the channels of the stored app config, each as a menu entry whose
 * action has the channel's type and route.
 */
public final class CategoryLoader {
    private CategoryLoader() {
    }

    public static void load(@NonNull PageCallback<CategoryPage> callback) {
        AppConfig config = ConfigStore.getConfig();
        if (config == null) {
            // A first start builds the menu before its config load ends: the categories come
            // once that config is stored.
            Flowable.using(ApiClient::openRealm,
                    realm -> realm.where(AppConfig.class).findAll().asFlowable().filter(results -> !results.isEmpty()),
                    Realm::close)
                    .firstElement()
                    .subscribe(results -> callback.onSuccess(pageOf(ConfigStore.getConfig()), 0),
                            error -> ErrorLogger.log(error, CategoryLoader.class.getCanonicalName()));
            return;
        }
        callback.onSuccess(pageOf(config), 0);
    }

    /** One menu entry for each channel of the config. */
    private static CategoryPage pageOf(@Nullable AppConfig config) {
        List<NavItem> channels = config != null ? config.getChannels() : null;
        List<MenuNode> items = new ArrayList<>();
        if (channels != null) {
            for (NavItem channel : channels) {
                Action action = new Action();
                action.setType(channel.getType());
                // The API path opens a rack or shelf; a web channel has only its page route.
                action.setUrl(channel.getApi() != null && !channel.getApi().isEmpty() ? channel.getApi() : channel.getRoute());
                action.setRoute(channel.getRoute());
                MenuNode item = new MenuNode();
                item.setTitle(channel.getName());
                item.setAction(action);
                items.add(item);
            }
        }
        return new CategoryPage(items);
    }
}
