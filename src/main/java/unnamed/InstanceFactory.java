/*
 * Lazily creates one shared InstanceFactory on the first getInstance call; create ignores its
 * JsonSource and returns a new EmptyResult.
 */
package unnamed;

public class InstanceFactory implements Deserializer<EmptyResult, JsonSource> {

    public static InstanceFactory getInstance() {

        if (instance == null) {
            instance = new InstanceFactory();
        }

        return instance;
    }

    public static InstanceFactory instance;

    @Override
    public EmptyResult create(JsonSource source) throws Exception {
        return new EmptyResult();
    }

}
