/*
 * Contract for a file service: listing paths, syncing, uploading and deleting files, and opening,
 * updating and closing files within numbered sessions. Calls that produce results return a
 * ResultFuture.
 */
package unnamed;

import android.os.ParcelFileDescriptor;

import java.util.List;

public interface FileService {

  ResultFuture<List<String>> getPaths();

  void disconnect();

  void deleteFiles(List<String> paths);

  ResultFuture<TicketResult> syncFiles(List<String> remotePaths, List<String> localPaths);

  ResultFuture<TicketResult> uploadFiles(List<String> localPaths, TicketDraft options);

  ResultFuture<ParcelFileDescriptor> openFile(int sessionId, String source, String mode, int flags);

  void setMode(int sessionId, String mode);

  void closeSession(int sessionId);

  void updateFile(int sessionId, String path, String mode, int flags);

  void deleteFile(String path);
}
