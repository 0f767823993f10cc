package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Answer of the server's email check during sign-up: an address that is free keeps the field
 * valid and lets the form submit when the password is valid too; a taken or rejected address
 * marks the field invalid. An answer for an address the user has since changed is dropped.
 */
public class EmailValidationCallback implements PageCallback<Boolean> {
    @NonNull
    public final LoginViewModel viewModel;
    @NonNull
    public final String email;

    public EmailValidationCallback(@NonNull LoginViewModel viewModel, @NonNull String email) {
        this.viewModel = viewModel;
        this.email = email;
    }

    @Override
    public void onSuccess(@Nullable Boolean available, int statusCode) {
        apply(Boolean.TRUE.equals(available));
    }

    @Override
    public void onError(@Nullable Boolean available, int statusCode, @Nullable Throwable error) {
        apply(false);
    }

    private void apply(boolean valid) {
        if (!email.equals(viewModel.getEmail())) {
            return;
        }
        viewModel.setEmailValid(valid);
        viewModel.canSubmit = valid && viewModel.passwordValid;
        viewModel.notifyPropertyChanged(CodeTable.canSubmit);
    }
}
