/*
 * Percent-encodes string values in xn8 pairs while keeping b(); applyEscaping applies the listed
 * escape types in order, and only type 12 acts.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public final class UriEscaper {

  public static xn8<vy6> escapeUri(xn8<vy6> value) {
    try {
      final String stringValue = encode(kq8.d(value.a()));
      return new xn8<>(kq8.k(stringValue), value.b());
    } catch (UnsupportedEncodingException e) {
      gn8.b("Escape URI: unsupported encoding", e);
      return value;
    }
  }

  public static xn8<vy6> applyEscaping(xn8<vy6> ymlPair, int... escapeTypes) {
    xn8<vy6> valuePair = ymlPair;

    for (int escapeType : escapeTypes) {
      // A non-string value is logged and left as it is for this escape type.
      if (!(kq8.i(valuePair.a()) instanceof String)) {
        gn8.e("Escaping can only be applied to strings.");
      } else {
        switch (escapeType) {
          case 12:
            valuePair = UriEscaper.escapeUri(valuePair);
            break;
          default:
            gn8.e("Unsupported Value Escaping: " + escapeType);
        }
      }
    }

    return valuePair;
  }

  public static String encode(String input) throws UnsupportedEncodingException {
    // URLEncoder form-encodes, turning spaces into '+', and the replacement gives %20: "a b+c"
    // becomes "a+b%2Bc", then "a%20b%2Bc"; a literal plus is already %2B.
    return URLEncoder.encode(input, "UTF-8").replaceAll("\\+", "%20");
  }
}
