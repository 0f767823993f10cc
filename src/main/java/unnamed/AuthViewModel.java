package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import io.reactivex.Flowable;

import android.content.Context;

import com.calneria.routing.Router;

import java.util.concurrent.TimeUnit;

public class AuthViewModel extends BaseViewModel {

    public boolean loggedIn = false;

    public AuthViewModel() {
        // Emits whether the current account is a signed-in profile, only when that changes. It
        // retries after one-second delays, and it stores the value before notifying bindings.
        loggedInObservable = SubscriptionResult.observeAccount()
                .map(userProvider -> RealmRxUtils.applyOrElse(userProvider,
                        user -> user instanceof UserProfile, RealmRxUtils.getFalseSupplier()))
                .distinctUntilChanged()
                .retryWhen(errors -> errors.delay(1, TimeUnit.SECONDS))
                .doOnNext(isLoggedIn -> {
                    this.loggedIn = isLoggedIn;
                    notifyPropertyChanged(CodeTable.loggedIn);
                    notifyPropertyChanged(CodeTable.guestBarVisible);
                });
    }

    public static Boolean unwrapBoolean(Boolean val) throws Exception {
        return val;
    }

    public Flowable<Boolean> loggedInObservable;

    @Bindable
    public boolean isLoggedIn() {
        // Returns the last stored value, which stays false until the observable first emits.
        bindStream(CodeTable.loggedIn, loggedInObservable);
        return loggedIn;
    }

    /**
     * The guest bar (sign in / sign up) shows while no profile is signed in.
     */
    @Bindable
    public boolean isGuestBarVisible() {
        return !isLoggedIn();
    }

    public void goToLogin(@NonNull Context context) {
        Router router = getRouter(context);
        // If the context has no router, nothing is launched and no error is raised.
        if (router == null) return;

        router.launchRoute("Accounts_login", null);
    }

    public void goToSignup(@NonNull Context context) {
        Router router = getRouter(context);
        if (router == null) return;

        router.launchRoute("Accounts_signup", null);
    }
}
