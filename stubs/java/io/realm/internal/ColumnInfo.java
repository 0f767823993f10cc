/* Stand-in for Realm Java's io.realm.internal.ColumnInfo: the column index of each field of a class. */
package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.HashMap;
import java.util.Map;

public abstract class ColumnInfo {

    /** Index, type and linked class of one column. */
    public static final class ColumnDetails {
        public final long columnIndex;
        public final RealmFieldType columnType;
        public final String linkedClassName;

        ColumnDetails(long columnIndex, RealmFieldType columnType, String linkedClassName) {
            this.columnIndex = columnIndex;
            this.columnType = columnType;
            this.linkedClassName = linkedClassName;
        }
    }

    private final Map<String, ColumnDetails> indicesMap;
    private final boolean mutable;

    protected ColumnInfo(int mapSize) {
        this.indicesMap = new HashMap<>(mapSize);
        this.mutable = true;
    }

    protected ColumnInfo(ColumnInfo src, boolean mutable) {
        this.indicesMap = new HashMap<>(src.indicesMap);
        this.mutable = mutable;
    }

    public boolean isMutable() {
        return mutable;
    }

    /** Registers a field by its Java name and returns its column index in the stored class. */
    protected final long addColumnDetails(String javaName, String realmName, OsObjectSchemaInfo objectSchemaInfo) {
        long index = objectSchemaInfo.getColumnIndex(realmName);
        if (index < 0) {
            throw new IllegalStateException("Property '" + realmName + "' not found in class " + objectSchemaInfo.getClassName());
        }
        OsObjectSchemaInfo.Property property = objectSchemaInfo.properties.get((int) index);
        indicesMap.put(javaName, new ColumnDetails(index, property.type, property.linkedClassName));
        return index;
    }

    public ColumnDetails getColumnDetails(String javaName) {
        return indicesMap.get(javaName);
    }

    public long getColumnIndex(String javaName) {
        ColumnDetails details = indicesMap.get(javaName);
        return details == null ? -1 : details.columnIndex;
    }

    protected abstract ColumnInfo copy(boolean mutable);

    protected abstract void copy(ColumnInfo src, ColumnInfo dst);
}
