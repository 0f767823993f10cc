/*
 * Builds transition options for Drawable values. Each static factory makes a fresh instance and
 * calls the matching instance method, and every path ends in the inherited f, either directly or
 * through transition. The cross-fade variants build an il2.a, either default or with a duration,
 * and pass the il2 returned by its a() to transition.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class DrawableTransitionOptions extends wa2<DrawableTransitionOptions, Drawable> {

    @z0
    public static DrawableTransitionOptions withTransition(@z0 ml2<Drawable> transition) {
        // Calls f directly, which is the same call transition makes.
        return new DrawableTransitionOptions().f(transition);
    }

    @z0
    public static DrawableTransitionOptions withCrossFade() {
        return new DrawableTransitionOptions().crossFade();
    }

    @z0
    public static DrawableTransitionOptions withCrossFade(int duration) {
        return new DrawableTransitionOptions().crossFade(duration);
    }

    @z0
    public static DrawableTransitionOptions withCrossFade(@z0 il2.a factory) {
        return new DrawableTransitionOptions().crossFade(factory);
    }

    @z0
    public static DrawableTransitionOptions with(@z0 il2 factory) {
        return new DrawableTransitionOptions().transition(factory);
    }

    @z0
    public DrawableTransitionOptions crossFade() {
        return crossFade(new il2.a());
    }

    @z0
    public DrawableTransitionOptions crossFade(int duration) {
        return crossFade(new il2.a(duration));
    }

    @z0
    public DrawableTransitionOptions crossFade(@z0 il2.a factory) {
        return transition(factory.a());
    }

    @z0
    public DrawableTransitionOptions transition(@z0 il2 transitionFactory) {
        return f(transitionFactory);
    }
}
