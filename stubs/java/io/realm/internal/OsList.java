/* Stand-in for Realm Java's io.realm.internal.OsList: a list cell of a stored row (row indexes or values). */
package io.realm.internal;

import java.util.Date;
import java.util.List;

public class OsList {
    private final Row row;
    private final long columnIndex;

    public OsList(UncheckedRow row, long columnIndex) {
        this((Row) row, columnIndex);
    }

    OsList(Row row, long columnIndex) {
        this.row = row;
        this.columnIndex = columnIndex;
    }

    @SuppressWarnings("unchecked")
    private List<Object> list() {
        // Each call reads the list stored in the row's cell afresh, where Realm's OsList keeps a
        // native handle to the list.
        return (List<Object>) row.getTable().get(columnIndex, row.getIndex());
    }

    private List<Object> writable() {
        row.getTable().getSharedRealm().checkInTransaction();
        return list();
    }

    public boolean isValid() {
        return row.isAttached();
    }

    public Table getTargetTable() {
        return row.getTable().getLinkTarget(columnIndex);
    }

    public long size() {
        return list().size();
    }

    public boolean isEmpty() {
        return list().isEmpty();
    }

    public Object getValue(long pos) {
        return list().get((int) pos);
    }

    public long getRowIndex(long pos) {
        return (Long) list().get((int) pos);
    }

    public UncheckedRow getUncheckedRow(long pos) {
        return getTargetTable().getUncheckedRow(getRowIndex(pos));
    }

    public void addRow(long rowIndex) {
        writable().add(rowIndex);
    }

    public void insertRow(long pos, long rowIndex) {
        writable().add((int) pos, rowIndex);
    }

    public void setRow(long pos, long rowIndex) {
        writable().set((int) pos, rowIndex);
    }

    public void addNull() {
        writable().add(null);
    }

    public void addString(String value) {
        writable().add(value);
    }

    public void addLong(long value) {
        writable().add(value);
    }

    public void addBoolean(boolean value) {
        writable().add(value);
    }

    public void addDouble(double value) {
        writable().add(value);
    }

    public void addFloat(float value) {
        writable().add(value);
    }

    public void addDate(Date value) {
        writable().add(value == null ? null : new Date(value.getTime()));
    }

    public void insertValue(long pos, Object value) {
        writable().add((int) pos, value);
    }

    public void setValue(long pos, Object value) {
        writable().set((int) pos, value);
    }

    public void move(long sourceIndex, long targetIndex) {
        List<Object> list = writable();
        list.add((int) targetIndex, list.remove((int) sourceIndex));
    }

    public void remove(long pos) {
        writable().remove((int) pos);
    }

    public void removeAll() {
        writable().clear();
    }

    /** Deletes the linked rows themselves, then empties the list. */
    public void deleteAll() {
        Table target = getTargetTable();
        for (Object index : new java.util.ArrayList<>(list())) {
            if (target.isRowAttached((Long) index)) {
                target.getSharedRealm().deleteRow(target, (Long) index);
            }
        }
        writable().clear();
    }
}
