/*
 * Stand-in for Realm Java's io.realm.internal.Table: the rows of one class, held in memory. A row
 * index stays the same for the row's whole life; a deleted row leaves an empty slot. Cells hold
 * Long, Double, Float, Boolean, String, Date, byte[], a Long row index for a link, and a List of
 * row indexes (link list) or of values (value list). As in Realm, an object that a thread's Realm
 * holds stays readable, as it was, after another thread deletes its row, until that thread's Realm
 * moves on to the deleting version (see OsSharedRealm.refreshReadVersion). Threads share the rows:
 * every access to the row list holds the table's lock.
 */
package io.realm.internal;

import io.realm.RealmFieldType;
import io.realm.exceptions.RealmPrimaryKeyConstraintException;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Every table gets a number from NEXT_PTR, counting up from 1, and is registered under it in
 * BY_PTR. getNativePtr returns that number, and the static native* methods find the table through
 * it. In Realm, the number is a pointer to a native table.
 */
public class Table {
    public static final long NO_MATCH = -1;

    private static final AtomicLong NEXT_PTR = new AtomicLong(1);
    private static final Map<Long, Table> BY_PTR = new ConcurrentHashMap<>();

    private final OsSharedRealm sharedRealm;
    private final OsObjectSchemaInfo schema;
    private final long nativePtr;
    private final List<Object[]> rows = new ArrayList<>();
    private final Map<Long, DeletedRow> deletedRows = new HashMap<>();
    private final long primaryKeyColumn;

    Table(OsSharedRealm sharedRealm, OsObjectSchemaInfo schema) {
        this.sharedRealm = sharedRealm;
        this.schema = schema;
        this.nativePtr = NEXT_PTR.getAndIncrement();
        long pk = NO_MATCH;
        for (int i = 0; i < schema.properties.size(); i++) {
            if (schema.properties.get(i).primaryKey) {
                pk = i;
            }
        }
        this.primaryKeyColumn = pk;
        BY_PTR.put(nativePtr, this);
    }

    private static Table of(long nativePtr) {
        Table table = BY_PTR.get(nativePtr);
        if (table == null) {
            throw new IllegalStateException("No table at " + nativePtr);
        }
        return table;
    }

    /**
     * Returns the bare class name, the same as getClassName. In Realm, getName gives the internal
     * table name with its "class_" prefix, and only getClassName strips that prefix.
     */
    public String getName() {
        return schema.getClassName();
    }

    public String getClassName() {
        return schema.getClassName();
    }

    public long getNativePtr() {
        return nativePtr;
    }

    public OsSharedRealm getSharedRealm() {
        return sharedRealm;
    }

    public long getColumnCount() {
        return schema.properties.size();
    }

    public String getColumnName(long columnIndex) {
        return schema.properties.get((int) columnIndex).name;
    }

    public long getColumnIndex(String columnName) {
        return schema.getColumnIndex(columnName);
    }

    public RealmFieldType getColumnType(long columnIndex) {
        return schema.properties.get((int) columnIndex).type;
    }

    public Table getLinkTarget(long columnIndex) {
        return sharedRealm.getTable(schema.properties.get((int) columnIndex).linkedClassName);
    }

    public long getPrimaryKey() {
        return primaryKeyColumn;
    }

    public boolean hasPrimaryKey() {
        return primaryKeyColumn != NO_MATCH;
    }

    /** Number of row slots, deleted ones included: row indexes run from 0 below it. */
    public synchronized long getRowCount() {
        return rows.size();
    }

    public synchronized boolean isRowAttached(long rowIndex) {
        return rowIndex >= 0 && rowIndex < rows.size() && rows.get((int) rowIndex) != null;
    }

    public synchronized long size() {
        long n = 0;
        for (Object[] row : rows) {
            if (row != null) {
                n++;
            }
        }
        return n;
    }

    public UncheckedRow getUncheckedRow(long rowIndex) {
        return new UncheckedRow(this, rowIndex);
    }

    public void clear() {
        sharedRealm.clearTable(this);
    }

    // ---- rows

    synchronized long addEmptyRow() {
        sharedRealm.checkInTransaction();
        int n = schema.properties.size();
        Object[] row = new Object[n];
        for (int i = 0; i < n; i++) {
            OsObjectSchemaInfo.Property p = schema.properties.get(i);
            row[i] = defaultValue(p);
        }
        rows.add(row);
        return rows.size() - 1;
    }

    private static Object defaultValue(OsObjectSchemaInfo.Property p) {
        switch (p.type) {
            case LIST:
            case INTEGER_LIST:
            case BOOLEAN_LIST:
            case STRING_LIST:
            case BINARY_LIST:
            case DATE_LIST:
            case FLOAT_LIST:
            case DOUBLE_LIST:
                return new ArrayList<Object>();
            case INTEGER:
                return p.required ? (Object) 0L : null;
            case BOOLEAN:
                return p.required ? (Object) Boolean.FALSE : null;
            case FLOAT:
                return p.required ? (Object) 0f : null;
            case DOUBLE:
                return p.required ? (Object) 0d : null;
            case STRING:
                return p.required ? "" : null;
            default:
                return null;
        }
    }

    synchronized void removeRow(long rowIndex) {
        sharedRealm.checkInTransaction();
        Object[] cells = rows.get((int) rowIndex);
        if (cells != null) {
            deletedRows.put(rowIndex, new DeletedRow(sharedRealm.getVersion() + 1, cells));
        }
        rows.set((int) rowIndex, null);
    }

    synchronized void dropLinksTo(String className, long rowIndex) {
        for (int c = 0; c < schema.properties.size(); c++) {
            OsObjectSchemaInfo.Property p = schema.properties.get(c);
            if (!className.equals(p.linkedClassName)) {
                continue;
            }
            for (Object[] row : rows) {
                if (row == null) {
                    continue;
                }
                if (p.type == RealmFieldType.OBJECT && Long.valueOf(rowIndex).equals(row[c])) {
                    row[c] = null;
                } else if (p.type == RealmFieldType.LIST) {
                    List<?> list = (List<?>) row[c];
                    list.removeIf(v -> Long.valueOf(rowIndex).equals(v));
                }
            }
        }
    }

    synchronized Object[] row(long rowIndex) {
        if (!isRowAttached(rowIndex)) {
            DeletedRow deleted = deletedRows.get(rowIndex);
            if (deleted != null && sharedRealm.readsBefore(deleted.version)) {
                return deleted.cells;
            }
            throw new IllegalStateException("Object is no longer valid to operate on. Was it deleted by another thread?");
        }
        return rows.get((int) rowIndex);
    }

    Object get(long columnIndex, long rowIndex) {
        return row(rowIndex)[(int) columnIndex];
    }

    synchronized void set(long columnIndex, long rowIndex, Object value) {
        sharedRealm.checkInTransaction();
        Object[] row = row(rowIndex);
        if (columnIndex == primaryKeyColumn && !Objects.equals(row[(int) columnIndex], value)) {
            long found = findFirst(columnIndex, value);
            if (found != NO_MATCH && found != rowIndex) {
                throwDuplicatePrimaryKeyException(value);
            }
        }
        row[(int) columnIndex] = value;
    }

    public OsObjectSchemaInfo getObjectSchemaInfo() {
        return schema;
    }

    /** The rows' values as comparable lists: two snapshots are equal when nothing in the table changed. */
    public List<List<Object>> contentSnapshot() {
        List<List<Object>> out = new ArrayList<>(rows.size());
        for (Object[] row : copyRows()) {
            out.add(row == null ? null : java.util.Arrays.asList(row));
        }
        return out;
    }

    synchronized List<Object[]> copyRows() {
        List<Object[]> copy = new ArrayList<>(rows.size());
        for (Object[] row : rows) {
            if (row == null) {
                copy.add(null);
                continue;
            }
            Object[] r = row.clone();
            for (int i = 0; i < r.length; i++) {
                if (r[i] instanceof List) {
                    r[i] = new ArrayList<Object>((List<?>) r[i]);
                }
            }
            copy.add(r);
        }
        return copy;
    }

    synchronized void restoreRows(List<Object[]> saved) {
        rows.clear();
        rows.addAll(saved);
    }

    synchronized long findFirst(long columnIndex, Object value) {
        Object wanted = value instanceof Number && !(value instanceof Float) && !(value instanceof Double)
                ? (Object) ((Number) value).longValue() : value;
        for (int i = 0; i < rows.size(); i++) {
            Object[] row = rows.get(i);
            if (row != null && Objects.equals(row[(int) columnIndex], wanted)) {
                return i;
            }
        }
        return NO_MATCH;
    }

    public long findFirstLong(long columnIndex, long value) {
        return findFirst(columnIndex, value);
    }

    public long findFirstString(long columnIndex, String value) {
        return findFirst(columnIndex, value);
    }

    public long findFirstNull(long columnIndex) {
        return findFirst(columnIndex, null);
    }

    // ---- setters with the isDefault flag, as the proxies call them

    public void setLong(long columnIndex, long rowIndex, long value, boolean isDefault) {
        set(columnIndex, rowIndex, value);
    }

    /**
     * These setters, setLong above included, drop isDefault in this stub. Realm's Table passes
     * isDefault on to its native setter.
     */
    public void setString(long columnIndex, long rowIndex, String value, boolean isDefault) {
        set(columnIndex, rowIndex, value);
    }

    public void setBoolean(long columnIndex, long rowIndex, boolean value, boolean isDefault) {
        set(columnIndex, rowIndex, value);
    }

    public void setFloat(long columnIndex, long rowIndex, float value, boolean isDefault) {
        set(columnIndex, rowIndex, value);
    }

    public void setDouble(long columnIndex, long rowIndex, double value, boolean isDefault) {
        set(columnIndex, rowIndex, value);
    }

    public void setDate(long columnIndex, long rowIndex, Date date, boolean isDefault) {
        if (date == null) {
            throw new IllegalArgumentException("Null Date is not allowed.");
        }
        set(columnIndex, rowIndex, new Date(date.getTime()));
    }

    public void setLink(long columnIndex, long rowIndex, long value, boolean isDefault) {
        set(columnIndex, rowIndex, value);
    }

    public void setNull(long columnIndex, long rowIndex, boolean isDefault) {
        if (schema.properties.get((int) columnIndex).required) {
            throw new IllegalArgumentException("Trying to set non-nullable field '" + getColumnName(columnIndex) + "' to null.");
        }
        set(columnIndex, rowIndex, null);
    }

    /** A deleted row's cells, kept for the threads whose Realm reads a version before the deleting one. */
    private record DeletedRow(long version, Object[] cells) {
    }

    public static void throwDuplicatePrimaryKeyException(Object value) {
        throw new RealmPrimaryKeyConstraintException("Value already exists: " + value);
    }

    // ---- the native entry points that the proxies' insert() methods call with the table pointer

    public static long nativeFindFirstInt(long nativeTablePtr, long columnIndex, long value) {
        // In Realm, the native* methods are JNI calls on a table pointer. Here each looks the
        // number up in BY_PTR and throws IllegalStateException for a number no table was made
        // with. The setters among them ignore isDefault.
        return of(nativeTablePtr).findFirst(columnIndex, value);
    }

    public static long nativeFindFirstString(long nativeTablePtr, long columnIndex, String value) {
        return of(nativeTablePtr).findFirst(columnIndex, value);
    }

    public static long nativeFindFirstNull(long nativeTablePtr, long columnIndex) {
        return of(nativeTablePtr).findFirst(columnIndex, null);
    }

    public static void nativeSetLong(long nativeTablePtr, long columnIndex, long rowIndex, long value, boolean isDefault) {
        of(nativeTablePtr).setLong(columnIndex, rowIndex, value, isDefault);
    }

    public static void nativeSetString(long nativeTablePtr, long columnIndex, long rowIndex, String value, boolean isDefault) {
        of(nativeTablePtr).set(columnIndex, rowIndex, value);
    }

    public static void nativeSetBoolean(long nativeTablePtr, long columnIndex, long rowIndex, boolean value, boolean isDefault) {
        of(nativeTablePtr).setBoolean(columnIndex, rowIndex, value, isDefault);
    }

    public static void nativeSetFloat(long nativeTablePtr, long columnIndex, long rowIndex, float value, boolean isDefault) {
        of(nativeTablePtr).setFloat(columnIndex, rowIndex, value, isDefault);
    }

    public static void nativeSetDouble(long nativeTablePtr, long columnIndex, long rowIndex, double value, boolean isDefault) {
        of(nativeTablePtr).setDouble(columnIndex, rowIndex, value, isDefault);
    }

    public static void nativeSetTimestamp(long nativeTablePtr, long columnIndex, long rowIndex, long value, boolean isDefault) {
        of(nativeTablePtr).set(columnIndex, rowIndex, new Date(value));
    }

    public static void nativeSetLink(long nativeTablePtr, long columnIndex, long rowIndex, long value, boolean isDefault) {
        of(nativeTablePtr).setLink(columnIndex, rowIndex, value, isDefault);
    }

    public static void nativeNullifyLink(long nativeTablePtr, long columnIndex, long rowIndex) {
        of(nativeTablePtr).set(columnIndex, rowIndex, null);
    }

    public static void nativeSetNull(long nativeTablePtr, long columnIndex, long rowIndex, boolean isDefault) {
        of(nativeTablePtr).setNull(columnIndex, rowIndex, isDefault);
    }
}
