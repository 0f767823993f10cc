package unnamed;

import android.app.Fragment;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.util.Arrays;

/**
 * Helper for permission requests and visibility hints on framework fragments.
 */
@Deprecated
public class PermissionCompat {
    @Deprecated
    @h1(h1.a.LIBRARY_GROUP)
    public static RequestPermissionsHandler getDelegate() {
        return delegate;
    }

    /**
     * Interface that allows you to intercept requests for fragment permissions
     * if desired
     */
    @Deprecated
    public interface RequestPermissionsHandler {
        /**
         * Handle request permission call as necessary
         * @param fragment Fragment making the request
         * @param permissions Permissions to request. See {@link PermissionCompat#requestPermissions(Fragment, String[], int)}
         * @param requestCode Request code. See {@link PermissionCompat#requestPermissions(Fragment, String[], int)}
         * @return True if the request has been handled, false if the default action needs to be
         * performed
         */
        @Deprecated
        boolean handleRequestPermissions(Fragment fragment, String[] permissions,
                                         int requestCode);
    }

    @Deprecated
    public static void setDelegate(RequestPermissionsHandler impl) {
        delegate = impl;
    }

    public interface PermissionCompatDelegate {
        void requestPermissions(Fragment fragment, String[] permissions,
                                int requestCode);

        boolean shouldShowRationale(Fragment fragment, String permission);

        void setUserVisibleHint(Fragment fragment, boolean isVisibleToUser);
    }

    @Deprecated
    public static void requestPermissions(
            @z0 Fragment fragment, @z0 final String[] permissions, final int requestCode) {
        RequestPermissionsHandler delegate = PermissionCompat.delegate;
        if (delegate == null || !delegate.handleRequestPermissions(fragment, permissions,
                requestCode)) {
            sImpl.requestPermissions(fragment, permissions, requestCode);
        }
    }

    @Deprecated
    public static boolean shouldShowRequestPermissionRationale(
            @z0 Fragment fragment, @z0 String permission) {
        return sImpl.shouldShowRationale(fragment, permission);
    }

    /**
     *
     * @param fragment Calling fragment on which to call the method
     * @param isVisibleToUser True if the fragment's menu should be shown
     */
    @Deprecated
    public static void setMenuVisibility(Fragment fragment, boolean isVisibleToUser) {
        fragment.setMenuVisibility(isVisibleToUser);
    }

    /**
     *
     * @param fragment Calling fragment on which to call the method
     * @param isVisibleToUser True if the fragment is visible to the user
     */
    @Deprecated
    public static void setUserVisibleHint(Fragment fragment, boolean isVisibleToUser) {
        sImpl.setUserVisibleHint(fragment, isVisibleToUser);
    }

    public static RequestPermissionsHandler delegate;
    public static PermissionCompatDelegate sImpl;

    /**
     * Callback for the result from requesting permissions.
     */
    @Deprecated
    public interface OnRequestPermissionsResultCallback {
        /**
         * Callback for the result from requesting permissions.
         *
         * @param requestCode The request code passed with the request
         * @param permissions The requested permissions
         * @param grantResults The grant results for the corresponding permissions
         */
        @Deprecated
        void onRequestPermissionsResult(int requestCode, @z0 String[] permissions,
                                        @z0 int[] grantResults);
    }

    public static class BaseImpl implements PermissionCompatDelegate {

        @Override
        public boolean shouldShowRationale(Fragment fragment, String permission) {
            return false;
        }

        @Override
        public void requestPermissions(final Fragment fragment, final String[] permissions,
                                       final int requestCode) {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new Runnable() {
                @Override
                public void run() {
                    final int[] grantResults = new int[permissions.length];

                    final Context activity = fragment.getActivity();
                    if (activity != null) {
                        PackageManager packageManager = activity.getPackageManager();
                        String packageName = activity.getPackageName();

                        final int permissionCount = permissions.length;
                        for (int i = 0; i < permissionCount; i++) {
                            grantResults[i] = packageManager.checkPermission(
                                    permissions[i], packageName);
                        }
                    } else {
                        // Activity is null, assume no permission is granted
                        Arrays.fill(grantResults, PackageManager.PERMISSION_DENIED);
                    }

                    ((OnRequestPermissionsResultCallback) fragment).onRequestPermissionsResult(
                            requestCode, permissions, grantResults);
                }
            });

        }

        @Override
        public void setUserVisibleHint(Fragment fragment, boolean isVisibleToUser) {}
    }

    @e1(15)
    public static class Api15Impl extends BaseImpl {
        @Override
        public void setUserVisibleHint(Fragment fragment, boolean isVisibleToUser) {
            fragment.setUserVisibleHint(isVisibleToUser);
        }
    }

    @e1(23)
    public static class Api23Impl extends Api15Impl {

        @Override
        public void requestPermissions(final Fragment fragment, final String[] permissions,
                                       final int requestCode) {
            fragment.requestPermissions(permissions, requestCode);
        }

        @Override
        public boolean shouldShowRationale(Fragment fragment, String permission) {
            return fragment.shouldShowRequestPermissionRationale(permission);
        }
    }

    @e1(24)
    public static class Api24Impl extends Api23Impl {
        @Override
        public void setUserVisibleHint(Fragment fragment, boolean isVisibleToUser) {
            fragment.setUserVisibleHint(isVisibleToUser);
        }
    }

    // Picks the implementation for the running API level.
    static {
        if (Build.VERSION.SDK_INT >= 24) {
            sImpl = new Api24Impl();
        } else if (Build.VERSION.SDK_INT >= 23) {
            sImpl = new Api23Impl();
        } else if (Build.VERSION.SDK_INT >= 15) {
            sImpl = new Api15Impl();
        } else {
            sImpl = new BaseImpl();
        }
    }

    @Deprecated
    public PermissionCompat() {
    }
}
