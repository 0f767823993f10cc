/*
 * Builds the sign-in client for an API definition, reading the untyped options object as
 * GoogleSignInOptions. getImpliedScopes returns an empty list when no options are given and
 * otherwise the options' K5() list. buildClient passes the context, looper, settings, options and
 * both connection listeners to a new SignInServiceClient.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import java.util.Collections;
import java.util.List;

public final class GoogleSignInClientFactory extends ApiDefinition.ClientBuilder {

  @Override
  public final List getImpliedScopes(@Nullable Object apiOptions) {

    // Options of any other type make this cast throw ClassCastException; a null passes through and
    // takes the empty-list branch.
    GoogleSignInOptions signInOptions = (GoogleSignInOptions) apiOptions;
    if (signInOptions == null) {
      return Collections.emptyList();
    }
    return signInOptions.K5();
  }

  @Override
  public final ApiDefinition.Client buildClient(
      Context context,
      Looper looper,
      ClientConfiguration clientSettings,
      @Nullable Object options,
      ApiConnection.ConnectionCallbacks callbacks,
      ApiConnection.ConnectionFailedListener failedListener) {

    GoogleSignInOptions signInOptions = (GoogleSignInOptions) options;
    return new SignInServiceClient(context, looper, clientSettings, signInOptions, callbacks, failedListener);
  }

}
