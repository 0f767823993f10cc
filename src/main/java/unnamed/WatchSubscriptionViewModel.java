package unnamed;

import io.realm.Realm;
import androidx.annotation.NonNull;

import android.app.Dialog;
import android.content.Context;
import android.widget.CompoundButton;

public class WatchSubscriptionViewModel extends BaseViewModel {
    public UserProfile hubModel;

    /**
     * Starts empty and is seeded from the model in the constructor.
     */
    public final maf<Boolean> hardsubbedSubject = maf.p8();
    /**
     * Used as a busy flag: true while a confirmWatchChange request is pending, false after either
     * callback.
     */
    public final maf<Boolean> dubbedSubject = maf.q8(Boolean.FALSE);

    @NonNull
    public final lhe<Boolean> hardsubbedFlow;
    public final lhe<Boolean> dubbedFlow;

    public WatchSubscriptionViewModel(@NonNull UserProfile model) {
        super();
        hubModel = RealmRxUtils.unmanage(model);

        // Initialize change broadcasters
        hardsubbedSubject.onNext(model.isSubbed());
        hardsubbedFlow = hardsubbedSubject
                .X6(bhe.LATEST)
                // Publish property changes like databinding does
                .h2(b -> notifyPropertyChanged(CodeTable.hardsubbed));
        dubbedFlow = dubbedSubject
                .X6(bhe.LATEST)
                // Publish property changes like databinding does
                .h2(b -> notifyPropertyChanged(CodeTable.dubbed));
    }

    public boolean isWatchPreference(boolean subbed) {
        return  Permission.hasPermission(hubModel.getPermissions(), subbed ? "watchSubbed" : "watchDubbed");
    }

    @Bindable
    @gz2(value = "isHardsubbed")
    public boolean isHardsubbed() {
        bindStream(CodeTable.isHardsubbed, hardsubbedFlow);
        return hardsubbedSubject.r8();
    }

    @Bindable
    public boolean isDubbed() {
        bindStream(CodeTable.dubbed, dubbedFlow);
        return dubbedSubject.r8();
    }

    public void onCheckedChanged(CompoundButton b, boolean value, boolean userInput) {
        // Only a check stores a value, and the value stored is userInput; unchecking is ignored.
        if (value) {
            setHardsubbed(userInput);
        }
    }

    @uz2(value = "isHardsubbed")
    public void setHardsubbed(boolean isHardsubbed) {
        hardsubbedSubject.onNext(isHardsubbed);
    }


    /** Sends the selected watch preference and stores it locally once it is accepted. */
    public void confirmWatchChange(Context context, BaseDialogFragment fragment, AccountViewModel account) {
        // Read before the request, so the callback finds the profile by id.
        long accountId = account.getHub().getId();
        dubbedSubject.onNext(true);
        // Keeps the dialog open while the request runs; both callbacks restore cancelling.
        fragment.setCancelable(false);

        AccountApi.setAdsEnabled(
                hardsubbedSubject.r8(),
                new PageCallback<Boolean>() {
                    @Override
                    public void onSuccess(@Nullable Boolean res, int total) {
                        dubbedSubject.onNext(false);
                        // Closed after the transaction by try-with-resources.
                        try (Realm realm = AppHost.getInstance().getTracker()) {
                            realm.O0(transaction -> {
                                // Update the cached preferences
                                UserProfile model = RealmRxUtils.findById(UserProfile.class, accountId);
                                // If the profile row is gone nothing is stored, yet the dialog
                                // still closes.
                                if (model != null) {
                                    model.setSubbed(hardsubbedSubject.r8());
                                }
                            });
                        }
                        fragment.setCancelable(true);
                        Dialog dia = fragment.getDialog();
                        if (dia != null)
                            dia.dismiss();
                    }

                    @Override
                    public void onError(@Nullable Boolean res, int total, @Nullable Throwable e) {
                        // The dialog stays open on error; only cancelling is restored.
                        fragment.setCancelable(true);
                        dubbedSubject.onNext(false);
                    }
                }
        );
    }
}
