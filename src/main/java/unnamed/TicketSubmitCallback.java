/*
 * Handles the result of submitting a feedback ticket. Either way it tells the presenter that
 * sending has stopped, makes the dialog cancelable again and shows a toast. Success also records a
 * submit-ticket tracking event and closes the dialog.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.widget.Toast;

import com.uservoice.uservoicesdk.babayaga.Babayaga;
import com.uservoice.uservoicesdk.model.Ticket;
import com.uservoice.uservoicesdk.rest.RestResult;
import com.uservoice.uservoicesdk.ui.DefaultCallback;

public class TicketSubmitCallback extends DefaultCallback<Ticket> {

    public final FeedbackPresenter presenter;
    public final FullScreenDialogFragment dialog;
    public final Context context;

    public TicketSubmitCallback(FeedbackPresenter presenter, Context feed, FullScreenDialogFragment dialog, Context context) {
        super(feed);
        this.presenter = presenter;
        this.dialog = dialog;
        this.context = context;
    }

    @Override
    public void onModel(Ticket model) {
        // Emitting false on the presenter's sending subject tells its observers that the send is
        // over.
        FeedbackPresenter.getSendingSubject(presenter).onNext(false);
        dialog.setCancelable(true);
        Babayaga.track(context, Babayaga.Event.SUBMIT_TICKET);
        Toast.makeText(context, R.string.calneria_uservoice_feedback_sent, Toast.LENGTH_SHORT).show();
        // getDialog can return null when the fragment has no dialog, so the dismiss call is
        // guarded.
        Dialog d = dialog.getDialog();
        if (d != null) {
            d.dismiss();
        }
    }

    @Override
    public void onError(RestResult error) {
        FeedbackPresenter.getSendingSubject(presenter).onNext(false);
        dialog.setCancelable(true);
        // The failure toast stays longer than the success toast, and the dialog is left open.
        Toast.makeText(context, R.string.calneria_uservoice_feedback_not_sent, Toast.LENGTH_LONG).show();
    }
}
