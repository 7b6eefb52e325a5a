/*
 * Base class for share payloads that travel through a Parcel. The constructor reads the shared
 * fields in the same order writeToParcel writes them: URL, people list, place, page, ref, then
 * hashtag. Subclasses append their own fields after these. A Parcel carries no field names, so
 * reads and writes must stay in step.
 */
package app.screens;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import app.dispatch.BundleBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class ShareContent implements Parcelable {

    public ShareContent(Parcel parcel) {
        this.contentUrl = (Uri) parcel.readParcelable(Uri.class.getClassLoader());
        ArrayList<String> arrayList = new ArrayList<>();
        parcel.readStringList(arrayList);
        // An empty list read back becomes null, so a missing or empty people list always arrives
        // as null. A non-empty list is wrapped unmodifiable.
        this.peopleIds = arrayList.size() == 0 ? null : Collections.unmodifiableList(arrayList);
        this.placeId = parcel.readString();
        this.pageId = parcel.readString();
        this.ref = parcel.readString();
        // A missing hashtag still yields a non-null ShareHashtag, built from an empty builder. A
        // parcelled one only lends its bundle to the builder.
        BundleBuilder shareHashtagBuilder = new BundleBuilder(1);
        ShareHashtag shareHashtag = (ShareHashtag) parcel.readParcelable(ShareHashtag.class.getClassLoader());
        if (shareHashtag != null) {
            shareHashtagBuilder.bundle = shareHashtag.bundle;
        }
        this.shareHashtag = new ShareHashtag(shareHashtagBuilder);
    }

    /**
     * Subclasses call this first and then write their own fields, mirroring the super(parcel) call
     * in their constructors.
     */
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(this.contentUrl, 0);
        parcel.writeStringList(this.peopleIds);
        parcel.writeString(this.placeId);
        parcel.writeString(this.pageId);
        parcel.writeString(this.ref);
        parcel.writeParcelable(this.shareHashtag, 0);
    }
    public final Uri contentUrl;
    public final List<String> peopleIds;
    public final String pageId;
    public final String placeId;
    public final ShareHashtag shareHashtag;
    public final String ref;
}
