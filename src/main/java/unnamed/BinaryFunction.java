/*
 * Base for boolean functions of two arguments. The constructor registers two argument keys taken
 * from ArgumentKey, and the final evaluate reads those two entries from the parameter map.
 * evaluate returns a false value when any parameter is the default value or either argument is
 * absent, and otherwise wraps the result of the subclass's compare. Every result is marked
 * cacheable.
 */
package unnamed;

import java.util.Map;

@CrashReporter
@Keep2
public abstract class BinaryFunction extends FunctionBase {

    public static final String ARG0_KEY;

    public static final String ARG1_KEY;

    static {
        ARG0_KEY = ArgumentKey.ARG0.toString();
        ARG1_KEY = ArgumentKey.ARG1.toString();
    }

    public BinaryFunction(String name) {
        super(name, ARG0_KEY, ARG1_KEY);
    }

    /**
     * Called only with both arguments non-null, after the whole map has been checked for the
     * default value; the map is passed on in full.
     */
    public abstract boolean compare(EvalExpression arg0, EvalExpression arg1, Map<String, EvalExpression> arg2);

    @Override
    public final EvalExpression evaluate(Map<String, EvalExpression> parameters) {
        // Any parameter holding the default value makes the result false
        for (EvalExpression type : parameters.values()) {
            // Identity comparison, so only the same object getDefaultValue returns ends
            // evaluation, not an equal copy of it.
            if (type != ValueConverter.getDefaultValue()) {
                continue;
            }
            return ValueConverter.toValue(false);
        }
        EvalExpression input1 = parameters.get(ARG0_KEY);
        EvalExpression input2 = parameters.get(ARG1_KEY);
        // Short-circuit order means compare is never reached when either key is missing.
        return ValueConverter.toValue(input1 != null && input2 != null && compare(input1, input2, parameters));
    }

    @Override
    public final boolean isCacheable() {
        return true;
    }
}
