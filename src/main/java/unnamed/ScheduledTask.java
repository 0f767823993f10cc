/*
 * MediaClient request that, when executed, sends the inherited request state, end index, start
 * index and count through the client's channel, in that order.
 */
package unnamed;

public final class ScheduledTask extends MediaClient.MediaRequest {

  public final MediaClient client;
  public final int endIndex;
  public final int startIndex;
  public final int count;

  public ScheduledTask(MediaClient client, boolean clientInterfaceScheduledTask, int endIndex, int startIndex, int count) {
    // The qualified super call binds this request to the given client as its enclosing instance.
    client.super(clientInterfaceScheduledTask);
    this.client = client;
    this.endIndex = endIndex;
    this.startIndex = startIndex;
    this.count = count;
  }

  @Override
  public final void execute() throws MediaCommandException {
    MediaClient.channelOf(client).sendCommand(requestState, endIndex, startIndex, count);
  }
}
