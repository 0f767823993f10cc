package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

/**
 * The first-visit screen (Application_firstvisit without an active account): the welcome layout,
 * bound to the app's name model.
 */
public class AboutFragment extends BaseFragment {
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        CalneriaViewWelcomeBinding binding = DataBindingUtil.inflate(inflater, R.layout.calneria_view_welcome, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setViewModel(AppGraph.getInstance().getDataStore());
        return binding.getRoot();
    }
}
