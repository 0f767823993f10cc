/*
 * A GmsClient that binds to the Google Sign-In service through the start action and service
 * descriptor below. The constructor builds the sign-in options once, from the given options or a
 * fresh builder. It passes the builder a value from SessionIds.create() and each Scope that
 * clientSettings.e() yields. The sign-in intent and getSignInOptions then reuse that built copy.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;

/**
 * Client api for connecting with the Google Sign-In service.
 */
public final class SignInClient extends GmsClient {

    public final GoogleSignInOptions signInOptions;

    public SignInClient(Context context, Looper looper,
                        ClientSettings clientSettings,
                        @Nullable GoogleSignInOptions signInOptions,
                        GoogleApiClient.ConnectionCallbacks connectionCallbacks,
                        GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
        super(context, looper, 91, clientSettings, connectionCallbacks, connectionFailedListener);
        // Null options start from a builder with nothing preset.
        GoogleSignInOptions.Builder builder = signInOptions != null ? new GoogleSignInOptions.Builder(signInOptions) : new GoogleSignInOptions.Builder();
        builder.l(SessionIds.create());
        if (!clientSettings.e().isEmpty()) {
            for (Scope scope : clientSettings.e()) {
                builder.g(scope);
            }
        }

        // Built once here; later calls never rebuild it, so any change to the inputs after
        // construction is not seen.
        this.signInOptions = builder.build();
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.auth.api.signin.service.START";
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.auth.api.signin.internal.ISignInService";
    }

    @Override
    public final int getMinApkVersion() {
        return 12451000;
    }

    @Override
    public final boolean d() {
        return true;
    }

    @Override
    public final Intent getSignInIntent() {
        // Uses the options fixed in the constructor, not the ones originally passed in.
        return SignInIntents.create(this.getContext(), this.signInOptions);
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        // A null binder yields no interface.
        if (iBinder == null) {
            return null;
        } else {
            // If the binder lives in this process, queryLocalInterface returns the service object
            // itself and it is used directly. Otherwise a SignInServiceProxy wraps the binder for
            // cross-process calls.
            IInterface iInterface = iBinder.queryLocalInterface("com.google.android.gms.auth.api.signin.internal.ISignInService");
            return (ISignInService)(iInterface instanceof ISignInService ? (ISignInService)iInterface : new SignInServiceProxy(iBinder));
        }
    }

    public final GoogleSignInOptions getSignInOptions() {
        return this.signInOptions;
    }
}
