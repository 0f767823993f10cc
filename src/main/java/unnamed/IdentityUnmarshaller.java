/*
 * Parses one JSON object into an EmailChannelSettings, setting the five recognised fields and
 * skipping any other field; a value that is not a container is skipped and yields null.
 * getInstance creates a single instance lazily and then reuses it.
 */
package unnamed;

/**
 * Singleton IdentityUnmarshaller
 *
 */
public class IdentityUnmarshaller implements Deserializer<EmailChannelSettings, JsonSource> {
    public static IdentityUnmarshaller instance;

    public static IdentityUnmarshaller getInstance() {
        if (instance == null) {
            instance = new IdentityUnmarshaller();
        }
        return instance;
    }

    @Override
    public EmailChannelSettings unmarshall(final JsonSource jsonSource) throws Exception {
        JsonTokenReader json = jsonSource.getReader();
        if (!json.isContainer()) {
            json.skipValue();
            return null;
        }

        EmailChannelSettings identity = new EmailChannelSettings();
        json.beginObject();
        // Name matching is exact and case-sensitive, and each field parser reads its value from
        // the same source, so the reader has moved past the value before the next name.
        while (json.hasNext()) {
            final String name = json.nextName();
            if (name.equals("Enabled")) {
                identity.setEnabled(FieldParsers.BooleanParser.getInstance().unmarshall(jsonSource));
            } else if (name.equals("ConfigurationSet")) {
                identity.setConfigurationSet(FieldParsers.StringParser.getInstance().unmarshall(jsonSource));
            } else if (name.equals("FromAddress")) {
                identity.setFromAddress(FieldParsers.StringParser.getInstance().unmarshall(jsonSource));
            } else if (name.equals("Identity")) {
                identity.setIdentity(FieldParsers.StringParser.getInstance().unmarshall(jsonSource));
            } else if (name.equals("RoleArn")) {
                identity.setRoleArn(FieldParsers.StringParser.getInstance().unmarshall(jsonSource));
            } else {
                // An unknown name still needs its value skipped, or the next nextName call would
                // land on that value.
                json.skipValue();
            }
        }
        json.endObject();
        return identity;
    }
}
