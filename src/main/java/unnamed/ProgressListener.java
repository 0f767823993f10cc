/*
 * Callback receiving a progress entry, a segment duration and a byte count.
 */
package unnamed;

public interface ProgressListener {
    void onProgress(ProgressEntry entry, long segmentDuration, long bytesTransferred);
}
