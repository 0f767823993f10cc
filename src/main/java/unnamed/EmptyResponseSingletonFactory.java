/*
 * Deserializer that ignores its input and returns a new EmptyResponse on each call, reached
 * through one lazily created shared instance.
 */
package unnamed;

public class EmptyResponseSingletonFactory implements Deserializer<EmptyResponse, JsonSource> {

  public static EmptyResponseSingletonFactory instance;

  public static EmptyResponseSingletonFactory getInstance() {
    if (instance == null) {
      instance = new EmptyResponseSingletonFactory();
    }
    return instance;
  }

  @Override
  public EmptyResponse deserialize(JsonSource source) throws Exception {
    return new EmptyResponse();
  }
}
