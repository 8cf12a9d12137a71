/*
 * Stand-in for the asset pack service session: opens a chunk file of a pack slice as a descriptor task,
 * and syncs the pack states it is given.
 */
package app.archive;

import android.os.ParcelFileDescriptor;

import java.util.Map;

import tasks.PendingTask;
import tasks.Task;

public interface PackService {

    Task<ParcelFileDescriptor> openChunkDescriptor(int sessionId, String packName, String sliceId, int chunkNumber);

    PendingTask<Map<String, Long>> syncPacks(Map<String, Long> packStates);
}
