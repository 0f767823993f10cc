/*
 * A stateless migration singleton whose migrate step simply hands the database to
 * SchemaHelper.applyMigration.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public final class SchemaMigration implements SchemaHelper.Migration {
	public static final SchemaMigration INSTANCE = new SchemaMigration();

	@Override
	public void migrate(SQLiteDatabase db) {
		SchemaHelper.applyMigration(db);
	}

	public static SchemaHelper.Migration getInstance() {
		return INSTANCE;
	}
}
