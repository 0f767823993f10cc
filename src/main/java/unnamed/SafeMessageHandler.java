/*
 * Maps each message and hands the result to the consumer. A NullPointerException from either step
 * propagates, while any other throwable is recorded and reported, not rethrown.
 */
package unnamed;

public final class SafeMessageHandler extends MessageHandler {
  public final MessageConsumer consumer;
  public final MessageMapper mapper;

  public SafeMessageHandler(MessageConsumer consumer, MessageMapper mapper) {
    super();
    this.consumer = consumer;
    this.mapper = mapper;
  }

  @Override
  public void dispatch(Message message) {
    try {
      Message mappedMessage = mapper.map(message);
      consumer.consume(mappedMessage);
    } catch(java.lang.NullPointerException e) {
      throw e;
    } catch(Throwable e) {
      CrashReporter.record(e);
      ErrorHandler.onError(e);
    }
  }
}
