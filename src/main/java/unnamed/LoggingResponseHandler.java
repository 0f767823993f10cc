/*
 * Wraps another ResponseHandler to record request metrics. Before delegating, it fills the metrics
 * builder with the request's start time and HTTP status code, and with the content length and
 * content type when the response provides them. It then builds the metrics and returns whatever
 * the delegate produces.
 */
package unnamed;

import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.client.ResponseHandler;

public final class LoggingResponseHandler<T> implements ResponseHandler<T> {
    public final MetricsBuilder metricsBuilder;
    public final ResponseHandler<? extends T> delegate;
    public final RequestMetrics requestMetrics;

    public LoggingResponseHandler(ResponseHandler<? extends T> delegate, RequestMetrics requestMetrics, MetricsBuilder metricsBuilder) {
        this.delegate = delegate;
        this.requestMetrics = requestMetrics;
        this.metricsBuilder = metricsBuilder;
    }

    @Override
    public final T handleResponse(HttpResponse response) throws IOException {
        this.metricsBuilder.setStartTime(this.requestMetrics.timestamp());
        this.metricsBuilder.setStatusCode(response.getStatusLine().getStatusCode());
        Long contentLength = ResponseUtils.getContentLength(response);
        // When a header value is absent, the matching metric is left unset.
        if (contentLength != null) {
            this.metricsBuilder.setResponseSize(contentLength.longValue());
        }
        String contentType = ResponseUtils.getContentType(response);
        if (contentType != null) {
            this.metricsBuilder.setContentType(contentType);
        }
        // build runs before the delegate, so a delegate that throws does not stop the metrics from
        // being built.
        this.metricsBuilder.build();
        return (T) this.delegate.handleResponse(response);
    }
}
