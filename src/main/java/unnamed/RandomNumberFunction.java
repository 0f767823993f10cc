/*
 * Function call that returns a random whole number between optional min and max parameters, and
 * reports itself as non-deterministic.
 */
package unnamed;

import java.util.Map;

public final class RandomNumberFunction extends FunctionCall {
  public static final String RANDOM = FunctionId.RANDOM.toString();
  public static final String MIN = ParamKey.MIN.toString();
  public static final String MAX = ParamKey.MAX.toString();

  public RandomNumberFunction() {
    super(RANDOM);
  }

  @Override
  public final boolean isDeterministic() {
    return false;
  }

  @Override
  public final Value evaluate(Map<String, Value> parameters) {
    // These defaults, 0 up to Integer.MAX_VALUE, apply unless both bounds are present and both
    // convert to numbers.
    double min = 0.0;
    double max = Integer.MAX_VALUE;

    Value minExpression = parameters.get(MIN);
    Value maxExpression = parameters.get(MAX);

    // If only one bound is given, it is ignored and the defaults are used.
    if (minExpression != null && minExpression != ValueTypes.defaultValue()
        && maxExpression != null && maxExpression != ValueTypes.defaultValue()) {

      NumberValue minNumber = ValueTypes.toNumber(minExpression);
      NumberValue maxNumber = ValueTypes.toNumber(maxExpression);

      if (minNumber != ValueTypes.defaultNumber() && maxNumber != ValueTypes.defaultNumber()) {
        min = minNumber.doubleValue();
        max = maxNumber.doubleValue();

        // also resets when a bound is NaN
        if (!(min <= max)) {
          min = 0.0;
          max = Integer.MAX_VALUE;
        }
      }
    }

    // Scales into the range and then rounds, so max itself can come out; for example, min 1, max 3
    // and Math.random() 0.8 give 2.6, which rounds to 3.
    double random = Math.random() * (max - min) + min;
    return ValueTypes.toValue(Math.round(random));
  }
}
