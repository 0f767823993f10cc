package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Service locator of the cast data model: every caller shares one MediaPlayer for the process,
 * created on first use from the application context.
 */
public final class ViewFactory {

    private static MediaPlayer castDataModel;

    private ViewFactory() {
    }

    @NonNull
    public static synchronized MediaPlayer getInstance(@NonNull Context context) {
        if (castDataModel == null) {
            castDataModel = new MediaPlayer(context.getApplicationContext());
        }
        return castDataModel;
    }

    @NonNull
    public static MediaPlayer getCastDataModel(@NonNull Context context) {
        return getInstance(context);
    }

    @NonNull
    public static MediaPlayer getComponent(@NonNull Context context) {
        return getInstance(context);
    }

    @NonNull
    public static MediaPlayer getCasting(@NonNull Context context) {
        return getInstance(context);
    }

    @NonNull
    public static MediaPlayer from(@NonNull Context context) {
        return getInstance(context);
    }

    @NonNull
    public static MediaPlayer create(@NonNull Context context) {
        return getInstance(context);
    }

    @NonNull
    public static MediaPlayer createCastModel(@NonNull Context context) {
        return getInstance(context);
    }
}
