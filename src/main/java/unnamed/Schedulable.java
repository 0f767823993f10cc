/*
 * A playback-stats type that also reports whether it is active and what its schedule configuration
 * is.
 */
package unnamed;

public interface Schedulable extends PlaybackStatsBase {
   boolean isActive();

   ScheduleConfig getConfig();
}
