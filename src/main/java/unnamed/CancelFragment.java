package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.realm.Realm;

/**
 * The show ratings dialog (Shows_view_rating). The show comes from the local store by the route's
 * "id"; without it the dialog closes.
 */
public class CancelFragment extends FullScreenDialogFragment {
    public ModalRatingsBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = ModalRatingsBinding.inflateWithParent(inflater, container, false);
        binding.setRatingsHandler(this);
        // the signed-in account: without one the modal shows its log-in prompt instead of the stars
        UserProfile user = AccountApi.getActiveAccount();
        if (user != null) {
            binding.setViewModel(new AccountViewModel(user));
        }
        TvShow show = null;
        Bundle args = getArguments();
        if (args != null && args.get("id") != null) {
            try (Realm realm = AppGraph.getInstance().getTracker()) {
                show = realm.where(TvShow.class).equalTo("id", Long.parseLong(String.valueOf(args.get("id")))).findFirst();
                if (show != null) show = realm.copyFromRealm(show);
            }
        }
        if (show == null) {
            dismissAllowingStateLoss();
        } else {
            binding.setPresenter(new ShowViewModel(show));
            binding.setDismissHandler(new RatingDialogPresenter(show));
        }
        return binding.getRoot();
    }
}
