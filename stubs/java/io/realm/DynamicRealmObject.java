/* Stand-in for Realm Java's io.realm.DynamicRealmObject: one stored row read by field name. */
package io.realm;

import io.realm.internal.OsList;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.util.Date;

public class DynamicRealmObject {
    private final BaseRealm realm;
    private final Row row;

    DynamicRealmObject(BaseRealm realm, Row row) {
        this.realm = realm;
        this.row = row;
    }

    public String[] getFieldNames() {
        realm.checkIfValid();
        String[] names = new String[(int) row.getColumnCount()];
        for (int i = 0; i < names.length; i++) {
            names[i] = row.getTable().getColumnName(i);
        }
        return names;
    }

    private long column(String fieldName) {
        long column = row.getColumnIndex(fieldName);
        if (column < 0) {
            throw new IllegalArgumentException("Illegal Argument: Field not found: " + fieldName);
        }
        return column;
    }

    public RealmFieldType getFieldType(String fieldName) {
        realm.checkIfValid();
        return row.getTable().getColumnType(column(fieldName));
    }

    @SuppressWarnings("unchecked")
    public <E> E get(String fieldName) {
        realm.checkIfValid();
        long column = column(fieldName);
        Table table = row.getTable();
        switch (table.getColumnType(column)) {
            case OBJECT:
                return row.isNullLink(column) ? null
                        : (E) new DynamicRealmObject(realm, table.getLinkTarget(column).getUncheckedRow(row.getLink(column)));
            case LIST:
                throw new IllegalArgumentException("Use getList() for list fields: " + fieldName);
            default:
                if (row.isNull(column)) {
                    return null;
                }
                switch (table.getColumnType(column)) {
                    case INTEGER:
                        return (E) Long.valueOf(row.getLong(column));
                    case BOOLEAN:
                        return (E) Boolean.valueOf(row.getBoolean(column));
                    case FLOAT:
                        return (E) Float.valueOf(row.getFloat(column));
                    case DOUBLE:
                        return (E) Double.valueOf(row.getDouble(column));
                    case DATE:
                        return (E) row.getDate(column);
                    default:
                        // Any other column type, binary included, is read as a string here; Realm
                        // Java returns a byte array for binary fields.
                        return (E) row.getString(column);
                }
        }
    }

    public <E> RealmList<E> getList(String fieldName, Class<E> primitiveType) {
        realm.checkIfValid();
        OsList values = row.getValueList(column(fieldName), null);
        // An unmanaged copy is returned, so edits to it are not stored; Realm Java returns a
        // managed list.
        RealmList<E> list = new RealmList<>();
        for (long i = 0; i < values.size(); i++) {
            Object v = values.getValue(i);
            if (v instanceof Long && primitiveType == Integer.class) {
                v = ((Long) v).intValue();
            } else if (v instanceof Long && primitiveType == Byte.class) {
                v = ((Long) v).byteValue();
            } else if (v instanceof Date) {
                v = new Date(((Date) v).getTime());
            }
            list.add(primitiveType.cast(v));
        }
        return list;
    }
}
