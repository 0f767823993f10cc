/*
 * Shows one video's synopsis in a full-screen dialog. onCreateView inflates the binding, sets this
 * fragment as its state and looks up the VideoEntry whose videoId matches the "id" argument. It
 * then binds a view model for that entry, or dismisses the dialog when nothing matches.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.realm.Realm;

/**
 * The episode synopsis dialog (VideoEntries_view). The episode comes from the local store by the
 * route's "id"; without it the dialog closes.
 */
public class SubscriptionFragment extends FullScreenDialogFragment {
    public ModalVideoEntrySynopsisBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = ModalVideoEntrySynopsisBinding.inflate(inflater, container, false);
        binding.setState(this);
        VideoEntry video = null;
        Bundle args = getArguments();
        // The argument may be of any type: it is turned into text and parsed, so an Integer 42
        // becomes 42L, while a non-numeric value makes parseLong throw NumberFormatException.
        if (args != null && args.get("id") != null) {
            try (Realm realm = AppGraph.getInstance().getTracker()) {
                video = realm.where(VideoEntry.class).equalTo("videoId", Long.parseLong(String.valueOf(args.get("id")))).findFirst();
            }
        }
        if (video == null) {
            dismissAllowingStateLoss();
        } else {
            binding.setSecondaryViewModel(new VideoEntryViewModel(video));
        }
        return binding.getRoot();
    }
}
