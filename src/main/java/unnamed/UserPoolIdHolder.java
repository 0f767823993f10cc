/*
 * Serializable holder for one user pool id string, with a plain setter, a chaining setter,
 * value-based equality, hashing and a readable string form.
 */
package unnamed;

import java.io.Serializable;

public class UserPoolIdHolder extends BaseObject implements Serializable {
    public String userPoolId;

    public void setUserPoolId(String str) {
    	this.userPoolId = str;
    }
	public  String getUserPoolId() {
	    	return this.userPoolId;
	    }

    /**
     * Makes the same assignment as setUserPoolId but returns this, so calls can be chained.
     */
    public UserPoolIdHolder withUserPoolId(String str) {
    	this.userPoolId = str;
    	return this;
    }

	@Override
    public boolean equals(Object obj) {
        if (this == obj) { return true; }
        if (obj == null) { return false; }
        if (false == obj instanceof UserPoolIdHolder) { return false; }
        UserPoolIdHolder other = (UserPoolIdHolder) obj;
        // Two null ids are equal, while a null id and a non-null id are not; this is decided
        // before any equals call on the string.
        if ((other.getUserPoolId() == null && this.getUserPoolId() != null) ||
            (other.getUserPoolId() != null && this.getUserPoolId() == null)) { return false; }
        if (other.getUserPoolId() != null && false == other.getUserPoolId().equals(this.getUserPoolId()))  { return false; }
        return true;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int hashCode = 1;
        // A null id gives 31 * 1 + 0 = 31, which agrees with equals treating all null ids as
        // equal.
        hashCode = prime * hashCode + ((getUserPoolId() == null) ? 0 : getUserPoolId().hashCode());
        return hashCode;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("{");
        // A null id prints as {} with no label.
        if (getUserPoolId() != null) sb.append("UserPoolId: " + getUserPoolId());
        sb.append("}");
        return sb.toString();
    }

}
