/*
 * Maps any z32 to a fresh he1 and ignores the input; a single shared instance is created on the
 * first getInstance() call.
 */
package unnamed;

public class DefaultMapper implements j42<he1, z32> {

  public static DefaultMapper instance;

  public static DefaultMapper getInstance() {
    if (instance == null) {
      instance = new DefaultMapper();
    }
    return instance;
  }

  @Override
  public he1 a(z32 context) throws Exception {
    return new he1();
  }
}
