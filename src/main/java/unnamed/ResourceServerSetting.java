package unnamed;

import java.io.Serializable;

public class ResourceServerSetting implements Serializable {

    /**
     * The resource server.
     */
    public ResourceServer resourceServer;

    /**
     * Returns the value of the '{@link #resourceServer}' property.
     * 
     * @return the resource server.
     */
    public ResourceServer getResourceServer() {
        return this.resourceServer;
    }

    /**
     * Sets the value of the '{@link #resourceServer}' property.
     * 
     * @param resourceServer the resource server to set.
     */
    public void setResourceServer(final ResourceServer resourceServer) {
        this.resourceServer = resourceServer;
    }

    /**
     * Sets the value of the '{@link #resourceServer}' property.
     * 
     * @param resourceServer the resource server to set.
     * @return a reference to this instance.
     */
    public ResourceServerSetting withResourceServer(final ResourceServer resourceServer) {
        // Same as the setter but returns this for chaining.
        this.resourceServer = resourceServer;
        return this;
    }

    /** {@inheritDoc} */
    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (other == null) {
            return false;
        }

        if (!(other instanceof ResourceServerSetting)) {
            return false;
        }
        final ResourceServerSetting rhs = (ResourceServerSetting) other;

        // Unequal when exactly one side is null.
        if (rhs.getResourceServer() == null ^ this.getResourceServer() == null) {
            return false;
        }

        // Two null servers count as equal.
        return rhs.getResourceServer() == null || rhs.getResourceServer().equals(this.getResourceServer());
    }

    /** {@inheritDoc} */
    @Override
    public int hashCode() {
        // prime is 31, so the hash is 31 plus the server hash, or 31 when it is null.
        final int prime = 1 * 31;
        int result = 1;

        result = prime * result + (this.getResourceServer() == null ? 0 : this.getResourceServer().hashCode());

        return result;
    }

    /** {@inheritDoc} */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("{");
        if (this.getResourceServer() != null) {
            // A null server prints as {}.
            sb.append("ResourceServer: " + this.getResourceServer());
        }
        sb.append("}");
        return sb.toString();
    }
}
