package unnamed;

import java.io.Serializable;

/**
 * <p>
 * The domain name and the user pool ID.
 * </p>
 */
public class UserPoolDomainRequest extends BaseObject implements Serializable
{

    /**
     * <p>
     * The domain string.
     * </p>
     */
    public String domain;

    /**
     * <p>
     * The user pool ID.
     * </p>
     */
    public String userPoolId;

    /**
     * <p>
     * The domain string.
     * </p>
     *
     * @param domain
     *        The domain string.
     */

    public void setDomain(String domain)
    {
        this.domain = domain;
    }

    /**
     * <p>
     * The domain string.
     * </p>
     *
     * @return The domain string.
     */

    public String getDomain()
    {
        return this.domain;
    }

    /**
     * <p>
     * The domain string.
     * </p>
     *
     * @param domain
     *        The domain string.
     * @return Returns a reference to this object so that method calls can be
     *         chained together.
     */

    public UserPoolDomainRequest withDomain(String domain)
    {
        setDomain(domain);
        // Returns this so that setters can be chained.
        return this;
    }

    /**
     * <p>
     * The user pool ID.
     * </p>
     *
     * @param userPoolId
     *        The user pool ID.
     */

    public void setUserPoolId(String userPoolId)
    {
        this.userPoolId = userPoolId;
    }

    /**
     * <p>
     * The user pool ID.
     * </p>
     *
     * @return The user pool ID.
     */

    public String getUserPoolId()
    {
        return this.userPoolId;
    }

    /**
     * <p>
     * The user pool ID.
     * </p>
     *
     * @param userPoolId
     *        The user pool ID.
     * @return Returns a reference to this object so that method calls can be
     *         chained together.
     */

    public UserPoolDomainRequest withUserPoolId(String userPoolId)
    {
        setUserPoolId(userPoolId);
        return this;
    }

    /**
     * Returns a string representation of this object.
     *
     * @return A string representation of this object.
     *
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append("{");
        // Null fields are left out, and the comma after Domain stays even without a UserPoolId,
        // e.g. "{Domain: x,}".
        if (getDomain() != null) sb.append("Domain: " + getDomain() + ",");
        if (getUserPoolId() != null) sb.append("UserPoolId: " + getUserPoolId());
        sb.append("}");
        return sb.toString();
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj) return true;
        if (obj == null) return false;

        // Uses instanceof, so an instance of a subclass can compare equal.
        if (obj instanceof UserPoolDomainRequest == false) return false;
        UserPoolDomainRequest other = (UserPoolDomainRequest) obj;
        // XOR rejects the case where exactly one side is null; two nulls count as equal.
        if (other.getDomain() == null ^ this.getDomain() == null) return false;
        if (other.getDomain() != null && other.getDomain().equals(this.getDomain()) == false) return false;
        if (other.getUserPoolId() == null ^ this.getUserPoolId() == null) return false;
        if (other.getUserPoolId() != null && other.getUserPoolId().equals(this.getUserPoolId()) == false) return false;
        return true;
    }

    @Override
    public int hashCode()
    {
        final int prime = 31;
        int hashCode = 1;

        // A null field contributes 0, which matches equals; with both fields null the hash is 31 *
        // (31 * 1 + 0) + 0 = 961.
        hashCode = prime * hashCode + ((getDomain() == null) ? 0 : getDomain().hashCode());
        hashCode = prime * hashCode + ((getUserPoolId() == null) ? 0 : getUserPoolId().hashCode());
        return hashCode;
    }
}
