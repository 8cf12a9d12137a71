/*
 * Checks how DataCollectionSettings decides whether data collection is on. With nothing in the
 * manifest meta-data and nothing stored, it is on. A false meta-data flag turns it off. A value
 * stored in the settings' own preferences overrides the manifest, and only for that persistence
 * key. Each assertion builds a new instance, so the constructor reads the current manifest and
 * preferences every time.
 */
package app.datacollection;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataCollectionSettingsTest {
    private static final String FLAG = "firebase_data_collection_default_enabled";

    @Test
    public void storedValueWinsOverTheManifestFlag() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(new DataCollectionSettings(app, "app", null).dataCollectionEnabled);

        Bundle metaData = new Bundle();
        metaData.putBoolean(FLAG, false);
        // Replacing the application meta-data through Robolectric's mutable package info changes
        // what the next constructor reads from the manifest.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .applicationInfo.metaData = metaData;
        DataCollectionSettings fromManifest = new DataCollectionSettings(app, "app", null);
        assertFalse(fromManifest.dataCollectionEnabled);

        // commit() writes synchronously, so the instance built on the next line already sees the
        // stored true.
        fromManifest.preferences.edit().putBoolean(FLAG, true).commit();
        assertTrue(new DataCollectionSettings(app, "app", null).dataCollectionEnabled);
        // The stored value belongs to its persistence key only.
        assertFalse(new DataCollectionSettings(app, "other", null).dataCollectionEnabled);
    }
}
