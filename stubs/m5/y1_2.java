/*
 * Stand-in for the obfuscated task that registers an event listener on the service thread: it
 * registers with the service once loaded, and logs a failure.
 */
package m5;

import android.os.RemoteException;
import android.util.Log;

public final class y1_2 implements Runnable {
    public final m2_2 service;
    public final c2_2 listener;

    public y1_2(m2_2 service, c2_2 listener) {
        this.service = service;
        this.listener = listener;
    }

    @Override
    public void run() {
        m2_2.a_2 loaded = service.i;
        if (loaded == null) {
            Log.w(service.a, "Service not loaded; event listener not registered.");
            return;
        }
        try {
            loaded.registerOnMeasurementEventListener(listener);
        } catch (RemoteException e) {
            Log.w(service.a, "Failed to register event listener.", e);
        }
    }
}
