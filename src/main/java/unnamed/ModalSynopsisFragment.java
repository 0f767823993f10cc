/*
 * Shows a TV show's synopsis in a full-screen dialog. onCreateView reads the "id" argument and
 * first shows any copy of the show found in the local Realm. It then requests the show by id when
 * the device is connected or no local copy exists. Every result goes through showSynopsis, which
 * stores a ShowViewModel in the fragment's view model and binds it to the layout. A failed request
 * closes the dialog.
 */
package unnamed;

import androidx.annotation.Nullable;

import io.realm.Realm;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.NonNull;

import android.os.Bundle;
import androidx.lifecycle.ViewModelProvider;
import com.calneria.views.viewmodels.CalneriaShowSynopsisViewModel;
import java.util.Optional;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ModalSynopsisFragment extends FullScreenDialogFragment {
    public ModalSynopsisBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (ModalSynopsisBinding) DataBindingUtil.inflate(inflater, R.layout.calneria_modal_show_synopsis, container, false);
        binding.setViewModel(this);
        Optional<TvShow> tvShowOp = Optional.empty();

        Bundle args = getArguments();
        if (args != null) {
            Object showId = args.get("id");
            // The id may be stored as a String or another type, and both parseLong calls need
            // text; for example, a Long 42 becomes "42". A missing id becomes "null", which
            // Long.parseLong rejects with a NumberFormatException.
            showId = showId instanceof String ? (String) showId : String.valueOf(showId);

            try (Realm realm = ApiClient.openRealm()) {
                TvShow tvShow = (TvShow) realm
                        .where(TvShow.class)
                        .equalTo("id", Long.parseLong((String) showId))
                        .findFirst();
                if (tvShow != null) {
                    tvShowOp = Optional.of(tvShow);
                    // This is called inside the try block, so the show's fields are read while the
                    // Realm is still open.
                    showSynopsis(tvShow);
                }
            }

            // When the device is offline and a local copy exists, the cached synopsis stays;
            // otherwise the fetched show replaces it.
            if (DeviceUtils.isConnected() || !tvShowOp.isPresent()) {
                PageLoader2.loadShowById(Long.parseLong((String) showId), new PageCallback<TvShow>() {
                    @Override
                    public void onSuccess(@Nullable TvShow show, int code) {
                        if (show != null) {
                            showSynopsis(show);
                        }
                    }

                    @Override
                    public void onError(@Nullable TvShow show, int code, @Nullable Throwable t) {
                        // The dialog is closed even if a cached synopsis is already shown.
                        ModalSynopsisFragment.this.dismissAllowingStateLoss();
                    }
                });
            }
        }
        return binding.getRoot();
    }

    public CalneriaShowSynopsisViewModel getViewModel() {
        // The provider is scoped to this fragment, so repeated calls return the same view model
        // instance.
        return new ViewModelProvider(this, createViewModelFactory(getActivity()))
                .get(CalneriaShowSynopsisViewModel.class);
    }

    public void showSynopsis(@NonNull TvShow show) {
        CalneriaShowSynopsisViewModel viewModel = getViewModel();
        viewModel.setSynopsis(new ShowViewModel(show));
        binding.setDataModel(viewModel.getSynopsis());
    }
}
