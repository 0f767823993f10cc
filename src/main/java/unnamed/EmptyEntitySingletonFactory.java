/*
 * Deserializer that ignores its input and returns a new EmptyEntity on each call, reached through
 * one lazily created shared instance.
 */
package unnamed;

public class EmptyEntitySingletonFactory implements Deserializer<EmptyEntity, JsonSource> {

  public static EmptyEntitySingletonFactory instance;

  public static EmptyEntitySingletonFactory getInstance() {
    if (instance == null) {
      instance = new EmptyEntitySingletonFactory();
    }
    return instance;
  }

  @Override
  public EmptyEntity deserialize(JsonSource source) throws Exception {
    return new EmptyEntity();
  }
}
