/*
 * Writes a CountryPhoneInfo as one JSON object through a JsonWriter, using a single lazily created
 * shared instance.
 */
package unnamed;

public class PhoneNumberMarshaller {

    public static PhoneNumberMarshaller instance;

    public static PhoneNumberMarshaller getInstance() {
        // The instance is created on the first call and reused afterwards.
        if (instance == null) instance = new PhoneNumberMarshaller();
        return instance;
    }

    /*
     * Marshaller for CountryPhoneInfo
     */
    public void writePhoneInfo(CountryPhoneInfo zebInfo, JsonWriter writer) throws Exception {

        writer.beginObject();

        // Null fields are skipped entirely, so an info with both fields null writes "{}".
        if (zebInfo.getIsoCountryCode() != null) {
            String isoCountryCode = zebInfo.getIsoCountryCode();
            writer.name("IsoCountryCode");
            writer.value(isoCountryCode);
        }
        if (zebInfo.getPhoneNumber() != null) {
            String phoneNumber = zebInfo.getPhoneNumber();
            writer.name("PhoneNumber");
            writer.value(phoneNumber);
        }

        writer.endObject();
    }
}
