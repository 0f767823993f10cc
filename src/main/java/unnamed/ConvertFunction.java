/*
 * Adapts a stored Requester, a flag and an Options object into a continuation. When the previous
 * task finishes, apply passes its Void result together with the three captured values to
 * Requester.performRequest and returns the task that call produces. The fields are final and set
 * once, either by the constructor or by create.
 */
package unnamed;

public final class ConvertFunction implements Continuation3<Void, Task2<Void>> {

    public final Requester handler;

    public final boolean flag;
    public final Options options;

    public ConvertFunction(Requester handler,
                                          boolean flag,
                                          Options options) {

        this.handler = handler;
        this.flag = flag;
        this.options = options;
    }

    public static Continuation3<Void, Task2<Void>> create(Requester handler,
                                                        boolean flag,
                                                        Options options) {

        return new ConvertFunction(handler, flag, options);
    }

    @Override
    public Task2<Void> apply(Void result) throws Exception {

        return Requester.performRequest(handler, flag, options, result);
    }

}
