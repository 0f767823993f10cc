/*
 * Reads a JSON object into a CountryPhoneInfo, filling IsoCountryCode and PhoneNumber from string
 * fields and skipping every other key. A value that is not an object is skipped, and the result is
 * null. A single instance is created lazily and shared through getInstance.
 */
package unnamed;

public class PhoneNumberDeserializer implements Deserializer<CountryPhoneInfo, JsonSource> {

    public static PhoneNumberDeserializer _instance;

    public static PhoneNumberDeserializer getInstance() {
        if (_instance == null) {
            _instance = new PhoneNumberDeserializer();
        }

        return _instance;
    }

    @Override
    public CountryPhoneInfo deserialize(JsonSource data) throws Exception {
        JsonTokenReader reader = data.getReader();

        if (reader.isObjectStart()) {
            CountryPhoneInfo phoneInfo = new CountryPhoneInfo();
            reader.beginObject();
            while (reader.hasNext()) {
                // Names are matched exactly and case-sensitively; if a key repeats, its setter
                // runs again and the later value wins.
                final String name = reader.nextName();

                if (name.equals("IsoCountryCode")) {
                    phoneInfo.setIsoCountryCode(FieldParsers.StringParser.getInstance().deserialize(data));
                } else if (name.equals("PhoneNumber")) {
                    phoneInfo.setPhoneNumber(FieldParsers.StringParser.getInstance().deserialize(data));
                } else {
                    // Unknown values are skipped whole so the reader stays on the next name.
                    reader.skipValue();
                }
            }
            reader.endObject();
            return phoneInfo;
        } else {
            reader.skipValue();
            return null;
        }
    }
}
