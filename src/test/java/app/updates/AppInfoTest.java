package app.updates;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppInfoTest {

    @Test
    public void parcelRoundTripKeepsTheFieldsThatTravel() {
        AppInfo info = new AppInfo("Maps", "com.example.maps", "1.0", "2.0", null, 1234L, true, "99", null);
        Parcel parcel = Parcel.obtain();
        info.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        AppInfo back = AppInfo.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        assertEquals("Maps", back.appName);
        assertEquals("com.example.maps", back.packageName);
        assertEquals("1.0", back.versionName);
        assertEquals("2.0", back.latestVersion);
        assertEquals(1234L, back.size);
        assertTrue(back.selected);
        assertEquals("99", back.installDate);
    }
}
