/*
 * Contract for installing and removing modules and languages. startInstall returns a session id in
 * a future; that id is then used by getSession and cancelSession, and getSessions lists all
 * sessions. Listeners receive install state changes. The two confirmation methods start a prompt
 * for a session state, either from an activity or through an IntentSenderStarter, and throw if
 * sending the intent fails.
 */
package unnamed;

import android.app.Activity;
import android.content.IntentSender;

import java.util.List;
import java.util.Locale;
import java.util.Set;

public interface SplitManager {
   boolean requestConfirmationForResult(InstallSessionState state, Activity activity, int requestCode) throws IntentSender.SendIntentException;

   ResultFuture<Void> deferLanguageInstall(List<Locale> languages);

   ResultFuture<Void> cancelSession(int sessionId);

   ResultFuture<List<InstallSessionState>> getSessions();

   ResultFuture<Void> deferLanguageUninstall(List<Locale> languages);

   boolean requestConfirmation(InstallSessionState state, IntentSenderStarter starter, int requestCode) throws IntentSender.SendIntentException;

   ResultFuture<Integer> startInstall(InstallRequest request);

   ResultFuture<Void> deferUninstall(List<String> modules);

   ResultFuture<InstallSessionState> getSession(int sessionId);

   Set<String> getInstalledLanguages();

   ResultFuture<Void> deferInstall(List<String> modules);

   void addListener(InstallStateListener listener);

   void removeListener(InstallStateListener listener);

   Set<String> getInstalledModules();
}
