/*
 * Link share payload. After the ShareContent fields, the parcel holds title, description, image
 * URL and quote, read in the order writeToParcel writes them.
 */
package app.screens;

import android.net.Uri;
import android.os.Parcel;

import androidx.fragment.app.l0_2;

public final class ShareLinkContent extends ShareContent {

    public final String contentTitle;
    public final String contentDescription;
    public final Uri imageUrl;

    public final String quote;

    public static final Creator<ShareLinkContent> CREATOR = new l0_2(4);

    public ShareLinkContent(Parcel parcel) {
        // Runs first so the base fields are consumed before this class reads its four.
        super(parcel);
        this.contentTitle = parcel.readString();
        this.contentDescription = parcel.readString();
        this.imageUrl = (Uri) parcel.readParcelable(Uri.class.getClassLoader());
        this.quote = parcel.readString();
    }
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int i) {
        // Base fields go first to match the read order in the constructor.
        super.writeToParcel(parcel, i);
        parcel.writeString(this.contentTitle);
        parcel.writeString(this.contentDescription);
        parcel.writeParcelable(this.imageUrl, 0);
        parcel.writeString(this.quote);
    }
}
