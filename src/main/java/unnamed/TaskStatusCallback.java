/*
 * Binder callback for a begin-sign-in request that completes the given task source. TaskUtil sets
 * the result when the status reports success and otherwise fails the task with an ApiException
 * built from the status.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public final class TaskStatusCallback extends BeginSignInCallbackStub {
	public final TaskCompletionSource<BeginSignInResult> taskSource;

	public TaskStatusCallback(SignInClientImpl client, TaskCompletionSource<BeginSignInResult> source) {
		this.taskSource = source;
	}

	@Override
	public final void onStatusResult(Status status, BeginSignInResult result) throws RemoteException {
		TaskUtil.setResultOrApiException(status, result, this.taskSource);
	}
}
