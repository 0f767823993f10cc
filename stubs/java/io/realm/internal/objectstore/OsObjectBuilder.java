/*
 * Stand-in for Realm Java's io.realm.internal.objectstore.OsObjectBuilder: gathers the values of
 * one object by column, then writes them as a new row or over the row with the same primary key.
 */
package io.realm.internal.objectstore;

import io.realm.ImportFlag;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.internal.OsObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class OsObjectBuilder {
    private final Table table;
    private final Map<Long, Object> values = new LinkedHashMap<>();

    /**
     * In this stub the constructor ignores maxColumnIndex and flags, so
     * ImportFlag.CHECK_SAME_VALUES_BEFORE_SET has no effect here and write() sets every gathered
     * value. In Realm, that flag makes the builder skip values that are unchanged.
     */
    public OsObjectBuilder(Table table, long maxColumnIndex, Set<ImportFlag> flags) {
        this.table = table;
    }

    private void put(long columnIndex, Object value) {
        values.put(columnIndex, value);
    }

    public void addInteger(long columnIndex, Byte val) {
        put(columnIndex, val == null ? null : (Object) val.longValue());
    }

    public void addInteger(long columnIndex, Short val) {
        put(columnIndex, val == null ? null : (Object) val.longValue());
    }

    public void addInteger(long columnIndex, Integer val) {
        put(columnIndex, val == null ? null : (Object) val.longValue());
    }

    public void addInteger(long columnIndex, Long val) {
        put(columnIndex, val);
    }

    public void addString(long columnIndex, String val) {
        put(columnIndex, val);
    }

    public void addBoolean(long columnIndex, Boolean val) {
        put(columnIndex, val);
    }

    public void addFloat(long columnIndex, Float val) {
        put(columnIndex, val);
    }

    public void addDouble(long columnIndex, Double val) {
        put(columnIndex, val);
    }

    public void addDate(long columnIndex, Date val) {
        put(columnIndex, val == null ? null : new Date(val.getTime()));
    }

    public void addNull(long columnIndex) {
        put(columnIndex, null);
    }

    /** A link to a managed object, or no link for null. */
    public void addObject(long columnIndex, RealmModel val) {
        put(columnIndex, val == null ? null : (Object) ((RealmObjectProxy) val).realmGet$proxyState().getRow$realm().getIndex());
    }

    /** A list of links to managed objects. */
    public <T extends RealmModel> void addObjectList(long columnIndex, RealmList<T> list) {
        List<Object> rows = new ArrayList<>();
        if (list != null) {
            for (T item : list) {
                rows.add(((RealmObjectProxy) item).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
        put(columnIndex, rows);
    }

    public void addStringList(long columnIndex, RealmList<String> list) {
        put(columnIndex, list == null ? new ArrayList<Object>() : new ArrayList<Object>(list));
    }

    public void addLongList(long columnIndex, RealmList<Long> list) {
        put(columnIndex, list == null ? new ArrayList<Object>() : new ArrayList<Object>(list));
    }

    public UncheckedRow createNewObject() {
        long rowIndex;
        long pk = table.getPrimaryKey();
        if (pk != Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pk, values.get(pk));
        } else {
            rowIndex = OsObject.createRow(table);
        }
        write(rowIndex);
        return table.getUncheckedRow(rowIndex);
    }

    /** Overwrites the row with the same primary key, or makes a new one when there is none. */
    public void updateExistingObject() {
        long pk = table.getPrimaryKey();
        long rowIndex = pk == Table.NO_MATCH ? Table.NO_MATCH : findByKey(pk, values.get(pk));
        if (rowIndex == Table.NO_MATCH) {
            createNewObject();
            return;
        }
        write(rowIndex);
    }

    private long findByKey(long pk, Object key) {
        if (key instanceof Number) {
            return table.findFirstLong(pk, ((Number) key).longValue());
        }
        return key == null ? table.findFirstNull(pk) : table.findFirstString(pk, (String) key);
    }

    private void write(long rowIndex) {
        UncheckedRow row = table.getUncheckedRow(rowIndex);
        for (Map.Entry<Long, Object> e : values.entrySet()) {
            long column = e.getKey();
            if (column == table.getPrimaryKey()) {
                continue;
            }
            Object v = e.getValue();
            if (v instanceof List) {
                row.getValueList(column, null).removeAll();
                for (Object item : (List<?>) v) {
                    row.getValueList(column, null).insertValue(row.getValueList(column, null).size(), item);
                }
            } else if (v == null) {
                table.setNull(column, rowIndex, false);
            } else if (v instanceof Date) {
                table.setDate(column, rowIndex, (Date) v, false);
            } else if (v instanceof Long) {
                table.setLong(column, rowIndex, (Long) v, false);
            } else if (v instanceof Boolean) {
                table.setBoolean(column, rowIndex, (Boolean) v, false);
            } else if (v instanceof Float) {
                table.setFloat(column, rowIndex, (Float) v, false);
            } else if (v instanceof Double) {
                table.setDouble(column, rowIndex, (Double) v, false);
            } else {
                table.setString(column, rowIndex, (String) v, false);
            }
        }
    }
}
