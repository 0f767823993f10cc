/*
 * A cloneable state provider exposing a request message, its settings, and an operation taking a
 * replacement request.
 */
package unnamed;

public interface MutableRequest extends StateProvider, Cloneable {
    ProtoMessageOrBuilder getRequest();

    MutableRequest withRequest(ProtoMessageOrBuilder request);

    ProtoMessageOrBuilder getSettings();
}
