package unnamed;

import java.security.MessageDigest;

/**
 * A {@link Key2} wrapping an {@link Object}.
 */
public final class ObjectKey implements Key2 {

  public final Object object;

  /**
   * Creates an {@link Key2} wrapping an {@link Object}
   *
   * @param object any non-{@code null} {@link Object}.
   */
  public ObjectKey(@NonNull Object object) {
    this.object = Checks.checkNotNull(object);
  }

  @Override
  public void updateDigest(@NonNull MessageDigest messageDigest) {
    // The digest is built from toString() while equals and hashCode use the object itself, so keys
    // that compare equal can still digest differently when their strings differ.
    messageDigest.update(object.toString().getBytes(Key2.CHARSET));
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof ObjectKey) {
      ObjectKey other = (ObjectKey) o;
      return object.equals(other.object);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return object.hashCode();
  }

  @Override
  public String toString() {
    return "ObjectKey{" + "object=" + object + '}';
  }
}
