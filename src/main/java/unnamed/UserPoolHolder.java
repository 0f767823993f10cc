/*
 * Holds a single hx0 with value-based equality, hashing and a brace-wrapped string form, and
 * offers both a setter and a chaining with-method.
 */
package unnamed;

import java.io.Serializable;

/**
 * Holds a user pool.
 */
public class UserPoolHolder implements Serializable {
    public hx0 userPool;

    /**
     * Returns this so the call can be chained after construction.
     */
    public UserPoolHolder withUserPool(hx0 userPool) {
        this.userPool = userPool;
        return this;
    }

    public hx0 getUserPool() {
        return this.userPool;
    }

    /**
     * Sets the user pool
     *
     * @param userPool The user pool instance
     */
    public void setUserPool(hx0 userPool) {
        this.userPool = userPool;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        if (!(o instanceof UserPoolHolder)) {
            return false;
        }
        UserPoolHolder other = (UserPoolHolder) o;
        // Exactly one side null means unequal; the XOR is true only when the null checks differ.
        if (other.getUserPool() == null ^ this.getUserPool() == null) {
            return false;
        }
        // Both null is equal; otherwise equality is delegated to the held object's equals.
        return (other.getUserPool() == null || other.getUserPool().equals(this.getUserPool()));
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int hashCode = 1;
        // Equals 31 plus the held hash, or 31 when nothing is held, so equal holders hash the
        // same.
        hashCode = prime * hashCode + ((getUserPool() == null) ? 0 : getUserPool().hashCode());
        return hashCode;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("{");
        // An empty holder prints as "{}".
        if (getUserPool() != null) {
            sb.append("UserPool: " + getUserPool());
        }
        sb.append("}");
        return sb.toString();
    }
}
