/*
 * Routes events into per-key queues, creating each queue lazily with storage and a thread pool
 * built from the application context. Every public method is synchronized on the router, so adds,
 * lookups and counts on the map do not interleave.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.Set;

public class EventRouter {

    public final HashMap<CacheKey, EventQueue> slots = new HashMap<>();

    private synchronized EventQueue getOrCreateSlot(CacheKey tag) {
        EventQueue queue = slots.get(tag);
        if (queue == null) {
            Context context = AppContextProvider.getContext();
            queue = new EventQueue(StorageFactory.create(context),
                    ThreadPoolFactory.create(context));
        }
        // Runs on every call, so an existing queue is put back under its own key, which leaves the
        // map unchanged.
        this.slots.put(tag, queue);
        return queue;
    }

    public synchronized void addEvent(CacheKey tag, Event event) {

        EventQueue queue = getOrCreateSlot(tag);
        queue.add(event);
    }

    public synchronized void addEvents(EventMap eventData) {
        if (eventData == null) return;
        for (CacheKey type : eventData.getEventTypes()) {
            EventQueue slot = getOrCreateSlot(type);

            for (Event event : eventData.getEvents(type)) {
                slot.add(event);
            }
        }
    }

    public synchronized EventQueue getSlot(CacheKey tag) {
        return this.slots.get(tag);
    }

    public synchronized int countEvents() {
        int count = 0;
        for (EventQueue slot : this.slots.values()) {
            count += slot.size();
        }
        return count;
    }

    /**
     * Returns the map's live key view, not a copy, so keys added later show up in it.
     */
    public synchronized Set<CacheKey> getKeys() {
        return this.slots.keySet();
    }
}
