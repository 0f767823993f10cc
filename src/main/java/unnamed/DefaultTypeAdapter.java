/*
 * Declares no members; it only implements OptionsApi for Auth.Options.Builder.
 */
package unnamed;

public final class DefaultTypeAdapter implements OptionsApi<Auth.Options.Builder> {}
