/*
 * Writes an identity result as one JSON object through a shared, lazily created writer, adding
 * IdentityId and ErrorCode only when they are non-null.
 */
package unnamed;

public class IdentityJsonWriter {
   public static IdentityJsonWriter instance;

   public static IdentityJsonWriter getInstance() {
      if (instance == null) {
         instance = new IdentityJsonWriter();
      }

      return instance;
   }

   /**
    * A result with both fields null still produces an empty object, {}.
    */
   public void writeIdentityResponse(IdentityResult result, JsonOutputWriter writer) throws Exception {
      writer.beginObject();
      if (result.getIdentityId() != null) {
         String identityId = result.getIdentityId();
         writer.name("IdentityId");
         writer.value(identityId);
      }

      if (result.getErrorCode() != null) {
         String errorCode = result.getErrorCode();
         writer.name("ErrorCode");
         writer.value(errorCode);
      }

      writer.endObject();
   }
}
