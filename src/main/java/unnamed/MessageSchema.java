package unnamed;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

/**
 * Schema for a message that carries only unknown fields and extensions; writeTo emits every
 * extension as a MessageSet item.
 */
public final class MessageSchema<T> implements Schema<T> {
    public final UnknownFieldSchema<?, ?> unknownFieldSchema;
    public final boolean hasExtensions;
    public final ProtoMessageOrBuilder messageInfo;
    public final ExtensionSchema<?> extensionSchema;

    public static <T> MessageSchema<T> newSchema(
            UnknownFieldSchema<?, ?> unknownFieldSchema,
            ExtensionSchema<?> extensionSchema,
            ProtoMessageOrBuilder messageInfo) {

        return new MessageSchema<>(unknownFieldSchema, extensionSchema, messageInfo);
    }

    public MessageSchema(
            UnknownFieldSchema<?, ?> unknownFieldSchema,
            ExtensionSchema<?> extensionSchema,
            ProtoMessageOrBuilder messageInfo) {
        // Unknown fields
        this.unknownFieldSchema = unknownFieldSchema;
        // Computed once here; hashing, equality, size and merge skip all extension work when this
        // is false.
        this.hasExtensions = extensionSchema.hasExtensions(messageInfo);
        // Extensions
        this.extensionSchema = extensionSchema;
        this.messageInfo = messageInfo;
    }

    /** Computes the hash code of the given message from its unknown fields and extensions. */
    @Override
    public final int computeHashCode(T message) {
        int hashCode = unknownFieldSchema.getFromMessage(message).hashCode();
        // Multiplier 53 mixes in the extension hash; without extensions the unknown-field hash is
        // returned unchanged.
        return hasExtensions ? hashCode * 53 + extensionSchema.getExtensions(message).hashCode() : hashCode;
    }

    /**
     * Checks if all extensions are initialized.
     *
     * @param message the message.
     */
    @Override
    public final boolean isInitialized(T message) {
        // Only extensions are checked here; unknown fields play no part in initialization.
        FieldSet<?> extensions = extensionSchema.getExtensions(message);
        return extensions.isInitialized();
    }

    /**
     * Makes the unknown fields and extensions of this message immutable.
     */
    @Override
    public final void makeImmutable(T message) {
        unknownFieldSchema.makeImmutable(message);
        extensionSchema.makeImmutable(message);
    }

    /**
     * Checks whether two messages of the same type are equal.
     *
     * @param first the first message.
     * @param second the second message.
     * @return {@code true} if the messages are equal.
     */
    @Override
    public final boolean isEqual(T first, T second) {
        // Unknown fields are compared first, so a mismatch returns false before extensions are
        // read.
        if (!unknownFieldSchema.getFromMessage(first).equals(unknownFieldSchema.getFromMessage(second))) {
            return false;
        }
        if (hasExtensions) {
            FieldSet<?> firstExtensions = extensionSchema.getExtensions(first);
            FieldSet<?> secondExtensions = extensionSchema.getExtensions(second);
            return firstExtensions.equals(secondExtensions);
        }
        return true;
    }

    /**
     * Returns the message's serialized size.
     *
     * @param message the message.
     */
    @Override
    public final int getSerializedSize(T message) {
        int size = 0;

        // Compute the size of unknown fields.
        UnknownFieldSchema<?, ?> schema = unknownFieldSchema;
        // Raw cast needed because the wildcard schema type cannot accept the value getFromMessage
        // returns.
        size += ((UnknownFieldSchema) schema).getSerializedSize(schema.getFromMessage(message));
        if (hasExtensions) {
            FieldSet<?> extensions = extensionSchema.getExtensions(message);
            size += extensions.getMessageSetSerializedSize();
        }

        return size;
    }

    /**
     * Copies fields from {@code source} into {@code target}.
     *
     * @param target the message being mutated.
     * @param source the source message.
     */
    @Override
    public final void mergeFrom(T target, T source) {
        // Unknown fields are always merged; extensions only when this message type has them.
        SchemaUtil.mergeUnknownFields(unknownFieldSchema, target, source);
        if (hasExtensions) {
            SchemaUtil.mergeExtensions(extensionSchema, target, source);
        }
    }

    /**
     * Serializes the message to the given writer.
     *
     * @param message the message to write.
     * @param writer the destination for message writing.
     */
    @Override
    public final void writeTo(T message, Writer writer) throws IOException {
        // Extensions are written before unknown fields.
        Iterator iterator = extensionSchema.getExtensions(message).iterator();
        while (iterator.hasNext()) {
            Map.Entry extension = (Map.Entry) iterator.next();
            ExtensionDescriptor descriptor = (ExtensionDescriptor) extension.getKey();
            // Only singular, unpacked message-typed extensions fit a MessageSet item; any other
            // kind aborts the whole write with IllegalStateException.
            if (descriptor.getLiteFieldType() != FieldType.MESSAGE
                    || descriptor.isRepeated()
                    || descriptor.isPacked()) {
                throw new IllegalStateException("Found invalid MessageSet item.");
            }
            // Lazy entries are written as the bytes from toByteString rather than as a message
            // value.
            if (extension instanceof LazyEntry) {
                writer.writeMessageSetItem(
                        descriptor.getNumber(),
                        ((LazyEntry) extension).getField().toByteString());
                continue;
            }
            writer.writeMessageSetItem(descriptor.getNumber(), extension.getValue());
        }
        ((UnknownFieldSchema) unknownFieldSchema).writeFieldsTo(unknownFieldSchema.getFromMessage(message), writer);
    }
}
