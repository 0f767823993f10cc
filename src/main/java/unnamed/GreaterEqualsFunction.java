/*
 * Greater-or-equal operator: true when left.compareTo(right) is zero or more; the additional
 * expressions are ignored.
 */
package unnamed;

import java.util.Map;

public final class GreaterEqualsFunction extends BaseFunction {
    
    public static final String OPERATOR_NAME = ComparisonOperator.GREATER_EQUALS.toString();

    public GreaterEqualsFunction() {
        super(OPERATOR_NAME);
    }

    @Override
    public final boolean evaluate(EvalValue left, EvalValue right, Map<String, EvalExpression> additional) {
        int compValue = left.compareTo(right);
        return compValue >= 0;
    }
}
