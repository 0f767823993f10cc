/*
 * Completes a pending task with the file descriptor that a chunk transfer returns. The base class
 * handles the result bundles first; then the descriptor stored under "chunk_file_descriptor" is
 * offered to the task source.
 */
package unnamed;

import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

public final class ChunkFileDescriptorCallback extends ChunkResultCallback<ParcelFileDescriptor> {

  public ChunkFileDescriptorCallback(ChunkService chunkListener, ResultTaskSource request) {

    super(chunkListener,request);
  }

  @Override
  public final void onTransferResult(Bundle bundle, Bundle statsBundle) throws RemoteException {

    super.onTransferResult(bundle, statsBundle);

    ParcelFileDescriptor downloadFd = (ParcelFileDescriptor) bundle.getParcelable("chunk_file_descriptor");
    taskSource.trySetResult(downloadFd);
  }
}
