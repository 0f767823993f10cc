/*
 * A Serializable wrapper around one EmailChannelResponse, with a getter, a setter and a
 * with-method that returns this for chaining. Equality, hash code and text form all derive from
 * that single field.
 */
package unnamed;

import java.io.Serializable;

public class EmailChannelHolder implements Serializable {

    public EmailChannelResponse emailChannelResponse;

    public EmailChannelResponse getEmailChannelResponse() {
        return this.emailChannelResponse;
    }

    public void setEmailChannelResponse(EmailChannelResponse emailChannelResponse) {
        this.emailChannelResponse = emailChannelResponse;
    }

    public EmailChannelHolder withEmailChannelResponse(EmailChannelResponse emailChannelResponse) {
        this.emailChannelResponse = emailChannelResponse;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;

        if (obj instanceof EmailChannelHolder == false)
            return false;
        EmailChannelHolder other = (EmailChannelHolder) obj;
        // The XOR is true when exactly one side is null, which makes the holders unequal; two
        // nulls pass on as equal.
        if (other.getEmailChannelResponse() == null ^ this.getEmailChannelResponse() == null)
            return false;
        // Reaching here with other non-null means this side is non-null too, so
        // EmailChannelResponse.equals decides.
        if (other.getEmailChannelResponse() != null && other.getEmailChannelResponse().equals(this.getEmailChannelResponse()) == false)
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int hashCode = 1;

        // A null field hashes as 0, so every empty holder gets 31 × 1 + 0 = 31, matching equals.
        hashCode = prime * hashCode + ((getEmailChannelResponse() == null) ? 0 : getEmailChannelResponse().hashCode());
        return hashCode;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("{");
        // An empty holder prints as {}.
        if (getEmailChannelResponse() != null)
            sb.append("EmailChannelResponse: " + getEmailChannelResponse());
        sb.append("}");
        return sb.toString();
    }
}
