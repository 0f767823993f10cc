package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

/**
 * An analytics provider as Analytics2 drives it: attached once with the app's preferences, then
 * handed screens, events, the signed-in account, activity results, intents and options.
 */
public interface SettingsEntry {
    boolean isEnabled();

    @NonNull
    String getKey();

    void attach(@NonNull Context context, @NonNull SharedPreferences preferences);

    void onActivityResult(@NonNull Activity view, int requestCode, int resultCode, Intent data);

    void onEvent(@Nullable BaseAccount user);

    void onTrack(@NonNull String event, @NonNull Map<String, Object> properties);

    void onReceive(@NonNull Context context, @NonNull Intent intent);

    boolean onOption(@NonNull String key, @Nullable Bundle settings);

    void onAction(@Nullable Activity view, @NonNull String action, @NonNull Map<String, Object> options);

    @NonNull
    Analytics getConfig();
}
