/*
 * Serializable holder for one string, with equality and hashing over that string and a setter that
 * returns this for chaining.
 */
package unnamed;

import java.io.Serializable;

public class EncodedData implements Serializable {

    public String encodedData;

    public String getEncodedData() {
        return encodedData;
    }
    
    public void setEncodedData(String encodedData) {
        this.encodedData = encodedData;
    }
    
    /**
     * @return This object for method chaining
     */
    public EncodedData withEncodedData(String encodedData) {
        this.encodedData = encodedData;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        
        if (o == null) {
            return false;
        }
        
        if (o instanceof EncodedData == false) {
            return false;
        }
        
        EncodedData other = (EncodedData) o;
        // The XOR is true when exactly one side is null, so a null and a non-null string are
        // unequal, while two nulls fall through as equal.
        if (other.getEncodedData() == null ^ this.getEncodedData() == null) {
            return false;
        } else if (other.getEncodedData() == null) {
            // Nothing to do - both are null
        } else {
            if (other.getEncodedData().equals(this.getEncodedData()) == false) {
                return false;
            }
        }
        
        return true;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int hashCode = 1;
        
        // Starting from 1, a null string hashes to 31 and any other to 31 plus its String hash,
        // matching equals in treating two nulls alike.
        hashCode = prime * hashCode + ((getEncodedData() == null) ? 0 : getEncodedData().hashCode());
        return hashCode;
    }

    @Override
    public String toString() {
        StringBuilder s = new StringBuilder();
        s.append("{");
        // A null value prints as {} and a value abc as {EncodedData: abc}.
        if (getEncodedData() != null) s.append("EncodedData: " + getEncodedData());
        s.append("}");
        return s.toString();
    }
}
