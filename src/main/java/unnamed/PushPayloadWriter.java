/*
 * Serializes a PushMessage into one JSON object through a JsonWriter, writing each property only
 * when its getter returns non-null. Properties come out in a fixed order; the Data and
 * Substitutions maps become nested objects, and each substitution value becomes an array of
 * strings. The shared instance is created on the first getInstance call and holds no state.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public class PushPayloadWriter {
   public static PushPayloadWriter instance;

   /**
    * Lazily creates the shared writer; the instance field is public, so callers can also replace
    * it.
    */
   public static PushPayloadWriter getInstance() {
      if (instance == null) {
         instance = new PushPayloadWriter();
      }

      return instance;
   }

   /**
    * Exceptions from the writer propagate unchanged; nothing is caught here.
    */
   public void writePayload(PushMessage pushMessage, JsonWriter writer) throws Exception {
      // Pairs with the final endObject; each optional block in between must leave the writer at
      // the same nesting level.
      writer.beginObject();
      if (pushMessage.getAction() != null) {
         String action = pushMessage.getAction();
         writer.writeName("Action");
         writer.writeString(action);
      }

      if (pushMessage.getBody() != null) {
         String body = pushMessage.getBody();
         writer.writeName("Body");
         writer.writeString(body);
      }

      if (pushMessage.getCollapseKey() != null) {
         String collapseKey = pushMessage.getCollapseKey();
         writer.writeName("CollapseKey");
         writer.writeString(collapseKey);
      }

      // A non-null but empty map still writes "Data":{}; entries with null values are omitted
      // rather than written as JSON null.
      if (pushMessage.getData() != null) {
         Map<String, String> data = pushMessage.getData();
         writer.writeName("Data");
         writer.beginObject();

         // Key order follows the map's own iteration order.
         for (Map.Entry<String, String> dataEntry : data.entrySet()) {
            String dataValue = dataEntry.getValue();
            if (dataValue != null) {
               writer.writeName(dataEntry.getKey());
               writer.writeString(dataValue);
            }
         }

         writer.endObject();
      }

      if (pushMessage.getIconReference() != null) {
         String iconReference = pushMessage.getIconReference();
         writer.writeName("IconReference");
         writer.writeString(iconReference);
      }

      if (pushMessage.getImageIconUrl() != null) {
         String imageIconUrl = pushMessage.getImageIconUrl();
         writer.writeName("ImageIconUrl");
         writer.writeString(imageIconUrl);
      }

      if (pushMessage.getImageUrl() != null) {
         String imageUrl = pushMessage.getImageUrl();
         writer.writeName("ImageUrl");
         writer.writeString(imageUrl);
      }

      if (pushMessage.getPriority() != null) {
         String priority = pushMessage.getPriority();
         writer.writeName("Priority");
         writer.writeString(priority);
      }

      if (pushMessage.getRawContent() != null) {
         String rawContent = pushMessage.getRawContent();
         writer.writeName("RawContent");
         writer.writeString(rawContent);
      }

      if (pushMessage.getRestrictedPackageName() != null) {
         String restrictedPackageName = pushMessage.getRestrictedPackageName();
         writer.writeName("RestrictedPackageName");
         writer.writeString(restrictedPackageName);
      }

      // Written with writeBoolean, unlike the string properties.
      if (pushMessage.getSilentPush() != null) {
         Boolean silentPush = pushMessage.getSilentPush();
         writer.writeName("SilentPush");
         writer.writeBoolean(silentPush);
      }

      if (pushMessage.getSmallImageIconUrl() != null) {
         String smallImageIconUrl = pushMessage.getSmallImageIconUrl();
         writer.writeName("SmallImageIconUrl");
         writer.writeString(smallImageIconUrl);
      }

      if (pushMessage.getSound() != null) {
         String sound = pushMessage.getSound();
         writer.writeName("Sound");
         writer.writeString(sound);
      }

      // Each key maps to an array; null elements are dropped, so a list of only nulls writes an
      // empty array, while a null list drops the key entirely.
      if (pushMessage.getSubstitutions() != null) {
         Map<String, List<String>> substitutions = pushMessage.getSubstitutions();
         writer.writeName("Substitutions");
         writer.beginObject();

         for (Map.Entry<String, List<String>> substitutionsEntry : substitutions.entrySet()) {
            List<String> substitutionsValue = substitutionsEntry.getValue();
            if (substitutionsValue != null) {
               writer.writeName(substitutionsEntry.getKey());
               writer.beginArray();

               for (String substitutionsListValue : substitutionsValue) {
                  if (substitutionsListValue != null) {
                     writer.writeString(substitutionsListValue);
                  }
               }

               writer.endArray();
            }
         }

         writer.endObject();
      }

      // Written as a JSON number rather than a string.
      if (pushMessage.getTimeToLive() != null) {
         Integer timeToLive = pushMessage.getTimeToLive();
         writer.writeName("TimeToLive");
         writer.writeNumber(timeToLive);
      }

      if (pushMessage.getTitle() != null) {
         String title = pushMessage.getTitle();
         writer.writeName("Title");
         writer.writeString(title);
      }

      if (pushMessage.getUrl() != null) {
         String url = pushMessage.getUrl();
         writer.writeName("Url");
         writer.writeString(url);
      }

      writer.endObject();
   }
}
