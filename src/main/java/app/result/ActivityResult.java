/*
 * Carries an activity's result code and optional returned Intent, and writes them to or reads them
 * from a Parcel. writeToParcel writes the code, then a 0 or 1 flag, then the Intent only when the
 * flag is 1. The Parcel constructor reads back in that same order, so the two must change
 * together. toString spells out the two standard codes by name.
 */
package app.result;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressLint("BanParcelableUsage")
public final class ActivityResult implements Parcelable {
    @NonNull
    public static final Creator<ActivityResult> CREATOR = new Creator<ActivityResult>() {
        public ActivityResult createFromParcel(@NonNull Parcel parcel) {
            return new ActivityResult(parcel);
        }

        @NonNull
        public ActivityResult[] newArray(int size) {
            return new ActivityResult[size];
        }
    };

    public final int resultCode;
    @Nullable
    public final Intent data;

    public int describeContents() {
        return 0;
    }

    public String toString() {
        String resultCodeToString;
        //noinspection SwitchIntDef
        switch (resultCode) {
            // Other codes print as numbers.
            case Activity.RESULT_OK:
                resultCodeToString = "RESULT_OK";
                break;
            case Activity.RESULT_CANCELED:
                resultCodeToString = "RESULT_CANCELED";
                break;
            default:
                resultCodeToString = String.valueOf(resultCode);
                break;
        }
        return PaintUtils.startBuilder("ActivityResult{resultCode=")
                .append(resultCodeToString).append(", data=").append(data)
                .append('}')
                .toString();
    }

    public ActivityResult(int resultCode, @Nullable Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }

    public ActivityResult(@NonNull Parcel in) {
        resultCode = in.readInt();
        // A flag of 0 restores a null Intent; any other value reads an Intent from the parcel.
        data = in.readInt() == 0 ? null : Intent.CREATOR.createFromParcel(in);
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(resultCode);
        // The flag lets a null Intent round-trip: new ActivityResult(RESULT_OK, null) writes -1
        // then 0, and reads back with data null.
        dest.writeInt(data == null ? 0 : 1);
        if (data != null) {
            data.writeToParcel(dest, flags);
        }
    }
}
