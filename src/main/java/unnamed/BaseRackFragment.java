package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.calneria.views.viewmodels.CalneriaRecyclerViewModel;
import com.calneria.views.views.SwipeRefreshRecyclerView;

/**
 * Base of the list screens: inflates calneria_list, gives its SwipeRefreshRecyclerView a new
 * SectionAdapter, and hands the arguments, the resources and that adapter to the screen's view
 * model, which fills the adapter with its sections.
 */
public abstract class BaseRackFragment extends Fragment {
    @Nullable
    private CalneriaListBinding binding;
    @Nullable
    private CalneriaRecyclerViewModel viewModel;

    /**
     * Creates the screen's view model, scoped as the subclass chooses.
     */
    public abstract CalneriaRecyclerViewModel createViewModel(@NonNull FragmentActivity activity);

    @NonNull
    public ViewModelProvider.Factory createViewModelFactory(@NonNull FragmentActivity activity) {
        return new ActivityViewModelFactory(activity);
    }

    /**
     * The screen's view model, created on first use; the fragment must be attached.
     */
    @NonNull
    public CalneriaRecyclerViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = createViewModel(requireActivity());
        }
        return viewModel;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = CalneriaListBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        CalneriaRecyclerViewModel model = getViewModel();
        model.setArguments(getArguments());
        model.setResources(getResources());
        if (binding != null) {
            SectionAdapter adapter = new SectionAdapter(savedInstanceState);
            binding.recyclerView.setSectionAdapter(adapter);
            binding.setViewModel(model);
            binding.setLifecycleOwner(getViewLifecycleOwner());
            model.syncAdapter(adapter);
            // sections that the view model adds or drops later (loads, paging) reach the list too
            model.getSectionCount().observe(getViewLifecycleOwner(), count -> model.syncAdapter(adapter));
            // the list's width in pixels, which the sections' width observers size their items from,
            // once laid out and again when it changes
            binding.recyclerView.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
                if (right - left != oldRight - oldLeft) {
                    model.setProgress(right - left);
                }
            });
        }
        model.onPrepare();
    }

    @Override
    public void onDestroyView() {
        if (binding != null) {
            binding.unbind();
            binding = null;
        }
        super.onDestroyView();
    }

    /**
     * The list with its pull-to-refresh; null while the fragment has no view.
     */
    @Nullable
    public SwipeRefreshRecyclerView getRefreshView() {
        return binding != null ? binding.recyclerView : null;
    }

    @Nullable
    public SwipeRefreshRecyclerView getRecyclerView() {
        return getRefreshView();
    }
}
