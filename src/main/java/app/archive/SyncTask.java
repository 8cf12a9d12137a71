/*
 * Starts a pack sync from the states currently held in storage. It routes the pending result to a
 * storage listener and sends failures to a shared logging listener, with both callbacks running on
 * the injected executor.
 */
package app.archive;

import common.StorageListener;
import tasks.ExecutorListener;
import tasks.PendingTask;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class SyncTask implements Runnable {
    public final PackSync state;

    public SyncTask(PackSync state) {
        this.state = state;
    }

    @Override
    public final void run() {
        PendingTask request = state.serviceProvider.get().syncPacks(state.storage.packStates());
        Executor executor = state.executorProvider.get();
        PackStorage storage = state.storage;
        Objects.requireNonNull(storage);
        // Added straight to the task's listener list, so storage is updated on the executor when
        // the sync result arrives.
        request.listeners.add(new ExecutorListener<>(executor, new StorageListener(storage, 6)));
        request.flush();
        // Failures go to the shared listener, which logs them as a warning.
        request.addOnFailureListener(state.executorProvider.get(), AppUtils.listener);
    }
}
