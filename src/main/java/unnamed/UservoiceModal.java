/*
 * Shows the feedback form and keeps a FeedbackPresenter in step with it. newInstance stores a copy
 * of the route parameters as arguments. onCreateView reads the opening message and metadata from
 * those arguments, builds the presenter with the active account, and prefills both fields from it.
 * It then attaches watchers that copy every edit back into the presenter. The send button hands
 * the presenter the view's context and this modal to submit.
 */
package unnamed;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

/**
 * The feedback modal (Feedback_sendFeedback, layout calneria_modal_uservoice). Its arguments are
 * the route's parameters: the opening message and the diagnostics to attach.
 */
public class UservoiceModal extends FullScreenDialogFragment {
    public UservoiceModalBindingImpl binding;
    public FeedbackPresenter presenter;

    public static UservoiceModal newInstance(@Nullable Bundle routeParams) {
        UservoiceModal modal = new UservoiceModal();
        // A copy is stored, so later changes to the caller's bundle do not reach this modal; a
        // null bundle gives empty arguments.
        modal.setArguments(routeParams != null ? new Bundle(routeParams) : new Bundle());
        return modal;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // This fallback covers a modal created without newInstance, which has null arguments.
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        // ARG_MESSAGE is used when present; otherwise ARG_FEEDBACK is used, and the message is
        // null when neither is set.
        String message = args.getString(FeedbackPresenter.ARG_MESSAGE, args.getString(FeedbackPresenter.ARG_FEEDBACK));
        presenter = new FeedbackPresenter(message, args.getString(FeedbackPresenter.ARG_METADATA),
                AccountApi.getActiveAccount());
        binding = DataBindingUtil.inflate(inflater, R.layout.calneria_modal_uservoice, container, false);
        // The fields are filled before the watchers are attached, so this prefill is not written
        // back into the presenter.
        binding.email.setText(presenter.email);
        binding.message.setText(presenter.message);
        binding.email.addTextChangedListener(new FieldWatcher(true));
        binding.message.addTextChangedListener(new FieldWatcher(false));
        binding.send.setOnClickListener(v -> presenter.submit(v.getContext(), this));
        return binding.getRoot();
    }

    /**
     * Writes the full text of one field into the presenter after each change, so submit always
     * reads what is on screen; the flag chooses email or message.
     */
    private class FieldWatcher implements TextWatcher {
        private final boolean emailField;

        FieldWatcher(boolean emailField) {
            this.emailField = emailField;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (emailField) {
                presenter.email = s.toString();
            } else {
                presenter.message = s.toString();
            }
        }
    }
}
