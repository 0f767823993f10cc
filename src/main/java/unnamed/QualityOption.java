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
}
