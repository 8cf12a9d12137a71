/*
 * Stand-in for the component state helper: sets a component of the app to the given enabled state
 * without killing the app; a component the app does not declare is left alone.
 */
package util;

import android.content.ComponentName;
import android.content.pm.PackageManager;

public final class ComponentStates {

    public static void setEnabledSetting(PackageManager packageManager, ComponentName component, int state) {
        try {
            packageManager.setComponentEnabledSetting(component, state, PackageManager.DONT_KILL_APP);
        } catch (IllegalArgumentException e) {
            // Not declared in this app's manifest.
        }
    }
}
