/*
 * View model for a subscription screen that keeps its screen state in a BehaviorSubject and
 * reports changes to data binding through notifyPropertyChanged. The mark and show methods are
 * named shortcuts for setState, which pushes the new value both to the subject and to bound views;
 * observeState exposes the same values as a Flowable. Auth results set the pending flag and then
 * choose between staying pending and reporting an error to the optional listener. The dispatch
 * methods do nothing when no listener is set.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.subjects.BehaviorSubject;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.calneria.routing.Router;

public class SubscribeViewModel extends BaseViewModel implements LoginViewModel.AuthListener {
    public long duration;
    public boolean pending;
    public boolean subscribed;
    public boolean enabled;
    public String message;
    public boolean visible;
    public Listener listener;
    /**
     * Receives the purchase outcome for the view that shows this model.
     */
    @Nullable
    public ListenerHub.ListenerHandle resultHandler;
    /**
     * Created with statePending as its default, so getState always has a value to unbox.
     */
    public BehaviorSubject<Integer> state;
    public int clickCount;

    public static final int stateIdle = 0;
    public static final int stateLoading = 1;
    public static final int stateSuccess = 2;
    public static final int statePending = 3;
    public static final int stateTimed = 4;
    public static final int stateFailed = 5;
    public static final int stateExpired = 6;

    public SubscribeViewModel() {
        this.state = BehaviorSubject.createDefault(statePending);
        this.duration = -1L;
        this.pending = false;
        this.enabled = false;
        this.visible = false;
        this.clickCount = 0;
    }

    public void dispatchCancel() {
        if (listener != null) {
            listener.onCancel();
        }
    }

    public void dispatchComplete() {
        if (listener != null) {
            listener.onComplete();
        }
    }

    public void dispatchError() {
        if (listener != null) {
            listener.onError();
        }
    }

    @Bindable
    public long getDuration() {
        return this.duration;
    }

    @Bindable
    public int getState() {
        return state.getValue();
    }

    /**
     * False only in the timed and expired states, and in the pending state while the pending flag
     * is set; for example, state 3 with pending true gives false, and with pending false gives
     * true.
     */
    @Bindable
    public boolean isInteractable() {
        int localState = state.getValue();
        return  localState == stateIdle ||
                localState == stateLoading ||
                localState == stateSuccess ||
                localState == stateFailed ||
                (localState == statePending && !pending);
    }

    public boolean isEnabled() {
        return enabled;
    }

    @Bindable
    public boolean isVisible() {
        return visible;
    }

    public boolean isSubscribed() {
        return subscribed;
    }

    @Bindable
    public boolean isPending() {
        return pending;
    }

    @Bindable
    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
        notifyPropertyChanged(CodeTable.message);
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        notifyPropertyChanged(CodeTable.visible);
    }

    public void setResultHandler(@Nullable ListenerHub.ListenerHandle resultHandler) {
        this.resultHandler = resultHandler;
    }

    public void setListener(@Nullable Listener listener) {
        this.listener = listener;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setSubscribed(boolean subscribed) {
        this.subscribed = subscribed;
    }

    public void setPending(boolean pending) {
        this.pending = pending;
        notifyPropertyChanged(CodeTable.pending);
        // the interactable state depends on the pending flag while in the pending state
        if (state.getValue() == statePending) {
            notifyPropertyChanged(CodeTable.interactable);
        }
    }

    public void setState(int state) {
        // Every call reaches the subject's subscribers, even when the value is unchanged;
        // observeState filters such repeats out.
        this.state.onNext(state);
        notifyPropertyChanged(CodeTable.state);
    }

    public void sendAlreadyActiveFeedback(Context context) {
        Router router = getRouter(context);

        if (router == null) {
            return;
        }

        Bundle params = new Bundle();
        // The active plan message fills the format argument of the feedback string, which goes to
        // the feedback route under the key feedback.
        params.putString("feedback", context.getString(R.string.calneria_view_subscribe_plan_error_already_active, getMessage()));
        router.launchRoute("Feedback_sendFeedback", params);
    }

    public void showLoading() {
        setState(stateLoading);
    }

    public void startTimed(long waitTime) {
        // The duration is stored before the state changes, so anything that reacts to the timed
        // state finds the wait time already set.
        setDuration(waitTime);
        setState(stateTimed);
    }

    public void markFailed() {
        setState(stateFailed);
    }

    public void markPending() {
        setState(statePending);
    }

    public void markSuccess() {
        setState(stateSuccess);
    }

    public void markIdle() {
        setState(stateIdle);
    }

    public void markExpired() {
        setState(stateExpired);
    }

    public Flowable<Integer> observeState() {
        // LATEST keeps only the newest state when the consumer is slow, and distinctUntilChanged
        // drops repeats such as two markPending calls in a row.
        return state.toFlowable(BackpressureStrategy.LATEST).distinctUntilChanged();
    }

    public void onViewClicked(View view) {
        // more than 15 clicks switch to the expired state
        if (++clickCount > 15) {
            markExpired();
        }
    }

    @Override
    public void onAuthSuccess(@Nullable SubscriptionResult result) {
        // A null result counts as not signed up and clears the pending flag.
        setPending(result != null && result.getSignedUp());
        UserProfile profile = result != null ? result.getUser() : null;

        // Example: when subscribed and the profile lacks the subscriber role, the model stays
        // pending; otherwise a signed-up result stays pending, and anything else, a null result
        // included, reports an error.
        if (subscribed && profile != null && !profile.hasRole("subscriber")) {
            markPending();
        } else if (isPending()) {
            markPending();
        } else {
            dispatchError();
        }
    }

    public interface Listener {
        void onCancel();
        void onError();
        void onComplete();
    }
}
