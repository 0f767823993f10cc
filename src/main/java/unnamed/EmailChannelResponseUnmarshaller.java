/*
 * Reads a JSON object describing an email channel into an EmailChannelResult, one field at a time.
 * Callers get the shared instance from getInstance. unmarshall then walks the object's keys and
 * hands each known key's value to a string, boolean or integer scalar unmarshaller that reads from
 * the same JsonSource. The reader must be positioned on the value to parse, and on return it sits
 * just past that value.
 */
package unnamed;

public class EmailChannelResponseUnmarshaller implements Deserializer<EmailChannelResult, JsonSource> {

    /**
     * Shared instance, created on the first getInstance call and returned by every later call.
     */
    public static EmailChannelResponseUnmarshaller instance;

    public static EmailChannelResponseUnmarshaller getInstance() {
        if (instance == null) instance = new EmailChannelResponseUnmarshaller();
        return instance;
    }

    @Override
    public EmailChannelResult unmarshall(JsonSource jsonSource) throws Exception {
        // Every scalar unmarshaller below reads through this same source, so the value after each
        // name is read from the reader's current position.
        JsonTokenReader reader = jsonSource.getReader();
        // When the reader is not on a container, the value is consumed with skipValue so the
        // surrounding parse stays aligned, and null is returned instead of a result.
        if (!reader.isContainer()) {
            reader.skipValue();
            return null;
        }
        EmailChannelResult getEmailChannelResult = new EmailChannelResult();
        reader.beginObject();
        // Each pass reads one key and consumes its value, so the loop steps through name-value
        // pairs until hasNext returns false.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("ApplicationId")) {
                getEmailChannelResult.setApplicationId(ScalarUnmarshallers.StringUnmarshaller.getInstance().unmarshall(jsonSource));
            } else if (name.equals("ConfigurationSet")) {
                getEmailChannelResult.setConfigurationSet(ScalarUnmarshallers.StringUnmarshaller.getInstance().unmarshall(jsonSource));
            } else if (name.equals("CreationDate")) {
                getEmailChannelResult.setCreationDate(ScalarUnmarshallers.StringUnmarshaller.getInstance().unmarshall(jsonSource));
            } else if (name.equals("Enabled")) {
                getEmailChannelResult.setEnabled(ScalarUnmarshallers.BooleanUnmarshaller.getInstance().unmarshall(jsonSource));
            } else if (name.equals("FromAddress")) {
                getEmailChannelResult.setFromAddress(ScalarUnmarshallers.StringUnmarshaller.getInstance().unmarshall(jsonSource));
            } else if (name.equals("HasCredential")) {
                getEmailChannelResult.setHasCredential(ScalarUnmarshallers.BooleanUnmarshaller.getInstance().unmarshall(jsonSource));
            } else if (name.equals("Id")) {
                getEmailChannelResult.setId(ScalarUnmarshallers.StringUnmarshaller.getInstance().unmarshall(jsonSource));
            } else if (name.equals("Identity")) {
                getEmailChannelResult.setIdentity(ScalarUnmarshallers.StringUnmarshaller.getInstance().unmarshall(jsonSource));
            } else if (name.equals("IsArchived")) {
                getEmailChannelResult.setIsArchived(ScalarUnmarshallers.BooleanUnmarshaller.getInstance().unmarshall(jsonSource));
            } else if (name.equals("LastModifiedBy")) {
                getEmailChannelResult.setLastModifiedBy(ScalarUnmarshallers.StringUnmarshaller.getInstance().unmarshall(jsonSource));
            } else if (name.equals("LastModifiedDate")) {
                getEmailChannelResult.setLastModifiedDate(ScalarUnmarshallers.StringUnmarshaller.getInstance().unmarshall(jsonSource));
            } else if (name.equals("MessagesPerSecond")) {
                // MessagesPerSecond and Version are the only integer fields. Enabled,
                // HasCredential and IsArchived are booleans, and the rest are strings.
                getEmailChannelResult.setMessagesPerSecond(ScalarUnmarshallers.IntegerUnmarshaller.getInstance().unmarshall(jsonSource));
            } else if (name.equals("Platform")) {
                getEmailChannelResult.setPlatform(ScalarUnmarshallers.StringUnmarshaller.getInstance().unmarshall(jsonSource));
            } else if (name.equals("RoleArn")) {
                getEmailChannelResult.setRoleArn(ScalarUnmarshallers.StringUnmarshaller.getInstance().unmarshall(jsonSource));
            } else if (name.equals("Version")) {
                getEmailChannelResult.setVersion(ScalarUnmarshallers.IntegerUnmarshaller.getInstance().unmarshall(jsonSource));
            } else {
                // Unknown keys are skipped, so extra fields in the response leave the result
                // unchanged.
                reader.skipValue();
            }
        }
        // Closes the object so the reader sits after it for whatever is parsed next.
        reader.endObject();
        return getEmailChannelResult;
    }
}
