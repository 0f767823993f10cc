/*
 * Turns a channel delete request into an HTTP DELETE service request. It rejects a null request,
 * fills the application id into the resource path template, and adds a JSON content type header
 * only when no Content-Type header is already set.
 */
package unnamed;

public class DeleteAdmChannelRequestMarshaller implements
        RequestMarshaller<ServiceRequest<DeleteAdmChannelRequest>, DeleteAdmChannelRequest> {

    @Override
    public ServiceRequest<DeleteAdmChannelRequest> marshall(DeleteAdmChannelRequest deleteAdmChannelRequest) {
        if (deleteAdmChannelRequest == null) {
            throw new ServiceClientException(
                    "Invalid argument passed to marshall(DeleteAdmChannelRequest)");
        }

        ServiceRequest<DeleteAdmChannelRequest> request = new DefaultServiceRequest<DeleteAdmChannelRequest>(deleteAdmChannelRequest, "AmazonPinpoint");
        request.setHttpMethod(HttpMethod.DELETE);

        // A null application id leaves an empty path segment, giving "/v1/apps//channels/adm". Any
        // other id is passed through StringConversions.fromString before it replaces the
        // placeholder.
        String uriResourcePath = "/v1/apps/{application-id}/channels/adm"
                .replace("{application-id}", (deleteAdmChannelRequest
                        .getApplicationId() == null) ? "" : StringConversions.fromString(deleteAdmChannelRequest
                        .getApplicationId()));

        request.setResourcePath(uriResourcePath);

        if (!request.getHeaders().containsKey("Content-Type")) {
            request.addHeader("Content-Type", "application/x-amz-json-1.1");
        }

        return request;
    }
}
