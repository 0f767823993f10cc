/*
 * Wraps a single Propagation choice built through the AutoValue class; each constant carries a hop
 * count, with -1 for unlimited.
 */
package unnamed;

@Keep
public abstract class PropagationConfig {

    public enum Propagation {
        NO_PROPAGATION(0),
        UNLIMITED_PROPAGATION(-1);

        public final int hops;

        Propagation(int hops) {
            this.hops = hops;
        }
    }

    public abstract Propagation getPropagation();

    public static PropagationConfig of(Propagation propagation) {
        return new AutoValue_PropagationConfig(propagation);
    }

}
