/*
 * A queued task that asks the holder's service for the maximum user properties of a package,
 * passing the a28 callback along, and calls that callback's V with null when it fails.
 */
package unnamed;

import android.os.RemoteException;

public final class UserPropertiesCallback extends CallbackHolder.Task 
{
	public final CallbackHolder holder;
	public final String packageName;
	public final a28 callback;

	public UserPropertiesCallback(CallbackHolder holder, String packageName, a28 callback) {
		// holder.super() binds this inner-class task to the given holder.
		holder.super();
		this.holder = holder;
		this.packageName = packageName;
		this.callback = callback;
	}

	@Override
	public final void execute() throws RemoteException {
		CallbackHolder.getService(holder).getMaxUserProperties(packageName, this.callback);
	}

	@Override
	public final void fail() {
		callback.V(null);
	}
}
