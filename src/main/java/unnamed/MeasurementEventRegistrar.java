/*
 * Registers one listener with its owner, at most once. a() scans the owner's list of listener and
 * wrapper pairs and, if an equal listener is already first in a pair, logs a warning and stops;
 * otherwise it wraps the listener, records the pair and registers the wrapper.
 */
package unnamed;

import android.os.RemoteException;
import android.util.Log;
import android.util.Pair;

public final class MeasurementEventRegistrar extends jo7.a {
    public final rd8 listener;

    public MeasurementEventRegistrar(jo7 owner, rd8 listener) {
        owner.super();
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public final void a() throws RemoteException {
        for (int i = 0; i < jo7.W(owner).size(); i++) {
            if (listener.equals(((Pair) jo7.W(owner).get(i)).first)) {
                Log.w(jo7.F(owner), "OnEventListener already registered.");
                return;
            }
        }
        jo7.b wrapper = new jo7.b(listener);
        jo7.W(owner).add(new Pair<>(listener, wrapper));
        jo7.O(owner).registerOnMeasurementEventListener(wrapper);
    }

    public final jo7 owner;
}
