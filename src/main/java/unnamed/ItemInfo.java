/*
 * Immutable value holding a name, index, JSON object and flag, read through the ItemDescriptor
 * interface and compared by all four.
 */
package unnamed;

import org.json.JSONObject;

public final class ItemInfo implements ItemDescriptor {
    public final String name;
    public final int index;
    /**
     * The JSONObject is stored as given, not copied, so changes made to it elsewhere show through
     * getJson and affect equals.
     */
    public final JSONObject json;
    public final boolean flag;

    public ItemInfo(String name, int index, JSONObject json, boolean flag) {
        this.name = name;
        this.index = index;
        this.json = json;
        this.flag = flag;
    }

    @Override
    public final int getIndex() {
        return this.index;
    }

    @Override
    public final JSONObject getJson() {
        return this.json;
    }

    @Override
    public final boolean getFlag() {
        return this.flag;
    }

    // True for index values 3 through 6
    @Override
    public final boolean checkRange() {
        int i = this.index;
        return i == 3 || i == 4 || i == 5 || i == 6;
    }

    @Override
    public final boolean equals(Object obj) {
        // Any ItemDescriptor can compare equal, not only an ItemInfo, when flag, index, name and
        // JSON all match; the name and JSON checks go through StringUtil and JsonUtil.
        if (obj != null && (obj instanceof ItemDescriptor)) {
            ItemDescriptor other = (ItemDescriptor) obj;
            return this.flag == other.getFlag() && this.index == other.getIndex() && StringUtil.areEqual(this.name, other.getName()) && JsonUtil.areEqual(this.json, other.getJson());
        }
        return false;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final int hashCode() {
        // Passes the same four fields that equals compares.
        return HashUtil.hash(this.name, this.index, this.json, this.flag);
    }
}
