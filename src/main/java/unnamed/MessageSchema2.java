package unnamed;

import java.io.IOException;

/**
 * Abstract operations on a value of type {@code T} that is stored on another object.
 */
public abstract class MessageSchema2<T, B> {

  public abstract void writeTo(T value, Writer writer) throws IOException;

  public abstract void writeAlternateTo(T value, Writer writer) throws IOException;

  /**
   * setTo, getFrom and finish act on the holder object, not on the value itself.
   */
  public abstract void setTo(Object target, T value);

  public abstract T merge(T first, T second);

  public abstract void finish(Object target);

  public abstract int getSize(T value);

  public abstract T getFrom(Object source);

  public abstract int getAlternateSize(T value);
}
