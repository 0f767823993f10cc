/*
 * Exception holding a Status. Its message is I5(), a colon and a space, then J5(), or an empty
 * string when J5() is null. All getters read the stored Status.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.api.Status;

public class StatusException extends Exception {
  @Deprecated
  public final Status mStatus;
  
  public StatusException(@NonNull Status status) {
    super(status.I5() + ": " + (status.J5() != null ? status.J5() : ""));
    this.mStatus = status;
  }
  
  @NonNull
  public Status getStatus() {
    return this.mStatus;
  }
  
  public int getStatusCode() {
    return this.mStatus.I5();
  }
  
  @Nullable
  @Deprecated
  public String getStatusMessage() {
    return this.mStatus.J5();
  }
}
