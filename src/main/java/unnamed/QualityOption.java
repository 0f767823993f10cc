package unnamed;

/**
 * One row of the quality menu: a quality level of the playing video (its id, its label), whether
 * it is the one playing, and whether the account may pick it (enabled; false marks a
 * subscribers-only level). PlayerView hands the list to PlayerControls.setTracks.
 */
public class QualityOption {
    public final int id;
    public final String label;
    public final boolean selected;
    public final boolean enabled;

    public QualityOption(int id, String label, boolean selected, boolean enabled) {
        this.id = id;
        this.label = label;
        this.selected = selected;
        this.enabled = enabled;
    }

    /**
     * The renderer's quality levels as menu rows: the id is the level's height (the selected level
     * is stored as a height; -1 is auto), a level not allowed for the account is disabled.
     */
    public static java.util.List<QualityOption> fromLevels(@androidx.annotation.Nullable java.util.List<VideoLevel> levels) {
        if (levels == null) {
            return null;
        }
        java.util.List<QualityOption> options = new java.util.ArrayList<>(levels.size());
        for (VideoLevel level : levels) {
            options.add(new QualityOption(level.height, level.label, level.selected, level.allowed));
        }
        return options;
    }
}
