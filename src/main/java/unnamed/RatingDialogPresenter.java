/*
 * Backs a rating dialog for one TV show. It merges the rating stored on the show with the user's
 * in-dialog choice into a value from 0 to 100, derives a star colour from that value, and exposes
 * both, along with a busy flag, to data binding. The bindable getters attach their streams through
 * bindStream and return the field that the stream's doOnNext last wrote. submitRating then chooses
 * create, update or delete on the rating API, depending on whether a stored rating exists and
 * whether the chosen value is zero. Every outcome clears the busy flag and makes the dialog
 * cancelable again.
 */
package unnamed;

import androidx.databinding.Bindable;
import androidx.annotation.Nullable;

import androidx.annotation.NonNull;

import android.app.Dialog;
import android.content.Context;

import androidx.annotation.ColorRes;
import androidx.annotation.IntRange;
import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonSetter;
import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.subjects.BehaviorSubject;
import io.realm.Realm;
import java.util.Optional;
import java.util.HashMap;
import java.util.Map;

public class RatingDialogPresenter extends BaseViewModel {

  /**
   * Stays empty until the user picks a value; while it is empty, the merged stream falls back to
   * the stored rating.
   */
  public final BehaviorSubject<Optional<Integer>> ratingSubject = BehaviorSubject.createDefault(Optional.empty());
  /**
   * Set to true when submitRating starts and back to false when the request or the early exit
   * finishes.
   */
  public final BehaviorSubject<Boolean> ratingInProgress = BehaviorSubject.createDefault(Boolean.FALSE);
  @NonNull public TvShow show;
  /**
   * Holds the last value emitted by userRatingStream, and submitRating reads it. It only tracks
   * the stream once something has subscribed; before that it stays at 0.
   */
  @IntRange(from = 0, to = 100) public int userRating;
  /**
   * Holds a colour resource id, or 0 when the current rating is 0.
   */
  @ColorRes public int communityRating;
  public final Flowable<Integer> userRatingStream;
  public final Flowable<Integer> communityRatingStream;
  public final Flowable<Boolean> ratingInProgressStream;

  /**
   * Example: with a stored rating of 70 and no selection, the stream emits 70; after
   * setUserRating(40) it emits 40. A show with no stored rating falls back to the supplied default
   * of 0.
   */
  public RatingDialogPresenter(@NonNull TvShow show) {
    this.show = show;

    // The user's pending selection wins over the rating stored for the show.
    userRatingStream = Flowable
        .combineLatest(
            RealmRxUtils.observeRealmValue(show)
                .compose(RealmRxUtils.getFirstOnly())
                .filter(RealmRxUtils::hasValidValue)
                .map(Optional::get)
                .map(tvShow -> Optional.ofNullable(tvShow.getUserShowRatingJson()))
                .map(el -> RealmRxUtils.applyOrElse(el, UserShowRating::getRating, () -> 0))
                .distinctUntilChanged(),
            ratingSubject.toFlowable(BackpressureStrategy.LATEST),
            (integer, el) -> RealmRxUtils.applyOrElse(el, value -> value, () -> integer)
        )
        .doOnNext(integer -> {
          // Caches the merged value for getUserRating and submitRating before the binding is
          // notified.
          this.userRating = integer;
          notifyPropertyChanged(CodeTable.userRating);
        });
    // A given rating colours the user's stars as the community's; 0 (none) leaves them as they are.
    communityRatingStream = userRatingStream
        .map(value -> value > 0 ? R.color.calneria_modal_show_ratings_community : 0)
        .doOnNext(integer -> {
          this.communityRating = integer;
          notifyPropertyChanged(CodeTable.communityRating);
        });
    // This stream only notifies; isRatingInProgress reads the current value straight from the
    // subject.
    ratingInProgressStream = ratingInProgress
        .toFlowable(BackpressureStrategy.LATEST)
        .doOnNext(b -> notifyPropertyChanged(CodeTable.ratingInProgress));
  }

  @Bindable
  @JsonGetter("userRating")
  public float getUserRating() {
    bindStream(CodeTable.rating, userRatingStream);
    // Returns the cached int widened to float, so it is 0.0 before the first emission.
    return userRating;
  }

  @Bindable
  @ColorRes
  public int getCommunityRating() {
    bindStream(CodeTable.communityRating, communityRatingStream);
    return communityRating;
  }

  @NonNull
  public TvShow getShow() {
    return show;
  }

  @Bindable
  public boolean isRatingInProgress() {
    bindStream(CodeTable.ratingInProgress, ratingInProgressStream);
    // Never null, because the subject was created with a FALSE default.
    return ratingInProgress.getValue();
  }

  public void setRating(float rating) {
    // Fractional ratings are truncated toward zero, so 72.9 becomes 72.
    ratingSubject.onNext(Optional.of((int) rating));
  }

  @JsonSetter("userRating")
  public void setUserRating(int rating) {
    ratingSubject.onNext(Optional.of(rating));
  }

  @Bindable
  public boolean isRatingAllowed() {
    return AppGraph.getInstance().isLoggingEnabled();
  }

  @Bindable
  public boolean isReviewAllowed() {
    return AppGraph.getInstance().isDebugLogging();
  }

  public void submitRating(Context context, BaseDialogFragment dialogFragment, ShowViewModel showViewModel) {
    // Both the busy state and non-cancelability are set before branching, and every exit path
    // below undoes both.
    ratingInProgress.onNext(true);
    dialogFragment.setCancelable(false);
    UserShowRating rating = show.getUserShowRatingJson();
    if (rating == null) {
      // With nothing stored and nothing chosen, no request is made and the dialog just closes.
      if (userRating == 0) {
        ratingInProgress.onNext(false);
        dialogFragment.setCancelable(true);
        Dialog dialog = dialogFragment.getDialog();
        if (null != dialog) {
          dialog.dismiss();
        }
        return;
      }
      RatingApi.createRating(show.getId(), userRating, new PageCallback<UserShowRating>() {
        @Override
        public void onSuccess(@Nullable UserShowRating result, int page) {
          ratingInProgress.onNext(false);
          if (result != null) {
            trackShowRated(showViewModel, result);
            // The Realm is closed after the transaction. The show and the new rating are looked up
            // again by id inside it, and if the show is no longer found it is left untouched.
            try (Realm realm = AppGraph.getInstance().getTracker()) {
              final long showId = RatingDialogPresenter.this.show.getId();
              final long ratingId = result.getId();
              realm.executeTransaction(realm1 -> {
                TvShow show = RealmRxUtils.findById(TvShow.class, showId);
                if (show != null) {
                  UserShowRating showRating = RealmRxUtils.findById(UserShowRating.class, ratingId);
                  // Linking the rating to the show makes the next submitRating take the update or
                  // delete branch.
                  show.setUserShowRatingJson(showRating);
                }
              });
            }
          }
          dialogFragment.setCancelable(true);
          Dialog dialog = dialogFragment.getDialog();
          if (null != dialog) {
            dialog.dismiss();
          }
        }

        @Override
        public void onError(@Nullable UserShowRating result, int page, @Nullable Throwable throwable) {
          // On failure the dialog is not dismissed; it only becomes cancelable again.
          dialogFragment.setCancelable(true);
          ratingInProgress.onNext(false);
        }
      });
    } else {
      // A rating of zero removes the existing rating.
      if (userRating == 0) {
        RatingApi.deleteRating(rating.getId(), new PageCallback<UserShowRating>() {
          @Override
          public void onSuccess(@Nullable UserShowRating result, int page) {
            ratingInProgress.onNext(false);
            if (result != null) {
              trackShowRated(showViewModel, result);
            }
            dialogFragment.setCancelable(true);
            Dialog dialog = dialogFragment.getDialog();
            if (null != dialog) {
              dialog.dismiss();
            }
          }

          @Override
          public void onError(@Nullable UserShowRating result, int page, @Nullable Throwable throwable) {
            dialogFragment.setCancelable(true);
            ratingInProgress.onNext(false);
          }
        });
      } else {
        // Sends the stored rating's own id and show id together with the new value.
        RatingApi.updateRating(rating.getId(), rating.getShowId(), userRating, new PageCallback<UserShowRating>() {
          @Override
          public void onSuccess(@Nullable UserShowRating result, int page) {
            ratingInProgress.onNext(false);
            if (result != null) {
              trackShowRated(showViewModel, result);
            }
            dialogFragment.setCancelable(true);
            Dialog dialog = dialogFragment.getDialog();
            if (null != dialog) {
              dialog.dismiss();
            }
          }

          @Override
          public void onError(@Nullable UserShowRating result, int page, @Nullable Throwable throwable) {
            dialogFragment.setCancelable(true);
            ratingInProgress.onNext(false);
          }
        });
      }
    }
  }

  private void trackShowRated(@NonNull ShowViewModel showViewModel, @NonNull UserShowRating showRating) {
    final Map<String, Object> attrs = new HashMap<>();
    // Ratings use a 0 to 100 scale, so max is sent as the string "100".
    attrs.put("slug", showViewModel.getShow().getSlugJson());
    attrs.put("rating", showRating.getRating());
    attrs.put("max", "100");
    Analytics2.trackEvent("Show Rated", attrs);
  }

}
