package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Date;

/**
 * The servers the app talks to, as the app graph was configured with them: the API URL, the web
 * site URL (base of the app's absolute links and of its web pages) and the client name sent to
 * the web pages. Dates are the server's clock as the API client tracks it.
 */
public class ServerConfig {
    @Nullable
    public static ServerConfig instance;
    @NonNull
    public final Context appContext;

    public ServerConfig(@NonNull Context appContext) {
        this.appContext = appContext;
    }

    @NonNull
    public static synchronized ServerConfig getInstance(@NonNull Context context) {
        if (instance == null) {
            instance = new ServerConfig(context.getApplicationContext());
        }
        return instance;
    }

    @NonNull
    public static ServerConfig getInstance() {
        return getInstance(AppGraph.appContext);
    }

    /**
     * The API URL, which the graph keeps in its device id slot.
     */
    public String getApiUrl() {
        return AppGraph.getInstance().getDeviceId();
    }

    /**
     * The web site URL, which the graph keeps in its user agent slot.
     */
    public String getWebUrl() {
        return AppGraph.getInstance().getUserAgent();
    }

    /**
     * The client identifier (package;version) given to the web pages.
     */
    public String getClientName() {
        return AppGraph.getInstance().getSessionToken();
    }

    @NonNull
    public static Date getCurrentDate() {
        return ApiClient.getServerDate();
    }

}
