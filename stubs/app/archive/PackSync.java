/*
 * Stand-in for the asset pack sync that SyncTask runs: the service and executor it uses, the pack
 * storage, and the logger AppUtils reports a failed sync to (it hands on to android.util.Log).
 */
package app.archive;

import android.util.Log;

import java.util.concurrent.Executor;

import common.Lazy;
import common.Provider;

public final class PackSync {
    public static final Logger logger = new Logger("AssetPackSync");

    public final Lazy<PackService> serviceProvider;
    public final Provider<Executor> executorProvider;
    public final PackStorage storage;

    public PackSync(Lazy<PackService> serviceProvider, Provider<Executor> executorProvider, PackStorage storage) {
        this.serviceProvider = serviceProvider;
        this.executorProvider = executorProvider;
        this.storage = storage;
    }

    public static final class Logger {
        public final String tag;

        public Logger(String tag) {
            this.tag = tag;
        }

        public void log(int priority, String format, Object[] args) {
            Log.println(priority, tag, args.length == 0 ? format : String.format(format, args));
        }
    }
}
