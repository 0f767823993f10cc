/*
 * Serializable holder for either text or bytes plus a charset. getPayload returns the bytes when
 * they are set and the text otherwise; toString decodes the bytes with the stored charset.
 */
package unnamed;

import java.io.IOException;
import java.io.Serializable;

public class Payload implements Serializable {
   public static final long serialVersionUID = 1L;
   public CharSequence _payloadAsText;
   public byte[] _payloadAsBytes;
   public String _charset;

   public Payload(CharSequence text) {
      // A null argument fails with IllegalArgumentException; the text reference is stored as
      // given.
      if (text == null) {
         throw new IllegalArgumentException();
      } else {
         this._payloadAsText = text;
      }
   }

   public Payload(byte[] bytes, String charset) {
      if (bytes == null) {
         throw new IllegalArgumentException();
      } else {
         this._payloadAsBytes = bytes;
         // A null or empty charset falls back to UTF-8.
         if (charset != null && !charset.isEmpty()) {
            this._charset = charset;
         } else {
            this._charset = "UTF-8";
         }

      }
   }

   public Object getPayload() {
      Object payload;
      if (this._payloadAsBytes != null) {
         payload = this._payloadAsBytes;
      } else {
         payload = this._payloadAsText;
      }

      return payload;
   }

   public String toString() {
      if (this._payloadAsBytes != null) {
         try {
            // An unknown charset name raises UnsupportedEncodingException, which is an
            // IOException, and it is rethrown unchecked.
            String text = new String(this._payloadAsBytes, this._charset);
            return text;
         } catch (IOException e) {
            RuntimeException wrapped = new RuntimeException(e);
            throw wrapped;
         }
      } else {
         return this._payloadAsText.toString();
      }
   }
}
