/*
 * Holds a font file's name and path so it can travel between Android components as a Parcelable.
 * The parcel constructor reads path then filename, the same order writeToParcel writes them;
 * changing either order alone would swap the two fields.
 */
package quadevo.ttfmaker.ttfgenerate.modelclass;

import android.os.Parcel;
import android.os.Parcelable;

public class Myttf implements Parcelable {
    public static final Creator<Myttf> CREATOR = new Creator<Myttf>() {
        public Myttf createFromParcel(Parcel parcel) {
            return new Myttf(parcel);
        }

        public Myttf[] newArray(int size) {
            return new Myttf[size];
        }
    };
    public String filename, path;

    public int describeContents() {
        return 0;
    }

    public Myttf(Parcel parcel) {
        this.path = parcel.readString();
        this.filename = parcel.readString();
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.path);
        parcel.writeString(this.filename);
    }

    public Myttf() {
    }
}
