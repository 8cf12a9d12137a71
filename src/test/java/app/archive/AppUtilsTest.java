package app.archive;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.io.IOException;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppUtilsTest {

    @Test
    public void failedSyncIsLoggedWithItsTextEvenWhenItHoldsAPercentSign() {
        // The percent sign checks that the text is logged as given, not used as a format pattern.
        AppUtils.listener.onFailure(new IOException("disk 100% done"));

        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("AssetPackSync");
        // Checks the last entry for the tag, since earlier entries may exist.
        assertEquals("Could not sync active asset packs. java.io.IOException: disk 100% done", logs.get(logs.size() - 1).msg);
    }
}
