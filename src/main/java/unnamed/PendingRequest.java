/*
 * Tracks one outstanding request at a time in a static slot, identified by a request code and a
 * UUID that is random unless given. setAsPending stores a request and replaces any earlier one.
 * consumePending returns it, and clears the slot, only when both the id and the code match, so a
 * given request can be consumed once.
 */
package unnamed;

import android.content.Intent;

import java.util.UUID;

public class PendingRequest {

    public static PendingRequest pending;
    public UUID requestId;
    public int requestCode;
    public Intent data;

    public PendingRequest(int requestCode) {
        this(requestCode, UUID.randomUUID());
    }

    public PendingRequest(int requestCode, UUID requestId) {
        this.requestId = requestId;
        this.requestCode = requestCode;
    }

    public static synchronized PendingRequest consumePending(UUID requestId, int requestCode) {
        PendingRequest pending = getPending( );
        if( pending != null && pending.getRequestId().equals( requestId ) && pending.getRequestCode() == requestCode )
        {
            replacePending( null );
            return pending;
        }

        return null;
    }

    /**
     * Plain read of the slot; consumePending and replacePending do their read and write together
     * under the class lock.
     */
    public static PendingRequest getPending() {
        return pending;
    }

    public static synchronized boolean replacePending( PendingRequest newPending )
    {
        PendingRequest old = getPending();
        pending            = newPending;
        // True when an earlier request was displaced, for example by a second setAsPending before
        // the first was consumed.
        return (old != null);
    }

    public UUID getRequestId() {
        return requestId;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public Intent getData() {
        return data;
    }

    public boolean setAsPending()
    {
        return PendingRequest.replacePending( this );
    }

    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }

    public void setData(Intent data) {
        this.data = data;
    }
}
