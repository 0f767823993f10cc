/*
 * Deserializes one JSON object into a BodyAndSubstitutions, filling the Body field and the
 * Substitutions list from the shared field parser and skipping every other key. Nested parsers
 * read from the same source, so this reader stays in step with them.
 */
package unnamed;

public class BodyReader implements Deserializer<BodyAndSubstitutions, JsonSource> {
    public static BodyReader instance;

    public static BodyReader getInstance() {
        if (instance == null) {
            instance = new BodyReader();
        }

        return instance;
    }

    @Override
    public BodyAndSubstitutions read(JsonSource source) throws Exception {
        JsonTokenReader reader = source.tokenReader();

        if (reader.peekObject()) {
            BodyAndSubstitutions result = new BodyAndSubstitutions();

            reader.beginObject();

            while (reader.hasNext()) {
                String name = reader.nextName();

                if (name.equals("Body")) {
                    result.setBody(FieldParsers.parser.getInstance().read(source));
                } else if (name.equals("Substitutions")) {
                    result.setSubstitutions(new SubstitutionListParser<>(
                            new ListParser<>(FieldParsers.parser.getInstance())
                    ).read(source));
                } else {
                    // Unknown keys are consumed whole, so the next nextName call lands on the
                    // following key.
                    reader.skipValue();
                }
            }

            reader.endObject();

            return result;
        } else {
            // A non-object value is still consumed so the caller's reader moves past it, and null
            // marks it as absent.
            reader.skipValue();
            return null;
        }
    }
}
