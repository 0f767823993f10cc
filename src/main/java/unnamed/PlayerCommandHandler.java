/*
 * Applies each playback command straight to the given player. Every one of the five methods
 * returns true, so each command is always reported as handled.
 */
package unnamed;

/**
 * Handles {@link PlayerCommands player commands} by delegating them to a {@link Player}.
 */
public class PlayerCommandHandler implements PlayerCommands {

  @Override
  public boolean seekTo(Player player, int windowIndex, long positionMs) {
    // windowIndex and positionMs are passed on unchecked.
    player.seekTo(windowIndex, positionMs);
    return true;
  }

  @Override
  public boolean setPlayWhenReady(Player player, boolean playWhenReady) {
    player.setPlayWhenReady(playWhenReady);
    return true;
  }

  @Override
  public boolean setRepeatMode(Player player, int repeatMode) {
    player.setRepeatMode(repeatMode);
    return true;
  }

  @Override
  public boolean setShuffleMode(Player player, boolean shuffleModeEnabled) {
    player.setShuffleModeEnabled(shuffleModeEnabled);
    return true;
  }

  @Override
  public boolean setMute(Player player, boolean muted) {
    player.setMuted(muted);
    return true;
  }
}
