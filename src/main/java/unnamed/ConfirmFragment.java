/*
 * Shows a full-screen dialog whose only content is one inflated layout, with no listeners or state
 * of its own.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The TV pin dialog (Application_pin): the calneria_view_tv_pin layout.
 */
public class ConfirmFragment extends FullScreenDialogFragment {
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment adds the returned view to container itself.
        return inflater.inflate(R.layout.calneria_view_tv_pin, container, false);
    }
}
