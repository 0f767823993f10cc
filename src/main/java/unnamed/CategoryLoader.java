package unnamed;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the drawer's categories: the channels of the stored app config, each as a menu entry whose
 * action has the channel's type and route.
 */
public final class CategoryLoader {
    private CategoryLoader() {
    }

    public static void load(@NonNull PageCallback<CategoryPage> callback) {
        AppConfig config = ConfigStore.getConfig();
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
        callback.onSuccess(new CategoryPage(items), 0);
    }
}
