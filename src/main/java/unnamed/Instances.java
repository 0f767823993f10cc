/*
 * Exposes one shared instance through INSTANCE; the class declares no instance fields.
 */
package unnamed;

public final class Instances {

  public static final Instances INSTANCE = new Instances();
}
