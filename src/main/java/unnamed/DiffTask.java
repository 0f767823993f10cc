/*
 * Computes a DiffUtil result between an old and a new list on the thread that runs this task. It
 * then posts a ResultDispatch to the parent's backgroundExecutor, which ListDiffer fills with the
 * config's main-thread executor or its own main-looper executor. The stored generation lets
 * ResultDispatch drop results for lists that a later submission has replaced.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

public class DiffTask<T> implements Runnable {
    public final ListDiffer<T> parent;
    public final List<T> oldList;
    public final List<T> newList;
    public final int runGeneration;
    /**
     * Runs after the commit, and only if this task's generation is still the latest.
     */
    public final Runnable callback;

    public DiffTask(final ListDiffer<T> parent,
                           List<T> previousList,
                           List<T> newList,
                           int runGeneration,
                           Runnable callback) {
        this.parent = parent;
        this.oldList = previousList;
        this.newList = newList;
        this.runGeneration = runGeneration;
        this.callback = callback;
    }

    @Override
    public void run() {
        // DiffCallbackAdapter reads oldList and newList from this task by position.
        final DiffUtil.DiffResult result = DiffUtil.calculateDiff(new DiffCallbackAdapter(this));
        //diff在子线程计算完 切换到主线程执行

        parent.backgroundExecutor.execute(new ResultDispatch(this, result));
    }
}
