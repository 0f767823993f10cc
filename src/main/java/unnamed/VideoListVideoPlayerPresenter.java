package unnamed;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenter of a list of videos (the downloads of a show, the queue, a page of entries): next and
 * previous walk the list from the current video, and stop at its ends.
 */
public class VideoListVideoPlayerPresenter extends VideoPlayerPresenter {

    @NonNull
    public final List<Long> videoEntryIds = new ArrayList<>();

    public VideoListVideoPlayerPresenter() {
    }

    public VideoListVideoPlayerPresenter(@NonNull List<VideoEntry> videoEntries) {
        for (VideoEntry entry : videoEntries) {
            videoEntryIds.add(entry.getId());
        }
    }

    public int getPosition() {
        return videoEntryIds.indexOf(getVideoId());
    }

    @Override
    public boolean hasNext() {
        int position = getPosition();
        return position >= 0 && position + 1 < videoEntryIds.size();
    }

    @Override
    public boolean hasPrevious() {
        return getPosition() > 0;
    }

    @Override
    public boolean playNext() {
        return hasNext() && playAt(getPosition() + 1);
    }

    @Override
    public boolean playPrevious() {
        return hasPrevious() && playAt(getPosition() - 1);
    }

    /**
     * A stored entry is set directly; otherwise its id is set and the video stream fetches it.
     */
    public boolean playAt(int position) {
        long id = videoEntryIds.get(position);
        VideoEntry entry = RealmRxUtils.findById(VideoEntry.class, id);
        if (entry != null) {
            setVideo(entry);
        } else {
            videoId = id;
            videoIdSubject.onNext(id);
        }
        return true;
    }

    @Override
    public void onPlaybackReady() {
    }

    @Override
    public void onPlaybackFailed() {
    }
}
