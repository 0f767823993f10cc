/*
 * A deprecated interface whose calls take a ca5 client and return fa5 of Status. Through it a
 * caller can launch by Intent or Uri, optionally with a package name, a fallback Uri and a list of
 * UriPair, and can request saves and deletes with a dp4. It can also create a Session to start and
 * cancel.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.google.android.gms.common.api.Status;

import java.util.List;

@Deprecated
public interface SavingClient {
  @Deprecated
  public static final class UriPair {
    public final Uri uri;
    public final Uri fallbackUri;
    public final int viewId;

    @CrashReporter
    public UriPair(Uri uri, Uri fallbackUri, View view) {
      this.uri = uri;
      this.fallbackUri = fallbackUri;
      // Only the view's id is kept, so the pair holds no View reference; the view must be
      // non-null.
      this.viewId = view.getId();
    }

    @CrashReporter
    public UriPair(Uri uri, View view) {
      // The two-argument form leaves fallbackUri null.
      this(uri, null, view);
    }
  }

  @Deprecated
  @CrashReporter
  public fa5<Status> launchIntent(ca5 client, Activity activity, Intent saveToDrive);

  public fa5<Status> requestSave(ca5 client, dp4 requestSaveToDrive);

  @Deprecated
  @CrashReporter
  public fa5<Status> launchUri(ca5 client, Activity activity, Uri saveToDrive);

  @Deprecated
  @CrashReporter
  public fa5<Status> launchUriWithPairs(ca5 client,
      Activity activity, Uri saveToDrive, String pkgName, Uri fallbackUri, List<UriPair> list);

  @Deprecated
  @CrashReporter
  public fa5<Status> launchWithPairs(ca5 client,
      Activity activity, Intent saveToDrive, String pkgName, Uri fallbackUri, List<UriPair> list);

  @Deprecated
  @CrashReporter
  public Session createSession(
      ca5 client, dp4 loadToDrive);

  @Deprecated
  @CrashReporter
  interface Session {
    public fa5<Status> start();

    /**
     * Unlike start, cancel takes the client again.
     */
    public fa5<Status> cancel(ca5 client);
  }

  @CrashReporter
  public fa5<Status> requestDelete(ca5 client, dp4 requestToDelete);
}
