package unnamed;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The app's screen factory (set in HandsetApplication): the default screens, with the feedback
 * modal for Feedback_sendFeedback.
 */
public class AppUiFactory extends ScreenFactory2.DefaultScreenFactory {

    /**
     * Opens the feedback modal with the route's parameters (message and diagnostics).
     */
    @Nullable
    @Override
    public BaseDialogFragment openAlternateScreen(@NonNull Activity activity, @Nullable RouteData routeData,
                                                  @Nullable ScreenCallback callback) {
        final BaseDialogFragment fragment = UservoiceModal.newInstance(routeData != null ? routeData.params : null);
        showScreen(activity, fragment, routeData, 0, getDialogThemeId(), callback);
        return fragment;
    }

    /**
     * The player settings screen (Application_settings_video): the player's settings dialog, which
     * openAuthenticatedScreen shows.
     */
    @Nullable
    @Override
    public BaseDialogFragment openMessagesScreen(@NonNull Activity activity, @Nullable RouteData routeData) {
        return new SettingsDialog();
    }
}
