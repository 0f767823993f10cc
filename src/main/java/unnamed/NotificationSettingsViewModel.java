/*
 * Holds two notification switches and a saving flag for a settings dialog as BehaviorSubjects,
 * with the switches seeded from the user profile. Each subject is exposed as a latest-value
 * Flowable that fires a data-binding property change on every emission. The bindable getters bind
 * that stream before returning the current value. saveSettings sends both switches to the account
 * API, then on success writes them into the stored profile and dismisses the dialog.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonSetter;
import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.subjects.BehaviorSubject;
import io.realm.Realm;

import androidx.annotation.NonNull;

import android.app.Dialog;
import android.content.Context;

public class NotificationSettingsViewModel extends BaseViewModel {
  public final BehaviorSubject<Boolean> announcementsSubject = BehaviorSubject.create();
  public final BehaviorSubject<Boolean> myShowsSubject = BehaviorSubject.create();
  /**
   * Starts at false so isSaving can unbox getValue before any save has run.
   */
  public final BehaviorSubject<Boolean> savingSubject = BehaviorSubject.createDefault(false);
  @NonNull
  public final Flowable<Boolean> announcementsObservable;
  @NonNull
  public final Flowable<Boolean> myShowsObservable;
  public final Flowable<Boolean> savingObservable;
  public UserProfile user;

  public NotificationSettingsViewModel(@NonNull final UserProfile userProfile) {
    announcementsSubject.onNext(userProfile.isNotifyAnnouncements());
    announcementsObservable = announcementsSubject.toFlowable(BackpressureStrategy.LATEST).doOnNext((flag) -> notifyPropertyChanged(CodeTable.announcements));
    myShowsSubject.onNext(userProfile.isNotifyMyShows());
    myShowsObservable = myShowsSubject.toFlowable(BackpressureStrategy.LATEST).doOnNext((flag) -> notifyPropertyChanged(CodeTable.myShows));
    savingObservable = savingSubject.toFlowable(BackpressureStrategy.LATEST).doOnNext((flag) -> notifyPropertyChanged(CodeTable.saving));
  }

  @Bindable
  @JsonGetter("isAnnouncements")
  public boolean isAnnouncementsEnabled() {
    bindStream(CodeTable.announcements, announcementsObservable);
    return announcementsSubject.getValue();
  }

  @JsonSetter("isAnnouncements")
  public void setAnnouncementsEnabled(boolean announcements) {
    announcementsSubject.onNext(announcements);
  }

  @Bindable
  @JsonGetter("isMyShows")
  public boolean isMyShowsEnabled() {
    bindStream(CodeTable.myShows, myShowsObservable);
    return myShowsSubject.getValue();
  }

  @JsonSetter("isMyShows")
  public void setMyShowsEnabled(boolean myShows) {
    myShowsSubject.onNext(myShows);
  }

  @Bindable
  public boolean isSaving() {
    bindStream(CodeTable.saving, savingObservable);
    return savingSubject.getValue();
  }

  public void saveSettings(Context context, final BaseDialogFragment fragment, AccountViewModel viewModel) {
    // Captured up front so the success callback can look up the stored profile by id.
    final long userId = viewModel.getUserProfile().getId();
    savingSubject.onNext(true);
    // The dialog cannot be cancelled while the request is in flight; both callbacks restore this.
    fragment.setCancelable(false);
    // Arguments go my-shows first, then announcements, read at the moment of the call.
    AccountApi.setNotificationPreferences(myShowsSubject.getValue(), announcementsSubject.getValue(), new PageCallback<Void>() {
      @Override
      public void onSuccess(@Nullable Void aVoid, int status) {
        savingSubject.onNext(false);
        // The store is opened in try-with-resources so it closes after the transaction; a profile
        // missing from the store is left alone.
        try(Realm tracker = AppGraph.getInstance().getTracker()) {
          tracker.executeTransaction(store -> {
            UserProfile existing = RealmRxUtils.findById(UserProfile.class, userId);
            if (existing == null) {
              return;
            }
            // The subjects are read again here, so a toggle changed during the request is what
            // gets stored.
            existing.setNotifyMyShows(myShowsSubject.getValue());
            existing.setNotifyAnnouncements(announcementsSubject.getValue());
          });
        }
        fragment.setCancelable(true);
        Dialog dialog = fragment.getDialog();
        if (dialog == null) {
          return;
        }
        dialog.dismiss();
      }

      @Override
      public void onError(@Nullable Void aVoid, int status, @Nullable Throwable throwable) {
        fragment.setCancelable(true);
        savingSubject.onNext(false);
      }
    });
  }
}
