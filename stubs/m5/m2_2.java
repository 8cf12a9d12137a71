/*
 * Stand-in for the obfuscated measurement manager service that p5.AppMeasurementSdk registers listeners with: a is
 * its log tag, e the registered (listener, wrapper) pairs, i the loaded service or null, and c the
 * executor of the service thread.
 */
package m5;

import android.os.RemoteException;
import android.util.Pair;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class m2_2 {
    public final String a;
    public final List<Pair<Object, c2_2>> e = new ArrayList<>();
    public volatile a_2 i;
    public final Executor c;

    public m2_2(String tag, a_2 service, Executor executor) {
        this.a = tag;
        this.i = service;
        this.c = executor;
    }

    public interface a_2 {

        void registerOnMeasurementEventListener(c2_2 listener) throws RemoteException;
    }
}
