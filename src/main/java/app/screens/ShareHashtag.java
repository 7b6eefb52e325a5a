/*
 * Carries a share's hashtag as one Bundle across a Parcel: writeToParcel stores only the bundle,
 * and CREATOR reads it back into a BundleBuilder that the constructor takes it from.
 */
package app.screens;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.dispatch.BundleBuilder;

/** The hashtag of a share, held in a bundle. */
public final class ShareHashtag implements Parcelable {
    public final Bundle bundle;

    public static final Creator<ShareHashtag> CREATOR = new Creator<ShareHashtag>() {
        public ShareHashtag createFromParcel(Parcel parcel) {
            BundleBuilder builder = new BundleBuilder(1);
            // The builder's bundle is replaced by the one read from the parcel, so the new object
            // holds exactly what was written.
            builder.bundle = parcel.readBundle(ShareHashtag.class.getClassLoader());
            return new ShareHashtag(builder);
        }

        public ShareHashtag[] newArray(int size) {
            return new ShareHashtag[size];
        }
    };

    public ShareHashtag(BundleBuilder builder) {
        this.bundle = builder.bundle;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeBundle(this.bundle);
    }
}
