/*
 * View model for a download dialog that tracks the chosen language, quality and storage location.
 * The five-argument constructor looks up the video entry in Realm, records its slug and collects
 * the base language codes of its content entries. It then falls back to the first collected
 * language when the requested one isn't offered. Checkbox handlers push user choices through
 * setters that notify bindings; saveSettings persists quality and storage choice to preferences,
 * while playDownloaded persists only the storage choice and launches the player route.
 */
package unnamed;

import io.realm.Realm;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import com.calneria.routing.Router;

import java.util.ArrayList;
import java.util.List;

public class DownloadDialogModel extends BaseViewModel {

    public String language;
    public String quality;
    public boolean useExternal;
    public boolean available;
    public long videoEntryId;
    public String slug;
    /**
     * Base language codes, region suffix stripped, gathered from the video's content entries;
     * duplicates are kept, and the list stays empty with the four-argument constructor.
     */
    public ArrayList<String> languages = new ArrayList<>();


    public DownloadDialogModel(@NonNull String language, @NonNull String quality, boolean available, boolean useExternal) {
        this.available = available;
        this.useExternal = useExternal;
        this.quality = quality;
        this.language = language;
    }

    public DownloadDialogModel(long videoEntryId, @NonNull String language, @NonNull String quality, boolean available, boolean useExternal) {
        this.available = available;
        this.useExternal = useExternal;
        this.quality = quality;
        this.videoEntryId = videoEntryId;
        this.language = language;

        // try-with-resources closes the Realm instance once the lookup and copying finish.
        try (Realm realm = AppGraph.getInstance().getTracker()) {
            final VideoEntry videoEntry = realm.where(VideoEntry.class).equalTo("id", videoEntryId).findFirst();

            if(videoEntry != null) {
                slug = videoEntry.getSlug();
                final List<ContentEntry> list = videoEntry.getVideoList();

                if(list != null) {
                    for (final ContentEntry entry : list) {
                        final Language lang = entry.getLanguage();

                        if(lang != null && lang.getCode() != null) {
                            // Keeps only the part before the first hyphen, so "en-US" is stored as
                            // "en".
                            languages.add(lang.getCode().split("-")[0]);
                        }
                    }
                }
            }
        }

        // Example: with languages [en, de], a requested "fr-FR" becomes "en", while "de-AT" is
        // kept unchanged, suffix included; with a single collected language, that one always wins.
        if(!languages.isEmpty() && (languages.size() == 1 || languages.indexOf(language.split("-")[0]) == -1)) {
            this.language = languages.get(0);
        }
    }

    public void playDownloaded(@NonNull View v, @NonNull FullScreenDialogFragment dialog) {
        final Router router = getRouter(v.getContext());

        if(router == null) return;

        // Uses the same preference key as saveSettings but leaves the saved quality untouched.
        DeviceUtils.getPrefs(v.getContext()).edit().putBoolean("downloads.use_external", useExternal).apply();

        final Bundle extras = new Bundle();
        extras.putString("slug", slug);
        extras.putLong("videoEntryId", videoEntryId);
        extras.putString("language", language);
        // Any quality other than exactly "HD" maps to 480.
        extras.putInt("videoQuality", "HD".equals(quality) ? 1080 : 480);

        router.launchRoute("VideoPlayer_download", extras);
        dialog.dismissAllowingStateLoss();
    }

    public void onLanguageChecked(CompoundButton buttonView, boolean isChecked, String language) {
        if (isChecked) {
            setLanguage(language);
        }
    }

    public void onQualityChecked(CompoundButton buttonView, boolean isChecked, String quality) {
        if (isChecked) {
            setQuality(quality);
        }
    }

    public void onExternalToggled(CompoundButton buttonView, boolean isChecked, boolean isExternal) {
        if (isChecked) {
            // Only the button being checked applies its value, so unchecking the previous option
            // can't overwrite the new choice.
            setUseExternal(isExternal);
        }
  }

    public void saveSettings(@NonNull View v, @NonNull FullScreenDialogFragment dialog) {
        DeviceUtils.getPrefs(v.getContext()).edit()
                .putBoolean("downloads.use_external", useExternal)
                .putString("downloads.quality", quality)
                .apply();
        dialog.dismissAllowingStateLoss();
    }

    @Bindable
    public boolean isAvailable() {
        return available;
    }

    @Bindable
    public boolean isUseExternal() {
        return useExternal;
    }

    public void setUseExternal(boolean isExternal) {
        useExternal = isExternal;
        notifyPropertyChanged(CodeTable.useExternal);
    }

    @Bindable
    @NonNull
    public String getLanguage() {
        return language;
    }

    /**
     * The region suffix is dropped first, and the value is stored and notified only if that base
     * code is among the collected languages; otherwise the call does nothing. Example: "de-AT"
     * with [en, de] sets "de".
     */
    public void setLanguage(@NonNull String language) {
        language = language.split("-")[0];

        if (languages.size() > 0) {
            for (String lang : languages) {
                if (lang != null && lang.equals(language)) {
                    this.language = language;
                    notifyPropertyChanged(CodeTable.language);
                    break;
                }
            }
        }
    }

    /**
     * Compares base codes, so "en-GB" matches when "en" is available.
     */
    public boolean hasLanguage(@NonNull String language) {
        return languages.contains(language.split("-")[0]);
    }

    @Bindable
    @NonNull
    public String getQuality() {
        return quality;
    }

    public void setQuality(@NonNull String quality) {
        this.quality = quality;
        notifyPropertyChanged(CodeTable.quality);
  }
}
