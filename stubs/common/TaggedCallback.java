/*
 * Stand-in for the callback that AppUtils.syncAssetPacks attaches to a sync result: it logs the
 * outcome with the reason it was given; the int is the merged-class kind it was built with.
 */
package common;

import android.util.Log;

public final class TaggedCallback {
    public final String reason;

    public TaggedCallback(String reason, int kind) {
        this.reason = reason;
    }

    public void onSuccess(Object result) {
        Log.i("AssetPackSync", "Synced active asset packs (" + reason + ")");
    }

    public void onFailure(Throwable error) {
        Log.w("AssetPackSync", "Could not sync active asset packs (" + reason + ")", error);
    }
}
