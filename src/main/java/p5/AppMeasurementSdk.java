/*
 * Registers event listeners with the measurement service it wraps. Under a lock on the service's
 * list of pairs, the listener is checked against the existing entries. A new c2_2 built from the
 * listener is added only when the listener is not already in the list. That c2_2 is then
 * registered directly through the service's i when i is present. When i is absent, or the direct
 * call fails, registration is handed to a task on the service's executor c.
 */
package p5;

import android.os.BadParcelableException;
import android.os.NetworkOnMainThreadException;
import android.os.RemoteException;
import android.util.Log;
import android.util.Pair;

import m5.c2_2;
import m5.m2_2;
import m5.y1_2;

import q5.g3_2;

public class AppMeasurementSdk {

    public final m2_2 measurementManagerService;
    public interface OnEventListener extends g3_2 {}

    public void registerOnMeasurementEventListener(OnEventListener onEventListener) {
        int i = 0;
        c2_2 appMeasurementEventListener = null;
        synchronized (measurementManagerService.e) {
            while (true) {
                if (i >= measurementManagerService.e.size()) {
                    appMeasurementEventListener = new c2_2(onEventListener);
                    measurementManagerService.e.add(new Pair(onEventListener, appMeasurementEventListener));
                    break;
                } else if (onEventListener.equals(measurementManagerService.e.get(i).first)) {
                    Log.w(measurementManagerService.a, "OnEventListener already registered.");
                    return;
                } else {
                    i++;
                }
            }
        }
        if (measurementManagerService.i != null) {
            try {
                measurementManagerService.i.registerOnMeasurementEventListener(appMeasurementEventListener);
                return;
            } catch (RemoteException | BadParcelableException | IllegalArgumentException | IllegalStateException
                    | NetworkOnMainThreadException | NullPointerException | SecurityException
                    | UnsupportedOperationException e) {
                Log.w(measurementManagerService.a, "Failed to register event listener on calling thread. Trying again on the dynamite thread.");
            }
        }
        // Reached when i is null or when the direct call threw one of the listed exceptions.
        measurementManagerService.c.execute(new y1_2(measurementManagerService, appMeasurementEventListener));
    }

    public AppMeasurementSdk(m2_2 measurementManagerService) {
        this.measurementManagerService = measurementManagerService;
    }
}
