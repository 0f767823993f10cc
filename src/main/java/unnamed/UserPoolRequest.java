/*
 * Holds one user-pool id as a serializable request value, set through a bean setter or a chaining
 * with-method. Equality, hashing and the string form all depend only on that id.
 */
package unnamed;

import java.io.Serializable;

public class UserPoolRequest extends BaseObject implements Serializable {

    public java.lang.String userPoolId;


    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;

        if (obj instanceof UserPoolRequest == false) return false;
        UserPoolRequest other = (UserPoolRequest) obj;
        // XOR is true when exactly one id is null, so a null id equals only another null id.
        if (other.getUserPoolId() == null ^ this.getUserPoolId() == null) return false;
        if (other.getUserPoolId() != null
                && other.getUserPoolId().equals(this.getUserPoolId()) == false) return false;
        return true;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int hashCode = 1;

        // With one field the result is 31 + the id's hash, or 31 for a null id, which stays
        // consistent with equals.
        hashCode = prime * hashCode
                + ((getUserPoolId() == null) ? 0 : getUserPoolId().hashCode());
        return hashCode;
    }

    public java.lang.String getUserPoolId() {
        return userPoolId;
    }

    public void setUserPoolId(java.lang.String userPoolId) {
        this.userPoolId = userPoolId;
    }

    /**
     * Changes this object and returns it for chaining; no copy is made.
     */
    public UserPoolRequest withUserPoolId(java.lang.String userPoolId) {
        this.userPoolId = userPoolId;
        return this;
    }

    /**
     * Returns a string representation of this object.
     *
     * @return A string representation of this object.
     * @see Object#toString()
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();

        sb.append("{");
        // A null id prints as {} with no key shown.
        if (getUserPoolId() != null) sb.append("UserPoolId: " + getUserPoolId());
        sb.append("}");
        return sb.toString();
    }

}
