/*
 * Mutable value holder for an application id and a user id, both nullable public strings. Plain
 * setters and the chaining with* methods assign the same fields. equals, hashCode and toString all
 * read through the getters, so two instances with the same pair of values, nulls included, compare
 * equal and hash alike.
 */
package unnamed;

import java.io.Serializable;

public class AppUserIdentity extends j20 implements Serializable {

    public String applicationId;

    public String userId;

    public AppUserIdentity() {
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (!(obj instanceof AppUserIdentity))
            return false;
        AppUserIdentity other = (AppUserIdentity) obj;
        // XOR is true when exactly one side is null, which rules out a match; when both are null
        // the next check is skipped and comparison moves on to user id.
        if (other.getApplicationId() == null ^ this.getApplicationId() == null)
            return false;
        if (other.getApplicationId() != null
                && !other.getApplicationId().equals(this.getApplicationId()))
            return false;
        if (other.getUserId() == null ^ this.getUserId() == null)
            return false;
        if (other.getUserId() != null && !other.getUserId().equals(this.getUserId()))
            return false;
        return true;
    }

    public String getApplicationId() {
        return applicationId;
    }

    public String getUserId() {
        return userId;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int hashCode = 1;
        // With both fields null the result is 31 * (31 * 1 + 0) + 0 = 961.
        hashCode = prime * hashCode + ((getApplicationId() == null) ? 0 : getApplicationId().hashCode());
        hashCode = prime * hashCode + ((getUserId() == null) ? 0 : getUserId().hashCode());
        return hashCode;
    }

    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public AppUserIdentity withApplicationId(String applicationId) {
        this.applicationId = applicationId;
        return this;
    }


    /**
     * Returns a string representation of this object; useful for testing and debugging.
     *
     * @return A string representation of this object.
     *
     * @see Object#toString()
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("{");
        // The comma follows the application id even when no user id comes after it, so an object
        // with only application id a prints as {ApplicationId: a,}.
        if (getApplicationId() != null)
            sb.append("ApplicationId: " + getApplicationId() + ",");
        if (getUserId() != null)
            sb.append("UserId: " + getUserId());
        sb.append("}");
        return sb.toString();
    }

    public AppUserIdentity withUserId(String userId) {
        this.userId = userId;
        return this;
    }

}
