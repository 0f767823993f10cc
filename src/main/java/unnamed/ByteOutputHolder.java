/*
 * Hands out a writer over a fixed-size array; build checks that the writer is full, then wraps
 * that same array as ByteData.
 */
package unnamed;

public final class ByteOutputHolder {
  public final byte[] data;
  public final ByteWriter output;

  public ByteOutputHolder(int size) {
    this.data = new byte[size];
    this.output = ByteWriter.forArray(this.data);
  }

  public final ByteWriter getOutput() {
    return this.output;
  }

  public final ByteData build() {
    this.output.checkFull();
    return new ArrayByteData(this.data);
  }
}
