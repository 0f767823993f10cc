/*
 * Macro function, registered under the OS_VERSION operator's name, that returns the device's
 * Android release string and ignores its parameters.
 */
package unnamed;

import android.os.Build;

import java.util.Map;

public final class OsVersionProperty extends MacroFunction {
    public static final String KEY = ComparisonOperator.OS_VERSION.toString();

    public OsVersionProperty() {
        super(KEY);
    }

    @Override
    public final EvalExpression evaluate(Map<String, EvalExpression> params) {
        return ValueConverter.toValue(Build.VERSION.RELEASE);
    }

    @Override
    public final boolean isConstant() {
        return true;
    }
}
