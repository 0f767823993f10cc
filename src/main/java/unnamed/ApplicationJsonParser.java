/*
 * Streams one JSON object into an ApplicationRecord. Each recognised key hands the shared
 * JsonSource to a string, boolean or integer field parser, which reads the value that follows the
 * key. Unrecognised keys have their values skipped. When the reader is not at a container value,
 * that value is consumed and the result is null. getInstance hands out a single parser that is
 * created lazily.
 */
package unnamed;

public class ApplicationJsonParser implements Deserializer<ApplicationRecord, JsonSource> {
    public static ApplicationJsonParser INSTANCE;

    /**
     * Creates the parser on the first call and returns that same object on every later call.
     */
    public static ApplicationJsonParser getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new ApplicationJsonParser();
        }
        return INSTANCE;
    }

    @Override
    public ApplicationRecord parse(JsonSource root) throws Exception {
        JsonTokenReader reader = root.getReader();
        // The non-container value is still skipped so that the caller's reader ends up past it,
        // then null is returned instead of a record.
        if (!reader.isContainer()) {
            reader.skipValue();
            return null;
        }

        ApplicationRecord result = new ApplicationRecord();
        reader.beginObject();
        // Each pass reads one key and must consume exactly one value, either through a field
        // parser or through skipValue, so that the next nextName lands on a key.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("ApplicationId")) {
                result.setApplicationId(FieldParsers.StringParser.getInstance().parse(root));
            } else if (name.equals("CreationDate")) {
                result.setCreationDate(FieldParsers.StringParser.getInstance().parse(root));
            } else if (name.equals("DefaultAuthenticationMethod")) {
                result.setDefaultAuthenticationMethod(FieldParsers.StringParser.getInstance().parse(root));
            } else if (name.equals("Enabled")) {
                result.setEnabled(FieldParsers.BooleanParser.getInstance().parse(root));
            } else if (name.equals("HasCredential")) {
                result.setHasCredential(FieldParsers.BooleanParser.getInstance().parse(root));
            } else if (name.equals("HasTokenKey")) {
                result.setHasTokenKey(FieldParsers.BooleanParser.getInstance().parse(root));
            } else if (name.equals("Id")) {
                result.setId(FieldParsers.StringParser.getInstance().parse(root));
            } else if (name.equals("IsArchived")) {
                result.setIsArchived(FieldParsers.BooleanParser.getInstance().parse(root));
            } else if (name.equals("LastModifiedBy")) {
                result.setLastModifiedBy(FieldParsers.StringParser.getInstance().parse(root));
            } else if (name.equals("LastModifiedDate")) {
                result.setLastModifiedDate(FieldParsers.StringParser.getInstance().parse(root));
            } else if (name.equals("Platform")) {
                result.setPlatform(FieldParsers.StringParser.getInstance().parse(root));
            } else if (name.equals("Version")) {
                // Version is the one integer field. Enabled, HasCredential, HasTokenKey and
                // IsArchived are booleans, and every other known key is a string.
                result.setVersion(FieldParsers.IntegerParser.getInstance().parse(root));
            } else {
                // Keys are matched with case-sensitive equals, so a key such as "enabled" in lower
                // case ends up here and is skipped.
                reader.skipValue();
            }
        }
        reader.endObject();
        return result;
    }
}
