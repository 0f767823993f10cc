/*
 * Keeps the state of a name entry form in Rx subjects for data binding and sends the entered value
 * to AccountApi.changeEmail. setName pushes the value and recomputes canSubmit, so the submit
 * state follows every edit. getName and isLoading register their streams with bindStream each time
 * they are read, so later values notify the bound properties. submit sets the loading flag and
 * blocks dialog cancellation before the request, and hands the form, profile id, new name and
 * dialog to a SubmitCallback. Jackson maps the name and canSubmit accessors to JSON properties.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonSetter;
import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.subjects.BehaviorSubject;
import java.util.Optional;

import androidx.databinding.Bindable;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.content.Context;

public class NameFormViewModel extends BaseViewModel {

    /**
     * Stays false until setName receives a name longer than two characters.
     */
    public boolean canSubmit = false;
    @NonNull
    public final BehaviorSubject<Optional<String>> nameSubject = BehaviorSubject.create();
    /**
     * Starts at false so that isLoading's unboxing of getValue() has a value before any request is
     * made.
     */
    public final BehaviorSubject<Boolean> loadingSubject = BehaviorSubject.createDefault(false);
    /**
     * The notify side effect only runs once something subscribes, such as through bindStream in
     * isLoading, and it then fires on every loading change.
     */
    public final Flowable<Boolean> canSubmitStream = loadingSubject.toFlowable(BackpressureStrategy.LATEST).doOnNext(ignored ->
            notifyPropertyChanged(CodeTable.loading));

    @Bindable
    @JsonGetter("name")
    @Nullable
    public String getName() {
        bindStream(CodeTable.name, nameSubject.toFlowable(BackpressureStrategy.LATEST));
        try {
            return RealmRxUtils.applyOrElse(nameSubject.getValue(), value -> value, RealmRxUtils.getNullSupplier());
        } catch (Exception e) {
            // A failure while reading the subject is printed and the method falls through to
            // return null.
            e.printStackTrace();
        }
        return null;
    }

    @Bindable
    @JsonGetter("canSubmit")
    public boolean getCanSubmit() {
        return canSubmit;
    }

    @Bindable
    public boolean isLoading() {
        bindStream(CodeTable.loading, canSubmitStream);
        return loadingSubject.getValue();
    }

    @JsonSetter("canSubmit")
    public void setCanSubmit(boolean name) {
        this.canSubmit = name;
        notifyPropertyChanged(CodeTable.canSubmit);
    }

    @JsonSetter("name")
    public void setName(@Nullable String name) {
        nameSubject.onNext(Optional.ofNullable(name));
        // A null name gives false; "Al" gives false and "Ann" gives true, because the length must
        // exceed 2.
        setCanSubmit(name != null && name.length() > 2);
    }

    public void submit(Context context, BaseDialogFragment alert, AccountViewModel viewModel) {

        // When not submittable, the name is cleared and nothing is sent.
        if (!canSubmit) {
            // Clears the entered name and sends a canSubmit change notification even though the
            // value was already false.
            nameSubject.onNext(Optional.empty());
            setCanSubmit(false);
            return;
        }

        final String oldName;
        final long id;

        final UserProfile hub = viewModel.getUserProfile();
        oldName = hub.getEmail();

        // Returns before the loading flag or cancelable state changes, so the dialog stays usable
        // when the profile has no email.
        if (oldName == null) {
            return;
        }

        loadingSubject.onNext(true);
        // Set before the request so the user cannot dismiss the dialog while it is in flight.
        alert.setCancelable(false);
        id = hub.getId();

        try {
            // Runs only when the subject holds a present Optional. The current email goes in as
            // changeEmail's email argument and the entered text as its name argument.
            RealmRxUtils.consumeIfPresent(nameSubject.getValue(), o -> AccountApi.changeEmail(oldName, o,
                    new SubmitCallback(this, id, o, alert)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
