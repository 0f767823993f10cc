/*
 * Abstract source of a playback config, session and tracker; create() returns Default, which keeps
 * one session for its lifetime while its config and tracker getters call their factories on every
 * request.
 */
package unnamed;

public abstract class PlaybackState2 {

    public static PlaybackState2 create() {
        return new Default();
    }

    public abstract PlaybackStateConfig getConfig();

    public abstract PlaybackSession getSession();

    public abstract PlaybackTracker getTracker();

    public void reset() {
        // No-op by default.
    }

    public static final class Default extends PlaybackState2 {
        /**
         * Created once with the Default instance, so every getSession() call hands back this same
         * object.
         */
        public final PlaybackSession session = PlaybackSession.create();

        public Default() {}

        @Override
        public PlaybackStateConfig getConfig() {
            return PlaybackStateConfig.create();
        }

        @Override
        public PlaybackSession getSession() {
            return session;
        }

        @Override
        public PlaybackTracker getTracker() {
            return PlaybackTracker.create();
        }
    }
}
