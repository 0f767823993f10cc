/*
 * Each d1 call passes the stored source a new mxe wrapping the argument.
 */
package unnamed;

@bje
public final class nne<T> extends kie<aie<T>> {

    public final che a;

    public nne(che source) {
        this.a = source;
    }

    @Override
    public void d1(nie<? super aie<T>> t) {
        a.a(new mxe<>(t));
    }

}
