/*
 * Full-screen dialog whose layout is inflated through data binding and bound both to a sort view
 * model and to the fragment itself as state.
 */
package unnamed;

import androidx.databinding.DataBindingUtil;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class EpisodeSortFragment extends FullScreenDialogFragment {
    public ModalSortEpisodePreferencesBinding binding;
    public SortEpisodePreferencesViewModel sortModel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The model is created once per fragment instance and seeded from the
        // "episode_sort_newest_first" preference, false if unset, so a recreated view keeps the
        // existing model.
        if(sortModel == null) {
            sortModel = new SortEpisodePreferencesViewModel(DeviceUtils.getPrefs(inflater.getContext()).getBoolean("episode_sort_newest_first", false));
        }
        // attachToParent is false because the returned root is attached by the fragment framework.
        binding = DataBindingUtil.inflate(inflater, R.layout.calneria_modal_sort_episode_preferences, container, false);
        binding.setViewModel(sortModel);
        binding.setState(this);
        return binding.getRoot();
    }
}
