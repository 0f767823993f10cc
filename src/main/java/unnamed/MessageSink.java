/*
 * A Sink that also accepts plain text messages through write.
 */
package unnamed;

public interface MessageSink extends Sink {
   void write(String message);
}
