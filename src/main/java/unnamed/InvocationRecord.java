/*
 * Holds a target, two argument objects and a reflected Method together, each read back through its
 * own getter.
 */
package unnamed;

import java.lang.reflect.Method;

public class InvocationRecord {
    public final InvocationTarget target;
    public final Object arg;
    public final Object extraArg;
    public final Method method;

    public InvocationRecord(InvocationTarget target, Object arg, Object extraArg, Method method) {
        // Every field passes through Preconditions2.checkNotNull before it is stored, and since
        // all four are final they are fixed after construction.
        this.target = Preconditions2.checkNotNull(target);
        this.arg = Preconditions2.checkNotNull(arg);
        this.extraArg = Preconditions2.checkNotNull(extraArg);
        this.method = Preconditions2.checkNotNull(method);
    }

    public Object getArg() {
        return arg;
    }

    public InvocationTarget getTarget() {
        return target;
    }

    public Object getExtraArg() {
        return extraArg;
    }

    public Method getMethod() {
        return method;
    }
}
