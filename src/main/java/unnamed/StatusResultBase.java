/*
 * Base API call that turns any Status into an error result and, during construction, installs a
 * StatusCallback built from itself and the client.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

@CrashReporter
public abstract class StatusResultBase extends ApiMethodBase {

  public final ApiClientHandle client;

  public StatusResultBase(ApiClientHandle client) {
    super(client);
    this.client = client;
    callback = new StatusCallback(this, client);
  }

  public static ResultTypes.StatusResult createErrorResult(Status status) {
    // The result wraps the status; its other fields are null or -1.
    return new ErrorStatusResult(status, null, -1L, null);
  }

  @Override
  public ApiResult toResult(Status status) {
    return createErrorResult(status);
  }
}
