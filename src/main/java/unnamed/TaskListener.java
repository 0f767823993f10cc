/*
 * Callback contract for a Task: it is either notified with the finished task or cancelled.
 */
package unnamed;

import androidx.annotation.NonNull;
import com.google.android.gms.tasks.Task;

public interface TaskListener<TResult> {
    void cancel();

    void onComplete(@NonNull Task<TResult> task);
}
