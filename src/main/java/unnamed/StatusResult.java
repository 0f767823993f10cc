/*
 * Minimal ApiInterface result that only carries a Status and returns it as given.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public final class StatusResult
implements ApiInterface {
    public final Status status;

    public StatusResult(Status status) {
        this.status = status;
    }

    @Override
    public final Status getStatus() {
        return this.status;
    }
}
