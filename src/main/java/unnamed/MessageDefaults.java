/*
 * Holds the empty extension registry as a shared default for message types.
 */
package unnamed;

public class MessageDefaults<MessageType extends ProtoMessageOrBuilder> implements MessageTypeHolder<MessageType> {

    public static final ExtensionRegistryLite defaultRegistry = ExtensionRegistryLite.getEmptyRegistry();
}
