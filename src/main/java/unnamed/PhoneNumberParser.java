/*
 * Reads one JSON object from a JsonSource into a PhoneNumberInfo. Each field name is matched and
 * its value handed to a string or integer deserializer that reads from the same source.
 * Non-container values and unknown fields are skipped rather than failing, so the reader ends
 * positioned after the value it started on.
 */
package unnamed;

public class PhoneNumberParser implements Deserializer<PhoneNumberInfo, JsonSource> {

    public static PhoneNumberParser instance;

    /**
     * Created on the first call and reused afterwards.
     */
    public static PhoneNumberParser getInstance() {
        if (instance == null) {
            instance = new PhoneNumberParser();
        }
        return instance;
    }

    @Override
    public PhoneNumberInfo read(JsonSource source) throws Exception {

        final JsonTokenReader reader = source.getReader();

        // A non-container value is skipped so the stream still advances past it, and the result is
        // null rather than an object.
        if (!reader.isContainer()) {
            reader.skipValue();
            return null;
        }

        PhoneNumberInfo obj = new PhoneNumberInfo();
        reader.beginObject();

        // Names match exactly and case-sensitively; a name seen twice calls its setter again with
        // the later value, and fields that never appear stay unset on the new object.
        while (reader.hasNext()) {
            final String name = reader.nextName();

            if (name.equals("Carrier")) {
                obj.setCarrier(SimpleTypeDeserializers.StringDeserializer.getInstance().read(source));
            } else if (name.equals("City")) {
                obj.setCity(SimpleTypeDeserializers.StringDeserializer.getInstance().read(source));
            } else if (name.equals("CleansedPhoneNumberE164")) {
                obj.setCleansedPhoneNumberE164(SimpleTypeDeserializers.StringDeserializer.getInstance().read(source));
            } else if (name.equals("CleansedPhoneNumberNational")) {
                obj.setCleansedPhoneNumberNational(SimpleTypeDeserializers.StringDeserializer.getInstance().read(source));
            } else if (name.equals("Country")) {
                obj.setCountry(SimpleTypeDeserializers.StringDeserializer.getInstance().read(source));
            } else if (name.equals("CountryCodeIso2")) {
                obj.setCountryCodeIso2(SimpleTypeDeserializers.StringDeserializer.getInstance().read(source));
            } else if (name.equals("CountryCodeNumeric")) {
                obj.setCountryCodeNumeric(SimpleTypeDeserializers.StringDeserializer.getInstance().read(source));
            } else if (name.equals("County")) {
                obj.setCounty(SimpleTypeDeserializers.StringDeserializer.getInstance().read(source));
            } else if (name.equals("OriginalCountryCodeIso2")) {
                obj.setOriginalCountryCodeIso2(SimpleTypeDeserializers.StringDeserializer.getInstance().read(source));
            } else if (name.equals("OriginalPhoneNumber")) {
                obj.setOriginalPhoneNumber(SimpleTypeDeserializers.StringDeserializer.getInstance().read(source));
            } else if (name.equals("PhoneType")) {
                obj.setPhoneType(SimpleTypeDeserializers.StringDeserializer.getInstance().read(source));
            } else if (name.equals("PhoneTypeCode")) {
                // PhoneTypeCode is the only field read as an integer; every other known field is
                // read as a string.
                obj.setPhoneTypeCode(SimpleTypeDeserializers.IntegerDeserializer.getInstance().read(source));
            } else if (name.equals("Timezone")) {
                obj.setTimezone(SimpleTypeDeserializers.StringDeserializer.getInstance().read(source));
            } else if (name.equals("ZipCode")) {
                obj.setZipCode(SimpleTypeDeserializers.StringDeserializer.getInstance().read(source));
            } else {
                // An unknown name has its value skipped so the next nextName call lands on a field
                // name; for {"City":"x","Extra":1} only the city is set.
                reader.skipValue();
            }
        }

        reader.endObject();

        return obj;

    }

}
