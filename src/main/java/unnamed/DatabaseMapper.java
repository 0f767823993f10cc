/*
 * Binds a CursorUtils source and a Transformer into a CursorFunction. When the function is
 * applied, it casts its argument to SQLiteDatabase and passes all three values to
 * CursorUtils.mapDatabase.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public final class DatabaseMapper implements CursorUtils.CursorFunction {
    public final CursorUtils source;
    public final Transformer transformer;

    public DatabaseMapper(CursorUtils source, Transformer transformer) {
        this.source = source;
        this.transformer = transformer;
    }

    public static CursorUtils.CursorFunction create(CursorUtils source, Transformer transformer) {
        return new DatabaseMapper(source, transformer);
    }

    @Override
    public Object apply(Object database) {
        // An argument that is not an SQLiteDatabase fails here with ClassCastException.
        return CursorUtils.mapDatabase(this.source, this.transformer, (SQLiteDatabase)database);
    }
}
