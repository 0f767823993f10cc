/*
 * Holds one SharedComponent, created when the class initializes, and returns it on each
 * getInstance call.
 */
package unnamed;

public final class SingletonHolder {

  public static final SharedComponent instance = new SharedComponent();

  public static SharedComponent getInstance() {
    return instance;
  }
}
