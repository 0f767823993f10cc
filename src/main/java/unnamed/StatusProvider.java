/*
 * Contract reporting two flags: whether something is ready and whether it is busy.
 */
package unnamed;

public interface StatusProvider {
  boolean isReady();

  boolean isBusy();
}
