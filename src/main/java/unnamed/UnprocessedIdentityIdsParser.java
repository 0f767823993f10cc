/*
 * Reads one JSON object from a JsonSource into an UnprocessedIdentityIds, filling only the
 * "UnprocessedIdentityIds" member. Other members are skipped, and if that member is missing the
 * field stays unset. The list parser reads from the same jsonSource, so the reader continues from
 * where it stopped.
 */
package unnamed;

public class UnprocessedIdentityIdsParser implements Deserializer<UnprocessedIdentityIds, JsonSource> {
    public static UnprocessedIdentityIdsParser instance;

    /**
     * Created on the first call and reused after that.
     */
    public static UnprocessedIdentityIdsParser getInstance() {
        if (instance == null) {
            instance = new UnprocessedIdentityIdsParser();
        }
        return instance;
    }

    @Override
    public UnprocessedIdentityIds deserialize(JsonSource jsonSource) throws Exception {
        UnprocessedIdentityIds unprocessedIdentityIds = new UnprocessedIdentityIds();
        JsonTokenReader reader = jsonSource.getReader();
        reader.beginObject();
        while (reader.hasNext()) {
            if (reader.nextName().equals("UnprocessedIdentityIds")) {
                unprocessedIdentityIds.setUnprocessedIdentityIds(new ListParser<>(IdentityIdParser.getInstance()).deserialize(jsonSource));
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return unprocessedIdentityIds;
    }
}
