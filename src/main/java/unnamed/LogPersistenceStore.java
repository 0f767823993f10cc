/*
 * Stores a list of LogEntry objects in a private app file using Java serialization and reads it
 * back at most once. loadLogs deletes the file after every attempt, successful or not. A failed
 * save deletes the file too, so a partial write is never read later. getInstance hands out one
 * shared instance, created on first call.
 */
package unnamed;

import android.content.Context;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

public class LogPersistenceStore implements LogStore {
    /**
     * The name is resolved inside the app's internal files directory by openFileInput and
     * openFileOutput.
     */
    public static final String PERSISTED_LOGS_FILE = "facebooksdk.monitoring.persistedlogs";

    @Override
    public List<LogEntry> loadLogs() {
        // This empty list is the result whenever the file is missing or unreadable, because those
        // exceptions are swallowed.
        List<LogEntry> list = new ArrayList<>();
        Context applicationContext = AppContextProvider.getApplicationContext();
        ObjectInputStream objectInputStream = null;
        try {
            try {
                objectInputStream = new ObjectInputStream(new BufferedInputStream(applicationContext.openFileInput(PERSISTED_LOGS_FILE)));
                // The cast is unchecked; element types are not verified here.
                list = (List) objectInputStream.readObject();
                Utility.closeQuietly(objectInputStream);
                try {
                    // The file is deleted after a successful read so the same logs are not
                    // returned again.
                    applicationContext.getFileStreamPath(PERSISTED_LOGS_FILE).delete();
                } catch (Exception e) {
                    /* no-op */
                }
            } catch (Exception e2) {
                Utility.closeQuietly(objectInputStream);
                try {
                    applicationContext.getFileStreamPath(PERSISTED_LOGS_FILE).delete();
                } catch (Exception e3) {
                    /* no-op */
                }
            }
        } catch (Throwable th) {
            Utility.closeQuietly(objectInputStream);
            try {
                applicationContext.getFileStreamPath(PERSISTED_LOGS_FILE).delete();
            } catch (Exception e4) {
                /* no-op */
            }
            // Errors and other non-Exception throwables get the same close-and-delete cleanup,
            // then propagate.
            throw th;
        }
        return list;
    }

    @Override
    public void saveLogs(List<LogEntry> list) {
        Context applicationContext = AppContextProvider.getApplicationContext();
        ObjectOutputStream objectOutputStream = null;
        try {
            try {
                // Mode 0 is Context.MODE_PRIVATE, which overwrites any earlier file instead of
                // appending.
                objectOutputStream = new ObjectOutputStream(new BufferedOutputStream(applicationContext.openFileOutput(PERSISTED_LOGS_FILE, 0)));
                objectOutputStream.writeObject(list);
                Utility.closeQuietly(objectOutputStream);
            } catch (Exception e) {
                try {
                    // Any failure while writing removes the file so loadLogs never sees a partial
                    // stream.
                    applicationContext.getFileStreamPath(PERSISTED_LOGS_FILE).delete();
                } catch (Exception e2) {
                    /* no-op */
                }
                Utility.closeQuietly(objectOutputStream);
            }
        } catch (Throwable th) {
            Utility.closeQuietly(objectOutputStream);
            throw th;
        }
    }

    public static LogPersistenceStore instance = null;

    public static synchronized LogPersistenceStore getInstance() {
        LogPersistenceStore logPersistenceStore;
        // Creation happens under the class lock, so concurrent callers share the same instance.
        synchronized (LogPersistenceStore.class) {
            LogPersistenceStore logPersistenceStore2 = instance;
            if (logPersistenceStore2 == null) {
                instance = new LogPersistenceStore();
                logPersistenceStore2 = instance;
            }
            logPersistenceStore = logPersistenceStore2;
        }
        return logPersistenceStore;
    }
}
