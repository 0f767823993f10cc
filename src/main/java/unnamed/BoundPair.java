/*
 * Pairs a holder of an expression with an optional second expression, and gives them a combined
 * hash.
 */
package unnamed;

public final class BoundPair {

    public Holder<EvalExpression> primary;
    public EvalExpression secondary;


    public BoundPair(Holder<EvalExpression> primary, EvalExpression secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Adds the two expressions' hashValue results, counting a null secondary as 0. A null primary
     * throws NullPointerException here.
     */
    public final int combinedHash() {
        return primary.get().hashValue() + (secondary == null ? 0 : secondary.hashValue());
    }


    public final EvalExpression getSecondary() {
        return secondary;
    }

    public final Holder<EvalExpression> getPrimary() {
        return primary;
    }
}
