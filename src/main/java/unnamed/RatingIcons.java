package unnamed;

/**
 * Turns a rating value into the whole-number score (0 to 100) that ShowViewModel hands to the
 * ratings screen, which scales it by 0.05 to fill the five stars.
 */
public final class RatingIcons {

    private RatingIcons() {
    }

    /** Rounds the rating to the nearest whole score; 0 stays 0 (no rating). */
    public static int forRating(float rating) {
        return Math.round(rating);
    }
}
