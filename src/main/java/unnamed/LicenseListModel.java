package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;

import java.util.Arrays;
import java.util.List;

/**
 * The licences screen's content: one line per open source library the app ships, from the
 * calneria_open_source_licenses array.
 */
public class LicenseListModel extends BaseObservable {
    @NonNull
    public List<String> getLicenses(@NonNull Context context) {
        return Arrays.asList(context.getResources().getStringArray(R.array.calneria_open_source_licenses));
    }
}
