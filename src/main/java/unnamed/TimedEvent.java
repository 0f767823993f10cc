/*
 * Event value type: create builds the AutoTimedEvent implementation from a timestamp, an event
 * source and analytics properties, which the three getters expose.
 */
package unnamed;

@ValueType
public abstract class TimedEvent {
    public static TimedEvent create(long l, EventSource eventSource, AnalyticsProperties analyticsProperties) {
        return new AutoTimedEvent(l, eventSource, analyticsProperties);
    }

    public abstract AnalyticsProperties getDetails();

    public abstract long getTimestamp();

    public abstract EventSource getSource();
}
