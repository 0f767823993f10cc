/*
 * Turns a GetAppRequest into an HTTP GET request for the AmazonPinpoint service, with the
 * application id placed in the resource path and a default JSON content type.
 */
package unnamed;

/**
 * Get App Request Marshaller
 */
public class GetAppRequestMarshaller implements Marshaller<Request<GetAppRequest>, GetAppRequest> {

  @Override
  public Request<GetAppRequest> marshall(GetAppRequest getAppRequest) {
    if (getAppRequest == null) {
      throw new AmazonClientException("Invalid argument passed to marshall(GetAppRequest)");
    }
    Request<GetAppRequest> request = new DefaultRequest<GetAppRequest>(getAppRequest, "AmazonPinpoint");

    request.setHttpMethod(HttpMethodName.GET);


    String uriResourcePath = "/v1/apps/{application-id}";
    // A null id leaves an empty segment, so the path becomes /v1/apps/.
    uriResourcePath = uriResourcePath.replace("{application-id}", getAppRequest.getApplicationId() == null ? "" : StringUtils.fromString(getAppRequest.getApplicationId()));
    request.setResourcePath(uriResourcePath);


    // Only added when absent, so a Content-Type header already on the request is kept.
    if (!request.getHeaders().containsKey("Content-Type")) {
      request.addHeader("Content-Type", "application/x-amz-json-1.1");
    }

    return request;
  }
}
