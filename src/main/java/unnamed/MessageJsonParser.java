/*
 * Lazily created singleton that reads one JSON object into an SmsMessage. It maps six known keys
 * to the message's setters and skips the value of any other key. Input that isn't a container is
 * skipped and yields null.
 */
package unnamed;

public class MessageJsonParser implements Deserializer<SmsMessage, JsonSource> {

    public static MessageJsonParser instance;

    public static MessageJsonParser getInstance() {
        // Created on the first call and reused on later calls.
        if (instance == null) {
            instance = new MessageJsonParser();
        }
        return instance;
    }

    @Override
    public SmsMessage parse(JsonSource jsonSource) throws Exception {
        JsonTokenReader input = jsonSource.getReader();
        // Skipping the value moves the reader past it even though no message is built.
        if (!input.isContainer()) {
            input.skipValue();
            return null;
        }
        SmsMessage message = new SmsMessage();
        String nextName;
        input.beginObject();
        // Each value parser gets the same source and must consume exactly the value after the
        // name, or later names are read out of place.
        while (input.hasNext()) {
            nextName = input.nextName();
            if (nextName.equals("Body")) {
                message.setBody(FieldParsers.StringParser.getInstance().parse(jsonSource));
            } else if (nextName.equals("Keyword")) {
                message.setKeyword(FieldParsers.StringParser.getInstance().parse(jsonSource));
            } else if (nextName.equals("MessageType")) {
                message.setMessageType(FieldParsers.StringParser.getInstance().parse(jsonSource));
            } else if (nextName.equals("OriginationNumber")) {
                message.setOriginationNumber(FieldParsers.StringParser.getInstance().parse(jsonSource));
            } else if (nextName.equals("SenderId")) {
                message.setSenderId(FieldParsers.StringParser.getInstance().parse(jsonSource));
            } else if (nextName.equals("Substitutions")) {
                // Substitutions is read as a map whose values are lists of strings.
                message.setSubstitutions(new MapParser<>(new ListParser<>(FieldParsers.StringParser.getInstance())).parse(jsonSource));
            } else {
                input.skipValue();
            }
        }
        input.endObject();
        return message;
    }
}
