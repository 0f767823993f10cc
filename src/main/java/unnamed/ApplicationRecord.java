/*
 * Holds one application record as a serializable set of nine nullable fields. Each field can be
 * assigned in two ways: by a void setter, or by a with-method that assigns the same field and
 * returns this same object, so calls can be chained. Getters, plus is-prefixed aliases for the
 * three Boolean fields, read the values back. equals, hashCode and toString all walk the same nine
 * fields and treat null as a separate "unset" value.
 */
package unnamed;

import java.io.Serializable;

public class ApplicationRecord implements Serializable {

    /**
     * Every field is public and boxed, so code can read or write it directly without the setters,
     * and null means the field was never set; equals, hashCode and toString read the fields
     * through the getters.
     */
    public String applicationId;

    public String creationDate;

    public Boolean enabled;

    public Boolean hasCredential;

    public String id;

    public Boolean isArchived;

    public String lastModifiedBy;

    public String lastModifiedDate;

    public Integer version;

    /**
     * Assigns the field and returns this object rather than a copy, so new
     * ApplicationRecord().withId("a").withVersion(2) builds a single instance; every other
     * with-method follows the same pattern.
     */
    public ApplicationRecord withIsArchived(Boolean isArchived) {
        this.isArchived = isArchived;
        return this;
    }

    public ApplicationRecord withLastModifiedBy(String lastModifiedBy) {
        this.lastModifiedBy = lastModifiedBy;
        return this;
    }

    public ApplicationRecord withLastModifiedDate(String lastModifiedDate) {
        this.lastModifiedDate = lastModifiedDate;
        return this;
    }

    public ApplicationRecord withVersion(Integer version) {
        this.version = version;
        return this;
    }

    public String getApplicationId() {
        return this.applicationId;
    }

    public String getCreationDate() {
        return this.creationDate;
    }

    public Boolean getEnabled() {
        return this.enabled;
    }

    public Boolean getHasCredential() {
        return this.hasCredential;
    }

    public String getId() {
        return this.id;
    }

    /**
     * Two records are equal only when all nine fields match, compared in the same order hashCode
     * uses. Each field gets two checks. The XOR rejects the case where exactly one side is null.
     * The second check rejects two non-null values that differ. Two nulls therefore count as
     * equal: ids of null and "a" fail the first check, while "a" and "b" fail the second.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;
        // instanceof also accepts subclasses of this class, and it is already false for null.
        if (!(obj instanceof ApplicationRecord)) return false;
        ApplicationRecord other = (ApplicationRecord)obj;
        if (other.getApplicationId() == null ^ this.getApplicationId() == null) return false;
        if (other.getApplicationId() != null && !other.getApplicationId().equals(this.getApplicationId())) return false;
        if (other.getCreationDate() == null ^ this.getCreationDate() == null) return false;
        if (other.getCreationDate() != null && !other.getCreationDate().equals(this.getCreationDate())) return false;
        if (other.getEnabled() == null ^ this.getEnabled() == null) return false;
        if (other.getEnabled() != null && !other.getEnabled().equals(this.getEnabled())) return false;
        if (other.getHasCredential() == null ^ this.getHasCredential() == null) return false;
        if (other.getHasCredential() != null && !other.getHasCredential().equals(this.getHasCredential())) return false;
        if (other.getId() == null ^ this.getId() == null) return false;
        if (other.getId() != null && !other.getId().equals(this.getId())) return false;
        if (other.getIsArchived() == null ^ this.getIsArchived() == null) return false;
        if (other.getIsArchived() != null && !other.getIsArchived().equals(this.getIsArchived())) return false;
        if (other.getLastModifiedBy() == null ^ this.getLastModifiedBy() == null) return false;
        if (other.getLastModifiedBy() != null && !other.getLastModifiedBy().equals(this.getLastModifiedBy())) return false;
        if (other.getLastModifiedDate() == null ^ this.getLastModifiedDate() == null) return false;
        if (other.getLastModifiedDate() != null && !other.getLastModifiedDate().equals(this.getLastModifiedDate())) return false;
        if (other.getVersion() == null ^ this.getVersion() == null) return false;
        if (other.getVersion() != null && !other.getVersion().equals(this.getVersion())) return false;
        return true;
    }

    public Boolean getIsArchived() {
        return this.isArchived;
    }

    public String getLastModifiedBy() {
        return this.lastModifiedBy;
    }

    public String getLastModifiedDate() {
        return this.lastModifiedDate;
    }

    /**
     * Folds the same nine fields as equals into one int, multiplying the running value by 31
     * before adding each field's hash, with 0 for null, so equal records hash alike; the
     * arithmetic wraps on overflow. With every field null the result is 31 to the ninth power
     * wrapped to an int, which is -196513505.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int hashCode = 1;
        hashCode = prime * hashCode + ((getApplicationId() == null) ? 0 : getApplicationId().hashCode());
        hashCode = prime * hashCode + ((getCreationDate() == null) ? 0 : getCreationDate().hashCode());
        hashCode = prime * hashCode + ((getEnabled() == null) ? 0 : getEnabled().hashCode());
        hashCode = prime * hashCode + ((getHasCredential() == null) ? 0 : getHasCredential().hashCode());
        hashCode = prime * hashCode + ((getId() == null) ? 0 : getId().hashCode());
        hashCode = prime * hashCode + ((getIsArchived() == null) ? 0 : getIsArchived().hashCode());
        hashCode = prime * hashCode + ((getLastModifiedBy() == null) ? 0 : getLastModifiedBy().hashCode());
        hashCode = prime * hashCode + ((getLastModifiedDate() == null) ? 0 : getLastModifiedDate().hashCode());
        hashCode = prime * hashCode + ((getVersion() == null) ? 0 : getVersion().hashCode());
        return hashCode;
    }

    public Integer getVersion() {
        return this.version;
    }

    /**
     * Returns the same boxed Boolean as getEnabled, so it can also return null; isHasCredential
     * and isIsArchived mirror their getters in the same way.
     */
    public Boolean isEnabled() {
        return this.enabled;
    }

    public Boolean isHasCredential() {
        return this.hasCredential;
    }

    public Boolean isIsArchived() {
        return this.isArchived;
    }

    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    public void setCreationDate(String creationDate) {
        this.creationDate = creationDate;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public void setHasCredential(Boolean hasCredential) {
        this.hasCredential = hasCredential;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsArchived(Boolean isArchived) {
        this.isArchived = isArchived;
    }

    public void setLastModifiedBy(String lastModifiedBy) {
        this.lastModifiedBy = lastModifiedBy;
    }

    public void setLastModifiedDate(String lastModifiedDate) {
        this.lastModifiedDate = lastModifiedDate;
    }

    /**
     * Returns a string representation of this object, listing only the fields that are set.
     *
     * @return A string representation of this object.
     *
     * @see Object#toString()
     */
    @Override
    public String toString() {
        // Only non-null fields appear, each as "Name: value" followed by a comma, except Version,
        // which has no comma. For example, a record with only id "a" and version 3 prints {Id:
        // a,Version: 3}.
        StringBuilder sb = new StringBuilder();
        sb.append("{");
        if (getApplicationId() != null) sb.append("ApplicationId: " + getApplicationId() + ",");
        if (getCreationDate() != null) sb.append("CreationDate: " + getCreationDate() + ",");
        if (getEnabled() != null) sb.append("Enabled: " + getEnabled() + ",");
        if (getHasCredential() != null) sb.append("HasCredential: " + getHasCredential() + ",");
        if (getId() != null) sb.append("Id: " + getId() + ",");
        if (getIsArchived() != null) sb.append("IsArchived: " + getIsArchived() + ",");
        if (getLastModifiedBy() != null) sb.append("LastModifiedBy: " + getLastModifiedBy() + ",");
        if (getLastModifiedDate() != null) sb.append("LastModifiedDate: " + getLastModifiedDate() + ",");
        if (getVersion() != null) sb.append("Version: " + getVersion());
        sb.append("}");
        return sb.toString();
    }

    public void setVersion(Integer version) {
        this.version = version;
    }

    public ApplicationRecord withApplicationId(String applicationId) {
        this.applicationId = applicationId;
        return this;
    }

    public ApplicationRecord withCreationDate(String creationDate) {
        this.creationDate = creationDate;
        return this;
    }

    public ApplicationRecord withEnabled(Boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public ApplicationRecord withHasCredential(Boolean hasCredential) {
        this.hasCredential = hasCredential;
        return this;
    }

    public ApplicationRecord withId(String id) {
        this.id = id;
        return this;
    }
}
