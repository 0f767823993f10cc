/* Stand-in for Realm Java's io.realm.internal.OsObjectSchemaInfo: the persisted properties of one class. */
package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.ArrayList;
import java.util.List;

public class OsObjectSchemaInfo {

    /** One persisted property; its position in the class is its column index. */
    public static final class Property {
        public final String name;
        public final RealmFieldType type;
        public final boolean primaryKey;
        public final boolean indexed;
        public final boolean required;
        public final String linkedClassName;

        Property(String name, RealmFieldType type, boolean primaryKey, boolean indexed, boolean required, String linkedClassName) {
            this.name = name;
            this.type = type;
            this.primaryKey = primaryKey;
            this.indexed = indexed;
            this.required = required;
            this.linkedClassName = linkedClassName;
        }
    }

    private final String className;
    final List<Property> properties;

    private OsObjectSchemaInfo(String className, List<Property> properties) {
        this.className = className;
        this.properties = properties;
    }

    public String getClassName() {
        return className;
    }

    public List<Property> getProperties() {
        return properties;
    }

    public long getColumnIndex(String propertyName) {
        for (int i = 0; i < properties.size(); i++) {
            if (properties.get(i).name.equals(propertyName)) {
                return i;
            }
        }
        return -1;
    }

    /** One more than the highest column index of the class. */
    public long getMaxColumnIndex() {
        return properties.size();
    }

    public static class Builder {
        private final String className;
        private final List<Property> properties = new ArrayList<>();

        /**
         * Both capacities are ignored here and the property list just grows, whereas Realm Java
         * sizes its property arrays from them.
         */
        public Builder(String className, int persistedPropertyCapacity, int computedPropertyCapacity) {
            this.className = className;
        }

        public Builder addPersistedProperty(String name, RealmFieldType type, boolean isPrimaryKey, boolean isIndexed, boolean isRequired) {
            properties.add(new Property(name, type, isPrimaryKey, isIndexed, isRequired, null));
            return this;
        }

        public Builder addPersistedValueListProperty(String name, RealmFieldType type, boolean isRequired) {
            properties.add(new Property(name, type, false, false, isRequired, null));
            return this;
        }

        public Builder addPersistedLinkProperty(String name, RealmFieldType type, String linkedClassName) {
            properties.add(new Property(name, type, false, false, false, linkedClassName));
            return this;
        }

        public OsObjectSchemaInfo build() {
            return new OsObjectSchemaInfo(className, new ArrayList<>(properties));
        }
    }
}
