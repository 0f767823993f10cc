package unnamed;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.calneria.views.viewmodels.CalneriaRecyclerViewModel;
import com.calneria.views.viewmodels.CalneriaShowViewModel;

/**
 * The show page: a rack screen whose view model loads the show header, seasons, episodes and the
 * related rack.
 */
public class TermsFragment extends RackFragment {
    @Override
    public CalneriaRecyclerViewModel createViewModel(@NonNull FragmentActivity activity) {
        return ViewModelProviders.of(this, createViewModelFactory(activity)).get(CalneriaShowViewModel.class);
    }
}
