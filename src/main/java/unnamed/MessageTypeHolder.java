/*
 * Empty generic marker interface, parameterized by a message type, with no methods.
 */
package unnamed;

public interface MessageTypeHolder<MessageType> {

}
