/*
 * Immutable value holding one wait interval in milliseconds, with equality, hash and text form all
 * derived from that single number.
 */
package unnamed;

public final class LogResponse extends LogResponseBase {
    public final long nextRequestWaitMillis;

    public LogResponse(long nextRequestWaitMillis) {
        this.nextRequestWaitMillis = nextRequestWaitMillis;
    }

    @Override
    public long getNextRequestWaitMillis() {
        return nextRequestWaitMillis;
    }


    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        } else if (object instanceof LogResponseBase) {
            LogResponseBase that = (LogResponseBase) object;

            return this.nextRequestWaitMillis == that.getNextRequestWaitMillis();
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        // The high 32 bits are folded into the low bits, and the compound assignment then narrows
        // the long to an int, so a value of 1L << 32 still changes the hash.
        h$ ^= (this.nextRequestWaitMillis >>> 32) ^ this.nextRequestWaitMillis;
        return h$;
    }

    @Override
    public String toString() {
        return "LogResponse{"
                + "nextRequestWaitMillis=" + nextRequestWaitMillis
                + "}";
    }

}
