package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

public class ChangePasswordViewModel extends BaseViewModel {

    public boolean passwordValid = false;

    public boolean lengthValid = true;
    public boolean matchValid = true;

    public boolean lengthInvalid = false;
    public boolean matchInvalid = false;

    @NeverNull
    public final EventStream<OptionalValue<String>> passwordValidObservable;
    @NeverNull
    public final StateSubject<OptionalValue<String>> passwordSubject = StateSubject.create();
    @NeverNull
    public final StateSubject<OptionalValue<String>> confirmSubject = StateSubject.create();
    public final StateSubject<Boolean> loadingSubject = StateSubject.createDefault(Boolean.FALSE);
    public final EventStream<Boolean> loadingObservable;

    public ChangePasswordViewModel() {
        passwordValidObservable =
                EventStream.combineLatest(
                        passwordSubject.toStream(BackpressureMode.LATEST),
                        confirmSubject.toStream(BackpressureMode.LATEST),
                        (passwordOpt, confirmOpt) -> {
                            String confirm = confirmOpt.orElse(null);
                            String pw = passwordOpt.orElse(null);
                            setPasswordLengthValid(ValidationUtils.isValidPassword(pw));
                            if(confirm != null && confirm.length() > 0 || lengthValid) {
                                setPasswordMatchValid(confirm != null && confirm.equals(pw));
                            }
                            setPasswordValid(pw != null && matchValid && lengthValid);
                            return OptionalValue.ofNullable(pw);
                        });
        loadingObservable = loadingSubject.toStream(BackpressureMode.LATEST).doOnNext((bool) -> {notifyPropertyUpdated(CodeTable.loading);});

    }

    @BindableProperty
    @BindingGetter("password")
    @MaybeNull
    public String getPassword() {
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

    @BindingSetter("password")
    public void setPassword(@MaybeNull String password) {
        passwordSubject.onNext(OptionalValue.ofNullable(password));
    }

    @BindableProperty
    @BindingGetter("passwordLengthValid")
    public boolean getPasswordLengthValid() {
        return lengthValid || !lengthInvalid;
    }

    @BindingSetter("passwordLengthValid")
    public void setPasswordLengthValid(boolean value) {
        lengthValid = value;
        notifyPropertyUpdated(CodeTable.passwordLengthValid);
    }

    @BindableProperty
    @BindingGetter("passwordMatchValid")
    public boolean getPasswordMatchValid() {
        return matchValid || !matchInvalid;
    }

    @BindingSetter("passwordMatchValid")
    public void setPasswordMatchValid(boolean value) {
        matchValid = value;
        notifyPropertyUpdated(CodeTable.passwordMatchValid);
    }

    @BindableProperty
    @BindingGetter("passwordValid")
    public boolean getPasswordValid() {
        return passwordValid;
    }

    @BindingSetter("passwordValid")
    public void setPasswordValid(boolean value) {
        passwordValid = value;
        notifyPropertyUpdated(CodeTable.passwordValid);
    }

    @BindableProperty
    @BindingGetter("confirmPassword")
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

    @BindingSetter("confirmPassword")
    public void setConfirmPassword(@MaybeNull String password) {
        confirmSubject.onNext(OptionalValue.ofNullable(password));
    }

    public static String transformConfirm(String arg) throws Exception {
        return arg;
    }

    @BindableProperty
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

        if(!this.passwordValid || password == null) {
            if(this.matchValid && password != null && password.length() != 0) {
                Toast.makeText(context.getApplicationContext(), R.string.calneria_user_change_password_not_match, Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(context.getApplicationContext(), R.string.calneria_login_invalid_password_too_short, Toast.LENGTH_LONG).show();
            }
        } else {
            try {
                String confirm = RealmRxUtils.applyOrElse(this.confirmSubject.getValue(), ChangePasswordViewModel::transformPasswordOld, RealmRxUtils.getNullSupplier());
                if(confirm == null) {
                    Toast.makeText(context.getApplicationContext(), R.string.calneria_user_change_password_not_match, Toast.LENGTH_LONG).show();
                    return;
                }

                this.loadingSubject.onNext(Boolean.valueOf(true));
                dialogFragment.setCancelable(false);
                AccountApi.changePassword(password, confirm, new PageCallback<Void>() {
                    @Override
                    public void onFailure(@MaybeNull Void result, int code, @MaybeNull Throwable error) {
                        dialogFragment.setCancelable(true);
                        ChangePasswordViewModel.this.loadingSubject.onNext(false);
                        Toast.makeText(context.getApplicationContext(), R.string.calneria_toast_network_error, Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onSuccess(@MaybeNull Void result, int code) {
                        ChangePasswordViewModel.this.loadingSubject.onNext(false);
                        dialogFragment.setCancelable(true);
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
        lengthInvalid = !hasFocus;
        notifyPropertyUpdated(CodeTable.passwordLengthValid);
    }

    public void onConfirmFocusChange(View view, boolean hasFocus) {
        matchInvalid = !hasFocus;
        notifyPropertyUpdated(CodeTable.passwordMatchValid);
    }

}
