/*
 * Writes a PhoneNumberInfo as one JSON object through a JsonWriter. Each non-null property is
 * written under a fixed PascalCase key, in a fixed order. Null properties are left out instead of
 * being written as JSON null. A single shared serializer instance is created lazily.
 */
package unnamed;

public class PhoneNumberInfoSerializer {

    /**
     * Public and static, so any caller can read or overwrite the shared instance directly.
     */
    public static  PhoneNumberInfoSerializer instance;

    public static PhoneNumberInfoSerializer getInstance() {
        // Created on the first call; later calls return the same object until the field is
        // changed.
        if (instance == null) {
            instance = new PhoneNumberInfoSerializer();
        }

        return instance;
    }

    /**
     * The value must be non-null, because its getters are called without a check, and the writer
     * must be at a spot where a value is allowed; any writer exception propagates and leaves the
     * object unclosed.
     */
    public void serialize(PhoneNumberInfo value, JsonWriter writer) throws java.lang.Exception {
        // If every getter returns null, the output is just an empty object.
        writer.beginObject();

        // Each getter is called twice, once for the test and once for the value. For example, a
        // carrier set and a city null produce a Carrier key and no City key.
        if (value.getCarrier() != null) {
            java.lang.String carrier = value.getCarrier();
            writer.name("Carrier");
            writer.value(carrier);
        }

        if (value.getCity() != null) {
            java.lang.String city = value.getCity();
            writer.name("City");
            writer.value(city);
        }

        // The E.164 and national cleansed forms are independent keys, so either can appear without
        // the other.
        if (value.getCleansedPhoneNumberE164() != null) {
            java.lang.String cleansedPhoneNumberE164 = value.getCleansedPhoneNumberE164();
            writer.name("CleansedPhoneNumberE164");
            writer.value(cleansedPhoneNumberE164);
        }

        if (value.getCleansedPhoneNumberNational() != null) {
            java.lang.String cleansedPhoneNumberNational = value.getCleansedPhoneNumberNational();
            writer.name("CleansedPhoneNumberNational");
            writer.value(cleansedPhoneNumberNational);
        }

        if (value.getCountry() != null) {
            java.lang.String country = value.getCountry();
            writer.name("Country");
            writer.value(country);
        }

        if (value.getCountryCodeIso2() != null) {
            java.lang.String countryCodeIso2 = value.getCountryCodeIso2();
            writer.name("CountryCodeIso2");
            writer.value(countryCodeIso2);
        }

        if (value.getCountryCodeNumeric() != null) {
            java.lang.String countryCodeNumeric = value.getCountryCodeNumeric();
            writer.name("CountryCodeNumeric");
            writer.value(countryCodeNumeric);
        }

        if (value.getCounty() != null) {
            java.lang.String county = value.getCounty();
            writer.name("County");
            writer.value(county);
        }

        // The original country code and number are kept apart from the cleansed fields.
        if (value.getOriginalCountryCodeIso2() != null) {
            java.lang.String originalCountryCodeIso2 = value.getOriginalCountryCodeIso2();
            writer.name("OriginalCountryCodeIso2");
            writer.value(originalCountryCodeIso2);
        }

        if (value.getOriginalPhoneNumber() != null) {
            java.lang.String originalPhoneNumber = value.getOriginalPhoneNumber();
            writer.name("OriginalPhoneNumber");
            writer.value(originalPhoneNumber);
        }

        if (value.getPhoneType() != null) {
            java.lang.String phoneType = value.getPhoneType();
            writer.name("PhoneType");
            writer.value(phoneType);
        }

        // This is the only field that is not a String, so it goes to the writer's
        // Integer-accepting overload.
        if (value.getPhoneTypeCode() != null) {
            java.lang.Integer phoneTypeCode = value.getPhoneTypeCode();
            writer.name("PhoneTypeCode");
            writer.value(phoneTypeCode);
        }

        if (value.getTimezone() != null) {
            java.lang.String timezone = value.getTimezone();
            writer.name("Timezone");
            writer.value(timezone);
        }

        if (value.getZipCode() != null) {
            java.lang.String zipCode = value.getZipCode();
            writer.name("ZipCode");
            writer.value(zipCode);
        }

        // Closes the object opened at the start; the writer is not flushed or closed here.
        writer.endObject();
    }
}
