package unnamed;

import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.uservoice.uservoicesdk.model.Ticket;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.subjects.BehaviorSubject;

/**
 * The feedback form: message, reply address and name, sent as a support ticket. The route may
 * give the opening message ("message" or "feedback") and diagnostics ("metadata") that travel
 * with the ticket as a custom field.
 */
public class FeedbackPresenter extends BaseViewModel {
    public static final String ARG_MESSAGE = "message";
    public static final String ARG_FEEDBACK = "feedback";
    public static final String ARG_METADATA = "metadata";

    @Nullable
    public String message;
    @Nullable
    public String email;
    @Nullable
    public String name;
    @Nullable
    public String metadata;
    public final BehaviorSubject<Boolean> sendingSubject = BehaviorSubject.createDefault(false);

    public static BehaviorSubject<Boolean> getSendingSubject(@NonNull FeedbackPresenter presenter) {
        return presenter.sendingSubject;
    }

    public FeedbackPresenter(@Nullable String message, @Nullable String metadata, @Nullable UserProfile account) {
        this.message = message;
        this.metadata = metadata;
        if (account != null) {
            this.email = account.getEmail();
            this.name = account.getDisplayName();
        }
    }

    public boolean isSending() {
        return Boolean.TRUE.equals(sendingSubject.getValue());
    }

    public boolean canSubmit() {
        return !isSending() && message != null && message.trim().length() > 0;
    }

    /**
     * Builds the ticket and sends it; the dialog stays open and locked until the answer comes.
     */
    public void submit(@NonNull Context context, @NonNull FullScreenDialogFragment dialog) {
        if (!canSubmit()) {
            return;
        }
        sendingSubject.onNext(true);
        dialog.setCancelable(false);
        Map<String, String> fields = new HashMap<>();
        fields.put("device", Build.MANUFACTURER + " " + Build.MODEL);
        fields.put("os", "Android " + Build.VERSION.RELEASE);
        if (metadata != null) {
            fields.put(ARG_METADATA, metadata);
        }
        new Ticket(message.trim(), email, name, fields)
                .submit(new TicketSubmitCallback(this, context, dialog, context));
    }
}
