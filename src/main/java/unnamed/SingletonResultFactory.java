/*
 * getInstance creates one shared factory on its first call; a ignores its z32 source and returns a
 * new am0 each time.
 */
package unnamed;

public class SingletonResultFactory implements j42<am0, z32> {

    public static SingletonResultFactory instance;

    public static SingletonResultFactory getInstance(){
        if(instance == null){
            instance = new SingletonResultFactory();
        }

        return instance;
    }

    @Override
    public am0 a(z32 source) throws Exception {
        return new am0();
    }
}
