package unnamed;

/**
 * A segment of a video on the seek bar: where it ends (seconds) and the type id of its section
 * (PlayerView builds one per Aip of the content entry). PlayerControls works out from the
 * segment around the position whether the intro (OP) or the credits (ED) are playing.
 */
public class PlaybackState {

    /** What the controls offer to skip at the current position. */
    public enum ChapterType {
        NONE, CHAPTER, OP, ED
    }

    public final float end;
    public final long type;

    public PlaybackState(float end, long type) {
        this.end = end;
        this.type = type;
    }

    public float getEnd() {
        return end;
    }

    public long getType() {
        return type;
    }
}
