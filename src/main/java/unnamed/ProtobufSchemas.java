/*
 * Holds two shared schemas: the lite one always built, and a full one loaded by reflection when
 * the class initializes. If loading fails, the full one is null, and requireFullSchema reports
 * this with an IllegalStateException.
 */
package unnamed;

public final class ProtobufSchemas {
  public static final ProtobufSchema<?> liteSchema = new LiteSchema();
  public static final ProtobufSchema<?> fullSchema = loadFullSchema();

  public static ProtobufSchema<?> loadFullSchema() {
    try {
      Class<?> clazz = Class.forName("com.google.protobuf.ExtensionSchemaFull");
      return (ProtobufSchema<?>) clazz.getDeclaredConstructor().newInstance();
    } catch (Exception e) {
      // Any exception, including a missing class, gives null here.
      return null;
    }
  }

  public static ProtobufSchema<?> getLiteSchema() {
    return liteSchema;
  }

  public static ProtobufSchema<?> requireFullSchema() {
    if (fullSchema != null) {
      return fullSchema;
    }
    throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
  }
}
