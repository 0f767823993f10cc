package unnamed;

import java.io.IOException;

/**
 * Destination that bytes can be written to.
 */
public abstract class ByteSink2 {

  /**
   * Writes the given bytes to this sink.
   *
   * @throws IOException if an I/O error occurs while writing to this sink
   */
  public abstract void write(byte[] bytes, int off, int len) throws IOException;
}
