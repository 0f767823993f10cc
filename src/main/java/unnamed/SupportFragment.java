package unnamed;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.calneria.views.viewmodels.CalneriaRecyclerViewModel;
import com.calneria.views.viewmodels.CalneriaShelfViewModel;

/**
 * The single-shelf screen (view all, genres, search results): a rack screen over one shelf grid.
 */
public class SupportFragment extends RackFragment {
    @Override
    public CalneriaRecyclerViewModel createViewModel(@NonNull FragmentActivity activity) {
        return ViewModelProviders.of(this, createViewModelFactory(activity)).get(CalneriaShelfViewModel.class);
    }
}
