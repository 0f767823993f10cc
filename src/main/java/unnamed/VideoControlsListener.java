/*
 * Callbacks for playback events: buffer size, seek position, metadata, track, errors, completion
 * and close.
 */
package unnamed;

public interface VideoControlsListener {
  void onBufferChanged(int size);
  void close();
  void onSeek(int position);
  void onMetadata(MetadataInfo mediaMetadata);
  void onError(TrackKind trackType);
  void onTrack(TrackInfo type);
  void onComplete();
}
