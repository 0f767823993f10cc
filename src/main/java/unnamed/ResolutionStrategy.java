/*
 * Declares lookups that resolve a query to a Zone, and collections of int arrays for a sender,
 * optionally with options.
 */
package unnamed;

public interface ResolutionStrategy extends StrategyBase {

    Zone resolveWith(Object query, Zone topLevel);

    Zone resolveOrFail(Object query, Distribution distribution);

    int[] collect(Sender sender, Object topLevel, Zone details);

    int[] collectWithOptions(Sender sender, Object topLevel, Zone details, CollectOptions options);
}
