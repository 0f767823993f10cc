/*
 * Commits a computed diff through the parent only if no newer list was submitted after the diff
 * was scheduled.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;

public class ResultDispatch<T> implements Runnable {

    public final DiffTask<T> diffTask;
    public final DiffUtil.DiffResult diffResult;

    public ResultDispatch(final DiffTask<T> diffTask, DiffUtil.DiffResult diffResult) {
        this.diffTask = diffTask;
        this.diffResult = diffResult;
    }

    @Override
    public void run() {
        // Example: lists submitted as generations 3 and then 4 leave the maximum at 4. The result
        // for 3 is dropped, and its callback never runs.
        if (diffTask.parent.maxScheduledGeneration == diffTask.runGeneration) {
            diffTask.parent.commitList(diffTask.newList, diffResult, diffTask.callback);
        }
    }
}
