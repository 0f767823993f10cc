/*
 * Turns a character Reader into a byte InputStream by encoding characters as they are read. read
 * pulls characters from the reader into charBuffer, encodes them into byteBuffer and copies the
 * encoded bytes to the caller. It cycles through filling, encoding, flushing the encoder after end
 * of input, and draining pending bytes. The flags endOfInput, outputPending and encoderFinished
 * carry that state between calls. Each buffer doubles in size when it is full and nothing can be
 * freed.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.CoderResult;
import java.nio.charset.CodingErrorAction;
import java.util.Arrays;

@Internal
public final class ReaderEncodingStream extends InputStream {

  public final Reader reader;
  public final CharsetEncoder encoder;
  public CharBuffer charBuffer;
  public ByteBuffer byteBuffer;
  public boolean endOfInput;
  public boolean outputPending;
  public boolean encoderFinished;

  public final byte[] singleByte = new byte[1];

  public ReaderEncodingStream(
      Reader reader, Charset charset, int bufferSize) {
    // With REPLACE set for both malformed and unmappable input, the encoder built here substitutes
    // replacement bytes instead of reporting coding errors.
    this(
        reader,
        charset
            .newEncoder()
            .onMalformedInput(CodingErrorAction.REPLACE)
            .onUnmappableCharacter(CodingErrorAction.REPLACE),
        bufferSize);
  }

  public ReaderEncodingStream(
      Reader reader, CharsetEncoder encoder, int bufferSize) {
    this.reader = Preconditions2.checkNotNull(reader);
    this.encoder = Preconditions2.checkNotNull(encoder);
    Preconditions2.checkArgument(bufferSize > 0, "bufferSize must be positive: %s", bufferSize);
    encoder.reset();
    // Flipped right away so the buffer starts empty for reading, with position and limit both 0;
    // fillCharBuffer then appends characters after the limit.
    charBuffer = CharBuffer.allocate(bufferSize);
    ((Buffer) charBuffer).flip(); // Start reading.
    byteBuffer = ByteBuffer.allocate(bufferSize);
  }

  @Override
  public void close() throws IOException {
    reader.close();
  }

  @Override
  public int read() throws IOException {
    // Reuses the one-byte array and returns the byte as 0 to 255, so -1 keeps its meaning of end
    // of stream.
    return (read(singleByte) == 1) ? ByteConversions.toUnsignedInt(singleByte[0]) : -1;
  }

  @Override
  public int read(byte[] destination, int offset, int length) throws IOException {
    Preconditions2.checkPositionIndexes(offset, offset + length, destination.length);
    if (length == 0) {
      return 0;
    }

    // Local copy of the flag. When the reader is exhausted, the first underflow sets only this
    // copy, and the next pass flushes instead of encoding. Example: the reader returns -1, so the
    // field becomes true; encode underflows, so the local copy becomes true; flush underflows, so
    // encoderFinished is set.
    boolean endOfInput = this.endOfInput;

    int bytesCopied = 0;
    while (true) {
      if (outputPending) {
        bytesCopied += readBytes(destination, offset + bytesCopied, length - bytesCopied);
        // Returns as soon as the caller's range is full or no more output will come. It returns -1
        // only when the encoder has finished and this call copied nothing.
        if (bytesCopied == length || encoderFinished) {
          return (bytesCopied > 0) ? bytesCopied : -1;
        } else { // Start filling again.
          outputPending = false;
          ((Buffer) byteBuffer).clear();
        }
      }

      // Once encoderFinished is set, a forced underflow leaves the loop only draining. Otherwise
      // the encoder flushes after local end of input, or encodes using the field's end-of-input
      // flag.
      CoderResult result =
          encoderFinished
              ? CoderResult.UNDERFLOW
              : endOfInput
              ? encoder.flush(byteBuffer)
              : encoder.encode(charBuffer, byteBuffer, this.endOfInput);

      // Overflow means byteBuffer is full, so its bytes are drained before encoding resumes.
      if (result.isOverflow()) {
        flipByteBuffer(true);
      } else if (result.isUnderflow()) {
        if (endOfInput) {
          encoderFinished = true;
          flipByteBuffer(false);
        } else if (this.endOfInput) { // Flush any remaining data.
          endOfInput = true;
        } else {
          fillCharBuffer();
        }
      } else if (result.isError()) {
        // Only malformed and unmappable will result in error.
        result.throwException();
        return 0;
      }
    }
  }

  private int readBytes(byte[] destination, int offset, int length) {
    // Copies as many pending bytes as both the destination space and byteBuffer allow.
    int count = Math.min(length, byteBuffer.remaining());
    byteBuffer.get(destination, offset, count);
    return count;
  }

  /**
   * Reads at most {@code remainingCapacity(charBuffer)} characters into {@code charBuffer},
   * compacting or growing it first when it is full.
   */
  private void fillCharBuffer() throws IOException {
    if (remainingCapacity(charBuffer) == 0) {
      // Compacting drops characters before position that were already encoded. Only when none have
      // been consumed does the buffer double instead.
      if (charBuffer.position() > 0) {
        ((Buffer) charBuffer.compact()).flip();
      } else {
        charBuffer = growCharBuffer(charBuffer);
      }
    }

    int oldLimit = charBuffer.limit();
    // Reads into the free space after the current limit and moves the limit forward by the count
    // read. A result of -1 marks end of input for the next encode call.
    int numChars = reader.read(charBuffer.array(), oldLimit, remainingCapacity(charBuffer));
    if (numChars == -1) {
      endOfInput = true;
    } else {
      ((Buffer) charBuffer).limit(oldLimit + numChars);
    }
  }

  /**
   * Flips the {@code byteBuffer} for draining. If {@code increase} is set and there is nothing to
   * drain, the buffer is replaced by one of double capacity instead.
   */
  private void flipByteBuffer(boolean increase) {
    ((Buffer) byteBuffer).flip();
    if (increase && byteBuffer.remaining() == 0) {
      byteBuffer = ByteBuffer.allocate(byteBuffer.capacity() * 2);
    } else {
      outputPending = true;
    }
  }

  public static CharBuffer growCharBuffer(CharBuffer buffer) {
    // The copy keeps position and limit, so unread characters stay in place while capacity
    // doubles, for example from 8 to 16.
    CharBuffer result = CharBuffer.wrap(Arrays.copyOf(buffer.array(), buffer.capacity() * 2));
    ((Buffer) result).position(buffer.position());
    ((Buffer) result).limit(buffer.limit());
    return result;
  }

  public static int remainingCapacity(Buffer buffer) {
    // Counts the space after the limit, not after the position: capacity 8 with limit 5 gives 3.
    return buffer.capacity() - buffer.limit();
  }
}
