/*
 * Holds two shared MessageSchema instances created when the class loads: a lite schema built
 * directly and a full schema built by reflection.
 */
package unnamed;

public final class ProtoSchemas {
    public static final MessageSchema FULL_SCHEMA = createFullSchema();
    public static final MessageSchema LITE_SCHEMA = new LiteMessageSchema();

    public static MessageSchema getFullSchema() {
        return FULL_SCHEMA;
    }

    public static MessageSchema getLiteSchema() {
        return LITE_SCHEMA;
    }

    public static MessageSchema createFullSchema() {
        try {
            Class<?> fullSchemaClass = Class.forName("com.google.protobuf.NewInstanceSchemaFull");
            return (MessageSchema) fullSchemaClass.getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            return null;
        }
    }
}
