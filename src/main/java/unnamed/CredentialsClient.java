package unnamed;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.HintRequest;

/**
 * A client for the Credentials API. Use this client to save and retrieve a user's cached
 * identification credentials.
 */
public class CredentialsClient extends ApiBase<Credentials.Options> {

    /**
     * Creates a client for the given context.
     *
     * @param context The {@link Context} to create with
     * @param options Builder options
     */
    public CredentialsClient(@NonNull2 Context context, @NonNull2 Credentials.Options options) {
        // Each client gets its own new ApiSettings. The Activity overload below does the same.
        super(context, Credentials.CLIENT, options, new ApiSettings());
    }

    /**
     * Creates a client for the given activity.
     *
     * @param context an {@link Activity} to work with
     * @param options Builder options
     */
    public CredentialsClient(@NonNull2 Activity context, @NonNull2 Credentials.Options options) {
        super(context, Credentials.CLIENT, options, new ApiSettings());
    }

    /**
     * Stores the given {@link Credential}.
     *
     * @param credential {@link Credential} to store
     * @return A {@link Task2} that indicates when the operation has completed.
     */
    public Task2<Void> save(@NonNull2 Credential credential) {
        // The save result is reduced to a Void task. Completion or failure is the only signal.
        return TaskUtils.toVoidTask(
                Credentials.CREDENTIALS_API.save(getClient(), credential));
    }

    /**
     * Disables auto sign-in for the current client.
     *
     * @return A {@link Task2} that indicates when the operation has completed.
     */
    public Task2<Void> disableAutoSignIn() {
        // Disables auto sign-in for this client's connection. The task carries no value, only
        // completion or failure.
        return TaskUtils.toVoidTask(
                Credentials.CREDENTIALS_API.disableAutoSignIn(getClient()));
    }

    /**
     * Get an intent to launch a hint picker UI.
     *
     * @param request The HintRequest specifying which types of identifiers are required.
     * @return An intent to be used in a call to startIntentSenderForResult().
     */
    public PendingIntent getHintPickerIntent(@NonNull2 HintRequest request) {
        // The hint options come from this client's options, not from the request.
        return IntentUtils.getHintPickerIntent(
                getContext(),
                getOptions(),
                request,
                getOptions().getHintOptions());
    }

    /**
     * Requests credentials based on a specified CredentialRequest.
     *
     * @param request The {@link CredentialRequest} containing the options used to build this
     * credential request.
     * @return A {@link Task2} with the response.
     */
    public Task2<CredentialResponse> request(@NonNull2 CredentialRequest request) {
        // Each call wraps the API result in a new CredentialResponse.
        return TaskUtils.toResult(
                Credentials.CREDENTIALS_API.request(getClient(), request),
                new CredentialResponse());
    }

    /**
     * Deletes the given credential.
     *
     * @param credential a {@code Credential} to delete
     * @return A {@link Task2} that indicates when
     *         the operation has completed.
     */
    public Task2<Void> delete(@NonNull2 Credential credential) {
        // Like save, the caller learns only whether the delete completed.
        return TaskUtils.toVoidTask(
                Credentials.CREDENTIALS_API.delete(getClient(), credential));
    }

}
