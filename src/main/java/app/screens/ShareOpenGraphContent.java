/*
 * Open Graph share payload. After the ShareContent fields, it parcels an action, held as a
 * ShareVideoContent, and then a preview property name.
 */
package app.screens;

import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Parcel;

import androidx.fragment.app.l0_2;

public final class ShareOpenGraphContent extends ShareContent {
    public final String previewPropertyName;
    public final ShareVideoContent action;

    public static final Creator<ShareOpenGraphContent> CREATOR = new l0_2(6);

    public ShareOpenGraphContent(Parcel parcel) {
        super(parcel);
        OpenGraphBase build;
        // The action is rebuilt through a MultiHandler whose delegate is a fresh Bundle, so the
        // new action never shares the parcelled one's bundle.
        MultiHandler builder = new MultiHandler(0, false);
        BaseBundle bundle = new Bundle();
        builder.delegate = bundle;
        ShareVideoContent parcelable = parcel.readParcelable(ShareVideoContent.class.getClassLoader());
        // With no parcelled action, the builder keeps an empty bundle, so action is never null.
        // Otherwise the source bundle's clone is copied in and og:type is set again from it.
        if(parcelable != null){
            build = parcelable;
            ((Bundle) builder.delegate).putAll((Bundle) build.bundle.clone());
            bundle.putString("og:type", build.bundle.getString("og:type"));
        }
        this.action = new ShareVideoContent(builder);
        this.previewPropertyName = parcel.readString();
    }

    public final int describeContents() {
        return 0;
    }

    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        // The action is written before previewPropertyName, matching the constructor's reads.
        parcel.writeParcelable(this.action, 0);
        parcel.writeString(this.previewPropertyName);
    }
}
