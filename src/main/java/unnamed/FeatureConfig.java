package unnamed;

import android.text.TextUtils;

/**
 * Which account settings the app offers, as the settings section of the account screen
 * (ViewSettingsMySettingsBinding) shows them. Nothing in the code names a server feature list for
 * these, so each flag reads what the app itself has: offline downloads when the app is built with
 * offline support, language settings (subtitles or dubs) when it names an original language, and
 * the email and push notification settings, whose screens the app always ships.
 */
public final class FeatureConfig {
    private static final FeatureConfig INSTANCE = new FeatureConfig();

    private FeatureConfig() {
    }

    public static FeatureConfig getInstance() {
        return INSTANCE;
    }

    public boolean isOfflineDownloadEnabled() {
        return AppGraph.getInstance().isOfflineSupport();
    }

    public boolean isCommunicationEnabled() {
        return true;
    }

    public boolean isPushEnabled() {
        return true;
    }

    public boolean isLanguageEnabled() {
        return !TextUtils.isEmpty(AppGraph.getInstance().getLanguage());
    }
}
