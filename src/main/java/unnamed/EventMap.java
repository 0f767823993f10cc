package unnamed;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

/**
 * Map of event lists keyed by {@link CacheKey}. Serialized through a
 * {@link SerializationProxy}.
 */
public class EventMap implements Serializable {

    /**
     * Matches the proxy's serialVersionUID; changing either breaks reading earlier streams.
     */
    public static final long serialVersionUID = 20160629001L;

    /**
     * The stored events, keyed by the {@link CacheKey} they were stored under.
     */
    public HashMap<CacheKey, List<Event>> events;

    /**
     * Creates an empty EventMap.
     */
    public EventMap() {
        events = new HashMap<>();
    }

    /**
     * Stores the given events under the key, appending them to a list already stored
     * under that key.
     *
     * @param key  The key to store the events under.
     * @param list The events to store.
     */
    public void addEvent(CacheKey key, List<Event> list) {
        // The first list passed for a key is stored itself, so later calls append into that
        // caller's list.
        if (events.containsKey(key)) {
            events.get(key).addAll(list);
        } else {
            events.put(key, list);
        }
    }

    /**
     * Tests whether an event list is stored under the key.
     *
     * @param key The key to look up.
     * @return Whether an event list is stored under the key.
     */
    public boolean hasEvent(CacheKey key) {
        return events.containsKey(key);
    }

    /**
     * Retrieves the event list stored under the key.
     *
     * @param key The key of the desired event list.
     * @return The stored event list, or null if there is none.
     */
    public List<Event> getEvents(CacheKey key) {
        return events.get(key);
    }

    /**
     * Retrieves the keys under which event lists are stored.
     *
     * @return The set of keys.
     */
    public Set<CacheKey> getEventTypes() {
        return events.keySet();
    }

    /**
     * Serialization proxy for EventMap; resolves to a new EventMap holding the
     * proxied map on deserialization.
     */
    public static class SerializationProxy implements Serializable {

        public static final long serialVersionUID = 20160629001L;

        public final HashMap<CacheKey, List<Event>> proxyEvents;

        public SerializationProxy(HashMap<CacheKey, List<Event>> map) {
            proxyEvents = map;
        }

        private Object readResolve() {
            // Rebuilding through the constructor gives the new EventMap its own outer HashMap.
            return new EventMap(proxyEvents);
        }
    }

    /**
     * Serializes a {@link SerializationProxy} in place of this EventMap.
     *
     * @return A SerializationProxy holding this EventMap's events.
     */
    private Object writeReplace() {
        return new SerializationProxy(events);
    }

    /**
     * Creates an EventMap holding a copy of the entries of the given map.
     *
     * @param proxy The map whose entries are copied.
     */
    public EventMap(HashMap<CacheKey, List<Event>> proxy) {
        // Only the outer map is copied; the lists stay shared with the given map.
        events = new HashMap<>();
        events.putAll(proxy);
    }
}
