package unnamed;

import java.io.IOException;

/**
 * A transport for {@link Request} and {@link Response}.
 */
public interface Transport {
    /**
     * Sends a request over a transport and gets back the response.
     *
     * @param request a request to send over the transport.
     * @return the response received from the server.
     */
    @NonNull
    Response send(@NonNull Request request) throws IOException;

    /**
     * Call to shutdown when the transport is no longer needed.
     */
    void shutdown();
}
