/*
 * Lazily created shared instance whose conversion method ignores its z32 argument and always
 * returns a new xf1.
 */
package unnamed;

public class DefaultConverter implements j42<xf1, z32> {

    public static DefaultConverter instance;

    public static DefaultConverter getInstance() {
        if (instance == null) instance = new DefaultConverter();
        return instance;
    }

    @Override
    public xf1 a(z32 schema) throws Exception {
        return new xf1();
    }

}
