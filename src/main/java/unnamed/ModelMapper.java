/*
 * Maps a JsonSource to a new ResponseModel, and keeps one shared instance that getInstance creates
 * on first call.
 */
package unnamed;

public class ModelMapper implements Deserializer<ResponseModel, JsonSource> {
   public static ModelMapper instance;

   @Override
   public ResponseModel map(JsonSource source) throws Exception {
      ResponseModel model = new ResponseModel();
      return model;
   }

   public static ModelMapper getInstance() {
      if (instance == null) {
         instance = new ModelMapper();
      }
      return instance;
   }
}
