/*
 * getInstance creates one shared factory on its first call; a ignores its z32 source and returns a
 * new gk1 each time.
 */
package unnamed;

public class SingletonResponseFactory implements j42<gk1, z32> {

    public static SingletonResponseFactory instance;

    public static SingletonResponseFactory getInstance(){
        if(instance == null){
            instance = new SingletonResponseFactory();
        }

        return instance;
    }

    @Override
    public gk1 a(z32 source) throws Exception {
        return new gk1();
    }
}
