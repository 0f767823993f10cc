/*
 * Each field is emitted as a name/value pair only when it is non-null, always in the order
 * RoleArn, S3UrlPrefix, SegmentId, SegmentVersion. A SegmentDetails with every field null yields
 * an empty object.
 */
package unnamed;

/**
 * Writes a SegmentDetails as a JSON object.
 */
public class SegmentMarshaller {

  public static SegmentMarshaller instance;
  public static SegmentMarshaller getInstance() {
    // The instance is created on the first call and reused after that.
    if (instance == null) instance = new SegmentMarshaller();
    return instance;
  }

  /**
   * The caller supplies the writer, and the object is opened and closed here, so the writer must
   * be positioned where a value may start.
   */
  public void marshall(SegmentDetails segmentDetails, JsonWriter jsonWriter) throws Exception {

    jsonWriter.beginObject();

    if (segmentDetails.getRoleArn() != null) {
      String roleArn = segmentDetails.getRoleArn();

        jsonWriter.name("RoleArn");
        jsonWriter.value(roleArn);
    }
    if (segmentDetails.getS3UrlPrefix() != null) {
      String s3UrlPrefix = segmentDetails.getS3UrlPrefix();

        jsonWriter.name("S3UrlPrefix");
        jsonWriter.value(s3UrlPrefix);
    }
    if (segmentDetails.getSegmentId() != null) {
      String segmentId = segmentDetails.getSegmentId();

        jsonWriter.name("SegmentId");
        jsonWriter.value(segmentId);
    }
    if (segmentDetails.getSegmentVersion() != null) {
      Integer segmentVersion = segmentDetails.getSegmentVersion();

        jsonWriter.name("SegmentVersion");
        jsonWriter.value(segmentVersion);
    }

    jsonWriter.endObject();
  }
}
