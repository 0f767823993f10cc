/*
 * Single-method contract that maps a given Executor to another Executor.
 */
package unnamed;

import java.util.concurrent.Executor;

public interface ExecutorDecorator {
   Executor decorate(Executor executor);
}
