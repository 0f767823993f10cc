/*
 * Holds UI flags exposed as bindable properties, plus three LiveData request signals. Each setter
 * stores its value and notifies its property id, and setChecked and setFocused both notify
 * focusedAndChecked because that property reads both fields. The request methods post true with
 * postValue, which may be called off the main thread and delivers to observers later on the main
 * thread.
 */
package unnamed;

import androidx.annotation.MainThread;
import androidx.databinding.Bindable;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

public class StateViewModel extends BaseViewModel {

    /**
     * blocking and active start true; every other flag starts false.
     */
    public boolean checked = false;
    public boolean blocking = true;
    public boolean active = true;
    public boolean dismissed = false;
    public boolean expanded = false;
    public boolean focused = false;
    public boolean dirty = false;

    /**
     * All three are created in the constructor, so their getters return non-null LiveData once
     * construction finishes.
     */
    public MutableLiveData<Boolean> dismissRequest;
    public MutableLiveData<Boolean> navigationRequest;
    public MutableLiveData<Boolean> clearRequest;

    public StateViewModel() {
        dismissRequest = new MutableLiveData<>();
        navigationRequest = new MutableLiveData<>();
        clearRequest = new MutableLiveData<>();
    }

    @Bindable
    public boolean getChecked() {
        return checked;
    }

    @Bindable
    public boolean getExpanded() {
        return expanded;
    }

    @Bindable
    public boolean isFocusedAndChecked() {
        return focused && checked;
    }

    @Bindable
    public boolean getBlocking() {
        return blocking;
    }

    @Bindable
    public boolean getDismissed() {
        return dismissed;
    }

    @Bindable
    public boolean getDirty() {
        return dirty;
    }

    @Bindable
    public boolean getActive() {
        return active;
    }

    public void requestNavigation() {
        navigationRequest.postValue(true);
    }

    public LiveData<Boolean> getNavigationRequest() {
        return navigationRequest;
    }

    public void requestDismiss() {
        dismissRequest.postValue(true);
    }

    public LiveData<Boolean> getDismissRequest() {
        return dismissRequest;
    }

    public void setChecked(boolean check) {
        this.checked = check;
        notifyPropertyChanged(CodeTable.checked);
        // Both ids are notified because isFocusedAndChecked also depends on checked.
        notifyPropertyChanged(CodeTable.focusedAndChecked);
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        notifyPropertyChanged(CodeTable.expanded);
    }

    public void setFocused(boolean focused) {
        this.focused = focused;
        // focused has no getter of its own, so only the combined property is notified.
        notifyPropertyChanged(CodeTable.focusedAndChecked);
    }

    @MainThread
    public void setBlocking(boolean blocking) {
        this.blocking = blocking;
        notifyPropertyChanged(CodeTable.blocking);
    }

    public void setDismissed(boolean dismissed) {
        // Posts false to clear the dismiss request before the flag is stored. postValue delivers
        // later, so observers may see the reset after the dismissed property notification.
        dismissRequest.postValue(false);
        this.dismissed = dismissed;
        notifyPropertyChanged(CodeTable.dismissed);
    }

    public void setDirty(boolean dirty) {
        this.dirty = dirty;
        notifyPropertyChanged(CodeTable.dirty);
    }

    public void setActive(boolean active) {
        this.active = active;
        notifyPropertyChanged(CodeTable.active);
    }

    public void requestClear() {
        clearRequest.postValue(true);
    }

    public LiveData<Boolean> getClearRequest() {
        return clearRequest;
    }
}
