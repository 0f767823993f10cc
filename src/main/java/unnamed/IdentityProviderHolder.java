package unnamed;

import java.io.Serializable;

/**
 * Serializable holder for a single IdentityProvider, which may be null.
 */
public class IdentityProviderHolder implements Serializable {

    public IdentityProvider identityProvider;

    /**
     * Default constructor for a new IdentityProviderHolder object. Callers
     * should use the getter and setter for the properties of the object.
     */
    public IdentityProviderHolder() {
    }

    public IdentityProvider getIdentityProvider() {
        return this.identityProvider;
    }

    public void setIdentityProvider(IdentityProvider identityProvider) {
        this.identityProvider = identityProvider;
    }

    /**
     * @return Returns a reference to this object so that method calls can be
     *         chained together.
     */
    public IdentityProviderHolder withIdentityProvider(IdentityProvider identityProvider) {
        this.identityProvider = identityProvider;
        return this;
    }

    /**
     * Returns a string representation of this object; useful for testing and
     * debugging.
     *
     * @return A string representation of this object.
     *
     * @see Object#toString()
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("{");
        // A null provider is left out, so the result is "{}".
        if (getIdentityProvider() != null)
            sb.append("IdentityProvider: " + getIdentityProvider());
        sb.append("}");
        return sb.toString();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;

        if (obj instanceof IdentityProviderHolder == false)
            return false;
        IdentityProviderHolder other = (IdentityProviderHolder) obj;
        // XOR: exactly one null provider makes the holders unequal. Two null providers count as
        // equal.
        if (other.getIdentityProvider() == null ^ this.getIdentityProvider() == null)
            return false;
        if (other.getIdentityProvider() != null
                && other.getIdentityProvider().equals(this.getIdentityProvider()) == false)
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int hashCode = 1;

        // A null provider hashes to 31 * 1 + 0 = 31. Every empty holder shares that hash, matching
        // equals.
        hashCode = prime * hashCode
                + ((getIdentityProvider() == null) ? 0 : getIdentityProvider().hashCode());
        return hashCode;
    }
}
