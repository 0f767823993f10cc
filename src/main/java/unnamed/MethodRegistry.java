/*
 * Resolves methods by full name: lookupMethod forwards to createMethod with a null authority, and
 * getServiceConfigs returns an empty list unless overridden.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

@jmf
public abstract class MethodRegistry {
  @a0e("https://github.com/grpc/grpc-java/issues/2222")
  public List<b2e> getServiceConfigs() {
    return Collections.emptyList();
  }

  @tlf
  public final z1e<?, ?> lookupMethod(String methodName) {
    return createMethod(methodName, null);
  }

  @tlf
  public abstract z1e<?, ?> createMethod(String fullMethodName,
      @tlf String authority);
}
