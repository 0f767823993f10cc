/*
 * Holds process-wide device state and helpers for an Android app: network status published through
 * LiveData, storage paths and sizes, device-type checks, a host allow-list, cached geo data and
 * device registration with a server. Most state lives in static fields shared by every caller.
 * getPrefs must run before registerDeviceWithGuid or syncNotificationToken, because both read the
 * static prefs directly; init calls getPrefs first for that reason. At startup, init registers the
 * device and then, on a background thread, gathers the advertising id and fetches app config.
 * NetworkReceiver refreshes the three network LiveData values, and PreferenceChangeListener turns
 * changes to the guid, token and version keys into token syncs or a new registration.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.app.Application;
import android.app.UiModeManager;
import android.app.job.JobScheduler;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.StatFs;
import android.provider.Settings;
import android.util.Base64;

import androidx.core.app.NotificationManagerCompat;
import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import java.io.File;
import java.io.IOException;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class DeviceUtils {
    public static final String APP_VERSION_KEY = "app_version";
    public static final String CACHE_DIR = "cache";
    public static final String DOWNLOADS_DIR = "downloads";
    public static final String DOWNLOADS_QUALITY_KEY = "downloads.quality";
    public static final String DOWNLOADS_USE_EXTERNAL_KEY = "downloads.use_external";
    public static final String EMPTY = "";
    public static final String EPISODE_SORT_NEWEST_FIRST_KEY = "episode_sort_newest_first";
    /**
     * Prefix for externalDirsCache keys of secondary-volume directories; getExternalDownloadDir
     * spells the same prefix as a literal.
     */
    public static final String EXTERNAL_DIR_PREFIX = "!ext_";
    public static final String GEO_DATE_KEY = "geo_date";
    public static final String GEO_KEY = "geo";
    /**
     * Unit sizes that formatSize uses as thresholds: 1024, 1024^2 = 1,048,576, 1024^3 and 1024^4
     * bytes.
     */
    public static final long KB_BYTES = 1024L;
    public static final long GB_BYTES = 1073741824;
    public static final String PENDING_NOTIFICATION_SYNC_KEY = "isPendingNotificationSync";
    public static final long TB_BYTES = 1099511627776L;
    /**
     * Hosts from addAllowedHosts, checked by isAllowedHost; addAllowedHosts keeps out duplicates,
     * not the list type.
     */
    public static final List<String> allowedHosts = new ArrayList();
    /**
     * Network flags set by NetworkReceiver. Each holds no value (null) until the first broadcast,
     * which isConnected reads as connected and isWifi and isMetered read as false.
     */
    public static MutableLiveData<Boolean> connectedState = new MutableLiveData();
    public static MutableLiveData<Boolean> wifiState = new MutableLiveData();
    public static MutableLiveData<Boolean> meteredState = new MutableLiveData();
    /**
     * Maps a directory name to its File so getExternalFilesDirs is queried once per name;
     * secondary-volume entries use keys with the !ext_ prefix, and no entry is ever removed.
     */
    public static Map<String, File> externalDirsCache = new HashMap();
    /**
     * Null until hasExternalStorage first runs, then fixed for the life of the process.
     */
    public static Boolean externalStorageAvailable = null;
    /**
     * Only stored and returned by its accessors here; isLowMemory and scaleForMemory do not read
     * it.
     */
    public static boolean isLowMemoryOverride = false;
    /**
     * Registration guards: isRegistering marks a request in flight, and a call made meanwhile sets
     * isPendingRegistration and parks its callback in pendingCallback for one re-run.
     */
    public static boolean isPendingRegistration = false;
    public static boolean isRegistering = false;
    /**
     * Heap limit read once at class load; isLowMemory and scaleForMemory compare it with fixed
     * byte thresholds.
     */
    public static final long maxMemory = Runtime.getRuntime().maxMemory();
    public static final long MB_BYTES = 1048576;
    public static final BroadcastReceiver networkReceiver = new NetworkReceiver();
    public static SharedPreferences.OnSharedPreferenceChangeListener prefsListener = new PreferenceChangeListener();
    /**
     * Created lazily by formatSize with the default locale, so its separators follow the device
     * locale.
     */
    public static NumberFormat numberFormat;
    public static PageCallback<Device> pendingCallback = null;
    /**
     * Set once by getPrefs; several methods read it directly and throw NullPointerException if it
     * is still null.
     */
    public static SharedPreferences prefs;

    /**
     * Recomputes the connected, wifi and metered flags from the active network on each broadcast.
     * Each LiveData is set only when its value changes, so observers are not woken for repeated
     * values.
     */
    static class NetworkReceiver extends BroadcastReceiver {
        NetworkReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            NetworkInfo activeNetwork;
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService("connectivity");
            if (cm != null) {
                activeNetwork = cm.getActiveNetworkInfo();
            } else {
                activeNetwork = null;
            }
            // The local starts at the previous value, so if the check below throws, the metered
            // step still sees the old value.
            Boolean prevConnected = (Boolean) DeviceUtils.connectedState.getValue();
            boolean connected = prevConnected != null && prevConnected.booleanValue();
            try {
                connected = activeNetwork != null && activeNetwork.isConnected();
                if (prevConnected == null || prevConnected.booleanValue() != connected) {
                    DeviceUtils.connectedState.setValue(Boolean.valueOf(connected));
                }
            } catch (Exception e) {
                // On failure the state is forced to connected so that a broken check does not
                // block network use; isConnected also treats unknown as connected.
                ErrorLogger.log(e);
                if (prevConnected == null || !prevConnected.booleanValue()) {
                    DeviceUtils.connectedState.setValue(Boolean.valueOf(true));
                }
            }
            Boolean prevWifi = (Boolean) DeviceUtils.wifiState.getValue();
            boolean wifi = prevWifi != null && prevWifi.booleanValue();
            try {
                wifi = cm != null && activeNetwork != null && activeNetwork.isConnected() && activeNetwork.getType() == ConnectivityManager.TYPE_WIFI;
                if (prevWifi == null || prevWifi.booleanValue() != wifi) {
                    DeviceUtils.wifiState.setValue(Boolean.valueOf(wifi));
                }
            } catch (Exception e2) {
                // On failure wifi is forced to false, the opposite default from connectivity.
                ErrorLogger.log(e2);
                if (prevWifi == null || prevWifi.booleanValue()) {
                    DeviceUtils.wifiState.setValue(Boolean.valueOf(false));
                }
            }
            Boolean prevMetered = (Boolean) DeviceUtils.meteredState.getValue();
            // Metered requires a connected network, judged from the locals above, so with no
            // network the flag is false even if the manager reports metered.
            boolean metered = false;
            try {
                metered = cm != null && cm.isActiveNetworkMetered() && (wifi || connected);
                if (prevMetered == null || prevMetered.booleanValue() != metered) {
                    DeviceUtils.meteredState.setValue(Boolean.valueOf(metered));
                }
            } catch (Exception e3) {
                // A failure is only logged, and meteredState keeps whatever value it held before.
                ErrorLogger.log(e3);
            }
        }
    }

    /**
     * Reacts to writes of four preference keys. A change to app_version, device_guid or fcm_token
     * triggers a forced FCM token sync once a device guid is stored. A change to pinpoint_token
     * starts a new registration.
     */
    static class PreferenceChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
        PreferenceChangeListener() {
        }

        @Override
        public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
            // 65535 is a sentinel that matches no case, so any other key falls to the default
            // branch and is ignored.
            char c = 65535;
            switch (key) {
                case "app_version":
                    c = 0;
                    break;
                case "pinpoint_token":
                    c = 3;
                    break;
                case "fcm_token":
                    c = 2;
                    break;
                case "device_guid":
                    c = 1;
                    break;
            }
            switch (c) {
                case 0:
                case 1:
                case 2:
                    // Without a stored guid there is no device to attach the token to, so the sync
                    // waits until registration writes device_guid, and that write re-enters this
                    // listener.
                    if (sharedPreferences.getString("device_guid", null) != null) {
                        DeviceUtils.syncNotificationToken("FCM", sharedPreferences.getString("fcm_token", null), true);
                        return;
                    }
                    return;
                case 3:
                    // A new token is sent by re-registering, and the request uses the stored guid.
                    DeviceUtils.registerDevice(null);
                    return;
                default:
                    return;
            }
        }
    }

    @NonNull
    public static MutableLiveData<Boolean> getWifiState() {
        return wifiState;
    }

    /** Picture-in-picture requests for the player view that is playing (true asks to enter). */
    public static final MutableLiveData<Boolean> pipRequests = new MutableLiveData<>();

    @NonNull
    public static MutableLiveData<Boolean> getPipRequests() {
        return pipRequests;
    }

    /** Whether the active network is roaming (mobile data abroad); false when unknown. */
    @SuppressWarnings("deprecation")
    public static boolean isRoaming() {
        Context context = AppGraph.appContext;
        ConnectivityManager cm = context != null ? (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE) : null;
        NetworkInfo network = cm != null ? cm.getActiveNetworkInfo() : null;
        return network != null && network.isRoaming();
    }

    /**
     * Uses the system Resources, so no Context is needed; the size is the display width in pixels
     * taken from the system display metrics.
     */
    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    /**
     * Opens the private preferences file (mode 0) on the first call and registers prefsListener
     * once. Keeping the reference in a static field also keeps the listener alive, since
     * SharedPreferences holds its listeners weakly.
     */
    @NonNull
    public static SharedPreferences getPrefs(@NonNull Context context) {
        if (prefs == null) {
            prefs = context.getApplicationContext().getSharedPreferences("calneria-app-pref", 0);
            prefs.registerOnSharedPreferenceChangeListener(prefsListener);
        }
        return prefs;
    }

    /**
     * Returns 0 for a null or missing path. Before API 18 the total is block size times block
     * count, each widened to long first: 4096-byte blocks times 1,000,000 blocks is 4,096,000,000,
     * which would overflow an int.
     */
    public static long getTotalSpace(@Nullable File dir) {
        if (dir == null) {
            return 0;
        }
        if (dir.exists()) {
            StatFs statFs = new StatFs(dir.getAbsolutePath());
            if (Build.VERSION.SDK_INT < 18) {
                return ((long) statFs.getBlockSize()) * ((long) statFs.getBlockCount());
            }
            return statFs.getTotalBytes();
        }
        return 0;
    }

    /**
     * Sums getTotalSpace over every entry, so two directories on the same volume count that volume
     * twice.
     */
    public static long getTotalSpace(@NonNull Collection<File> dirs) {
        long totalSize = 0;
        for (File dir : dirs) {
            totalSize += getTotalSpace(dir);
        }
        return totalSize;
    }

    @NonNull
    public static Uri getResourceUri(@NonNull Context context, int resId) {
        Resources resources = context.getResources();
        return new Uri.Builder().scheme("android.resource").authority(resources.getResourcePackageName(resId)).appendPath(resources.getResourceTypeName(resId)).appendPath(resources.getResourceEntryName(resId)).build();
    }

    /**
     * Walks the tree breadth-first with a queue instead of recursion, adding File.length() of
     * every child, directories included, and queueing each subdirectory. The starting folder's own
     * length is not counted. A plain file returns its own length, and a null or missing path
     * returns 0.
     */
    public static long getFolderSize(@Nullable File folder) {
        if (folder == null) {
            return 0;
        }
        long length = 0;
        if (folder.exists()) {
            if (folder.isDirectory()) {
                List<File> elements = new LinkedList();
                elements.add(folder);
                while (!elements.isEmpty()) {
                    folder = (File) elements.remove(0);
                    if (folder.exists()) {
                        File[] children = folder.listFiles();
                        if (!(children == null || children.length == 0)) {
                            for (File child : children) {
                                length += child.length();
                                if (child.isDirectory()) {
                                    elements.add(child);
                                }
                            }
                        }
                    }
                }
            } else {
                length = folder.length();
            }
        }
        return length;
    }

    public static long getFolderSize(@NonNull Collection<File> dirs) {
        long totalSize = 0;
        for (File dir : dirs) {
            totalSize += getFolderSize(dir);
        }
        return totalSize;
    }

    /**
     * Caches the answer on the first call: more than one entry from getExternalFilesDirs means a
     * second storage volume is present. Volumes mounted or removed later are not seen.
     */
    public static boolean hasExternalStorage(@NonNull Context context) {
        if (externalStorageAvailable == null) {
            externalStorageAvailable = Boolean.valueOf(context.getExternalFilesDirs(null).length > 1);
        }
        return externalStorageAvailable.booleanValue();
    }

    /**
     * Loads preferences first because registerDevice reads the static prefs. The advertising-id
     * and config fetch starts when the registration callback's onResult runs, and the caller's
     * callback is passed on to that fetch.
     */
    public static void init(@NonNull final Application application, @NonNull final PageCallback<AppConfig> callback) {
        getPrefs(application);
        registerDevice(new ModelCallback<Device>() {
            @Override
            public void onResult(@Nullable Device deviceRegistration, int status) {
                DeviceUtils.fetchAdvertisingId(application, callback);
            }
        });
    }

    /**
     * Empties the primary downloads directory and, when a second volume exists, the external one
     * as well; the directories themselves are kept.
     */
    public static void clearDownloadDirs(@NonNull Context context) {
        deleteContents(getDownloadDir(context, DOWNLOADS_DIR));
        if (hasExternalStorage(context)) {
            deleteContents(getExternalDownloadDir(context, DOWNLOADS_DIR));
        }
    }

    /**
     * Deletes depth-first: each child's contents go before the child, so directories are empty by
     * the time they are deleted. listFiles returns null for a plain file, which ends the
     * recursion, and failed deletes are ignored.
     */
    private static void deleteContents(@Nullable File dir) {
        File[] children = dir != null ? dir.listFiles() : null;
        if (children == null) {
            return;
        }
        for (File child : children) {
            deleteContents(child);
            child.delete();
        }
    }

    @NonNull
    public static String getPackageName(@NonNull Context context) {
        return context.getApplicationContext().getPackageName();
    }

    public static boolean isPc(Context context) {
        return context.getPackageManager().hasSystemFeature("android.hardware.type.pc");
    }

    public static boolean isAmazonDevice(Context context) {
        return isAmazon(context) || isFireTv(context);
    }

    public static boolean isFireTv(Context context) {
        return context.getPackageManager().hasSystemFeature("amazon.hardware.fire_tv");
    }

    public static boolean isAmazon(Context context) {
        return Build.MANUFACTURER.equals("Amazon");
    }

    @Nullable
    public static String getDeviceGuid(@NonNull Context context) {
        return getPrefs(context).getString("device_guid", null);
    }

    /**
     * Uses the first (primary) entry of getExternalFilesDirs and caches the File per name; the
     * directory is not created here.
     */
    @Nullable
    public static File getDownloadDir(@NonNull Context context, @NonNull String dirName) {
        if (externalDirsCache.containsKey(dirName)) {
            return (File) externalDirsCache.get(dirName);
        }
        File downloadDir = new File((File) context.getExternalFilesDirs(null)[0], dirName);
        externalDirsCache.put(dirName, downloadDir);
        return downloadDir;
    }

    /**
     * With two or more volumes, dirName goes under the second one: downloads maps to
     * dirs[1]/downloads, cached as !ext_downloads. Returns null when no second volume is known.
     */
    @Nullable
    public static File getExternalDownloadDir(@NonNull Context context, @NonNull String dirName) {
        if (externalDirsCache.containsKey("!ext_" + dirName)) {
            return (File) externalDirsCache.get("!ext_" + dirName);
        }
        File downloadDir;
        File[] dirs = context.getExternalFilesDirs(null);
        if (dirs.length > 1) {
            downloadDir = new File(dirs[1], dirName);
        } else if (!hasExternalStorage(context)) {
            return null;
        } else {
            // If the cached flag still reports a second volume that is no longer listed, the
            // folder falls back to the primary volume with an ext_ prefix, for example
            // ext_downloads, which keeps it apart from the primary download folder.
            dirName = "ext_" + dirName;
            downloadDir = new File(dirs[0], dirName);
        }
        externalDirsCache.put("!ext_" + dirName, downloadDir);
        return downloadDir;
    }

    /**
     * Same pattern as getTotalSpace, but it counts the space available to the app; a null or
     * missing path gives 0.
     */
    public static long getAvailableSpace(@Nullable File file) {
        if (file == null) {
            return 0;
        }
        if (file.exists()) {
            StatFs statFs = new StatFs(file.getAbsolutePath());
            if (Build.VERSION.SDK_INT < 18) {
                return ((long) statFs.getBlockSize()) * ((long) statFs.getAvailableBlocks());
            }
            return statFs.getAvailableBytes();
        }
        return 0;
    }

    public static long getAvailableSpace(@NonNull Collection<File> folders) {
        long totalSize = 0;
        for (File dir : folders) {
            totalSize += getAvailableSpace(dir);
        }
        return totalSize;
    }

    /**
     * Returns the saved geo only if it was saved less than 10 minutes ago (field 12 is
     * Calendar.MINUTE). For example, after a save at 10:00, a call at 10:09 returns the value and
     * a call at 10:11 returns null. A missing date defaults to 0, the epoch, so nothing is
     * returned.
     */
    @Nullable
    public static String getGeo(@NonNull Context context) {
        SharedPreferences prefs = getPrefs(context);
        long geoDate = prefs.getLong("geo_date", 0);
        Calendar calendar = Calendar.getInstance();
        Calendar now = Calendar.getInstance();
        calendar.setTimeInMillis(geoDate);
        now.add(12, -10);
        if (now.before(calendar)) {
            return prefs.getString("geo", null);
        }
        return null;
    }

    @NonNull
    public static MutableLiveData<Boolean> getMeteredState() {
        return meteredState;
    }

    @NonNull
    public static MutableLiveData<Boolean> getConnectedState() {
        return connectedState;
    }

    public static boolean isLowMemoryOverride() {
        return isLowMemoryOverride;
    }

    public static void setLowMemoryOverride(boolean override) {
        isLowMemoryOverride = override;
    }

    /**
     * Mode type 4 is Configuration.UI_MODE_TYPE_TELEVISION and returns true at once; otherwise the
     * television or leanback feature decides. Below API 17, without a UiModeManager, or when an
     * exception is thrown, the result is false.
     */
    public static boolean isTelevision(@NonNull Context context) {
        boolean z = true;
        try {
            PackageManager packageManager = context.getPackageManager();
            UiModeManager uiModeManager = (UiModeManager) context.getSystemService("uimode");
            if (Build.VERSION.SDK_INT >= 17 && uiModeManager != null) {
                if (uiModeManager.getCurrentModeType() != 4) {
                    z = packageManager.hasSystemFeature("android.hardware.type.television") || packageManager.hasSystemFeature("android.software.leanback");
                }
                return z;
            }
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
        return false;
    }

    /**
     * The threshold is 68,428,800 bytes of maximum heap, the same upper bound that scaleForMemory
     * uses.
     */
    public static boolean isLowMemory() {
        return maxMemory < 68428800;
    }

    // Shrinks a size on devices with a small heap.
    public static int scaleForMemory(int size) {
        // Below 38,428,800 bytes the size is halved, below 68,428,800 it is divided by 1.5, and
        // above that it is unchanged; the float result is truncated. For example, 300 gives 150 or
        // 200, and 301 / 1.5 = 200.67 gives 200.
        return (int) (maxMemory < 68428800L ? size / (maxMemory < 38428800L ? 2.0f : 1.5f) : size);
    }

    /**
     * An unknown state (no broadcast yet) counts as connected, unlike isMetered and isWifi, which
     * treat unknown as false.
     */
    public static boolean isConnected() {
        return connectedState.getValue() == null || ((Boolean) connectedState.getValue()).booleanValue();
    }

    public static boolean isMetered() {
        return meteredState.getValue() != null && ((Boolean) meteredState.getValue()).booleanValue();
    }

    public static boolean isWifi() {
        return wifiState.getValue() != null && ((Boolean) wifiState.getValue()).booleanValue();
    }

    public static boolean isSonyTv(Context context) {
        return context.getPackageManager().hasSystemFeature("com.sony.dtv");
    }

    public static boolean hasTouchscreen(@NonNull Context context) {
        return context.getPackageManager().hasSystemFeature("android.hardware.touchscreen");
    }

    public static boolean areNotificationsEnabled(@NonNull Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /**
     * Stores only the host part of each URL and skips duplicates; a null array is ignored. A URL
     * without a host adds a null entry the first time.
     */
    public static void addAllowedHosts(String... urls) {
        if (urls == null) {
            return;
        }
        for (String url : urls) {
            String host = Uri.parse(url).getHost();
            if (!allowedHosts.contains(host)) {
                allowedHosts.add(host);
            }
        }
    }

    public static boolean isAllowedHost(@NonNull String url) {
        Uri uri = Uri.parse(url);
        if (!"https".equals(uri.getScheme())) {
            return false;
        }
        String host = uri.getHost();
        for (String allowedHost : allowedHosts) {
            if (host != null && host.equals(allowedHost)) {
                return true;
            }
        }
        return false;
    }

    public static void registerDevice(@Nullable PageCallback<Device> callback) {
        registerDeviceWithGuid("", callback);
    }

    /**
     * Allows one request in flight. A call made meanwhile only records its callback and sets the
     * pending flag. If several such calls arrive, only the last callback is kept and the earlier
     * ones are never called. When the request ends, the pending call runs once.
     */
    public static void registerDeviceWithGuid(@Nullable String currentDeviceGuid, @Nullable final PageCallback<Device> callback) {
        if (isRegistering) {
            pendingCallback = callback;
            isPendingRegistration = true;
            return;
        }
        isRegistering = true;
        // The empty literal passed by registerDevice means: use the stored guid.
        String deviceGuid = "" == currentDeviceGuid ? prefs.getString("device_guid", null) : currentDeviceGuid;
        String pinpointToken = prefs.getString("pinpoint_token", null);
        // The notification type is sent only when a pinpoint_token is stored; otherwise both the
        // type and the token are sent as null.
        String notificationType = pinpointToken != null ? "PINPOINT" : null;
        AppGraph appGraph = AppGraph.getInstance();
        RpcClient.registerDevice(notificationType, deviceGuid, pinpointToken, appGraph.getPlatform(), Build.VERSION.RELEASE, Build.PRODUCT, Build.MODEL, Build.MANUFACTURER, appGraph.getReleaseChannel(), appGraph.getVersionName(), new PageCallback<Device>() {
            @Override
            public void onSuccess(@Nullable Device value, int statusCode) {
                // The caller hears the result before the guid is saved and before isRegistering is
                // cleared.
                if (callback != null) {
                    callback.onSuccess(value, statusCode);
                }
                String deviceGuid = null;
                if (!(value == null || value.getGuid() == null)) {
                    deviceGuid = value.getGuid();
                    // Writing device_guid fires PreferenceChangeListener, which in turn starts a
                    // forced FCM token sync.
                    DeviceUtils.prefs.edit().putString("device_guid", value.getGuid()).apply();
                }
                DeviceUtils.isRegistering = false;
                if (DeviceUtils.isPendingRegistration) {
                    DeviceUtils.isPendingRegistration = false;
                    PageCallback<Device> pending = DeviceUtils.pendingCallback;
                    DeviceUtils.pendingCallback = null;
                    // The queued run uses the guid just returned, or null if none came back,
                    // instead of the stored one.
                    DeviceUtils.registerDeviceWithGuid(deviceGuid, pending);
                }
            }

            @Override
            public void onError(@Nullable Device value, int statusCode, @Nullable Throwable throwable) {
                // Unlike onSuccess, this clears the flag before the caller's callback runs.
                DeviceUtils.isRegistering = false;
                if (callback != null) {
                    callback.onError(value, statusCode, throwable);
                }
                if (DeviceUtils.isPendingRegistration) {
                    DeviceUtils.isPendingRegistration = false;
                    PageCallback<Device> pending = DeviceUtils.pendingCallback;
                    DeviceUtils.pendingCallback = null;
                    // After a failure the queued run falls back to the stored guid through the
                    // empty marker.
                    DeviceUtils.registerDeviceWithGuid("", pending);
                }
            }
        });
    }

    /**
     * Does nothing for a null token. Unless forced, it syncs only while the pending flag is true;
     * true is also the default when the flag is absent. With no stored guid it removes the flag,
     * so the flag reads true again later, and returns. Success and failure both set the flag to
     * false, so a failed sync is logged but not retried by this path.
     */
    public static void syncNotificationToken(@NonNull String notificationType, final String notificationToken, boolean force) {
        AppGraph.getInstance();
        if (notificationToken != null) {
            if (!force && (prefs == null || !prefs.getBoolean(PENDING_NOTIFICATION_SYNC_KEY, true))) {
                return;
            }
            if (prefs.getString("device_guid", null) == null) {
                prefs.edit().remove(PENDING_NOTIFICATION_SYNC_KEY).apply();
                return;
            }
            NotificationTokenRpc.sync(notificationType, notificationToken, new PageCallback<NotificationToken>() {
                @Override
                public void onSuccess(@Nullable NotificationToken value, int statusCode) {
                    DeviceUtils.prefs.edit().putBoolean(DeviceUtils.PENDING_NOTIFICATION_SYNC_KEY, false).apply();
                }

                @Override
                public void onError(@Nullable NotificationToken value, int statusCode, @Nullable Throwable throwable) {
                    DeviceUtils.prefs.edit().putBoolean(DeviceUtils.PENDING_NOTIFICATION_SYNC_KEY, false).apply();
                    ErrorLogger.log(new NotificationTokenException(notificationToken, statusCode, throwable));
                }
            });
        }
    }

    /**
     * Writes a new geo only when the previous save is more than 5 minutes old, so calls within 5
     * minutes are dropped. Combined with getGeo's 10-minute window, a value saved at 10:00 can be
     * replaced from 10:05 and, unless replaced, is no longer returned from 10:10.
     */
    public static void saveGeo(@NonNull Context context, @Nullable String geo) {
        SharedPreferences prefs = getPrefs(context);
        long geoDate = prefs.getLong("geo_date", 0);
        Calendar calendar = Calendar.getInstance();
        Calendar now = Calendar.getInstance();
        calendar.setTimeInMillis(geoDate);
        now.add(12, -5);
        if (now.after(calendar)) {
            prefs.edit().putLong("geo_date", Calendar.getInstance().getTimeInMillis()).putString("geo", geo).apply();
        }
    }

    /**
     * On config success, refreshes recommendations and schedules the recommendation job with 0L;
     * config errors are ignored, and an IllegalStateException from init is swallowed.
     */
    public static void initAndScheduleJobs(final Context context) {
        try {
            init((Application) context.getApplicationContext(), new PageCallback<AppConfig>() {
                @Override
                public void onSuccess(@Nullable AppConfig appConfig, int statusCode) {
                    RecommendationJobService.refreshRecommendations(context);
                    JobScheduler jobScheduler = (JobScheduler) context.getSystemService("jobscheduler");
                    RecommendationJobService.scheduleJob(context, jobScheduler, 0L);
                }

                @Override
                public void onError(@Nullable AppConfig appConfig, int statusCode, @Nullable Throwable throwable) {
                }
            });
        } catch (IllegalStateException e) {
        }
    }

    // Repeating-key XOR.
    public static byte[] xor(byte[] data, byte[] key) {
        byte[] result = new byte[data.length];
        for (int i = 0; i < data.length; i++) {
            // The key index wraps through the modulo, so with a 3-byte key, data byte 4 uses
            // key[1]; the output has the same length as the data.
            result[i] = (byte) (data[i] ^ key[i % key.length]);
        }
        return result;
    }

    /**
     * Base64-decodes with the default flags (0), XORs the result with the key's bytes in the
     * platform charset, and builds the String in the platform charset.
     */
    public static String decodeString(String encoded, String key) {
        return new String(xor(Base64.decode(encoded, 0), key.getBytes()));
    }

    /**
     * Picks the largest unit that bytes reaches and formats with at most one decimal: 1023 gives
     * 1023B, 1536 gives 1.5KB and 1,572,864 gives 1.5MB. The division is done in float, so very
     * large values lose precision.
     */
    @NonNull
    public static String formatSize(long bytes) {
        if (numberFormat == null) {
            numberFormat = NumberFormat.getNumberInstance();
            numberFormat.setMaximumFractionDigits(1);
            numberFormat.setMinimumFractionDigits(0);
        }
        if (bytes < KB_BYTES) {
            return bytes + "B";
        }
        if (bytes < MB_BYTES) {
            return numberFormat.format(bytes / 1024.0f) + "KB";
        }
        if (bytes < GB_BYTES) {
            return numberFormat.format(bytes / 1.048576E06f) + "MB";
        }
        if (bytes < TB_BYTES) {
            return numberFormat.format(bytes / 1.0737418E09f) + "GB";
        }
        return numberFormat.format(bytes / 1.0995116E12f) + "TB";
    }

    public static void fetchAdvertisingId(@NonNull Application application, @NonNull PageCallback<AppConfig> callback) {
        // Runs on a new thread because the advertising-id lookup blocks and must stay off the main
        // thread. Any of the caught failures leaves the id null, which leads to the settings
        // lookup below.
        new Thread(() -> {
            String appName = application.getApplicationInfo().loadLabel(application.getPackageManager()).toString();
            String packageName = application.getPackageName();
            String advertisingId = null;
            try {
                AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(application);
                if (info != null) {
                    advertisingId = info.getId();
                }
            } catch (IOException e) {
                e.printStackTrace();
            } catch (GooglePlayServicesNotAvailableException e) {
                e.printStackTrace();
            } catch (GooglePlayServicesRepairableException e) {
                e.printStackTrace();
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
            // Starts as true, so if neither source gives an id, tracking is reported as limited.
            boolean limitAdTracking = true;
            if (advertisingId == null) {
                // Fall back to the id stored in the system settings.
                try {
                    ContentResolver contentResolver = application.getContentResolver();
                    // The flag is read before the id and stored only after both reads; if
                    // limit_ad_tracking is missing, the exception skips both, leaving the id null
                    // and the flag true.
                    boolean limited = Settings.Secure.getInt(contentResolver, "limit_ad_tracking") != 0;
                    advertisingId = Settings.Secure.getString(contentResolver, "advertising_id");
                    limitAdTracking = limited;
                } catch (Settings.SettingNotFoundException e) {
                }
            } else {
                // An id from the client is reported with tracking not limited; the client's own
                // limit flag is not consulted.
                limitAdTracking = false;
            }
            // The config fetch runs whether or not an id was found, and it receives the callback
            // passed to init.
            AppConfigRpc.fetch(appName, packageName, advertisingId, limitAdTracking, callback);
        }).start();
    }

    /**
     * Wraps token sync failures for ErrorLogger; the message includes the token and the status
     * code.
     */
    public static class NotificationTokenException extends RuntimeException {
        public NotificationTokenException(Throwable cause) {
            super(cause);
        }

        public NotificationTokenException(String token, int statusCode, Throwable cause) {
            super("Unable to register Notification Token with server: " + token + ", status: " + statusCode, cause);
        }
    }
}
