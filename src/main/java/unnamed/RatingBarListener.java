package unnamed;

import android.widget.RatingBar;

/**
 * The data-binding rating-change callback: a binding hands one of these to a rating bar with a
 * source id, and a change calls the binding back with that id and the bar's new rating.
 */
public final class RatingBarListener implements RatingBar.OnRatingBarChangeListener {
    public final RatingHandler handler;
    public final int sourceId;

    public RatingBarListener(RatingHandler handler, int sourceId) {
        this.handler = handler;
        this.sourceId = sourceId;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        handler.onRatingChanged(sourceId, ratingBar, rating, fromUser);
    }

    public interface RatingHandler {
        void onRatingChanged(int sourceId, RatingBar ratingBar, float rating, boolean fromUser);
    }
}
