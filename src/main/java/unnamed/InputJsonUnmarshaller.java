/*
 * Reads one JSON object from the context's reader into an InputDescription, key by key. Each known
 * key is handed to a shared list, string or integer unmarshaller that reads from the same context,
 * consuming the value right after the name. Unknown keys are skipped, and a value that is not a
 * container is skipped and yields null. getInstance hands out one instance, created on first
 * request.
 */
package unnamed;

/**
 * Unmarshaller for InputDescription from a JSON context.
 */
public class InputJsonUnmarshaller
        implements Unmarshaller<InputDescription, JsonUnmarshallerContext> {

    public static InputJsonUnmarshaller instance;

    public static InputJsonUnmarshaller getInstance() {
        if (instance == null) instance = new InputJsonUnmarshaller();
        return instance;
    }

    /**
     * Unmarshall the given JSON context into an InputDescription
     *
     * @param _source Source Json Context
     * @return InputDescription, or null if the current value is not a container
     * @throws Exception on read errors
     */
    @Override
    public InputDescription unmarshall(JsonUnmarshallerContext _source) throws Exception {

        AwsJsonReader reader = _source.getReader();

        // The value is consumed before returning null so the reader is left positioned after it
        // for the caller.
        if (!reader.isContainer()) {
            reader.skipValue();
            return null;
        }

        InputDescription inputDescription = new InputDescription();

        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // Names are matched case-sensitively, so a key such as "format" falls through to
            // skipValue.
            if (
                    name.equals("ChannelCounts")) {
                inputDescription.setChannelCounts(new ListUnmarshaller<>(SimpleTypeJsonUnmarshallers.IntegerJsonUnmarshaller.getInstance()).unmarshall(_source));
            } else if (
                    name.equals("ExternalId")) {
                inputDescription.setExternalId(SimpleTypeJsonUnmarshallers.StringJsonUnmarshaller.getInstance().unmarshall(_source));
            } else if (
                    name.equals("Format")) {
                inputDescription.setFormat(SimpleTypeJsonUnmarshallers.StringJsonUnmarshaller.getInstance().unmarshall(_source));
            } else if (
                    name.equals("RoleArn")) {
                inputDescription.setRoleArn(SimpleTypeJsonUnmarshallers.StringJsonUnmarshaller.getInstance().unmarshall(_source));
            } else if (
                    name.equals("S3Url")) {
                inputDescription.setS3Url(SimpleTypeJsonUnmarshallers.StringJsonUnmarshaller.getInstance().unmarshall(_source));
            } else if (
                    name.equals("Size")) {
                inputDescription.setSize(SimpleTypeJsonUnmarshallers.IntegerJsonUnmarshaller.getInstance().unmarshall(_source));
            } else {
                // The value of an unmatched name must be consumed before the next nextName call,
                // or the reader would be misaligned.
                reader.skipValue();
            }
        }
        // Closes the object so the reader ends just after it.
        reader.endObject();

        return inputDescription;
    }
}
