/*
 * Relays the "event" entry of each incoming map, as a string, to EventSink.sendEvent for the
 * owner. Maps without that entry are dropped.
 */
package unnamed;

import java.util.Map;

public final class EventForwarder implements EventHub.EventListener {

    public final EventSink owner;

    public EventForwarder(EventSink owner) {
        this.owner = owner;
    }

    @Override
    public final void onEvent(Map<String, Object> data) {
        Object event = data.get("event");
        if (event != null) {
            EventSink.sendEvent(owner, event.toString());
        }
    }
}
