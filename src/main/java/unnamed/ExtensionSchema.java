/*
 * Abstract hooks that a subclass supplies for the extension fields of extendable messages of type
 * T. They cover checking, fetching and clearing those fields, and parsing extension fields,
 * message-set items and unknown fields into a caller's FieldSet. They also measure and write
 * single entries. The class holds no state and no logic of its own.
 */
package unnamed;

import java.io.IOException;
import java.util.Map;

public abstract class ExtensionSchema<T extends ExtendableMessage<T>> {
    public abstract boolean hasExtensions(MessageLite prototype);

    public abstract FieldSet<T> getExtensions(Object message);

    public abstract void clearExtensions(Object message);

    public abstract Object parseValue(
            ExtensionRegistryLite extensionRegistry, MessageLite defaultExtensionInstance, int fieldNumber);

    public abstract int getEntrySerializedSize(Map.Entry<?, ?> extension);

    public abstract void parseExtensionField(
            ProtoReader reader, Object extension, ExtensionRegistryLite extensionRegistry, FieldSet<T> extensions)
            throws IOException;

    public abstract void parseMessageSetItem(
            ByteSource input, Object message, ExtensionRegistryLite extensionRegistry, FieldSet<T> extensions)
            throws IOException;

    /**
     * Takes an unknown-field value of type UB and returns one of the same type, with
     * unknownFieldSchema supplied for working with it.
     */
    public abstract <UT, UB> UB parseUnknownFields(
            ProtoReader schema,
            Object message,
            ExtensionRegistryLite extensionRegistry,
            FieldSet<T> extensions,
            UB unknownFields,
            WireSchema<UT, UB> unknownFieldSchema)
            throws IOException;

    public abstract FieldSet<T> findExtension(Object message);

    public abstract void serializeExtension(ProtoWriter writer, Map.Entry<?, ?> extension) throws IOException;
}
