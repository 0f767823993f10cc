package unnamed;

import java.io.Serializable;

/**
 * Both fields are public and mutable and feed equals and hashCode, so changing a pair held in a
 * hash-based collection leaves it under its old hash.
 */
public class NameValuePair implements Serializable {
    /**
     * <p>
     * The name.
     * </p>
     */
    public String name;

    /**
     * <p>
     * The value.
     * </p>
     */
    public String value;

    /**
     * <p>
     * The name.
     * </p>
     *
     * @return <p>
     * The name.
     * </p>
     */
    public String getName() {
        return name;
    }

    /**
     * <p>
     * The name.
     * </p>
     *
     * @param name <p>
     *             The name.
     *             </p>
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * <p>
     * The name.
     * </p>
     *
     * @param name <p>
     *             The name.
     *             </p>
     * @return Returns a reference to this object so that method calls can be
     * chained together.
     */
    public NameValuePair withName(String name) {
        // Returns this so calls chain, e.g. new NameValuePair().withName(n).withValue(v).
        this.name = name;
        return this;
    }

    /**
     * <p>
     * The value.
     * </p>
     *
     * @return <p>
     * The value.
     * </p>
     */
    public String getValue() {
        return value;
    }

    /**
     * <p>
     * The value.
     * </p>
     *
     * @param value <p>
     *              The value.
     *              </p>
     */
    public void setValue(String value) {
        this.value = value;
    }

    /**
     * <p>
     * The value.
     * </p>
     *
     * @param value <p>
     *              The value.
     *              </p>
     * @return Returns a reference to this object so that method calls can be
     * chained together.
     */
    public NameValuePair withValue(String value) {
        this.value = value;
        return this;
    }

    /**
     * Returns a string representation of this object; useful for testing and
     * debugging.
     *
     * @return A string representation of this object.
     * @see Object#toString()
     */
    public String toString() {
        // Null fields are left out, and the comma follows Name only, so name "a" with a null value
        // prints "{Name: a,}".
        StringBuilder sb = new StringBuilder();
        sb.append("{");
        if (getName() != null)
            sb.append("Name: " + getName() + ",");
        if (getValue() != null)
            sb.append("Value: " + getValue());
        sb.append("}");
        return sb.toString();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;

        if (obj instanceof NameValuePair == false)
            return false;
        NameValuePair other = (NameValuePair) obj;
        // The XOR is true when exactly one side is null, which makes the pairs unequal; two nulls
        // count as equal.
        if (other.getName() == null ^ this.getName() == null)
            return false;
        if (other.getName() != null && other.getName().equals(this.getName()) == false)
            return false;
        if (other.getValue() == null ^ this.getValue() == null)
            return false;
        if (other.getValue() != null && other.getValue().equals(this.getValue()) == false)
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int hashCode = 1;

        // A null field contributes 0, matching equals; with both fields null the result is 31 *
        // (31 * 1 + 0) + 0 = 961.
        hashCode = prime * hashCode + ((getName() == null) ? 0 : getName().hashCode());
        hashCode = prime * hashCode + ((getValue() == null) ? 0 : getValue().hashCode());
        return hashCode;
    }

}
