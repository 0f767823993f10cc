/*
 * A base API operation whose result for a given Status is that same Status, returned unchanged.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public abstract class StatusResultAdapter2 extends BaseApiCalls.ApiOperation {
    public StatusResultAdapter2(ApiClient apiClient) {
        super(apiClient);
    }

    @Override
    public ApiInterface createResult(Status status) {
        return status;
    }
}
