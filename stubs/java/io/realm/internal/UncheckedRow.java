/* Stand-in for Realm Java's io.realm.internal.UncheckedRow: one row of an in-memory Table. */
package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.Date;

public class UncheckedRow implements Row {
    private final Table table;
    private final long index;

    UncheckedRow(Table table, long index) {
        this.table = table;
        this.index = index;
    }

    @Override
    public long getColumnCount() {
        return table.getColumnCount();
    }

    @Override
    public long getColumnIndex(String columnName) {
        return table.getColumnIndex(columnName);
    }

    @Override
    public Table getTable() {
        return table;
    }

    @Override
    public long getIndex() {
        return index;
    }

    private Object value(long columnIndex) {
        return table.get(columnIndex, index);
    }

    @Override
    public long getLong(long columnIndex) {
        Object v = value(columnIndex);
        return v == null ? 0 : ((Number) v).longValue();
    }

    @Override
    public boolean getBoolean(long columnIndex) {
        Object v = value(columnIndex);
        return v != null && (Boolean) v;
    }

    @Override
    public float getFloat(long columnIndex) {
        Object v = value(columnIndex);
        return v == null ? 0f : ((Number) v).floatValue();
    }

    @Override
    public double getDouble(long columnIndex) {
        Object v = value(columnIndex);
        return v == null ? 0d : ((Number) v).doubleValue();
    }

    @Override
    public Date getDate(long columnIndex) {
        Date v = (Date) value(columnIndex);
        return v == null ? null : new Date(v.getTime());
    }

    @Override
    public String getString(long columnIndex) {
        return (String) value(columnIndex);
    }

    @Override
    public long getLink(long columnIndex) {
        Object v = value(columnIndex);
        return v == null ? Table.NO_MATCH : (Long) v;
    }

    @Override
    public boolean isNullLink(long columnIndex) {
        return value(columnIndex) == null;
    }

    @Override
    public OsList getModelList(long columnIndex) {
        return new OsList(this, columnIndex);
    }

    @Override
    public OsList getValueList(long columnIndex, RealmFieldType fieldType) {
        return new OsList(this, columnIndex);
    }

    @Override
    public void setLong(long columnIndex, long value) {
        table.set(columnIndex, index, value);
    }

    @Override
    public void setBoolean(long columnIndex, boolean value) {
        table.set(columnIndex, index, value);
    }

    @Override
    public void setFloat(long columnIndex, float value) {
        table.set(columnIndex, index, value);
    }

    @Override
    public void setDouble(long columnIndex, double value) {
        table.set(columnIndex, index, value);
    }

    @Override
    public void setDate(long columnIndex, Date date) {
        table.setDate(columnIndex, index, date, false);
    }

    @Override
    public void setString(long columnIndex, String value) {
        table.set(columnIndex, index, value);
    }

    @Override
    public void setLink(long columnIndex, long value) {
        table.set(columnIndex, index, value);
    }

    @Override
    public void nullifyLink(long columnIndex) {
        table.set(columnIndex, index, null);
    }

    @Override
    public boolean isNull(long columnIndex) {
        return value(columnIndex) == null;
    }

    @Override
    public void setNull(long columnIndex) {
        table.setNull(columnIndex, index, false);
    }

    @Override
    public boolean isAttached() {
        // Checks the current shared row list, so this turns false as soon as any thread deletes
        // the row. That happens even while Table.row still gives this thread the old cells. In
        // Realm, an object deleted on another thread stays valid until this thread's Realm moves
        // to the deleting version.
        return table.isRowAttached(index);
    }
}
