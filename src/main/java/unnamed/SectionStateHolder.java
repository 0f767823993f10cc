package unnamed;

import androidx.databinding.BaseObservable;
import androidx.drawerlayout.widget.DrawerLayout;

/**
 * The state that the main screen's sections share: the grid's span count, whether the sections
 * take input, and whether the app is offline. reset() restores the defaults.
 */
public class SectionStateHolder extends BaseObservable {
    public int spanCount = 1;
    public boolean enabled = true;
    public boolean offlineMode = false;

    public int getSpanCount() {
        return spanCount;
    }

    public void setSpanCount(int spanCount) {
        this.spanCount = spanCount;
        notifyChange();
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        notifyChange();
    }

    public boolean isOfflineMode() {
        return offlineMode;
    }

    public void setOfflineMode(boolean offlineMode) {
        this.offlineMode = offlineMode;
        notifyChange();
    }

    /** Whether the main frame keeps its inset colour (false: full screen). */
    public boolean isInsetVisible() {
        return true;
    }

    /** The guest bar shows only while online. */
    public boolean isGuestBarEnabled() {
        return !offlineMode;
    }

    /** The drawer opens only while the sections are enabled. */
    public int getDrawerLockMode() {
        return enabled ? DrawerLayout.LOCK_MODE_UNLOCKED : DrawerLayout.LOCK_MODE_LOCKED_CLOSED;
    }

    public void reset() {
        spanCount = 1;
        enabled = true;
        offlineMode = false;
        notifyChange();
    }
}
