/*
 * Reports readiness and exposes its current state as a ProtoMessageOrBuilder.
 */
package unnamed;

public interface StateProvider {

    boolean isReady();

    ProtoMessageOrBuilder getState();
}
