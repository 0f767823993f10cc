/*
 * Defines stateless easing curves as shared TimeInterpolator constants that map animation
 * progress, normally from 0 to 1, to eased progress. Each out curve equals 1 - f(1 - x) of its
 * matching in curve. Most in-out curves run the in curve on doubled input for the first half and
 * the out curve for the second half, each scaled into one half of the output range. The elastic
 * and back in-out curves use their own constants instead.
 */
package unnamed;

import androidx.annotation.RequiresApi;

import android.animation.TimeInterpolator;

/**
 * A set of easing functions which can be used for simple astonishing animations.
 */
@RequiresApi(11)
public class Easings {
    public static final float TWO_PI = (float) (Math.PI * 2.0f);

    public static final EasingFunction LINEAR = new EasingFunction() {
        @Override
        public float getInterpolation(float input) {
            return input;
        }
    };

    public static final EasingFunction QUAD_IN = new EasingFunction() {
        @Override
        public float getInterpolation(float input) {
            return input * input;
        }
    };

    public static final EasingFunction QUAD_OUT = new EasingFunction() {
        @Override
        public float getInterpolation(float input) {
            return -input * (input - 2);
        }
    };

    public static final EasingFunction QUAD_IN_OUT = new EasingFunction() {
        @Override
        public float getInterpolation(float input) {
            float t = input * 2;
            if (t < 1) {
                return 0.5f * t * t;
            } else {
                // The prefix --t shifts t into [0, 1) before (t - 2) is read, because Java
                // evaluates operands left to right. For example, input 0.75 gives t 1.5, then 0.5,
                // and a result of -0.5 * (0.5 * -1.5 - 1) = 0.875.
                return -0.5f * (--t * (t - 2) - 1);
            }
        }
    };

    public static final EasingFunction CUBIC_IN = new EasingFunction() {
        @Override
        public float getInterpolation(float input) {
            return (float) Math.pow(input, 3);
        }
    };

    public static final EasingFunction CUBIC_OUT = new EasingFunction() {
        @Override
        public float getInterpolation(float input) {
            float t = input - 1;
            return (float) Math.pow(t, 3) + 1;
        }
    };

    public static final EasingFunction CUBIC_IN_OUT = new EasingFunction() {
        @Override
        public float getInterpolation(float input) {
            float t = input * 2;
            if (t < 1) {
                return 0.5f * (float) Math.pow(t, 3);
            } else {
                // Here t - 2 lies in [-1, 0), so the bracket runs from 1 to 2 and the halving
                // keeps the second half between 0.5 and 1.
                return 0.5f * ((float) Math.pow(t - 2, 3) + 2);
            }
        }
    };

    public static final EasingFunction QUARTIC_IN = new EasingFunction() {
        @Override
        public float getInterpolation(float input) {
            return (float) Math.pow(input, 4);
        }
    };

    public static final EasingFunction QUARTIC_OUT = new EasingFunction() {
        @Override
        public float getInterpolation(float input) {
            return -((float) Math.pow(input - 1, 4) - 1);
        }
    };

    public static final EasingFunction QUARTIC_IN_OUT = new EasingFunction() {
        @Override
        public float getInterpolation(float input) {
            float t = input * 2;
            if (t < 1) {
                return 0.5f * (float) Math.pow(t, 4);
            } else {
                return -0.5f * ((float) Math.pow(t - 2, 4) - 2);
            }
        }
    };

    public static final EasingFunction SINE_IN = new EasingFunction() {
        @Override
        public float getInterpolation(float input) {
            return -(float) Math.cos(input * (Math.PI / 2)) + 1;
        }
    };

    public static final EasingFunction SINE_OUT = new EasingFunction() {
        @Override
        public float getInterpolation(float input) {
            return (float) Math.sin(input * (Math.PI / 2));
        }
    };

    public static final EasingFunction SINE_IN_OUT = new EasingFunction() {
        @Override
        public float getInterpolation(float input) {
            return -0.5f * ((float) Math.cos(Math.PI * input) - 1);
        }
    };

    public static final EasingFunction EXPO_IN = new EasingFunction() {
        @Override
        public float getInterpolation(float input) {
            // Zero is special-cased because the formula at 0 gives 2^-10, which is 1/1024 and not
            // 0.
            return input != 0 ? (float) Math.pow(2, 10 * (input - 1)) : 0;
        }
    };

    public static final EasingFunction EXPO_OUT = new EasingFunction() {
        @Override
        public float getInterpolation(float input) {
            // By the same reasoning, input 1 would otherwise give 1 - 1/1024 and not exactly 1.
            return input != 1 ? -(float) Math.pow(2, -10 * input) + 1 : 1;
        }
    };

    public static final EasingFunction EXPO_IN_OUT = new EasingFunction() {
        @Override
        public float getInterpolation(float input) {
            // Both ends are pinned because each exponential half would otherwise miss 0 or 1 by
            // 1/1024 times one half.
            if (input == 0) {
                return 0;
            } else if (input == 1) {
                return 1;
            } else {
                float t = input * 2;
                if (t < 1) {
                    return 0.5f * (float) Math.pow(2, 10 * (t - 1));
                } else {
                    return 0.5f * (-(float) Math.pow(2, -10 * (t - 1)) + 2);
                }
            }
        }
    };

    public static final EasingFunction CIRC_IN = new EasingFunction() {
        @Override
        public float getInterpolation(float input) {
            // The root argument 1 - x² turns negative for inputs whose magnitude is above 1, and
            // Math.sqrt then returns NaN.
            return -((float) Math.sqrt(1 - input * input) - 1);
        }
    };

    public static final EasingFunction CIRC_OUT = new EasingFunction() {
        @Override
        public float getInterpolation(float input) {
            input = input - 1;
            return (float) Math.sqrt(1 - input * input);
        }
    };

    public static final EasingFunction CIRC_IN_OUT = new EasingFunction() {
        @Override
        public float getInterpolation(float input) {
            float t = input * 2;
            if (t < 1) {
                return -0.5f * ((float) Math.sqrt(1 - t * t) - 1);
            } else {
                // The assignment t -= 2 runs before the multiplication reads t, so the root is
                // taken of 1 - (t - 2)² with t - 2 in [-1, 0).
                return 0.5f * ((float) Math.sqrt(1 - (t -= 2) * t) + 1);
            }
        }
    };

    public static final EasingFunction ELASTIC_IN = new EasingFunction() {
        @Override
        public float getInterpolation(float input) {
            // At input 0 the formula leaves a small nonzero value of at most 2^-10 in size, so
            // both ends are pinned to exactly 0 and 1.
            if (input == 0) {
                return 0;
            } else if (input == 1) {
                return 1;
            } else {
                float p = 0.3f;
                // Math.asin(1) is π/2, so s is p / 4, which is 0.075. The sine repeats every p =
                // 0.3 units of input.
                float s = p / TWO_PI * (float) Math.asin(1);
                input--;
                return -((float) Math.pow(2, 10 * input) * (float) Math.sin((input - s) * TWO_PI / p));
            }
        }
    };

    public static final EasingFunction ELASTIC_OUT = new EasingFunction() {
        @Override
        public float getInterpolation(float input) {
            if (input == 0) {
                return 0;
            } else if (input == 1) {
                return 1;
            } else {
                float p = 0.3f;
                float s = p / TWO_PI * (float) Math.asin(1);
                return (float) Math.pow(2, -10 * input) * (float) Math.sin((input - s) * TWO_PI / p) + 1;
            }
        }
    };

    public static final EasingFunction ELASTIC_IN_OUT = new EasingFunction() {
        @Override
        public float getInterpolation(float input) {
            if (input == 0) {
                return 0;
            }
            float t = input * 2;
            if (t == 2) {
                return 1;
            }
            // A longer period is used here than the 0.3 of the in and out curves, giving s =
            // 0.1125, so neither half is just the scaled in or out curve.
            float p = 0.45f;
            float s = p / TWO_PI * (float) Math.asin(1);
            if (t < 1) {
                // After t--, the first half's t lies in [-1, 0) and the second half's t lies in
                // [0, 1).
                t--;
                return -0.5f * ((float) Math.pow(2, 10 * t) * (float) Math.sin((t * 1 - s) * TWO_PI * (1 / p)));
            } else {
                t--;
                return (float) Math.pow(2, -10 * t) * 0.5f * (float) Math.sin((t * 1 - s) * TWO_PI * (1 / p)) + 1;
            }
        }
    };

    public static final EasingFunction BACK_IN = new EasingFunction() {
        @Override
        public float getInterpolation(float input) {
            // Output stays negative for inputs below s / (s + 1), which is about 0.63; for
            // example, 0.5 gives 0.25 * (1.35079 - 1.70158), which is about -0.088.
            final float s = 1.70158f;
            return input * input * ((s + 1) * input - s);
        }
    };

    public static final EasingFunction BACK_OUT = new EasingFunction() {
        @Override
        public float getInterpolation(float input) {
            final float s = 1.70158f;
            input = input - 1;
            // Output exceeds 1 on the way in; for example, 0.5 gives about 1.088.
            return input * input * ((s + 1) * input + s) + 1;
        }
    };

    public static final EasingFunction BACK_IN_OUT = new EasingFunction() {
        @Override
        public float getInterpolation(float input) {
            // The in-out curve uses a larger constant, about 2.595, than BACK_IN and BACK_OUT.
            final float s = 1.70158f * 1.525f;
            float t = input * 2;
            if (t < 1) {
                return 0.5f * (t * t * ((s + 1) * t - s));
            } else {
                t -= 2;
                return 0.5f * (t * t * ((s + 1) * t + s) + 2);
            }
        }
    };

    public static final EasingFunction BOUNCE_IN = new EasingFunction() {
        @Override
        public float getInterpolation(float input) {
            // BOUNCE_OUT is declared below, but it is read only when this method runs, which is
            // after class initialisation has assigned it.
            return 1 - BOUNCE_OUT.getInterpolation(1 - input);
        }
    };

    public static final EasingFunction BOUNCE_OUT = new EasingFunction() {
        @Override
        public float getInterpolation(float input) {
            // Four parabola pieces are split at 1/2.75, 2/2.75 and 2.5/2.75. Because 7.5625 is
            // 2.75², each piece equals 1 at both of its ends; for example, the second piece at
            // 1/2.75 gives 7.5625 * (0.5/2.75)² + 0.75, which is 0.25 + 0.75 = 1.
            if (input < (1 / 2.75f)) {
                return 7.5625f * input * input;
            } else if (input < (2 / 2.75f)) {
                float t = input - (1.5f / 2.75f);
                return 7.5625f * t * t + 0.75f;
            } else if (input < (2.5f / 2.75f)) {
                float t = input - (2.25f / 2.75f);
                return 7.5625f * t * t + 0.9375f;
            } else {
                float t = input - (2.625f / 2.75f);
                return 7.5625f * t * t + 0.984375f;
            }
        }
    };

    public static final EasingFunction BOUNCE_IN_OUT = new EasingFunction() {
        @Override
        public float getInterpolation(float input) {
            // The halves meet at input 0.5, where BOUNCE_OUT(0) * 0.5 + 0.5 gives 0.5.
            return input < 0.5f ? BOUNCE_IN.getInterpolation(input * 2) * 0.5f : BOUNCE_OUT.getInterpolation(input * 2 - 1) * 0.5f + 0.5f;
        }
    };

    public interface EasingFunction extends TimeInterpolator {
        @Override
        float getInterpolation(float input);
    }
}
