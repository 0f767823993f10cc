package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.Log;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.BaseObservable;

import com.calneria.routing.Router;

import org.reactivestreams.Publisher;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;

/**
 * Observable base of the app's data-binding view models. A bindable getter hands the stream that
 * feeds its property to {@link #bindStream}: the stream is subscribed on the first read and stays
 * subscribed until {@link #unbind()}; its own doOnNext stores the value and notifies the property.
 */
public class BaseViewModel extends BaseObservable {
    private static final String TAG = "BaseViewModel";

    private final SparseArray<Disposable> subscriptions = new SparseArray<>();

    /**
     * Subscribes the stream that feeds the property once; later calls for the same property do nothing.
     *
     * @param propertyId Binding id of the property.
     * @param stream Stream whose emissions update the property.
     */
    public void bindStream(int propertyId, @Nullable Publisher<?> stream) {
        if (stream == null || isBound(propertyId)) {
            return;
        }
        subscriptions.put(propertyId, Flowable.fromPublisher(stream).subscribe(
                value -> { },
                error -> Log.w(TAG, "Stream of property " + propertyId + " failed", error)));
    }

    /**
     * Whether the stream of the property was subscribed since the last {@link #unbind()}. A stream
     * that has completed (a single emission of an unmanaged model) stays bound: subscribing it again
     * on each read would notify the property again and make its binding re-read it without end.
     */
    public boolean isBound(int propertyId) {
        return subscriptions.get(propertyId) != null;
    }

    /**
     * The router of the activity that the context belongs to, or null without one.
     */
    @Nullable
    public Router getRouter(@Nullable Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof BaseRoutingActivity) {
                return ((BaseRoutingActivity) context).getRouter();
            }
            if (context instanceof Activity) {
                return null;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * Disposes every property stream.
     */
    public void unbind() {
        for (int i = 0; i < subscriptions.size(); i++) {
            subscriptions.valueAt(i).dispose();
        }
        subscriptions.clear();
    }
}
