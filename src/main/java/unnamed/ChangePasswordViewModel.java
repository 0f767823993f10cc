/*
 * Backs a change-password form through data binding. Setters push each field into a
 * BehaviorSubject, and a combineLatest stream over both recomputes the length, match and overall
 * validity flags on every change, notifying bound views of each flag. getPassword and isLoading
 * hand their streams to bindStream. Focus handlers set the lengthInvalid and matchInvalid flags,
 * which the getters use to hold back an error until a field has lost focus. changePassword reads
 * the current values and either shows a toast naming the problem or sends the request, keeping the
 * loading state and a non-cancelable dialog until the callback answers.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonSetter;
import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.subjects.BehaviorSubject;
import java.util.Optional;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

public class ChangePasswordViewModel extends BaseViewModel {

    /**
     * Overall result of the last combiner run; while it is false, changePassword shows a toast
     * instead of sending.
     */
    public boolean passwordValid = false;

    /**
     * Results of the last length and match checks; both start true so no error shows before the
     * user has typed anything.
     */
    public boolean lengthValid = true;
    public boolean matchValid = true;

    /**
     * Set by the focus handlers: false while the field has focus, true after it loses focus. The
     * getters report a failed check only while this flag is true.
     */
    public boolean lengthInvalid = false;
    public boolean matchInvalid = false;

    @NonNull
    public final Flowable<Optional<String>> passwordValidObservable;
    @NonNull
    public final BehaviorSubject<Optional<String>> passwordSubject = BehaviorSubject.create();
    @NonNull
    public final BehaviorSubject<Optional<String>> confirmSubject = BehaviorSubject.createDefault(Optional.empty());
    /**
     * Starts at FALSE and only ever receives non-null booleans, so isLoading can unbox getValue
     * without a null check.
     */
    public final BehaviorSubject<Boolean> loadingSubject = BehaviorSubject.createDefault(Boolean.FALSE);
    public final Flowable<Boolean> loadingObservable;

    public ChangePasswordViewModel() {
        passwordValidObservable =
                Flowable.combineLatest(
                        passwordSubject.toFlowable(BackpressureStrategy.LATEST),
                        confirmSubject.toFlowable(BackpressureStrategy.LATEST),
                        (passwordOpt, confirmOpt) -> {
                            String confirm = confirmOpt.orElse(null);
                            String pw = passwordOpt.orElse(null);
                            setPasswordLengthValid(ValidationUtils.isValidPassword(pw));
                            // && binds tighter than ||, so the match is recomputed when a
                            // non-empty confirmation exists or the length check passed; otherwise
                            // matchValid keeps its previous value. For example, with an empty
                            // confirmation and a password that fails isValidPassword, the match
                            // state is left unchanged.
                            if(confirm != null && confirm.length() > 0 || lengthValid) {
                                setPasswordMatchValid(confirm != null && confirm.equals(pw));
                            }
                            // Must run after the two setters above, since it reads the lengthValid
                            // and matchValid values they just wrote.
                            setPasswordValid(pw != null && matchValid && lengthValid);
                            // Emits the password itself, so subscribers get the value together
                            // with the flag updates.
                            return Optional.ofNullable(pw);
                        });
        // Each loading change becomes a property notification for the loading binding.
        loadingObservable = loadingSubject.toFlowable(BackpressureStrategy.LATEST).doOnNext((bool) -> {notifyPropertyChanged(CodeTable.loading);});

    }

    @Bindable
    @JsonGetter("password")
    @Nullable
    public String getPassword() {
        // A Flowable runs its combiner only once subscribed; this call passes it to bindStream
        // under the password id.
        bindStream(CodeTable.password, passwordValidObservable);
        try {
            return RealmRxUtils.applyOrElse(passwordSubject.getValue(), ChangePasswordViewModel::transformPassword, RealmRxUtils.getNullSupplier());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String transformPasswordOld(String value) throws Exception {
        return value;
    }

    @JsonSetter("password")
    public void setPassword(@Nullable String password) {
        passwordSubject.onNext(Optional.ofNullable(password));
    }

    @Bindable
    @JsonGetter("passwordLengthValid")
    public boolean getPasswordLengthValid() {
        // Hides a failed length check while the field has focus or before it was ever focused.
        // Example: with lengthValid false and the field focused, the getter returns true; after
        // blur lengthInvalid is true and it returns false.
        return lengthValid || !lengthInvalid;
    }

    @JsonSetter("passwordLengthValid")
    public void setPasswordLengthValid(boolean value) {
        lengthValid = value;
        notifyPropertyChanged(CodeTable.passwordLengthValid);
    }

    @Bindable
    @JsonGetter("passwordMatchValid")
    public boolean getPasswordMatchValid() {
        // Same rule as the length getter, driven by the confirmation field's focus.
        return matchValid || !matchInvalid;
    }

    @JsonSetter("passwordMatchValid")
    public void setPasswordMatchValid(boolean value) {
        matchValid = value;
        notifyPropertyChanged(CodeTable.passwordMatchValid);
    }

    @Bindable
    @JsonGetter("passwordValid")
    public boolean getPasswordValid() {
        return passwordValid;
    }

    @JsonSetter("passwordValid")
    public void setPasswordValid(boolean value) {
        passwordValid = value;
        notifyPropertyChanged(CodeTable.passwordValid);
    }

    @Bindable
    @JsonGetter("confirmPassword")
    public String getConfirmPassword() {
        try {
            return RealmRxUtils.applyOrElse(confirmSubject.getValue(), ChangePasswordViewModel::transformConfirm, RealmRxUtils.getNullSupplier());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String transformPassword(String arg) throws Exception {
        return arg;
    }

    @JsonSetter("confirmPassword")
    public void setConfirmPassword(@Nullable String password) {
        confirmSubject.onNext(Optional.ofNullable(password));
    }

    public static String transformConfirm(String arg) throws Exception {
        return arg;
    }

    @Bindable
    public boolean isLoading() {
        bindStream(CodeTable.loading, loadingObservable);
        return loadingSubject.getValue().booleanValue();
    }

    public static String transformPasswordNew(String value) throws Exception {
        return value;
    }

    public void changePassword(Context context, BaseDialogFragment dialogFragment, AccountViewModel viewModel) {
        String password = null;

        try {
            password = RealmRxUtils.applyOrElse(this.passwordSubject.getValue(), ChangePasswordViewModel::transformPasswordNew, RealmRxUtils.getNullSupplier());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Sending needs both the computed flag and a non-null password read at this moment.
        if(!this.passwordValid || password == null) {
            // The mismatch message is chosen only for a non-empty password whose match check
            // failed. A null or empty password, or a failed length check alone, gets the too-short
            // message.
            if(!this.matchValid && password != null && password.length() != 0) {
                Toast.makeText(context.getApplicationContext(), R.string.calneria_user_change_password_not_match, Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(context.getApplicationContext(), R.string.calneria_login_invalid_password_too_short, Toast.LENGTH_LONG).show();
            }
        } else {
            try {
                String confirm = RealmRxUtils.applyOrElse(this.confirmSubject.getValue(), ChangePasswordViewModel::transformPasswordOld, RealmRxUtils.getNullSupplier());
                // A missing confirmation is reported as a mismatch, and no request is made.
                if(confirm == null) {
                    Toast.makeText(context.getApplicationContext(), R.string.calneria_user_change_password_not_match, Toast.LENGTH_LONG).show();
                    return;
                }

                // Loading is raised and the dialog made non-cancelable while the request is in
                // flight; both callbacks undo the two.
                this.loadingSubject.onNext(Boolean.valueOf(true));
                dialogFragment.setCancelable(false);
                AccountApi.changePassword(password, confirm, new PageCallback<Void>() {
                    @Override
                    public void onError(@Nullable Void result, int code, @Nullable Throwable error) {
                        dialogFragment.setCancelable(true);
                        ChangePasswordViewModel.this.loadingSubject.onNext(false);
                        Toast.makeText(context.getApplicationContext(), R.string.calneria_toast_network_error, Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onSuccess(@Nullable Void result, int code) {
                        ChangePasswordViewModel.this.loadingSubject.onNext(false);
                        dialogFragment.setCancelable(true);
                        // getDialog may return null, so the dismiss is guarded.
                        Dialog dialog = dialogFragment.getDialog();
                        if(dialog != null) {
                            dialog.dismiss();
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }
    }

    public void onPasswordFocusChange(View view, boolean hasFocus) {
        // Focus in clears the flag, so the length error stays hidden while typing. Focus out sets
        // it, and the notification makes the binding re-read getPasswordLengthValid.
        lengthInvalid = !hasFocus;
        notifyPropertyChanged(CodeTable.passwordLengthValid);
    }

    public void onConfirmFocusChange(View view, boolean hasFocus) {
        matchInvalid = !hasFocus;
        notifyPropertyChanged(CodeTable.passwordMatchValid);
    }

}
