/*
 * Base class for a named service exposed through a binder. The constructor stores the application
 * context and a name that must not be empty, and it creates a ServiceStub. The stub reports the
 * name and answers readiness and provider lookups by calling the subclass's isReady and
 * resolveProvider.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;

public abstract class ClientService
{
    public final Context appContext;
    public final String name;
    public final ClientService.ServiceStub binder;

    public ClientService(Context context, String name) {
        this.binder = new ClientService.ServiceStub();
        // Stores the application context derived from the given context, not the context itself.
        this.appContext = Arguments.checkNotNull(context).getApplicationContext();
        this.name = Arguments.checkNotEmpty(name);
    }

    public abstract boolean isReady();

    public abstract ServiceProvider resolveProvider(String name);

    public final String getName() {
        return this.name;
    }

    public final Context getAppContext() {
        return this.appContext;
    }

    public final IBinder getBinder() {
        return binder;
    }

    public final class ServiceStub extends ServiceBinder {
        public ServiceStub() {
        }

        @Override
        public final int getVersion() {
            // The same constant is returned for every subclass.
            return 12451009;
        }

        @Override
        public final String getServiceName() {
            return ClientService.this.getName();
        }

        @Override
        public final boolean isServiceReady() {
            return ClientService.this.isReady();
        }

        @Override
        public final RemoteObject resolveService(String name) {
            // An unknown name, for which resolveProvider returns null, results in null being sent
            // back to the caller.
            ServiceProvider providerHolder = ClientService.this.resolveProvider(name);
            if(providerHolder != null) {
                return providerHolder.toRemoteObject();
            }
            return null;
        }
    }
}
