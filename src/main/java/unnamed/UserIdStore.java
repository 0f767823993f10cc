/*
 * Keeps a single user id in a static field, loaded once from the default shared preferences.
 * loadFromPrefs fills the field under the write lock and then sets initialized. readUserId and
 * saveUserId run that load first if it has not happened yet. Reads take the read lock. saveUserId
 * queues the field change and the preference edit on a background executor, so a read right after
 * it can still return the old id.
 */
package unnamed;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import java.util.concurrent.locks.ReentrantReadWriteLock;

public class UserIdStore {

	public static final String TAG = "eo2";

	public static final String USER_ID_KEY = "com.facebook.appevents.AnalyticsUserIDStore.userID";

	public static ReentrantReadWriteLock lock = new ReentrantReadWriteLock();

	public static String userId;

	public static volatile boolean initialized = false;

	public static void initialize() {
		UserIdStore.loadFromPrefs();
	}

	public static ReentrantReadWriteLock getLock() {
		return lock;
	}

	public static String getUserId() {
		return userId;
	}

	public static String setUserId(String userId) {
		UserIdStore.userId = userId;
		return userId;
	}

	public static String readUserId() {
		if (!initialized) {
			Log.w(TAG, "initStore should have been called before calling setUserID");
			UserIdStore.loadFromPrefs();
		}

		lock.readLock().lock();
		try {
			return userId;
		} finally {
			lock.readLock().unlock();
		}
	}

	public static void loadFromPrefs() {
		// The unlocked check skips locking once loaded. The second check, under the write lock,
		// stops a thread that was waiting for the lock from loading again after another thread
		// finished.
		if (initialized) {
			return;
		}

		UserIdStore.getLock().writeLock().lock();
		try {
			if (initialized) {
				return;
			}

			SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(AppContextProvider.getApplicationContext());
			setUserId(sharedPreferences.getString(USER_ID_KEY, null));
			initialized = true;
		} finally {
			UserIdStore.getLock().writeLock().unlock();
		}
	}

	public static void initStoreAsync() {
		if (initialized) {
			return;
		}

		BackgroundExecutor.get().execute(new Runnable() {
			@Override
			public void run() {
				if (CrashGuard.isTracked(this)) {
					return;
				}

				try {
					UserIdStore.initialize();
				} catch (Throwable throwable) {
					CrashGuard.reportException(throwable, this);
				}
			}
		});
	}

	public static void saveUserId(final String userId) {
		ThreadAssertions.checkThread();

		if (!initialized) {
			Log.w(TAG, "initStore should have been called before calling setUserID");
			UserIdStore.loadFromPrefs();
		}

		BackgroundExecutor.get().execute(new Runnable() {
			@Override
			public void run() {
				if (CrashGuard.isTracked(this)) {
					return;
				}

				try {
					UserIdStore.getLock().writeLock().lock();
					try {
						setUserId(userId);
						SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(AppContextProvider.getApplicationContext());
						SharedPreferences.Editor editor = sharedPreferences.edit();
						editor.putString(USER_ID_KEY, UserIdStore.getUserId());
						editor.apply();

					} finally {
						UserIdStore.getLock().writeLock().unlock();
					}
				} catch (Throwable throwable) {
					CrashGuard.reportException(throwable, this);
				}

			}
		});
	}

}
