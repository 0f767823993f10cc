/*
 * A unit of work run by execute, stopped by cancel, and reporting to a listener.
 */
package unnamed;

import java.io.IOException;

public interface Task {
   boolean execute(TaskInput input) throws IOException, InterruptedException;

   void cancel();

   void setListener(TaskListener listener);
}
