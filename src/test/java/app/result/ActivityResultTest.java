/*
 * Checks that ActivityResult survives a Parcel round trip through writeToParcel and CREATOR. The
 * result code and the Intent are kept, with its action and extras, and a null Intent stays null.
 * toString prints RESULT_OK by name and other codes, such as 5, as plain numbers.
 */
package app.result;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ActivityResultTest {

    @Test
    public void parcelRoundTripKeepsTheCodeAndTheIntentOrItsAbsence() {
        ActivityResult withData = roundTrip(new ActivityResult(Activity.RESULT_OK,
                new Intent("pick").putExtra("id", 7)));
        assertEquals(Activity.RESULT_OK, withData.resultCode);
        assertEquals("pick", withData.data.getAction());
        assertEquals(7, withData.data.getIntExtra("id", 0));
        assertEquals("ActivityResult{resultCode=RESULT_OK, data=" + withData.data + "}", withData.toString());

        ActivityResult without = roundTrip(new ActivityResult(5, null));
        assertEquals(5, without.resultCode);
        assertNull(without.data);
        assertEquals("ActivityResult{resultCode=5, data=null}", without.toString());
    }

    /**
     * Writes the result, adds a trailing sentinel, rewinds and reads the result back. Reading the
     * sentinel afterwards shows that CREATOR consumed exactly the bytes writeToParcel produced,
     * for both the Intent and the null case.
     */
    private static ActivityResult roundTrip(ActivityResult result) {
        Parcel parcel = Parcel.obtain();
        result.writeToParcel(parcel, 0);
        // The value 99 marks where the result's bytes end; any over- or under-read would make the
        // later readInt return something else.
        parcel.writeInt(99);
        // Rewinding to 0 is required before reading, since writing leaves the position at the end.
        parcel.setDataPosition(0);
        ActivityResult back = ActivityResult.CREATOR.createFromParcel(parcel);
        // The reader stops right after what the writer wrote.
        assertEquals(99, parcel.readInt());
        // The parcel is returned to the pool once the sentinel has been checked.
        parcel.recycle();
        return back;
    }
}
