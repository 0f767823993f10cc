/*
 * An empty options marker that declares no options are needed when this API is used.
 */
package unnamed;

import com.google.android.gms.common.api.Api;

public final class EmptyCallbacks implements Api.ApiOptions.NotRequiredOptions {
}
