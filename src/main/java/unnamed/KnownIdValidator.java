/*
 * Treats an int as known exactly when IdProto.Kind's value map has that number.
 */
package unnamed;

public final class KnownIdValidator implements IdValidator {

  public static final IdValidator INSTANCE = new KnownIdValidator();

  @Override
  public final boolean isKnownId(int anyIntId) {
    return IdProto.Kind.valueMap.findValueByNumber(anyIntId) != null;
  }
}
