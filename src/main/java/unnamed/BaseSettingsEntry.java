package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

/**
 * Base class for settings entries.
 */
public abstract class BaseSettingsEntry implements SettingsEntry {

    /**
     * Equality uses the entry's class, this key and the configuration's options. Two entries are
     * equal when both options are null or the options are equal.
     */
    public String key;
    /**
     * Stays null until attach() runs; attach is the only place in this class that sets it.
     */
    public SharedPreferences preferences;

    @NonNull public Analytics config;

    /**
     * The entry is unusable for preference access until attach() is called.
     */
    public BaseSettingsEntry(@NonNull String key, @NonNull Analytics config) {
        this.key = key;
        this.config = config;
    }

    /**
     * @return whether the configuration enables this entry
     */
    @Override
    public boolean isEnabled() {
        // The entry has no enabled flag of its own; the configuration decides.
        return config.isEnabled();
    }

    /**
     * @return the key of this entry
     */
    @Override
    public @NonNull String getKey() {
        return key;
    }

    /**
     * Equality based on class, key and the options of the configuration.
     *
     * @param o Another Settings Item to compare this one to.
     * @return True if they are equal or the same object.
     */
    @Override
    public boolean equals(@Nullable Object o) {
        // are they just not the same class? Then they surely aren't equal
        return super.equals(o) || (
                   (o != null && getClass().equals(o.getClass()) && key.equals(((BaseSettingsEntry) o).key)
                   && ((config.getId() == null && ((BaseSettingsEntry) o).config.getId() == null) || // both null or
                       (config.getId() != null && config.getId().equals(((BaseSettingsEntry) o).config.getId())))
               ));
    }

    /**
     * Hash code consistent with equals, based on class, key and the configuration id.
     *
     * @return the hash code of this entry
     */
    @Override
    public int hashCode() {
        Object id = config.getId();
        int result = getClass().hashCode();
        result = 31 * result + key.hashCode();
        result = 31 * result + (id == null ? 0 : id.hashCode());
        return result;
    }

    /**
     * Stores the preferences given to this entry.
     *
     * @param context The context of the caller.
     * @param preferences The preferences to keep.
     */
    @CallSuper
    @Override
    public void attach(@NonNull Context context, @NonNull SharedPreferences preferences) {
        // Subclasses overriding attach must call super, as @CallSuper requires. Otherwise
        // preferences stays null.
        this.preferences = preferences;
    }

    /**
     * Called with the result of an activity. Does nothing by default.
     *
     * @param view The activity receiving the result.
     * @param requestCode The request code passed into the intent to start the Activity
     * @param resultCode Returned value from the Activity
     * @param data the Intent that contains the result from the Activity.
     */
    @Override
    public void onActivityResult(@NonNull Activity view, int requestCode, int resultCode, Intent data) {}

    /**
     * Does nothing by default.
     *
     * @param user The user of the event.
     */
    @Override
    public void onEvent(@Nullable BaseAccount user) {}

    /**
     * Does nothing by default.
     *
     * @param event The name of the event to track.
     * @param properties The properties on the event.
     */
    @Override
    public void onTrack(@NonNull String event, @NonNull Map<String, Object> properties) {}

    /**
     * Called when an intent is received. Does nothing by default.
     *
     * @param context The context of the receiver.
     * @param intent The intent received.
     */
    @Override
    public void onReceive(@NonNull Context context, @NonNull Intent intent) {}

    /**
     * Handles an option by key. Handles nothing by default.
     *
     * @param key The key of the option
     * @param settings Extra data for the option.
     * @return true if the option was handled.
     */
    @Override
    public boolean onOption(@NonNull String key, @Nullable Bundle settings) {
        // Every option is reported as unhandled unless a subclass overrides this.
        return false;
    }

    /**
     * Performs an action. Does nothing by default.
     *
     * @param view The current activity.
     * @param action The action to perform.
     * @param options Used as additional data passed into the action specified.
     */
    @Override
    public void onAction(@Nullable Activity view, @NonNull String action, @NonNull Map<String, Object> options) {}

    /**
     * @return the configuration used for this settings entry
     */
    @Override
    @NonNull
    public Analytics getConfig() {
        // Returns the same instance passed to the constructor.
        return this.config;
    }
}
