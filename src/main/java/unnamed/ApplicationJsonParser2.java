/*
 * Reads one JSON object from a JsonSource into a ChannelResponse, matching each field name exactly
 * and handing the value to the string, boolean or integer field parser, which reads from the same
 * source. Input that is not a container is skipped and yields null, and unknown names are skipped.
 * One shared parser instance is created on first request.
 */
package unnamed;

public class ApplicationJsonParser2 implements ValueParser<ChannelResponse, JsonSource> {
    public static ApplicationJsonParser2 INSTANCE = null;
    public static ApplicationJsonParser2 getInstance() {
        // Lazy: the instance is built on the first call and reused afterwards.
        if (INSTANCE == null) {
            INSTANCE = new ApplicationJsonParser2();
        }
        return INSTANCE;
    }

    /**
     * Parse JSON into an object.
     */
    @Override
    public ChannelResponse parse(JsonSource jsonSource) throws Exception {
        JsonTokenReader jsonTokenReader = jsonSource.getReader();
        // The non-container value is consumed before returning null, so the reader is left past
        // it.
        if (!jsonTokenReader.isContainer()) {
            jsonTokenReader.skipValue();
            return null;
        }
        ChannelResponse response = new ChannelResponse();
        jsonTokenReader.beginObject();
        while (jsonTokenReader.hasNext()) {
            // Every branch must consume exactly the one value that follows the name, or the next
            // nextName call reads out of step.
            String field = jsonTokenReader.nextName();
            if (field.equals("ApplicationId")) {
                response.setApplicationId(FieldParsers.StringParser.getInstance().parse(jsonSource));
            } else if (field.equals("CreationDate")) {
                response.setCreationDate(FieldParsers.StringParser.getInstance().parse(jsonSource));
            } else if (field.equals("Credential")) {
                response.setCredential(FieldParsers.StringParser.getInstance().parse(jsonSource));
            } else if (field.equals("Enabled")) {
                response.setEnabled(FieldParsers.BooleanParser.getInstance().parse(jsonSource));
            } else if (field.equals("HasCredential")) {
                response.setHasCredential(FieldParsers.BooleanParser.getInstance().parse(jsonSource));
            } else if (field.equals("Id")) {
                response.setId(FieldParsers.StringParser.getInstance().parse(jsonSource));
            } else if (field.equals("IsArchived")) {
                response.setIsArchived(FieldParsers.BooleanParser.getInstance().parse(jsonSource));
            } else if (field.equals("LastModifiedBy")) {
                response.setLastModifiedBy(FieldParsers.StringParser.getInstance().parse(jsonSource));
            } else if (field.equals("LastModifiedDate")) {
                response.setLastModifiedDate(FieldParsers.StringParser.getInstance().parse(jsonSource));
            } else if (field.equals("Platform")) {
                response.setPlatform(FieldParsers.StringParser.getInstance().parse(jsonSource));
            } else if (field.equals("Version")) {
                response.setVersion(FieldParsers.IntegerParser.getInstance().parse(jsonSource));
            } else {
                // Names not matched above, including ones that differ only in case, are skipped
                // instead of failing the parse.
                jsonTokenReader.skipValue();
            }
        }
        // Consumes the closing brace so the reader ends right after this object.
        jsonTokenReader.endObject();
        return response;
    }
}
