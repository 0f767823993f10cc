/*
 * A lazily created shared factory whose createObject ignores its input and returns a new
 * FactoryOutput on each call.
 */
package unnamed;

public class SingletonObjectFactory implements InstanceFactory<FactoryOutput, FactoryInput> {
    public static SingletonObjectFactory instance;

    public static SingletonObjectFactory getInstance() {
        return instance == null ? (instance = new SingletonObjectFactory()) : instance;
    }

    @Override
    public FactoryOutput createObject(FactoryInput input) throws Exception {
        return new FactoryOutput();
    }
}
