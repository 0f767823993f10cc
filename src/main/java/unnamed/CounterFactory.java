package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class CounterFactory {
    /** The actual factory instance. */
    public static final CounterProvider<PositionTracker> FACTORY;

    /**
     * Creates a new, empty counter.
     *
     * @return a new, empty counter.
     */
    public static PositionTracker create() {
        // Each call returns a new counter.
        return FACTORY.get();
    }

    /**
     * An {@link AtomicLong} subclass that implements the {@link PositionTracker} interface.
     */
    public static final class AtomicLongCounter extends AtomicLong implements PositionTracker {
        @Override
        public void setPosition(long delta) {
            // Adds delta to the running total, so setPosition(5) twice leaves 10.
            getAndAdd(delta);
        }

        @Override
        public void reset() {
            getAndIncrement();
        }

        @Override
        public long getPosition() {
            return get();
        }
    }

    static {
        // Falls back to AtomicLongCounter when a LongAdder cannot be created.
        boolean unavailable;
        // Probed once at class load; any Throwable, linkage errors included, switches every later
        // create call to AtomicLongCounter.
        try {
            new LongAdder();
            unavailable = false;
        } catch (Throwable t) {
            unavailable = true;
        }
        CounterProvider<PositionTracker> factory;
        if (!unavailable) {
            factory = new CounterProvider<PositionTracker>() {
                @Override
                public PositionTracker get() {
                    return new LongAdder();
                }
            };
        } else {
            factory = new CounterProvider<PositionTracker>() {
                @Override
                public PositionTracker get() {
                    return new AtomicLongCounter();
                }
            };
        }
        FACTORY = factory;
    }
}
