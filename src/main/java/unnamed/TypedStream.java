/*
 * Interface that extends TypedSource without adding members.
 */
package unnamed;

public interface TypedStream<T> extends TypedSource<T> {
}
