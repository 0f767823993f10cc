package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

/**
 * The alert modal (layout calneria_modal_alert): a title, a message and up to three buttons, all
 * read from the "AlertModal:KEY_ALERT_*" arguments. The buttons report through the listeners of
 * FullScreenDialogFragment. Used for the cancel and update-payment notices and player errors.
 */
public class UpgradeDialog extends FullScreenDialogFragment {
    public static final String KEY_ALERT_TITLE = "AlertModal:KEY_ALERT_TITLE";
    public static final String KEY_ALERT_MESSAGE = "AlertModal:KEY_ALERT_MESSAGE";
    public static final String KEY_ALERT_OK_TEXT = "AlertModal:KEY_ALERT_OK_TEXT";
    public static final String KEY_ALERT_NEUTRAL_TEXT = "AlertModal:KEY_ALERT_NEUTRAL_TEXT";
    public static final String KEY_ALERT_CANCEL_TEXT = "AlertModal:KEY_ALERT_CANCEL_TEXT";

    public CalneriaModalAlertBinding binding;
    public final ConfirmDialogModel presenter = new ConfirmDialogModel();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Bundle args = getArguments();
        if (args != null) {
            presenter.setTitle(args.getString(KEY_ALERT_TITLE));
            presenter.setMessage(args.getString(KEY_ALERT_MESSAGE));
            presenter.setOkText(args.getString(KEY_ALERT_OK_TEXT));
            presenter.setNeutralText(args.getString(KEY_ALERT_NEUTRAL_TEXT));
            presenter.setCancelText(args.getString(KEY_ALERT_CANCEL_TEXT));
        }
        binding = DataBindingUtil.inflate(inflater, R.layout.calneria_modal_alert, container, false);
        binding.setPresenter(presenter);
        binding.setViewModel(this);
        return binding.getRoot();
    }
}
