package unnamed;

import android.content.Context;

import com.calneria.routing.Router;

import java.util.concurrent.TimeUnit;

public class AuthViewModel extends BaseViewModel {

    public boolean loggedIn = false;

    public AuthViewModel() {
        // Emits whether the current user is a LoggedInUser, only when that changes. It retries
        // after one-second delays under RetrySettings.DEFAULT, and it stores the value before
        // notifying bindings.
        loggedInObservable = Account.getCurrentUserProvider()
                .map(userProvider -> RealmRxUtils.applyOrElse(userProvider,
                        user -> user instanceof LoggedInUser, RealmRxUtils.defaultValue()))
                .distinctUntilChanged()
                .retryWhen(RealmRxUtils.delayIfMatches(1, TimeUnit.SECONDS, RetrySettings.DEFAULT))
                .doOnNext(isLoggedIn -> {
                    this.loggedIn = isLoggedIn;
                    notifyPropertyChanged(CodeTable.loggedIn);
                });
    }

    public static Boolean unwrapBoolean(Boolean val) throws Exception {
        return val;
    }

    public Observable<Boolean> loggedInObservable;

    @Bindable
    public boolean isLoggedIn() {
        // Returns the last stored value, which stays false until the observable first emits.
        bindStream(CodeTable.loggedIn, loggedInObservable);
        return loggedIn;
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
