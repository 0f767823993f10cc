/*
 * Holds one app's settings as plain values set through the constructor and read through getters.
 * The static getDialogFeatureConfig looks the settings up by app id through AppSettingsManager. It
 * then walks a two-level map, dialog name then feature name, to reach one DialogFeatureConfig. A
 * DialogFeatureConfig is built from a JSON object whose name field joins dialog and feature with a
 * pipe, plus an optional fallback URL and a list of version numbers.
 */
package unnamed;

import android.net.Uri;

import java.util.EnumSet;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class FetchedAppSettings {
    public boolean supportsImplicitLogging;
    public String nuxContent;
    public boolean nuxEnabled;
    public boolean customTabsEnabled;
    /**
     * Outer keys are dialog names and inner keys are feature names, as getDialogFeatureConfig
     * reads them.
     */
    public Map<String, Map<String, DialogFeatureConfig>> dialogConfigMap;
    public ErrorClassification errorClassification;
    public boolean smartLoginEnabled;
    public EnumSet<SmartLoginFlag> smartLoginFlags;
    public String smartLoginBookmarkIconURL;
    public String smartLoginMenuIconURL;
    public boolean IAPAutomaticLoggingEnabled;
    public JSONArray protectedModeStandardParamsJSONArray;
    public String appName;
    public boolean trackUninstallEnabled;
    public int numericSetting;
    /**
     * These three settings may be null, and their getters return them unchanged.
     */
    @MaybeNull public String eventBindingsSetting;
    @MaybeNull public String restrictiveDataSetting;
    @MaybeNull public String protectedModeSetting;

    /**
     * Argument order differs from field order: numericSetting comes fourth and smartLoginEnabled
     * twelfth, so callers must follow this parameter list. The map, set and JSON array references
     * are assigned directly to the fields.
     */
    public FetchedAppSettings(boolean supportsImplicitLogging,
                              String nuxContent,
                              boolean nuxEnabled,
                              int numericSetting,
                              EnumSet<SmartLoginFlag> smartLoginFlags,
                              Map<String, Map<String, FetchedAppSettings.DialogFeatureConfig>> dialogConfigMap,
                              boolean customTabsEnabled,
                              ErrorClassification errorClassification,
                              String smartLoginBookmarkIconURL,
                              String smartLoginMenuIconURL,
                              boolean IAPAutomaticLoggingEnabled,
                              boolean smartLoginEnabled,
                              JSONArray protectedModeStandardParamsJSONArray,
                              String appName,
                              boolean trackUninstallEnabled,
                              @MaybeNull String eventBindingsSetting,
                              @MaybeNull String restrictiveDataSetting,
                              @MaybeNull String protectedModeSetting) {
        this.supportsImplicitLogging = supportsImplicitLogging;
        this.nuxContent = nuxContent;
        this.nuxEnabled = nuxEnabled;
        this.dialogConfigMap = dialogConfigMap;
        this.errorClassification = errorClassification;
        this.numericSetting = numericSetting;
        this.customTabsEnabled = customTabsEnabled;
        this.smartLoginFlags = smartLoginFlags;
        this.smartLoginBookmarkIconURL = smartLoginBookmarkIconURL;
        this.smartLoginMenuIconURL = smartLoginMenuIconURL;
        this.IAPAutomaticLoggingEnabled = IAPAutomaticLoggingEnabled;
        this.smartLoginEnabled = smartLoginEnabled;
        this.protectedModeStandardParamsJSONArray = protectedModeStandardParamsJSONArray;
        this.appName = appName;
        this.trackUninstallEnabled = trackUninstallEnabled;
        this.eventBindingsSetting = eventBindingsSetting;
        this.restrictiveDataSetting = restrictiveDataSetting;
        this.protectedModeSetting = protectedModeSetting;
    }

    public static FetchedAppSettings.DialogFeatureConfig getDialogFeatureConfig(String appId, String dialogName, String featureName) {
        // Returns null when either name is null or empty, when no settings exist for appId, or
        // when the dialog has no entry. Otherwise it returns the inner map's lookup, which is
        // itself null for an unknown feature. Example: dialog "share" with feature "video"
        // resolves to getDialogConfigs().get("share").get("video").
        if(!SdkUtility.isNullOrEmpty(dialogName) && !SdkUtility.isNullOrEmpty(featureName)) {
            FetchedAppSettings settings = AppSettingsManager.getAppSettings(appId);
            if(settings != null) {
                Map<String, FetchedAppSettings.DialogFeatureConfig> featureMap = settings.getDialogConfigs().get(dialogName);
                if(featureMap != null) {
                    return featureMap.get(featureName);
                }
            }
            return null;
        } else {
            return null;
        }
    }

    public boolean supportsImplicitLogging() {
        return this.supportsImplicitLogging;
    }

    public String getNuxContent() {
        return this.nuxContent;
    }

    public boolean getNuxEnabled() {
        return this.nuxEnabled;
    }

    public boolean getCustomTabsEnabled() {
        return this.customTabsEnabled;
    }

    public Map<String, Map<String, FetchedAppSettings.DialogFeatureConfig>> getDialogConfigs() {
        return this.dialogConfigMap;
    }

    public ErrorClassification getErrorClassification() {
        return this.errorClassification;
    }

    public boolean getSmartLoginEnabled() {
        return this.smartLoginEnabled;
    }

    public String getSmartLoginBookmarkIconURL() {
        return this.smartLoginBookmarkIconURL;
    }

    public String getSmartLoginMenuIconURL() {
        return this.smartLoginMenuIconURL;
    }

    public boolean getIAPAutomaticLoggingEnabled() {
        return this.IAPAutomaticLoggingEnabled;
    }

    public boolean getTrackUninstallEnabled() {
        return this.trackUninstallEnabled;
    }

    public EnumSet<SmartLoginFlag> getSmartLoginFlags() {
        return this.smartLoginFlags;
    }

    public JSONArray getProtectedModeStandardParamsJSONArray() {
        return protectedModeStandardParamsJSONArray;
    }

    public String getAppName() {
        return this.appName;
    }

    public int getNumericSetting() {
        return this.numericSetting;
    }

    @MaybeNull
    public String getEventBindingsSetting() {
        return eventBindingsSetting;
    }

    @MaybeNull
    public String getRestrictiveDataSetting() {
        return restrictiveDataSetting;
    }

    @MaybeNull
    public String getProtectedModeSetting() {
        return protectedModeSetting;
    }

    public static class DialogFeatureConfig {
        /**
         * A regex-escaped pipe, meant for String.split. The name, versions and url keys below
         * match the literals that fromJSONObject reads.
         */
        public static final String DIALOG_CONFIG_DIALOG_NAME_FEATURE_NAME_SEPARATOR = "\\|";
        public static final String DIALOG_CONFIG_NAME_KEY = "name";
        public static final String DIALOG_CONFIG_VERSIONS_KEY = "versions";
        public static final String DIALOG_CONFIG_URL_KEY = "url";
        public String dialogName;
        public String featureName;
        public Uri fallbackUrl;
        /**
         * Version numbers in JSON order. -1 marks an unreadable entry, and the whole field is null
         * when the JSON had no versions array.
         */
        public int[] featureVersionSpec;

        // The "name" entry has the form "<dialog>|<feature>".
        public static FetchedAppSettings.DialogFeatureConfig fromJSONObject(JSONObject dialogConfigJSON) {
            // optString returns an empty string for a missing key, so a config without a name
            // yields null.
            String dialogNameWithFeature = dialogConfigJSON.optString("name");
            if(SdkUtility.isNullOrEmpty(dialogNameWithFeature)) {
                return null;
            } else {
                // split drops trailing empty parts. "share|video" gives two parts and succeeds,
                // while "share|" gives one part and "a|b|c" gives three, and both return null.
                // "|video" gives two parts but fails the empty-name check below.
                String[] components = dialogNameWithFeature.split("\\|");
                if(components.length != 2) {
                    return null;
                } else {
                    String dialogName = components[0];
                    String featureName = components[1];
                    if(!SdkUtility.isNullOrEmpty(dialogName) && !SdkUtility.isNullOrEmpty(featureName)) {
                        // A missing or empty url leaves fallbackUrl null.
                        String urlString = dialogConfigJSON.optString("url");
                        Uri fallbackUri;
                        if(!SdkUtility.isNullOrEmpty(urlString)) {
                            fallbackUri = Uri.parse(urlString);
                        } else {
                            fallbackUri = null;
                        }

                        // optJSONArray returns null for a missing or non-array versions value,
                        // which produces a null spec.
                        int[] versionSpec = parseVersionSpec(dialogConfigJSON.optJSONArray("versions"));
                        return new FetchedAppSettings.DialogFeatureConfig(dialogName, featureName, fallbackUri, versionSpec);
                    } else {
                        return null;
                    }
                }
            }
        }

        // Entries may be numbers or numeric strings; -1 marks an entry that could not be read.
        public static int[] parseVersionSpec(JSONArray versionsJSON) {
            int[] versionSpec;
            if(versionsJSON != null) {
                // An empty array produces a zero-length spec, which is distinct from null.
                int numVersions = versionsJSON.length();
                versionSpec = new int[numVersions];

                for(int index = 0; index < numVersions; ++index) {
                    // Numbers are taken directly, and -1 triggers a second attempt as text.
                    // Example: entry "x" gives -1 from optInt, then parseInt fails and the entry
                    // stays -1. A literal -1 also takes this path and parses back to -1.
                    int version = versionsJSON.optInt(index, -1);
                    if(version == -1) {
                        String versionString = versionsJSON.optString(index);
                        if(!SdkUtility.isNullOrEmpty(versionString)) {
                            try {
                                version = Integer.parseInt(versionString);
                            } catch (NumberFormatException e) {
                                // A parse failure is logged rather than thrown, so one bad entry
                                // does not discard the whole config.
                                SdkUtility.logd("FacebookSDK", e);
                                version = -1;
                            }
                        }
                    }

                    versionSpec[index] = version;
                }
            } else {
                versionSpec = null;
            }

            return versionSpec;
        }

        /**
         * The version array is stored as given, and getVersionSpec returns that same array.
         */
        public DialogFeatureConfig(String dialogName, String featureName, Uri fallbackUrl, int[] featureVersionSpec) {
            this.dialogName = dialogName;
            this.featureName = featureName;
            this.fallbackUrl = fallbackUrl;
            this.featureVersionSpec = featureVersionSpec;
        }

        public String getDialogName() {
            return this.dialogName;
        }

        public Uri getFallbackUrl() {
            return this.fallbackUrl;
        }

        public String getFeatureName() {
            return this.featureName;
        }

        public int[] getVersionSpec() {
            return this.featureVersionSpec;
        }
    }
}
