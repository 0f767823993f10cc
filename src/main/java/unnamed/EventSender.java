/*
 * Sends typed events by wrapping each one, together with the target context, transport name,
 * encoding and byte transformer fixed at construction, in an EncodedEvent and handing it to the
 * dispatcher with a failure callback. send goes through schedule with ExceptionLogger's shared
 * instance as that callback.
 */
package unnamed;

public final class EventSender<T> implements EventTransport<T> {
   public final TransportTarget context;
   public final String transportName;
   public final PayloadEncoding encoding;
   public final PayloadTransformer<T, byte[]> transformer;
   public final EventListener dispatcher;

   public EventSender(TransportTarget context, String transportName, PayloadEncoding encoding, PayloadTransformer<T, byte[]> transformer, EventListener dispatcher) {
      this.context = context;
      this.transportName = transportName;
      this.encoding = encoding;
      this.transformer = transformer;
      this.dispatcher = dispatcher;
   }

   @Override
   public void schedule(TransportEvent<T> event, FailureCallback callback) {
      this.dispatcher.onEvent(EncodedEvent.builder().setTransportContext(this.context).setEvent(event).setEventName(this.transportName).setTransformer(this.transformer).setEncoding(this.encoding).build(), callback);
   }

   @Override
   public void send(TransportEvent<T> event) {
      this.schedule(event, ExceptionLogger.getInstance());
   }

   public static void onError(Exception exception) {
   }
}
