package app.result;

import android.annotation.SuppressLint;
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
            // Matches Activity.RESULT_OK (-1) and RESULT_CANCELED (0); other codes print as
            // numbers.
            case -1:
                resultCodeToString = "RESULT_OK";
                break;
            case 0:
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

    /**
     * Reads the layout writeToParcel produces: result code, a 0/1 presence flag, then the Intent
     * only when the flag is 1.
     */
    public ActivityResult(@NonNull Parcel in) {
        resultCode = in.readInt();
        data = in.readInt() == 0 ? null : (Intent) Intent.CREATOR.createFromParcel(in);
    }

    public void writeToParcel(Parcel dest, int i) {
        dest.writeInt(resultCode);
        // The presence flag must come before the Intent so the reading constructor knows whether
        // an Intent follows.
        dest.writeInt(data == null ? 0 : 1);
        if (data != null) {
            data.writeToParcel(dest, i);
        }
    }
}
