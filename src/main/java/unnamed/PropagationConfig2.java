/*
 * Pairs a propagation source and target with a PropagationConfig in an immutable AutoValue value
 * whose equality compares all three parts; callers build it through of, or through create, which
 * supplies the unlimited-propagation default.
 */
package unnamed;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class PropagationConfig2
{
    public static final PropagationConfig DEFAULT_POLICY =
            PropagationConfig.of(PropagationConfig.Propagation.UNLIMITED_PROPAGATION);

    public static PropagationConfig2 of(
            Source source, Target2 target, PropagationConfig config)
    {
        return new AutoValue_PropagationConfig2(source, target, config);
    }

    /**
     * Same as calling of with DEFAULT_POLICY, so every instance built here carries unlimited
     * propagation.
     */
    @Deprecated
    public static PropagationConfig2 create(Source source, Target2 target)
    {
        return of(source, target, DEFAULT_POLICY);
    }

    //propagation source
    public abstract Source getSource();

    //propagation target
    public abstract Target2 getTarget();

    //propagation configuration
    public abstract PropagationConfig getConfig();
}
