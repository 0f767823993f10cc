package unnamed;

import androidx.annotation.NonNull;

/**
 * The app's journal of user actions, written to the debug log: screens record the item they show
 * ("ViewAction") when they start showing it ({@link #record}) and append it again when they report
 * it ({@link #append}).
 */
public class Journal {
    private static final Journal instance = new Journal();

    @NonNull
    public static Journal getInstance() {
        return instance;
    }

    /**
     * Writes an entry for an action reported again.
     */
    public void append(@NonNull JournalEntry entry) {
        ErrorLogger.logDebug("Journal: " + entry);
    }

    /**
     * Writes an entry for an item that has just started to be shown.
     */
    public void record(@NonNull JournalEntry entry) {
        ErrorLogger.logDebug("Journal: started " + entry);
    }
}
