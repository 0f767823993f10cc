/*
 * An immutable AutoValue pairing an event with the transport context, encoding and transformer
 * needed to turn its payload into bytes. The builder's setAll sets the event, context and
 * transformer in one call with matching types. The name and encoding still need their own setters
 * before build.
 */
package unnamed;

@AutoValue
public abstract class EncodedEvent{
    public static EncodedEventBuilder builder() {
        return new AutoValue_EncodedEvent.Builder();
    }

    public abstract String getEventName();
    public abstract TransportContext getTransportContext();
    public abstract Event<?> getEvent();
    public abstract Transformer<?, byte[]> getTransformer();
    public abstract Encoding getEncoding();

    public byte[] encode() {
        // The raw cast drops the wildcard so the payload can be passed in; setAll ties event and
        // transformer to the same T so the payload matches the transformer's input.
        return (byte[])((Transformer) this.getTransformer()).apply(this.getEvent().getPayload());
    }

    @AutoValue.Builder
    public abstract static class EncodedEventBuilder {
        public abstract EncodedEventBuilder setEventName(String eventName);

        public abstract EncodedEventBuilder setTransportContext(TransportContext transportContext);

        public abstract EncodedEventBuilder setEvent(Event<?> event);

        public abstract EncodedEventBuilder setTransformer(Transformer<?, byte[]> transformer);

        public abstract EncodedEventBuilder setEncoding(Encoding encoding);

        public <T> EncodedEventBuilder setAll(Event<T> event, TransportContext transportContext, Transformer<T, byte[]> transformer) {
            this.setEvent(event);
            this.setTransportContext(transportContext);
            this.setTransformer(transformer);
            return this;
        }

        /**
         * AutoValue's build fails if any of the five properties was left unset.
         */
        public abstract EncodedEvent build();
    }
}
