package unnamed;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.subjects.PublishSubject;

/**
 * State of the mature-content dialog: whether the viewer is signed in (a guest is asked to sign
 * in instead of confirming) and the sign-in requests the dialog sends.
 */
public class MatureController {
    public boolean loggedIn;
    public final PublishSubject<Boolean> loginRequests = PublishSubject.create();

    public void setLoggedIn(boolean loggedIn) {
        this.loggedIn = loggedIn;
    }

    public boolean isLoggedIn() {
        return loggedIn;
    }

    public void requestLogin() {
        loginRequests.onNext(Boolean.TRUE);
    }

    public Flowable<Boolean> observeLoginRequests() {
        return loginRequests.toFlowable(BackpressureStrategy.LATEST);
    }
}
