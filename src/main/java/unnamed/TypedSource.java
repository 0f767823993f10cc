/*
 * A scope annotation on an interface that adds no members to Source.
 */
package unnamed;

@Scope
public interface TypedSource<T> extends Source<T> {
}
