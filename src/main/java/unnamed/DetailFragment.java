/*
 * Shows the loading layout bound to the splash state of a SplashViewModel that is shared through
 * the activity, and starts that model's refresh. Creating the view hands over the fragment's
 * arguments, registers the model as an observer of the fragment's lifecycle and binds the layout.
 * Destroying the view unregisters the model and drops the binding.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.calneria.views.viewmodels.SplashViewModel;

/**
 * The splash screen (route Application_splash): shows the loading state of SplashViewModel, which
 * loads the config and the user and then routes on. The route's parameters, with any redirect,
 * are handed to the view model.
 */
public class DetailFragment extends Fragment {
    @Nullable
    public ViewLoadingBinding binding;
    @Nullable
    public SplashViewModel viewModel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = ViewLoadingBinding.inflateWithParent(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The model is kept in the activity's ViewModelStore, so a recreated fragment, or another
        // fragment of the same activity, gets the same instance.
        viewModel = new ViewModelProvider(requireActivity(), new ActivityViewModelFactory(requireActivity()))
                .get(SplashViewModel.class);
        viewModel.setSavedArgs(getArguments());
        // This is the fragment's lifecycle, not the view's, so onDestroyView must remove the
        // observer; otherwise a recreated view would add the model a second time.
        getLifecycle().addObserver(viewModel);
        if (binding != null) {
            // With the view's lifecycle owner, the binding updates its views only while this view
            // exists.
            binding.setLifecycleOwner(getViewLifecycleOwner());
            binding.setViewModel(viewModel.getSplashStateInstance());
        }
        // A restored fragment skips this, because the shared model already holds its state and
        // would otherwise load again.
        if (savedInstanceState == null) {
            viewModel.refresh(requireContext());
        }
    }

    @Override
    public void onDestroyView() {
        if (viewModel != null) {
            getLifecycle().removeObserver(viewModel);
        }
        // Dropped here so the fragment holds no reference to a destroyed view; the binding is
        // non-null only between onCreateView and this point.
        binding = null;
        super.onDestroyView();
    }
}
