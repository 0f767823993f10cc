/*
 * Immutable event record holding a numeric id, a transport context and event details, exposed
 * through the TimedEvent accessors, with the id also returned as the timestamp. The constructor
 * rejects a null context or event, so equals, hashCode and toString can dereference both fields
 * without checks.
 */
package unnamed;

import com.google.android.datatransport.runtime.TransportContext;

public final class PersistedEvent extends TimedEvent {
  public final long id;
  public final TransportContext transportContext;
  public final AnalyticsProperties event;

  public PersistedEvent(final long id, final TransportContext transportContext,
      final AnalyticsProperties event) {
    this.id = id;
    if (transportContext == null) {
      throw new NullPointerException("Null transportContext");
    }
    this.transportContext = transportContext;
    if (event == null) {
      throw new NullPointerException("Null event");
    }
    this.event = event;
  }

  @Override
  public AnalyticsProperties getDetails() {
    return event;
  }

  @Override
  public long getTimestamp() {
    return id;
  }

  @Override
  public TransportContext getSource() {
    return transportContext;
  }

  @Override
  public boolean equals(final Object o) {
    if (o == this) {
      return true;
    }
    // Any TimedEvent can compare equal, not just another PersistedEvent, because equality goes
    // through the timestamp, source and details accessors.
    if (o instanceof TimedEvent) {
      final TimedEvent that = (TimedEvent) o;
      return (this.id
          == that.getTimestamp()) && (this.transportContext
          .equals(that.getSource())) && (this.event
          .equals(that.getDetails()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Folds the 64-bit id into 32 bits by XORing its high and low halves, then mixes it in with
    // the 1000003 multiplier.
    h ^= (int) ((id >>> 32) ^ id);
    h *= 1000003;
    h ^= transportContext.hashCode();
    h *= 1000003;
    h ^= event.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "PersistedEvent{"
        + "id=" + id
        + ", "
        + "transportContext=" + transportContext
        + ", event=" + event
        + "}";
  }
}
