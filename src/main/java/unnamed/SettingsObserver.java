/*
 * Content observer that invalidates the flag caches on every change notification.
 */
package unnamed;

import android.database.ContentObserver;
import android.os.Handler;

public final class SettingsObserver extends ContentObserver {
	public SettingsObserver(SettingsLoader loader, Handler handler) {
		// The loader and handler arguments are ignored, and null is passed as the handler.
		super(null);
	}

	@Override
	public final void onChange(boolean z) {
		PhenotypeFlag.invalidateCaches();
	}
}
