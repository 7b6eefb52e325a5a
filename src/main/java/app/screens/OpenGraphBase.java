package app.screens;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/** An open-graph value: its properties in one bundle, which is all it parcels. */
public abstract class OpenGraphBase implements Parcelable {
    public final Bundle bundle;

    public OpenGraphBase(Parcel parcel) {
        this.bundle = parcel.readBundle(OpenGraphBase.class.getClassLoader());
    }

    /** From a builder whose delegate holds the properties. */
    public OpenGraphBase(MultiHandler builder) {
        this.bundle = (Bundle) builder.delegate;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeBundle(this.bundle);
    }
}
