/*
 * Open Graph object whose parcel form is handled entirely by OpenGraphBase; this class adds only
 * its Creator.
 */
package app.screens;

import android.os.Parcel;

import androidx.fragment.app.l0_2;

public final class ShareOpenGraphObject extends OpenGraphBase {

    public static final Creator<ShareOpenGraphObject> CREATOR = new l0_2(7);

    public ShareOpenGraphObject(Parcel parcel) {
        super(parcel);
    }
}
