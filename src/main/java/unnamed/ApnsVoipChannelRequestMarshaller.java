/*
 * Turns an application config into a GET request for the APNs VoIP channel, with the application
 * id in the path and a JSON content type.
 */
package unnamed;

/**
 * Get Apns Voip Channel Marshaller
 */
public class ApnsVoipChannelRequestMarshaller implements
        Marshaller<Request<ApplicationConfig>, ApplicationConfig> {

    @Override
    public Request<ApplicationConfig> marshall(
            ApplicationConfig getApnsVoipChannelRequest) {

        // A null argument fails at once with SdkClientException instead of producing a request.
        if (getApnsVoipChannelRequest == null) {
            throw new SdkClientException(
                    "Invalid argument passed to marshall(GetApnsVoipChannelRequest)");
        }

        Request<ApplicationConfig> request = new DefaultRequest<ApplicationConfig>(getApnsVoipChannelRequest, "AmazonPinpoint");
        request.setHttpMethod(HttpMethodName.GET);

        // For a null application id the placeholder is replaced by an empty string, which gives
        // /v1/apps//channels/apns_voip.
        String uriResourcePath = "/v1/apps/{application-id}/channels/apns_voip"
                .replace("{application-id}", getApnsVoipChannelRequest.getApplicationId() == null ? "" : StringUtils
                        .fromString(getApnsVoipChannelRequest.getApplicationId()));
        request.setResourcePath(uriResourcePath);

        // Headers
        if (!request.getHeaders().containsKey("Content-Type")) {
            // This header is added only when no Content-Type header is present yet, so an existing
            // one is kept.
            request.addHeader("Content-Type", "application/x-amz-json-1.1");
        }

        return request;
    }

}
