/*
 * Parcelable photo share holding a parameters bundle, an optional bitmap, an image URL, a
 * user-generated flag and a caption. The fields are written and read back in that same order, so
 * any new field must be added at the same position in both.
 */
package app.screens;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.l0_2;

public final class SharePhoto implements Parcelable {

    public final Bitmap bitmap;
    public final Uri imageUrl;
    public final boolean userGenerated;
    public final String caption;
    public final Bundle parameters;

    public static final Creator<SharePhoto> CREATOR = new l0_2(8);

    public SharePhoto(Parcel parcel) {
        this.parameters = parcel.readBundle();
        this.bitmap = (Bitmap) parcel.readParcelable(Bitmap.class.getClassLoader());
        this.imageUrl = (Uri) parcel.readParcelable(Uri.class.getClassLoader());
        // The flag travels as one byte, 1 for true and 0 for false; any non-zero byte reads back
        // as true.
        this.userGenerated = parcel.readByte() != 0;
        this.caption = parcel.readString();
    }

    /**
     * Writes only the parameters bundle. writeToParcel calls it first so it lines up with
     * readBundle in the constructor.
     */
    public void writeParameters(Parcel parcel, int i) {
        parcel.writeBundle(this.parameters);
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int i) {
        writeParameters(parcel, i);
        parcel.writeParcelable(this.bitmap, 0);
        parcel.writeParcelable(this.imageUrl, 0);
        parcel.writeByte((byte) (this.userGenerated ? 1 : 0));
        parcel.writeString(this.caption);
    }
}
