/*
 * Reads one JSON object from a token stream into an ApplicationRecord, passing each known key to a
 * string, boolean or integer field parser that reads from the same source. A value that is not a
 * container is skipped and yields null, so the reader still moves past it. Keys are compared
 * exactly, so a key that differs only in case falls through to the skip branch.
 */
package unnamed;

public class ApplicationParser implements Deserializer<ApplicationRecord, JsonSource> {
    public static ApplicationParser INSTANCE;

    /**
     * Creates the shared parser on the first call and returns that same instance on later calls.
     */
    public static ApplicationParser getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new ApplicationParser();
        }
        return INSTANCE;
    }


    @Override
    public ApplicationRecord parse(JsonSource z) throws Exception {
        JsonTokenReader c = z.getReader();
        // The whole value is consumed before returning null, so the caller's reader stays
        // positioned after it.
        if (!c.isContainer()) {
            c.skipValue();
            return null;
        }

        ApplicationRecord result = new ApplicationRecord();

        c.beginObject();

        while (c.hasNext()) {
            String n = c.nextName();

            if (n.equals("ApplicationId")) {
                // Each field parser is given z rather than c and must consume the value itself,
                // because continue bypasses the skipValue at the end of the loop.
                result.setApplicationId(FieldParsers.StringParser.getInstance().parse(z));
                continue;
            }

            if (n.equals("CreationDate")) {
                result.setCreationDate(FieldParsers.StringParser.getInstance().parse(z));
                continue;
            }

            if (n.equals("Enabled")) {
                result.setEnabled(FieldParsers.BooleanParser.getInstance().parse(z));
                continue;
            }

            if (n.equals("HasCredential")) {
                result.setHasCredential(FieldParsers.BooleanParser.getInstance().parse(z));
                continue;
            }

            if (n.equals("Id")) {
                result.setId(FieldParsers.StringParser.getInstance().parse(z));
                continue;
            }

            if (n.equals("IsArchived")) {
                result.setIsArchived(FieldParsers.BooleanParser.getInstance().parse(z));
                continue;
            }

            if (n.equals("LastModifiedBy")) {
                result.setLastModifiedBy(FieldParsers.StringParser.getInstance().parse(z));
                continue;
            }

            if (n.equals("LastModifiedDate")) {
                result.setLastModifiedDate(FieldParsers.StringParser.getInstance().parse(z));
                continue;
            }

            if (n.equals("Version")) {
                result.setVersion(FieldParsers.IntegerParser.getInstance().parse(z));
                continue;
            }

            // unknown element/key
            c.skipValue();
        }

        // The object is closed only after hasNext reports no more keys; a key missing from the
        // input leaves its setter uncalled and the record field at its default.
        c.endObject();

        return result;
    }
}
