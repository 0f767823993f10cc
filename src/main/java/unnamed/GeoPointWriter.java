/*
 * Lazily created shared writer that writes a geo point as a JSON object. The nested Country and
 * GPSPoint values are written by their own writers, and each null part is left out.
 */
package unnamed;

public class GeoPointWriter {
    public static GeoPointWriter instance;

    public static GeoPointWriter getInstance() {
        if(instance == null) {
            instance = new GeoPointWriter();
        }

        return instance;
    }

    public void write(GeoPointData model, JsonWriter writer) throws Exception {
        writer.beginObject();

        // A point with neither part still writes an empty object, {}.
        if(model.getCountry() != null) {
            CountryData temp = model.getCountry();
            writer.name("Country");
            CountryWriter.getInstance().write(temp, writer);
        }
        if(model.getGpsPoint() != null) {
            GpsPointData temp = model.getGpsPoint();
            writer.name("GPSPoint");
            GpsPointWriter.getInstance().write(temp, writer);
        }

        writer.endObject();
    }
}
