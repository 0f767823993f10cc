/*
 * Android view model holding a dialog's state: title, message, visibility, a click listener,
 * resources and a stack of RouteData items. At construction it subscribes to the navigator's item
 * stream. For each emitted list it posts the key of the last item to selectedItems, or null when
 * the list is empty. The local itemStack is separate from that stream and changes only through
 * push, popItem, removeItem and clearItems. onCleared disposes the subscription, closes the
 * current holder and drops the listener.
 */
package unnamed;

import android.app.Application;
import android.content.DialogInterface;
import android.content.res.Resources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.disposables.Disposable;

import java.util.Stack;

public class DialogViewModel extends AndroidViewModel {

    public interface DialogClickListener {
        void onClick(
                @Nullable
                        DialogInterface dialog,
                @Nullable
                        RouteData d
        );
    }

    @NonNull
    public Navigator holder = new Navigator();
    public Resources resources;
    public MutableLiveData<RouteData> selectedItems = new MutableLiveData<>();
    /**
     * Starts true, so the dialog counts as visible until hide() is called; setMessage() makes it
     * visible again.
     */
    public MutableLiveData<Boolean> visible = new MutableLiveData<>(true);
    @Nullable
    public String message = null;
    @Nullable
    public DialogClickListener listener;
    @NonNull
    public Stack<RouteData> itemStack = new Stack<>();
    @Nullable
    public Disposable subscription;
    @Nullable
    public String title;

    public DialogViewModel(Application application) {
        super(application);

        // Optional carries the empty case because RxJava streams can't carry null; postValue lets
        // emissions arrive from any thread.
        subscription = holder.observeItems()
                .map(el -> el.isEmpty() ? java.util.Optional.<RouteData>empty()
                        : java.util.Optional.of(el.get(el.size() - 1).key))
                .subscribe(
                        el -> selectedItems.postValue(el.orElse(null)),
                        this::logError
                );
    }

    public void logError(final Throwable e) throws Exception {
        ErrorLogger.log(e, DialogViewModel.class.getCanonicalName());
    }

    public void dispatchClick(
            DialogInterface dialog,
            @Nullable
                    RouteData d
    ) {
        // Clicks are dropped while no listener is set, which includes after onCleared().
        if (listener != null) {
            listener.onClick(dialog, d);
        }
    }

    public boolean popItem() {
        // Returns false on an empty stack instead of letting Stack.pop() throw
        // EmptyStackException.
        return itemStack.size() > 0 && itemStack.pop() != null;
    }

    public boolean removeItem(@NonNull RouteData d) {
        // Returns true only when d is on top and gets popped. Otherwise the first equal element,
        // counted from the bottom, is removed if present and false is returned, so false doesn't
        // mean nothing was removed.
        if (itemStack.size() > 0 && itemStack.peek().equals(d)) {
            itemStack.pop();
            return true;
        } else {
            itemStack.remove(d);
            return false;
        }
    }

    public void setHolder(@NonNull Navigator holder) {
        this.holder = holder;
    }

    public void hide() {
        // The null check guards the unboxing. setValue must run on the main thread, and it is
        // skipped when already hidden so observers get no repeated false.
        if (visible.getValue() != null && visible.getValue()) {
            visible.setValue(false);
        }
    }

    public void setMessage(@NonNull String message) {
        this.message = message;
        visible.setValue(true);
    }

    public void setListener(@Nullable DialogClickListener listener) {
        this.listener = listener;
    }

    public void setResources(Resources resources) {
        this.resources = resources;
    }

    public void setTitle(@Nullable String title) {
        this.title = title;
    }

    @Override
    public void onCleared() {
        if (subscription != null) {
            subscription.dispose();
            subscription = null;
        }
        // Closes whichever navigator is current, which may be one supplied through setHolder().
        holder.close();
        listener = null;
        super.onCleared();
    }

    public void push(@NonNull RouteData data) {
        itemStack.push(data);
    }

    public void clearItems() {
        itemStack.clear();
    }

    @NonNull
    public Navigator getHolder() {
        return holder;
    }

    @Nullable
    public String getMessage() {
        return message;
    }

    public LiveData<Boolean> getVisible() {
        return visible;
    }

    @Nullable
    public DialogClickListener getListener() {
        return listener;
    }

    public Resources getResources() {
        // Falls back to the application's resources when none were set.
        return resources != null ? resources : getApplication()
                                                       .getResources();
    }

    public MutableLiveData<RouteData> getSelectedItems() {
        return selectedItems;
    }

    public int getItemCount() {
        return itemStack.size();
    }

    @Nullable
    public RouteData peekItem() {
        return itemStack.isEmpty() ? null : itemStack.peek();
    }

    @Nullable
    public String getTitle() {
        return title;
    }
}
