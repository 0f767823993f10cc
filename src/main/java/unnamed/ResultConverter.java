/*
 * Empty final class whose only role is to implement Identifiable for ResultTypes.Result.
 */
package unnamed;

public final class ResultConverter implements Identifiable<ResultTypes.Result> {
}
