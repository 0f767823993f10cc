/* Stand-in for Realm Java's io.realm.internal.OsObject: creation of stored rows. */
package io.realm.internal;

public final class OsObject {
    private OsObject() {
    }

    public static UncheckedRow create(Table table) {
        return table.getUncheckedRow(createRow(table));
    }

    public static UncheckedRow createWithPrimaryKey(Table table, Object primaryKeyValue) {
        return table.getUncheckedRow(createRowWithPrimaryKey(table, table.getPrimaryKey(), primaryKeyValue));
    }

    public static long createRow(Table table) {
        return table.addEmptyRow();
    }

    /** Creates a row holding the key; a key that is already stored throws. */
    public static long createRowWithPrimaryKey(Table table, long primaryKeyColumnIndex, Object primaryKeyValue) {
        Object key = primaryKeyValue instanceof Number ? (Object) ((Number) primaryKeyValue).longValue() : primaryKeyValue;
        if (table.findFirst(primaryKeyColumnIndex, key) != Table.NO_MATCH) {
            Table.throwDuplicatePrimaryKeyException(key);
        }
        long rowIndex = table.addEmptyRow();
        table.row(rowIndex)[(int) primaryKeyColumnIndex] = key;
        return rowIndex;
    }
}
