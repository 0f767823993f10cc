/*
 * Holds one domain string as a Serializable value object. It has JavaBean getter and setter and a
 * fluent with-method that changes this instance and returns it. Equality, hashing and text form
 * all depend on that field alone.
 */
package unnamed;

import java.io.Serializable;

public class CloudFrontConfig implements Serializable {

    public String cloudFrontDomain;

    public void setCloudFrontDomain(String cloudFrontDomain) {
        this.cloudFrontDomain = cloudFrontDomain;
    }

    public String getCloudFrontDomain() {
        return this.cloudFrontDomain;
    }

    public CloudFrontConfig withCloudFrontDomain(String cloudFrontDomain) {
        this.cloudFrontDomain = cloudFrontDomain;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;

        if (obj instanceof CloudFrontConfig == false) return false;
        CloudFrontConfig other = (CloudFrontConfig)obj;

        // The XOR is true when exactly one side is null, which makes them unequal; two null
        // domains count as equal.
        if (other.getCloudFrontDomain() == null ^ this.getCloudFrontDomain() == null) return false;
        if (other.getCloudFrontDomain() != null && !other.getCloudFrontDomain().equals(this.getCloudFrontDomain())) return false;
        return true;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int hashCode = 1;

        // The result is 31 * 1 + field hash, so a null domain hashes to 31.
        hashCode = prime * hashCode + ((getCloudFrontDomain() == null) ? 0 : getCloudFrontDomain().hashCode());
        return hashCode;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("{");
        // A null domain is left out, giving just "{}".
        if (getCloudFrontDomain() != null) sb.append("CloudFrontDomain: " + getCloudFrontDomain());
        sb.append("}");
        return sb.toString();
    }
}
