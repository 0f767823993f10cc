/*
 * Lists the kinds of accessor. Each is* test matches its own constant or ALL, so ALL answers true
 * to every test and NONE answers false to all.
 */
package unnamed;

public enum AccessorKind {
    GETTER, SETTER, CREATOR, FIELD, IS_GETTER, NONE, ALL;

    AccessorKind() {
    }

    public boolean isCreator() {
        return this == CREATOR || this == ALL;
    }

    public boolean isField() {
        return this == FIELD || this == ALL;
    }

    public boolean isGetter() {
        return this == GETTER || this == ALL;
    }

    public boolean isIsGetter() {
        return this == IS_GETTER || this == ALL;
    }

    public boolean isSetter() {
        return this == SETTER || this == ALL;
    }
}
