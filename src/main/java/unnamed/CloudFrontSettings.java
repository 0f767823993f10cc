package unnamed;

import java.io.Serializable;

/**
 * Holds the CloudFront domain setting.
 */
public class CloudFrontSettings implements Serializable {

    /**
     * The domain name of the CloudFront distribution.
     */
    public String cloudFrontDomain;

    /**
     * Gets the domain name of the CloudFront distribution.
     *
     * @return The domain name of the CloudFront distribution.
     */
    public String getCloudFrontDomain() {
        return cloudFrontDomain;
    }

    /**
     * Sets the domain name of the CloudFront distribution.
     *
     * @param cloudFrontDomain The domain name of the CloudFront distribution.
     */
    public void setCloudFrontDomain(String cloudFrontDomain) {
        this.cloudFrontDomain = cloudFrontDomain;
    }

    /**
     * Sets the domain name of the CloudFront distribution. Returns a reference
     * to this object so that method calls can be chained together.
     *
     * @param cloudFrontDomain The domain name of the CloudFront distribution.
     *
     * @return A reference to this updated CloudFrontSettings object.
     */
    public CloudFrontSettings withCloudFrontDomain(String cloudFrontDomain) {
        // Same effect as setCloudFrontDomain but returns this for chaining.
        this.cloudFrontDomain = cloudFrontDomain;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;

        // instanceof lets subclass instances compare equal to this class.
        if (obj instanceof CloudFrontSettings == false) return false;
        CloudFrontSettings other = (CloudFrontSettings)obj;

        // XOR: unequal when exactly one domain is null.
        if (other.getCloudFrontDomain() == null ^ this.getCloudFrontDomain() == null) return false;
        // Reaching here means both domains are null or both are non-null.
        if (other.getCloudFrontDomain() != null && other.getCloudFrontDomain().equals(this.getCloudFrontDomain()) == false) return false;
        return true;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int hashCode = 1;

        // Consistent with equals. A null domain hashes to 31 * 1 + 0 = 31.
        hashCode = prime * hashCode + ((getCloudFrontDomain() == null) ? 0 : getCloudFrontDomain().hashCode());
        return hashCode;
    }

    /**
     * Returns a string representation of this object.
     *
     * @return A string representation of this object.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("{");
        // A null domain prints as "{}".
        if (getCloudFrontDomain() != null) sb.append("CloudFrontDomain: " + getCloudFrontDomain() );
        sb.append("}");
        return sb.toString();
    }

}
