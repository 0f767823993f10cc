/*
 * Adapts CursorUtils.mapCursor to the CursorFunction interface by casting each argument to a
 * Cursor; one shared instance is exposed.
 */
package unnamed;

import android.database.Cursor;

public final class CursorMapper implements CursorUtils.CursorFunction {
    public static final CursorMapper INSTANCE = new CursorMapper();

    public static CursorUtils.CursorFunction getInstance() {
        return INSTANCE;
    }

    @Override public Object apply(Object source) {
        return CursorUtils.mapCursor((Cursor)source);
    }
}
