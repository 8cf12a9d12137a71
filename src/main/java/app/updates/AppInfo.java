/*
 * Holds one app row and carries it between screens as a Parcelable. writeToParcel and the Parcel
 * constructor are a pair that must handle fields in exactly the same order: four strings, a long,
 * a byte, then a string. CREATOR passes the Parcel to that constructor. The four-argument
 * constructor fills only the names and versions, which leaves size 0, selected false, and icon and
 * installDate null.
 */
package app.updates;

import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable app row passed to the detail screen. Only appName, packageName, versionName,
 * latestVersion, size, selected and installDate travel through the parcel; icon comes back null
 * after unparcelling.
 */
public class AppInfo implements Parcelable {

    public String appName;
    public String packageName;
    public String versionName;
    public  String latestVersion;
    public Drawable icon;
    public  long size;

    public boolean selected;
    /**
     * Kept as a string but parsed with Long.parseLong when sorting by install date, so a null or
     * non-numeric value throws NumberFormatException there.
     */
    public String installDate;

    public AppInfo() {
    }

    public AppInfo(String appName, String packageName, String versionName, String latestVersion, Drawable icon, long size, boolean selected, String installDate, String appinfo) {
        this.appName = appName;
        this.packageName = packageName;
        this.versionName = versionName;
        this.latestVersion = latestVersion;
        this.icon = icon;
        this.size = size;
        this.selected = selected;
        this.installDate = installDate;
    }
    public AppInfo(String appName, String packageName, String currentVer, String appVersionNew)
    {
        this.appName = appName;
        this.packageName = packageName;
        this.versionName = currentVer;
        this.latestVersion = appVersionNew;
    }


    // Parcelling part
    public AppInfo(Parcel in){
        this.appName = in.readString();
        this.packageName = in.readString();
        this.versionName = in.readString();
        this.latestVersion = in.readString();
        // Reads must follow writeToParcel's order exactly; swapping two readString calls would
        // silently swap those fields, and moving readLong would misalign every field after it.
        this.size = in.readLong();
        // A boolean travels as one byte: true is written as 1, and any nonzero byte reads back as
        // true.
        this.selected = in.readByte() != 0;
        this.installDate = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.appName);
        dest.writeString(this.packageName);
        dest.writeString(this.versionName);
        dest.writeString(this.latestVersion);
        dest.writeLong(this.size);
        dest.writeByte((byte) (this.selected ? 1 : 0));
        dest.writeString(this.installDate);
    }

    public final static Parcelable.Creator<AppInfo> CREATOR = new Parcelable.Creator<AppInfo>() {

        @Override
        public AppInfo createFromParcel(Parcel source) {
            return new AppInfo(source);
        }

        @Override
        public AppInfo[] newArray(int size) {
            return new AppInfo[size];
        }
    };
}
