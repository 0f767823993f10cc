/*
 * Serializes a DeviceInfo as a single JSON object through a shared writer instance. Each of the
 * eight string properties becomes a name/value pair only when its getter returns non-null, so
 * absent fields are left out rather than written as JSON null. The caller supplies the JsonWriter
 * and controls where in the output the object lands.
 */
package unnamed;

public  class DeviceInfoWriter {
  public static DeviceInfoWriter instance;

  public static DeviceInfoWriter getInstance() {
    if (instance == null) {
      instance = new DeviceInfoWriter();
    }

    return instance;
  }

  public void writeFields(DeviceInfo DeviceInfo, JsonWriter writer) throws Exception {
    writer.beginObject();

    // The null check decides whether the key appears at all, so an empty DeviceInfo produces {}.
    if (DeviceInfo.getAppVersion() != null) {
      String val = DeviceInfo.getAppVersion();
      writer.name("AppVersion");
      writer.value(val);
    }

    if (DeviceInfo.getLocale() != null) {
      String val = DeviceInfo.getLocale();
      writer.name("Locale");
      writer.value(val);
    }

    if (DeviceInfo.getMake() != null) {
      String val = DeviceInfo.getMake();
      writer.name("Make");
      writer.value(val);
    }

    if (DeviceInfo.getModel() != null) {
      String val = DeviceInfo.getModel();
      writer.name("Model");
      writer.value(val);
    }

    if (DeviceInfo.getModelVersion() != null) {
      String val = DeviceInfo.getModelVersion();
      writer.name("ModelVersion");
      writer.value(val);
    }

    if (DeviceInfo.getPlatform() != null) {
      String val = DeviceInfo.getPlatform();
      writer.name("Platform");
      writer.value(val);
    }

    if (DeviceInfo.getPlatformVersion() != null) {
      String val = DeviceInfo.getPlatformVersion();
      writer.name("PlatformVersion");
      writer.value(val);
    }

    if (DeviceInfo.getTimezone() != null) {
      String val = DeviceInfo.getTimezone();
      writer.name("Timezone");
      writer.value(val);
    }

    // This must balance the beginObject above; an exception thrown part-way leaves the object open
    // in the writer.
    writer.endObject();
  }
}
