/*
 * Writes a SegmentImportRequest as one JSON object on the given JsonWriter, putting each of its
 * eight properties under a fixed key only when its getter returns non-null. getInstance lazily
 * creates one shared instance; the marshaller keeps no per-call state, so each call only wraps its
 * writes in beginObject and endObject.
 */
package unnamed;

/**
 * SegmentImportRequest Marshaller
 */

public class SegmentImportMarshaller {

    public static SegmentImportMarshaller instance;

    public static SegmentImportMarshaller getInstance() {
        // Created on the first request and reused afterwards, since the marshaller holds no state
        // of its own.
        if (instance == null) instance = new SegmentImportMarshaller();
        return instance;
    }

    /**
     * Marshall the given parameter object, and output to a JsonWriter
     */
    public void marshall(SegmentImportRequest segmentImportRequest, JsonWriter jsonWriter) throws Exception {

        // Opening the object first means that a request whose fields are all null still yields a
        // valid empty object.
        jsonWriter.beginObject();

        // A null field is left out entirely rather than written as JSON null, and the getter is
        // called once to test and again to read.
        if (segmentImportRequest.getDefineSegment() != null) {
            Boolean defineSegment = segmentImportRequest.getDefineSegment();

            jsonWriter.name("DefineSegment");
            jsonWriter.value(defineSegment);
        }
        if (segmentImportRequest.getExternalId() != null) {
            String externalId = segmentImportRequest.getExternalId();

            jsonWriter.name("ExternalId");
            jsonWriter.value(externalId);
        }
        if (segmentImportRequest.getFormat() != null) {
            String format = segmentImportRequest.getFormat();

            jsonWriter.name("Format");
            jsonWriter.value(format);
        }
        if (segmentImportRequest.getRegisterEndpoints() != null) {
            Boolean registerEndpoints = segmentImportRequest.getRegisterEndpoints();

            jsonWriter.name("RegisterEndpoints");
            jsonWriter.value(registerEndpoints);
        }
        if (segmentImportRequest.getRoleArn() != null) {
            String roleArn = segmentImportRequest.getRoleArn();

            jsonWriter.name("RoleArn");
            jsonWriter.value(roleArn);
        }
        if (segmentImportRequest.getS3Url() != null) {
            String s3Url = segmentImportRequest.getS3Url();

            jsonWriter.name("S3Url");
            jsonWriter.value(s3Url);
        }
        if (segmentImportRequest.getSegmentId() != null) {
            String segmentId = segmentImportRequest.getSegmentId();

            jsonWriter.name("SegmentId");
            jsonWriter.value(segmentId);
        }
        if (segmentImportRequest.getSegmentName() != null) {
            String segmentName = segmentImportRequest.getSegmentName();

            jsonWriter.name("SegmentName");
            jsonWriter.value(segmentName);
        }
        jsonWriter.endObject();
    }

}
