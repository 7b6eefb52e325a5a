/*
 * Open Graph value built either from a Parcel or from a MultiHandler; OpenGraphBase handles both
 * paths.
 */
package app.screens;

import android.os.Parcel;

import androidx.fragment.app.l0_2;

public final class ShareVideoContent extends OpenGraphBase {

    public static final Creator<ShareVideoContent> CREATOR = new l0_2(5);

    public ShareVideoContent(Parcel parcel) {
        super(parcel);
    }

    public ShareVideoContent(MultiHandler multiHandler) {
        super(multiHandler);
    }
}
