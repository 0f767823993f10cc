/*
 * A process-wide store of pending topic operations, kept as a comma-separated queue in
 * SharedPreferences. getInstance creates the store and its queue once and caches it through a
 * WeakReference. Callers then add or remove operations, which are serialized to strings, or peek
 * at the head. Every instance method synchronizes on the store.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;

public final class TopicsStore {
    public final Executor executor;
    public final SharedPreferences preferences;
    public PreferencesQueue operationQueue;
    @GuardedBy("TopicsStore.class")
    public static WeakReference<TopicsStore> instance;

    public TopicsStore(SharedPreferences sharedPreferences, Executor executor) {
        this.executor = executor;
        this.preferences = sharedPreferences;
    }

    @WorkerThread
    public static synchronized TopicsStore getInstance(Context context, Executor executor) {
        // A cleared reference counts as missing, so a new store is built. While the old store is
        // still reachable, later calls get it back and their context and executor are ignored.
        TopicsStore topicsStore = instance != null ? instance.get() : null;
        if (topicsStore == null) {
            topicsStore = new TopicsStore(
                    context.getSharedPreferences("com.google.android.gms.appid", 0), executor);
            topicsStore.initQueue();
            instance = new WeakReference<>(topicsStore);
        }
        return topicsStore;
    }

    @WorkerThread
    private final synchronized void initQueue() {
        this.operationQueue = PreferencesQueue.create(this.preferences, "topic_operation_queue", ",", this.executor);
    }

    @Nullable
    public final synchronized TopicOperation getTopics() {
        // Converts the queue head with TopicOperation.from, leaving it in the queue.
        return TopicOperation.from(operationQueue.peek());
    }

    public final synchronized boolean removeTopic(TopicOperation topic) {
        return this.operationQueue.remove(topic.serialize());
    }

    public final synchronized boolean addTopic(TopicOperation topic) {
        return this.operationQueue.add(topic.serialize());
    }
}
