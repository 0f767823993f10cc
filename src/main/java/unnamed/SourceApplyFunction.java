/*
 * Adapts TaskRunner2.handle to the FunctionApply interface, binding one source runner and treating
 * each input as a request.
 */
package unnamed;

public final class SourceApplyFunction implements FunctionApply {
   public final TaskRunner2 source;

   public SourceApplyFunction(TaskRunner2 source) {
      this.source = source;
   }

   public static FunctionApply create(TaskRunner2 source) {
      return new SourceApplyFunction(source);
   }

   @Override
   public Object apply(Object input) {
      // A non-Request input fails with ClassCastException.
      return TaskRunner2.handle(this.source, (TaskRunner2.Request)input);
   }
}
