// Stand-in: the shrunk name of a merged Parcelable.Creator whose kind picks the share type it rebuilds.
package androidx.fragment.app;

import android.os.Parcel;
import android.os.Parcelable;

import app.screens.ShareLinkContent;
import app.screens.ShareOpenGraphContent;
import app.screens.ShareOpenGraphObject;
import app.screens.SharePhoto;
import app.screens.ShareVideoContent;

/** Rebuilds parcelled share values: 4 link, 5 open-graph action, 6 open-graph content, 7 open-graph object, 8 photo. */
@SuppressWarnings("rawtypes")
public final class l0_2 implements Parcelable.Creator {
    public final int kind;

    public l0_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 4:
                return new ShareLinkContent(parcel);
            case 5:
                return new ShareVideoContent(parcel);
            case 6:
                return new ShareOpenGraphContent(parcel);
            case 7:
                return new ShareOpenGraphObject(parcel);
            case 8:
                return new SharePhoto(parcel);
            default:
                throw new IllegalArgumentException("No parcelled type of kind " + kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 4:
                return new ShareLinkContent[size];
            case 5:
                return new ShareVideoContent[size];
            case 6:
                return new ShareOpenGraphContent[size];
            case 7:
                return new ShareOpenGraphObject[size];
            case 8:
                return new SharePhoto[size];
            default:
                throw new IllegalArgumentException("No parcelled type of kind " + kind);
        }
    }
}
