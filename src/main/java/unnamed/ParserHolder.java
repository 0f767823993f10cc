/*
 * Holds the empty lite protobuf extension registry as a shared constant on this Parser type.
 */
package unnamed;

public class ParserHolder<MessageType extends MessageLite> implements Parser<MessageType> {
	public static final ExtensionRegistryLite DEFAULT_INSTANCE = ExtensionRegistryLite.getEmptyRegistry();
}
