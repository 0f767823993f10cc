/*
 * Holds a user's watch preference for a dialog. hardsubbedSubject carries the chosen value, seeded
 * from the profile's isSubbed, and dubbedSubject is a flag, false by default, that
 * confirmWatchChange keeps true while its request is outstanding. Each subject is exposed as a
 * flowable that keeps only the latest value and fires a property change on each emission. The
 * bindable getters attach those flowables through bindStream and return the subject's current
 * value. confirmWatchChange sends the chosen value and, on success, writes it into the stored
 * UserProfile.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonSetter;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import com.fasterxml.jackson.annotation.JsonGetter;
import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.subjects.BehaviorSubject;

import io.realm.Realm;
import androidx.annotation.NonNull;

import android.app.Dialog;
import android.content.Context;
import android.widget.CompoundButton;

public class WatchSubscriptionViewModel extends BaseViewModel {
    public UserProfile hubModel;

    public final BehaviorSubject<Boolean> hardsubbedSubject = BehaviorSubject.create();
    public final BehaviorSubject<Boolean> dubbedSubject = BehaviorSubject.createDefault(Boolean.FALSE);

    @NonNull
    public final Flowable<Boolean> hardsubbedFlow;
    public final Flowable<Boolean> dubbedFlow;

    public WatchSubscriptionViewModel(@NonNull UserProfile model) {
        super();
        hubModel = RealmRxUtils.unmanage(model);

        // Initialize change broadcasters
        hardsubbedSubject.onNext(model.isSubbed());
        // With LATEST, a slow subscriber skips stale values and receives only the newest.
        hardsubbedFlow = hardsubbedSubject
                .toFlowable(BackpressureStrategy.LATEST)
                // Publish property changes like databinding does
                .doOnNext(b -> notifyPropertyChanged(CodeTable.hardsubbed));
        dubbedFlow = dubbedSubject
                .toFlowable(BackpressureStrategy.LATEST)
                // Publish property changes like databinding does
                .doOnNext(b -> notifyPropertyChanged(CodeTable.dubbed));
    }

    public boolean isWatchPreference(boolean subbed) {
        // The "watchSubbed" permission is checked when subbed is true and "watchDubbed" otherwise,
        // against the permissions of hubModel.
        return  Permission.hasPermission(hubModel.getPermissions(), subbed ? "watchSubbed" : "watchDubbed");
    }

    @Bindable
    @JsonGetter("isHardsubbed")
    public boolean isHardsubbed() {
        bindStream(CodeTable.isHardsubbed, hardsubbedFlow);
        return hardsubbedSubject.getValue();
    }

    @Bindable
    public boolean isDubbed() {
        bindStream(CodeTable.dubbed, dubbedFlow);
        // dubbedSubject starts as FALSE, so there is always a value to unbox here.
        return dubbedSubject.getValue();
    }

    public void onCheckedChanged(CompoundButton b, boolean value, boolean userInput) {
        // A switch turning off changes nothing, and turning one on stores userInput.
        if (value) {
            setHardsubbed(userInput);
        }
    }

    @JsonSetter("isHardsubbed")
    public void setHardsubbed(boolean isHardsubbed) {
        hardsubbedSubject.onNext(isHardsubbed);
    }


    /** Sends the selected watch preference and stores it locally once it is accepted. */
    public void confirmWatchChange(Context context, BaseDialogFragment fragment, AccountViewModel account) {
        // The id is read now so that the success callback can look the profile up again inside its
        // own transaction.
        long accountId = account.getUserProfile().getId();
        // This marks the request as in flight and stops the dialog from being cancelled until one
        // of the callbacks runs.
        dubbedSubject.onNext(true);
        fragment.setCancelable(false);

        AccountApi.setAdsEnabled(
                hardsubbedSubject.getValue(),
                new PageCallback<Boolean>() {
                    @Override
                    public void onSuccess(@Nullable Boolean res, int total) {
                        dubbedSubject.onNext(false);
                        // try-with-resources closes the Realm from getTracker once the transaction
                        // ends.
                        try (Realm realm = AppGraph.getInstance().getTracker()) {
                            realm.executeTransaction(transaction -> {
                                // Update the cached preferences
                                UserProfile model = RealmRxUtils.findById(UserProfile.class, accountId);
                                if (model != null) {
                                    // The subject is read again at this point, so a value changed
                                    // while the request was pending is the one that gets stored.
                                    model.setSubbed(hardsubbedSubject.getValue());
                                }
                            });
                        }
                        fragment.setCancelable(true);
                        Dialog dia = fragment.getDialog();
                        // The dialog is dismissed only if the fragment still has one.
                        if (dia != null)
                            dia.dismiss();
                    }

                    @Override
                    public void onError(@Nullable Boolean res, int total, @Nullable Throwable e) {
                        // On failure the stored profile is left as it was, and the dialog stays
                        // open but can be cancelled again.
                        fragment.setCancelable(true);
                        dubbedSubject.onNext(false);
                    }
                }
        );
    }
}
