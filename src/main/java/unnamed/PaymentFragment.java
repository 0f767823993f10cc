/*
 * Builds a DownloadDialogModel from the saved download preferences, the app language and an
 * optional episode argument, then inflates the data-bound layout and hands it the fragment, the
 * model and the active account. The model is created anew each time the view is created.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

/**
 * The offline download preferences dialog (Accounts_offlineDownloadSettings): download quality and
 * storage, saved by DownloadDialogModel.saveSettings. With a "videoEntryId" argument it is the
 * download options of that episode, whose language and quality start the download through
 * DownloadDialogModel.playDownloaded.
 */
public class PaymentFragment extends FullScreenDialogFragment {

    @Nullable
    public CalneriaModalOfflineVideoGlobalPreferencesBaseBinding binding;
    @Nullable
    public DownloadDialogModel model;

    @NonNull
    public DownloadDialogModel createModel(@NonNull Context context, @Nullable Bundle args) {
        // Keys that were never saved fall back to "SD" quality and internal storage.
        SharedPreferences prefs = DeviceUtils.getPrefs(context);
        String quality = prefs.getString("downloads.quality", "SD");
        boolean useExternal = prefs.getBoolean("downloads.use_external", false);
        // Whether external storage can be used at all is checked apart from the saved choice, and
        // the model receives both.
        boolean available = DeviceUtils.getExternalDownloadDir(context, "downloads") != null;
        String language = AppGraph.getInstance().getLanguage();
        if (language == null) {
            language = "en";
        }

        // The id may be a Long or a String; a String that does not parse as a long makes
        // Long.parseLong throw NumberFormatException, and any other type or a missing argument
        // gives the settings-only model.
        Object entryId = args != null ? args.get("videoEntryId") : null;
        if (entryId instanceof Long) {
            return new DownloadDialogModel((Long) entryId, language, quality, available, useExternal);
        } else if (entryId instanceof String) {
            return new DownloadDialogModel(Long.parseLong((String) entryId), language, quality, available, useExternal);
        }
        return new DownloadDialogModel(language, quality, available, useExternal);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        model = createModel(inflater.getContext(), getArguments());
        binding = DataBindingUtil.inflate(inflater, R.layout.calneria_modal_offline_video_global_preferences, container, false);
        binding.setDialog(this);
        binding.setModel(model);
        UserProfile user = AccountApi.getActiveAccount();
        // With no active account the layout gets null.
        binding.setAccount(user != null ? new AccountViewModel(user) : null);
        return binding.getRoot();
    }
}
