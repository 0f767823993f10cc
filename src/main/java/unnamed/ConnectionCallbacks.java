/*
 * Relays a client's connection events back into GoogleApiClientImpl, reaching its state only
 * through that class's static helpers. A failure is always handled under the client's lock. A
 * successful connection starts the remote client with a new ConnectedCallback, taking the lock
 * first only when the client's settings require it.
 */
package unnamed;

import android.os.Bundle;

/**
 * Callbacks for the client connection and its failure.
 */
public final class ConnectionCallbacks implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
    public final GoogleApiClientImpl client;

    public ConnectionCallbacks(GoogleApiClientImpl client) {
        this.client = client;
    }

    /**
     * The connection failed.
     */
    @Override
    public final void onConnectionFailed(@NonNull ConnectionResult result) {
        // If the failure is to be ignored, the state is reset before connecting resumes; otherwise
        // the result goes to handleFailure. The lock is released in finally even if a helper
        // throws.
        GoogleApiClientImpl.getLock(client).lock();
        try {
            if (GoogleApiClientImpl.shouldIgnoreFailure(client, result)) {
                GoogleApiClientImpl.resetState(client);
                GoogleApiClientImpl.continueConnecting(client);
            } else {
                GoogleApiClientImpl.handleFailure(client, result);
            }
        } finally {
            GoogleApiClientImpl.getLock(client).unlock();
        }
    }

    /**
     * The connection has been established.
     */
    @Override
    public final void onConnected(Bundle bundle) {
        if (GoogleApiClientImpl.getSettings(client).isLockRequired()) {
            GoogleApiClientImpl.getLock(client).lock();
            try {
                // Starts nothing when the remote client is absent; the finally block still
                // unlocks.
                if (GoogleApiClientImpl.getRemoteClient(client) == null) {
                    return;
                }
                GoogleApiClientImpl.getRemoteClient(client).start(new ConnectedCallback(client));
            } finally {
                GoogleApiClientImpl.getLock(client).unlock();
            }
        } else {
            GoogleApiClientImpl.getRemoteClient(client).start(new ConnectedCallback(client));
        }
    }

    public ConnectionCallbacks(GoogleApiClientImpl client, CallbacksAccessMarker marker) {
        this(client);
    }

    @Override
    public final void onConnectionSuspended(int cause) {
        // Do nothing
    }
}
